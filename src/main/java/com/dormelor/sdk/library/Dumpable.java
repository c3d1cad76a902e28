/*
 * Lets an object write its state as text, either to an Appendable with an indent or as a returned
 * String.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

public interface Dumpable {
    void dump(Appendable out, String indent) throws IOException;

    String dump();
}
