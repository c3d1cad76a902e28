package com.dormelor.sdk.library;

import android.util.JsonReader;

import java.io.IOException;

/**
* 类描述:
* 从 JsonReader 中解析出一个值。
 *
* @param <V> 是解析后生成的数据
*/
public interface JsonValueParser<V> {

    /**
     * 解析 JsonReader
     * @param reader JsonReader
     * @param scale 缩放比例
     * @return 返回解析后的数据
     * @throws IOException 输入输出异常的解析
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
