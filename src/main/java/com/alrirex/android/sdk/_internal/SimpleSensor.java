/*
 * A Channel whose type is a plain public field, 0 until set, and which toString prints.
 */
package com.alrirex.android.sdk._internal;

public class SimpleSensor implements Channel {
    public int type = 0;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SimpleSensor{" +
                "mType=" + type +
                '}';
    }
}
