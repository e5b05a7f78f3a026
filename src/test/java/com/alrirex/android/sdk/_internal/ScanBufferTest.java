/*
 * Checks ScanBuffer's hand-off to the engine. flush turns each ScanEntry into one Radio of a
 * RadioNode, passes the node to onRadio and empties the buffer. run flushes and posts itself again
 * every interval on its handler. RecordingEngine overrides onRadio to keep each call as strings,
 * and entry varies only the fields these tests read.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alrirex.android.sdk._internal.nativesdk.Radio;
import com.alrirex.android.sdk._internal.nativesdk.RadioNode;
import com.alrirex.android.sdk._internal.nativesdk.SdkWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The buffer hands its entries to the engine, one Radio per entry, every interval. */
@RunWith(RobolectricTestRunner.class)
public class ScanBufferTest {

    /** Engine stand-in that keeps what each onRadio call carried, as "address/type/major/minor/rssi". */
    static class RecordingEngine extends SdkWrapper {
        /**
         * One list per onRadio call, holding one string per Radio in node order.
         */
        final List<List<String>> calls = new ArrayList<>();

        RecordingEngine() {
            super(0, false);
        }

        @Override
        public void onRadio(RadioNode node) {
            List<String> radios = new ArrayList<>();
            for (int i = 0; i < node.size(); i++) {
                Radio r = node.get(i);
                // Only the first RSSI sample is shown, and the hardware address is printed as
                // lowercase hex without separators.
                radios.add(r.getAddress() + "/" + r.getType() + "/" + r.getMajor() + "/" + r.getMinor()
                        + "/" + r.getRssi().get(0) + "/" + Long.toHexString(r.getHwAddress()));
            }
            calls.add(radios);
        }
    }

    static ScanEntry entry(String mac, int rssi, BeaconData beacon) {
        // The timestamp is in microseconds, taken from the elapsed-realtime clock.
        ScanEntry e = new ScanEntry(mac, "", SystemClock.elapsedRealtimeNanos() / 1000, rssi,
                null, null, null, 6, -12, null);
        if (beacon != null) {
            e.beacon = beacon;
            e.beaconId = beacon.id;
        }
        return e;
    }

    @Test
    public void flushHandsEntriesToEngineAndClears() {
        RecordingEngine engine = new RecordingEngine();
        ScanBuffer buffer = new ScanBuffer(new Handler(Looper.getMainLooper()), engine, 1000L);
        String uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

        // An empty buffer makes no onRadio call.
        buffer.flush();
        assertTrue("nothing sent without entries", engine.calls.isEmpty());

        buffer.entries.add(entry("AA:BB:CC:DD:EE:01", -70,
                new BeaconData(uuid, 7, 9, -70, (byte) -59, 3.1)));
        buffer.entries.add(entry("AA:BB:CC:DD:EE:02", -80, null));
        buffer.flush();

        assertEquals(1, engine.calls.size());
        // A beacon entry goes out as type BEACON, addressed by its UUID, with major 7 and minor 9.
        // Its hardware address still comes from the MAC: AA:BB:CC:DD:EE:01 gives aabbccddee01.
        assertEquals(uuid + "/BEACON/7/9/-70/aabbccddee01", engine.calls.get(0).get(0));
        // An entry without a beacon is type BLE, addressed by its MAC, with major and minor 0.
        assertEquals("AA:BB:CC:DD:EE:02/BLE/0/0/-80/aabbccddee02", engine.calls.get(0).get(1));
        assertTrue(buffer.entries.isEmpty());
    }

    @Test
    public void runFlushesEveryInterval() {
        RecordingEngine engine = new RecordingEngine();
        Handler handler = new Handler(Looper.getMainLooper());
        ScanBuffer buffer = new ScanBuffer(handler, engine, 1000L);
        // The test posts only the first run. The second flush at 2000 ms shows that run posts
        // itself again after the interval.
        handler.postDelayed(buffer, buffer.interval);

        buffer.entries.add(entry("AA:BB:CC:DD:EE:01", -70, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, engine.calls.size());

        buffer.entries.add(entry("AA:BB:CC:DD:EE:01", -60, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, engine.calls.size());

        // Removing the pending run ends the cycle, so 3000 more ms send nothing and the last entry
        // stays unsent.
        handler.removeCallbacks(buffer);
        buffer.entries.add(entry("AA:BB:CC:DD:EE:01", -50, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, engine.calls.size());
    }
}
