/*
 * Backs the download playback screen. It adds only an observable collection drawable to
 * BaseInitViewModel, and the activity builds it with the shared repository.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.play

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.CollectionRepository

import me.mvvm.library.baseInit.BaseInitViewModel

class XZCompletePlayViewModel(
    application: Application, model: CollectionRepository
) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    var collection: ObservableField<Drawable> = ObservableField()


}
