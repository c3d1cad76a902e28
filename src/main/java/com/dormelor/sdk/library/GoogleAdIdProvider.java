/*
 * Obtains the device's advertising ID from Google Play services over Binder. isReady only checks
 * that the Play Store package is installed. handle passes the callback to ServiceIdFetcher
 * together with a reader that talks to the advertising ID service and returns its ID string. Both
 * methods depend on the stored context and return early when it is null.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class GoogleAdIdProvider implements StateHandler {

    public final Context context;

    public GoogleAdIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        if (context == null)
            return false;

        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws when the package is absent; the catch turns that and any other
            // failure into false.
            PackageInfo packageInfo = pm.getPackageInfo("com.android.vending", 0);

            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void handle(IdCallback callback) {
        // With no context or no callback this returns silently, so the callback is not invoked at
        // all.
        if (context == null || callback == null)
            return;

        // The action names the advertising ID service, and setPackage limits resolution to the
        // Play services package.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        ServiceIdFetcher.fetch(context, intent, callback, new ServiceIdFetcher.IdReader() {

            @Override
            public String read(IBinder service) throws RemoteException {
                int transactionBase = IAdvertisingIdService.Stub.TRANSACTION_BASE;
                IAdvertisingIdService adInfo;
                if (service == null) {
                    adInfo = null;
                } else {
                    // Use the in-process implementation if there is one, otherwise talk through a proxy
                    IInterface localInterface = service.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (localInterface != null && localInterface instanceof IAdvertisingIdService) {
                        adInfo = (IAdvertisingIdService) localInterface;
                    } else {
                        adInfo = new IAdvertisingIdService.Stub.Proxy(service);
                    }
                }
                // The boolean result of this call is not used; only getId's string goes back to
                // the fetcher, and a RemoteException propagates out of read.
                adInfo.isLimitAdTrackingEnabled(true);
                return adInfo.getId();
            }
        });
    }
}
