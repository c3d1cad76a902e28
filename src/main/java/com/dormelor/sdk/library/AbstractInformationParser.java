/*
 * Decodes a block of exactly 60 bits into text, and rejects any other length with
 * NotFoundException. The text is built from two parts, read in turn by inherited helper calls.
 */
package com.dormelor.sdk.library;

import com.google.zxing.NotFoundException;

public abstract class AbstractInformationParser extends ExpandedInformationDecoder {

  public AbstractInformationParser(BitWriter information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException {
    // the encoded information must be exactly 60 bits long
    if (getInformation().getSize() != 60) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder buff = new StringBuilder();
    // The order of these two calls sets the output order, so the appendFrom part comes before the
    // appendRange part.
    appendFrom(buff, 5);
    appendRange(buff, 45, 15);
    return buff.toString();
  }
}
