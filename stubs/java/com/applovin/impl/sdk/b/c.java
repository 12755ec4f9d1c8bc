// Stand-in for AppLovin SDK's internal settings-entry class com.applovin.impl.sdk.b.c
// (only the factory that unnamed.Util calls).
package com.applovin.impl.sdk.b;

public class c<T> {
    public final String key;
    public final T value;

    private c(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <T> c<T> a(String key, T value) {
        return new c<>(key, value);
    }
}
