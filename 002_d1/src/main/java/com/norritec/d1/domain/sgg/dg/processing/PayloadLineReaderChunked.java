package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * A PayloadLineReaderChunked object allows a stream to be accessed as characters or lines. This extension of the PayloadLineReader class allows reading only data within
 * certain chunk boundaries.
 * 
 */
public class PayloadLineReaderChunked extends PayloadLineReader implements LineReaderChunked, ChunkProcessor {

	private static final Logger logger = LoggerFactory.getLogger(PayloadLineReaderChunked.class);

	boolean withinChunk = false;
	boolean afterChunk = false;

	/**
	 * These stay -1 only until the constructor calls setChunkBoundaries(), which throws on invalid
	 * bounds.
	 */
	long chunkStart = -1L;
	long chunkEnd = -1L;
	boolean entirePayload = false;

	public PayloadLineReaderChunked(FileProcessor processor, InputStream stream, long start, long end) {
		super(processor, stream);
		logger.debug("PayloadLineReaderChunked: " + start + " | " + end);
		setChunkBoundaries(start, end);
	}

	/**
	 * Reads a single line within the preset chunk boundaries; if the chunk covers the entire payload, returns the next line in the stream.
	 */
	@Override
	public String readLineWithinChunk() throws IOException {
		// A line starting at or before chunkEnd is returned whole, even if it ends past chunkEnd.
		// Null once the position passes chunkEnd, when the chunk start cannot be reached, or when
		// readLine() returns null.
		String retVal = null;
		long currentPosition = getPosition();
		long actualPosition = currentPosition;

		if (entirePayload) {
			retVal = readLine();
		} else {
			if (currentPosition <= chunkEnd) {
				if (skipToChunk()) {
					actualPosition = getPosition();
					retVal = readLine();
				}
			}
		}

		logger.debug("readLineWithinChunk: " + String.format("%05d", actualPosition) + " | " + String.format("%05d", currentPosition) + " | " + String.valueOf(retVal));
		return retVal;
	}

	/**
	 * Sets the chunk boundaries for the current processing.
	 * 
	 * @param start
	 *            An long expressing the offset of the first byte of the chunk, zero based.
	 * @param end
	 *            An long expressing the offset of the last byte of the chunk, zero based. It must be positive and greater than 'start', otherwise a RuntimeException is thrown. A zero
	 *            'start' together with Long.MAX_VALUE as 'end' covers the entire payload.
	 */
	@Override
	public void setChunkBoundaries(long start, long end) {
		// Example: (0, Long.MAX_VALUE) reads the whole payload; (100, 100) and (0, 0) are
		// rejected.
		if (end > 0L && end > start) {
			this.chunkStart = start;
			this.chunkEnd = end;

			if ((chunkStart == 0L) & (chunkEnd == Long.MAX_VALUE)) {
				entirePayload = true;
			}
			logger.debug("entirePayload: " + entirePayload);
		} else {
			throw new RuntimeException("Invalid chunk boundaries - start:" + start + ", end:" + end);
		}

	}

	/**
	 * Reads lines from shortly before the chunk start position until the position fits the specified chunk start position (or is beyond the chunk end position).
	 * 
	 * @return A boolean, TRUE, if the resulting position is within the chunk start/end boundaries. FALSE, otherwise.
	 * @throws IOException
	 */
	protected boolean skipToChunk() throws IOException {
		// Move the reader programmatically until position is beyond the start position:
		long currentPosition = getPosition();

		// For chunkStart 100 the reader seeks to 98 and reads lines until its position is at least
		// 100, so a line straddling the start is skipped here. With chunkStart 2 or less, or a
		// position already at or past the start, no seek happens.
		if (chunkStart > 2L && currentPosition < chunkStart) {
			// Local variable; the field with the same name is not updated.
			boolean withinChunk = false;
			setPosition(chunkStart - 2L);

			currentPosition = getPosition();
			while (true) {
				String someLine = readLine();
				if (someLine == null)
					break;

				currentPosition = getPosition();
				if (currentPosition > chunkEnd) // Stop, because the current position is beyond the end position.
					break;

				withinChunk = (currentPosition >= chunkStart); // Stop because withinChunk is verified.
				if (withinChunk) {
					break;
				}
			}

		}

		currentPosition = getPosition();
		return (currentPosition >= chunkStart && currentPosition <= chunkEnd); // true, if position is within start/end boundaries. false, otherwise.
	}

}
