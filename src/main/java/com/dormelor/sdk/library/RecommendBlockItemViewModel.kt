/*
 * Fills one card's display fields from a VideoDetailEntity when it is created. type_pid 1 gets a
 * styled Douban score, 2, 4 and 31 get an episode label, and any other type gets
 * collection_new_title. icon_type 1 or 2 picks a corner badge drawable. A click stamps the card's
 * moduleId onto the entity before posting the entity to the parent view model's clickevent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel

/**
 * One video card of a recommend-list block (hot grid, "new" block, and the grid under a multiple
 * block's top video).
 */
class RecommendBlockItemViewModel(
    viewModel: SYHomeRecommendListViewModel,
    var entity: VideoDetailEntity,
    var moduleId: Int
) : BaseItemViewModel<SYHomeRecommendListViewModel>(viewModel) {
    //评分
    var score = ObservableField<SpannableString>()

    //几集
    var setNum = ObservableField<String>()

    //角标图标
    var ivDrawable: Drawable? = null

    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Written at click time onto the entity itself, replacing any earlier module_id, so the
        // receiver of clickevent can tell which module the tap came from.
        entity.module_id = moduleId
        viewModel.clickevent.value = entity
    })

    init {
        // For type 1, an empty score leaves the score field unset and setNum is never filled.
        if (entity.type_pid == 1) {
            if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else if (entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
            // vod_isend 1 shows the total, so vod_total 24 gives "24集全"; any other value shows
            // progress, so vod_serial 12 gives "更新至12集".
            if (entity.vod_isend == 1) {
                setNum.set(entity.vod_total.toString() + "集全")
            } else {
                setNum.set("更新至" + entity.vod_serial + "集")
            }
        } else {
            // String concatenation turns a null collection_new_title into the text "null".
            setNum.set("" + entity.collection_new_title)
        }
        // Any icon_type other than 1 or 2 leaves ivDrawable null, so the card shows no badge.
        if (entity.icon_type == 1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play)
        } else if (entity.icon_type == 2) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score)
        }
    }
}
