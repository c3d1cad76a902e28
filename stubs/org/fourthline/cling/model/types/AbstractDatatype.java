// Stand-in for Cling's org.fourthline.cling.model.types.AbstractDatatype: the text form is the
// value's toString, "" for null.
package org.fourthline.cling.model.types;

public abstract class AbstractDatatype<V> implements Datatype<V> {
    @Override
    public String getString(V value) {
        return value == null ? "" : value.toString();
    }
}
