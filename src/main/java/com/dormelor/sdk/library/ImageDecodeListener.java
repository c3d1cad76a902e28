package com.dormelor.sdk.library;

/**
 * Receives exactly one of the two callbacks per decode attempt.
 */
public interface ImageDecodeListener {
    /**
     * 图片识别成功
     * @param rawResult
     */
    void onImageDecodeSuccess(DecodeResult rawResult);

    /**
     * 图片识别失败
     */
    void onImageDecodeFailed();
}
