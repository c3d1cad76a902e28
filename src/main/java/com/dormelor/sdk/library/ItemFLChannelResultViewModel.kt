package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel

/**
 * A video of the category tab's result grid: a film shows its score, the other types their episodes.
 */
class ItemFLChannelResultViewModel(viewModel: FLChannelViewModel, var entry: VideoDetailEntity) :
    BaseItemViewModel<FLChannelViewModel>(viewModel) {

    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    var ivDrawable: Drawable? = null

    var itemPlayClick = BindingCommand<Any> { viewModel.playClickItem(entry) }

    init {
        ivDrawable = channelIconDrawable(viewModel, entry)
        fillChannelScoreAndSetNum(entry, score, setNum)
    }
}

/** The corner badge of a video: hot (icon_type 1) or high score (2). */
internal fun channelIconDrawable(viewModel: me.mvvm.library.baseInit.BaseInitViewModel<*>, entry: VideoDetailEntity): Drawable? {
    return when (entry.icon_type) {
        1 -> ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_hot_play)
        2 -> ContextCompat.getDrawable(viewModel.application, R.drawable.ic_sp_high_score)
        else -> null
    }
}

/** A film (type_pid 1) gets its score; a series, anime or short drama its episodes; a show its newest issue. */
internal fun fillChannelScoreAndSetNum(
    entry: VideoDetailEntity,
    score: ObservableField<SpannableString>,
    setNum: ObservableField<String>
) {
    if (entry.type_pid == 1) {
        if (!StringUtils.isEmpty(entry.vod_douban_score)) {
            score.set(AppUtils.getStyleText(entry.vod_douban_score))
        }
    } else if (entry.type_pid == 2 || entry.type_pid == 4 || entry.type_pid == 31) {
        if (entry.vod_isend == 1) {
            setNum.set(entry.vod_total.toString() + "集全")
        } else {
            setNum.set("更新至" + entry.vod_serial + "集")
        }
    } else {
        setNum.set(entry.collection_new_title)
    }
}
