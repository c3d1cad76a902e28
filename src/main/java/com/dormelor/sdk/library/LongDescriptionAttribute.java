/*
 * Attribute holding a long description string, passed to AttributeBase with the fixed name
 * "longDescription". The no-argument constructor stores null as the value.
 */
package com.dormelor.sdk.library;

/**
 * 用于描述类的说明:</br>
 * 描述文本字符串属性指定了一个表述属性的长描述字符串的属性类.
 */
public class LongDescriptionAttribute extends AttributeBase<String> implements DescriptionProvider {

    /**
     * 构造返回默认值的构造函数LongDescriptionAttribute
    */
    public LongDescriptionAttribute() {
        this(null);
    }
    /**
     * 构造一个新的实例的构造函数LongDescriptionAttribute用特定字符串的类。
     *
     * @param description 一个长文本字符串属性描述。
     */
    public LongDescriptionAttribute(String description) {
        super(description, "longDescription");
    }
}
