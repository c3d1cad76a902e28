// Stand-in for Cling's MX search header (org.fourthline.cling.model.message.header.d): only its
// default wait, in seconds.
package org.fourthline.cling.model.message.header;

public class d {
    public static final Integer c = 3;
}
