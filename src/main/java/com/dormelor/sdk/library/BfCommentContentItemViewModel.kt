package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel

/** One reply line under a comment of the detail page (item_bf_comment_content). */
class BfCommentContentItemViewModel(
    viewModel: BFContentDetailViewModel,
    var entry: com.pelvalix.rese.database.entry.play.CommentBFListVideoEntry
) : BaseItemViewModel<BFContentDetailViewModel>(viewModel) {
    var content = ObservableField(entry.content ?: "")
}
