package com.alrirex.android.sdk._internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A peer with open sessions, keyed by id, and the channel that messages to it go through.
 */
public final class Client {

    public final MessageChannel channel;
    public final Map<Integer, Object> sessions = new HashMap<>();

    public Client(MessageChannel channel) {
        this.channel = channel;
    }

    /**
     * Writes each message as two big-endian ints: session id and message type.
     */
    public static final class MessageChannel {

        public final DataOutputStream out;

        public MessageChannel(OutputStream out) {
            this.out = new DataOutputStream(out);
        }

        public synchronized void send(int sessionId, int type) throws IOException {
            out.writeInt(sessionId);
            out.writeInt(type);
            out.flush();
        }
    }
}
