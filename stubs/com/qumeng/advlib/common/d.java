// Stand-in for the Qumeng ad SDK's version holder (com.qumeng.advlib.common.d): the code and
// library versions the bootstrap writes in.
package com.qumeng.advlib.common;

public class d {
    public static String c;
    public static String d_3;
}
