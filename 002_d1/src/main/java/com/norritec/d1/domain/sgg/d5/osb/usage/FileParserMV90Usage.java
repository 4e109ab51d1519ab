/*
 * Turns an MV90 fixed-width metering file into a series of XML documents, one for each customer
 * and channel block, handed out one at a time by getNextStream. Each call runs processMV90File. It
 * reads records through BufferedReaderEx and MV90RecordReader, checks their order against
 * lastProcessedRecordType, and writes customer, channel header and interval elements into a
 * StringWriter. A portion stops when a new customer or channel header ends the block, or when the
 * trailer ends the file. A traverse mode runs the same loop without writing XML, so getInputReader
 * can skip ahead to a restart position or into a chunk. setInputStream and setProcessor must be
 * called before the first stream is read; setStartPosition and setChunkBoundaries must also come
 * before it to take effect.
 */
package com.norritec.d1.domain.sgg.d5.osb.usage;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d5.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d5.osb.common.BufferedReaderEx.recordType;
import com.norritec.d1.domain.sgg.d5.osb.common.MV90RecordReader;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserMV90Usage implements FileParser2, FileParserByChunks  {
	private static final Logger logger = LoggerFactory.getLogger(FileParserMV90Usage.class);

	// error constant
	private static final String ERROR_INVALID_RECORD_RECORD_CODE = "Invalid input record : Incorrect Record Code at byte ";
	/**
	 * Each of these messages gets the byte position of the failing record appended by the code
	 * that throws it.
	 */
	private static final String ERROR_INVALID_RECORD_CUSTOMER_RECORD = "Invalid input record : Incorrect Customer Record at byte ";
	private static final String ERROR_INVALID_RECORD_HEADER_RECORD = "Invalid input record : Incorrect Header Record at byte ";
	private static final String ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD = "Invalid input record : Incorrect Optional Header Record at byte ";
	private static final String ERROR_INVALID_RECORD_DATA_RECORD = "Invalid input record : Incorrect Data Record at byte ";

	// Constants
	protected static final String ELM_ORIGIN_NAME     = "Origin";
	/**
	 * Written only when the processor is a FileProcessor2.
	 */
	protected static final String OUTPUT_ELM_SP_EXT_REF_ID     = "ServProvExtRefId";
	/**
	 * Holds the text that mv90Reader.getRawDate builds from the current input portion; it is
	 * written inside CUSTOMER_RECORD when a block is closed.
	 */
	protected static final String RAW_ELM_NAME        = "RawData";
	
	/**
	 * Type codes used in the *_TYPE_INDEX arrays: 2 reads a date field and 3 reads a decimal
	 * number; any other value reads the field as a string.
	 */
	private static final int dateField = 2;
	private static final int doubleField = 3;
	
	/**
	 * Used for every element and declared as the default namespace on the root element.
	 */
	private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/MV90Usage";

	private static final String ROOT_ELM_NAME                            =  "MV90_DATA"; 
	private static final String CUSTOMER_NODE                            =  "CUSTOMER_RECORD";	
	private static final String CHANNEL_HEADER_NODE                      =  "CHANNEL_HEADER_RECORD";	

	// Customer Header Fields Names
	private static final String[] CUSTOMER_RECORD_FIELD_NAMES = new String[] {
		"CM_CUSTID",     "CM_NAME",    "CM_ADDR1", "CM_ADDR2", "CM_ACCOUNT", "PADDING",
		"CM_CYCLE",       "CM_CALMONTH",   "CM_LOGCHANS", "TRANSTYP", "CM_APPLCODE", 
		"TA_START",    "TA_STOP",     "XF_NAME", "XF_UPLD", "DR_NOTE",  "CM_SIC",  "CM_RATE"
	};
	
	/**
	 * The number passed to the reader's getter for the field at the same position in
	 * CUSTOMER_RECORD_FIELD_NAMES; fields are read in array order.
	 */
	private static final int[]    CUSTOMER_RECORD_FIELD_INDEX = new int[]{
			20, 20, 20, 20, 20, 4, 
			2, 1, 4, 2, 2, 10, 
			10, 12, 1, 40, 
			8, 6, 10, 2
		};
	// date stored -> 2, otherwise read as string
	private static final int[]    CUSTOMER_RECORD_TYPE_INDEX = new int[] {
		1, 1, 1, 1, 1, 1, 
		1, 1, 1, 1, 1, 2, 
		2, 1, 1, 1 , 1
		,0,0
	};

	// Field Names
	private static final String[] CHANNEL_RECORD_FIELD_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "DC_GROUP", "DC_METERID", "TA_START", "TA_STOP", "DR_DSTTIME" , 
			"DSTTYPE", "DC_PYSCHAN", "DC_LOGCHAN", "DC_UMCODE", "CHANSTAT", "INTSTAT" ,
			"DC_REGTYPE", "STRTMTR", "STOPMTR" , "DC_VDEMAND", "DC_MMULT" , 
			"DC_PMULT", "DC_POFFS" , "DC_PTRATIO"  , "DC_SERVTYPE", "PULSES" , 
			"DR_INPHR" , "PRIDES", "SECDES","XFSEQ", "STATUS", "DR_DEVSN" ,"DR_TDATE" , 
			"DC_NDIALS", "DC_FLOW", "DC_KVASET", "ORIGIN", "LOGCHAN", "DATA_TYPE" };

	/**
	 * The number passed to the reader's getter for the same-position entry of
	 * CHANNEL_RECORD_FIELD_NAMES.
	 */
	private static final int[]    CHANNEL_RECORD_FIELD_INDEX  = new int[] {
			20, 14, 6, 12,10,10,10,
			1,2,2,2,1,1,
    		1, 10, 10, 10, 10,
    		10, 10, 10, 1, 10, 
    		2,6,6,2,2, 8, 6, 
    		1,1,2,1,1, 1,2
    		};
	/**
	 * Per-field type codes for the channel header: 1 is a string, 2 a date (dateField) and 3 a
	 * decimal (doubleField).
	 */
	private static final int[] CHANNEL_RECORD_TYPE_INDEX = new int[] {
            1,1,1,1,2,2,2,
            1,1,1,1,1,1, 
            1,1,1,3,3,
            3,3,3,1,1,1,
            1,1,1,1,1,2,
            1,1,1,1,1,1,0
        };
	
	/**
	 * Decimal count handed to getDoubleFields for type-3 fields. For example, DC_PMULT is read
	 * with 5 decimals and DC_POFFS with 4.
	 */
	private static final int[]    CHANNEL_RECORD_DECIMAL_INDEX = new int[] {
			0,0,0,0,0,0,0,
			0,0,0,0,0,0,
			0,0,0,2,3,5,
			4,4,0,0,0,0,
			0,0,0,0,0,0,
			0,0,0,0,0,0
		};
	// Optional Channel Header Records Specific to 101 Records Code
	private static final String CHANNEL_HEADER_NODE_101                  =  "CHANNEL_HEADER_RECORD_101";
	private static final String[] CHANNEL_HEADER_OPTIONAL_101_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "DC_GROUP", "DC_METERID", "DC_REGTYPE", "NRSTRTMTR", "NRSTOPMTR", "NR_VDEMAND", "NR_MMULT"
		};

	private static final int[]    CHANNEL_HEADER_OPTIONAL_101_INDEX  = new int[] {
			20, 14, 6, 12, 1, 10, 10, 10, 10, 119, 2
		};
	
	// Optional Channel Header Records Specific to 102 Records Code
	private static final String CHANNEL_HEADER_NODE_102                  =  "CHANNEL_HEADER_RECORD_102";
	private static final String[] CHANNEL_HEADER_OPTIONAL_102_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "DC_GROUP", "DC_METERID", "DC_REGTYPE", "MRSTRTMTR", "MRSTOPMTR", "MR_VDEMAND", "MR_MMULT",
			"MR_NDIALS", "MR_SEQ", "MR_UOM", "MR_ADDFLAG"
		};

	private static final int[]    CHANNEL_HEADER_OPTIONAL_102_INDEX  = new int[] {
			20, 14, 6, 12, 1, 10, 10, 10, 10, 1, 2, 2, 1, 113, 2
	};
	
	// Optional Channel Header Records Specific to 110 Records Code
	private static final String CHANNEL_HEADER_NODE_110                  =  "CHANNEL_HEADER_RECORD_110";
	private static final String[] CHANNEL_HEADER_OPTIONAL_110_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "SU_ADATA1", "SU_ADATA2", "SU_ADATA3", "SU_ADATA4"
		};

	private static final int[]    CHANNEL_HEADER_OPTIONAL_110_INDEX  = new int[] {
			20, 14, 30, 30, 30, 30, 58, 2
		};
	
	// Optional Channel Header Records Specific to 111 Records Code
	private static final String CHANNEL_HEADER_NODE_111                  =  "CHANNEL_HEADER_RECORD_111";
	private static final String[] CHANNEL_HEADER_OPTIONAL_111_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "SU_ADATA1", "SU_ADATA2", "SU_ADATA3", "SU_ADATA4",
			"SU_ADATA5", "SU_ADATA6", "SU_ADATA7", "SU_ADATA8", "SU_ADATA9", "SU_ADATA10"
		};

	private static final int[]    CHANNEL_HEADER_OPTIONAL_111_INDEX  = new int[] {
			20, 14, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 78, 2
		};
	
	// Optional Channel Header Records Specific to 112 Records Code
	private static final String CHANNEL_HEADER_NODE_112                  =  "CHANNEL_HEADER_RECORD_112";
	private static final String[] CHANNEL_HEADER_OPTIONAL_112_NAMES = new String[] {
			"DC_CUSTID", "DC_RECID", "SU_NDATA1", "SU_NDATA2", "SU_NDATA3", "SU_NDATA4",
			"SU_NDATA5", "SU_NDATA6", "SU_NDATA7", "SU_NDATA8", "SU_NDATA9", "SU_NDATA10"
	};

	private static final int[]    CHANNEL_HEADER_OPTIONAL_112_INDEX  = new int[] {
		20, 14, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 78, 2
	};

	// Fields Names 
	private static final String[] DATA_RECORD_NAMES =  new String[] { 
		"CM_CUSTID", "INTERVAL", "RECORDING", "VALUE", "CHANNEL_STATUS", "INTERVAL_STATUS"};

	/**
	 * Only the first entry is read; it is the leading field that each data record must yield as
	 * non-null.
	 */
	private static final int[]    DATA_RECORD_INDEX = new int[] {
		20 , 192
	};
	
	// Fields Names
	private static final String []  TRAILER_RECORD_FIELD_NAMES =  new String[] {
			"CUSTID",    "TOTCUST", "TOTREC",  "PADDING", "XF_TSTAMP"
		};

	/**
	 * Only TOTCUST and XF_TSTAMP are kept by processTrailerData; the other fields are read and
	 * dropped.
	 */
	private static final int[] TRAILER_RECORD_FIELD_INDEX = new int[] {
			20 , 10, 10, 160, 12
		};
	
	private static final String STATUS                                          = "STATUS";
	/**
	 * Prefix for bit numbers written under a CHANNEL_STATUS element.
	 */
	private static final String E_STATUS                                        = "C";
	/**
	 * A customer field with this name is read but gets no element.
	 */
	private static final String PADDING									    = "PADDING";
	
	// Internal variables
	protected String	    origin	                              			= "";
	/**
	 * Restart position. It is applied once when the reader is created and then reset to 0.
	 */
	private long                           startPosition                        = 0;
	private BufferedReaderEx               inputReader                          = null;
	/**
	 * Set by the trailer record or by the first invalid record; after that, getNextStream returns
	 * null.
	 */
	private boolean                        eof                                  = false;
	private InputStream                    input;
	/**
	 * Bytes of the last XML document built, or null after an error.
	 */
	private byte[]                         lastPortion                          = null;
	/**
	 * Start of the record currently being read; used in error messages and when saving invalid
	 * rows.
	 */
	private long                           curPortionStart                      = 0;
	/**
	 * Counts the XML documents produced outside traverse mode, not the input records.
	 */
	private int                            recordCount                          = 0;
	private MV90RecordReader               mv90Reader                           = null;
	/**
	 * Number of XML elements still open across the helper methods; processEndofChannel closes them
	 * down to zero.
	 */
	private int                            endElementCnt                        = 0;
	/**
	 * Decimal separator passed to getDoubleFields for numeric channel header fields.
	 */
	private byte                           decimalChar                          = '.';
	private int									totalCustomers                       = -1;
	private Date								trailRecordTimestamp                 = null;
	/**
	 * Start of the channel header that ended the last portion, or 0 (see getPosition).
	 */
	private long                           lastHeaderStart                      = 0;
	/**
	 * These two hold the start of the latest customer and header records; they are used in those
	 * records' error messages.
	 */
	private long                           lastCustomerProcessedPosition        = 0;
	private long                           lastHeaderProcessedPosition        = 0;
	/**
	 * A value of -1 for both bounds means no chunk is set.
	 */
	private long                        chunkStart  = -1;
	private long						chunkEnd = -1;
	
	private byte[] currentInputPortion = null;
	/**
	 * When true, records are read and order-checked but no XML is written. It is set only while
	 * getInputReader skips ahead.
	 */
	private boolean onlyTraverseMode = false;
	/**
	 * Type of the last accepted record, which drives the order checks in processMV90File; it
	 * carries over from one portion to the next.
	 */
	private BufferedReaderEx.recordType lastProcessedRecordType = recordType.UNKNOWN;

	public FileParserMV90Usage() {
		super();
		// The record reader lives as long as the parser and carries channel settings from header
		// records to data records.
		mv90Reader = new MV90RecordReader();
	}
	
	@Override
	public byte[] getCurrentInputPortion() {
		// Cached for each stream: getNextStream clears it, so the first call after that fetches
		// the reader's bytes and later calls reuse them, including the call made when an invalid
		// row is saved.
		if (currentInputPortion == null) {
			currentInputPortion = inputReader.getCurrentInputPortion();
		}
		return currentInputPortion;
	}
	
	/**
	 * getNextStream - returns next xml stream from provided input.
	 */
	public InputStream getNextStream() throws IOException {  
		InputStream retVal = null;

		// Cleared so the cached portion follows the portion about to be read.
		currentInputPortion = null;
		// Returns null once eof is set or when no portion was built; a read or write failure
		// is thrown as an IOException.
		if (!eof) {
			loadNextPortion();
			if (lastPortion != null) {
				retVal = new ByteArrayInputStream(lastPortion);
			}
		}
		return retVal;
	}

	@Override
	public long getPosition() {
		// Between portions, lastHeaderStart holds the start of the channel header that closed the
		// previous document, and that is the position reported. Otherwise the processor's current
		// input position is returned. processMV90File resets the field to 0 at the start of each
		// portion.
		return (lastHeaderStart == 0 ? fileProcessor.getCurrentInputPosition() : lastHeaderStart);
	}
	
	/**
	 * setter for input.
	 * 
	 * @param input is InputStream for read usage records.
	 */   
	public void setInputStream( InputStream input) {
		this.input = 	input;
	}

	private FileProcessor fileProcessor = null;

	@Override
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		// origin is copied here and written into every customer element, so the processor must be
		// set before parsing starts.
		origin = this.fileProcessor.getOrigin();
	}

	@Override
	public void setStartPosition(long position) {
		// Read only when the reader is first created in getInputReader; a later call does not
		// cause skipping.
		this.startPosition = position;
	}  

	public int  getRecordCountUsage() {
		return recordCount;
	}
	
	/**
	 * getInputReader - for internal use.
	 * 
	 * @return internal BufferedReaderEx for the parser.
	 * @throws IOException 
	 */					
	protected BufferedReaderEx  getInputReader() throws IOException { 
		BufferedReaderEx  retVal = null;
		
		// During traversal, processMV90File calls back into this method, so the existing reader is
		// returned without any chunk checks.
		if (!onlyTraverseMode) {
			if (inputReader == null) {
				inputReader = new BufferedReaderEx(input);
				
				// Restart: portions are replayed without writing XML until getPosition equals
				// startPosition exactly, so a value that is never a portion boundary traverses to
				// eof. This runs only when the start lies inside the chunk or both bounds are -1;
				// otherwise null is returned and the new reader is kept.
				if (startPosition > 0) {		
					if ((startPosition >= chunkStart)  && (startPosition <= chunkEnd) || ((chunkStart == -1)  && (chunkEnd == -1))) {
						onlyTraverseMode = true; 
						do {
							processMV90File();			
						} while ((startPosition != getPosition()) && (!eof));
						onlyTraverseMode = false; 
						startPosition = 0;
						retVal = inputReader;
					}						
				} else { 
					// Chunk with no restart position: portions are traversed until the position
					// reaches chunkStart. With chunk 1000..5000, positions 400 then 1200 stop
					// inside the chunk and the reader is returned. Positions 400 then 5600 break
					// out instead, and the reader is closed and null returned.
					if (chunkStart > 0) {					
						boolean withinChunk = false;
						onlyTraverseMode = true;    
						do {
							processMV90File();
                            long currentPosition = getPosition();
                            if (currentPosition > chunkEnd) {
                                break;	                                                           
                            }							
                            withinChunk = (currentPosition >= chunkStart);						            							
						} while (!withinChunk && (!eof));
						onlyTraverseMode = false; 
						if (withinChunk) {
							retVal = inputReader;
						} else {
							inputReader.close();
							inputReader = null;
						}
					} else {
						retVal = inputReader;
					}
				}
			} else {			
				// On later calls with chunk bounds set, the reader is returned only while the
				// position stays within them; otherwise the result is null.
				long currentPosition = getPosition();
				if ((chunkStart >= 0) && (chunkEnd > 2)) {
					if ((currentPosition >= chunkStart)  && (currentPosition <= chunkEnd) ) {
					retVal = inputReader;
					}
				} else {
					retVal = inputReader;
				}
			} 
		} else {
			retVal = inputReader;
		}

		return retVal;
	}
	/**
	 * process status record in the MV90 file.
	 * Status code is a bitstring showing what kind of problem occurred. There can be multiple bits set.
	 * The whole code and the number of every set bit are written as elements.
	 * 
	 * @throws Exception if writing the xml fails.
	 */
	private void processStatus(int iStatus, String rootName, String statusName, XMLStreamWriter xw) throws Exception
	{
		String value = "";
		xw.writeStartElement(RESULT_NAMESPACE, rootName);			    
		addElm(xw, statusName, Integer.valueOf(iStatus).toString(), false);
		
		// Bits 0 to 15 are tested. For example, if testBitOn reports bits 0 and 2 of status 5,
		// CHANNEL_STATUS gets STATUS children 5, C0 and C2, while INTERVAL_STATUS would get 5, 0
		// and 2.
		for (int i = 0; i< 16; ++i) {
			if (mv90Reader.testBitOn(iStatus, i) != 0) {
				value =   Integer.valueOf(i).toString();
				if (rootName.equals(DATA_RECORD_NAMES[4])) {
					value = E_STATUS + value;
				}
				addElm(xw, statusName, value, false);
			}
		}
		xw.writeEndElement();
	}

	
	/**
	 * process customer record in the MV90 file.
	 * 
	 * @param lgFields customer record bytes.
	 * @param size expected record size.
	 * @param xw xml writer.
	 * @return boolean
	 * @throws Exception if  there is error during process.
	 */
	private boolean processCustomerData(byte[] lgFields, int size, XMLStreamWriter xw) throws Exception {
		// Runs when the block's first data record is met, so lastCustomerProcessedPosition is the
		// start of this block's customer record.
		if (lgFields.length < size) {
			throw new Exception(ERROR_INVALID_RECORD_CUSTOMER_RECORD +
				 lastCustomerProcessedPosition);
		}
		
		int lenWOCheckSum = lgFields.length;

		String value = "";

				// Starts a new document and opens MV90_DATA and CUSTOMER_RECORD. Both stay open
				// (endElementCnt is now 2) until processEndofChannel closes them.
				xw.writeStartDocument();
				xw.setDefaultNamespace(RESULT_NAMESPACE);
				
				xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
				endElementCnt++;
					xw.writeDefaultNamespace(RESULT_NAMESPACE);
					
					xw.writeStartElement(RESULT_NAMESPACE, CUSTOMER_NODE);
					endElementCnt++;
						addElm(xw, ELM_ORIGIN_NAME, origin, true);
						if (fileProcessor instanceof FileProcessor2)
						{
							String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
							addElm(xw, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
						}						

						// startStringRow loads the record into mv90Reader. The getters below
						// receive only a number each and are called in array order, so the arrays
						// must follow the record layout.
						if (!mv90Reader.startStringRow(lgFields, size)) {
							throw new Exception(ERROR_INVALID_RECORD_CUSTOMER_RECORD +
									 lastCustomerProcessedPosition);
						}
				// write xml elements, the last field name is not written
						for (int i = 0; i < (CUSTOMER_RECORD_FIELD_NAMES.length - 1) ; i++) {

							// lenWOCheckSum is the record's byte length, so the loop ends early
							// only if there are more fields than bytes.
							if (i < lenWOCheckSum) {
								value = "";
								if (CUSTOMER_RECORD_TYPE_INDEX[i] == 2) {
								     value = mv90Reader.getDateField(CUSTOMER_RECORD_FIELD_INDEX[i]);					
								} else {
									value = mv90Reader.getStingFields(CUSTOMER_RECORD_FIELD_INDEX[i]);
								}
								// PADDING is still read, which keeps the later fields in sequence,
								// but no element is written for it.
								if (!( CUSTOMER_RECORD_FIELD_NAMES[i].equals(PADDING))) {
					    				addElm(xw, CUSTOMER_RECORD_FIELD_NAMES[i], value, true);	
								}
							} else {
								break;
							}   
							
						}					
					return true;
	} 

	/**
	 * process channel header record in the MV90 file.
	 * 
	 * @param lgFields channel header record bytes.
	 * @param size expected record size.
	 * @param xw xml writer.
	 * @return boolean
	 * @throws Exception if  there is error during process.
	 */
	private boolean processHeaderData(byte[] lgFields, int size, XMLStreamWriter xw) throws Exception {
		if (lgFields.length < size) {
			throw new Exception(ERROR_INVALID_RECORD_HEADER_RECORD + lastHeaderProcessedPosition);
		}
		
		String value = "";
		String mv90DataType = "";
		String mv90ChannelStatus = "N";
		String mv90IntervalStatus = "N";
		// Defaults kept when DC_PMULT or DC_POFFS reads as 0: a multiplier of 1 and an offset of
		// 0.
		double pulseMultiplier = 1;
		double pulseOffset = 0;
		double d_value;
 
		// CHANNEL_HEADER_RECORD is left open (endElementCnt is 3) so that the INTERVAL element
		// nests inside it.
		xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE);
		endElementCnt++;
			// write xml elements      
						
			if (!mv90Reader.startStringRow(lgFields, size)) {
				throw new Exception(ERROR_INVALID_RECORD_HEADER_RECORD + lastHeaderProcessedPosition);
			}
			for (int i = 0; i < CHANNEL_RECORD_FIELD_NAMES.length; i++) {
				        value = "";
						if (CHANNEL_RECORD_TYPE_INDEX[i] == dateField) {
							value = mv90Reader.getDateField(CHANNEL_RECORD_FIELD_INDEX[i]);					
						} else if (CHANNEL_RECORD_TYPE_INDEX[i] == doubleField) {
							d_value =  mv90Reader.getDoubleFields(CHANNEL_RECORD_FIELD_INDEX[i], CHANNEL_RECORD_DECIMAL_INDEX[i], decimalChar);
							// Only nonzero values replace the defaults, so a multiplier read as 0
							// keeps 1.
							if (d_value != 0 && CHANNEL_RECORD_FIELD_NAMES[i].equals("DC_PMULT")) {
								pulseMultiplier = d_value;
							} else if (d_value != 0 && CHANNEL_RECORD_FIELD_NAMES[i].equals("DC_POFFS")) {
								pulseOffset = d_value;
							}
							value = String.valueOf(d_value);
						} else {
								value = mv90Reader.getStingFields(CHANNEL_RECORD_FIELD_INDEX[i]);
						}
						
					addElm(xw, CHANNEL_RECORD_FIELD_NAMES[i], value, true);

					// The three captured strings, together with the multiplier and offset, are
					// handed to mv90Reader after the loop and before any data record of this
					// channel is parsed.
					if (CHANNEL_RECORD_FIELD_NAMES[i] == "DATA_TYPE") {
						mv90DataType = value;
					}
					if (CHANNEL_RECORD_FIELD_NAMES[i] == "CHANSTAT") {
						mv90ChannelStatus = value;
					}
					if (CHANNEL_RECORD_FIELD_NAMES[i] == "INTSTAT") {
						mv90IntervalStatus = value;
					}
				}
				mv90Reader.setChannelRecordData(mv90DataType, mv90IntervalStatus, mv90ChannelStatus, pulseMultiplier, pulseOffset);
			    return true;
	}




	/**
	 * process interval record in the MV90 file.
	 * 
	 * @param lgFields data record bytes.
	 * @param size expected record size.
	 * @param xw xml writer, unused in traverse mode.
	 * @return boolean - true when the record was processed.
	 * @throws Exception if  there is error during process.
	 */
	private boolean processDataRecord(byte[] lgFields, int size, XMLStreamWriter xw)  throws Exception   {
		// Errors in this method report curPortionStart, the start of this data record.
		if (lgFields.length < size) {
			throw new Exception(ERROR_INVALID_RECORD_DATA_RECORD +
					curPortionStart);				
		}
		
		if (!mv90Reader.startStringRow(lgFields, size)) {
			throw new Exception(ERROR_INVALID_RECORD_DATA_RECORD +
					curPortionStart);				
		}
		// Only the leading field is read here and required to be non-null; the interval values
		// come from the same loaded row.
		String value = mv90Reader.getStingFields(DATA_RECORD_INDEX[0]);
		if (value == null ) {
		   throw new Exception(ERROR_INVALID_RECORD_DATA_RECORD +
				   curPortionStart);			
		} 
		
		// In traverse mode the record is checked but nothing is written.
		if (!onlyTraverseMode) {
			// The INTERVAL wrapper opens only on the first data record of the portion and stays
			// open across later data records until processEndofChannel.
			if (inputReader.getDataRecordCount() == 1) {
			    xw.writeStartElement(RESULT_NAMESPACE, DATA_RECORD_NAMES[1]);
			    endElementCnt++;
			}

			// Each interval yields a RECORDING element with its VALUE and optional status
			// elements. The loop stops before writing an interval once the reader reports the last
			// data record.
			for (int v = 0; v < mv90Reader.getNumberOfIntervals(); v++) {
				value = mv90Reader.getNumericField();	
				if (mv90Reader.isLastDataRecord()) { break;	}					
					xw.writeStartElement(RESULT_NAMESPACE, DATA_RECORD_NAMES[2]);
					endElementCnt++;
					addElm(xw, DATA_RECORD_NAMES[3], value, false);

					// Channel status is read before interval status. A status of 0 or below writes
					// nothing.
					if (mv90Reader.hasChannelStatusCodes()) {
						int bitstatus =  mv90Reader.getStatusField();
						if (bitstatus > 0 ) {
							processStatus(bitstatus, DATA_RECORD_NAMES[4], STATUS, xw);
						}
					}
					if (mv90Reader.hasIntervalStatusCodes()) {
						int bitstatus =  mv90Reader.getStatusField();
						if (bitstatus > 0 ) {
							processStatus(bitstatus, DATA_RECORD_NAMES[5], STATUS, xw);
						}
					}
					
					xw.writeEndElement();
					endElementCnt--;
				} 
			return true;
		
		} else {			
			return true;
		}
	}	

	/**
	 * close current XML stream w/out trailer record, parse raw data and write to xml.
	 */
	
	private boolean processEndofChannel(XMLStreamWriter xw) {
		
		try {			
			if (!onlyTraverseMode) {
				// Closes INTERVAL and CHANNEL_HEADER_RECORD, writes RawData inside
				// CUSTOMER_RECORD, then closes what is left. For example, after a channel with
				// data, endElementCnt 4 drops to 2, and the loop then closes CUSTOMER_RECORD and
				// MV90_DATA.
				xw.writeEndElement();
				endElementCnt--;
				xw.writeEndElement();
				endElementCnt--;
	
				StringBuffer hexData =  mv90Reader.getRawDate(inputReader.getCurrentInputPortion());	
				addElm(xw, RAW_ELM_NAME , hexData.toString(), true);					
	
				while (endElementCnt > 0) {
					xw.writeEndElement();
					endElementCnt--;
				}	
			}

			// Cleared even in traverse mode, so the next block's first data record triggers
			// processNextPlainXML again.
			inputReader.resetHeadersProcessed();
			return true;
		} catch (Exception e) {	
			return false;
		}
	}
  
	
	private boolean	processNextPlainXML(BufferedReaderEx inpReader, XMLStreamWriter xw) {
		
		try {
            // Writes the stored customer and channel header records once for each block. In
            // traverse mode nothing is written, but the headers-processed flag is still set.
            if (!onlyTraverseMode) {            
				//read usage records
				if (!processCustomerData(inpReader.getCustomerRecord(), inpReader.getCustomerRecordSize(), xw)) {
					throw new Exception(ERROR_INVALID_RECORD_CUSTOMER_RECORD + lastCustomerProcessedPosition);
				}
				//read header record
				if (!processHeaderData(inpReader.getChannelHeaderRecord(), inpReader.getChannelHeaderRecordSize(), xw)) {
					throw new Exception(ERROR_INVALID_RECORD_HEADER_RECORD + lastHeaderProcessedPosition);
				}
            }            
			inpReader.setHeadersProcessed();;
			return true;
		} catch (Exception ex) {
			return false;
		}
	}


	/**
	* loadNextPortion - loads next portion from file parser input and parse it 
	*/
	private void loadNextPortion() throws IOException	{
		
          lastPortion = null;
		  
		  // lastPortion is cleared first, so a call made at eof returns null instead of the
		  // previous document.
		  lastPortion = processMV90File();
	}

   /**
	 * Parse MV90 file and generate xml messages.
	 * 
	 * @return messages as xml stream.
	 * @throws IOException 
	 */
	
	private byte[]  processMV90File() throws IOException	 {
		boolean gotResult = false;
		boolean caughtException = false;
		BufferedReaderEx inpReader = getInputReader();

		if (!eof)	{
			// Reset so that getPosition reports the processor's input position while this
			// portion's records are read.
			lastHeaderStart = 0;
			// Resets the reader's per-portion data-record state; processDataRecord opens INTERVAL
			// when getDataRecordCount() is 1.
			inputReader.resetDataRecord();
			try	{
				byte[] lgFields;
				XMLStreamWriter xw = null;
				StringWriter stringWriter = null;
				XMLOutputFactory loXMLOutputFactory = null;
				stringWriter = new StringWriter();
				// No XML writer is created in traverse mode; the write paths check
				// onlyTraverseMode before using xw.
				if (!onlyTraverseMode) {
					loXMLOutputFactory = XMLOutputFactory.newInstance();
					xw = loXMLOutputFactory.createXMLStreamWriter(stringWriter);
				}
				
				while (!gotResult) {
					// Taken before the read so that error messages and saved invalid rows point at
					// the start of the failing record.
					curPortionStart = getPosition();
					lgFields = mv90Reader.read(inpReader);
					try {
						// Record order: a customer may start the file or follow data, and a header
						// follows a customer or data. Optional records follow a header or another
						// optional record, and data follows a header, optional or data record. The
						// trailer follows only data; anything else is a record-code error.
						switch (inputReader.getType())	{	// read record type
							case CUSTOMER:
								if ((lastProcessedRecordType != recordType.UNKNOWN) && (lastProcessedRecordType != recordType.DATA)) {
		                   			throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
                        		}
								
		                       	// When the reader reports a new customer, the current block's
		                       	// document is closed and becomes the result.
		                       	if (inputReader.nextCustomerRecord()) {
		                          	//the end of Channel or Header - end of xml
									processEndofChannel(xw);
									gotResult = true;
								}
								lastCustomerProcessedPosition = curPortionStart;
								lastProcessedRecordType = recordType.CUSTOMER;
								break;
								
							case HEADER:							
                        		if ((lastProcessedRecordType != recordType.CUSTOMER) && (lastProcessedRecordType != recordType.DATA)){
                          			throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
                        		}
								
								// A new channel header ends the current document. Its start is
								// kept in lastHeaderStart so that getPosition reports it as the
								// resume point.
								if (inputReader.nextChannelHeader()) {
									//the end of Channel or Header - end of xml
									processEndofChannel(xw);
	                            	gotResult = true;
	                            	//return message - set starting position for next iteration 
	                            	lastHeaderStart = curPortionStart;
							    }
								lastHeaderProcessedPosition = curPortionStart;
							 	lastProcessedRecordType = recordType.HEADER;
						
	                        	break;
							case OPTIONAL:							
	                    		if ((lastProcessedRecordType != recordType.HEADER) && (lastProcessedRecordType != recordType.OPTIONAL)){
	                       			throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
	                    		}
	                    		lastProcessedRecordType = recordType.OPTIONAL;
	                    		break;
							case DATA:
	                    		if ((lastProcessedRecordType != recordType.HEADER) && (lastProcessedRecordType != recordType.OPTIONAL)&&
	                    				(lastProcessedRecordType != recordType.DATA)){
	                       			throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
	                    		}
								// The first data record of a block writes the customer and header
								// elements before its intervals.
								if (!inputReader.getHeadersProcessed() && !processNextPlainXML(inputReader,  xw)) {
									throw  new Exception(ERROR_INVALID_RECORD_HEADER_RECORD + curPortionStart);
								}
								if (!processDataRecord(lgFields, inpReader.getRecordSize(),  xw)) {
									throw  new Exception(ERROR_INVALID_RECORD_DATA_RECORD +
											                   curPortionStart);
								}
	                    		
	                        	lastProcessedRecordType = recordType.DATA;
	                        	break;
							case TRAILER:							
                        		if (lastProcessedRecordType != recordType.DATA) {
                          			throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
                        		}
						    	// The trailer totals are read, the last document is closed, and
						    	// eof stops any further portions.
						    	processTrailerData(lgFields, inpReader.getRecordSize());
							 	processEndofChannel(xw);
							 	gotResult = true;
	                       		eof = true;
	                       		lastProcessedRecordType = recordType.TRAILER;
	                        	break;
	                        	
							default:
                          		throw  new Exception(ERROR_INVALID_RECORD_RECORD_CODE + curPortionStart);
						} 
					}  catch (Exception ex) {
						
						// The failing record is handed to the processor with its start and bytes,
						// and parsing stops for the rest of the input; this portion returns no
						// XML.
						caughtException = true;
						fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
						gotResult = true;
						eof = true;
						lastPortion = null;
					}
				}
				
				// The document is ended even after an error; its text is then dropped.
				if (!onlyTraverseMode) {
					xw.writeEndDocument();

					xw.flush();
					xw.close();
				}
				if (!caughtException && !onlyTraverseMode) {
	
					// String.getBytes() here uses the platform default charset.
					lastPortion = stringWriter.toString().getBytes();
					recordCount++;
				}
			}
			catch (Exception e)	{
				// Failures outside the per-record handling, such as creating or flushing the
				// writer, surface as an IOException.
				lastPortion = null;
				throw new IOException(e);
			}
		}
		   return lastPortion;
	 }  
	
	/**
	 * process optional header record in the MV90 file.
	 * 
	 * @return boolean - true when the record was processed.
	 * @throws Exception if  there is error during process.
	 */
	private boolean processOptionalHeaderRecord(byte[] lgFields, int size, int iCode, XMLStreamWriter xw) throws Exception  {
	    String value = null;
	    
	    if (lgFields.length < size) {
			throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
					curPortionStart);				
		}
		if (!mv90Reader.startStringRow(lgFields, size)) {
			throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
					curPortionStart);				
		}
				
		if (iCode == 101) {
			
		    xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE_101);			    
		    endElementCnt++;
			
		    for (int i = 0; i < CHANNEL_HEADER_OPTIONAL_101_NAMES.length; i++) {
				value = mv90Reader.getStingFields(CHANNEL_HEADER_OPTIONAL_101_INDEX[i]);
				if (value == null ) {
				   throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
						                 curPortionStart);				
				}																
				addElm(xw, CHANNEL_HEADER_OPTIONAL_101_NAMES[i], value, false);
			}
		
		} 
		if (iCode == 102) {
			xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE_102);			    
		    endElementCnt++;
			
		    for (int i = 0; i < CHANNEL_HEADER_OPTIONAL_102_NAMES.length; i++) {
				value = mv90Reader.getStingFields(CHANNEL_HEADER_OPTIONAL_102_INDEX[i]);
				
				if (value == null ) {
					throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
							                       curPortionStart);				
				}																
				addElm(xw, CHANNEL_HEADER_OPTIONAL_102_NAMES[i], value, false);
			}	
		}
		
		if (iCode == 110) {
			xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE_110);			    
		    endElementCnt++;
			
		    for (int i = 0; i < CHANNEL_HEADER_OPTIONAL_110_NAMES.length; i++) {
				value = mv90Reader.getStingFields(CHANNEL_HEADER_OPTIONAL_110_INDEX[i]);
			
				if (value == null ) {
					throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
							                       curPortionStart);				
				}																
				addElm(xw, CHANNEL_HEADER_OPTIONAL_110_NAMES[i], value, false);
			}	
		}
		
		if (iCode == 111) {
			xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE_111);			    
		    endElementCnt++;
			
		    for (int i = 0; i < CHANNEL_HEADER_OPTIONAL_111_NAMES.length; i++) {
				value = mv90Reader.getStingFields(CHANNEL_HEADER_OPTIONAL_111_INDEX[i]);
			
				if (value == null ) {
					throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
							                       curPortionStart);				
				}																
				addElm(xw, CHANNEL_HEADER_OPTIONAL_111_NAMES[i], value, false);
			}	
		}
		
		if (iCode == 112) {
			xw.writeStartElement(RESULT_NAMESPACE, CHANNEL_HEADER_NODE_112);			    
		    endElementCnt++;
			
		    for (int i = 0; i < CHANNEL_HEADER_OPTIONAL_112_NAMES.length; i++) {
				value = mv90Reader.getStingFields(CHANNEL_HEADER_OPTIONAL_112_INDEX[i]);
			
				if (value == null ) {
					throw new Exception(ERROR_INVALID_RECORD_OPTIONAL_HEADER_RECORD +
							                       curPortionStart);				
				}																
				addElm(xw, CHANNEL_HEADER_OPTIONAL_112_NAMES[i], value, false);
			}	
		}

		xw.writeEndElement();
		endElementCnt--;
		   
		return true;
	}
	
	private void processTrailerData(byte[] lgFields, int size) throws Exception  {
		// Trailer problems never stop parsing: a short or unreadable record, or a parse error,
		// just leaves the totals unset.
		if (lgFields.length < size) {
			return;		
		}
		if (!mv90Reader.startStringRow(lgFields, size)) {
			return;
		}
		String value;
		
        try {                            
		        for (int i = 0; i < TRAILER_RECORD_FIELD_NAMES.length; i++) {
		        	value = mv90Reader.getStingFields(TRAILER_RECORD_FIELD_INDEX[i]);
		        	// If TOTCUST fails to parse, the catch ends the loop, so totalCustomers stays
		        	// -1 and the timestamp stays null. XF_TSTAMP is parsed with the pattern
		        	// MMddyyHHmmss.
		        	switch (i) {
	        		case 1:
	        			totalCustomers =  Integer.parseInt(value);
	        			break;
	        		case 4:	 	SimpleDateFormat formatter = new SimpleDateFormat("MMddyyHHmmss"); 
		        		            trailRecordTimestamp = formatter.parse(value);		        			
		        	}
		        }
        } catch (Exception ex) {
        	return;
        }
	}	
	
	/**
	 * Add an Element on XML.
	 * The element is written when the value is not empty, or always when evenEmpty is set.
	 * 
	 * @param xw
	 * @param name
	 * @param value
	 * @param evenEmpty
	 * @throws XMLStreamException
	 */
    private void  addElm(XMLStreamWriter xw, String name, String value, boolean evenEmpty) throws XMLStreamException {
    	// An empty value with evenEmpty false writes nothing. With evenEmpty true, an empty
    	// element is written, and a null value writes the element with no text.
    	if ((value != null && !value.isEmpty()) || evenEmpty) {
    		xw.writeStartElement(RESULT_NAMESPACE, name);
    		if (value != null) {
    			xw.writeCharacters(value);
    		}
            xw.writeEndElement();
    	}    		
	} 

	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.USAGE;
	}

	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Documents produced so far count as usage transactions; every other type reports 0.
		return type.equals(FileProcessor.TransactionType.USAGE) ? recordCount : 0;
	}

	@Override
	public int getTotalExpected() {
		// Stays -1 until a trailer record has been parsed successfully.
		return totalCustomers;
	}

	@Override
	public Date getCreationDateTime() {
		// Null until the trailer timestamp parses.
		return trailRecordTimestamp;
	}

	@Override
	public void setChunkBoundaries(long start, long end) {
		// Applied when the reader is first created and checked again on each later getInputReader
		// call; -1 for both bounds means no chunk.
		this.chunkStart = start;
		this.chunkEnd = end;

	}

}
