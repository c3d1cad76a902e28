/*
 * Holds one UPnP action argument together with a value typed by that argument's datatype, passing
 * enum constants to TypedValue as their toString() text.
 */
package com.dormelor.sdk.library;

import org.fourthline.cling.model.meta.ActionArgument;
import org.fourthline.cling.model.types.InvalidValueException;

/**
 * An native action argument value, converted or converting to UPnP data.
 *
 */
public class ActionArgumentValue<S extends Service2> extends TypedValue {

    public final ActionArgument<S> argument;

    public ActionArgumentValue(ActionArgument<S> argument, Object value) throws InvalidValueException {
        // A null value or any non-enum value passes through unchanged; for an enum, toString() is
        // used, so an overridden toString changes the text that gets converted.
        super(argument.getDatatype(), value != null && value.getClass().isEnum() ? value.toString() : value);
        this.argument = argument;
    }

    public ActionArgument<S> getArgument() {
        return argument;
    }

}
