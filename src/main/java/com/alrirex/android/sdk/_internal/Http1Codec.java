/*
 * Speaks HTTP/1.1 over one connected socket. writeRequestHeaders puts the request head into a
 * buffered output stream that the request body sink also writes to, and flushRequest or
 * finishRequest sends it. readResponseHeaders then parses the status line and headers from a
 * buffered input stream, and openResponseBody wraps the rest of that same stream as a BodySource.
 * Because head, body and response share the two buffered streams, the calls must come in that
 * order. Every request asks the server to close the connection, so a body without length or
 * chunking ends when the server closes, and closing the body closes the socket.
 */
package com.alrirex.android.sdk._internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * HTTP/1.1 over one socket, one exchange per connection ({@code Connection: close}).
 */
public final class Http1Codec implements HttpCodec {

    public final RealConnection connection;
    public final Socket socket;
    /**
     * These are the only buffered wrappers of the socket's streams; readLine and every BodySource
     * read through in, so bytes buffered past the headers still reach the body.
     */
    private final InputStream in;
    private final OutputStream out;

    public Http1Codec(RealConnection connection, Socket socket) throws IOException {
        this.connection = connection;
        this.socket = socket;
        this.in = new BufferedInputStream(socket.getInputStream());
        this.out = new BufferedOutputStream(socket.getOutputStream());
    }

    @Override
    public OutputSink createRequestBody(HttpRequest request, long contentLength) {
        // The sink writes into the same buffered stream as the head, so anything written through
        // it follows the request head and goes out on flushRequest or finishRequest.
        return new OutputSink(out);
    }

    /**
     * Writes the request line and the headers: the request's own, then Host, Content-Type and
     * Content-Length where the request has none, and Connection: close.
     */
    @Override
    public void writeRequestHeaders(HttpRequest request) throws IOException {
        URL url = new URL(request.url);
        // getFile gives the path plus any query; a URL with no path yields an empty string, which
        // is sent as /.
        String target = url.getFile().isEmpty() ? "/" : url.getFile();
        StringBuilder head = new StringBuilder();
        head.append(request.method).append(' ').append(target).append(" HTTP/1.1\r\n");
        List<String> namesAndValues = request.headers.namesAndValues;
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            head.append(namesAndValues.get(i)).append(": ").append(namesAndValues.get(i + 1)).append("\r\n");
        }
        if (request.headers.get("Host") == null) {
            boolean defaultPort = url.getPort() == -1 || url.getPort() == url.getDefaultPort();
            head.append("Host: ").append(url.getHost()).append(defaultPort ? "" : ":" + url.getPort()).append("\r\n");
        }
        if (request.body != null) {
            if (request.body.contentType != null && request.headers.get("Content-Type") == null) {
                head.append("Content-Type: ").append(request.body.contentType).append("\r\n");
            }
            if (request.headers.get("Content-Length") == null) {
                head.append("Content-Length: ").append(request.body.contentLength()).append("\r\n");
            }
        }
        // This header is followed by the blank line that ends the head, and it asks the server to
        // close after one response; the read-until-close body case relies on that.
        head.append("Connection: close\r\n\r\n");
        // ISO-8859-1 turns each char up to 0xFF into one byte.
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    @Override
    public void flushRequest() throws IOException {
        out.flush();
    }

    @Override
    public void finishRequest() throws IOException {
        out.flush();
    }

    /**
     * Reads the status line and the headers. Returns null for a 100 status when
     * {@code expectContinue}.
     */
    @Override
    public HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException {
        String statusLine = readLine(in);
        if (statusLine == null) {
            throw new EOFException("connection closed before the response");
        }
        // A limit of 3 keeps the spaces inside the reason phrase, so HTTP/1.1 404 Not Found splits
        // into HTTP/1.1, 404 and Not Found. split always returns at least one element, so parts[0]
        // can be tested before the length.
        String[] parts = statusLine.split(" ", 3);
        if (!parts[0].startsWith("HTTP/1.") || parts.length < 2) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        HttpResponse.Builder builder = new HttpResponse.Builder();
        try {
            builder.code = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // A status line with no reason phrase, such as HTTP/1.1 200, gets an empty message.
        builder.message = parts.length > 2 ? parts[2] : "";
        Headers.Builder headers = new Headers.Builder();
        // The headers end at the first empty line or at the end of the stream.
        for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            // Lines without a colon, or starting with one, are skipped. Name and value are
            // trimmed, so X-A :  1 becomes X-A and 1.
            if (colon > 0) {
                headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        builder.headers = headers.build();
        // With expectContinue, a 100 interim response yields null so the caller can send the body
        // and read again; its headers have been consumed either way.
        if (expectContinue && builder.code == 100) {
            return null;
        }
        return builder;
    }

    /**
     * The body is chunked, or as long as Content-Length, or runs until the server closes; HEAD,
     * 1xx, 204 and 304 responses have none.
     */
    @Override
    public HttpResponseBody openResponseBody(HttpResponse response) throws IOException {
        int code = response.code;
        // code / 100 == 1 covers the whole range from 100 to 199.
        boolean noBody = "HEAD".equals(response.request.method) || code / 100 == 1 || code == 204 || code == 304;
        String lengthHeader = response.headers.get("Content-Length");
        // The value -1 remains when neither case below applies, and BodySource then reads until
        // the stream ends.
        long length = -1;
        if (noBody) {
            length = 0;
        } else if ("chunked".equalsIgnoreCase(response.headers.get("Transfer-Encoding"))) {
            // A chunked body starts with remaining 0, so the first read fetches the first chunk
            // size. Transfer-Encoding is checked before Content-Length and takes precedence over
            // it.
            return new HttpResponseBody(-1, new BodySource(in, socket, 0, true));
        } else if (lengthHeader != null) {
            try {
                length = Long.parseLong(lengthHeader.trim());
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected Content-Length: " + lengthHeader);
            }
        }
        // For a response with no body, the length 0 makes the first read return -1.
        return new HttpResponseBody(length, new BodySource(in, socket, length, false));
    }

    @Override
    public void cancel() {
        // Closing the socket from another thread makes blocked reads or writes on it fail, which
        // is how a running exchange is stopped.
        Util.closeQuietly(socket);
    }

    /**
     * Reads one line ended by LF (a CR before it is dropped), or null at the end of the stream.
     */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        // Bytes are taken one at a time, so nothing past the LF is consumed, and the body starts
        // right after the headers.
        while ((c = in.read()) != -1 && c != '\n') {
            line.write(c);
        }
        // A last line without an LF is still returned; null comes back only when no byte was read
        // at all.
        if (c == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString("ISO-8859-1");
        // HTTP/1.1 200 OK followed by CR LF comes back as HTTP/1.1 200 OK, and a bare CR LF comes
        // back as the empty string that ends the headers.
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    /**
     * Reads one response body; closing it closes the socket.
     */
    static final class BodySource extends InputStream {

        private final InputStream in;
        private final Socket socket;
        private final boolean chunked;
        /** Bytes left in the body (or in the current chunk); -1 reads until the socket closes. */
        private long remaining;
        /**
         * Set by the zero-size chunk, so no further size line is read after it.
         */
        private boolean lastChunkRead;

        BodySource(InputStream in, Socket socket, long remaining, boolean chunked) {
            this.in = in;
            this.socket = socket;
            this.remaining = remaining;
            this.chunked = chunked;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // The mask returns 0 to 255 instead of a negative byte, which keeps -1 free to mean
            // the end.
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) throws IOException {
            if (count == 0) {
                return 0;
            }
            // In chunked mode, remaining 0 means the current chunk is used up, not that the body
            // has ended, until lastChunkRead is set.
            if (chunked && remaining == 0 && !lastChunkRead) {
                readChunkSize();
            }
            if (remaining == 0) {
                return -1;
            }
            // The count is capped by what the body or chunk has left, so a read never runs into
            // the next size line or past the body. The int cast stays in range because the minimum
            // is at most count.
            int n = in.read(buffer, offset, remaining < 0 ? count : (int) Math.min(count, remaining));
            if (n == -1) {
                // The stream ending is normal only in the read-until-close case.
                if (remaining > 0) {
                    throw new EOFException("unexpected end of response body");
                }
                return -1;
            }
            if (remaining > 0) {
                remaining -= n;
                if (chunked && remaining == 0) {
                    // Consumes the CR LF after each chunk's data, so the next read starts on a
                    // size line.
                    readLine(in);
                }
            }
            return n;
        }

        private void readChunkSize() throws IOException {
            String line = readLine(in);
            if (line == null) {
                throw new EOFException("unexpected end of chunked body");
            }
            int semicolon = line.indexOf(';');
            // Chunk extensions after a semicolon are dropped, and the size is read as hex:
            // 1a;name=v gives 26.
            String size = (semicolon == -1 ? line : line.substring(0, semicolon)).trim();
            try {
                remaining = Long.parseLong(size, 16);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected chunk size: " + line);
            }
            if (remaining == 0) {
                lastChunkRead = true;
                // Trailers, up to the empty line.
                for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                }
            }
        }

        @Override
        public void close() throws IOException {
            // Closing the socket also closes its streams, which ends the single exchange this
            // connection carries.
            socket.close();
        }
    }
}
