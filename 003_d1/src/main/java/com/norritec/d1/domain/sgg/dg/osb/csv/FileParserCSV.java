/*
 * Reads comma-separated lines and turns each usage (U) or event (E) record into an XML Payload
 * document, returned as bytes through getNextStream. Each loadNextPortion call reads one non-blank
 * line, dispatches on its first field, builds the XML and bumps the matching count. A trail (T)
 * record instead stores the creation time and expected total and ends the parse. A record that
 * cannot be read or built is reported through the processor's saveInvalidRow with its start
 * position and raw text, and yields no portion. setInputStream and setProcessor must be called
 * before reading.
 */
package com.norritec.d1.domain.sgg.dg.osb.csv;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.dg.osb.common.FileParserGeneric;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserCSV extends FileParserGeneric implements FileParser2 {
	
	private enum RecordType {USAGE, EVENT, TRAIL, UNKNOWN};
	
	private static final String FIELD_SEPARATOR = ",";
	
	// Record type field
	private static final int HEADER_RECORDTYPE = 0;
	private static final String RECORD_ID_EVENT = "E"; 
	// Event record
	private static final int HEADER_EVENT_LENGTH = 4;
	private static final int HEADER_EVENT_DATETIME = 1;
	private static final int HEADER_EVENT_DEVICEID = 2;
	private static final int HEADER_EVENT_NAME= 3;
	// Usage record
	private static final String RECORD_ID_USAGE = "U"; 
	private static final int HEADER_USAGE_LENGTH = 6;
	private static final int HEADER_USAGE_START = 1;
	private static final int HEADER_USAGE_END = 2;
	private static final int HEADER_USAGE_DEVICEID = 3;
	private static final int HEADER_USAGE_INTERVAL = 4;
	private static final int HEADER_USAGE_UOM = 5;
	// Trail record
	private static final String RECORD_ID_TRAIL = "T"; 
	private static final int TRAIL_LENGTH = 3;
	private static final int TRAIL_CREATION = 1;
	private static final int TRAIL_TOTALRECORDS = 2;
	
	/**
	 * Appended to the raw line when it is returned as bytes, since readLine strips the line
	 * terminator.
	 */
	protected String lineSeparator = System.getProperty("line.separator");

	private Date creationDateTime = null;

	/**
	 * Processor position taken just before the current line is read; it is passed along with
	 * invalid rows.
	 */
	protected long curPortionStart = 0;
	protected String currentInputPortion = null;
	private RecordType currentType = RecordType.UNKNOWN;
	private DataInputStream dataReader;
	private int eventCount = 0;
	private int usageCount = 0;
	
	private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/GenericAdapter";
	
	private static final String ELM_NAME_PAYLOAD = "Payload";
	private static final String ELM_NAME_USAGE = "Usage";
	private static final String ELM_NAME_RECORDTYPE = "RecordType";
	private static final String ELM_NAME_STARTDATETIME = "StartDateTime";
	private static final String ELM_NAME_ENDDATETIME = "EndDateTime";
	private static final String ELM_NAME_DEVICEID = "DeviceId";
	private static final String ELM_NAME_INTERVALDURATION = "IntervalDuration";
	private static final String ELM_NAME_UOM = "UOM";
	private static final String ELM_NAME_INTERVALS = "Intervals";
	private static final String ELM_NAME_INTERVAL = "Interval";
	private static final String ELM_NAME_VALUE = "Value";
	private static final String ELM_NAME_STATUS = "Status";
	private static final String ELM_NAME_EVENT = "Event";
	private static final String ELM_NAME_DATETIME = "DateTime";
	private static final String ELM_NAME_NAME = "Name";
	
	/**
	 * Writes name with value as its text when value is non-empty; with evenEmpty set it also
	 * writes an empty element for a null or empty value, otherwise nothing is written.
	 */
	public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty) throws XMLStreamException {
	    if ((value != null && !value.isEmpty()) || evenEmpty) {
	    	xw.writeStartElement(nameSpace, name);
	    	if (value != null) {
	    		xw.writeCharacters(value);
	    	}
	    	xw.writeEndElement();
	    }
	}

	public Date getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * Returns the current decoded line plus the platform line separator, encoded with the platform
	 * default charset; an empty array when no line has been read or the stream has ended.
	 */
	public byte[] getCurrentInputPortion() {
		byte[] retVal = null;
		if(currentInputPortion != null) {
			retVal = (currentInputPortion + lineSeparator).getBytes();
		}
		else {
			retVal = new byte[0];
		}
		return retVal;
	}

	public FileProcessor.TransactionType getCurrentTransactionType() {
		// Any type other than USAGE, including TRAIL and UNKNOWN, is reported as EVENT.
		return currentType == RecordType.USAGE ? FileProcessor.TransactionType.USAGE : FileProcessor.TransactionType.EVENT;
	}

	
	private RecordType getCurrentType(String recordTypeId) {
		RecordType retVal = RecordType.UNKNOWN;
		
		if(RECORD_ID_USAGE.equals(recordTypeId)) {
			retVal = RecordType.USAGE;
		}
		else if(RECORD_ID_EVENT.equals(recordTypeId)) {
			retVal = RecordType.EVENT;
		}
		else if(RECORD_ID_TRAIL.equals(recordTypeId)) {
			retVal = RecordType.TRAIL;
		}
		else {
			retVal = RecordType.UNKNOWN;
		}
		return retVal;
	}

	public long getPosition() {
		return fileProcessor.getCurrentInputPosition();
	}

	/**
	 * Wraps input once, on first use, so setInputStream must be called before the first read; a
	 * later change to input is not seen by readLine.
	 */
	private DataInputStream getReader() {
		if(dataReader == null) {
			dataReader = new DataInputStream(input);
		}
		return dataReader;
	}

	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Any type other than USAGE returns the event count.
		return type.equals(FileProcessor.TransactionType.USAGE) ? usageCount : eventCount;
	}

	private void processData(String[] dataFields) throws Exception {
		// Counts are bumped only after the XML is built, so a record that throws is not counted; a
		// trail sets eof, so no line after it is read.
		currentType = getCurrentType(dataFields[HEADER_RECORDTYPE]);
		switch(currentType) {
			case USAGE: 
				lastPortion = processUsageData(dataFields);
				usageCount++;
				break;
			case EVENT: 
				lastPortion = processEventData(dataFields);
				eventCount++;
				break;
			case TRAIL:
				processTrailData(dataFields);
				eof = true;
				break;
			default: 
				throw new Exception(ERROR_INVALID_RECORD);
		}
	}

	/**
	 * Every exception, including read failures, bad trail numbers and short records, is caught
	 * here and logged as an invalid row; lastPortion then stays null and eof stays false, so the
	 * next call goes on with the following line.
	 */
	protected void loadNextPortion() {
		try {
			String[] dataFields = readFields();
			if(dataFields == null) {
				eof = true;
			}
			else {
				processData(dataFields);
			}
		}
		catch (Exception ex) {
			fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.toString());
		}
	}

	private byte[] processEventData(String[] data) throws Exception {
		// Needs at least four fields: type, date-time, device id and name; extra fields are
		// ignored.
		if(data.length < HEADER_EVENT_LENGTH) {
			throw new Exception(ERROR_INVALID_RECORD);
		}
		
		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);

		xw.writeStartDocument();
		xw.setDefaultNamespace(RESULT_NAMESPACE);
		// The Payload root declares the default namespace; child elements written by local name
		// alone, such as Event, fall under it.
		xw.writeStartElement(RESULT_NAMESPACE, ELM_NAME_PAYLOAD);
		xw.writeDefaultNamespace(RESULT_NAMESPACE);
		addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
		// Only FileProcessor2 processors supply a service provider reference; its element is
		// written even when the value is empty.
		if(fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
			addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
		}
		xw.writeStartElement(ELM_NAME_EVENT);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_RECORDTYPE, data[HEADER_RECORDTYPE], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_DATETIME, data[HEADER_EVENT_DATETIME], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_DEVICEID, data[HEADER_EVENT_DEVICEID], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_NAME, data[HEADER_EVENT_NAME], false);
		xw.writeEndElement();
		addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion, true);
		xw.writeEndElement();
		xw.writeEndDocument();
		xw.flush();
		xw.close();
		
		return stringWriter.toString().getBytes();
	}

	private void processTrailData(String[] data) throws Exception {
		if(data.length < TRAIL_LENGTH) {
			throw new Exception(ERROR_INVALID_RECORD);
		}
		// creation time is given in seconds
		creationDateTime = new Date(Long.valueOf(data[TRAIL_CREATION])*1000);
		expectedTotal = Integer.valueOf(data[TRAIL_TOTALRECORDS]);
	}

	private byte[] processUsageData(String[] data) throws Exception {
		// Needs more than six fields, so at least one interval after the unit of measure; a line
		// with only the six header fields is rejected.
		if(data.length <= HEADER_USAGE_LENGTH) {
			throw new Exception(ERROR_INVALID_RECORD);
		}							

		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);

		xw.writeStartDocument();
		xw.setDefaultNamespace(RESULT_NAMESPACE);
		xw.writeStartElement(RESULT_NAMESPACE, ELM_NAME_PAYLOAD);
		xw.writeDefaultNamespace(RESULT_NAMESPACE);
		addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
		if(fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
			addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
		}
		xw.writeStartElement(ELM_NAME_USAGE);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_RECORDTYPE, data[HEADER_RECORDTYPE], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_STARTDATETIME, data[HEADER_USAGE_START], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_ENDDATETIME, data[HEADER_USAGE_END], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_DEVICEID, data[HEADER_USAGE_DEVICEID], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_INTERVALDURATION, data[HEADER_USAGE_INTERVAL], false);
		addElm(xw, RESULT_NAMESPACE, ELM_NAME_UOM, data[HEADER_USAGE_UOM], false);
		xw.writeStartElement(ELM_NAME_INTERVALS);
		// Each field from index 6 on is one interval written as value:status, with the status
		// optional. Example: fields 1.2:A and 3.4 give Interval Value 1.2 Status A, then Interval
		// Value 3.4 with no Status; anything after a second colon is dropped, and an empty value
		// is left out.
		for(int i=HEADER_USAGE_UOM+1; i < data.length; i++) {
			xw.writeStartElement(ELM_NAME_INTERVAL);
			String[] pair = data[i].split(":");
			addElm(xw, RESULT_NAMESPACE, ELM_NAME_VALUE, pair[0], false);
			if(pair.length > 1) {
				addElm(xw, RESULT_NAMESPACE, ELM_NAME_STATUS, pair[1], false);
			}
			xw.writeEndElement();
		}
		xw.writeEndElement();
		xw.writeEndElement();
		addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion, true);
		xw.writeEndElement();
		xw.writeEndDocument();
		xw.flush();
		xw.close();
		
		return stringWriter.toString().getBytes();
	}

	private String[] readFields() throws IOException {
		String[] retVal = null;
		skipToStartPosition();
		// Read from the processor before the line is consumed.
		curPortionStart = getPosition();
		String rawLine = getReader().readLine();
		// readLine maps each byte to one char, so the bytes are recovered and decoded as UTF-8.
		currentInputPortion = rawLine == null ? null : new String(rawLine.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		if(currentInputPortion != null) {
			// String.split drops trailing empty strings, so a line such as U,a,b,,, loses its
			// trailing empty fields and may fail the length checks; a line of only commas yields
			// an empty array.
			retVal =  currentInputPortion.split(FIELD_SEPARATOR);
			// skip blank lines
			while(retVal != null && ((retVal.length == 0) 
					|| ((retVal.length == 1) && (retVal[0].replaceAll(" ", "").length() == 0)))) {
				// An empty line, an all-comma line or a line of spaces only makes the method
				// recurse to the next line; the recursive call returns either a non-blank line or
				// null at end of stream, so this loop body runs at most once.
				curPortionStart = getPosition();
				retVal = readFields();
			}
		}
		return retVal;
	}

	private void skipToStartPosition() throws IOException {
		// Applies startPosition once: a value of 100 skips 99 bytes of input, then the field is
		// zeroed so later reads carry on from where the stream is.
		if(startPosition > 0) {
			input.skip(startPosition-1);
			startPosition = 0; // only needed the first time through
		}
	}
}
