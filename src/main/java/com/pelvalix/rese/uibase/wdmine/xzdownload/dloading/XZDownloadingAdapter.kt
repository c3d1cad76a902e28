package com.pelvalix.rese.uibase.wdmine.xzdownload.dloading

import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Adapter of the downloading list's rows; each row (ItemXZDownloadViewModel) keeps its own
 * progress, pause/resume and selection state.
 */
class XZDownloadingAdapter : BindingRecyclerViewAdapter<ItemXZDownloadViewModel>()
