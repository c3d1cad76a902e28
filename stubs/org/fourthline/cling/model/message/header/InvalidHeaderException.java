// Stand-in for Cling's org.fourthline.cling.model.message.header.InvalidHeaderException.
package org.fourthline.cling.model.message.header;

public class InvalidHeaderException extends RuntimeException {
    public InvalidHeaderException(String message) {
        super(message);
    }
}
