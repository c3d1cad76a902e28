// Stand-in for Cling's ContentDirectory browse flag (org.fourthline.cling.support.model.BrowseFlag).
package org.fourthline.cling.support.model;

public enum BrowseFlag {
    METADATA,
    DIRECT_CHILDREN
}
