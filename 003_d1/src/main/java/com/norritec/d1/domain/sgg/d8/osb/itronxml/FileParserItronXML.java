/*
 * Splits an XML input into one small XML document per ReadData element and hands these out one at
 * a time through getNextStream. On the first read, an XmlEventTrackingReader is built over the
 * input. Its constructor consumes everything before the records and keeps it as text: the header,
 * the RequestMetadata block in both namespace-stripped and unchanged form, and the
 * ReadDataCollection start tag, along with derived closing tags. loadNextPortion then reads up to
 * the next ReadData end and copies that record into a fresh document rooted at
 * ITRONExportDocument, with element names moved into the output namespace, followed by the
 * stripped metadata. The tracking reader keeps the same record in raw form, so a failing record
 * can be passed to the processor as a rebuilt input document. setProcessor and setInputStream must
 * be called before the first getNextStream, and so must setStartPosition when earlier records are
 * to be skipped.
 */
package com.norritec.d1.domain.sgg.d8.osb.itronxml;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor3;
import com.norritec.d1.domain.sgg.d8.osb.common.MessageRepository;
import com.norritec.d1.domain.sgg.d8.osb.common.ParseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

public class FileParserItronXML implements FileParser {
	/**
	 * Set by setProcessor; it supplies the origin, the service provider reference and the input
	 * position recorded for failures, and it receives invalid rows.
	 */
	protected FileProcessor3 fileProcessor = null;
	protected String origin = "";
	protected long startPosition = 0;
	/**
	 * Becomes true when the event after the one just handled is the document end, or after a parse
	 * or stream failure; once it is true, getNextStream returns null without reading.
	 */
	protected boolean eof = false;
	protected InputStream input;
	/**
	 * The finished output of the most recent record, or null when the last loadNextPortion call
	 * produced none; getNextStream relies on that null.
	 */
	protected ByteArrayOutputStream lastPortion = null;
	
	private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/itronXML";
	protected static final String OUTPUT_PREFIX = "";
	private static final String OUTPUT_ELM_ROOT = "ITRONExportDocument";
	private static final String OUTPUT_ELM_ORIGIN = "Origin";
	private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	
	private static final String INPUT_ELM_ReadDataCollection = "ReadDataCollection";
	private static final String INPUT_ELM_ReadData = "ReadData";
	
	/**
	 * Counts ReadData records both skipped by skipTo and emitted by loadNextPortion, so
	 * getPosition and skipTo work with the same numbering.
	 */
	private int recordCount = 0;
	
	protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
	protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
	/**
	 * Replaced by a new buffer on each createOutputWriter call; completeOutput writes the metadata
	 * bytes straight into it between writer flushes.
	 */
	protected ByteArrayOutputStream outputStream = null;
	private static final int OUTPUT_MIN_SIZE = 256;
	
	protected XmlEventTrackingReader inputReader = null;

	/**
	 * Never reassigned, so the reported transaction type is USAGE in every case.
	 */
	private boolean isUsage = true;
	
	/**
	 * Reads events until one ReadData record is complete and leaves its output document in
	 * lastPortion. Events before the ReadData start are read but not copied. Inside the record,
	 * element names are rewritten into the output namespace with no prefix, which drops their
	 * attributes, while text and other events are copied unchanged. If the document ends before
	 * another ReadData closes, lastPortion stays null and eof becomes true.
	 */
	protected void loadNextPortion() throws IOException {
		if (lastPortion != null) {
			lastPortion.close();
			lastPortion = null;
		}
		// Captured before reading, so an invalid row is reported at the position where reading of
		// this record began.
		long curInputPosition = fileProcessor.getCurrentInputPosition();
		try {
			// The writer, with root, Origin and optional reference already written, is created
			// even when no record follows; that output is then unused because lastPortion is not
			// set.
			XMLEventWriter outputWriter = createOutputWriter();
			// Built lazily on the first call, so setInputStream and setStartPosition take effect
			// first; building it reads the whole header and may throw ParseException.
			if (inputReader == null) {
				initInputReader();
			}
			boolean populateOutput = false;
			
			XMLEvent event = inputReader.nextEvent();
			
			while (!event.isEndDocument()) {
				eventHandling: {
					switch (event.getEventType()) {
					case XMLEvent.START_ELEMENT:
						// Only the first ReadData start switches copying on; a ReadData start met
						// while copying is copied like any other element.
						if (!populateOutput) {
							if (INPUT_ELM_ReadData.equals(event.asStartElement().getName().getLocalPart())) {
								populateOutput = true;
								// From here the tracking reader writes the events it passes on
								// into the raw record copy, starting with this start event on the
								// next nextEvent call.
								inputReader.startResult(event);
								outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, INPUT_ELM_ReadData));
								// the ReadData start element has already been written
								break eventHandling;
							}
						}
						break;
					case XMLEvent.END_ELEMENT:
						if (populateOutput) {
							if (INPUT_ELM_ReadData.equals(event.asEndElement().getName().getLocalPart())) {
								outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, INPUT_ELM_ReadData));
								// Passing true writes this end event, which the reader holds back
								// until the following read, so the raw copy ends with the closing
								// ReadData tag.
								inputReader.stopCollect(true);
								completeOutput(outputWriter);
								lastPortion = outputStream;
								recordCount++;
								// Returns without updating eof; the next call finds either another
								// record or the document end, and in the second case it yields no
								// portion and sets eof.
								return;
							}
						}
						break;
					}
					// Runs for every event while copying, except the ReadData start that jumped
					// past this block and would otherwise be written twice.
					if (populateOutput) {
						if (event.getEventType() == XMLEvent.START_ELEMENT) {
							String elName = event.asStartElement().getName().getLocalPart();
							outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, elName));
						}
						else if (event.getEventType() == XMLEvent.END_ELEMENT) {
							String elName = event.asEndElement().getName().getLocalPart();
							outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, elName));
						}
						else {
							outputWriter.add(event);
						}
					}
				}
				event = inputReader.nextEvent();
				eof = event.isEndDocument(); 
			}
		}
		catch (ParseException ex) {
			eof = true;
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessageOUAF());
		}
		catch (XMLStreamException ex) {
			eof = true;
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
		}
		catch (Exception ex) {
			fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
		}
	}


	/**
	 * The writer is flushed before the metadata text is appended directly to the byte stream, so
	 * the bytes land after the record's closing tag and not ahead of buffered output. A second
	 * flush then pushes out the root end tag and the document end. The metadata is empty when the
	 * input has no RequestMetadata.
	 */
	private void completeOutput(XMLEventWriter outputWriter) throws XMLStreamException, IOException {
		outputWriter.flush();
		// output Metadata portion
		outputStream.write(inputReader.metadataPortion.getBytes());
		outputStream.flush();
		outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));
		outputWriter.add(eventFactory.createEndDocument());
		outputWriter.flush();
	}

	/**
	 * Starts a new output document in a fresh buffer: the document start, the root element with
	 * the output namespace declared as default, and an Origin element holding the origin taken in
	 * setProcessor. The root tag is left open for loadNextPortion and completeOutput to fill and
	 * close.
	 */
	protected XMLEventWriter createOutputWriter() throws XMLStreamException {
		outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
		XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
		
		retVal.add(eventFactory.createStartDocument());
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));
		retVal.add(eventFactory.createNamespace(OUTPUT_NAMESPACE));
		retVal.setDefaultNamespace(OUTPUT_NAMESPACE);
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
		retVal.add(eventFactory.createCharacters(origin));
		retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));

		// The service provider reference element is added only when the processor also implements
		// FileProcessor2.
		if (fileProcessor instanceof FileProcessor2) {
			String spExtRefId = fileProcessor.getServiceProviderExternalReferenceId();
			retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
			retVal.add(eventFactory.createCharacters(spExtRefId));
			retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
		}
		return retVal;
	}
	
	/**
	 * Creates the StAX reader over the input as UTF-8 with external entities switched off and
	 * wraps it in the tracking reader, which consumes the header. Records already processed are
	 * then skipped when a start position is set.
	 */
	protected void initInputReader() throws XMLStreamException, FactoryConfigurationError, IOException, ParseException {
		if (inputReader == null) {
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			// Every entity the parser asks to resolve is given empty content instead of being
			// fetched.
			inputFactory.setXMLResolver(new XMLResolver() {
				@Override
				public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace) {
					return new ByteArrayInputStream(new byte[0]);
				}
			});
			inputReader = new XmlEventTrackingReader(inputFactory.createXMLEventReader(input, "UTF-8"));
			if (startPosition > 0) {
				skipTo(startPosition);
			}
		}
	}

	/**
	 * Consumes input until skipToPosition ReadData end tags have passed, adding each one to
	 * recordCount. For a start position of 3, three records are read and dropped, recordCount
	 * becomes 3, and the next loadNextPortion starts with the fourth. No raw copy is made because
	 * collecting has not started; if the document ends first, the method just returns.
	 */
	protected void skipTo(long skipToPosition) throws XMLStreamException {
		if (skipToPosition <= 0) {
			return;
		}
		XMLEvent event = inputReader.nextEvent();
		while (!event.isEndDocument()) {
			if (event.getEventType() == XMLEvent.END_ELEMENT) {
				String elName = event.asEndElement().getName().getLocalPart();
				if (INPUT_ELM_ReadData.equals(elName)) {
					recordCount++;
					skipToPosition--;
					if (skipToPosition == 0) {
						return;
					}
				}
			}
			event = inputReader.nextEvent();
		}
	}
	
	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		if (isUsage) {
			return FileProcessor.TransactionType.USAGE;
		}
		else {
			return FileProcessor.TransactionType.EVENT;
		}
	}

	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		int retVal = 0;
		if (type.equals(FileProcessor.TransactionType.USAGE)) {
			retVal = recordCount;
		}
		return retVal;
	}

	@Override
	public byte[] getCurrentInputPortion() {
		if (inputReader != null) {
			return inputReader.getCurrentInputPortion();
		}
		return null;
	}

	@Override
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		
		if (!eof) {
			loadNextPortion();
			if (lastPortion != null) {
				retVal = new ByteArrayInputStream(lastPortion.toByteArray());
			}
		}
		return retVal;
	}

	@Override
	public long getPosition() {
		return recordCount;
	}

	/**
	 * 
	 * @return -1 if the number of expected records is difficult to predict in advance
	 */
	@Override
	public int getTotalExpected() {
		return -1;
	}

	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	@Override
	public void setProcessor(FileProcessor processor) {
		// The cast throws ClassCastException for a processor that is not a FileProcessor3; the
		// origin is read once here and kept.
		this.fileProcessor = (FileProcessor3) processor;
		origin = this.fileProcessor.getOrigin();
	}

	@Override
	public void setStartPosition(long position) {
		startPosition = position;
	}

	
	/**
	 * Wraps the StAX reader. The constructor consumes everything before the first record and keeps
	 * it as text. While startResult and stopCollect bracket a record, nextEvent copies each event
	 * it passes on into curResultPortion.
	 */
	public class XmlEventTrackingReader implements XMLEventReader {
		
		private static final String INPUT_ITRON_DATA_NAMESPACE = "http://www.itron.com/ami/2008/10/data";
		private static final String INPUT_ELM_RequestMetadata = "RequestMetadata";
		private static final String INPUT_ELM_input = "input";
		private static final String INPUT_ELM_DataArrived = "DataArrived";
		
		/**
		 * Raw copy of the current ReadData. Each startResult replaces it, and it is kept after
		 * stopCollect, so the rebuilt input still includes the last record.
		 */
		protected ByteArrayOutputStream curResultPortion = null;
		protected XMLEventWriter resultWriter = null;
		protected String headerPortion = "";
		/**
		 * RequestMetadata with its names moved into the output namespace, appended to each output
		 * document; metadataPortionOriginal keeps the unchanged form for the rebuilt input.
		 */
		protected String metadataPortion = "";
		protected String metadataPortionOriginal = "";
		protected String readDataCollectionPortion = "";
		protected String trailingPortion = "";
		
		private XMLEventReader target = null;
		/**
		 * Event returned by the previous nextEvent, held back so it is written to the record copy
		 * only when the next event is requested; after header scanning it holds the element that
		 * stopped the scan.
		 */
		private XMLEvent lastEvent = null;
		private XMLEvent eventReadDataCollection = null;
		private XMLEvent eventInput = null;
		private XMLEvent eventDataArrived = null;
		
		private boolean noCurrentInputPortion = false;
		/**
		 * Cleared when ReadDataCollection appears before any RequestMetadata, so metadata
		 * collection is skipped.
		 */
		private boolean processRequestMetaData = true;
		
		/**
		 * Order matters: collectHeaderInfo leaves lastEvent on the RequestMetadata start that
		 * collectRequestMetadata begins with, and populatePortions needs the start events that
		 * both of them find.
		 */
		public XmlEventTrackingReader(XMLEventReader target) throws XMLStreamException, IOException, ParseException {
			this.target = target;
			collectHeaderInfo();
			if (processRequestMetaData) {
				collectRequestMetadata();
			}
			populatePortions();
		}
		
		/**
		 * Expects lastEvent to be the RequestMetadata start and throws ParseException otherwise.
		 * Each event up to the RequestMetadata end goes to two buffers through NameSpaceStripper.
		 * traverseTo then looks for the ReadDataCollection start, giving up at the end of input.
		 */
		public void collectRequestMetadata() throws XMLStreamException, IOException, ParseException {
			String elName = lastEvent.asStartElement().getName().getLocalPart();
			if (!INPUT_ELM_RequestMetadata.equals(elName)) {
				noCurrentInputPortion = true;
				throw new ParseException(MessageRepository.payloadMissingRequestMetadata());
			}
			ByteArrayOutputStream metadataOutputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			ByteArrayOutputStream metadataOutputStreamOriginal = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			XMLEventWriter metadataWriter = new NameSpaceStripper(
					outputFactory.createXMLEventWriter(metadataOutputStream),
					outputFactory.createXMLEventWriter(metadataOutputStreamOriginal)
			);
			metadataWriter.add(lastEvent);
			// Both names carry the data namespace, and traverseTo compares full names, so an
			// element with the same local name in another namespace does not match.
			QName readDataCollectionMetadataQName = new QName(INPUT_ITRON_DATA_NAMESPACE, INPUT_ELM_ReadDataCollection);
			QName inputQName = new QName(INPUT_ITRON_DATA_NAMESPACE, INPUT_ELM_input);

			XMLEvent event = target.nextEvent();
			metadataLoop:
			while (!event.isEndDocument()) {
				metadataWriter.add(event);
				switch(event.getEventType()) {
				case XMLEvent.END_ELEMENT:
					elName = event.asEndElement().getName().getLocalPart();
					if (INPUT_ELM_RequestMetadata.equals(elName)) {
						eventReadDataCollection = traverseTo(readDataCollectionMetadataQName, inputQName, null);
						break metadataLoop;
					}
					break;
				}
				event = target.nextEvent(); 
				eof = event.isEndDocument(); 
			}
			metadataWriter.flush();
			metadataPortion = metadataOutputStream.toString();
			metadataPortionOriginal = metadataOutputStreamOriginal.toString();
			metadataWriter.close();
			metadataOutputStream.close();
			metadataOutputStreamOriginal.close();
		}
		
		/**
		 * Requires the ReadDataCollection, input and DataArrived start events; if any one of them
		 * is missing, the input is rejected as incorrectly formatted.
		 */
		private void populatePortions() throws XMLStreamException, IOException, ParseException {
			if (eventReadDataCollection != null && eventDataArrived != null && eventInput != null) {
				ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
				XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);
				headerWriter.add(eventReadDataCollection);
				// Adding empty text makes the writer close the pending start tag, so the captured
				// text is a complete opening tag.
				headerWriter.add(eventFactory.createCharacters(""));
				headerWriter.flush();
				readDataCollectionPortion = headerOutputStream.toString();
				headerWriter.close();
				headerOutputStream.close();

				QName readDataCollectionName = eventReadDataCollection.asStartElement().getName();
				QName dataArrivedName = eventDataArrived.asStartElement().getName();
				QName inputName = eventInput.asStartElement().getName();
				// Closes the three open elements innermost first, reusing each one's prefix; with
				// prefix d on all three this gives
				// </d:ReadDataCollection></d:input></d:DataArrived>, and an empty prefix leaves
				// out the colon.
				trailingPortion = String.format("</%1$s%2$s%3$s></%4$s%5$s%6$s></%7$s%8$s%9$s>",
						readDataCollectionName.getPrefix(),
						(readDataCollectionName.getPrefix().length()>0 ? ":" : ""),
						readDataCollectionName.getLocalPart(),
						inputName.getPrefix(),
						(inputName.getPrefix().length()>0 ? ":" : ""),
						inputName.getLocalPart(),
						dataArrivedName.getPrefix(),
						(dataArrivedName.getPrefix().length()>0 ? ":" : ""),
						dataArrivedName.getLocalPart()
				);				
			}
			else {
				noCurrentInputPortion = true;
				throw new ParseException(MessageRepository.payloadIncorrectFormat());
			}
		}

		/**
		 * Writes every event before the first ReadDataCollection or RequestMetadata start into
		 * headerPortion and notes the input and DataArrived starts seen on the way. The stopping
		 * event is kept in lastEvent but not written here. A RequestMetadata start is written by
		 * collectRequestMetadata; a ReadDataCollection start is serialized by populatePortions.
		 */
		protected void collectHeaderInfo() throws XMLStreamException, IOException, ParseException {
			ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);
			XMLEvent event = target.nextEvent();
			while (!event.isEndDocument()) {
				lastEvent = event;
				if (event.getEventType() == XMLEvent.START_ELEMENT) {
					String elName = event.asStartElement().getName().getLocalPart();
					if (INPUT_ELM_ReadDataCollection.equals(elName)) {
						eventReadDataCollection = event;
						// ReadDataCollection reached first: no RequestMetadata to collect
						processRequestMetaData = false;
						break;
					}
					else if (INPUT_ELM_RequestMetadata.equals(elName)) {
						break;
					}
					else if (INPUT_ELM_input.equals(elName)) {
						eventInput = event;
					}
					else if (INPUT_ELM_DataArrived.equals(elName)) {
						eventDataArrived = event;
					}
				}
				headerWriter.add(event);
				event = target.nextEvent();
				eof = event.isEndDocument(); 
			}
			headerWriter.add(eventFactory.createCharacters(""));
			headerWriter.flush();
			headerPortion = headerOutputStream.toString();
			headerWriter.close();
			headerOutputStream.close();
		}

		/**
		 * Reads ahead until a start element named elName, which it returns, or until an end
		 * element named withinElName or the document end, where it returns null. Names are
		 * compared as QName strings, which include the namespace URI. Passed events are written to
		 * writer when one is given.
		 */
		protected XMLEvent traverseTo(QName elName, QName withinElName, XMLEventWriter writer) throws XMLStreamException {
			XMLEvent retVal = null;
			String elNameStr = elName.toString();
			String withinElNameStr = withinElName.toString();
			XMLEvent event = target.nextEvent();
			while (!event.isEndDocument()) {
				if (writer != null) {
					writer.add(event);
				}
				switch(event.getEventType()) {
				case XMLEvent.START_ELEMENT:
					QName startName = event.asStartElement().getName();
					if (startName.toString().equals(elNameStr)) {
						retVal = event;
						return retVal;
					}
					break;
				case XMLEvent.END_ELEMENT:
					QName endName = event.asEndElement().getName();
					if (endName.toString().equals(withinElNameStr)) {
						return retVal;
					}
					break;
				}
				event = target.nextEvent(); 
				eof = event.isEndDocument(); 
			}
			return retVal;
		}
		
		public byte[] getCurrentInputPortion() {
			if (noCurrentInputPortion) {
				return null;
			}
			// Rebuilds the current record as a standalone document in its input form: header,
			// unmodified RequestMetadata, the ReadDataCollection start tag, the raw ReadData, then
			// the closing tags. Returns null when the header could not be parsed; the ReadData
			// part stays empty when startResult has not run yet.
			StringBuilder sb = new StringBuilder(headerPortion);
			sb.append(metadataPortionOriginal);
			sb.append(readDataCollectionPortion);
			if (curResultPortion != null) {
				sb.append(curResultPortion.toString());
			}
			sb.append(trailingPortion);
			return sb.toString().getBytes();
		}
		
		/**
		 * Opens a new raw buffer and makes startEvent the held-back event, so the next nextEvent
		 * writes it first.
		 */
		public void startResult(XMLEvent startEvent) throws XMLStreamException {
			curResultPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
			resultWriter = outputFactory.createXMLEventWriter(curResultPortion);
			lastEvent = startEvent;
		}
		
		/**
		 * Writes the held-back event when addLast is set, flushes, and ends collecting; when no
		 * collection is open, the call does nothing.
		 */
		public void stopCollect(boolean addLast) throws XMLStreamException {
			if (resultWriter == null) {
				return;
			}
			if (addLast) {
				if (lastEvent != null) {
					resultWriter.add(lastEvent);
				}
			}
			resultWriter.flush();
			resultWriter = null;
			lastEvent = null;
		}
		
		//implementing XMLEventReader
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
			// Writes the previous event into the record copy, not the new one; this delay lets
			// stopCollect choose whether the final event belongs to the record.
			if (lastEvent != null) {
				if (resultWriter != null) {
					resultWriter.add(lastEvent);
				}
			}
			lastEvent = target.nextEvent();
			return lastEvent;
		}

		/**
		 * nextTag, peek and next go straight to the wrapped reader without updating lastEvent, so
		 * events consumed through them never reach the record copy.
		 */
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

	/*
	 * replace namespaces for each element with the default namespace
	 */
	public class NameSpaceStripper implements XMLEventWriter {
		/**
		 * target receives the renamed form, while targetNonStripped receives every event
		 * unchanged.
		 */
		private XMLEventWriter target = null;
		private XMLEventWriter targetNonStripped = null;
		
		public NameSpaceStripper(XMLEventWriter target, XMLEventWriter targetNonStripped) {
			this.target = target;
			this.targetNonStripped = targetNonStripped;
		}

		@Override
		public void add(XMLEvent event) throws XMLStreamException {
			targetNonStripped.add(event);
			switch (event.getEventType()) {
			case XMLEvent.START_ELEMENT:
				String startName = event.asStartElement().getName().getLocalPart();
				// Only the local name is kept; the input element's attributes and namespace
				// declarations are not written to the stripped form.
				target.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, startName));
				break;
			case XMLEvent.END_ELEMENT:
				String endName = event.asEndElement().getName().getLocalPart();
				target.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, endName));
				break;
			default:
				target.add(event);
			}
		}

		@Override
		public void add(XMLEventReader reader) throws XMLStreamException {
			// Only single events are accepted.
			throw new XMLStreamException(new UnsupportedOperationException());
		}

		@Override
		public void close() throws XMLStreamException {
			target.close();
			targetNonStripped.close();
		}

		@Override
		public void flush() throws XMLStreamException {
			target.flush();
			targetNonStripped.flush();
		}

		@Override
		public NamespaceContext getNamespaceContext() {
			// Namespace queries and settings apply to the stripped writer only.
			return target.getNamespaceContext();
		}

		@Override
		public String getPrefix(String uri) throws XMLStreamException {
			return target.getPrefix(uri);
		}

		@Override
		public void setDefaultNamespace(String uri) throws XMLStreamException {
			target.setDefaultNamespace(uri);
		}

		@Override
		public void setNamespaceContext(NamespaceContext context) throws XMLStreamException {
			target.setNamespaceContext(context);
		}

		@Override
		public void setPrefix(String prefix, String uri) throws XMLStreamException {
			target.setPrefix(prefix, uri);
		}
	}

}
