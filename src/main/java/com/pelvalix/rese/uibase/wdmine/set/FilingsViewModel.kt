/*
 * Titles the filing screen's toolbar and offers one command that opens XYAgreementActivity with
 * the int extra flag set to 3. SZSetViewModel opens the same activity with flags 1 and 2, so this
 * value is what tells the launches apart.
 */
package com.pelvalix.rese.uibase.wdmine.set

import android.app.Application
import android.os.Bundle
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity

class FilingsViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {

    var filingsInfoClick: BindingCommand<*>

    init {
        middleTitle.set("备案信息")
        filingsInfoClick = BindingCommand<Any>(
            {
                val bundle = Bundle()
                bundle.putInt("flag", 3)
                startActivity(
                    XYAgreementActivity::class.java,
                    bundle
                )

            }
        )
    }
}
