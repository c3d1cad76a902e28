package com.dormelor.sdk.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A command bound in layouts (clicks, text changes): it runs a {@link BindingAction}, or hands the
 * value it is executed with to a {@link BindingConsumer}.
 */
public class BindingCommand<T> {

    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    /**
     * Plain Kotlin lambdas land here: they need no SAM conversion, so {@code BindingCommand { ... }}
     * does not clash with the consumer constructor.
     */
    public BindingCommand(final Function0<Unit> action) {
        this.action = action::invoke;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
