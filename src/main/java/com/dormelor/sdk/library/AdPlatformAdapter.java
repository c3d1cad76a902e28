/*
 * Reports AdPlatformTypes.adapterType as its platform type; destroy adds nothing beyond the
 * inherited teardown.
 */
package com.dormelor.sdk.library;

/**
 * AD广告平台的适配类 Adapter
 */

public class AdPlatformAdapter extends AdPlatformBase {

    @Override
    public String currentAdPlatformType() {
        return AdPlatformTypes.adapterType;
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
