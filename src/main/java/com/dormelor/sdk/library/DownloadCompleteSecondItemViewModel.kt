/*
 * Backs one row in the list of finished downloads inside one title. In select mode a tap toggles
 * the row and keeps the parent's selected list and its select-all label in step. Outside select
 * mode the play button opens the offline player with this episode and the parent's whole episode
 * list.
 */
package com.dormelor.sdk.library

import android.os.Bundle
import androidx.databinding.ObservableField
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.uibase.play.BFContentDetailActivity
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondViewModel
import com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayActivity
import java.util.ArrayList

/** One downloaded episode in the second-level list; playing it hands the player the whole list. */
class DownloadCompleteSecondItemViewModel(
    viewModel: XZDownloadCompleteSecondViewModel,
    var entity: VideoDownloadEntity
) : BaseItemViewModel<XZDownloadCompleteSecondViewModel>(viewModel) {

    var isChecked = ObservableField<Boolean>(false)
    /**
     * The size text is worked out once from entity.size when the row is built.
     */
    var size = ObservableField<String>(FileUtils.formetFileSize(entity.size.toLong()))
    var viewModel1: XZDownloadCompleteSecondViewModel = viewModel

    /**
     * Does nothing outside select mode; there each tap flips isChecked and adds or removes this
     * row.
     */
    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (viewModel.isSelectMode.get()) {
            isChecked.set(!isChecked.get()!!)
            if (isChecked.get()!!) {
                viewModel.selectList.add(this)
                // When every row in the list is selected, the button offers to clear them all.
                if (viewModel.observableList.size == viewModel.selectList.size) {
                    viewModel.buttonSelect.set("取消全选")
                }
            } else {
                viewModel.selectList.remove(this)
                // Any unchecked row means not all are selected, so the label goes back to
                // select-all.
                viewModel.buttonSelect.set("全选")
            }
        }
    })

    var itemPlayClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // In select mode the play button acts like a tap on the row and opens nothing.
        if (viewModel.isSelectMode.get()) {
            itemClick.execute()
            return@BindingAction
        }
        // Closes the detail page before the player opens.
        AppManager.getAppManager().finishActivity(BFContentDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("videoDownloadEntry", entity)
        // The parent's list is copied into an ArrayList so the bundle holds a Serializable list.
        bundle.putSerializable("videoDownloadList", ArrayList(viewModel.entityList))
        bundle.putBoolean("flag", true)
        viewModel.startActivity(XZCompletePlayActivity::class.java, bundle)
    })
}
