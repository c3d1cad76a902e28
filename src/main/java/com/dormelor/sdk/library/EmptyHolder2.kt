/*
 * Wraps a locked value; toString renders it as Empty[value].
 */
package com.dormelor.sdk.library

class EmptyHolder2(@JvmField val locked: Any?) {
    override fun toString(): String = "Empty[$locked]"
}
