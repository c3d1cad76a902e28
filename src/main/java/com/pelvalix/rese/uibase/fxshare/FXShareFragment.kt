/*
 * Shows the referral-reward tab. initBaseData starts a loading animation and requests the
 * extension info. The infoEvent observer stores the returned entry, turns its wx_app_url into a QR
 * code and rebuilds the reward rows. The shareEvent observer opens an FXExtensionDialog from that
 * stored entry, so sharing does nothing until info has arrived. Each time the tab is shown again,
 * the info is requested once more.
 */
package com.pelvalix.rese.uibase.fxshare

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dormelor.sdk.library.DisplayUtils
import com.dormelor.sdk.library.QRCodeUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TabFragment
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry
import com.pelvalix.rese.databinding.FragmentFxShareBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.fxshare.viewmodel.FXShareViewModel
import com.pelvalix.rese.widget.dialog.fx.FXExtensionDialog

import me.mvvm.library.baseInit.BaseInitFragment
import me.mvvm.library.baseInit.BaseInitViewModel

class FXShareFragment : BaseInitFragment<FragmentFxShareBinding, FXShareViewModel>(),
    TabFragment {

    //ExtensionDialog
    private var extensionDialog: FXExtensionDialog? = null
    /**
     * Holds the last entry delivered by infoEvent and stays null until the first one arrives,
     * which keeps the share observer inactive.
     */
    private var shareEntry: ExtensionShareEntry?=null
    override fun getFragment(): BaseInitFragment<*, out BaseInitViewModel<*>> {
      return  this
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
       return R.layout.fragment_fx_share
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): FXShareViewModel {
        return FXShareViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        // Glide is bound to this fragment's lifecycle, so the animated loading image stops loading
        // along with the fragment.
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loadingImage)
        // The first load passes 0, while onHiddenChanged passes 1 for each later refresh.
        viewModel.getFXExtensionInfo(0)
    }

    @SuppressLint("MissingInflatedId")
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.shareEvent.observe(this) {
            if (shareEntry != null) {
                // The dialog is built on the first share event with the entry stored at that
                // moment and is reused for every later share event.
                if (extensionDialog == null) {
                    extensionDialog = FXExtensionDialog(activity,activity,shareEntry)
                }
                extensionDialog?.show()
            }
        }

        viewModel.infoEvent.observe(this) {
            shareEntry = it
            // When the URL is empty, the QR image keeps whatever it showed before.
            if (!StringUtils.isEmpty(it.wx_app_url)) {
                // The URL is encoded into a square bitmap of 180dp converted to pixels for this
                // screen, and the launcher icon bitmap is passed along with it.
                val createQRCode = QRCodeUtils.createQRCode(
                    it.wx_app_url, DisplayUtils.dip2px(
                        activity, 180f
                    ), DisplayUtils.dip2px(
                        activity, 180f
                    ), BitmapFactory.decodeResource(
                        resources, R.mipmap.ic_launcher
                    )
                )
                binding.shareIconImage.setImageBitmap(createQRCode)
            }
            // Rows are cleared and rebuilt only when tiers exist, so a null or empty invited_conf
            // leaves the previous rows on screen.
            if (it.invited_conf != null && it.invited_conf.isNotEmpty()) {
                binding.addLayout.removeAllViews()
                val view = LayoutInflater.from(activity)
                    .inflate(
                        R.layout.fx_extension_share_tv, null)
                val tvName=view.findViewById<TextView>(R.id.tv_name)!!
                // invited_reward counts seconds, and integer division by 86400 gives whole days:
                // 259200 gives 3, and 100000 is truncated to 1.
                tvName.text = "每成功推广1人，送${it.invited_reward.toInt() / 86400}天免广告，可无限叠加~"
                binding.addLayout.addView(view)
                for (i in 0 until it.invited_conf.size) {
                    val view1 = LayoutInflater.from(activity)
                        .inflate(
                            R.layout.fx_extension_share_tv, null)
                    val tvName1=view1.findViewById<TextView>(R.id.tv_name)!!
                    // A zero invited_reward_vip selects the lifetime text; otherwise the seconds
                    // become whole days, so 604800 gives 7.
                    if (it.invited_conf[i].invited_reward_vip.toInt() == 0) {
                        tvName1.text = "累计推广${it.invited_conf[i].invited_user}人，送终身免广告特权~"
                    } else {
                        tvName1.text = "累计推广${it.invited_conf[i].invited_user}人，额外送${it.invited_conf[i].invited_reward_vip.toInt() / 86400}天免广告~"
                    }
                    binding.addLayout.addView(view1)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and drops the dialog so the destroyed activity context isn't held past this
        // fragment.
        if (null != extensionDialog) {
            extensionDialog?.dismiss()
            extensionDialog = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only on becoming visible; it reapplies the translucent status bar and fetches
        // fresh info so the rows and QR code update.
        if (!hidden) {
            StatusBarUtils.setTranslucentStatus(activity)
            viewModel.getFXExtensionInfo(1)
        }
    }


    override fun onMenuItemClick() {
        TODO("Not yet implemented")
    }


}
