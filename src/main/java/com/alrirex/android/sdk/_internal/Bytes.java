package com.alrirex.android.sdk._internal;

/** Byte helpers for advertisement parsing. */
public final class Bytes {

  /** Start of an iBeacon's manufacturer data: company 0x004C (little-endian), type 0x02, length 0x15. */
  public static final byte[] IBEACON_PREFIX = {0x4C, 0x00, 0x02, 0x15};

  private Bytes() {
  }

  /** Reads an unsigned 16-bit big-endian value from the first two bytes. */
  public static int readUint16(final byte[] bytes) {
    return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
  }
}
