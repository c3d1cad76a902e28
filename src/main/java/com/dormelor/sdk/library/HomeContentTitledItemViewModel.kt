/*
 * Item view model for one video entry in a home content list, which derives its display text and
 * badge drawable from the entity once, at construction. The init block fills either the score or
 * the episode text according to type_pid, and picks a badge from icon_type, leaving ivDrawable
 * null for other values. A click tags the entity with this item's module id and posts it to the
 * parent list view model's clickevent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel

class HomeContentTitledItemViewModel(
    viewModel: SYHomeContentListViewModel,
    var entity: VideoDetailEntity,
    var moduleId: Int
) : BaseItemViewModel<SYHomeContentListViewModel>(viewModel) {
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var ivDrawable: Drawable? = null

//item的点击事件
    var itemClick: BindingCommand<*> = BindingCommand<Any> {
        // Writes moduleId into the shared entity before posting it, so the receiver can tell which
        // module the tap came from.
        entity.module_id = moduleId
            viewModel.clickevent.value = entity
    }

    init {
        if (entity.type_pid == 1) {
            if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else if (entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
                // Example: vod_isend 1 with vod_total 40 gives "40集全"; otherwise vod_serial 12
                // gives "更新至12集".
                if (entity.vod_isend == 1) {
                    setNum.set(entity.vod_total.toString() + "集全")
                } else {
                    setNum.set("更新至" + entity.vod_serial + "集")
                }
        } else {
            setNum.set("" + entity.collection_new_title)
        }
        if (entity.icon_type == 1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play)
        } else if (entity.icon_type == 2) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score)
        }
    }
}
