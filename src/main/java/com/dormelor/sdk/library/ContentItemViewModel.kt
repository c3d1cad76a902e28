/*
 * Builds the display values for one content list item from a VideoDetailEntity: a styled score, an
 * episode label and a corner icon. All three are chosen once in init from type_pid and icon_type.
 * A click stamps module_id onto the entity and posts it to the parent view model's clickevent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel

class ContentItemViewModel(
    viewModel: SYHomeContentListViewModel,
    var entity: VideoDetailEntity,
    var module_id: Int
) : BaseItemViewModel<SYHomeContentListViewModel>(viewModel) {
    //评分
    var score = ObservableField<SpannableString>()

    //几集
    var setNum = ObservableField<String>()

    //角标图标
    var ivDrawable: Drawable? = null
    var itemClick: BindingCommand<*> = BindingCommand<Any>({
        // This writes to the shared entity before posting it, so whatever observes clickevent gets
        // the module_id this item was built with.
        entity.module_id = module_id
        viewModel.clickevent.value = entity
    })

    init {
        // Only type_pid 1 gets a score, and only when vod_douban_score is non-empty. Types 2, 4
        // and 31 get an episode label, and every other type shows collection_new_title.
        if (entity.type_pid == 1) {
            if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else if (entity.type_pid == 2 || entity.type_pid == 4||entity.type_pid == 31) {
            // For example, vod_isend 1 with vod_total 40 gives "40集全". Otherwise vod_serial 12
            // gives "更新至12集".
            if (entity.vod_isend == 1) {
                setNum.set(entity.vod_total.toString() + "集全")
            } else {
                setNum.set("更新至" + entity.vod_serial.toString() + "集")
            }
        } else {
            setNum.set("" + entity.collection_new_title)
        }

        // Any icon_type other than 1 or 2 leaves ivDrawable null.
        if (entity.icon_type==1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play)
        } else if (entity.icon_type==2) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score)
        }
    }
}
