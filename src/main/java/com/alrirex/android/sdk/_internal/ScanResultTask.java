/*
 * Turns one BLE scan result into a scan entry on the scan buffer's handler thread, adding iBeacon
 * data when the raw advertising bytes carry it. run builds the entry from the parsed scan record,
 * then walks the raw bytes for a manufacturer field with the iBeacon prefix, replaces any buffered
 * entry with the same address and may flush the buffer at once. The private helpers split the
 * fields, format the 16-byte UUID and estimate a distance from RSSI and calibrated power.
 */
package com.alrirex.android.sdk._internal;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;

public class ScanResultTask implements Runnable {
    /** Advertising data type of manufacturer specific data. */
    private static final int DATA_TYPE_MANUFACTURER_DATA = 0xFF;

    public final String address;
    public final ScanResult result;
    public final ScanRecord record;
    public final BleScanCallback callback;

    public ScanResultTask(
            final BleScanCallback callback,
            final String address,
            final ScanResult result,
            final ScanRecord record) {
        this.callback = callback;
        this.address = address;
        this.result = result;
        this.record = record;
    }

    @Override
    public void run() {
        // Create scan entry
        final ScanEntry entry = new ScanEntry(
                this.address,
                "",
                this.result.getTimestampNanos() / 1000,
                this.result.getRssi(),
                this.record.getServiceUuids(),
                this.record.getManufacturerSpecificData(),
                this.record.getServiceData(),
                this.record.getAdvertiseFlags(),
                this.record.getTxPowerLevel(),
                this.record.getDeviceName()
        );

        // Extract and set possible beacon data
        final BeaconData beacon = extractBeaconFromScanRecord(
                this.record,
                this.result.getRssi()
        );
        // beaconId and beacon are set together, and only when a manufacturer field held an iBeacon
        // with a non-nil UUID.
        if (beacon != null) {
            entry.beaconId = beacon.id;
            entry.beacon = beacon;
        }

        // Enqueue to buffer, replacing an earlier entry of the same device
        final ScanBuffer buffer = callback.scanner.buffer;
        // The entries collection is modified here without a lock, so this must run on the buffer
        // handler's looper; running it elsewhere throws at once.
        if (Looper.myLooper() != buffer.handler.getLooper()) {
            throw new IllegalStateException("Looper mismatch");
        }
        // The loop stops at the first match, so at most one earlier entry with this address is
        // removed before the new one is appended.
        final Iterator<ScanEntry> iterator = buffer.entries.iterator();
        while (iterator.hasNext()) {
            final String existing = iterator.next().address;
            if (existing != null && existing.equals(entry.address)) {
                iterator.remove();
                break;
            }
        }
        buffer.entries.add(entry);
        // With an interval of 100 or less the buffer is flushed for every entry instead of waiting
        // for a later flush.
        if (buffer.handler == null || buffer.interval <= 100L) {
            buffer.flush();
        }
    }

    private static BeaconData extractBeaconFromScanRecord(final ScanRecord record, int rssi) {
        // Walk the advertising fields and parse manufacturer portions
        final byte[] scanRecord = record.getBytes();
        if (scanRecord != null) {
            // Each advertising field is a length byte, then a type byte, then length - 1 data
            // bytes; offset moves past length and type here and past the data at the loop's end.
            for (int offset = 0; offset < scanRecord.length; ) {
                final int fieldLength = scanRecord[offset++] & 0xFF;
                // A zero length ends the walk, so any bytes after it are never read.
                if (fieldLength == 0) {
                    break;
                }
                // fieldLength counts the type byte plus data, so it is checked against the bytes
                // left after the length byte; a field claiming more than remains ends parsing
                // instead of reading past the array.
                if (fieldLength > scanRecord.length - offset) {
                    break;
                }

                final int dataType = scanRecord[offset++] & 0xFF;
                if (dataType == 0) {
                    break;
                }

                if (dataType == DATA_TYPE_MANUFACTURER_DATA) {
                    // Copies the data after the type byte. Example: length 26 at offset 0 and type
                    // 0xFF at 1 give offset 2 and a copy of bytes 2 to 26, which is 25 bytes, just
                    // enough for the check below.
                    final byte[] manufacturerData = Arrays.copyOfRange(
                            scanRecord, offset, offset + fieldLength - 1);

                    // If manufacturer data holds an iBeacon, parse it
                    if (manufacturerData.length >= 25) {
                        final boolean isIBeacon = isIBeacon(manufacturerData);
                        if (isIBeacon) {
                            // Extract UUID
                            final byte[] rawUuid =
                                    Arrays.copyOfRange(manufacturerData, 4, 4 + 16);
                            final String uuidStr = bytesToUuid(rawUuid);

                            // Skip the nil UUID
                            final boolean isNilUuid = Uuids.isNilUuid(uuidStr);
                            // Within the manufacturer data, bytes 4 to 19 are the UUID, 20 to 21
                            // major, 22 to 23 minor and 24 the calibrated power.
                            if (!isNilUuid) {
                                // Extract major and minor numbers
                                final int major = Bytes.readUint16(Arrays.copyOfRange(
                                        manufacturerData, 20, 22));
                                final int minor = Bytes.readUint16(
                                        Arrays.copyOfRange(manufacturerData, 22, 24));
                                // Kept as a signed byte, so 0xC5 reads as -59 rather than 197.
                                final byte txPower = manufacturerData[24];

                                final double distance = computeDistance(rssi, txPower);
                                return new BeaconData(uuidStr, major, minor, rssi, txPower, distance);
                            }
                        }
                    }
                }

                // Skips the data bytes, minus one because the type byte was already consumed;
                // manufacturer fields that are not a valid iBeacon also land here and the walk
                // continues.
                offset += fieldLength - 1;
            }
        }
        return null;
    }

    /** Checks that the data starts with the iBeacon prefix. */
    private static boolean isIBeacon(final byte[] data) {
        final byte[] prefix = Bytes.IBEACON_PREFIX;
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /** Formats 16 raw bytes as a lowercase UUID string. */
    private static String bytesToUuid(final byte[] bytes) {
        // 36 chars are 32 hex digits plus 4 hyphens, inserted before bytes 4, 6, 8 and 10 to give
        // the 8-4-4-4-12 grouping for the 16 input bytes.
        final char[] chars = new char[36];
        int pos = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) {
                chars[pos++] = '-';
            }
            final int value = bytes[i] & 0xFF;
            final int high = value >> 4;
            final int low = value & 0xF;
            // Nibbles 10 to 15 map to lowercase letters: a high nibble of 11 gives 11 + 'a' - 10,
            // which is 'b'.
            chars[pos++] = (char) (high <= 9 ? high + '0' : high + 'a' - 10);
            chars[pos++] = (char) (low <= 9 ? low + '0' : low + 'a' - 10);
        }
        return new String(chars);
    }

    /** Estimates the distance from the RSSI and the calibrated transmit power. */
    private static double computeDistance(final int rssi, final byte txPower) {
        final double value = rssi;
        // An RSSI of exactly 0 returns -1 instead of a distance.
        if (value == 0.0) {
            return -1.0;
        }
        // Example: rssi -59 and txPower -59 give ratio 1.0 and 0.89976 + 0.111, about 1.01; rssi
        // -30 and txPower -60 give ratio 0.5 and 0.5^10, about 0.001.
        final double ratio = value * 1.0 / txPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10.0);
        }
        return Math.pow(ratio, 7.7095) * 0.89976 + 0.111;
    }
}
