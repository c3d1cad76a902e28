/*
 * An entry in the collection list. It shows a type icon and either a score or an episode line
 * built from the entry, and it adds itself to or removes itself from the parent view model's
 * shared selectList. The parent's isSelectMode flag decides which command acts: itemClick only in
 * select mode, itemPlayClick only outside it. Each item's selection is held in two places, its own
 * isChecked and its presence in the parent's selectList, and the click handler updates both
 * together.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.mine.VideoCollectionBeanEntry
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionCategoryViewModel

class CollectionItemViewModel(
    viewModel: SCCollectionCategoryViewModel,
    var entity: VideoCollectionBeanEntry
) :
    BaseItemViewModel<SCCollectionCategoryViewModel?>(viewModel) {
    //视频状态
    var videoType = ObservableField<String>()

    //视频分数
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var isChecked = ObservableField(false)
    var collectionViewModel: SCCollectionCategoryViewModel
    var ivDrawable: Drawable? = null
    var itemClick = BindingCommand<Any>({
        if (collectionViewModel.isSelectMode.get()!!) {
            isChecked.set(!isChecked.get()!!)
            if (isChecked.get()!!) {
                collectionViewModel.selectList.add(this@CollectionItemViewModel)
                // The button text changes only when the selection count reaches the list size,
                // e.g. 5 of 5; any uncheck sets the select-all label again.
                if (collectionViewModel.observableList.size == collectionViewModel.selectList.size) {
                    collectionViewModel.buttonSelect.set("取消全选")
                }
            } else {
                collectionViewModel.selectList.remove(this@CollectionItemViewModel)
                collectionViewModel.buttonSelect.set("全选")
            }
        }
    })
    var itemPlayClick = BindingCommand<Any>({
        if (!collectionViewModel.isSelectMode.get()!!) {
            // Play starts from the entry id alone, and only outside select mode, so a tap cannot
            // both select and play.
            collectionViewModel.entryPlay(entity.id)
        }
    })

    init {
        collectionViewModel = viewModel
        // The icon depends on type_pid: 1, then 2 or 31, then 4, then 3 each get their own
        // drawable, and any other value leaves ivDrawable null.
        if (entity.type_pid == 1) {
            ivDrawable = ContextCompat.getDrawable(
                viewModel.application, R.drawable
                    .ic_sp_movie
            )
        } else if (entity.type_pid == 2 || entity.type_pid == 31) {
            ivDrawable = ContextCompat.getDrawable(
                viewModel.application, R.drawable
                    .ic_sp_tv
            )
        } else if (entity.type_pid == 4) {
            ivDrawable = ContextCompat.getDrawable(
                viewModel.application, R.drawable
                    .ic_sp_comic
            )
        } else if (entity.type_pid == 3) {
            ivDrawable = ContextCompat.getDrawable(
                viewModel.application, R.drawable
                    .ic_sp_variety
            )
        }

        // Only type 1 gets a score, and only when the score text is non-empty. Types 2, 4 and 31
        // get an episode line: the total count when vod_isend is 1, otherwise the latest serial.
        // All other types show collection_new_title.
        if (entity.type_pid == 1) {
            if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else if (entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
            if (entity.vod_isend == 1) setNum.set(entity.vod_total.toString() + "集全") else setNum.set("更新至" + entity.vod_serial + "集")
        } else {
            setNum.set("" + entity.collection_new_title)
        }
    }
}
