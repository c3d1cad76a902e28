package com.dormelor.sdk.library;

/**
 * The action a {@link BindingCommand} runs, e.g. on a click.
 */
public interface BindingAction {
    void call();
}
