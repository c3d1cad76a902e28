package com.dormelor.sdk.library;

/**
 * Takes the value a {@link BindingCommand} is executed with, e.g. the text of an input.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
