/*
 * Hosts the bottom tab bar and the screen-level events of SYBaseViewModel. initBaseData builds the
 * tab list, which onTabClick then uses to find, hide and show fragments by their class name. The
 * same method starts the view model's startup requests, checks the clipboard for a share link and
 * may show the storage-permission explanation. initBaseViewObservable connects the view model's
 * events to navigation, the notice bar, the permission request and the feedback message flag. The
 * cast fields are static, so they are reachable from other screens through the class.
 */
package com.pelvalix.rese.uibase.main;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.cast.dlna.dmc.DeviceControl;
import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.ClipboardUtils;
import com.dormelor.sdk.library.FeedbackMessageEvent;
import com.dormelor.sdk.library.RepositoryProvider;
import com.dormelor.sdk.library.RxBus;
import com.dormelor.sdk.library.StatusBarUtils;
import com.dormelor.sdk.library.StoragePermissionUtils;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.TabFragment;
import com.dormelor.sdk.library.VideoNavigator;
import com.haigoumall.app.R;
import com.pelvalix.rese.databinding.ActivityMainBaseBinding;
import com.pelvalix.rese.databinding.DialogPermissionMainApplicationBinding;
import com.pelvalix.rese.init.BaseInitActivity;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.uibase.flcategory.FLCategoryFragment;
import com.pelvalix.rese.uibase.fxshare.FXShareFragment;
import com.pelvalix.rese.uibase.main.homebase.SYHomeFragment;
import com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel;
import com.pelvalix.rese.uibase.phrank.PHRankFragment;
import com.pelvalix.rese.uibase.wdmine.WDMineFragment;
import com.pelvalix.rese.widget.tab.TabLayout;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The main screen: five bottom tabs (home, category, rank, share, mine), the continue-watching
 * banner, the notice bar, and the video of a share code found on the clipboard.
 */
public class SYBaseActivity extends BaseInitActivity<ActivityMainBaseBinding, SYBaseViewModel>
        implements TabLayout.OnTabClickListener {

    /** The TV the player casts to; the connection outlives the detail page. */
    public static Device<?, ?, ?> device;
    /**
     * Static like device, so it stays reachable after the screen that set it is gone; other code
     * reads it through getDeviceControl.
     */
    public static DeviceControl deviceControl;

    /** A copied share link of a video carries its id as vod_id. */
    private static final Pattern COPY_CODE = Pattern.compile("vod_id=(\\d+)");
    /**
     * Request code sent with the storage permission request made when the dialog is confirmed.
     */
    private static final int PERMISSION_REQUEST = 100;

    /**
     * Filled once in initBaseData. onTabClick walks it to hide every other tab's fragment, so a
     * page whose tab is not in this list is never hidden.
     */
    private final ArrayList<TabLayout.TabItem> tabs = new ArrayList<>();
    private Dialog permissionDialog;

    public static DeviceControl getDeviceControl() {
        return deviceControl;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_base;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id for the layout; the feedback record list binds its items with
        // the same id 5.
        return 5;
    }

    @Override
    public SYBaseViewModel initBaseViewModel() {
        return new SYBaseViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    public void initBaseData() {
        super.initBaseData();
        // The order here is the display order, and index 0, the home tab, is selected below.
        tabs.add(new TabLayout.TabItem("首页", 0, SYHomeFragment.class));
        tabs.add(new TabLayout.TabItem("分类", 0, FLCategoryFragment.class));
        tabs.add(new TabLayout.TabItem("排行", 0, PHRankFragment.class));
        tabs.add(new TabLayout.TabItem("分享", 0, FXShareFragment.class));
        tabs.add(new TabLayout.TabItem("我的", 0, WDMineFragment.class));
        binding.mTabLayout.initData(tabs, this);
        binding.mTabLayout.setCurrentTab(0);

        // the splash's request may have failed
        if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
            // The public config is fetched again only when the stored copy is empty.
            viewModel.getPublicStringSysConf();
        }
        // activates ad-free days earned by invites
        viewModel.getActiveVip(0);
        viewModel.getUserActivity();

        String clip = ClipboardUtils.copydata(this);
        // find() searches anywhere in the text and only the first match is used;
        // "...?vod_id=123&x=1" gives "123". Text with no digits after vod_id= matches nothing, so
        // no request is made.
        Matcher matcher = COPY_CODE.matcher(clip);
        if (matcher.find()) {
            // The reply comes back through copyCodeInfoEvent, whose observer opens that video's
            // detail page.
            viewModel.getVodDetailByCopyCode(matcher.group(1), null, null);
        }

        // Runs after the startup requests have been sent.
        showPermissionDialog();
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();
        // The dialog is dismissed on either answer. Only a true answer goes on to ask Android, for
        // the same permission string that showPermissionDialog checked.
        viewModel.getPermissionDialog().observe(this, sure -> {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            if (Boolean.TRUE.equals(sure)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{StoragePermissionUtils.getReadImgPermission()}, PERMISSION_REQUEST);
            }
        });
        viewModel.getNetNoticeClickEvent().observe(this, url -> VideoNavigator.gotoBrowser(this, url));
        viewModel.getVideoFreeEvent().observe(this, entry -> {
            // A notice with an empty message leaves the notice bar as it was.
            if (!StringUtils.isEmpty(entry.getMsg())) {
                viewModel.getNetNoticeContent().set(entry.getMsg());
                viewModel.getNetNoticeAll().set(true);
            }
        });
        viewModel.getCopyCodeInfoEvent().observe(this, entity ->
                VideoNavigator.gotoDetailInfo(viewModel, entity.getId(), -1, entity.getIs_selected()));
        addDisposable(RxBus.getDefault().toObservableSticky(FeedbackMessageEvent.class)
                .subscribe(event -> viewModel.getShowFeedbackMessage().set(event.showMessage)));
    }

    /** Shows tabItem's page and hides the others; each page is made once and then kept. */
    @Override
    public void onTabClick(TabLayout.TabItem tabItem) {
        // Fragments are tagged with their class name, so each tab class has at most one fragment
        // found and reused here.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (TabLayout.TabItem tab : tabs) {
            Fragment other = manager.findFragmentByTag(tab.tagFragmentClz.getName());
            // The comparison is by identity, so the clicked tab's own fragment is never hidden in
            // this loop.
            if (other != null && tab != tabItem) {
                transaction.hide(other);
            }
        }
        Fragment fragment = manager.findFragmentByTag(tabItem.tagFragmentClz.getName());
        // The first click creates the page through newTab and adds it under its class-name tag;
        // later clicks find it by that tag and only show it, so the page keeps its state.
        if (fragment == null) {
            transaction.add(R.id.mFragmentContainerLayout, newTab(tabItem.tagFragmentClz).getFragment(),
                    tabItem.tagFragmentClz.getName());
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, at the cost of the change being lost if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }

    private static TabFragment newTab(Class<? extends TabFragment> clz) {
        try {
            // Every tab class needs a no-argument constructor. Any reflective failure is rethrown
            // as IllegalStateException, which ends the tab click with a crash.
            return clz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Once per install, explains why the app asks to read the storage (picking pictures for
     * feedback, reading downloaded videos) before Android asks.
     */
    private void showPermissionDialog() {
        String permission = StoragePermissionUtils.getReadImgPermission();
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // getPreferences reads this activity's own preferences file, so the asked flag is kept per
        // activity, not app-wide.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                || preferences.getBoolean("permissionAsked", false)) {
            return;
        }
        // The flag is written before the dialog shows, so the dialog appears at most once even if
        // the user leaves without answering.
        preferences.edit().putBoolean("permissionAsked", true).apply();
        DialogPermissionMainApplicationBinding dialogBinding = DialogPermissionMainApplicationBinding.inflate(getLayoutInflater());
        // Binding the view model lets the dialog layout reach it; the permission event it raises
        // is handled by the observer in initBaseViewObservable.
        dialogBinding.setViewModel(viewModel);
        dialogBinding.messageText.setText("为了选择反馈图片和读取已下载的视频，需要访问您设备上的照片和文件。");
        permissionDialog = new Dialog(this);
        permissionDialog.setContentView(dialogBinding.getRoot());
        if (permissionDialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible.
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside taps cannot close the dialog; it is dismissed only when the view
        // model's permission event arrives.
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }
}
