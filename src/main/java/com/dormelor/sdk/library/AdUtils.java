package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Intent;

import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.ad.SplashTDActivity;
import com.pelvalix.rese.uibase.splash.ad.other.SplashOtherActivity;

import java.util.List;

public class AdUtils {

    /**
     * The launch splash ad of ad_position_1: its first source picks the screen (4 Moqi, 5 Adcash),
     * which opens the main screen when the ad ends; any other source goes straight to the main
     * screen. The launching splash closes.
     */
    public static void showAdSplashTime(Activity activity, List<AdInfoDetailEntry> list) {
        AdInfoDetailEntry entry = list.get(0);
        Intent intent;
        if (entry.getAd_source_id() == 4 || entry.getAd_source_id() == 5) {
            intent = new Intent(activity, entry.getAd_source_id() == 4 ? SplashTDActivity.class : SplashOtherActivity.class);
            intent.putExtra("adInfoDetailEntry", entry);
            intent.putExtra("flag", false);
        } else {
            intent = new Intent(activity, SYBaseActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
