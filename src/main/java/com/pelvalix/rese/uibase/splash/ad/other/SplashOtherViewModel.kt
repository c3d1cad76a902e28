/*
 * Holds the splash screen's showNoAd flag, true until the activity's onExposure callback sets it
 * false.
 */
package com.pelvalix.rese.uibase.splash.ad.other

import android.app.Application
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.CollectionRepository
import me.mvvm.library.baseInit.BaseInitViewModel

class SplashOtherViewModel : BaseInitViewModel<CollectionRepository> {
    var showNoAd = ObservableField<Boolean>(true)

    constructor(application: Application, model: CollectionRepository) : super(application, model)
}
