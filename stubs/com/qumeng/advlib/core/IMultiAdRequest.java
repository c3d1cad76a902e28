// Stand-in for the Qumeng ad SDK's remote-lib interface com.qumeng.advlib.core.IMultiAdRequest (only named by the bootstrap's class map).
package com.qumeng.advlib.core;

public interface IMultiAdRequest {
}
