/*
 * Checks the BLE path end to end under Robolectric. With the shadow adapter switched on, scan
 * results are fed to every registered callback, then buffered and flushed to the engine. The
 * engine's session log is read after shutdown to find the radios.
 */
package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;

import com.alrirex.android.sdk._internal.BleScannerTest;
import com.alrirex.android.sdk._internal.IACore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BleScanningTest {

  @Test
  public void scanResultsReachTheEngineAsRadios() throws Exception {
    SdkTestSupport sdk = new SdkTestSupport();
    BluetoothAdapter adapter =
        ((BluetoothManager) sdk.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    // The adapter is turned on and enabled before sdk.start, so the core already sees Bluetooth as
    // on when it sets up scanning.
    shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
    shadowOf(adapter).setEnabled(true);
    IALocationManager manager = sdk.start(false);
    IACore core = manager.core;
    await(() -> core.bleScanner != null && core.bleScanner.running);

    byte[] beacon = BleScannerTest.iBeaconRecord(BleScannerTest.UUID, 7, 9, -59);
    byte[] plain = {0x02, 0x01, 0x06};
    for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
      // The first address is reported twice with the same beacon record; the second device's
      // record carries no beacon.
      for (Object[] scan : new Object[][] {{"AA:BB:CC:DD:EE:01", beacon}, {"AA:BB:CC:DD:EE:01", beacon},
          {"AA:BB:CC:DD:EE:02", plain}}) {
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(
            adapter.getRemoteDevice((String) scan[0]), ScanRecord.parseFromBytes((byte[]) scan[1]), -65,
            SystemClock.elapsedRealtimeNanos()));
      }
    }
    // Idling the core looper for 1000 ms lets any buffer flush that falls due within that second
    // run, sending the gathered entries as one RadioNode.
    shadowOf(core.thread.getLooper()).idleFor(Duration.ofMillis(1000));
    manager.destroy();
    await(() -> !core.thread.isAlive());
    String log = sdk.sessionLog();
    // Both radios sit on one log line, which shows they reached the engine in the same node.
    assertTrue(log, log.contains("radio " + BleScannerTest.UUID + "/7/9 AA:BB:CC:DD:EE:02/null/null\n"));
    sdk.stop();
  }
}
