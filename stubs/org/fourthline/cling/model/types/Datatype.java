// Stand-in for Cling's UPnP datatype (org.fourthline.cling.model.types.Datatype): text to value and back.
package org.fourthline.cling.model.types;

public interface Datatype<V> {
    boolean isHandlingJavaType(Class type);

    V valueOf(String s) throws InvalidValueException;

    String getString(V value);
}
