package com.norritec.d1.domain.sgg.d3.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class FileParserLGGeneric implements FileParser {

	private static final char DELIMITER = '~';
	private static final char WRAPPER = '"';
	
	/**
	 * -1 means no expected total is known. getTotalExpected returns it until a subclass sets
	 * expectedTotal.
	 */
	protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
	protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;
	
	protected static final String ERROR_INVALID_RECORD = "Invalid input record";
	
	protected static final String ELM_ORIGIN_NAME			= "Origin";
	protected static final String OUTPUT_ELM_SP_EXT_REF_ID	= "ServProvExtRefId";
	protected static final String RAW_ELM_NAME				= "RawData";

	protected static final String HEADER_LINE = "Record Type";
	protected static final String EVENT_HEADER = "H";
	protected static final String SCALAR_HEADER = "ID";
	
	protected FileProcessor fileProcessor = null;
	protected String origin = "";
	protected long startPosition = 0;
	protected BufferedReaderEx inputReader = null;
	protected boolean eof = false;
	protected InputStream input; 
	protected byte[] lastPortion = null; 
	protected long curPortionStart = 0; 
	protected int recordCount = 0;
	protected CharSVRecordReader tildeReader = null;
	protected StringBuilder currentInputPortion = null;
	protected String headerLine = "";

	public FileParserLGGeneric() {

		tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
		currentInputPortion = new StringBuilder();
	}

	/**
	 * Returns the payload that on which the failure occurred.
	 * 
	 * @return A byte[] representing the current input payload.
	 */
	@Override
	public byte[] getCurrentInputPortion() {
		// Rebuilds the failing record as the header line plus the record's raw lines, each ending
		// in CRLF. The bytes use the platform default charset.
		StringBuilder sb = new StringBuilder();
		
		sb.append(headerLine);
		sb.append("\r\n");
		sb.append(currentInputPortion.toString());
		sb.append("\r\n");

		return sb.toString().getBytes();
	}
	
	/**
	 * Returns the next input stream or null if there
	 * are no more streams to process.
	 * 
	 * @return The next input stream or null if there are no more.
	 */
	@Override
	public InputStream getNextStream() throws IOException {
		// Returns null once eof is set or when loadNextPortion leaves lastPortion null.
		InputStream retVal = null;
		
		if (!eof) {
		
			loadNextPortion();
			
			if (null != lastPortion) {
				retVal = new ByteArrayInputStream(lastPortion);
			}
			
		}
		
		return retVal;
	}

	/**
	 * Returns the position from where parsing will continue next.
	 * 
	 * @return The next position.
	 */
	@Override
	public long getPosition() {
		
		// The processor's position, reduced by the reader's offset once a reader exists.
		return fileProcessor.getCurrentInputPosition() - 
			(null != inputReader ?
				inputReader.getOffset() :
				0);
	}

	/**
	 * Returns the type of the current transaction.
	 * 
	 * @return The current transaction type.
	 */
	@Override
	public abstract FileProcessor.TransactionType getCurrentTransactionType();
	
	/**
	 * Returns the number of the transactions of specified type.
	 * 
	 * @param type Transaction type
	 * @return The number of transactions of specified type.
	 */
	@Override
	public abstract int getTransactionCount(FileProcessor.TransactionType type);
	
	@Override
	public int getTotalExpected() { return expectedTotal; }

	/**
	 * Returns the transaction count for Event (backwards compatibility).
	 * 
	 * @return Zero.
	 */
	public int getRecordCountEvent() { return 0; }
	
	/**
	 * Returns the transaction count for Scalar (backwards compatibility).
	 * 
	 * @return The current transaction count.
	 */
	public int getRecordCountUsage() { return recordCount; }
	
	/**
	 * Sets the stream to read data from.
	 * 
	 * @param aStream The stream to read from.
	 */
	@Override
	public void setInputStream(InputStream aStream) {
		input = aStream;
	}
	
	/**
	 * Assigns the parent file processor for this file parser.
	 * 
	 * @param aProcessor The processor the parser uses.
	 */
	@Override
	public void setProcessor(final FileProcessor aProcessor) {
		fileProcessor = aProcessor;
		// The processor must not be null. Origin is copied once when it is assigned.
		origin = fileProcessor.getOrigin();
	}
	
	/**
	 * Sets the initial position from which parsing will begin.
	 * 
	 * @param aPos Initial position to begin parsing.
	 */
	@Override
	public void setStartPosition(final long aPos) {
		startPosition = aPos;
	}

	/**
	 * Gets the input stream wrapped in a BufferedReaderEx, reads the header
	 * line, and sets the stream to start parsing after the header line.
	 * 
	 * @return BufferedReaderEx representing the file being parsed.
	 * @throws IOException
	 */
	protected BufferedReaderEx getInputReader() throws IOException {
		// The reader and header are created only once. If the first line does not start with
		// "Record Type", "H" or "ID", it is not a header: the reader rewinds to 0 so that line is
		// parsed as data, and startPosition is cleared so the resume below does not seek. With a
		// header and no start position, reading continues after the header. On empty input
		// headerLine stays null and nothing moves.
		if (null == inputReader) {
			inputReader = new BufferedReaderEx(input);
			headerLine = inputReader.readLine();
			
			if (null != headerLine
					&& !(headerLine.startsWith(HEADER_LINE)
							|| headerLine.startsWith(EVENT_HEADER)
							|| headerLine.startsWith(SCALAR_HEADER))) {
				// Go back to the beginning of the input stream when header not present.
				startPosition = 0;
				inputReader.goTo(startPosition);
			}
			
			if (startPosition > 0) {
				// Resume from the starting offset given by the processor.
				inputReader.goTo(startPosition);
				// Cleared so the resume offset is used only once.
				startPosition = 0;
			}
		}
		return inputReader;
	}


	protected abstract void loadNextPortion() throws IOException;

	/**
	 * Adds a data element (name, value) to an XMLStreamWriter.
	 * 
	 * @param xw			XMLStreamWriter used to write the output
	 * @param nameSpace		Name space
	 * @param name			Element tag name
	 * @param value			Element value
	 * @param evenEmpty		Whether to write the element when the value is empty
	 * @throws XMLStreamException
	 */
	public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty) throws XMLStreamException {
		// Don't report empty values, but do if requested
		if ((value != null && !value.isEmpty()) || (evenEmpty)) {
			xw.writeStartElement(nameSpace, name);
			if (null != value) {
				xw.writeCharacters(value);
			}
			xw.writeEndElement();
		}
	}
	
}
