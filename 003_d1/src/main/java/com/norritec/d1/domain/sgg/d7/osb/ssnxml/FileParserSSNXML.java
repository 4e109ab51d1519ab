/*
 * Splits a streamed XML export into one small standalone XML document per MeterData record, so
 * each record can be parsed on its own. On the first load, the wrapping reader copies the prolog
 * up to the root element and keeps the root's attributes, and the parser then skips any requested
 * number of records. Each later call scans to the next MeterData and writes a fresh root carrying
 * those attributes, an Origin element and, for a FileProcessor2, a ServProvExtRefId element, then
 * copies the record and closes the document. The wrapping reader also records the raw record
 * events, so that header, record and a closing root tag can be reported as an invalid row. The
 * input stream and processor, and the start position if wanted, must be set before the first
 * getNextStream call.
 */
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

import javax.xml.XMLConstants;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.XMLEvent;

/**
 * A parser that allows to process a file one record at a time, rather
 * than by portions of size x.
 * 
 * The portion parsed from the source file is slightly larger than this
 * one record and contains output header to make it parsable.
 * 
 * 
 */
public class FileParserSSNXML implements FileParser {

	/**
	 * Receives invalid rows and supplies the origin; it must be set before loading, since
	 * loadNextPortion dereferences it without a check.
	 */
	protected FileProcessor fileProcessor = null;
	protected String origin = "";

	/**
	 * Number of MeterData records to skip, read only once, when the input reader is created.
	 */
	protected long startPosition = 0;
	/**
	 * Set at end of document, on an invalid header or after a stream error; getNextStream then
	 * returns null without reading.
	 */
	protected boolean eof = false;
	protected InputStream input;

	/**
	 * Document built for the last record; null after a load that found no record or failed.
	 */
	protected ByteArrayOutputStream lastPortion = null;

	protected int batchSize = 1;

	private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/SSNXML";
	/**
	 * The default prefix is empty, so output elements are unprefixed within OUTPUT_NAMESPACE and
	 * CUR_PORT_END has no prefix.
	 */
	protected static final String OUTPUT_PREFIX = XMLConstants.DEFAULT_NS_PREFIX;
	private static final String OUTPUT_ELM_ROOT = "SSNExportDocument";
	private static final String OUTPUT_ELM_ORIGIN = "Origin";
	private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	
	private static final String INPUT_ELM_SSNEXPORTDOCUMENT = "SSNExportDocument";
	private static final String INPUT_ELM_METERDATA = "MeterData";
	private static final String INPUT_ELM_REGISTERDATA = "RegisterData";
	private static final String INPUT_ELM_INTERVALREADDATA = "IntervalReadData";
	private static final String INPUT_ELM_EVENTDATA = "EventData";

	/**
	 * MeterData records consumed, both skipped and loaded; reported by getPosition.
	 */
	private int curPosition = 0;
	/**
	 * The usage and event counters grow inside records and while skipping, whereas
	 * recordCountMeterData counts only loaded records.
	 */
	private int recordCountUsage = 0;
	private int recordCountEvents = 0;
	private int recordCountMeterData = 0;

	/**
	 * Root attributes of the input, set only when at least one exists, and repeated on the root of
	 * every output document.
	 */
	private Set<Map.Entry<String, String>> exportAttributes = null;

	protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
	protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
	protected ByteArrayOutputStream outputStream = null;

	private static final int OUTPUT_MIN_SIZE = 1024;
	protected XmlEventTrackingReader inputReader = null;

	protected static final String ERROR_INVALID_RECORD = "Invalid input record";

	/**
	 * Try to get the next record out of the input stream, and place it
	 * in a temporary output for the caller to process. The portion includes
	 * the output header so that it can be parsed as input file.
	 * 
	 * @throws IOException
	 * 
	 */
	protected void loadNextPortion() throws IOException {

		// Dropping the previous portion first means a load that finds no record or fails leaves
		// null, so getNextStream returns null.
		if (lastPortion != null) {
			lastPortion.close();
			lastPortion = null;
		}

		// Taken before reading, so an invalid row is reported where this load began.
		final long curInputPosition = fileProcessor.getCurrentInputPosition();
		try {
			final XMLEventWriter outputWriter = createOutputWriter();
			if (inputReader == null){
				initInputReader();
			}

			XMLEvent event = null;
			boolean populateOutput = false;

			event = inputReader.nextEvent();
			this.eof = event.isEndDocument();
			// Events before the next MeterData start are read but not copied, because
			// populateOutput stays false until then.
			while (!event.isEndDocument()) {
				switch (event.getEventType()) {

				case XMLStreamConstants.START_ELEMENT:
					final String elmName = event.asStartElement().getName()
							.getLocalPart();
					if (INPUT_ELM_METERDATA.equals(elmName)) {
						// The header is added right after the open output root, before any child,
						// so the export attributes still attach to that root.
						inputReader.startResult(event);
						addExportHeader(outputWriter);
						outputWriter.add(event);
						populateOutput = true;
						event = inputReader.nextEvent();
						this.eof = event.isEndDocument();
						// The start event is already written, so the generic copy below is skipped
						// for it.
						continue;
					}
					break;
				case XMLStreamConstants.END_ELEMENT:
					if (populateOutput) {
						final String endElmName = event.asEndElement().getName()
								.getLocalPart();
						if (INPUT_ELM_METERDATA.equals(endElmName)) {
							outputWriter.add(event);
							outputWriter.flush();

							// The end event is still pending in the tracking reader; passing true
							// writes it to the recorded portion.
							inputReader.stopCollect(true);

							completeOutput(outputWriter);
							// createOutputWriter replaced outputStream at the start of this call,
							// so this buffer holds only this record.
							lastPortion = outputStream;
							
							curPosition++;
							recordCountMeterData++;
							return;
						} else if (INPUT_ELM_REGISTERDATA.equals(endElmName)
								||  INPUT_ELM_INTERVALREADDATA.equals(endElmName)){
							// Only ends inside a record are counted; they fall through and are
							// copied at the bottom of the loop.
							recordCountUsage++;
						} else if (INPUT_ELM_EVENTDATA.equals(endElmName)){
							recordCountEvents++;
						}
					}
					break;
				}
				if (populateOutput) {
					outputWriter.add(event);
				}
				event = inputReader.nextEvent();
				this.eof = event.isEndDocument();
			}

		} catch (XMLStreamException ex) {
			// A stream error sets eof, so no further loads are tried; other failures, such as the
			// header ParseExceptionSSN, leave eof as it is.
			fileProcessor.saveInvalidRow(curInputPosition,
					getCurrentInputPortion(),
					ex.getMessage());
			this.eof = true;
		} catch (Exception ex) {
			fileProcessor.saveInvalidRow(curInputPosition,
					getCurrentInputPortion(),
					ex.getMessage());
		}
	}

	private void completeOutput(XMLEventWriter outputWriter)
			throws XMLStreamException {
		outputWriter.flush();
		// Closing root and document make the portion parseable, e.g. declaration, root with
		// attributes, Origin, MeterData, end of root.
		outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
				OUTPUT_ELM_ROOT));
		outputWriter.add(eventFactory.createEndDocument());
		outputWriter.flush();

	}

	protected XMLEventWriter createOutputWriter() throws XMLStreamException {
		// Each call gets a new buffer; the root start is left open so addExportHeader can still
		// add attributes.
		outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
		XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
		retVal.add(eventFactory.createStartDocument());
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
				OUTPUT_ELM_ROOT));
		retVal.add(eventFactory.createNamespace(OUTPUT_NAMESPACE));
		retVal.setDefaultNamespace(OUTPUT_NAMESPACE);

		return retVal;
	}

	protected void addExportHeader(XMLEventWriter writer)
			throws XMLStreamException {
	
		// With no attributes, Origin is not written either; this check also gives the do-while
		// below at least one entry.
		if (exportAttributes == null || exportAttributes.size() == 0){
			return;
		}
		final Iterator<Map.Entry<String, String>> attributes = exportAttributes
				.iterator();

		Map.Entry<String, String> attribute;
		do {
			// Hashtable entry order is unspecified, so output attribute order may differ from the
			// input.
			attribute = attributes.next();
			writer.add(eventFactory.createAttribute(attribute.getKey(),
					attribute.getValue()));
		} while (attributes.hasNext());
		writer.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
				OUTPUT_ELM_ORIGIN));
		writer.add(eventFactory.createCharacters(origin));
		writer.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
				OUTPUT_ELM_ORIGIN));
		
		// ServProvExtRefId is written only for processors that implement FileProcessor2.
		if (fileProcessor instanceof FileProcessor2){
			final String spExtRefId = ((FileProcessor2) fileProcessor).getServiceProviderExternalReferenceId();
			writer.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
					OUTPUT_ELM_SP_EXT_REF_ID));
			writer.add(eventFactory.createCharacters(spExtRefId));
			writer.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
					OUTPUT_ELM_SP_EXT_REF_ID));
		}

	}

	protected void initInputReader() throws XMLStreamException, FactoryConfigurationError, IOException, ParseExceptionSSN {
		if (inputReader == null){
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// do not resolve external entities of the input file
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			inputReader = new XmlEventTrackingReader(inputFactory
					.createXMLEventReader(input, "UTF-8"));
			// The header must be consumed before skipping, so counting starts at the first record.
			inputReader.collectHeaderInfo();
			if (startPosition > 0) {
				skipTo(startPosition);
			}
		}
	}

	protected void skipTo(long skipToPosition) throws XMLStreamException {
		if (skipToPosition <= 0) {
			return; // nothing to do
		}
		XMLEvent event = inputReader.nextEvent();
		while (!event.isEndDocument()) {
			switch (event.getEventType()) {
			case XMLStreamConstants.END_ELEMENT:
				final String elmName = event.asEndElement().getName()
						.getLocalPart();
				// E.g. with skipToPosition 3, the third MeterData end returns with curPosition 3,
				// and the next load yields the fourth record.
				if (INPUT_ELM_METERDATA.equals(elmName)) {
					curPosition++;
					if (--skipToPosition == 0) {
						return; // no more to do
					}
				} else if (INPUT_ELM_REGISTERDATA.equals(elmName)
						||  INPUT_ELM_INTERVALREADDATA.equals(elmName)){
					recordCountUsage++;
				} else if (INPUT_ELM_EVENTDATA.equals(elmName)){
					recordCountEvents++;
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
	public int getTransactionCount(FileProcessor.TransactionType transactionType) {
		// Other transaction types always report 0.
		return (transactionType.equals(FileProcessor.TransactionType.USAGE) ? recordCountMeterData
				: 0);
	}

	@Override
	public byte[] getCurrentInputPortion() {
		// Before the reader exists there is nothing to report, so an empty array is returned.
		return inputReader != null ? inputReader.getCurrentInputPortion() : new byte[0];
	}

	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		if (!eof) {
			loadNextPortion();
			if (lastPortion != null) {
				// Each call returns a fresh stream over a copy of the portion's bytes.
				retVal = new ByteArrayInputStream(lastPortion.toByteArray());
			}
		}
		return retVal;
	}

	@Override
	public long getPosition() {
		return curPosition;
	}

	@Override
	public int getTotalExpected() {
		// No record total is computed ahead; -1 is returned regardless of input.
		return -1;
	}

	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	@Override
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		// The origin is read once here and reused for every portion.
		this.origin = fileProcessor.getOrigin();
	}

	@Override
	public void setStartPosition(long position) {
		this.startPosition = position;
	}

	/**
	 * Used to read an input xml file and extract the part that is interesting
	 * for the actual processing.
	 * 
	 * At the same time, it records the results that were processed so that they
	 * can be used as errors.
	 * 
	 * 
	 */
	public class XmlEventTrackingReader implements XMLEventReader {

		/**
		 * Closes the root opened in headerPortion; e.g. "</SSNExportDocument>".
		 */
		private static final String CUR_PORT_END = "</" + OUTPUT_PREFIX
				+ OUTPUT_ELM_ROOT + ">";

		protected String batchId = null;
		protected String batchIdentity = null;

		protected ByteArrayOutputStream curResultPortion = null;

		protected XMLEventWriter resultWriter = null;

		protected String headerPortion = "";

		private XMLEventReader target = null;
		/**
		 * Pending event, written to resultWriter only on the next nextEvent or stopCollect, so
		 * recording runs one event behind.
		 */
		private XMLEvent lastEvent = null;

		public XmlEventTrackingReader(XMLEventReader target)
				throws XMLStreamException {
			// Only wraps the reader; collectHeaderInfo must run before records are read.
			this.target = target;
		}

		/**
		 * Reads the header portion of the input file and collects the
		 * attributes of the export document element.
		 * 
		 * @throws ParseExceptionSSN
		 * @throws XMLStreamException
		 * @throws IOException
		 */
		protected void collectHeaderInfo() throws ParseExceptionSSN, XMLStreamException
				, IOException {
			ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(
					256);
			XMLEventWriter headerWriter = outputFactory
					.createXMLEventWriter(headerOutputStream);
			XMLEvent event = target.nextEvent();
			while (!event.isEndDocument()) {
				// Every event up to and including the root start element is copied into the
				// header.
				headerWriter.add(event);
				if (event.getEventType() == XMLStreamConstants.START_ELEMENT){
					String elName = event.asStartElement().getName().getLocalPart();
					if (INPUT_ELM_SSNEXPORTDOCUMENT.equals(elName)){
						Hashtable<String,String> exportAttributes = new Hashtable<String,String>();
						Iterator<Attribute> attributes = event.asStartElement().getAttributes();
						while (attributes.hasNext()){
							Attribute attr = attributes.next();
							exportAttributes.put(attr.getName().getLocalPart(), attr.getValue());
						}
						if (exportAttributes.size() > 0){
							// The local map shadows the outer field, so the field is assigned
							// through the outer instance.
							FileParserSSNXML.this.exportAttributes = exportAttributes.entrySet();
						}
						break;
					}
				}
				
				event = target.nextEvent();
				FileParserSSNXML.this.eof = event.isEndDocument();
			}
			// Writing empty characters makes the writer finish the pending root start tag before
			// the buffer is read.
			headerWriter.add(eventFactory.createCharacters(""));
			headerWriter.flush();
			headerPortion = headerOutputStream.toString();
			headerWriter.close();
			headerOutputStream.close();
			
			// This refers to the outer field; it stays null when no root was found or the root had
			// no attributes.
			if (exportAttributes == null){
				FileParserSSNXML.this.eof = true;
				throw new ParseExceptionSSN(ERROR_INVALID_RECORD);
			}
		}

		/**
		 * Returns the actual parsed input file around the parsed results.
		 * 
		 * @return The input portion containing the parsed results.
		 */
		public byte[] getCurrentInputPortion() {
			// Between records this still holds the previous record until startResult replaces it.
			StringBuilder sb = new StringBuilder(headerPortion.toString());
			if (curResultPortion != null) {
				sb.append(curResultPortion.toString());
			}
			sb.append(CUR_PORT_END);

			return sb.toString().getBytes();
		}

		/**
		 * Begin recording all future results as a result to be processed and
		 * thus reported.
		 * 
		 * @param startEvent
		 *            The event with which to begin.
		 * 
		 * @throws XMLStreamException
		 */
		public void startResult(XMLEvent startEvent) throws XMLStreamException {
			this.curResultPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);

			// creates a writer to use when tracking new input
			this.resultWriter = outputFactory
					.createXMLEventWriter(curResultPortion);
			// The start event is held pending and written by the next nextEvent call.
			this.lastEvent = startEvent;
		}

		/**
		 * Stop recording input as the portion that was used for the result.
		 * 
		 * @param addLast
		 *            Indicates whether the last event should be added to the
		 *            result recording.
		 * 
		 * @throws XMLStreamException
		 */
		public void stopCollect(boolean addLast) throws XMLStreamException {
			if (resultWriter == null) {
				return;
			}
			if (addLast && lastEvent != null) {
				resultWriter.add(lastEvent);
			}
			resultWriter.flush();
			// Clearing the writer ends recording, so events read while looking for the next record
			// are not kept.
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
			// Writes the previously returned event, then advances, keeping the recording one event
			// behind.
			if (lastEvent != null && resultWriter != null) {
				resultWriter.add(lastEvent);
			}
			lastEvent = target.nextEvent();
			return lastEvent;
		}

		@Override
		public XMLEvent nextTag() throws XMLStreamException {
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
