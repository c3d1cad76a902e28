/*
 * Declares a store of named attributes: set, read or remove one by name, clear all, and enumerate
 * the names.
 */
package com.dormelor.sdk.library;

import java.util.Enumeration;

public interface AttributeContainer {

    void clearAttributes();

    void removeAttribute(String name);

    void setAttribute(String name, Object attribute);

    Object getAttribute(String name);

    Enumeration<String> getAttributeNames();
}
