package com.norritec.d1.domain.sgg.d3.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class FileParserLGGeneric implements FileParserByChunks {

	private final static char DELIMITER = '~';
	private final static char WRAPPER = '"';
	protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
	/**
	 * Stays -1 until a subclass sets a real count.
	 */
	protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;

	protected static final String ERROR_INVALID_RECORD = "Invalid input record";

	protected static final String ELM_ORIGIN_NAME = "Origin";
	protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	protected static final String RAW_ELM_NAME = "RawData";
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

	protected StringBuilder currentInputPortion=null;

	protected String headerLine = "";

	private long chunkStart = -1;

	private long chunkEnd = -1;

	protected byte[] currentInputPortionArray = null;



	public FileParserLGGeneric(){
		// Records are split on '~', and a field may be wrapped in '"'.
		tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);

        currentInputPortion = new StringBuilder();
	}

	@Override
	public byte[] getCurrentInputPortion() {
		// Built once per portion and cached until getNextStream clears it. The bytes use the
		// platform default charset.
		if (currentInputPortionArray == null){

			StringBuilder sb = new StringBuilder();
			sb.append(headerLine);
			sb.append("\r\n");
			sb.append(currentInputPortion.toString());
			sb.append("\r\n");
			currentInputPortionArray = sb.toString().getBytes();
		}
		return currentInputPortionArray;
	}

	/**
	 * Returns an InputStream for subsequent parsing, or null to indicate a graceful EOF termination.
	 * @throws IOException
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks#getNextStream()
	 */
	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		// The cached copy is cleared before loading so that it cannot describe the previous
		// portion.
		currentInputPortionArray = null;
		if(!eof){
			loadNextPortion();
			if (lastPortion != null){
				retVal = new ByteArrayInputStream(lastPortion);
		}
		}
		return retVal;
	}

	@Override
	public long getPosition(){
		// The processor's position is adjusted by the reader's offset, to give the position of the
		// text handed out so far.
		return fileProcessor.getCurrentInputPosition() - (inputReader != null ? inputReader.getOffset() : 0);
	}

	/**
	 *
	 * @param input
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks#setInputStream(java.io.InputStream)
	 */
	@Override
	public void setInputStream(InputStream input) {

		this.input = input;
	}

	/**
	 *
	 * @param processor
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks#setProcessor(FileProcessor)
	 */
	@Override
	public void setProcessor(FileProcessor processor) {

		fileProcessor = processor;
		origin = fileProcessor.getOrigin();


	}

	/**
	 * Set seek position to be used in the spite of real file offset
	 *
	 * @param position
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks#setStartPosition(long)
	 */
	@Override
	public void setStartPosition(long position) {

		startPosition = position;
	}

	/**
	 * Returns the event record count; always 0 for this parser.
	 */
	public int getRecordCountEvent() {

		return 0;
	}

	/**
	 * Returns the usage record count read so far.
	 */
	public int getRecordCountUsage() {
		return recordCount;
	}

	/**
	 * Returns the input reader when the current position lies within the chunk,
	 * otherwise an empty reader.
	 * @return
	 * @throws IOException
	 */
	protected BufferedReaderEx getInputReader() throws IOException {
		BufferedReaderEx retVal = null;
		long currentPosition = 0;
		// Only the first call sets up the reader and positions it inside the chunk. Later calls
		// just check whether it is still inside.
		if (inputReader == null) {
			inputReader = new BufferedReaderEx(input);
			// A first line that doesn't start with "Record Type", "H" or "ID" is treated as data,
			// and the reader is rewound to 0.
			headerLine = inputReader.readLine();
			// try to re-read if there is no header line and the first line is containing data
			// NOTE: implicit assumption that there could be no data in the header line
			if (!(headerLine == null || headerLine.startsWith(HEADER_LINE)
					|| headerLine.startsWith(EVENT_HEADER) || headerLine.startsWith(SCALAR_HEADER))) {
				// headerLine is actually data
				inputReader.goTo(0L);
			}
			// A chunk starting at 0 to 2 is treated as starting at the beginning of the file.
			if(startPosition <= 0){
				// fresh start
				if(this.chunkStart > 2){
					// start of the chunk
					boolean withinChunk = false;
					// Reading starts 2 bytes before chunkStart, and whole lines are skipped until
					// the position reaches chunkStart. Example: chunkStart 100, a line spanning 90
					// to 120 is consumed, and reading begins at 120. That line belongs to the
					// previous chunk.
					inputReader.goTo(this.chunkStart - 2);
					currentPosition = this.getPosition();
					do{
						// in chunk
						inputReader.readLine();
						currentPosition = this.getPosition();
						// The chunk ended before any line began inside it, so this chunk has no
						// records.
						if (currentPosition > this.chunkEnd){
							break;
						}
						currentPosition = this.getPosition();
						withinChunk = currentPosition >= this.chunkStart;
					}while(!withinChunk);
					if(withinChunk){
						// within chunk
						retVal = inputReader;
					} else {
						// just beyond the chunk; return empty buffered reader
						inputReader.close();
						inputReader = null;
					}
				} else if (this.chunkEnd > this.chunkStart){
					// chunk starts at the beginning of the file
					currentPosition = this.getPosition();
					if (currentPosition >= this.chunkStart && currentPosition <= this.chunkEnd ){
						// within chunk; ok to return input reader
						retVal = inputReader;
					} else {
						// beyond the chunk; return empty buffered reader
						inputReader.close();
						inputReader = null;
					}
				} else {
					// entire file
					retVal = inputReader;
				}

			} else if (startPosition >= this.chunkStart && startPosition <= chunkEnd || this.chunkStart == -1 && this.chunkEnd == -1) {
				// as best as we can support start position
				inputReader.goTo(startPosition);
				// The start position is used only once. Any later reader setup follows the chunk
				// rules.
				startPosition = 0; // one time only
				retVal = inputReader;
			}
		} else {
			// subsequent calls
			currentPosition = this.getPosition();
			// Once the position passes chunkEnd, an empty reader is handed out, which ends the
			// chunk for the caller.
			if (this.chunkStart >= 0 && this.chunkEnd > 2){
				if (currentPosition >= chunkStart && currentPosition <= this.chunkEnd){
					// within chunk; ok to return input reader
					retVal = inputReader;
				}
			} else {
				// entire feed
				retVal = inputReader;
			}

		}

		// Callers never get null here. An empty reader means there is nothing left to read in this
		// chunk.
		if(retVal == null){
			retVal = new BufferedReaderEx(
					new ByteArrayInputStream(new byte[0]));
		}
		return retVal;
	}

	protected abstract void loadNextPortion() throws IOException;


    /**
     * Writes an element holding the value; a null or empty value is written only when evenEmpty is set.
     * @throws XMLStreamException
     */
	public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty) throws XMLStreamException {
		// A null or empty value is skipped unless evenEmpty is set, in which case an empty element
		// is written.
		if (!(value == null || value.isEmpty()) || evenEmpty) {
			xw.writeStartElement(nameSpace, name);
			if (value != null){
				xw.writeCharacters(value);
			}
			xw.writeEndElement();
		}
	}

	/**
	 *
	 * @return type of transactions in this lastPortion
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks#getCurrentTransactionType()
	 */
	@Override
	public abstract FileProcessor.TransactionType getCurrentTransactionType();

	@Override
	public abstract int getTransactionCount(FileProcessor.TransactionType type);

	/**
     * Return the total number of records that should be found in the file.
     *
     * @return the total number of records expected, or -1 when it is not available.
     */
	@Override
	public int getTotalExpected() {
		return this.expectedTotal;
	}

	@Override
	public void setChunkBoundaries(long start, long end) {
		this.chunkStart = start;
		this.chunkEnd = end;
	}

}
