/*
 * Turns a comma-separated event file into one small XML document per record and hands them out one
 * at a time through getNextStream, after skipping the header line. getInputReader opens the input
 * once, positions it from startPosition or the chunk boundaries, and returns an empty reader when
 * the position falls outside the chunk. loadNextPortion skips blank records, converts the next one
 * with processRecordDetail, and reports short records to the processor together with a rebuilt CSV
 * copy of the row. The processor must be set before the first getNextStream call, because
 * getPosition and the error path both call it, and the start position and chunk boundaries must be
 * set before that call too, since the reader is positioned only when it is first created.
 */
package com.norritec.d1.domain.sgg.d7.osb.csv;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserCSV implements FileParserByChunks {

    /**
     * Delimiter and quote character handed to the CharSVRecordReader built in the constructor.
     */
    private static final char DELIMITER = ',';
    private static final char WRAPPER = '\"';
    
    protected final static int TOTAL_EXPECTED_UNAVAILABLE = -1;

    /**
     * No code in this class assigns it, so getTotalExpected reports -1 unless a subclass changes
     * it.
     */
    protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;
    
    protected final static String ERROR_INVALID_RECORD = "Invalid input record";
    
    protected final static String ELM_ORIGIN_NAME = "Origin";
    protected final static String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
    protected final static String RAW_ELM_NAME = "RawData";
    
	protected FileProcessor fileProcessor = null;
    protected String origin = "";
	protected long startPosition = 0;
	protected BufferedReaderEx inputReader = null;
    /**
     * Set only in loadNextPortion when the record reader returns null; once true, getNextStream
     * returns null without reading again.
     */
    protected boolean eof = false;
	protected InputStream input;
	protected byte[] lastPortion = null;
    /**
     * Position taken just before each record read, so an invalid row is reported at the start of
     * that record rather than at its end.
     */
    protected long curPortionStart = 0;
	protected int recordCount = 0;
	protected CharSVRecordReader tildeReader= null;
	/**
	 * Builder that tildeReader.read receives with each record; its text becomes the RawData
	 * element and the body of getCurrentInputPortion.
	 */
	protected StringBuilder currentInputPortion = null;
	protected String headerLine = "";

	/**
	 * -1 in both fields means no chunk was set, which getInputReader treats as "parse the whole
	 * input".
	 */
	private long chunkStart = -1;          // start position of chunk of data being retrieved
    private long chunkEnd = -1;          // end position of chunk of data being retrieved
	
	/**
	 * Same column order as FIELD_NAMES, ending in CRLF; prepended to the raw record so an invalid
	 * row is saved as a small CSV with its own header.
	 */
	private static final String HEADER =		
        "event_log_id,"+  
        "event_id,"+  
        "event_name,"+  
        "event_time,"+  
        "insertion_time,"+  
        "event_args,"+  
        "src_mac,"+  
        "src_name,"+  
        "src_util_id,"+  
        "src_device_type,"+  
        "src_event_count,"+  
        "src_admin_state,"+  
        "src_ops_state,"+  
        "src_location_util_id,"+  
        "src_location_type,"+  
        "src_service_pt_util_id,"+  
        "src_service_pt_type,"+  
        "src_addr_line1,"+  
        "src_addr_line2,"+  
        "src_city,"+  
        "src_state,"+  
        "src_postal_code,"+  
        "src_region_code,"+  
        "src_latitude,"+  
        "src_longitude,"+  
        "src_dist_net_transformer_util_id,"+  
        "src_dist_net_feeder_util_id,"+  
        "src_dist_net_substation_util_id,"+  
        "src_dist_net_attr1,"+  
        "src_dist_net_attr2,"+  
        "src_dist_net_attr3,"+  
        "proxy_mac,"+  
        "proxy_name,"+  
        "proxy_util_id,"+  
        "proxy_device_type,"+  
        "event_job_id,"+  
        "event_last_updated_by,"+  
        "event_assigned_to,"+  
        "event_severity,"+  
        "event_category1,"+  
        "event_category2,"+  
        "event_category3,"+  
        "event_text"+"\r\n";

	private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/SSNEvent";
	private static final String ROOT_ELM_NAME = "DeviceEvents";
	private static final String EVENT_ELM_NAME = "DeviceEvent";
	/**
	 * Holds 43 names, which set both the minimum record width accepted and the XML element name of
	 * each column, matched by index.
	 */
	private static final String[] FIELD_NAMES = {
		"event_log_id",
		"event_id",
		"event_name",
		"event_time",
		"insertion_time",
		"event_args",
		"src_mac",
		"src_name",
		"src_util_id",
		"src_device_type",
		"src_event_count",
		"src_admin_state",
		"src_ops_state",
		"src_location_util_id",
		"src_location_type",
		"src_service_pt_util_id",
		"src_service_pt_type",
		"src_addr_line1",
		"src_addr_line2",
		"src_city",
		"src_state",
		"src_postal_code",
		"src_region_code",
		"src_latitude",
		"src_longitude",
		"src_dist_net_transformer_util_id",
		"src_dist_net_feeder_util_id",
		"src_dist_net_substation_util_id",
		"src_dist_net_attr1",
		"src_dist_net_attr2",
		"src_dist_net_attr3",
		"proxy_mac",
		"proxy_name",
		"proxy_util_id",
		"proxy_device_type",
		"event_job_id",
		"event_last_updated_by",
		"event_assigned_to",
		"event_severity",
		"event_category1",
		"event_category2",
		"event_category3",
		"event_text"
	};	

	
	/**
	 * Cached result of getCurrentInputPortion; getNextStream clears it so the next call rebuilds
	 * it from the new record.
	 */
	private byte[] currentInputPortionArray = null;
	
	public FileParserCSV() {
		tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
		currentInputPortion = new StringBuilder();
	}
	
	
	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		currentInputPortionArray = null;
		if(!eof) {
			loadNextPortion();
			if(lastPortion != null) {
				retVal = new ByteArrayInputStream(lastPortion);
			}
		}
		
		return retVal;
	}
	

	@Override
	public long getPosition() {
		// Subtracts the reader's getOffset() from the processor's current position when a reader
		// exists, so the result tracks where this parser has got to rather than the raw input
		// position.
		return fileProcessor.getCurrentInputPosition() - 
				((inputReader != null) ? inputReader.getOffset() : 0);
	}

	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	
	@Override
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		// Origin is copied once here, so every record written afterwards carries the value the
		// processor had at this moment.
		this.origin = this.fileProcessor.getOrigin();
	}

	
	@Override
	public void setStartPosition(long position) {
		this.startPosition = position;
		
	}

	public int getRecordCountEvent() {
		return 0;
	}


	public int getRecordCountUsage() {
		return recordCount;
	}
	


	public static void addElm(XMLStreamWriter xw, String nameSpace, 
			String name, String value, boolean evenEmpty) throws XMLStreamException {
		// The condition groups as (non-null and non-empty) or evenEmpty, so with evenEmpty true a
		// null value still produces an empty element, while "" with evenEmpty false writes
		// nothing.
		if((value != null) && (!value.isEmpty()) || evenEmpty) {
			xw.writeStartElement(nameSpace, name);
			if(value != null) {
				xw.writeCharacters(value );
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
		
		// Built lazily and kept until getNextStream clears it, so repeated calls for one record
		// return the same array.
		if(currentInputPortionArray == null) {
			StringBuilder sb = new StringBuilder(HEADER);
			sb.append(currentInputPortion.toString()).append("\r\n");
			// getBytes() with no argument uses the platform default charset.
			currentInputPortionArray = sb.toString().getBytes();
		}
		return currentInputPortionArray;
	}
	
	/**
	 * Method to retrieve the transaction type for this parser type
	 */
	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.EVENT;
	}


	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Every record this parser produces is counted as an EVENT, so any other type reports 0.
		return type.equals(FileProcessor.TransactionType.EVENT) ? recordCount : 0;
	}

	
	protected void loadNextPortion() throws IOException {
        lastPortion = null;
        String [] values;
        boolean gotResult = false;
        BufferedReaderEx inpReader = getInputReader();
        
        while(!gotResult) {
            curPortionStart = getPosition();
            values =  tildeReader.read(inpReader, currentInputPortion);
            // Skips records that yield no values or a single value made only of spaces, for
            // example "   ", re-reading the position before each attempt.
            while(((values != null) && (values.length == 0))||
                        ((values != null) && (values.length == 1) && 
                         ((values[0].replaceAll(" ", "").length() == 0)))) 
            {
    			curPortionStart = getPosition();
    			values = tildeReader.read(inpReader, currentInputPortion);
    		} 
    		if(values == null) {	// EOF reached
    			eof = true;
    			gotResult = true;
    		} else {
    		    try {
                    lastPortion = processRecordDetail(values);
                    gotResult = true;
                    recordCount++;
    		    } catch(Exception ex) {
	                fileProcessor.saveInvalidRow(curPortionStart, 
	                		getCurrentInputPortion(), ex.getMessage());
	                break;
    		    }
    		}
    	}
    }
	
	
	private byte[] processRecordDetail(String [] values) throws Exception {
		// Any record with fewer than 43 values is rejected; the exception message is what
		// saveInvalidRow receives.
		if(values.length < FIELD_NAMES.length) {
			throw new Exception(ERROR_INVALID_RECORD);
		}
		
		StringWriter stringWriter = new StringWriter();
		XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
		xw.writeStartDocument();
    	// Setting the default namespace before the root element is written lets elements be
    	// written without a prefix, and writeDefaultNamespace then emits the xmlns attribute on
    	// the root.
    	xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        // ServProvExtRefId is written only when the processor is a FileProcessor2, and always
        // before Origin.
        if(fileProcessor instanceof FileProcessor2) {
        	String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
        	addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        } 
        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
        xw.writeStartElement(RESULT_NAMESPACE, EVENT_ELM_NAME);
        
        // After the width check this is always 43, so a record with 45 values writes the first 43
        // and drops the last two.
        int fieldCount = ((values.length < FIELD_NAMES.length) ? values.length : FIELD_NAMES.length);
        for(int i = 0; i < fieldCount; i++) {
        	addElm(xw, RESULT_NAMESPACE, FIELD_NAMES[i], values[i], true);
        }
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true);
        
        // End the DeviceEvent element
        xw.writeEndElement();
        
        // End the DeviceEvents element
        xw.writeEndElement();
       
        xw.writeEndDocument();
        xw.flush();
        xw.close();
		// getBytes() here also uses the platform default charset.
		return stringWriter.toString().getBytes();
	}

	
	/**
	 * Adjusts/retrieves the appropriate CSV input reader object based on the
	 * starting position (startPosition) and chunk boundaries (chunkStart, chunkEnd)
	 * that specifies the range of data to be parsed.
	 * 
     */
    protected BufferedReaderEx getInputReader() throws IOException {
        BufferedReaderEx retVal = null;
        long currentPosition = 0;
        // Positioning happens only when the reader is first created; later calls only check
        // whether the current position is still inside the chunk.
        if(inputReader == null) {
            inputReader = new BufferedReaderEx(this.input);
            headerLine = inputReader.readLine();
            if (headerLine != null) {
                // The header values are parsed on a separate reader and discarded, while the main
                // reader has already moved past the header line.
                tildeReader.read(new BufferedReaderEx(
                        new ByteArrayInputStream(headerLine.getBytes())));
            }
            if(startPosition <= 0) {
                if(chunkStart > 2) {
                    boolean withinChunk = false;
                    // Reading the rest of the line from two bytes before chunkStart means a record
                    // that begins exactly at chunkStart is kept, while a record cut by the
                    // boundary is skipped as a partial line; with chunkStart 1000 and the next
                    // record at 1005, reading stops at 1005.
                    inputReader.goTo(chunkStart-2); // step back 2 bytes before chunkStart
                    currentPosition = this.getPosition();
                    do {
                        inputReader.readLine();
                        currentPosition = this.getPosition();
                        // When no record starts between chunkStart and chunkEnd, the loop leaves
                        // with withinChunk false.
                        if ( currentPosition > chunkEnd ) {
                            break;
                        }
                        currentPosition = this.getPosition();
                        withinChunk = (currentPosition >= chunkStart);    //  true once the first full record within the chunk is reached
                    } while ( !withinChunk );  // skip records until one starts within the chunk boundaries
                    
                    if(withinChunk) {
                        retVal = inputReader;
                    } else {
                        // The reader is closed and dropped, and the empty-reader fallback below is
                        // returned, so this chunk yields no records.
                        inputReader.close();
                        inputReader = null;
                    }
                } else if ( chunkEnd > chunkStart ) {
                    // read only while the current reader position is within chunkStart/chunkEnd
                    currentPosition = this.getPosition();
                    // When chunkStart is 2 or less, no records are skipped, and the reader is used
                    // only when its position after the header lies inside the chunk.
                    if ( currentPosition >= chunkStart && currentPosition <= chunkEnd ) {
                        retVal = inputReader;
                    }
                } else {    // no chunk boundaries, process whole thing
                    retVal = inputReader;
                }
            } else {  // else continue from given start position
                // A start position outside the chunk leaves retVal null, so the empty reader is
                // returned even though inputReader has been created.
                if ( startPosition >= chunkStart && startPosition <= chunkEnd || 
                        (chunkStart == -1 && chunkEnd == -1)) 
                {
                    inputReader.goTo(startPosition);
                    startPosition = 0;      // "use up" the startPosition so it is never used again for this getInputReader()
                    retVal = inputReader;
                }
                
            }
        }
        else {
            // subsequent calls to getInputReader; continuation case
            currentPosition = this.getPosition();
            // The check runs once before each record, so a record that starts at or before
            // chunkEnd is read in full even when it ends past chunkEnd; the next chunk's skip step
            // then drops that partial line.
            if (chunkStart >= 0 && chunkEnd > 2) {
                if ( currentPosition >= chunkStart && 
                        currentPosition <= chunkEnd) 
                {
                    retVal = inputReader;
                }
            } else {    // no chunk boundaries, process whole thing
                retVal = inputReader;
            } 
        }
        
        // Returning an empty reader instead of null lets loadNextPortion read as usual and meet
        // the end of the data.
        if (retVal == null) {
            retVal = new BufferedReaderEx(new ByteArrayInputStream(new byte[0]));
        }
        return retVal;
    }

    /**
     * Set the starting and ending position of the chunk of data being fetched in
     * the file to be parsed.
     * @param start
     * @param end
     */
    @Override
    public void setChunkBoundaries(long start, long end) {
        // Must be set before the first getNextStream call, because getInputReader uses both values
        // to position the reader when it creates it.
        this.chunkStart = start;
        this.chunkEnd = end;
    }
}
