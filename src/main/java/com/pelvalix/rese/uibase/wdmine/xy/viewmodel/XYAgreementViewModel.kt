package com.pelvalix.rese.uibase.wdmine.xy.viewmodel

import android.app.Application

import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel

/**
 * This adds nothing of its own. The title is set through ToolbarCommonViewModel's middleTitle.
 */
class XYAgreementViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {

}
