/*
 * Wraps one VideoDetailEntity as a cell of the channel page's result grid. The init block fills
 * the icon, the score text and the set count from the entry once, and a tap hands the entry to the
 * page view model's playClickItem.
 */
package com.dormelor.sdk.library

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel

/**
 * A video of the channel page's result grid, shown like the category tab's.
 */
class ChannelPageResultViewModel(viewModel: FLChannelPageViewModel, var entry: VideoDetailEntity) :
    BaseItemViewModel<FLChannelPageViewModel>(viewModel) {

    var score = ObservableField<SpannableString>()
    var setNum = ObservableField<String>()
    /**
     * Stays null when channelIconDrawable returns no drawable for this entry.
     */
    var ivDrawable: Drawable? = null

    var itemPlayClick = BindingCommand<Any> { viewModel.playClickItem(entry) }

    init {
        // Runs once, at construction, so these fields keep the values derived from the entry
        // passed in here.
        ivDrawable = channelIconDrawable(viewModel, entry)
        fillChannelScoreAndSetNum(entry, score, setNum)
    }
}
