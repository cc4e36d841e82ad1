// Stand-in for Okio's blackhole Sink: everything written is dropped.
package io;

import java.io.OutputStream;

public final class DiscardSink extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
