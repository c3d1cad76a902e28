package com.dormelor.sdk.library

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankListViewModel

/**
 * One video of a rank list with its place: index is its place among the size videos of the page
 * it came with (page, 1-based), and the place counts on from the rows already in the list, so it
 * stays right whatever the server's page size. The first three places get their own badge colour.
 */
class RankNextItemViewModel(
    viewModel: PHRankListViewModel,
    var entity: VideoDetailEntity,
    multiType: String,
    page: Int,
    index: Int,
    size: Int
) : BaseListViewModel<PHRankListViewModel>(viewModel) {

    var sort = ObservableField<String>()
    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var director = ObservableField("")
    var actor = ObservableField("")
    var year = ObservableField("")
    var typeMovie = ObservableField("")
    var area = ObservableField("")
    var ivDrawable: Drawable? = null
    var ivDrawableRank: Drawable? = null

    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        viewModel.clickevent.value = entity
    })

    init {
        multiItemType(multiType)
        val place = viewModel.observableList.size + index + 1
        sort.set(place.toString())
        ivDrawableRank = ColorDrawable(
            when (place) {
                1 -> 0xFFFF6262.toInt()
                2 -> 0xFFFF9F40.toInt()
                3 -> 0xFFFFC53D.toInt()
                else -> 0xFFB0B0B0.toInt()
            }
        )
        ivDrawable = channelIconDrawable(viewModel, entity)
        fillChannelScoreAndSetNum(entity, score, setNum)
        director.set("导演：" + if (StringUtils.isEmpty(entity.vod_director)) "未知" else entity.vod_director)
        actor.set("主演：" + if (StringUtils.isEmpty(entity.vod_actor)) "未知" else entity.vod_actor)
        year.set(if (StringUtils.isEmpty(entity.vod_year)) "未知" else entity.vod_year)
        typeMovie.set(if (StringUtils.isEmpty(entity.vod_tag)) "未知" else entity.vod_tag)
        area.set(if (StringUtils.isEmpty(entity.vod_area)) "未知" else entity.vod_area)
    }
}
