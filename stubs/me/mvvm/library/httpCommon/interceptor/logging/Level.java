// Stands in for the MVVM framework me.mvvm.library: how much the HTTP logging interceptor writes.
package me.mvvm.library.httpCommon.interceptor.logging;

public enum Level {
    NONE,
    BASIC
}
