/*
 * Declares no fields or methods; it only marks an empty serializable type.
 */
package com.pelvalix.rese.database.entry.ad;

import java.io.Serializable;

public class ShortVideoSysConfEntry implements Serializable {
}
