/*
 * A DLNA header whose value is a four-digit event type string: it starts as "0000", setString
 * stores only a value of exactly four ASCII digits and throws InvalidHeaderException otherwise,
 * and getString returns the stored text.
 */
package com.dormelor.sdk.library;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fourthline.cling.model.message.header.InvalidHeaderException;
import org.fourthline.cling.support.model.dlna.message.header.DLNAHeader;

public class EventTypeHeader extends DLNAHeader<String> {

    public static final Pattern EVENT_TYPE_PATTERN = Pattern.compile("^[0-9]{4}$", Pattern.CASE_INSENSITIVE);

    public EventTypeHeader() {
        super();
        setValue("0000");
    }

    @Override
    public String getString() {
        return getValue().toString();
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        Matcher matcher = EVENT_TYPE_PATTERN.matcher(s);
        // E.g. "0042" passes, while "42" or "00a2" throws.
        if (!matcher.matches()) {
            throw new InvalidHeaderException("Invalid EventType header value: " + s);
        }
        setValue(s);
    }
}
