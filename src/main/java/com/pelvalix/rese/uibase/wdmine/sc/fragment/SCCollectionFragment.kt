/*
 * Shows one collection list whose resource type arrives through the fragment arguments.
 * initBaseData reads that type, passes it to the view model and starts the load.
 * initBaseViewObservable then subscribes to RefreshEvent on RxBus and switches the view model's
 * select mode on or off. It reads resourceType, so it only subscribes if initBaseData has already
 * set that field.
 */
package com.pelvalix.rese.uibase.wdmine.sc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentScCollectionBinding
import com.pelvalix.rese.init.MyAppApplication
import me.mvvm.library.baseInit.BaseInitFragment

class SCCollectionFragment : BaseInitFragment<FragmentScCollectionBinding, SCCollectionCategoryViewModel>() {
    companion object {
       /**
        * Stores the id under the "resourceType" key, which initBaseData reads back.
        */
       fun newInstance(id:Int): SCCollectionFragment {
            val args = Bundle()
            args.putInt("resourceType",id)
            val fragment = SCCollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun initBaseData() {
        super.initBaseData()
        // A missing key gives 0, which matches no branch in initBaseViewObservable, so no refresh
        // subscription is made.
        resourceType= requireArguments().getInt("resourceType", 0)
        viewModel.video_type=resourceType
        viewModel.loadSCCollection(resourceType)
    }
    /**
     * If it keeps this default of 0, the observable setup skips every branch.
     */
    var resourceType=0
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
             // Each resource type reacts only to the event type that belongs to it
             if (resourceType==2) {
                 // Resource type 2 listens for event type 0, so each resource type maps to an
                 // event type one lower, except type 1. For example, a RefreshEvent with type 2
                 // reaches only the fragment created with 3.
                 val disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
                     .subscribe { refreshEvent ->
                         if (refreshEvent.type == 0) {
                             // Select mode turns on only when the list has items and the event
                             // reports a selection. An empty list forces it off even when a
                             // selection is flagged.
                             if (viewModel.observableList.size>0&&refreshEvent.hasSelection.get()){
                                 viewModel.isSelectMode.set(true)
                             }else{
                                 viewModel.isSelectMode.set(false)
                             }
                         }
                     }
                 addDisposable(disposable)
             }else if (resourceType==1){
                 // Resource type 1 listens for event type 1.
                 val disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
                     .subscribe { refreshEvent ->
                         if (refreshEvent.type == 1) {
                             if (viewModel.observableList.size>0&&refreshEvent.hasSelection.get()){
                                 viewModel.isSelectMode.set(true)
                             }else{
                                 viewModel.isSelectMode.set(false)
                             }
                         }
                     }
                 addDisposable(disposable)
             }else if (resourceType==3){
                 // Resource type 3 listens for event type 2.
                 val disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
                     .subscribe { refreshEvent ->
                         if (refreshEvent.type == 2) {
                             if (viewModel.observableList.size>0&&refreshEvent.hasSelection.get()){
                                 viewModel.isSelectMode.set(true)
                             }else{
                                 viewModel.isSelectMode.set(false)
                             }
                         }
                     }
                 addDisposable(disposable)
             }else if (resourceType==4){
                 // Resource type 4 listens for event type 3.
                 val disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
                     .subscribe { refreshEvent ->
                         if (refreshEvent.type == 3) {
                             if (viewModel.observableList.size>0&&refreshEvent.hasSelection.get()){
                                 viewModel.isSelectMode.set(true)
                             }else{
                                 viewModel.isSelectMode.set(false)
                             }
                         }
                     }
                 addDisposable(disposable)
             }
    }
    /**
     * Builds the view model from the application instance and the repository returned by
     * RepositoryProvider.
     */
    override fun initBaseViewModel(): SCCollectionCategoryViewModel {
        return SCCollectionCategoryViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository())
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sc_collection
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
