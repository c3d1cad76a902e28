// Stand-in for the Qumeng ad SDK's remote-lib interface com.qumeng.advlib.core.IInciteAd (only named by the bootstrap's class map).
package com.qumeng.advlib.core;

public interface IInciteAd {
}
