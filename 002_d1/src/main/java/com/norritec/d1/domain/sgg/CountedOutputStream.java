package com.norritec.d1.domain.sgg;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that buffers writes to a delegate and counts the bytes passed to it. It also
 * records whether flush or close was ever called.
 */
public class CountedOutputStream extends OutputStream {
	private final BufferedOutputStream delegate;
	private long outputCount;
	private boolean closed;
	private boolean flushed;

	/**
	 * Wraps the supplied output stream with a {@link CountedOutputStream}, if
	 * necessary.
	 *
	 * If {@code os} instanceof {@link CountedOutputStream}, it is cast and
	 * returned, otherwise {@link CountedOutputStream#CountedOutputStream(OutputStream)
	 * <code>new CountedOutputStream(os)</code>} is called.
	 *
	 * @param os
	 *            the OutputStream to wrap or cast
	 * @return a {@link CountedOutputStream} instance
	 */
	public static CountedOutputStream wrap(OutputStream os) {
		final CountedOutputStream cos;
		// An existing instance is reused as is, so its running count carries on and no second
		// buffer layer is added.
		if (os instanceof CountedOutputStream) {
			cos = (CountedOutputStream) os;
		} else {
			cos = new CountedOutputStream(os);
		}

		return cos;
	}

	public CountedOutputStream(OutputStream delegate) {
		// Any plain stream is wrapped in a BufferedOutputStream, so single-byte writes do not each
		// reach the underlying stream.
		this(new BufferedOutputStream(delegate));
	}

	public CountedOutputStream(BufferedOutputStream delegate) {
		this.delegate = delegate;
		this.outputCount = 0;
		this.flushed = false;
		this.closed = false;
	}

	@Override
	public void close() throws IOException {
		this.closed = true;
		delegate.close();
	}

	@Override
	public void flush() throws IOException {
		this.flushed = true;
		delegate.flush();
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		delegate.write(b, off, len);
		// The count grows only after the delegate write returns, so a write that throws adds
		// nothing.
		outputCount += len;
	}

	@Override
	public void write(byte[] b) throws IOException {
		delegate.write(b);
		outputCount += b.length;
	}

	@Override
	public void write(int b) throws IOException {
		delegate.write(b);
		outputCount += 1;
	}

	/**
	 * Tries to flush and close this {@code CountedOutputStream}, ignoring any
	 * {@link IOException}s.
	 */
	public void flushAndCloseSilently() {
		// Skipped once flush has been called, even if more bytes were written since. Closing the
		// buffered delegate still flushes whatever it holds.
		if (!isFlushed()) {
			try {
				flush();
			} catch (IOException ignored) {
			}
		}

		if (!isClosed()) {
			try {
				close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * @return the total number of bytes that have been successfully written to
	 *         this stream
	 */
	public long getCount() {
		return outputCount;
	}

	/**
	 * @return true if {@link #close()} was called, false otherwise
	 */
	public boolean isClosed() {
		return closed;
	}

	/**
	 * @return true if {@link #flush()} was called, false otherwise
	 */
	public boolean isFlushed() {
		return flushed;
	}
}
