package com.dormelor.sdk.library

import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel

/**
 * The row of a film. Its button opens the video like the row itself.
 */
class SearchResultMovieItemViewModel(
    viewModel: SYSearchResultViewModel,
    entity: VideoDetailEntity,
    multiType: String,
    searchContent: String?
) : SearchResultItemViewModel(viewModel, entity, multiType, searchContent) {

    var itemButtonClick: BindingCommand<*> = itemPlayClick

    init {
        videoType.set("电影")
    }
}
