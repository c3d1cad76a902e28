package com.dormelor.sdk.library;

/**
 * The repository's local side. The app keeps its local data in VideoDatabaseHelper's tables (the
 * DAOs) and in AdConfigManager's preferences, which the screens reach directly.
 */
public class LocalDataSource {

    private static volatile LocalDataSource instance;

    private LocalDataSource() {
    }

    public static LocalDataSource getInstance() {
        if (instance == null) {
            synchronized (LocalDataSource.class) {
                if (instance == null) {
                    instance = new LocalDataSource();
                }
            }
        }
        return instance;
    }
}
