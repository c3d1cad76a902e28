/*
 * Helpers for the disk cache and its timing. Two freshness checks measure a stored time string
 * against the current time through DateUtil, one against six hours and one against ten minutes.
 * saveCacheTime and saveHomeCacheTime write the current time through AdConfigManager for those
 * checks to read later. List and object data is read and written through DiskCache, rooted at
 * FileUtil's cache dir for the BaseInitApplication instance.
 */
package com.dormelor.sdk.library;

import java.util.ArrayList;
import java.util.List;

import me.mvvm.library.baseInit.BaseInitApplication;

/**
 * 缓存工具类
 *
 */
public class CacheUtil {

    /**
     * Six hours written as 6 * 60 * 60 * 1000 = 21,600,000; the final 1000L makes the product a
     * long.
     */
    private static final long CACHE_TIME_DURATION = 6 * 60 * 60 * 1000L;

    //判断大于10分钟
    private static final long HOME_CACHE_TIME_DURATION = 10 * 60 * 1000L;

    /**
     * 是否加载排行榜网络数据
     *
     * @return 是否加载网络数据
     */
    public static boolean isLoadRankNet() {
        // Reads the same AdConfigManager flag that setIsLoadRankNet writes.
        return AdConfigManager.getIsLoadRankCache();
    }

    /**
     * 设置 是否加载排行榜网络数据
     */
    public static void setIsLoadRankNet(boolean isLoadRankNet) {
        AdConfigManager.setIsLoadRankCache(isLoadRankNet);
    }

    /**
     * 缓存时间是否过期
     *
     * @return 是否是过期
     */
    public static boolean cacheTimeOverdue(String cacheTime) {
        // Overdue only when the difference is strictly greater, so a difference equal to the
        // window still counts as fresh.
        long different = DateUtil.calDateDifferent(cacheTime, DateUtil.getCurTimeStr());
        //判断缓存是否过期 过期加载网络，未过期加载缓存
        return different > CACHE_TIME_DURATION;
    }

    public static boolean cacheTimeHomeOverdue(String cacheTime) {
        // Same check as cacheTimeOverdue, but against the ten-minute window and meant for the time
        // that saveHomeCacheTime stores.
        long different = DateUtil.calDateDifferent(cacheTime, DateUtil.getCurTimeStr());
        //判断缓存是否过期 过期加载网络，未过期加载缓存
        return different > HOME_CACHE_TIME_DURATION;
    }

    /**
     * 保存缓存时间
     */
    public static void saveCacheTime() {
        AdConfigManager.setCacheTime(DateUtil.getCurTimeStr());
    }

    public static void saveHomeCacheTime() {
        AdConfigManager.setHomeCacheTime(DateUtil.getCurTimeStr());
    }

    /**
     * 读取缓存列表
     *
     * @param key   缓存key
     * @param clazz 对象
     * @param <T>   泛型
     * @return 列表对象
     */
    public static <T> List<T> readData(String key, Class<T> clazz) {

        // Starts empty, so a blank cache dir or any exception returns an empty list; otherwise
        // whatever getCacheList returns replaces it.
        List<T> datas = new ArrayList<>();
        try {
            String cacheDir = FileUtil.getCacheDir(BaseInitApplication.getInstance());
            if (!StringUtils.isEmpty(cacheDir)) {
                datas = DiskCache.with(BaseInitApplication.getInstance()).path(cacheDir).getCacheList(key, clazz);
            }
        } catch (Exception e) {
            // 读取失败时返回空列表
        }
        return datas;
    }


    /**
     * 保存缓存
     *
     * @param key   key
     * @param datas 保存列表
     */
    public static <T> void saveData(String key, List<T> datas) {
        try {
            String cacheDir = FileUtil.getCacheDir(BaseInitApplication.getInstance());
            if (!StringUtils.isEmpty(cacheDir)) {
                DiskCache.with(BaseInitApplication.getInstance()).path(cacheDir).saveCache(key, datas);
            }
        } catch (Exception e) {
            // 保存失败时忽略
        }
    }

    /**
     * Unlike readData, there is no blank-dir check and no try/catch, so any exception from
     * FileUtil or DiskCache reaches the caller.
     */
    public static <T> T readObjectData(String key, Class<T> tBean) {

        String cacheDir = FileUtil.getCacheDir(BaseInitApplication.getInstance());
        return DiskCache.with(BaseInitApplication.getInstance()).path(cacheDir).getCache(key, tBean);
    }

    public static <T> void saveObjectData(String key, T tBean) {
        String cacheDir = FileUtil.getCacheDir(BaseInitApplication.getInstance());
        DiskCache.with(BaseInitApplication.getInstance()).path(cacheDir).saveCache(key, tBean);
    }


    /**
     * Returns obj unchanged, or throws NullPointerException with the given message when obj is
     * null.
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

}
