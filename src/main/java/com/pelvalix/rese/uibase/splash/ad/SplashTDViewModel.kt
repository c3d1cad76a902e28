/*
 * Holds the splash screen's showNoAd flag, true until the activity's onAdShow callback sets it
 * false.
 */
package com.pelvalix.rese.uibase.splash.ad

import android.app.Application
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.CollectionRepository
import me.mvvm.library.baseInit.BaseInitViewModel

class SplashTDViewModel : BaseInitViewModel<CollectionRepository> {
    var showNoAd = ObservableField<Boolean>(true)

    constructor(application: Application, model: CollectionRepository) : super(application, model)
}
