/*
 * Shows the topic collection list using the fragment_sc_special layout, with the view model bound
 * to BR.viewModel. The fragment builds the view model from the application instance and the
 * repository provider, then starts the first load when base data is set up. An RxBus subscription
 * to RefreshEvent switches the view model's selection mode on or off for events of type 4.
 */
package com.pelvalix.rese.uibase.wdmine.sc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentScSpecialBinding
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitFragment

class SCSpecialFragment : BaseInitFragment<FragmentScSpecialBinding, SCSpecialCategoryViewModel>() {

    companion object {
        /**
         * Stores resourceType in the fragment arguments under the key "resourceType".
         */
        fun newInstance(resourceType: Int): SCSpecialFragment {
            val fragment = SCSpecialFragment()
            val args = Bundle()
            args.putInt("resourceType", resourceType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_sc_special
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBaseData() {
        super.initBaseData()
        // The first request is sent here, once the base class has set up the view model.
        viewModel.loadSpecialCollection()
    }

    override fun initBaseViewModel(): SCSpecialCategoryViewModel {
        return SCSpecialCategoryViewModel(MyAppApplication.getInstance(), RepositoryProvider.factory.provideRepository())
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        val dispose: Disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe { refreshEvent ->
                if (refreshEvent.type == 4) {
                    // Selection mode turns on only when the list has items and the event reports a
                    // selection; in every other case it turns off.
                    if (viewModel.observableList.size > 0 && refreshEvent.hasSelection.get()) {
                        viewModel.isSelectMode.set(true)
                    } else {
                        viewModel.isSelectMode.set(false)
                    }
                }
            }
        // Registers the subscription with the fragment's disposables so it is not left unmanaged.
        addDisposable(dispose)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
