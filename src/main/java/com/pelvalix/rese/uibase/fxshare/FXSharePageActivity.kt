/*
 * Shows the referral-reward page as its own screen, requesting the extension info once in
 * initBaseData. The infoEvent observer stores the entry, renders its wx_app_url as a QR code and
 * rebuilds the reward rows under addLayout. The shareEvent observer shows an FXExtensionDialog
 * built from the stored entry, so it has no effect before the first info arrives. The page also
 * shows a network-change dialog only while it is the current activity, and its exitNetChangeDialog
 * override ends the app through AppManager.
 */
package com.pelvalix.rese.uibase.fxshare

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.DisplayUtils
import com.dormelor.sdk.library.QRCodeUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StringUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry
import com.pelvalix.rese.databinding.ActivityFxSharePageBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.fxshare.viewmodel.FXSharePageViewModel
import com.pelvalix.rese.widget.dialog.fx.FXExtensionDialog

class FXSharePageActivity : BaseInitActivity<ActivityFxSharePageBinding, FXSharePageViewModel>() {
    private var extensionDialog: FXExtensionDialog? = null
    private var shareEntry: ExtensionShareEntry?=null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fx_share_page
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): FXSharePageViewModel {
        return FXSharePageViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        viewModel.getFXExtensionInfo()
    }

    @SuppressLint("MissingInflatedId")
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.shareEvent.observe(this) {
            if (shareEntry != null) {
                if (extensionDialog == null) {
                    // The dialog is created once with the entry stored at that moment and is
                    // reused for later share events.
                    extensionDialog = FXExtensionDialog(this,this,shareEntry)
                }
                extensionDialog?.show()
            }
        }

        viewModel.infoEvent.observe(this) {
            shareEntry = it
            if (!StringUtils.isEmpty(it.wx_app_url)) {
                val createQRCode = QRCodeUtils.createQRCode(
                    it.wx_app_url, DisplayUtils.dip2px(
                        this, 180f
                    ), DisplayUtils.dip2px(
                        this, 180f
                    ), BitmapFactory.decodeResource(
                        resources, R.mipmap.ic_launcher
                    )
                )
                binding.shareImage.setImageBitmap(createQRCode)
            }
            // Rows are rebuilt only when tiers exist: a header row with the per-invite reward,
            // then one row per tier in list order. A null or empty list leaves the old rows in
            // place.
            if (it.invited_conf != null && it.invited_conf.isNotEmpty()) {
                binding.addLayout.removeAllViews()
                val  view=LayoutInflater.from(this).inflate(R.layout.fx_extension_share_tv,null)
                // Integer division by 86400 turns seconds into whole days, so 172800 gives 2 and
                // 90000 is truncated to 1.
                view.findViewById<TextView>(R.id.tv_name).text="每成功推广1人，送${it.invited_reward.toInt()/86400}天免广告，可无限叠加~"
                binding.addLayout.addView(view)
                for (i in 0 until it.invited_conf.size){
                    val  view1=LayoutInflater.from(this).inflate(R.layout.fx_extension_share_tv,null)
                    // A zero invited_reward_vip selects the lifetime text instead of a day count.
                    if(it.invited_conf[i].invited_reward_vip.toInt()==0){
                        view1.findViewById<TextView>(R.id.tv_name).text="累计推广${it.invited_conf[i].invited_user}人，送终身免广告特权~"
                    }else{
                        view1.findViewById<TextView>(R.id.tv_name).text="累计推广${it.invited_conf[i].invited_user}人，额外送${it.invited_conf[i].invited_reward_vip.toInt()/86400}天免广告~"
                    }
                    binding.addLayout.addView(view1)
                }
            }
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // After the base dialog handling, AppManager's AppExit is called as well.
        AppManager.getAppManager().AppExit()
    }
    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog is shown only when AppManager reports this activity as the current one, so an
        // instance lower in the stack does not show it.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != extensionDialog) {
            extensionDialog?.dismiss()
            extensionDialog = null
        }
    }
}
