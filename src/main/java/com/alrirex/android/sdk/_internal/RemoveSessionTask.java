/*
 * Task that sends code 6 for its session on the client's channel and then removes that session
 * from the client's sessions while holding the client lock.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.List;

public class RemoveSessionTask extends Task {

    public final Client client;
    public final int sessionId;
    public final List pending;

    public RemoveSessionTask(Client client, String type, Object[] data, int sessionId, List pending, boolean isDurable) {
        super(type, data);
        this.client = client;
        this.sessionId = sessionId;
        this.pending = pending;
    }

    @Override
    public void execute() {
        try {
            this.client.channel.send(this.sessionId, 6);

            // Removal happens only after the send returns; an IOException skips it and is
            // swallowed, so the session stays registered.
            synchronized (client) {
                this.client.sessions.remove(this.sessionId);
            }
        } catch (IOException e) {

        }
    }
}
