package com.dormelor.sdk.library;

/**
 * 进度
 *
 */
public interface ProgressCallback<T> {

    /**
     * 进度数据回调
     *
     * @param t 泛型数据
     */
    void setProgressData(T t);


    /**
     * 完成回调
     */
    void complete();

    /**
     * Overload of complete that also hands back the final data.
     */
    void complete(T t);

}
