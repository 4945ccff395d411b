/* Replacement of AndroidEventBus's ThreadMode for this project: MAIN delivers on the main thread, POST on the posting thread, ASYNC on a new thread. */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
