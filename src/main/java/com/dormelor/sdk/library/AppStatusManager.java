package com.dormelor.sdk.library;

/** Whether the app went through the splash in this process (1) or was restored without it (-1). */
public class AppStatusManager {

    private static final AppStatusManager instance = new AppStatusManager();

    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
