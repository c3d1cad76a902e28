package com.dormelor.sdk.library

/**
 * The type with only one value: the Unit object.
 *
 * 单值类型：Unit 对象
 */
object Unit {
    /**
     * Same text the standard library's Unit prints, so printed values look alike.
     */
    override fun toString() = "kotlin.Unit"
}
