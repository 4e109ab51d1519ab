package com.norritec.d1.domain.sgg.d4.osb.event;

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
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

/**
 * 
 * FileParser implementation to process Echelon Event documents.
 * Each EVENTHISTORY element of the input is returned as a separate
 * DeviceEvents document.
 */
public class FileParserEchEvent implements FileParser {
	/** {@link FileProcessor} manager for this instance (application specific). */
	protected FileProcessor fileProcessor = null;

	/** This value returned to FileProcessor as batch 'Origin'. */
	protected String origin = "";

	/** Desired stream starting position (number of records to skip). */
	protected long startPosition = 0;

	/** When {@link #eof} is set - all portions have been allocated. */
	protected boolean eof = false;

	/** Input stream set by {@link #setInputStream(InputStream)}. */
	protected InputStream input;

	/** Last allocated result (DeviceEvent) portion. */
	protected ByteArrayOutputStream lastPortion = null;

	/** Output namespace. */
	private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/EchelonEvent";

	/** Use default (empty) prefix. */
	protected static final String OUTPUT_PREFIX = "";

	/** Allocated top level element name. */
	private static final String OUTPUT_ELM_ROOT = "DeviceEvents";

	/** Allocated deviceEvent element name. */
	private static final String OUTPUT_ELM_DE = "DeviceEvent";

	/** Allocated add-on element name. */
	private static final String OUTPUT_ELM_ORIGIN = "Origin";

	/** Allocated add-on element name. */
	private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";

	/** Allocated add-on element name. */
	private static final String OUTPUT_ELM_BATCHID = "BATCHID";

	/** Allocated add-on element name. */
	private static final String OUTPUT_ELM_BATCHIDENTITY = "BATCHIDENTITY";

	/** Input element name. */
	private static final String INPUT_ELM_EVENTHISTORYLIST = "EVENTHISTORYLIST";

	/** Input element name. */
	private static final String INPUT_ELM_EVENTHISTORY = "EVENTHISTORY";

	/** Input element name. */
	private static final String INPUT_ELM_ID = "ID";

	/** Input element name. */
	private static final String INPUT_ELM_IDENTITY = "IDENTITY";

	/** Already processed record count. */
	private int recordCount = 0;

	/** Used to track start/end document, elements and namespaces. */
	protected XMLOutputFactory outputFactory = XMLOutputFactory
			.newInstance();

	/** Used to track start/end document, elements and namespaces. */
	protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();

	/** Used to allocate entire portions. */
	protected ByteArrayOutputStream outputStream = null;

	/** Minimum size to allocate both input and output portions. */
	private static final int OUTPUT_MIN_SIZE = 256;

	/** Use 'read next' method (per XML element). */
	protected XmlEventTrackingReader inputReader = null;

	/**
	 * Read the next EVENTHISTORY element and allocate it as a complete
	 * output portion in {@link #lastPortion}.
	 */
	protected void loadNextPortion() throws IOException {
		// Closing a ByteArrayOutputStream has no effect. Clearing the reference is what keeps a
		// failed load from returning the previous portion.
		if (lastPortion != null) // release old if any
		{
			lastPortion.close();
			lastPortion = null;
		}

		// collect information about current position
		long curInputPosition = fileProcessor.getCurrentInputPosition();

		// The position was taken before reading, so an invalid row is saved at the position where
		// this portion began. An XMLStreamException ends the file by setting eof. Any other
		// exception is saved but leaves eof unset, so the next call continues reading after the
		// failure point.
		try {
			// allocate portion w/ header
			XMLEventWriter outputWriter = createOutputWriter();

			// initialize input reader (first time here)
			if (inputReader == null) {
				initInputReader();
			}

			boolean populateOutput = false;
			XMLEvent event = inputReader.nextEvent();

			while (!event.isEndDocument()) {
				switch (event.getEventType()) {
				// check for start of EVENTHISTORY
				case XMLEvent.START_ELEMENT:
					// Because of the populateOutput guard, a further EVENTHISTORY start inside a
					// record is copied as ordinary content and does not begin a new record.
					if (!populateOutput
							&& INPUT_ELM_EVENTHISTORY.equals(event
									.asStartElement().getName().getLocalPart())) {
						// only keep track of portions that are used
						inputReader.startResult(event);

						// add additional items
						addBatchInfoToOutput(outputWriter);

						// start event (and all following) added below
						populateOutput = true;
						// This only leaves the switch. The shared block below then copies the
						// EVENTHISTORY start itself, so BATCHID and BATCHIDENTITY come before it
						// inside DeviceEvent.
						break;
					}
					break;
				// check for end of EVENTHISTORY
				case XMLEvent.END_ELEMENT:
					if (populateOutput
							&& INPUT_ELM_EVENTHISTORY.equals(event
									.asEndElement().getName().getLocalPart())) {
						// add 'stop' event
						outputWriter.add(event);

						// true will add last
						inputReader.stopCollect(true);

						// allocate end of document
						completeOutput(outputWriter);

						// outputStream is replaced by each createOutputWriter call, so this
						// reference is what keeps the finished portion.
						lastPortion = outputStream;

						++recordCount;

						return; // portion complete
					}
					break;
				}

				// all other results
				if (populateOutput) {
					outputWriter.add(event);
				}

				event = inputReader.nextEvent();

				// eof is set only here, once the end of the document is read. A record that ends
				// just before it returns without setting eof, and the following call then finds
				// the end and returns no portion.
				eof = event.isEndDocument();
			}
		} catch (XMLStreamException ex) {
			// mark invalid file exception
			fileProcessor.saveInvalidRow(curInputPosition,
					getCurrentInputPortion(), ex.getMessage());

			// mark as finished
			eof = true;
		} catch (Exception ex) {
			// mark error
			fileProcessor.saveInvalidRow(curInputPosition,
					getCurrentInputPortion(), ex.getMessage());
		}
	}

	/**
	 * Conditionally add batch information elements at the start of each
	 * DeviceEvent.
	 * 
	 * @param outputWriter
	 *            {@link XMLEventWriter}
	 */
	private void addBatchInfoToOutput(XMLEventWriter outputWriter)
			throws XMLStreamException {
		if (inputReader.batchId != null)
		{
			outputWriter.add(
					eventFactory.createStartElement(OUTPUT_PREFIX,
							OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHID));
			outputWriter.add(eventFactory
					.createCharacters(inputReader.batchId));
			outputWriter.add(
					eventFactory.createEndElement(OUTPUT_PREFIX,
							OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHID));
		}

		if (inputReader.batchIdentity != null)
		{
			outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX,
					OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHIDENTITY));
			outputWriter.add(eventFactory
					.createCharacters(inputReader.batchIdentity));
			outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX,
					OUTPUT_NAMESPACE, OUTPUT_ELM_BATCHIDENTITY));
		}
	}

	/**
	 * Add closing tags.
	 * 
	 * @param outputWriter
	 *            {@link XMLEventWriter}
	 */
	private void completeOutput(XMLEventWriter outputWriter)
			throws XMLStreamException {
		// close deviceEvent
		outputWriter.add(
				eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
						OUTPUT_ELM_DE));

		// close root
		outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX,
				OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));

		outputWriter.add(eventFactory.createEndDocument());
		outputWriter.flush();
	}

	/**
	 * Create new output writer - sets root element and prepares DeviceEvent.
	 * 
	 * @return {@link XMLEventWriter}
	 */
	protected XMLEventWriter createOutputWriter() throws XMLStreamException {
		// allocate portion output
		outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);

		XMLEventWriter retVal = outputFactory.createXMLEventWriter(
				outputStream);

		// Add start document/xml etc.
		retVal.add(eventFactory.createStartDocument());

		// add DeviceEvents tag
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX,
				OUTPUT_NAMESPACE, OUTPUT_ELM_ROOT));
		// The default namespace is declared once on DeviceEvents. The elements below use the same
		// namespace with the empty prefix.
		retVal.add(eventFactory.createNamespace(OUTPUT_NAMESPACE));

		// Set default namespace
		retVal.setDefaultNamespace(OUTPUT_NAMESPACE);

		// add DeviceEvent tag
		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX,
				OUTPUT_NAMESPACE, OUTPUT_ELM_DE));

		// add origin
		String owner = origin;

		retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX,
				OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
		retVal.add(eventFactory.createCharacters(owner));
		retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX,
				OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));

		// add service provider external ref if available
		if (fileProcessor instanceof FileProcessor2) {
			String spExtRefId = ((FileProcessor2) fileProcessor)
					.getServiceProviderExternalReferenceId();
			retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX,
					OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
			retVal.add(eventFactory.createCharacters(spExtRefId));
			retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX,
					OUTPUT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
		}

		return retVal;
	}

	/**
	 * Load input stream, create input reader and track header information.
	 * Skips items to startPosition if applicable.
	 */
	protected void initInputReader() throws XMLStreamException,
			FactoryConfigurationError, IOException {
		if (inputReader == null) {
			XMLInputFactory factory = XMLInputFactory.newInstance();

			// External entities are not resolved and entity references are not expanded. They
			// arrive as separate events, so an entity reference directly inside ID or IDENTITY
			// makes getCharatersOrNull throw.
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
					false);

			factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES,
					false);

			// Input bytes are decoded as UTF-8, the encoding given when the reader is created.
			inputReader = new XmlEventTrackingReader(factory
					.createXMLEventReader(input, "UTF-8"));

			// The header is read through target directly, so it is never collected into a result
			// portion. Reading stops just after the EVENTHISTORYLIST start.
			inputReader.collectHeaderInfo();

			// apply start position
			if (startPosition > 0) {
				// Skipping happens only once, on the first load, because inputReader is created
				// only once.
				skipTo(startPosition);
			}
		}
	}

	/**
	 * Go to requested position (counting records already processed w/o
	 * allocating them).
	 * 
	 * @param skipToPosition
	 *            Number of EVENTHISTORY records to skip.
	 */
	protected void skipTo(long skipToPosition) throws XMLStreamException {
		if (skipToPosition <= 0) {
			return;
		}

		// resultWriter is still null here, so skipped events are not collected.
		XMLEvent event = inputReader.nextEvent();

		while (!event.isEndDocument()) {
			if (event.isEndElement()) {
				String elName = event.asEndElement().getName().getLocalPart();
				if (INPUT_ELM_EVENTHISTORY.equals(elName)) {
					// Skipped records are counted, so getPosition and getTransactionCount stay
					// absolute. For example, a start position of 3 skips three EVENTHISTORY end
					// tags and leaves recordCount at 3, and the next portion is the fourth record.
					// Running out of document first just returns.
					++recordCount;

					--skipToPosition;

					// if enough skipping
					if (skipToPosition == 0) {
						return;
					}
				}
			}

			event = inputReader.nextEvent();
		}
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getCurrentTransactionType()
	 */
	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.EVENT;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getTransactionCount(com.norritec.d1.domain.sgg.d1.osb.common
	 *      .FileProcessor.TransactionType)
	 */
	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Only EVENT is counted, and the count includes records skipped by skipTo.
		return type.equals(FileProcessor.TransactionType.EVENT) ? recordCount : 0;
	}

	/** Get portion already allocated with header and footer. */
	@Override
	public byte[] getCurrentInputPortion() {
		return inputReader != null ? inputReader.getCurrentInputPortion() : new byte[0];
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getNextStream()
	 */
	@Override
	public InputStream getNextStream() throws IOException {
		// null is returned both at the end of input and when a portion failed. After a failure
		// other than XMLStreamException, eof is still false, so a later call reads on.
		InputStream retVal = null;

		// if NOT done
		if (!eof) {
			loadNextPortion();

			// if something was allocated
			if (lastPortion != null) {
				// The caller gets a copy of the bytes, so releasing lastPortion on the next load
				// does not affect it.
				retVal = new ByteArrayInputStream(lastPortion.toByteArray());
			}
		}

		return retVal;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getPosition()
	 */
	@Override
	public long getPosition() {
		return recordCount;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#getTotalExpected()
	 */
	@Override
	public int getTotalExpected() {
		// not known in advance
		return -1;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#setInputStream(java.io.InputStream)
	 */
	@Override
	public void setInputStream(InputStream input) {
		this.input = input;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#setProcessor(com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor)
	 */
	@Override
	public void setProcessor(FileProcessor processor) {
		fileProcessor = processor;

		// The origin is read once here, so setProcessor must be called before the first
		// getNextStream. loadNextPortion and createOutputWriter also use fileProcessor directly.
		origin = fileProcessor.getOrigin();
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.d1.domain.sgg.d1.osb.common.FileParser#setStartPosition(long)
	 */
	@Override
	public void setStartPosition(long position) {
		startPosition = position;
	}

	/**
	 * Forwarding {@link XMLEventReader} which collects the header information
	 * (see {@link #collectHeaderInfo()}) and, while collecting is active, copies
	 * the events read by {@link #nextEvent()} to the current result portion.
	 */
	public class XmlEventTrackingReader implements XMLEventReader {
		/** Appended to the current portion to close the input structure. */
		private static final String CUR_PORT_END = "</EVENTHISTORYLIST></BATCH></APIPAYLOAD></RETURNS>";

		/** Batch ID from the header (or null). */
		protected String batchId = null;

		/** Batch IDENTITY from the header (or null). */
		protected String batchIdentity = null;

		/** Input text of the current EVENTHISTORY element. */
		protected ByteArrayOutputStream curResultPortion = null;

		/** Writer for the current result portion (null when not collecting). */
		protected XMLEventWriter resultWriter = null;

		/** Input text up to and including the EVENTHISTORYLIST start. */
		protected String headerPortion = "";

		/** To allow forwarding. */
		private XMLEventReader target = null;

		/**
		 * Last event returned by 'next' method; written to the result portion
		 * on the following read.
		 */
		private XMLEvent lastEvent = null;

		/**
		 * Use input reader as intended.
		 * 
		 * @param target
		 *            Input {@link XMLEventReader} to forward all except 'next'.
		 */
		public XmlEventTrackingReader(XMLEventReader target)
				throws XMLStreamException {
			this.target = target;
		}

		/**
		 * Read and keep header information (until the EVENTHISTORYLIST start),
		 * collecting ID and IDENTITY values.
		 */
		protected void collectHeaderInfo() throws XMLStreamException,
				IOException {
			// read header characters
			ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(
					OUTPUT_MIN_SIZE);

			XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(
					headerOutputStream);

			XMLEvent event = target.nextEvent();

			boolean exitNow = false;

			while (!event.isEndDocument() && !exitNow) {
				headerWriter.add(event);

				if (event.isStartElement()) {
					String elName = event.asStartElement().getName()
							.getLocalPart();

					// Elements are matched by local name anywhere before EVENTHISTORYLIST. A later
					// ID or IDENTITY overwrites an earlier one.
					if (INPUT_ELM_ID.equals(elName)) {
						batchId = getCharatersOrNull(headerWriter);
					} else if (INPUT_ELM_IDENTITY.equals(elName)) {
						batchIdentity = getCharatersOrNull(headerWriter);
					} else if (INPUT_ELM_EVENTHISTORYLIST.equals(elName)) {
						exitNow = true;
					}
				}

				// if NOT exiting
				if (!exitNow) {
					event = target.nextEvent();

					// Reaching the end of the document here means no EVENTHISTORYLIST was found,
					// so no portion will ever be returned.
					eof = event.isEndDocument();
				}
			}

			// An empty characters event makes the writer close the pending EVENTHISTORYLIST start
			// tag with '>' before the buffer is read, so the header ends in a complete start tag.
			headerWriter.add(eventFactory.createCharacters(""));
			headerWriter.flush();

			headerPortion = headerOutputStream.toString();

			headerWriter.close();
			headerOutputStream.close();
		}

		/**
		 * Collects text strings if any.
		 * 
		 * @param tracer
		 *            Where the events read are copied.
		 * @return Characters (no markers) or null.
		 */
		private String getCharatersOrNull(XMLEventWriter tracer)
				throws XMLStreamException {
			String retVal = null;

			XMLEvent event = target.nextEvent();

			tracer.add(event);

			if (event.isCharacters()) {
				retVal = event.asCharacters().getData();

				// check for next second characters event and collect strings if
				// any
				event = target.nextEvent();
				tracer.add(event);

				if (event.isCharacters()) {
					// Text may arrive split over several characters events, which are joined in
					// order. For example "12" followed by "34" gives "1234".
					StringBuilder sb = new StringBuilder(retVal);

					sb.append(event.asCharacters().getData());

					event = target.nextEvent();

					// while more characters
					while (event.isCharacters()) {
						tracer.add(event);

						sb.append(event.asCharacters().getData());

						event = target.nextEvent();
					}

					retVal = sb.toString();
				}
				// else copy string from previous event
			} else if (!event.isEndElement()) {
				// Only text or an immediate end tag is accepted. A child element or comment inside
				// ID or IDENTITY ends header reading with this exception.
				throw new XMLStreamException(
						"Invalid structure. Expected characters.");
			} else {
				// An empty ID or IDENTITY element yields null, so no BATCHID or BATCHIDENTITY
				// element is written for it.
				retVal = null;
			}

			return retVal;
		}

		/**
		 * Get current allocated input portion.
		 * 
		 * @return Complete portion w/ header and footer.
		 */
		public byte[] getCurrentInputPortion() {
			StringBuilder sb = new StringBuilder(headerPortion.toString());

			// curResultPortion is null until the first EVENTHISTORY start. After a completed
			// record it still holds that record until the next startResult.
			if (curResultPortion != null) {
				sb.append(curResultPortion.toString());
			}

			// append current portion end
			sb.append(CUR_PORT_END);

			// The closing tags are appended as fixed text. String.getBytes uses the platform
			// default charset, as does toString on the byte streams above.
			return sb.toString().getBytes();
		}

		/**
		 * Start collecting data read by {@link #nextEvent()} for a Device
		 * Event.
		 * 
		 * @param startEvent
		 *            First event to collect.
		 */
		public void startResult(XMLEvent startEvent) throws XMLStreamException {
			// initial buffer
			curResultPortion = new ByteArrayOutputStream(
					OUTPUT_MIN_SIZE);

			resultWriter = outputFactory.createXMLEventWriter(
					curResultPortion);

			// allocate (qualifying) start event
			lastEvent = startEvent;
		}

		/**
		 * Stop collecting as soon as parsing Device Event is complete.
		 * 
		 * @param addLast
		 *            Flag if last event should be added, for example, matching
		 *            event has been obtained but not written.
		 */
		public void stopCollect(boolean addLast) throws XMLStreamException {
			if (resultWriter == null) {
				// ignore 'not an error'
				return;
			}

			// allocate (qualifying) end event if matching
			if (addLast && lastEvent != null) {
				// With addLast, the held event is the EVENTHISTORY end element just returned by
				// nextEvent. Without it the copied input would lack its closing tag.
				resultWriter.add(lastEvent);
			}

			// complete allocation
			resultWriter.flush();

			// erase for next one if any
			resultWriter = null;
			lastEvent = null;
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#close()
		 */
		@Override
		public void close() throws XMLStreamException {
			target.close();
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#getElementText()
		 */
		@Override
		public String getElementText() throws XMLStreamException {
			return target.getElementText();
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#getProperty(java.lang.String)
		 */
		@Override
		public Object getProperty(String name) throws IllegalArgumentException {
			return target.getProperty(name);
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#hasNext()
		 */
		@Override
		public boolean hasNext() {
			return target.hasNext();
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#nextEvent()
		 */
		@Override
		public XMLEvent nextEvent() throws XMLStreamException {
			// if collecting
			if ((lastEvent != null) && (resultWriter != null)) {
				// Events are written one read late. The event returned now is copied only on the
				// following call, so the last event read before stopCollect has to be added there
				// explicitly.
				resultWriter.add(lastEvent);
			}

			// store (hold) newly allocated event
			lastEvent = target.nextEvent();

			return lastEvent;
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#nextTag()
		 */
		@Override
		public XMLEvent nextTag() throws XMLStreamException {
			return target.nextTag();
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#peek()
		 */
		@Override
		public XMLEvent peek() throws XMLStreamException {
			return target.peek();
		}

		/**
		 * Forwards to the target without tracking.
		 */
		@Override
		public Object next() {
			return target.next();
		}

		/**
		 * 
		 * {@inheritDoc}
		 * 
		 * @see javax.xml.stream.XMLEventReader#remove()
		 */
		@Override
		public void remove() {
			target.remove();
		}
	}
}
