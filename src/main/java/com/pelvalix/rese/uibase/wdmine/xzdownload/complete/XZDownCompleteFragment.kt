/*
 * Shows the list of finished downloads and relays app-wide events to its view model. Callers build
 * it with newInstance, which stores the resource type in the arguments, and the base class then
 * asks for the layout, the binding variable id and the view model. initBaseViewObservable
 * subscribes to RxBus: download list events feed Complete, type 1 refresh events set select mode,
 * and a delete request opens a confirmation dialog.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.VideoDownloadListEvent
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.databinding.FragmentXzDownloadCompleteBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDeleteDialog
import me.mvvm.library.baseInit.BaseInitFragment

public class XZDownCompleteFragment : BaseInitFragment<FragmentXzDownloadCompleteBinding, XZDownloadCompleteViewModel>() {


    companion object {
        public fun newInstance(resourceType: Int): XZDownCompleteFragment {
            val xzDownCompleteFragment = XZDownCompleteFragment()
            val agruments = Bundle()
            // Code that reads the arguments must use this same "resourceType" key.
            agruments.putInt("resourceType", resourceType)
            xzDownCompleteFragment.arguments = agruments
            return xzDownCompleteFragment
        }
    }



    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_xz_download_complete
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): XZDownloadCompleteViewModel {
        return XZDownloadCompleteViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }

    override fun initBaseData() {
        super.initBaseData()

    }

    //注册ViewModel与View的契约UI回调事件
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()

        val download = RxBus.getDefault().toObservable(VideoDownloadListEvent::class.java)
            .subscribe {
                // mK must be an ArrayList at run time or this cast throws, and the element types
                // are not checked here.
                viewModel.Complete(it.mK as ArrayList<VideoDownloadEntity>)
            }
        addDisposable(download)

        val edit = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe {
                // Only type 1 events change select mode and all other types are ignored; the
                // current hasSelection value is copied, not linked.
                if (it.type == 1){
                    viewModel.isSelectMode.set(it.hasSelection.get())
                }

            }
        addDisposable(edit)
        viewModel.deleteEvent.observe(this) {
            // deleteSelected runs only from the dialog's confirm callback, so nothing is removed
            // unless the user confirms.
            XZDeleteDialog.show(requireContext()) { viewModel.deleteSelected() }
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

}
