package com.norritec.d1.sgg.osb.common;

import java.io.IOException;
import java.io.InputStream;

/**
 * The File Parser interface which must be implemented by all File Parsers.
 *
 */
public interface FileParser {
    /**
     * Takes next InputStream from input stream.
     *
     * @return The input stream or null if nothing can be provided
     * @throws IOException
     */
    public InputStream getNextStream() throws IOException;

    /**
     * Returns current position inside input file.
     *
     * @return Current position
     */
    public long getPosition();

    /**
     * Returns the recently processed input portion as byte array in some format (e.g. XML).
     *
     * @return Current input portion
     */
    public byte[] getCurrentInputPortion();

    /**
     * Sets the input stream for this parser.
     *
     * @param input
     */
    public void setInputStream(InputStream input);

    /**
     * Sets the File Processor used by the Parser to make callbacks.
     *
     * @param processor
     */
    public void setProcessor(FileProcessor processor);

    /**
     * Can be provided with a start position in bytes for input file positioning.
     *
     * @param position
     */
    public void setStartPosition(long position);

    /**
     * Returns the current transaction type.
     */
    public FileProcessor.TransactionType getCurrentTransactionType();

    /**
     * Returns the number of transactions of the given type within the current input portion.
     * @param transactionType
     * @return Number of Transactions
     */
    public int getTransactionCount(FileProcessor.TransactionType transactionType);

    /**
     * Returns the total number of expected transactions within a file or -1 if unknown.
     *
     * @return Total number of expected transactions
     */
    public int getTotalExpected();
}
