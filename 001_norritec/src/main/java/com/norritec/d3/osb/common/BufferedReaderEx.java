/*
 * Hands out lines from a growable byte buffer whose first byte sits at input position bufferStart,
 * so readLine, getOffset and goTo all work from the same three counters. fill is the only method
 * that shifts the buffer and moves bufferStart. Each caller passes the index of the first byte it
 * still needs, so the part of a line read so far survives a refill. Right after a readLine, the
 * bytes of the returned line are still buffered, so goTo can return to its start until a later
 * fill drops them.
 */
package com.norritec.d3.osb.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Line reader over a byte stream that keeps track of byte positions. It reports how many bytes it
 * has read from the stream ahead of the lines handed out, and it can go to a byte position of the
 * input. Lines end with CR, LF or CRLF and are decoded with the platform default charset.
 */
public class BufferedReaderEx {
    /**
     * Initial capacity; fill doubles the buffer when a single line outgrows it.
     */
    private static final int BUFFER_SIZE = 8192;

    private final InputStream in;
    private byte[] buffer = new byte[BUFFER_SIZE];
    /** Number of valid bytes in the buffer. */
    private int count = 0;
    /** Index in the buffer of the next byte to hand out. */
    private int pos = 0;
    /** Input position of the first byte in the buffer. */
    private long bufferStart = 0;

    public BufferedReaderEx(InputStream in) {
        this.in = in;
    }

    /**
     * Reads the next line without its line terminator.
     *
     * @return The line or null if the input is exhausted
     * @throws IOException Thrown by the underlying stream
     */
    public String readLine() throws IOException {
        int start = pos;
        int i = pos;
        while (true) {
            if (i == count) {
                // The bytes of the line read so far are kept, so a line may span several reads.
                boolean more = fill(start);
                // fill dropped the first start bytes, so i is rebased and the line now begins at
                // index 0.
                i -= start;
                start = 0;
                if (!more) {
                    // No byte has arrived since the line start, so the input ended right after a
                    // line end or was empty.
                    if (i == start) {
                        return null;
                    }
                    // This is the last line and it has no terminator; pos is left at count so the
                    // next call returns null.
                    pos = i;
                    return decode(start, i);
                }
            }
            byte b = buffer[i];
            // For "ab\r\ncd" the calls return "ab", then "cd", then null.
            if (b == '\n' || b == '\r') {
                String line = decode(start, i);
                pos = i + 1;
                if (b == '\r') {
                    // A LF right after the CR belongs to the same line end.
                    if (pos == count) {
                        // If this fill finds the end, pos stays equal to count and no LF is
                        // consumed.
                        fill(start);
                    }
                    if (pos < count && buffer[pos] == '\n') {
                        pos++;
                    }
                }
                return line;
            }
            i++;
        }
    }

    /**
     * Returns the number of bytes read from the stream and not handed out yet.
     *
     * @return Bytes read ahead
     */
    public long getOffset() {
        // Example: after 8192 bytes were read and one 10-byte line handed out, pos is 10 and this
        // returns 8182.
        return count - pos;
    }

    /**
     * Goes to the given byte position of the input. Forward, the bytes in between are skipped;
     * backward, only positions still buffered can be reached. A position beyond the end of the
     * input leaves the reader at the end.
     *
     * @param position Byte position in the input
     * @throws IOException If the position is no longer buffered, or thrown by the underlying stream
     */
    public void goTo(long position) throws IOException {
        // Once a refill has moved bufferStart to 8192, goTo(100) fails here.
        if (position < bufferStart) {
            throw new IOException("Cannot go back to position " + position + ", the input is buffered from " + bufferStart);
        }
        // Example: with bufferStart 0 and count 8192, goTo(10000) drops the whole buffer, moves
        // bufferStart to 8192, reads more and then sets pos to 1808.
        while (position > bufferStart + count) {
            pos = count;
            if (!fill(count)) {
                // The input ended before the position; pos equals count, so the next readLine
                // returns null.
                return;
            }
        }
        // The loop leaves position at most bufferStart + count, so the difference fits an int.
        pos = (int) (position - bufferStart);
    }

    /**
     * Drops the bytes before keepFrom and reads more input behind the remaining ones.
     *
     * @return false at the end of the input
     */
    private boolean fill(int keepFrom) throws IOException {
        if (keepFrom > 0) {
            // The kept bytes move to index 0, and pos is shifted by the same amount so it still
            // names the same byte.
            System.arraycopy(buffer, keepFrom, buffer, 0, count - keepFrom);
            bufferStart += keepFrom;
            count -= keepFrom;
            pos -= keepFrom;
        }
        // This is reached only when the kept bytes fill the whole buffer, such as a line longer
        // than 8192 bytes, which grows it to 16384.
        if (count == buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        int read = in.read(buffer, count, buffer.length - count);
        // A read of 0 bytes also counts as the end.
        if (read <= 0) {
            return false;
        }
        count += read;
        return true;
    }

    private String decode(int from, int to) {
        // Positions stay in bytes; the charset affects only the returned text.
        return new String(buffer, from, to - from, Charset.defaultCharset());
    }
}
