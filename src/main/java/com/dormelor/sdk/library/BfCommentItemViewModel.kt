package com.dormelor.sdk.library

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.play.CommentBFListVideoEntry
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel

/** One comment of the detail page: the writer's head and name, the time and the text. */
class BfCommentItemViewModel(
    viewModel: BFContentDetailViewModel,
    var entry: CommentBFListVideoEntry,
    var position: Int
) : BaseItemViewModel<BFContentDetailViewModel>(viewModel) {
    var headUrl = ObservableField(entry.user_info?.head_img ?: "")
    var landLord = ObservableField(entry.user_info?.nickname ?: "")
    var time = ObservableField(entry.create_at ?: "")
    var textBuild = ObservableField(SpannableStringBuilder(entry.content ?: ""))
    /** The "回复" link shows when the comment has replies. */
    var showReplayButton = ObservableField(entry.discuss_count > 0)
}
