// Stand-in for the Qumeng ad SDK's remote-lib interface com.qumeng.advlib.core.IADBrowser (only named by the bootstrap's class map).
package com.qumeng.advlib.core;

public interface IADBrowser {
}
