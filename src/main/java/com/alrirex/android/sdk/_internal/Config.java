/*
 * Holds an optional handler, an optional extras bundle and an int of flags, each copied once into
 * a final field from a mutable Builder when a Config is built.
 */
package com.alrirex.android.sdk._internal;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

public class Config {

    @Nullable
    public final Handler handler;

    @Nullable
    public final Bundle extras;

    public final int flags;

    public static class Builder {
        public Handler handler = null;
        public Bundle extras;
        public int flags;

        public Builder() {
        }

        public static Handler getHandler(Builder builder) {
            return builder.handler;
        }

        public static Bundle getExtras(Builder builder) {
            return builder.extras;
        }

        public static int getFlags(Builder builder) {
            return builder.flags;
        }

    }

    /**
     * Reads the builder through its static getters, so later edits to the builder's fields do not
     * change this object; the Bundle is the same object reference, and an untouched builder gives
     * a null handler, null extras and flags of 0.
     */
    public Config(Builder builder) {

        this.handler = Builder.getHandler(builder);
        this.extras = Builder.getExtras(builder);
        this.flags = Builder.getFlags(builder);
    }

}
