// Stand-in for the ByteDance APM event types (com.bytedance.b.c.g): only the Java crash/event type.
package com.bytedance.b.c;

public enum g {
    JAVA
}
