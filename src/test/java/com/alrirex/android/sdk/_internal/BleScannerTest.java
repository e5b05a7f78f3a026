/*
 * Drives BleScanner, its scan callback and ScanBuffer under Robolectric without the engine. The
 * buffer is built with no engine and a main-looper handler. deliver feeds one ScanResult straight
 * into the callback the scanner registered, then idles the main looper so the posted task writes
 * the buffer entry. The tests cover start and stop bookkeeping, iBeacon parsing from a hand-built
 * advertisement, records that yield no beacon, one entry per device, and results that arrive after
 * stop.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The BLE scanning path without the core: scanner, callback, result task and buffer. */
@RunWith(RobolectricTestRunner.class)
public class BleScannerTest {

    /**
     * The default device address; a second address is used where a test needs two devices.
     */
    static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * Public, like iBeaconRecord, so that other tests can build the same advertisement.
     */
    public static final String UUID = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

    BluetoothAdapter adapter;
    ScanBuffer buffer;
    BleScanner scanner;

    @Before
    public void setUp() {
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        // start() fails while the adapter is off, so every other test turns it on first.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        // The test thread is the main looper's thread, so result tasks may touch the entries.
        buffer = new ScanBuffer(new Handler(Looper.getMainLooper()), null, 1000L);
        scanner = new BleScanner(manager, buffer, true);
    }

    /** Flags field, then a manufacturer field of 26 bytes holding an iBeacon. */
    public static byte[] iBeaconRecord(String uuid, int major, int minor, int txPower) {
        // 3 bytes of flags field plus 27 bytes of manufacturer field (a length byte of 26 and its
        // data) make 30 bytes, indices 0 to 29.
        byte[] bytes = new byte[3 + 27];
        byte[] head = {0x02, 0x01, 0x06, 0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15};
        // The 9-byte head fills indices 0 to 8. The UUID follows at 9 to 24, major at 25 and 26,
        // minor at 27 and 28, and tx power at 29.
        System.arraycopy(head, 0, bytes, 0, head.length);
        String hex = uuid.replace("-", "");
        for (int i = 0; i < 16; i++) {
            // Each pair of hex digits in the dash-free UUID becomes one byte.
            bytes[9 + i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        // Big-endian: major 258 gives 0x01 then 0x02, and minor 65535 gives 0xFF twice.
        bytes[25] = (byte) (major >> 8);
        bytes[26] = (byte) major;
        bytes[27] = (byte) (minor >> 8);
        bytes[28] = (byte) minor;
        // Kept in one byte as two's complement, so -59 fits.
        bytes[29] = (byte) txPower;
        return bytes;
    }

    /**
     * Hands one result to the callback that start() registered and runs the task it posts. (The
     * shadow scanner's addScanResult delivers inside startScan, before running is set, where the
     * callback drops it.)
     */
    void deliver(String mac, byte[] record, int rssi) {
        ScanResult result = new ScanResult(adapter.getRemoteDevice(mac),
                ScanRecord.parseFromBytes(record), rssi, SystemClock.elapsedRealtimeNanos());
        scanner.scanCallback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        // Runs the task the callback posted to the main looper; only then does the entry appear in
        // the buffer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startTwiceAndStopTwice() {
        // Stopping a scanner that never started reports false.
        assertFalse("stop before start", scanner.stop());
        assertTrue(scanner.start());
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()
                .contains(scanner.scanCallback));
        // A second start while running reports false.
        assertFalse("second start", scanner.start());
        assertTrue(scanner.stop());
        assertFalse(scanner.running);
        assertFalse("second stop", scanner.stop());
        // After stop, the callback is no longer registered with the shadow LE scanner.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void startWithBluetoothOffReturnsFalse() {
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        assertFalse(scanner.start());
        assertFalse(scanner.running);
    }

    @Test
    public void iBeaconIsParsed() {
        scanner.start();
        // Tx power -59 with RSSI -65; the entry's distance is expected at about 2.0 m.
        deliver(MAC, iBeaconRecord(UUID, 258, 65535, -59), -65);

        assertEquals(1, buffer.entries.size());
        ScanEntry entry = buffer.entries.get(0);
        assertEquals(MAC, entry.address);
        assertEquals(-65, entry.rssi);
        assertNotNull(entry.beacon);
        assertEquals(UUID, entry.beacon.uuid);
        assertEquals(258, entry.beacon.major);
        assertEquals(65535, entry.beacon.minor);
        assertEquals(-59, entry.beacon.txPower);
        // The beacon id joins UUID, major and minor with colons.
        assertEquals(UUID + ":258:65535", entry.beaconId);
        assertEquals(2.0, entry.beacon.distance, 0.1);
    }

    @Test
    public void nilUuidGivesNoBeacon() {
        scanner.start();
        // An all-zero UUID still yields an entry for the device, but no beacon and no beacon id.
        deliver(MAC, iBeaconRecord("00000000-0000-0000-0000-000000000000", 1, 2, -59), -70);

        assertEquals(1, buffer.entries.size());
        assertNull(buffer.entries.get(0).beacon);
        assertNull(buffer.entries.get(0).beaconId);
    }

    @Test
    public void truncatedRecordGivesNoBeacon() {
        scanner.start();
        // The manufacturer field claims 26 bytes but the record ends 6 bytes early.
        deliver(MAC, Arrays.copyOf(iBeaconRecord(UUID, 1, 2, -59), 24), -70);

        assertEquals(1, buffer.entries.size());
        // The device is still recorded; only its beacon is missing.
        assertNull(buffer.entries.get(0).beacon);
    }

    @Test
    public void oneEntryPerDevice() {
        scanner.start();
        deliver(MAC, iBeaconRecord(UUID, 1, 1, -59), -80);
        deliver("AA:BB:CC:DD:EE:02", iBeaconRecord(UUID, 1, 2, -59), -75);
        deliver(MAC, iBeaconRecord(UUID, 1, 1, -59), -60);

        // The repeat replaced MAC's first entry and moved it behind the other device, carrying the
        // newer RSSI of -60.
        assertEquals(2, buffer.entries.size());
        assertEquals("AA:BB:CC:DD:EE:02", buffer.entries.get(0).address);
        assertEquals(MAC, buffer.entries.get(1).address);
        assertEquals(-60, buffer.entries.get(1).rssi);
    }

    @Test
    public void resultsAfterStopAreDropped() {
        scanner.start();
        scanner.stop();
        // stop() cleared running, so the callback drops this result and posts nothing.
        deliver(MAC, iBeaconRecord(UUID, 1, 1, -59), -60);

        assertTrue(buffer.entries.isEmpty());
    }
}
