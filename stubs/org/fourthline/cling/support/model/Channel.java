// Stand-in for Cling's RenderingControl audio channel (org.fourthline.cling.support.model.Channel).
package org.fourthline.cling.support.model;

public enum Channel {
    Master,
    LF,
    RF,
    CF,
    LFE,
    LS,
    RS,
    LFC,
    RFC,
    SD,
    SL,
    SR,
    T,
    B
}
