// Stand-in for AndroidEventBus (org.simple.eventbus, not served by Maven Central): the thread a subscriber is
// called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread, posted through a Handler on the main looper. */
    MAIN
}
