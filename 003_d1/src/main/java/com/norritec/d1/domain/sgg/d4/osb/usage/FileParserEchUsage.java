/*
 * Splits a streamed XML usage file into one small XML document per RESULT element, handed out one
 * at a time. On the first getNextStream call, the nested tracking reader is built over the input.
 * It copies every event up to the RESULTS start into a header snapshot, picks up the batch ID and
 * IDENTITY text on the way, and skips records already processed. Each later loadNextPortion call
 * wraps the next RESULT in a MeterReads/MeterRead envelope carrying origin, provider reference and
 * batch data, while the tracking reader records that RESULT's raw input so a failing record can be
 * reported with it. setInputStream and setProcessor must run before the first getNextStream, and
 * setStartPosition only counts if it runs before it too.
 */
package com.norritec.d1.domain.sgg.d4.osb.usage;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

public class FileParserEchUsage implements FileParser {
	/**
	 * Supplies origin, input position and invalid-row handling; loadNextPortion dereferences it,
	 * so setProcessor must run before the first getNextStream.
	 */
	protected FileProcessor fileProcessor = null;
	
	protected String origin = "";
	
	/**
	 * Number of RESULT records to skip when the reader is first built; 0 starts at the first
	 * record.
	 */
	protected long startPosition = 0;
	
	/**
	 * Set once the input's end document is reached or a stream error occurs; after that
	 * getNextStream returns null without reading.
	 */
	protected boolean eof = false;

	protected InputStream input;

	/**
	 * Finished output buffer of the latest record; null when the last load produced nothing, which
	 * getNextStream turns into a null stream.
	 */
	protected ByteArrayOutputStream lastPortion = null;

	/**
	 * Constants used to put values into output XML file.
	 */
	private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/EchelonUsage";
	protected static final String OUTPUT_PREFIX = "";	

	private static final String OUTPUT_ELM_ROOT = "MeterReads";
	private static final String OUTPUT_ELM_MR = "MeterRead";
	private static final String OUTPUT_ELM_ORIGIN = "Origin";
	private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	private static final String OUTPUT_ELM_BATCHID = "BATCHID";
	private static final String OUTPUT_ELM_BATCHIDENTITY = "BATCHIDENTITY";

    /*
     * Constants used to get values from input XML file
     */
	private static final String INPUT_ELM_RESULTS = "RESULTS";
	private static final String INPUT_ELM_RESULT = "RESULT";
	private static final String INPUT_ELM_ID = "ID";
	private static final String INPUT_ELM_IDENTITY = "IDENTITY";
	
	/**
	 * Counts RESULT records both skipped and emitted, so it also serves as the position reported
	 * by getPosition.
	 */
	private int recordCount = 0;
	
	protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();

	protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
	
	/**
	 * Replaced by a fresh buffer on every createOutputWriter call, so each portion is a separate
	 * document.
	 */
	protected ByteArrayOutputStream outputStream = null;

	private static final int OUTPUT_MIN_SIZE = 256;

	/**
	 * Created lazily on the first load and kept for the whole file, so reading resumes where the
	 * previous record ended.
	 */
	protected XmlEventTrackingReader inputReader = null;
	
	/**
	 * Reads forward to the next RESULT element and writes it into outputStream, framed by the
	 * envelope and batch elements; on success that buffer becomes lastPortion. If the document
	 * ends first, lastPortion stays null.
	 */
	protected void loadNextPortion() throws IOException {
		if (lastPortion != null) {
			lastPortion.close();
			lastPortion = null;
		}
		
		// Captured before reading so a failure is reported against where this record started.
		long curInputPosition = fileProcessor.getCurrentInputPosition();
		try {
			XMLEventWriter outputWriter = createOutputWriter();
			if (inputReader == null) {
				initInputReader();
			}
			
			boolean populateOutput = false;
			XMLEvent event = inputReader.nextEvent();
			while (!event.isEndDocument()) {
				switch (event.getEventType()) {
					case XMLStreamConstants.START_ELEMENT: {
						// Before populating, only a RESULT start opens a record and other elements
						// are skipped; once populating, start elements are just copied.
						if (populateOutput || !INPUT_ELM_RESULT.equals(event.asStartElement().getName().getLocalPart()))
									break;
								
						inputReader.startResult(event);
						addBatchInfoToOutput(outputWriter);
								
						/* the RESULT start event itself is written below once populating is on */
						populateOutput = true;
						break;
					}
					case XMLStreamConstants.END_ELEMENT: {
						// The RESULT end closes the record: it is copied out, given to the
						// tracking reader as its final collected event, and the envelope is closed
						// before returning.
						if (populateOutput && INPUT_ELM_RESULT.equals(event.asEndElement().getName().getLocalPart())) {											
							outputWriter.add(event);
							
							inputReader.stopCollect(true);
							completeOutput(outputWriter);
							
							lastPortion = outputStream;
							recordCount++;
							return;
						}
						break;
					}
				}
				if (populateOutput) {
					outputWriter.add(event);
				}
				
				event = inputReader.nextEvent();
				// Because eof is updated here, the call after the final record reads to the end,
				// sets eof and leaves lastPortion null, so getNextStream returns null.
				eof = event.isEndDocument();
			}
		} catch (XMLStreamException ex) {
			// A malformed stream can't be resumed, so after the raw portion is reported, reading
			// stops for good.
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
			eof = true;
		} catch (Exception ex) {
			// Other failures are reported but eof is left as is, so the next call keeps reading
			// from the reader's current place.
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
		}
	}

	/**
	 * Each element is written only when collectHeaderInfo found text for it; a missing or empty ID
	 * or IDENTITY in the header leaves it out.
	 */
	private void addBatchInfoToOutput(XMLEventWriter outputWriter) throws XMLStreamException {
		if (inputReader.batchId != null) {
			outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHID));
			outputWriter.add(eventFactory.createCharacters(inputReader.batchId));
			outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHID));
		}
		
		if (inputReader.batchIdentity != null) {
			outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHIDENTITY));
			outputWriter.add(eventFactory.createCharacters(inputReader.batchIdentity));
			outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHIDENTITY));
		}
	}

	/**
	 * Closes the MeterRead and MeterReads elements opened by createOutputWriter and flushes, so
	 * outputStream holds the full document before it is handed out.
	 */
	private void completeOutput(XMLEventWriter outputWriter) throws XMLStreamException {
		outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_MR));
		outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));
		outputWriter.add(eventFactory.createEndDocument()); 
		outputWriter.flush();
	}

	/**
	 * Starts a new portion with a MeterReads root that declares OUTPUT_NAMESPACE as default, then
	 * an open MeterRead holding Origin and, for FileProcessor2 processors only, ServProvExtRefId.
	 * MeterRead stays open for the RESULT content.
	 */
	protected XMLEventWriter createOutputWriter() throws XMLStreamException {
		outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
		XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
		retVal.add(eventFactory.createStartDocument());
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));
		retVal.add(eventFactory.createNamespace(OUTPUT_NAMESPACE));
		retVal.setDefaultNamespace(OUTPUT_NAMESPACE);
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_MR));
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
		retVal.add(eventFactory.createCharacters(origin));
		retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));

		
		if (fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
			
			retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
			retVal.add(eventFactory.createCharacters(spExtRefId));
			retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
		}
		
		return retVal;
	}

	protected void initInputReader() throws XMLStreamException,
			FactoryConfigurationError, IOException {
		// Returning early here means the header is read and the skip done only once per parser.
		if (inputReader != null) {
			return;
		}
		
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// External entities are not resolved, and entity references arrive as their own events
		// instead of being expanded into text.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, false);
		inputReader = new XmlEventTrackingReader(factory.createXMLEventReader(input, "UTF-8"));
				
		inputReader.collectHeaderInfo();
		
		if (startPosition > 0) {
			skipTo(startPosition);
		}
	}
	
	/**
	 * Consumes input until skipToPosition RESULT end elements have passed, counting each in
	 * recordCount; e.g. 3 leaves recordCount at 3 and the next load starts at the fourth RESULT.
	 * Nothing is collected, as no result capture is open yet.
	 */
	protected void skipTo(long skipToPosition) throws XMLStreamException {
		if (skipToPosition <= 0) {
			return;
		}
		
		XMLEvent event = inputReader.nextEvent();
		while (!event.isEndDocument()) {
			if (event.getEventType() == XMLStreamConstants.END_ELEMENT) {
				String elName = event.asEndElement().getName().getLocalPart();
				if (INPUT_ELM_RESULT.equals(elName)) {
					recordCount++;
					
					if (--skipToPosition == 0) {
						return;
					}
				}
			}
			event = inputReader.nextEvent();
		}
	}	

	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.USAGE;
	}

	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		return (type.equals(FileProcessor.TransactionType.USAGE)) ? recordCount : 0;
	}

	@Override
	public byte[] getCurrentInputPortion() {
		// Before the reader exists there is no input to show, so an empty array is returned.
		return inputReader != null ? inputReader.getCurrentInputPortion() : new byte[0];
	}

	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		if (!eof) {
			loadNextPortion();
			if (lastPortion != null) {
				// Each call returns a new stream over a copy of the buffer; null signals that no
				// record was produced.
				retVal = new ByteArrayInputStream(lastPortion.toByteArray());
			}
		}
		
		return retVal;
	}

	@Override
	public long getPosition() {
		return recordCount;
	}
	
	@Override
	public int getTotalExpected() {
		// -1 is returned instead of a count; the number of RESULT records is never worked out
		// ahead.
		return -1;
	}

	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	@Override
	public void setProcessor(FileProcessor processor) {
		fileProcessor = processor;
		// origin is read once here and reused by every later portion.
		origin = fileProcessor.getOrigin();
	}

	@Override
	public void setStartPosition(long position) {
		// Only initInputReader reads this, so a change after the first getNextStream has no
		// effect.
		startPosition = position;
	}
	
	/**
	 * This is a facade class that wraps XML event reader instance.
	 * It calls all the methods of wrapped reader instance with advantage of
	 * collecting input portions corresponding to the current events. The
	 * collection to the output (tracing) stream stops after the RESULT
	 * element end.
	 *
	 */
	public class XmlEventTrackingReader implements XMLEventReader {
		/**
		 * Closing tags for RESULTS, BATCH, APIPAYLOAD and RETURNS, appended so the header snapshot
		 * plus one result forms a whole document when the header opened those elements.
		 */
		private static final String CUR_PORT_END = "</" + INPUT_ELM_RESULTS + "></BATCH></APIPAYLOAD></RETURNS>";
		
		protected String batchId = null;
		
		protected String batchIdentity = null;
		
		/**
		 * Raw copy of the current RESULT's input events; stopCollect leaves it in place, so it
		 * holds the last record until the next startResult.
		 */
		protected ByteArrayOutputStream curResultPortion = null;
		
		/**
		 * Non-null only while a RESULT is being collected; nextEvent and stopCollect write through
		 * it.
		 */
		protected XMLEventWriter resultWriter = null;
		
		/**
		 * Serialized events from document start through the RESULTS start tag, reused as the
		 * prefix of every reported portion.
		 */
		protected String headerPortion = "";
		
		private XMLEventReader target = null;
		
		/**
		 * The event nextEvent returned last, held back and written to resultWriter only when the
		 * next event is requested.
		 */
		private XMLEvent lastEvent = null;
		
		public XmlEventTrackingReader(XMLEventReader target) throws XMLStreamException {
			this.target = target;
		}

		/**
		 * Copies header events up to the RESULTS start element and stores the ID and IDENTITY text
		 * on the way; reaching the document end first sets eof instead.
		 */
		protected void collectHeaderInfo() throws XMLStreamException, IOException {
			ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);
			
			XMLEvent event = target.nextEvent();
			while (!event.isEndDocument()) {
				headerWriter.add(event);
				
				if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
					String elName = event.asStartElement().getName().getLocalPart();

					if (INPUT_ELM_ID.equals(elName)) {
						batchId = getCharatersOrNull(headerWriter);
					} else if (INPUT_ELM_IDENTITY.equals(elName)) {
						batchIdentity = getCharatersOrNull(headerWriter);
					} else if (INPUT_ELM_RESULTS.equals(elName)) {
						break;
					}
				}
				
				event = target.nextEvent();
				eof = event.isEndDocument();
			}

			/* An empty characters event makes the writer close the pending start tag */
			headerWriter.add(eventFactory.createCharacters(""));
			headerWriter.flush();
			
			headerPortion = headerOutputStream.toString();
			
			headerWriter.close();
			headerOutputStream.close();
		}
		
		/**
		 * Reads the text after a just-read start element and also writes the events to tracer. An
		 * immediate end element, as for an empty element, gives null, and anything other than text
		 * or an end element throws. Text split over several characters events is joined.
		 */
		private String getCharatersOrNull(XMLEventWriter tracer) throws XMLStreamException {
			String retVal = null;
			XMLEvent event = target.nextEvent();
			
			tracer.add(event);
			if (event.isCharacters()) {
				retVal = event.asCharacters().getData();
			} else if (event.isEndElement()) {
				return null;
			} else {
				throw new XMLStreamException("Invalid structure. Expected characters.");
			}

			event = target.nextEvent();
			tracer.add(event);
			if (event.isCharacters()) {
				StringBuilder sb = new StringBuilder(retVal);
				sb.append(event.asCharacters().getData());
				event = target.nextEvent();
				
				while (event.isCharacters()) {
					tracer.add(event);
					sb.append(event.asCharacters().getData());
					event = target.nextEvent();
				}
				
				retVal = sb.toString();
			}
			
			return retVal;
		}
		
		/**
		 * Joins the header snapshot, the current result bytes and the fixed closing tags, so a
		 * failing record is saved as a standalone document.
		 */
		public byte[] getCurrentInputPortion() {
			StringBuilder sb = new StringBuilder(headerPortion.toString());
			if (curResultPortion != null) {
				sb.append(curResultPortion.toString());
			}
			
			/* complete XML with mandatory ending */
			sb.append(CUR_PORT_END);
			
			return sb.toString().getBytes();
		}

		/**
		 * The RESULT start event is kept as lastEvent, so the next nextEvent call writes it first
		 * into the new buffer.
		 */
		public void startResult(XMLEvent startEvent) throws XMLStreamException {
			curResultPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			resultWriter = outputFactory.createXMLEventWriter(curResultPortion);
			lastEvent = startEvent;
		}

		/**
		 * Ends collection; with addLast, the held-back event, normally the RESULT end, is written,
		 * since no later nextEvent will do it. When nothing is being collected it does nothing.
		 */
		public void stopCollect(boolean addLast) throws XMLStreamException {
			if (resultWriter == null) {
				return;
			}

			if (addLast && lastEvent != null) {
				resultWriter.add(lastEvent);
			}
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
			if (lastEvent != null && resultWriter != null) {
				resultWriter.add(lastEvent);
			}
			lastEvent = target.nextEvent();
			
			return lastEvent;
		}

		@Override
		public XMLEvent nextTag() throws XMLStreamException {
			// Unlike nextEvent, this and the other plain delegating methods go straight to the
			// wrapped reader, so events they consume are neither held in lastEvent nor copied into
			// the result buffer.
			return target.nextTag();
		}

		@Override
		public XMLEvent peek() throws XMLStreamException {
			return target.peek();
		}

		@Override
		public Object next() {
			return target.next();
		}

		@Override
		public void remove() {
			target.remove();
		}
	}
		
}
