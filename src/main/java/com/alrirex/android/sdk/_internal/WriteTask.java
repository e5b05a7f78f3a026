/*
 * Task that advances its writer by the stored offset, sends code 6 for its session on the client's
 * channel and then removes the session from the client under the client lock.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public class WriteTask extends Task {

  public final Client client;

  public final int sessionId;

  public final Writer writer;

  public final int offset;

  public WriteTask(Client client, String type, Object[] data, int sessionId, Writer writer, int offset, boolean isDurable) {
    super(type, data);
    this.client = client;
    this.sessionId = sessionId;
    this.writer = writer;
    this.offset = offset;
  }

  @Override
  public void execute() {

    try {
      writer.skip(offset);

      // An IOException from skip or send is swallowed and stops the later steps, so the session is
      // then kept.
      client.channel.send(sessionId, 6);

      synchronized (client) {
        this.client.sessions.remove(sessionId);
      }
    } catch (IOException e) {

    }
  }
}
