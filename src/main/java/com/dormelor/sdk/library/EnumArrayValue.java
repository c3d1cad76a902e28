/*
 * An evented value that holds an enum array and converts it to and from one comma-separated
 * string; subclasses map the split strings to enum constants.
 */
package com.dormelor.sdk.library;

import java.util.Map;

import org.fourthline.cling.model.types.Datatype;
import org.fourthline.cling.model.types.InvalidValueException;

public abstract class EnumArrayValue<E extends Enum> extends EventedValue<E[]> {
    public EnumArrayValue(E[] value) {
        super(value);
    }

    public EnumArrayValue(Map.Entry<String, String>[] info) {
        super(info);
    }

    @Override
    public Datatype getDatatype() {
        return null;
    }

    @Override
    public E[] parseValue(String value) throws InvalidValueException {
        // Splitting is done by CommaSeparatedUtils, so each piece handed to fromStrings has its
        // separator removed.
        return fromStrings(CommaSeparatedUtils.fromCommaSeparatedList(value));
    }

    public abstract E[] fromStrings(String[] strings);

    @Override
    public String toString() {
        // Joins the current array back into the same comma-separated form that parseValue reads.
        return CommaSeparatedUtils.toCommaSeparatedList((Object[]) getValue());
    }
}
