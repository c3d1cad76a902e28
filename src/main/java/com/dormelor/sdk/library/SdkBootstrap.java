/*
 * Bootstraps a remote ad library. The static block writes the two version strings into
 * com.qumeng.advlib.common.d as soon as the class is initialised. initialize builds a default
 * QMConfig and delegates to initializeWithConfig, which passes SdkLoader.load a provider. That
 * provider supplies the versions, the vendor, and a map from local interface classes to remote
 * implementation class names. isInitialized reports true only when classLoader is non-null and
 * initialized is true. readLibVersion fetches the remote version through reflection.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import com.qumeng.advlib.core.IADBrowser;
import com.qumeng.advlib.core.IInciteAd;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core._factory;
import com.qumeng.advlib.ui.banner.Banner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 入口，载入远程lib
 */
public class SdkBootstrap {

    static final String CODE_VERSION = "10.433";

    static final String LIB_VERSION_USED = "3.467";

    // 写入版本号
    static {
        // Runs once at class initialisation, which happens before any static method here executes,
        // so the values are in place before SdkLoader.load runs.
        com.qumeng.advlib.common.d.c = CODE_VERSION;
        com.qumeng.advlib.common.d.d_3 = LIB_VERSION_USED;
    }

    // ClassLoader
    public static volatile ClassLoader classLoader = null;

    // 初始化是否成功
    public static volatile boolean initialized = false;

    public static AtomicInteger counter = new AtomicInteger(0);

    /**
     * 初始化远程lib
     */
    public static boolean initialize(Context context) {
        return initializeWithConfig(new QMConfig.Builder().build(context));
    }

    private static boolean canOpenAssets(QMConfig config) {
        try {
            config.getContext().getAssets().open("universal_temp");
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否初始化成功
     */
    public static boolean isInitialized() {
        return (classLoader != null) && initialized;
    }

    public static boolean initializeWithConfig(QMConfig config) {
        // The provider is anonymous and stateless. getRemoteVersion calls readLibVersion on every
        // call rather than caching the result.
        return SdkLoader.load(config, new SdkConfigProvider() {
            @Override
            public String getRemoteVersion() {
                return readLibVersion();
            }

            @Override
            public Map<Class, String> getClassMappings() {
                // A LinkedHashMap keeps insertion order, so consumers iterate the seven mappings
                // in the order they are put.
                Map<Class, String> mappings = new LinkedHashMap<Class, String>();
                mappings.put(_factory.class, "com.qumeng.advlib.__remote__.core.ICliFactory");
                mappings.put(Banner.class, "com.qumeng.advlib.__remote__.ui.banner._imp_adbanner");
                mappings.put(IADBrowser.class, "com.qumeng.advlib.__remote__.ui.front._imp_adbrowser");
                mappings.put(IInciteAd.class, "com.qumeng.advlib.__remote__.ui.front._imp_inciteadactivity");
                mappings.put(IMultiAdRequest.class, "com.qumeng.advlib.__remote__.core.MultiAdRequest");
                mappings.put(IMultiAdObject.class, "com.qumeng.advlib.__remote__.core.MultiAdObject");
                mappings.put(com.qumeng.advlib.core.b.class, "com.qumeng.advlib.__remote__.__bootstrap__.LibInit");
                return mappings;
            }

            @Override
            public String getLibraryVersion() {
                return LIB_VERSION_USED;
            }

            @Override
            public String getVendor() {
                return "qumeng";
            }

            @Override
            public String getSdkVersion() {
                return CODE_VERSION;
            }
        });

    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static String readLibVersion() {
        try {
            // The class comes from com.qumeng.advlib.common.b.c().b(...). f.get(null) only
            // succeeds for a static field; any other case throws and is caught below.
            Class bClazz = com.qumeng.advlib.common.b.c().b(com.qumeng.advlib.core.b.class);
            Field f = bClazz.getDeclaredField("aisdk_lib_version");
            f.setAccessible(true);
            Object v = f.get(null);
            if (v instanceof String) {
                return (String) v;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Returned when the field is missing, holds a non-String value, or any Throwable occurs,
        // so callers must treat "" as unknown.
        return "";
    }
}
