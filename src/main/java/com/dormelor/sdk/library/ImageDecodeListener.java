/*
 * Callback for image decoding: success hands over the zxing Result, and failure carries no
 * details.
 */
package com.dormelor.sdk.library;

import com.google.zxing.Result;

public interface ImageDecodeListener {
    /**
     * 图片识别成功
     * @param rawResult
     */
    void onImageDecodeSuccess(Result rawResult);

    /**
     * 图片识别失败
     */
    void onImageDecodeFailed();
}
