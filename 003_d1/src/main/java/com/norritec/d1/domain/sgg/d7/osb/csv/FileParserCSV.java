/*
 * Turns a comma-separated device event file into XML messages, one message per record. The
 * processor supplies the input stream, origin and optional start position. getNextStream pulls the
 * next non-blank record through CharSVRecordReader, maps its columns onto FIELD_NAMES and returns
 * the XML bytes, or null when no message was produced. Records that fail conversion are passed to
 * the processor's saveInvalidRow with the header and the raw record text. The reader is built
 * lazily on the first read, so setInputStream, setProcessor and setStartPosition must be called
 * before getNextStream.
 */
package com.norritec.d1.domain.sgg.d7.osb.csv;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * 
 * This class takes a line from a comma-separated device event file and turns it
 * into an XML input message.
 *
 */
public class FileParserCSV implements FileParser {

	private static final char DELIMITER = ',';
	private static final char WRAPPER = '"';
	/**
	 * Marks a record total that is not known in advance; expectedTotal starts at this value and
	 * nothing here changes it.
	 */
	protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
	protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;

	protected static final String ERROR_INVALID_RECORD = "Invalid input record";
	protected static final String ELM_ORIGIN_NAME = "Origin";
	protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	protected static final String RAW_ELM_NAME = "RawData";

	protected FileProcessor fileProcessor = null;
	protected String origin = "";
	protected long startPosition = 0;
	protected BufferedReaderEx inputReader = null;
	protected boolean eof = false;
	protected InputStream input;
	protected byte[] lastPortion = null; // next record's contents or empty
	protected long curPortionStart = 0; // beginning position of next record or start if empty
	protected int recordCount = 0;
	/**
	 * One record reader serves the whole file; each read refills currentInputPortion with the raw
	 * text of the record just parsed.
	 */
	protected CharSVRecordReader tildeReader = null;
	protected StringBuilder currentInputPortion = null;
	protected String headerLine = "";
	
	/**
	 * Prefixed to every invalid-row payload, so the saved bytes form a small CSV with its column
	 * line, each line ending in CRLF.
	 */
	private static final String HEADER = "event_log_id,event_id,event_name,event_time,insertion_time,event_args,src_mac,src_name,src_util_id,src_device_type,src_event_count,src_admin_state,src_ops_state,src_location_util_id,src_location_type,src_service_pt_util_id,src_service_pt_type,src_addr_line1,src_addr_line2,src_city,src_state,src_postal_code,src_region_code,src_latitude,src_longitude,src_dist_net_transformer_util_id,src_dist_net_feeder_util_id,src_dist_net_substation_util_id,src_dist_net_attr1,src_dist_net_attr2,src_dist_net_attr3,proxy_mac,proxy_name,proxy_util_id,proxy_device_type,event_job_id,event_last_updated_by,event_assigned_to,event_severity,event_category1,event_category2,event_category3,event_text" +
			"\r" + "\n";
	
	private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/SSNEvent";
	private static final String ROOT_ELM_NAME = "DeviceEvents";
	private static final String EVENT_ELM_NAME = "DeviceEvent";
	
	/**
	 * Column index i becomes element FIELD_NAMES[i]; a record with fewer columns is rejected, and
	 * columns past the end of this array are dropped.
	 */
	private static final String [] FIELD_NAMES = { "event_log_id", "event_id", "event_name", "event_time", "insertion_time", "event_args", "src_mac", "src_name", "src_util_id", 
												  "src_device_type", "src_event_count", "src_admin_state", "src_ops_state", "src_location_util_id", "src_location_type", "src_service_pt_util_id", "src_service_pt_type", 
												  "src_addr_line1", "src_addr_line2", "src_city", "src_state", "src_postal_code", "src_region_code", "src_latitude", "src_longitude", "src_dist_net_transformer_util_id",
												  "src_dist_net_feeder_util_id", "src_dist_net_substation_util_id", "src_dist_net_attr1", "src_dist_net_attr2", "src_dist_net_attr3",
												  "proxy_mac", "proxy_name", "proxy_util_id", "proxy_device_type", "event_job_id", "event_last_updated_by", "event_assigned_to", "event_severity", 
												  "event_category1", "event_category2", "event_category3", "event_text" };
	
	//=========
	// OVERRIDES
	//=========
	
	public FileParserCSV() {		
		tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
		currentInputPortion = new StringBuilder();		
	}

	/**
	 * Once eof is set, no further reads happen and null is returned on every call.
	 */
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		if ( !eof ) {
			loadNextPortion();
			if (lastPortion != null) {
				retVal = new ByteArrayInputStream(lastPortion);
			}
		} 
		return retVal;
	}

	public long getPosition() {
		// The processor must be set first; before the reader exists, nothing is subtracted from
		// the processor's position.
		return fileProcessor.getCurrentInputPosition() - (inputReader != null ? inputReader.getOffset() : 0);
	}

	public void setInputStream(InputStream input) {
		this.input = input;
	}

	/** {@inheritDoc} */
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		this.origin = this.fileProcessor.getOrigin();
	}

	public void setStartPosition(long position) {
		this.startPosition = position;
	}

	//=========
	// PUBLIC
	//=========

	public int getRecordCountEvent() {
		// Always 0; records are counted only through getRecordCountUsage and getTransactionCount
		// for EVENT.
		return 0;
	}

	public int getRecordCountUsage() {
		return this.recordCount;
	}
	
	public static void addElm( XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty ) throws XMLStreamException
	{
		// With evenEmpty true, a null or empty value still yields an empty element; with evenEmpty
		// false, "" writes nothing.
		if ( ((value != null) && !value.isEmpty()) || evenEmpty ) {
			xw.writeStartElement(nameSpace, name);
			if ( value != null ) {
				xw.writeCharacters(value);
			}
			xw.writeEndElement();
		}
	}

	@Override
	public int getTotalExpected() {
		return expectedTotal;
	}

	@Override
	public byte[] getCurrentInputPortion() {
		// The record text keeps the "\n" joins of a multi-line quoted column, and getBytes uses
		// the platform default charset.
		StringBuilder sb = new StringBuilder(HEADER);
		sb.append(this.currentInputPortion.toString());
		sb.append("\r\n");
		return sb.toString().getBytes();
	}

	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.EVENT;
	}

	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		return type.equals(FileProcessor.TransactionType.EVENT) ? this.recordCount : 0;
	}

	//=========
	// PROTECTED
	//=========
	protected void loadNextPortion() throws IOException {
		String[] values;
		lastPortion = null;
		boolean gotResult = false;
		BufferedReaderEx inpReader = getInputReader();
		while (!gotResult) {
			// Captured before each read, so an invalid row is reported at the position where its
			// record began.
			curPortionStart = getPosition();
			values = tildeReader.read(inpReader, this.currentInputPortion);
			// Skips a record with no columns or a single column of only spaces; ",," gives three
			// empty columns and is not skipped.
			while (values != null && (values.length == 0 || (values.length == 1 && values[0].replaceAll(" ","").length() == 0))) {
				curPortionStart = getPosition();
				values = tildeReader.read(inpReader, this.currentInputPortion);
			} // skip any blank or empty (all fields have no value) entirely
			if (values == null) { //end of file
				this.eof = true;
				gotResult = true;
			} else {
				try {
					lastPortion = processRecordDetail(values);
					gotResult = true;
					// Counts only records that converted to XML.
					this.recordCount++;
				} catch (Exception ex) {
					fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
					// The bad row has already been saved, and lastPortion stays null, so this call
					// of getNextStream returns null while eof stays false.
					break;
				}
			}
		}
	}

	private byte[] processRecordDetail(String[] values) throws Exception {
		// A short record fails here and is routed to saveInvalidRow by loadNextPortion.
		if (values.length < FIELD_NAMES.length) {
			throw new Exception(ERROR_INVALID_RECORD);
		}
		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
		xw.writeStartDocument();
		
		// Binding the default namespace lets elements in RESULT_NAMESPACE be written without a
		// prefix; writeDefaultNamespace then emits the xmlns attribute on the root.
		xw.setDefaultNamespace(RESULT_NAMESPACE);
		xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
		xw.writeDefaultNamespace(RESULT_NAMESPACE);
		if (this.fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2) this.fileProcessor).getServiceProviderExternalReferenceId();
			addElm( xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true );
		}
		addElm( xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, this.origin, true );
		xw.writeStartElement(RESULT_NAMESPACE, EVENT_ELM_NAME);
		
		// Short records were rejected above, so this is always FIELD_NAMES.length.
		int fieldCount = (values.length < FIELD_NAMES.length) ? values.length : FIELD_NAMES.length;
		for(int i = 0; i < fieldCount; i++) {
			addElm( xw, RESULT_NAMESPACE, FIELD_NAMES[i], values[i], true );
		}
		// RawData carries the record exactly as read, including the line breaks inside quoted
		// columns.
		addElm( xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true );
		xw.writeEndElement();
		xw.writeEndElement();
		xw.writeEndDocument();
		xw.flush();
		xw.close();
		// Encoded with the platform default charset.
		return stringWriter.toString().getBytes();
	}

	protected BufferedReaderEx getInputReader() throws IOException {
		if (inputReader == null) {
			if (inputReader == null) {
				// the first line is the header; skip to the resume position if one is set
				this.inputReader = new BufferedReaderEx(this.input);
				// The first line is the header and is never turned into a message.
				this.headerLine = this.inputReader.readLine();
				if (this.startPosition > 0) {
					this.inputReader.goTo(this.startPosition);
					// Reset after the jump, so the resume position is applied only once.
					this.startPosition = 0;
				}
			}
			if (this.headerLine != null) {
				this.tildeReader.read(new BufferedReaderEx(new ByteArrayInputStream(this.headerLine.getBytes())));
			}
		}
		return this.inputReader;
	}
}
