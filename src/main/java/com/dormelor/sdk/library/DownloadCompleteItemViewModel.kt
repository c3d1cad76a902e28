/*
 * Backs one row of a completed-downloads list that stands for one or more download entities. The
 * init block derives the row's name, episode label and total size from the list. itemClick toggles
 * the row in the parent view model's selectList while select mode is on. clickEvent opens either a
 * second-level list or the player.
 */
package com.dormelor.sdk.library

import android.os.Bundle
import androidx.databinding.ObservableField
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.uibase.play.BFContentDetailActivity
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondActivity
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel
import com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayActivity
import java.io.Serializable

class DownloadCompleteItemViewModel(
        viewModel: XZDownloadCompleteViewModel,
        entityList: List<VideoDownloadEntity>
): BaseItemViewModel<XZDownloadCompleteViewModel>(viewModel){
    //是否选中
    var isChecked = ObservableField<Boolean>(false)

    var size = ObservableField<String>("")
    var name = ObservableField<String>("")
    var setNum = ObservableField<String>("")
    var viewModel1 : XZDownloadCompleteViewModel
    var entityList: List<VideoDownloadEntity>

    init {
        this.viewModel1 = viewModel
        this.entityList = entityList
        // An empty list leaves name and setNum blank. A single entity shows its complete_name;
        // several show the first entity's name and a count label.
        if(!entityList.isEmpty()){
            if(entityList.size == 1){
                setNum.set("")
                name.set(entityList[0].complete_name)
            }else{
                setNum.set("共"+entityList.size+"集")
                name.set(entityList[0].name)
            }
        }
        var size_number: Long = 0;
        // Sums every entity size before formatting, so sizes 100, 200 and 300 give 600.
        for (s in entityList.indices) {
            size_number += entityList[s].size
        }
        size.set(FileUtils.formetFileSize(size_number))
    }

    //条目的点击事件
    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (viewModel.isSelectMode.get()) {
            //改变Model的数据
            isChecked.set(!isChecked.get()!!)
            if (isChecked.get()!!) {
                viewModel.selectList.add(this)
                // Switches the button to its deselect-all label once every row of
                // observableCompleteList is selected.
                if (viewModel.observableCompleteList.size == viewModel.selectList.size) {
                    viewModel.buttonSelect.set("取消全选")
                }
            } else {
                viewModel.selectList.remove(this)
                viewModel.buttonSelect.set("全选")
            }
        }
    })
    //条目的点击事件
    var clickEvent: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Several entities open the second-level list; otherwise entityList[0] is played, so an
        // empty list throws here.
        if(entityList.size > 1) {
            val bundle = Bundle()
            bundle.putSerializable("entityList", entityList as Serializable)
            viewModel.startActivity(XZDownloadCompleteSecondActivity::class.java, bundle)
        }else{
            // Closes the open detail screen before starting the player.
            AppManager.getAppManager().finishActivity(BFContentDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("videoDownloadEntry", entityList[0] as Serializable)
            bundle.putSerializable("videoDownloadList", ArrayList<Any>()) //集数
            bundle.putBoolean("flag", false)
            viewModel.startActivity(XZCompletePlayActivity::class.java, bundle)
        }
    })
}
