package com.norritec.d1.domain.common.processing.fileprocessor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Defines what a code module has to provide taking care of parsing and decoding information
 * contained in one or many files.
 */
public interface FileParser {
	/**
	 * This is called by the FileProcessor to actually process the next portion of the input file(s)
	 */
	public InputStream getNextStream() throws IOException;

	/**
	 * Input that getNextStream draws its portions from.
	 */
	public void setInputStream(InputStream is);

	/**
	 * Byte offset the parser starts reading from; getPosition reports the offset reached.
	 */
	public void setStartPosition(long pos);

	public void setProcessor(FileProcessor processor);

	public long getPosition();

	public byte[] getCurrentInputPortion();

	public FileProcessor.TransactionType getCurrentTransactionType();

	/**
	 * Counted separately for each TransactionType, so USAGE, EVENT and SNAPSHOT each have their
	 * own total.
	 */
	public int getTransactionCount(FileProcessor.TransactionType type);

	public int getTotalExpected();
}
