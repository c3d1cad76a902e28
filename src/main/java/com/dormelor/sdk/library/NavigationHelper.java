/*
 * Opens a screen chosen by jumpType. Type 2 opens the agreement screen with flag 4 and the content
 * as type_url. Type 3 passes the content to VideoNavigator.gotoBrowser. Type 4 opens the more-list
 * screen with a title and module id, and type 7 opens the detail screen by id. Any other value
 * does nothing.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.Intent;

import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity;
import com.pelvalix.rese.uibase.main.ypmore.SYMoreListActivity;
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity;

public class NavigationHelper {
    public static void goToMultipleType(Context context, int jumpType, String jumpTypeContent, String jumpTypeTitle) {
        switch (jumpType) {
            case 2:
                Intent xyIntent = new Intent(context, XYAgreementActivity.class);
                xyIntent.putExtra("flag", 4);
                xyIntent.putExtra("type_url", jumpTypeContent);
                context.startActivity(xyIntent);
                break;
            case 3:
                VideoNavigator.gotoBrowser(context, jumpTypeContent);
                break;
            case 4:
                Intent moreIntent = new Intent(context, SYMoreListActivity.class);
                moreIntent.putExtra("videoTitle", jumpTypeTitle);
                // The content must be an integer string; "12" becomes 12, while a null or
                // non-numeric value throws NumberFormatException before the activity starts.
                moreIntent.putExtra("videoModuleId", Integer.parseInt(jumpTypeContent));
                context.startActivity(moreIntent);
                break;
            case 7:
                Intent ztIntent = new Intent(context, ZTDetailActivity.class);
                // The same parse rule applies here: the content must be an integer string, or the
                // call throws before startActivity.
                ztIntent.putExtra("id", Integer.parseInt(jumpTypeContent));
                context.startActivity(ztIntent);
                break;
        }
    }
}
