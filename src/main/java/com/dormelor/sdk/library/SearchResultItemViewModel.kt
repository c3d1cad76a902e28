/*
 * Item view model for one search hit, which fills observable text fields from a VideoDetailEntity
 * once, at construction. The init block calls multiItemType first. It passes the name, director
 * and actor text through AppUtils.matcherSearchTitle with the search text, substitutes fixed
 * unknown labels when those fields are empty, and picks a badge from icon_type. Tapping play posts
 * the entity to the parent's playClickItem.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel

open class SearchResultItemViewModel(
    viewModel: SYSearchResultViewModel,
    entity: VideoDetailEntity,
    multiType: String,
    searchContent: String?
) : BaseListViewModel<SYSearchResultViewModel>(viewModel) {
    var name = ObservableField<SpannableString>()
    /**
     * Not assigned anywhere in this class, so it keeps this default.
     */
    var videoType = ObservableField<String>("综艺")
    var director = ObservableField<SpannableString>()
    var year = ObservableField<String>("")
    var area = ObservableField<String>("")
    var actor = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var score = ObservableField<SpannableString>()
    var baseViewModel: SYSearchResultViewModel? = viewModel
    var entity: VideoDetailEntity? = entity
    var ivDrawable: Drawable? = null

//Item的点击事件
    var itemPlayClick: BindingCommand<*> = BindingCommand<Any>{
        // Here the constructor's entity parameter shadows the property, so reassigning the entity
        // property later does not change what is posted.
        viewModel.playClickItem.value = entity
    }

    init {
        multiItemType(multiType)
        name.set(AppUtils.matcherSearchTitle(entity.vod_name, searchContent))
        if (!StringUtils.isEmpty(entity.vod_director)) {
            director.set(AppUtils.matcherSearchTitle("导演：" + entity.vod_director, searchContent))
        } else {
            director.set(SpannableString("导演：未知"))
        }
        // Example: area "" with year "2020" gives " · 2020".
        year.set(entity.vod_area + " · " + entity.vod_year)
        if (!StringUtils.isEmpty(entity.vod_area)) {
            area.set("地区：" + entity.vod_area)
        } else {
            area.set("地区：未知")
        }
        if (!StringUtils.isEmpty(entity.vod_actor)) {
            actor.set(AppUtils.matcherSearchTitle("主演：" + entity.vod_actor, searchContent))
        } else {
            actor.set(SpannableString("主演：未知"))
        }
        if (entity.icon_type == 1) {
            ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_hot_play)
        } else if (entity.icon_type == 2) {
            ivDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_sp_high_score)
        }
        // Unlike the home items, the score is shown for every type_pid.
        if (!StringUtils.isEmpty(entity.vod_douban_score)) {
            score.set(AppUtils.getStyleText(entity.vod_douban_score))
        }
    }
}
