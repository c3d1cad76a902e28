/*
 * Exposes one bound click command that, when run, opens SYSearchActivity through the base view
 * model's startActivity, without touching the repository.
 */
package com.pelvalix.rese.uibase.flcategory.viewmodel

import android.app.Application

import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.uibase.ssearch.SYSearchActivity

import me.mvvm.library.baseInit.BaseInitViewModel

class FLCategoryViewModel(application: Application,model: CollectionRepository): BaseInitViewModel<CollectionRepository>(application,model) {

    var searchClick:BindingCommand<Any> = BindingCommand<Any>{
        startActivity(SYSearchActivity::class.java)
    }
}
