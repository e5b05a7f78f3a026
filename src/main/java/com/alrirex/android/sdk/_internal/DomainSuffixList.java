package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Public suffix rules, loaded from the bundled "publicsuffixes.gz" resource.
 */
public final class DomainSuffixList {

    public static final byte[] WILDCARD_RULE = { '*' };

    public static final String[] EMPTY_RULES = new String[0];

    public static final String[] WILDCARD_RULES = { "*" };

    /**
     * Shared instance.
     */
    public static final DomainSuffixList INSTANCE = new DomainSuffixList();

    /**
     * Rules separated by '\n', UTF-8 encoded.
     */
    public byte[] rules;

    /**
     * Exception rules separated by '\n', UTF-8 encoded.
     */
    public byte[] exceptionRules;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Counted down only after both tables are stored. A missing resource or a failed read leaves
     * it at 1.
     */
    public final CountDownLatch loadedLatch = new CountDownLatch(1);

    /**
     * Reads both rule tables and releases waiters on {@link #loadedLatch}.
     * Does nothing if the resource is missing.
     */
    public final void loadRules() throws IOException {
        InputStream is = DomainSuffixList.class.getResourceAsStream("publicsuffixes.gz");
        if (is == null) {
            return;
        }

        // Read the rules.
        DataInputReader dataInputReader = new DataInputReader(
            new DecompressingSource(StreamSources.source(is, new NoOpTimeout())));
        byte[] rules;
        byte[] exceptionRules;
        try {
            // Layout: an int byte count followed by that many bytes, first for the rules, then for
            // the exception rules.
            int totalBytes = dataInputReader.readInt();
            rules = new byte[totalBytes];
            dataInputReader.readFully(rules);

            totalBytes = dataInputReader.readInt();
            exceptionRules = new byte[totalBytes];
            dataInputReader.readFully(exceptionRules);
        } finally {
            // The reader is closed even when reading fails. The exception still propagates, and
            // both fields keep their old values.
            Util.closeQuietly(dataInputReader);
        }

        // Both tables are published together under the same lock that readers use.
        synchronized (this) {
            this.rules = rules;
            this.exceptionRules = exceptionRules;
        }
        loadedLatch.countDown();
    }

    /**
     * Binary search over the '\n'-separated {@code ruleBytes} for the rule equal to
     * {@code labels}, starting at {@code labelIndex} and joined with '.'.
     * Returns the matching rule, or null if there is none.
     */
    public static String findMatchingRule(byte[] ruleBytes, byte[][] labels, int labelIndex) {
        // Searches the byte range [low, limit). Rules must be sorted by unsigned bytes, and each
        // must end with '\n', since the end scan has no bounds check.
        int low = 0;
        int limit = ruleBytes.length;
        while (low < limit) {
            // Find the start of the rule around the midpoint.
            int ruleStart;
            // Stops at the newline before the midpoint, or at -1 for the first rule; the increment
            // then gives the rule's first byte.
            for (ruleStart = (low + limit) / 2; ruleStart > -1 && ruleBytes[ruleStart] != '\n'; ruleStart--) {
            }
            ruleStart++;
            // Find the newline that ends the rule.
            int ruleEnd;
            for (int i = 1; ruleBytes[ruleEnd = ruleStart + i] != '\n'; i++) {
            }
            int ruleLength = ruleEnd - ruleStart;

            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            boolean expectDot = false;
            int pos = labelIndex;
            int mismatch;

            while (true) {
                int labelByte;
                if (expectDot) {
                    // Between two labels the domain reads as '.'.
                    labelByte = '.';
                    expectDot = false;
                } else {
                    // Masking with 0xff compares bytes as unsigned, matching the rule order.
                    labelByte = labels[pos][labelByteIndex] & 0xff;
                }

                mismatch = labelByte - (ruleBytes[ruleStart + ruleByteIndex] & 0xff);
                if (mismatch != 0) {
                    break;
                }

                labelByteIndex++;
                if (++ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[pos].length != labelByteIndex) {
                    continue;
                }
                // The domain ran out while the rule has bytes left. Mismatch stays 0, and the
                // length check below sends the search lower.
                if (pos == labels.length - 1) {
                    break;
                }
                pos++;
                // Set to -1 because the increment after the '.' comparison brings it back to 0.
                labelByteIndex = -1;
                expectDot = true;
            }

            // A positive mismatch means the domain sorts after this rule, so the search moves to
            // the bytes after its newline.
            if (mismatch >= 0) {
                if (mismatch > 0) {
                    low = ruleEnd + 1;
                    continue;
                }

                // Prefixes match; compare how many bytes remain on each side.
                int remaining = ruleLength - ruleByteIndex;
                int remainingLength = labels[pos].length - labelByteIndex;
                for (int i = pos + 1; i < labels.length; i++) {
                    remainingLength += labels[i].length;
                }

                if (remainingLength >= remaining) {
                    if (remainingLength <= remaining) {
                        return new String(ruleBytes, ruleStart, ruleLength, Util.UTF_8);
                    }
                    low = ruleEnd + 1;
                    continue;
                }
            }
            // The new limit drops this rule and its preceding newline.
            limit = ruleStart - 1;
        }

        return null;
    }
}
