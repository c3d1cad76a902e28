/*
 * Builds the display fields for one video list row from a VideoDetailEntity, all in the
 * constructor. It picks a badge drawable, then either a styled score or an episode label depending
 * on the category, and fills director, actor, area, year and tag, using "未知" where a value is
 * empty. A click runs the parent view model's detail navigation with this entity.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel

class MoreListItemViewModel(viewModel: SYMoreListViewModel, entity: VideoDetailEntity) : BaseItemViewModel<SYMoreListViewModel>(viewModel) {
    var director = ObservableField("")
    var actor = ObservableField("")
    var area = ObservableField("")
    var year = ObservableField("")
    var tag = ObservableField("")
    var score = ObservableField<SpannableString?>()
    var setNum = ObservableField<String?>()
    /**
     * The entity is captured when the row is built, so a click always opens the entity this row
     * was created from.
     */
    var itemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        viewModel.skipToDetail(
            entity
        )
    })
    var entity: VideoDetailEntity = entity
    var ivDrawable: Drawable? = null

    init {
        //特效图标显示
        if (entity.icon_type == 1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play)
        } else if (entity.icon_type == 2) {
            ivDrawable = ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score)
        }
        // Category 1 shows only the score and never an episode label; other categories never set a
        // score.
        if (entity.type_pid == 1) {
            if (!StringUtils.isEmpty(entity.vod_douban_score)) {
                //取数字的上色
                score.set(AppUtils.getStyleText(entity.vod_douban_score))
            }
        } else {
            if (entity.type_pid == 2 ||
                entity.type_pid == 4 ||
                entity.type_pid == 31) {
                // For example, vod_isend 1 with vod_total 24 gives "24集全", while an unfinished
                // show with vod_serial 12 gives "更新至12集".
                if (entity.vod_isend == 1) {
                    setNum.set(entity.vod_total.toString() + "集全")
                } else {
                    setNum.set("更新至" + entity.vod_serial + "集")
                }
            } else {
                setNum.set("" + entity.collection_new_title)
            }
        }
        // Director and actor keep their label prefix even when unknown, while area, year and tag
        // show just "未知".
        if (entity.vod_director.isEmpty()) {
            director.set("导演：未知")
        } else {
            director.set("导演：" + entity.vod_director)
        }
        //主演
        if (StringUtils.isEmpty(entity.vod_actor)) {
            actor.set("主演：未知")
        } else {
            actor.set("主演：" + entity.vod_actor)
        }
        //地区
        if (StringUtils.isEmpty(entity.vod_area)) {
            area.set("未知")
        } else {
            area.set(entity.vod_area)
        }
        //年份
        if (StringUtils.isEmpty(entity.vod_year)) {
            year.set("未知")
        } else {
            year.set(entity.vod_year)
        }
        // 类型
        if (StringUtils.isEmpty(entity.vod_tag)) {
            tag.set("未知")
        } else {
            tag.set(entity.vod_tag)
        }
    }
}
