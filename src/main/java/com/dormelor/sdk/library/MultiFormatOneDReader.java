/*
 * Combines several one-dimensional barcode readers behind a single reader. The constructor picks
 * readers from the POSSIBLE_FORMATS hint, and falls back to a fixed full list when none match.
 * decodeRow then tries them in that order and returns the first success, and reset is forwarded to
 * each one. The list is fixed at construction, so hints passed to decodeRow change how each reader
 * decodes but not which readers run.
 */
package com.dormelor.sdk.library;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatOneDReader extends OneDimensionalReader {

    public static final OneDimensionalReader[] EMPTY_READER_ARRAY = new OneDimensionalReader[0];

    public final OneDimensionalReader[] readers;

    public MultiFormatOneDReader(Map<com.google.zxing.DecodeHintType,?> hints) {
        // If the hint value is a Collection holding other element types, the contains checks below
        // simply find no formats and the fallback list is used.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
            (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of this hint matters; its value, even Boolean.FALSE, is never read.
        boolean useCode39CheckDigit = hints != null &&
                                      hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDimensionalReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // A single UpcEanReader covers all four UPC/EAN formats, so naming several of them
            // still adds only one reader.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEanReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedReader());
            }
        }
        // Reached when there is no format hint, or when the hint names none of the formats above
        // (for example only QR_CODE). Every reader is added here, but Code39Reader is built
        // without the check-digit hint.
        if (readers.isEmpty()) {
            readers.add(new UpcEanReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ItfReader());
            readers.add(new Rss14Reader());
            readers.add(new RssExpandedReader());

        }
        this.readers = readers.toArray(EMPTY_READER_ARRAY);
    }

    @Override
    public DecodeResult decodeRow(int rowNumber,
                               BitRow information,
                               Map<DecodeHintType,?> hints) throws NotFoundException {
        for (OneDimensionalReader reader : readers) {
            try {
                // The first reader that returns wins, so order matters when a row could match more
                // than one format.
                return reader.decodeRow(rowNumber, information, hints);
            } catch (ReaderException re) {
                // try the next reader
            }
        }

        // Thrown only after every reader has thrown a ReaderException. Any other exception from a
        // reader propagates at once.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDimensionalReader reader : readers) {
            reader.reset();
        }
    }

}
