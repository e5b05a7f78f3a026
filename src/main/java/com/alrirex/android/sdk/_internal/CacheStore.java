package com.alrirex.android.sdk._internal;

/** Per-holder store for channel values; holds nothing yet. */
public class CacheStore {
}
