/*
 * Hosts the downloading tab. It builds its view model and requests the engine's task list once the
 * data is initialized. A deleteEvent opens the confirmation dialog, whose delete button runs
 * deleteSelected. Two bus subscriptions, handed to addDisposable, keep the list current. A
 * DownloadChangeEvent rereads the engine's tasks. A RefreshEvent with type 0 turns edit mode on or
 * off and clears the selection when it turns off.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.dloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.DownloadChangeEvent
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentXzDownloadingBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDeleteDialog
import me.mvvm.library.baseInit.BaseInitFragment

/** The downloading tab of XZDownloadActivity (page 0). */
class XZDownloadingFragment : BaseInitFragment<FragmentXzDownloadingBinding, XZDownloadingViewModel>() {

    companion object {
        fun newInstance(resourceType: Int): XZDownloadingFragment {
            val fragment = XZDownloadingFragment()
            val arguments = Bundle()
            arguments.putInt("resourceType", resourceType)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_xz_downloading
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): XZDownloadingViewModel {
        return XZDownloadingViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }

    override fun initBaseData() {
        super.initBaseData()
        // This is the first load. Later ones come from DownloadChangeEvent and from the view
        // model's own timed reload.
        viewModel.loadDownloadData()
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.deleteEvent.observe(this) {
            // Cancelling the dialog leaves the selection as it is.
            XZDeleteDialog.show(requireContext()) { viewModel.deleteSelected() }
        }
        // A task paused, resumed or finished: the list is read from the engine again.
        addDisposable(RxBus.getDefault().toObservable(DownloadChangeEvent::class.java)
            .subscribe { viewModel.loadDownloadData() })
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe {
                // RefreshEvents of any other type are ignored.
                if (it.type == 0) {
                    // Edit mode turns on only when there is at least one row and the event carries
                    // a selection. With an empty list, hasSelection true still leaves it off.
                    viewModel.isSelectMode.set(viewModel.observableList.size > 0 && it.hasSelection.get())
                    // Leaving edit mode clears every check, the selection and the button label,
                    // the same way the select-all toggle clears them.
                    if (!viewModel.isSelectMode.get()) {
                        for (item in viewModel.observableList) {
                            item.isChecked.set(false)
                        }
                        viewModel.selectList.clear()
                        viewModel.buttonSelect.set("全选")
                    }
                }
            })
    }
}
