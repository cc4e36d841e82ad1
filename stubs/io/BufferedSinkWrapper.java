// Stand-in for Okio's RealBufferedSink: buffered UTF-8 text over a sink.
package io;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * PrintWriter swallows write errors (see checkError), unlike Okio's sink, which throws
 * IOException.
 */
public final class BufferedSinkWrapper extends PrintWriter {
    public BufferedSinkWrapper(OutputStream sink) {
        super(new BufferedWriter(new OutputStreamWriter(sink, StandardCharsets.UTF_8)));
    }
}
