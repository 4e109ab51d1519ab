package com.norritec.d1.domain.sgg.d7.osb.ssnxml;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Splits an SSNXML export into one output document per MeterData element. Each output repeats the
 * export root attributes, the origin and the service provider reference.
 */
public class FileParserSSNXML implements FileParser {
	
	// the file processor being served
	protected FileProcessor fileProcessor = null;
	// origin of the data, taken from the file processor
	protected String origin = "";
	// the start position of the input file
	protected long startPosition = 0;
	// indicates the end of file
	protected boolean eof = false;
	// holds the input stream
	protected InputStream input;
	// holds the converted output of the current portion
	protected ByteArrayOutputStream lastPortion = null;
	// batch size
	protected int batchSize = 1;

	private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/SSNXML";
	protected static final String OUTPUT_PREFIX = "";
	private static final String OUTPUT_ELM_ROOT = "SSNExportDocument";
	private static final String OUTPUT_ELM_ORIGIN = "Origin";
	private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";

	private static final String INPUT_ELM_SSNEXPORTDOCUMENT = "SSNExportDocument";
	private static final String INPUT_ELM_METERDATA = "MeterData";
	private static final String INPUT_ELM_REGISTERDATA = "RegisterData";
	private static final String INPUT_ELM_INTERVALREADDATA = "IntervalReadData";
	private static final String INPUT_ELM_EVENTDATA = "EventData";
	
	private static final String ATTRIBUTE_DOCUMENTID = "DocumentID";
	private static final String ATTRIBUTE_EXPORTID = "ExportID";
	private static final String ATTRIBUTE_VALUE_NONE = "none";

	// current position in input stream - number of MeterData elements passed so far
	private int curPosition = 0;

	private int recordCountUsage = 0;
	private int recordCountEvents = 0;
	private int recordCountMeterData = 0;

	// holds any attributes and their values found in the SSNExportDocument root element. It is used as document header attributes wherever the header is needed
	private Set<Map.Entry<String, String>> exportAttributes = null;

	// creates the output writers
	protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();

	// creates XML mark up elements to be output
	protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();

	// current output stream
	protected ByteArrayOutputStream outputStream = null;
	// initial size of the output buffer
	private static final int OUTPUT_MIN_SIZE = 1 * 1024;
	
	// input reader - reads input xml, tracks reading progress and keeps track of the current position in the input.
	protected XmlEventTrackingReader inputReader = null;

	protected static final String ERROR_INVALID_RECORD = "Invalid input record";

	// holds the current transaction/message portion that is being processed
	private byte[] currentInputPortion = null;

	/**
	* Responsible for converting SSNXML batches. Converts the next MeterData element of the input into its own export document.
	*
	*@throws IOException
	*
	*The progress of processing of the file is kept in the input reader. The current output is hold in the outputStream and as reference by lastPortion. The previous output (as output stream)
	* is release prior to the next operation.
	*/
	protected void loadNextPortion() throws IOException {
		if (lastPortion != null) {// last portion released
			lastPortion.close();
			lastPortion = null;
		}

		// position reported for the portion if it fails
		long curInputPosition = fileProcessor.getCurrentInputPosition();
		try {
			// output newly created for every new single iteration of outer loop
			XMLEventWriter outputWriter = this.createOutputWriter();

			if (inputReader == null) {// creates and initializes the XML reader for the file being processed (only for first portion of the file at start or resume)
				initInputReader();
			}

			// keeps track of writing of current MeterData into the output
			boolean populateOutput = false;

			// input xml mark up element
			XMLEvent event = inputReader.lastEvent;
			// Reuses the event only when the header scan stopped on a MeterData start (a file with
			// no SSNExportDocument root). After a finished portion stopCollect has nulled
			// lastEvent, and after skipTo it is a MeterData end, so both of those fetch the next
			// event.
			if (event == null || event.getEventType() != XMLEvent.START_ELEMENT || !FileParserSSNXML.INPUT_ELM_METERDATA.equals(event.asStartElement().getName().getLocalPart())) {
				// at least one element of MeterData is processed already, fetch the next one
				event = inputReader.nextEvent();
				// No more MeterData may follow. Reaching the end returns from the method without
				// setting lastPortion.
				eof = event.isEndDocument();	
			}

			while (!event.isEndDocument()) {
				switch (event.getEventType()) {
				case XMLEvent.START_ELEMENT: {
					String elmName = event.asStartElement().getName().getLocalPart();
					StartElement newEvent = eventFactory.createStartElement(FileParserSSNXML.OUTPUT_PREFIX,
							FileParserSSNXML.OUTPUT_NAMESPACE, elmName, event.asStartElement().getAttributes(), null);

					if (FileParserSSNXML.INPUT_ELM_METERDATA.equals(elmName)) {// header containing the origin and the export id prepared lazy
						inputReader.startResult(event);// sets the output writer to start collecting the MeterData.
						// Must run while the root start tag is still open and before the MeterData
						// start is written; the attributes it adds only attach to the root element
						// at this point.
						addExportHeader(outputWriter);// prepare partial export document to be continued with output of MeterData elements
						populateOutput = true;
					}

					// Start elements are rebuilt in the output namespace with their original
					// attributes. Passing null namespaces drops the input namespace declarations.
					outputWriter.add(newEvent);// output the start element markup in the output namespace
					break;
				}
				case XMLEvent.END_ELEMENT:
					if (populateOutput) {
						String elmName = event.asEndElement().getName().getLocalPart();
						if (FileParserSSNXML.INPUT_ELM_METERDATA.equals(elmName)) {
							// the current message is finished and will be added to the output
							outputWriter.add(event);// complete the document to export
							outputWriter.flush();

							// Adds the MeterData end and flushes. curResultPortion is kept so a
							// later failure report still holds this MeterData.
							inputReader.stopCollect(true);// input message recording stopped, collected input included in last portion
							completeOutput(outputWriter);// close the export document
							// A fresh buffer is created per portion, so this output stays
							// unchanged until the next call releases it.
							lastPortion = outputStream;
							curPosition++;// move forward in terms of the number of processed meter data
							recordCountMeterData++;// counter for statistics

							return;// end of MeterData reached, the output is complete
						} else if (FileParserSSNXML.INPUT_ELM_REGISTERDATA.equals(elmName) || FileParserSSNXML.INPUT_ELM_INTERVALREADDATA.equals(elmName)) {
							recordCountUsage++;// counter for statistics
						} else if (FileParserSSNXML.INPUT_ELM_EVENTDATA.equals(elmName)) {
							recordCountEvents++;// counter for statistics
						}
					}
					break;
				default:
					break;
				}
				// clone all other elements having impact on the output; start elements were already written in the output namespace
				if (populateOutput && event.getEventType() != XMLEvent.START_ELEMENT) {
					outputWriter.add(event);
				}
				event = inputReader.nextEvent();
				eof = event.isEndDocument();// needed as a feature of interface - only the reader can determines the end of document
			}
		} catch (XMLStreamException ex) {// XML errors happened
			// An XML error leaves the reader unusable, so eof stops further reading. Other errors
			// leave eof unchanged and the next call goes on reading. In both cases lastPortion
			// stays null, so getNextStream returns null for this call.
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());// reported the start position of the MeterData batch that failed
			eof = true;
		} catch (Exception ex) {// errors all
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());// put into invalid queue as nothing can be done to fix this
		}
	}

	private void completeOutput(XMLEventWriter outputWriter) throws XMLStreamException {
		outputWriter.flush();
		outputWriter.add(eventFactory.createEndElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_ROOT));// close the root element
		outputWriter.add(eventFactory.createEndDocument());
		outputWriter.flush();
	}

	protected XMLEventWriter createOutputWriter() throws XMLStreamException {
		// Each portion becomes its own document: start document, root element and default
		// namespace declaration.
		outputStream = new ByteArrayOutputStream(FileParserSSNXML.OUTPUT_MIN_SIZE);
		XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
		retVal.add(eventFactory.createStartDocument());
		retVal.add(eventFactory.createStartElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_ROOT));// prepare partial export to start with MeterData
		retVal.add(eventFactory.createNamespace(FileParserSSNXML.OUTPUT_NAMESPACE));// add default output namespace
		retVal.setDefaultNamespace(FileParserSSNXML.OUTPUT_NAMESPACE);// set default namespace
		return retVal;
	}

	protected void addExportHeader(XMLEventWriter writer) throws XMLStreamException {
		// handle cases of export attributes not found
		if (exportAttributes == null || exportAttributes.size() == 0)
			return;// this condition won't become noticed here - it is handled in the reader

		Iterator<Map.Entry<String, String>> attributes = exportAttributes.iterator();
		Map.Entry<String, String> attribute;
		do {
			attribute = attributes.next();
			// The size check above guarantees at least one entry, so the do-while never calls
			// next() on an empty iterator. Attributes go out before the Origin child because
			// nothing may follow a start tag before its attributes.
			writer.add(eventFactory.createAttribute(attribute.getKey(), attribute.getValue()));// output the markup
		} while (attributes.hasNext());
		writer.add(eventFactory.createStartElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_ORIGIN));
		writer.add(eventFactory.createCharacters(origin));
		writer.add(eventFactory.createEndElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_ORIGIN));

		// Add ServProvExtRefId to the output
		if (fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2) fileProcessor).getServiceProviderExternalReferenceId();
			writer.add(eventFactory.createStartElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_SP_EXT_REF_ID));
			writer.add(eventFactory.createCharacters(spExtRefId));
			writer.add(eventFactory.createEndElement(FileParserSSNXML.OUTPUT_PREFIX, FileParserSSNXML.OUTPUT_NAMESPACE, FileParserSSNXML.OUTPUT_ELM_SP_EXT_REF_ID));
		}
	}

	protected void initInputReader() throws XMLStreamException, FactoryConfigurationError, IOException, ParseExceptionSSN {
		if (inputReader == null) {
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// external entities are not resolved from the input
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			// Always decodes the input as UTF-8.
			inputReader = new XmlEventTrackingReader(inputFactory.createXMLEventReader(input, "UTF-8"));
			inputReader.collectHeaderInfo();// skip and collect the header information
			// Runs once per reader, so setStartPosition and setInputStream must be called before
			// the first getNextStream.
			if (startPosition > 0)// resume processed in this reader as it immediately reads the next meter data
				skipTo(startPosition);
		}
	}

	protected void skipTo(long skipToPosition) throws XMLStreamException {
		if (skipToPosition <= 0)
			return;// starts from the beginning of the file
		// skip node: meter data...
		XMLEvent event = inputReader.nextEvent();
		while (!event.isEndDocument()) {
			switch (event.getEventType()) {
			case XMLEvent.END_ELEMENT:
				String elmName = event.asEndElement().getName().getLocalPart();
				if (FileParserSSNXML.INPUT_ELM_METERDATA.equals(elmName)) {
					curPosition++;
					// startPosition counts completed MeterData elements, the same unit getPosition
					// reports. For example, 3 returns right after the third MeterData end. Usage
					// and event counters are advanced for skipped data, but recordCountMeterData
					// is not.
					if (--skipToPosition == 0) {// skip to resume position
						return;
					}
				} else if (FileParserSSNXML.INPUT_ELM_REGISTERDATA.equals(elmName) || FileParserSSNXML.INPUT_ELM_INTERVALREADDATA.equals(elmName)) {
					recordCountUsage++;// counter for statistics
				} else if (FileParserSSNXML.INPUT_ELM_EVENTDATA.equals(elmName)) {
					recordCountEvents++;// counter for statistics
				}
				break;
			}
			event = inputReader.nextEvent();
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getCurrentTransactionType()
	 */
	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		// always return usage type as this is the only supported type
		return FileProcessor.TransactionType.USAGE;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getTransactionCount(com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor. TransactionType)
	 */
	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Only USAGE is produced, counted per MeterData element. Usage and event counts are not
		// reported here.
		return type.equals(FileProcessor.TransactionType.USAGE) ? recordCountMeterData : 0;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getCurrentInputPortion()
	 */
	@Override
	public byte[] getCurrentInputPortion() {
		// Cached per portion; getNextStream clears it.
		if (currentInputPortion == null)
			currentInputPortion = inputReader != null ? inputReader.getCurrentInputPortion() : new byte[0];
		return currentInputPortion;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getNextStream()
	 */
	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		currentInputPortion = null;

		// Once eof is set, every further call returns null without reading.
		if (!eof) {
			loadNextPortion();
			if (lastPortion != null)
				retVal = new ByteArrayInputStream(lastPortion.toByteArray());
		}
		return retVal;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser #getPosition()
	 */
	@Override
	public long getPosition() {
		// Includes skipped MeterData, so it can be passed back to setStartPosition to resume.
		return curPosition;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser #getTotalExpected()
	 */
	@Override
	public int getTotalExpected() {
		// The MeterData count is only known after the whole stream has been read.
		return -1;
	}

	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	/**
	 * Sets the file processor
	 */
	@Override
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		// reads and stores the origin of the file from the file processor
		this.origin = fileProcessor.getOrigin();
	}

	@Override
	public void setStartPosition(long position) {
		this.startPosition = position;
	}

	/**
	* Wraps and extends the default XMLEventReader by adding tracking of the current input reading progress. It collects the header data till the SSNExportDocument root or the first MeterData start element is reached.
	* This header data consists of the root information found in SSNExportDocument and is used to pre-construct the head of the document in the output as well as to identify any inconsistencies
	* in the input document structure.
	*
	*/
	public class XmlEventTrackingReader implements XMLEventReader {
		
		/**
		 * Closing root tag appended to every reported input portion.
		 */
		private static final String CUR_PORT_END = "</" + INPUT_ELM_SSNEXPORTDOCUMENT + ">";

		protected String batchId = null;
		protected String batchIdentity = null;
		protected ByteArrayOutputStream curResultPortion = null;
		protected XMLEventWriter resultWriter = null;
		
		protected String headerPortion = "";

		private XMLEventReader target = null;
		private XMLEvent lastEvent = null;

		public XmlEventTrackingReader(XMLEventReader target) throws XMLStreamException {
			super();
			this.target = target;
		}

		/**
		 * Reads up to the root start or the first MeterData start and keeps that text as the
		 * header for reported input portions. It throws when neither is found before the end of
		 * the document.
		 */
		protected void collectHeaderInfo() throws ParseExceptionSSN, XMLStreamException, IOException {
			
			ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(256);
			XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);

			XMLEvent event = nextEvent();
			while (!event.isEndDocument()) {
				headerWriter.add(event);
				if (event.getEventType() == XMLEvent.START_ELEMENT) {
					String elName = event.asStartElement().getName().getLocalPart();
					if (INPUT_ELM_SSNEXPORTDOCUMENT.equals(elName)) {// root structure found - extract all XML attributes
						Hashtable<String, String> exportAttributes = new Hashtable<String, String>();
						Attribute attr;
						
						Iterator<Attribute> attributes = event.asStartElement().getAttributes();
						while (attributes.hasNext()) {
							attr = attributes.next();
							// Keyed by local name only, so attributes sharing a local name in
							// different namespaces keep the last value. Hashtable order is not the
							// input order.
							exportAttributes.put(attr.getName().getLocalPart(), attr.getValue());
						}
						if (exportAttributes.size() > 0)
							FileParserSSNXML.this.exportAttributes = exportAttributes.entrySet();
						break;
					} else if (INPUT_ELM_METERDATA.equals(elName)) {
						// A MeterData before any root means there is no root header. Both
						// identifiers default to "none" so every output document still carries
						// them.
						Hashtable<String, String> exportAttributes = new Hashtable<String, String>();
						exportAttributes.put(ATTRIBUTE_DOCUMENTID, ATTRIBUTE_VALUE_NONE);
						exportAttributes.put(ATTRIBUTE_EXPORTID, ATTRIBUTE_VALUE_NONE);
						FileParserSSNXML.this.exportAttributes = exportAttributes.entrySet();
						break;
					} 
				}
				event = nextEvent();
				eof = event.isEndDocument();// needed as a feature of interface - only the reader can determines the end of document
			}

			// An empty characters event makes the writer finish the open start tag, so
			// headerPortion ends with a complete tag.
			headerWriter.add(eventFactory.createCharacters(""));
			headerWriter.flush();

			headerPortion = headerOutputStream.toString();
			headerWriter.close();
			headerOutputStream.close();
			
			// A root with no attributes also lands here, because exportAttributes is only set when
			// at least one attribute was found.
			if (FileParserSSNXML.this.exportAttributes == null) {
				FileParserSSNXML.this.eof = true;
				throw new ParseExceptionSSN(FileParserSSNXML.ERROR_INVALID_RECORD);
			}
		}

		/**
		 * @return the current portion of the input for the processing of SSNXML file.
		 */
		public byte[] getCurrentInputPortion() {
			StringBuilder sb = new StringBuilder(headerPortion.toString());
			if (curResultPortion != null) {
				sb.append(curResultPortion.toString());
			}
			// Closes the root element so header plus collected MeterData reads as one document.
			sb.append(CUR_PORT_END);
			return sb.toString().getBytes();
		}

		/**
		 * Starts the collection of the current Portion in this tracking reader
		 */
		public void startResult(XMLEvent startEvent) throws XMLStreamException {

			// A new buffer per MeterData, so the collected input holds only the current portion.
			curResultPortion = new ByteArrayOutputStream(1024);
			this.resultWriter = outputFactory.createXMLEventWriter(curResultPortion);
			lastEvent = startEvent;
		}

		/**
		 * Stops the collection of the current Portion in this tracking reader . The collected input stream can be retrieved as byte array for logging/fall out purposes only when needed to those cases.
		 *
		 * @param addLast true will add the lastEvent retrieved from the last nextEvent call on this reader to the result
		 *
		 * @throws XMLStreamException
		 */
		public void stopCollect(boolean addLast) throws XMLStreamException {
			// Safe to call when no collection is active.
			if (resultWriter == null)
				return;
			if (addLast && lastEvent != null)
				resultWriter.add(lastEvent);
			resultWriter.flush();
			resultWriter = null;
			lastEvent = null;
		}

		@Override
		public void close() throws XMLStreamException {
			target.close();

		}

		@Override
		public String getElementText() throws XMLStreamException {
			return target.getElementText();
		}

		@Override
		public Object getProperty(String name) throws IllegalArgumentException {
			return target.getProperty(name);
		}

		@Override
		public boolean hasNext() {
			return target.hasNext();
		}

		@Override
		public XMLEvent nextEvent() throws XMLStreamException {
			// Collection runs one event behind. The previously returned event is written here, so
			// the event being returned is not yet collected. That is why startResult seeds
			// lastEvent with the MeterData start and stopCollect(true) adds the closing MeterData.
			if (lastEvent != null && resultWriter != null) {
				resultWriter.add(lastEvent);
			}
			lastEvent = target.nextEvent();
			return lastEvent;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.xml.stream.XMLEventReader#nextTag()
		 */
		@Override
		public XMLEvent nextTag() throws XMLStreamException {
			// nextTag, peek and next bypass tracking. They neither update lastEvent nor collect
			// events into the current portion.
			return target.nextTag();
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.xml.stream.XMLEventReader#peek()
		 */
		@Override
		public XMLEvent peek() throws XMLStreamException {
			return target.peek();
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.util.Iterator#next()
		 */
		@Override
		public Object next() {
			return target.next();
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.util.Iterator#remove()
		 */
		@Override
		public void remove() {
			target.remove();
		}

	}
}
