/*
 * Item view model for one entry in a home recommendation list, which doubles as a placeholder when
 * the entity has no vod_name. For a named entity, the init block derives score or episode text
 * from type_pid and a badge drawable from icon_type, as the titled content item does. For an
 * unnamed one, it only raises emptyData and leaves the other fields unset. Clicks follow the same
 * split: named entries are tagged with moduleId and posted to clickevent, while placeholders call
 * getToPosition on the parent.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel

class HomeRecommendItemViewModel(
    viewModel: SYHomeRecommendListViewModel,
    var entity: VideoDetailEntity, var  moduleId: Int
) : BaseItemViewModel<SYHomeRecommendListViewModel>(viewModel) {
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var emptyData = ObservableField<Boolean>(false)
    var ivDrawable: Drawable? = null

//item的点击事件
    var itemClick: BindingCommand<*> = BindingCommand<Any>({
        // This emptiness test must match the one in init, so a placeholder never posts an entity
        // to clickevent.
        if (!StringUtils.isEmpty(entity.vod_name)) {
            entity.module_id = moduleId
            viewModel.clickevent.setValue(entity)
        } else {
            viewModel.getToPosition()
        }
    })

    init {
        if (StringUtils.isEmpty(entity.vod_name)) {
            emptyData.set(true)
        } else {
            emptyData.set(false)
            if (entity.type_pid == 1) {
                if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                    score.set(AppUtils.getStyleText(entity.vod_douban_score))
                }
            } else if (entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
                if (entity.vod_isend == 1) {
                    setNum.set(entity.vod_total.toString() + "集全")
                } else {
                    setNum.set("更新至" + entity.vod_serial + "集")
                }
            } else {
                setNum.set("" + entity.collection_new_title)
            }
            if (entity.icon_type == 1) {
                ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_hot_play)
            } else if (entity.icon_type == 2) {
                ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_high_score)
            }
        }
    }
}
