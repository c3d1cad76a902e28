// Stand-in for Cling's DLNA header base (org.fourthline.cling.support.model.dlna.message.header.DLNAHeader).
package org.fourthline.cling.support.model.dlna.message.header;

import org.fourthline.cling.model.message.header.UpnpHeader;

public abstract class DLNAHeader<T> extends UpnpHeader<T> {
}
