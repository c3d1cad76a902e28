/*
 * Returns the text of an expanded-format bit row. It gives the base class's field decoder an empty
 * buffer and the fixed value 5, then returns what decodeAllCodes produces.
 */
package com.dormelor.sdk.library;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class GeneralFieldDecoder extends ExpandedDataDecoder {

    public GeneralFieldDecoder(BitRow information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder buff = new StringBuilder();
        return getFieldDecoder().decodeAllCodes(buff, 5);
    }

}
