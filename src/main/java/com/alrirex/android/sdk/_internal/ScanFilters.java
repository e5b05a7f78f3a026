package com.alrirex.android.sdk._internal;

import android.bluetooth.le.ScanFilter;

import java.util.Collections;
import java.util.List;

/** Shared scan filter lists. */
public final class ScanFilters {

  /** Passes every advertisement: one empty filter. */
  public static final List<ScanFilter> ALL =
      Collections.singletonList(new ScanFilter.Builder().build());

  private ScanFilters() {
  }
}
