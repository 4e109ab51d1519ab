/*
 * Adapts BufferedReaderEx to the LineReader interface, taking byte positions from the file
 * processor's count of bytes read from the stream.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.IOException;
import java.io.InputStream;

/**
 * A PayloadLineReader object allows a payload stream to be read line by line. Positions are byte
 * offsets in the payload: the processor counts the bytes taken from the stream, and the bytes the
 * reader has read ahead are not yet consumed.
 */
public class PayloadLineReader implements LineReader {

	private final FileProcessor processor;
	private final BufferedReaderEx reader;

	public PayloadLineReader(FileProcessor processor, InputStream stream) {
		this.processor = processor;
		this.reader = new BufferedReaderEx(stream);
	}

	/**
	 * Returns the byte offset of the next line to be read.
	 */
	@Override
	public long getPosition() {
		// Example: with 8192 bytes consumed and 8182 still buffered, the next line starts at byte
		// 10.
		return processor.getCurrentInputPosition() - reader.getOffset();
	}

	/**
	 * Reads the next line without its line terminator, or null at the end of the payload.
	 */
	@Override
	public String readLine() throws IOException {
		return reader.readLine();
	}

	/**
	 * Moves to a byte offset of the payload, such as a value returned earlier by getPosition.
	 */
	@Override
	public void setPosition(long newPosition) throws IOException {
		// goTo counts from the first byte this reader saw, so offsets from getPosition match only
		// when the processor's count starts with this same stream. An offset that is no longer
		// buffered fails with IOException.
		reader.goTo(newPosition);
	}
}
