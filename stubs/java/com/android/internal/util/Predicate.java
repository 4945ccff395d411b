// Stand-in for com.android.internal.util.Predicate, a host interface Android SDK 35 no longer has and Fresco 0.12 uses.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
