package com.norritec.d1.domain.sgg.processing;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Dummy file parser implementation. Supplies 2 hard-coded streams first; after that, if the origin contains the keyword "error",
 * one invalid row is saved once through the processor.
 * 
 */
public class DummyParser implements FileParser {

	/**
	 * Set by setProcessor; it must be set before getNextStream, which reads the origin from it.
	 */
	private FileProcessor processor;
	private boolean errorOccured;
	private boolean xmlGenerated1;
	private boolean xmlGenerated2;
	/**
	 * Counts the three getNextStream calls: two streams, then the call that may record the
	 * failure.
	 */
	private static final int TRANSACTIONS_EXPECTED = 3;
	private static final int PARSING_ERRORS = 1;
	private static final int TRANSACTIONS_COUNT = 2;

	/**
	 * Obtain next block of data from current input stream Deliberately generate invalid rows and hard-coded content
	 * 
	 * @throws IOException
	 *             Unexpected I/O error during processing
	 * @returns Stream with content of next block of data
	 */
	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		if (!xmlGenerated1) {
			// first call
			retVal = new ByteArrayInputStream("<plain_xml>data</plain_xml>".getBytes());
			xmlGenerated1 = true;
		} else if (!xmlGenerated2) {
			// second call
			retVal = new ByteArrayInputStream(
					("<D1-IMDSeeder><preVEE><imdType>D1IL</imdType><mcIS>D1SC</mcIS><externalId>"
							+ processor.getOrigin()
							+ "</externalId><dvcIdN>AM_SOM_001</dvcIdN><externalUOM>ZZKWH</externalUOM><enDt>2014-01-01-01.00.00</enDt><enQty>4544</enQty></preVEE><serviceProviderExternalId>SOMITRON</serviceProviderExternalId></D1-IMDSeeder>")
							.getBytes());
			xmlGenerated2 = true;
		} else {
			// subsequent calls
			boolean toGenerateError = processor.getOrigin().contains("error");
			// The invalid row is saved at most once, however many further calls follow.
			if (toGenerateError && !errorOccured) {
				processor.saveInvalidRow(777L, "Failed Content.\n".getBytes(), "Dummy Failure.");
				errorOccured = true;
			}
		}

		// From the third call on this is null, which ends the stream sequence.
		return retVal;
	}

	/**
	 * Obtain current file offset
	 * 
	 * @returns Always zero
	 */
	@Override
	public long getPosition() {
		return 0;
	}

	/**
	 * Stub for unused operation
	 * 
	 * @param input
	 *            Supplied content (unused)
	 */
	@Override
	public void setInputStream(InputStream input) {
		// content will be hard-coded
	}

	/**
	 * Store link to processor
	 * 
	 * @param owner
	 *            Processor reference
	 */
	@Override
	public void setProcessor(FileProcessor owner) {
		this.processor = owner;
	}

	/**
	 * Stub for unused operation
	 * 
	 * @param position
	 *            Supplied offset (unused)
	 */
	@Override
	public void setStartPosition(long position) {
		// position will be irrelevant
	}

	/**
	 * Stub for unused operation
	 * 
	 * @returns Always null
	 */
	@Override
	public byte[] getCurrentInputPortion() {
		// irrelevant for this implementation
		return null;
	}

	/**
	 * Always transaction type is USAGE
	 * 
	 * @returns Always value USAGE
	 */
	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.USAGE;
	}

	/**
	 * Always 2 transactions are parsed
	 * 
	 * @param type
	 *            Transaction type which is requested (only USAGE gives non-zero value)
	 */
	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Any type other than USAGE reports zero transactions.
		return type == FileProcessor.TransactionType.USAGE ? TRANSACTIONS_COUNT : 0;
	}

	/**
	 * Expects 3 calls to method <code>getNextStream</code>
	 * 
	 * @returns Always value 3
	 */
	@Override
	public int getTotalExpected() {
		return TRANSACTIONS_EXPECTED;
	}
}
