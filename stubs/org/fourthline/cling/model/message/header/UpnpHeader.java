// Stand-in for Cling's UPnP message header (org.fourthline.cling.model.message.header.UpnpHeader):
// a typed value with its text form.
package org.fourthline.cling.model.message.header;

public abstract class UpnpHeader<T> {
    public enum Type {
        CONTENT_TYPE,
        EXT,
        SERVER,
        SID,
        TIMEOUT
    }

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public abstract String getString();

    public abstract void setString(String s) throws InvalidHeaderException;
}
