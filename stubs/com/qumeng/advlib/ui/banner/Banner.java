// Stand-in for the Qumeng ad SDK's banner type (com.qumeng.advlib.ui.banner.Banner), only named by the bootstrap's class map.
package com.qumeng.advlib.ui.banner;

public interface Banner {
}
