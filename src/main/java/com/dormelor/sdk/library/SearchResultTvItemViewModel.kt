package com.dormelor.sdk.library

import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel

/**
 * The row of a series (type_pid 2) or a short drama (31). Its button opens the video like the row
 * itself.
 */
class SearchResultTvItemViewModel(
    viewModel: SYSearchResultViewModel,
    entity: VideoDetailEntity,
    multiType: String,
    searchContent: String?
) : SearchResultItemViewModel(viewModel, entity, multiType, searchContent) {

    var itemButtonClick: BindingCommand<*> = itemPlayClick

    init {
        videoType.set(if (entity.type_pid == 31) "短剧" else "电视剧")
    }
}
