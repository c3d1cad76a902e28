/*
 * Lets the Cling datatype system handle both char and Character, turning a string into its first
 * character.
 */
package com.dormelor.sdk.library;

import org.fourthline.cling.model.types.AbstractDatatype;
import org.fourthline.cling.model.types.InvalidValueException;

public class CharacterDatatype extends AbstractDatatype<Character> {

    @Override
    public boolean isHandlingJavaType(Class type) {
        return type == char.class || Character.class.isAssignableFrom(type);
    }

    @Override
    public Character valueOf(String s) throws InvalidValueException {
        // An empty string maps to null, and a longer string keeps only its first char, so "ab"
        // gives 'a'.
        if (s.equals(""))
            return null;
        return s.charAt(0);
    }

}
