package com.alrirex.android.sdk._internal;

/** UUID string helpers. */
public final class Uuids {

  private Uuids() {
  }

  /** True if every digit of the UUID string is zero. */
  public static boolean isNilUuid(final String uuid) {
    for (int i = 0; i < uuid.length(); i++) {
      final char c = uuid.charAt(i);
      if (c != '0' && c != '-') {
        return false;
      }
    }
    return true;
  }
}
