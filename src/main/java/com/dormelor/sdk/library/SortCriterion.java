/*
 * Represents one sort key as a property name plus a direction, and converts between that and a
 * text form such as "+title,-date". valueOf splits on commas and parses each piece through the
 * prefix constructor. The static toString joins criteria back together with commas.
 */
package com.dormelor.sdk.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable value object, representing a sort criterion.
 *
 */
public class SortCriterion {

    public final String propertyName;
    public final boolean ascending;

    public SortCriterion(boolean ascending, String propertyName) {
        this.ascending = ascending;
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean isAscending() {
        return ascending;
    }

    @Override
    public String toString() {
        // Ascending prints a plus and descending a minus, so descending "date" gives "-date".
        return (ascending ? "+" : "-") + propertyName;
    }

    public static String toString(SortCriterion[] criteria) {
        // A null array gives an empty string, and an empty array does too because nothing is
        // appended.
        if (criteria == null)
            return "";

        StringBuilder stringBuilder = new StringBuilder();
        for (SortCriterion criterion : criteria) {
            stringBuilder.append(criterion.toString());
            stringBuilder.append(",");
        }
        // This drops the comma after the last criterion, so ascending a followed by descending b
        // yields "+a,-b".
        if (stringBuilder.toString().endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public static SortCriterion[] valueOf(String s) {

        if (s == null || s.length() == 0) {
            return new SortCriterion[0];

        } else {

            List<SortCriterion> list = new ArrayList<>();

            String[] vars = s.split(",");
            // Each piece is trimmed before parsing, so " +a , -b" gives +a and -b; an empty piece,
            // like the middle of "+a,,-b", makes substring(1) throw.
            for (String var : vars) {
                list.add(new SortCriterion(var.trim()));
            }
            return list.toArray(new SortCriterion[list.size()]);

        }

    }

    /**
     * @param prefixedCriterion Must begin with a plus-symbol (for ascending), or a minus-symbol (for descending).
     */
    public SortCriterion(String prefixedCriterion) {
        // Anything not starting with + counts as descending here, and the first character is
        // dropped whatever it is. The check below then rejects input with neither prefix, so
        // "title" throws IllegalArgumentException.
        this(prefixedCriterion.startsWith("+"), prefixedCriterion.substring(1));
        if (!prefixedCriterion.startsWith("-") && !prefixedCriterion.startsWith("+")) {
            throw new IllegalArgumentException("Missing sort prefix +/- on criterion: " + prefixedCriterion);
        }
    }
}
