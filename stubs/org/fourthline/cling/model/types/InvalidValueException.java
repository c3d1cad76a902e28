// Stand-in for Cling's org.fourthline.cling.model.types.InvalidValueException.
package org.fourthline.cling.model.types;

public class InvalidValueException extends Exception {
    public InvalidValueException(String message) {
        super(message);
    }
}
