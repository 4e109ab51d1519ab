/*
 * Splits an XML event message into one output XML document per EndDeviceEvent element. On the
 * first read, initInputReader wraps the input in XmlEventTrackingReader, copies the Header element
 * into headerPortion and skips startPosition events. Each getNextStream call then runs
 * loadNextPortion, which opens a DeviceEvents/DeviceEvent document, adds the header, Origin and an
 * optional ServProvExtRefId, rewrites the next EndDeviceEvent into the result namespace and closes
 * the document. Meanwhile the tracking reader keeps the raw event, so a failure is reported
 * through saveInvalidRow with header and event. setInputStream, setProcessor and setStartPosition
 * must all come before the first getNextStream.
 */
package com.norritec.d1.domain.sgg.d3.osb.event;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d3.osb.common.ParseExceptionLG;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.namespace.QName;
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
 * Parser class for LG CIM event files
 * 
 */
public class FileParserLGCIMEvent implements FileParser {

    /**
     * Set by setProcessor; loadNextPortion reads the input position from it and reports failed
     * portions to it, so it must be set before the first getNextStream.
     */
    protected FileProcessor fileProcessor = null;
    /**
     * Copied from the processor in setProcessor and written as the Origin text of every output
     * document.
     */
    protected String origin = "";
    /**
     * Number of EndDeviceEvent elements to skip; it is read only when the reader is first created,
     * so later changes have no effect.
     */
    protected long startPosition = 0;
    /**
     * Becomes true when the reader returns the end-document event or after an XML stream error;
     * getNextStream then stops calling loadNextPortion.
     */
    protected boolean eof = false;
    protected InputStream input;
    /**
     * Output buffer of the last complete event; it stays null when a loadNextPortion call found no
     * complete event, which getNextStream turns into a null result.
     */
    protected ByteArrayOutputStream lastPortion = null;
    protected int batchSize = 1;
    private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/LandisGyrCIMEvent";

    protected static final String OUTPUT_PREFIX = "";
    private static final String OUTPUT_ELM_ROOT = "DeviceEvents";
    private static final String OUTPUT_ELM_DEVICE_EVENT = "DeviceEvent";
    private static final String OUTPUT_ELM_ORIGIN = "Origin";
    private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";

    private static final String INPUT_ELM_IEC_EVENT_MESSAGE = "IECEventMessage";
    private static final String INPUT_ELM_HEADER = "Header";
    private static final String INPUT_ELM_END_DEVICE_EVENTS = "EndDeviceEvents";
    private static final String INPUT_ELM_END_DEVICE_EVENT = "EndDeviceEvent";

    /**
     * Counts EndDeviceEvent elements that were skipped or emitted; getPosition reports it.
     */
    private int curPosition = 0;
    /**
     * Incremented together with curPosition and returned by getTransactionCount for EVENT.
     */
    private int recordCountEvents = 0;
    private int recordCountMeterData = 0;

    protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
    protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
    /**
     * Replaced with a new buffer by createOutputWriter on every portion, so a buffer already
     * handed out as lastPortion is not written again.
     */
    protected ByteArrayOutputStream outputStream = null;

    private static final int OUTPUT_MIN_SIZE = 1024;

    /**
     * Created lazily by initInputReader; while it is null, getCurrentInputPortion returns an empty
     * array.
     */
    protected XmlEventTrackingReader inputReader = null;

    /**
     * Serialized Header element from collectHeaderInfo; addExportHeader replays it at the start of
     * every output document.
     */
    private String headerPortion = "";
    /**
     * Opening and closing EndDeviceEvents tags built from the namespace of the current
     * EndDeviceEvent; they wrap the raw event in getCurrentInputPortion and are reset to empty at
     * the start of each portion.
     */
    private String EndDeviceEventsStart = "";
    private String EndDeviceEventsEnd = "";
    protected static final String ERROR_INVALID_RECORD = "Invalid input record";

    /**
     * Reads input events until one EndDeviceEvent element is complete and leaves its output
     * document in lastPortion. If the document ends first, lastPortion stays null and eof becomes
     * true. Events before the element's start are dropped, events inside it are rewritten through
     * removeNamespace, and the tracking reader collects the raw element in parallel.
     */
    protected void loadNextPortion() throws IOException {
        if (lastPortion != null) {
            lastPortion.close();
            lastPortion = null;
        }
        String elmName = null;
        boolean populateOutput;

        String cimNamespace = null;
        String cimNamespacePrefix = null;

        EndDeviceEventsStart = "";
        EndDeviceEventsEnd = "";

        // Captured before any reading, so a failure is reported at the position where this portion
        // began.
        long curInputPosition = fileProcessor.getCurrentInputPosition();
        try {
            // A new buffer and writer for each call, with the root and DeviceEvent elements
            // already open.
            XMLEventWriter outputWriter = createOutputWriter();
            if (inputReader == null) {
                initInputReader();
            }
            populateOutput = false;

            XMLEvent event = null;
            event = inputReader.nextEvent();
            // eof follows every event read, so once the end-document event arrives getNextStream
            // makes no further reads.
            eof = event.isEndDocument();
            while (!event.isEndDocument()) {
                // the start of an event is already written, so it leaves this block early
                handleEvent: {
                    switch (event.getEventType()) {
                    case XMLStreamConstants.START_ELEMENT:
                        elmName = event.asStartElement().getName().getLocalPart();
                        // Only the start of an EndDeviceEvent begins a portion; the header, Origin
                        // and ServProvExtRefId go into the output ahead of the event body, and raw
                        // collection starts with this event.
                        if (INPUT_ELM_END_DEVICE_EVENT.equals(elmName)) {
                            inputReader.startResult(event);
                            addExportHeader(outputWriter);
                            removeNamespace(outputWriter, event);
                            populateOutput = true;

                            // Example: for an element with prefix p bound to URI U, the start tag
                            // becomes <p:EndDeviceEvents xmlns:p="U"> and the end tag
                            // </p:EndDeviceEvents>; when getNamespaceURI returns null, plain
                            // unprefixed tags are used.
                            cimNamespacePrefix = event.asStartElement().getName().getPrefix();
                            cimNamespace = event.asStartElement().getNamespaceURI(cimNamespacePrefix);

                            if (cimNamespace != null) {
                                StringBuilder sbStartTag = new StringBuilder("<");
                                sbStartTag.append(cimNamespacePrefix);
                                sbStartTag.append(":");
                                sbStartTag.append(INPUT_ELM_END_DEVICE_EVENTS);
                                sbStartTag.append(" xmlns:");
                                sbStartTag.append(cimNamespacePrefix);
                                sbStartTag.append("=\"");
                                sbStartTag.append(cimNamespace);
                                sbStartTag.append("\">\n");
                                EndDeviceEventsStart = sbStartTag.toString();

                                StringBuilder sbEndTag = new StringBuilder("</");
                                sbEndTag.append(cimNamespacePrefix);
                                sbEndTag.append(":");
                                sbEndTag.append(INPUT_ELM_END_DEVICE_EVENTS);
                                sbEndTag.append(">\n");
                                EndDeviceEventsEnd = sbEndTag.toString();
                            }
                            else {
                                StringBuilder sbStartTag = new StringBuilder("<");
                                sbStartTag.append(INPUT_ELM_END_DEVICE_EVENTS);
                                sbStartTag.append(">\n");
                                EndDeviceEventsStart = sbStartTag.toString();

                                StringBuilder sbEndTag = new StringBuilder("</");
                                sbEndTag.append(INPUT_ELM_END_DEVICE_EVENTS);
                                sbEndTag.append(">\n");
                                EndDeviceEventsEnd = sbEndTag.toString();

                            }

                            break handleEvent;
                        }
                        break;
                    case XMLStreamConstants.END_ELEMENT:
                        // End elements before an event start are ignored; inside an event only the
                        // EndDeviceEvent end completes the portion.
                        if (populateOutput) {
                            elmName = event.asEndElement().getName().getLocalPart();
                            if (INPUT_ELM_END_DEVICE_EVENT.equals(elmName)) {
                                // The end element goes to the output first, then stopCollect(true)
                                // adds the same pending end event to the raw copy, and
                                // completeOutput closes the wrapper elements before the buffer is
                                // kept as lastPortion.
                                removeNamespace(outputWriter, event);
                                outputWriter.flush();
                                inputReader.stopCollect(true);
                                completeOutput(outputWriter);
                                lastPortion = outputStream;
                                curPosition++;
                                recordCountEvents++;
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                    }
                    // Every other event inside the element is rewritten; removeNamespace drops
                    // types other than start, end and characters, such as comments.
                    if (populateOutput) {
                        removeNamespace(outputWriter, event);
                    }
                }
                event = inputReader.nextEvent();
                eof = event.isEndDocument();
            }
        } catch (XMLStreamException ex) {
            // After an XML stream error the raw portion collected so far is reported and eof is
            // set, so getNextStream makes no further reads.
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
            eof = true;
        } catch (Exception ex) {
            // Other exceptions are reported without setting eof, so the next getNextStream
            // continues from the reader's current event.
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
        }
    }

    /**
     * Closes the DeviceEvent and DeviceEvents elements opened by createOutputWriter and ends the
     * document; it must follow the event's end element or the output stays unbalanced.
     */
    private void completeOutput(XMLEventWriter outputWriter) throws XMLStreamException {
        // close element
        outputWriter.flush();
        // add Result end element
        outputWriter.add(eventFactory.createEndElement("", RESULT_NAMESPACE, OUTPUT_ELM_DEVICE_EVENT));
        // add root end element
        outputWriter.add(eventFactory.createEndElement("", RESULT_NAMESPACE, OUTPUT_ELM_ROOT));
        // add end document
        outputWriter.add(eventFactory.createEndDocument());
        outputWriter.flush();
    }

    /**
     * Starts a portion as <DeviceEvents xmlns="RESULT_NAMESPACE"><DeviceEvent>, leaving both open
     * for addExportHeader, the event body and completeOutput.
     */
    protected XMLEventWriter createOutputWriter() throws XMLStreamException {
        outputStream =
                new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
        XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
        retVal.add(eventFactory.createStartDocument());
        // add root start element
        retVal.add(eventFactory.createStartElement("", RESULT_NAMESPACE, OUTPUT_ELM_ROOT));
        // add namespace
        retVal.add(eventFactory.createNamespace(RESULT_NAMESPACE));
        // set default namespace
        retVal.setDefaultNamespace(RESULT_NAMESPACE);
        // add Result start element
        retVal.add(eventFactory.createStartElement("", RESULT_NAMESPACE, OUTPUT_ELM_DEVICE_EVENT));

        return retVal;
    }

    /**
     * Parses headerPortion again and copies only start, end and characters events, so its start-
     * and end-document events never land inside DeviceEvent. Header elements keep their original
     * names and namespaces, unlike the event body. The Origin element follows, and
     * ServProvExtRefId is added only when the processor is a FileProcessor2.
     */
    protected void addExportHeader(XMLEventWriter writer) throws XMLStreamException {
        if (headerPortion == null) {
            return;
        }
        XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(headerPortion.toString().getBytes());
        XMLEventReader eventReader = xmlInputFactory.createXMLEventReader(inputStream);
        while (eventReader.hasNext()) {
            XMLEvent event = eventReader.nextEvent();
            if (event.isStartElement() || event.isCharacters() || event.isEndElement()) {
                writer.add(event);
            }

        }
        writer.add(eventFactory.createStartElement("", RESULT_NAMESPACE, OUTPUT_ELM_ORIGIN));
        writer.add(eventFactory.createCharacters(origin));
        writer.add(eventFactory.createEndElement("", RESULT_NAMESPACE, OUTPUT_ELM_ORIGIN));

        if (fileProcessor instanceof FileProcessor2) {
            String spExtRefId = ((FileProcessor2) fileProcessor).getServiceProviderExternalReferenceId();
            writer.add(eventFactory.createStartElement("", RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
            writer.add(eventFactory.createCharacters(spExtRefId));
            writer.add(eventFactory.createEndElement("", RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID));
        }
    }

    /**
     * Moves an element into RESULT_NAMESPACE with no prefix and keeps its local part, so p:Name
     * becomes Name under the default namespace. Attributes are re-created from the QName's string
     * form and their value; namespace declarations are not part of getAttributes and are not
     * copied. Other event types write nothing.
     */
    protected void removeNamespace(XMLEventWriter writer, XMLEvent event) throws XMLStreamException {
        switch (event.getEventType()) {
        case XMLStreamConstants.START_ELEMENT:
            writer.add(eventFactory.createStartElement("", RESULT_NAMESPACE,
                event.asStartElement().getName().getLocalPart()));
            Attribute attribute;
            QName name = null;
            String attVal = null;
            String qName = null;

            for (@SuppressWarnings("unchecked")
            Iterator<Attribute> it = event.asStartElement().getAttributes(); it.hasNext();) {
                attribute = it.next();
                name = attribute.getName();
                attVal = attribute.getValue();
                qName = name.toString();
                writer.add(eventFactory.createAttribute(qName, attVal));
            }
            break;
        case XMLStreamConstants.END_ELEMENT:
            writer.add(eventFactory.createEndElement("", RESULT_NAMESPACE,
                event.asEndElement().getName().getLocalPart()));
            break;
        case XMLStreamConstants.CHARACTERS:
            writer.add(eventFactory.createCharacters(event.asCharacters().getData()));
            break;
        default:;
        }
    }

    /**
     * Runs once. It opens the input as UTF-8, collects the header, and only then skips, so skipTo
     * counts EndDeviceEvent elements after the Header.
     */
    protected void initInputReader()
            throws XMLStreamException, FactoryConfigurationError, IOException,
            ParseExceptionLG {
        if (inputReader == null) {
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            // external entities of the input file are not resolved
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            inputReader =
                    new XmlEventTrackingReader(inputFactory.createXMLEventReader(input, "UTF-8"));
            inputReader.collectHeaderInfo();
            if (startPosition > 0) {
                skipTo(startPosition);
            }
        }
    }

    /**
     * Consumes events until skipToPosition EndDeviceEvent end elements have passed, counting each
     * in curPosition and recordCountEvents so that numbering continues from there. For example, 3
     * stops right after the third end tag. Nothing is collected because resultWriter is still
     * null, and the loop also stops at the end of the document.
     */
    protected void skipTo(long skipToPosition) throws XMLStreamException {
        if (skipToPosition <= 0) {
            return;
        }
        String elmName;
        long skip = skipToPosition;
        XMLEvent event;
        event = inputReader.nextEvent();

        while (!event.isEndDocument()) {
            if (event.getEventType() == XMLStreamConstants.END_ELEMENT) {
                elmName = event.asEndElement().getName().getLocalPart();
                if (INPUT_ELM_END_DEVICE_EVENT.equals(elmName)) {
                    recordCountEvents++;
                    curPosition++;
                    skip--;
                    if (skip == 0) {
                        break;
                    }
                }
            }
            event = inputReader.nextEvent();
        }

        int cur = 0;
        if (curPosition > 0) {
            cur = curPosition;
        }

    }

    /**
     * @return the currentTransactionType
     */
    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        return FileProcessor.TransactionType.EVENT;
    }

    /**
     * 
     * @return transaction count ( of specified type, if any )
     */
    @Override
    public int getTransactionCount(FileProcessor.TransactionType type) {
        // Only EVENT has a count; any other type gives 0.
        return type.equals(FileProcessor.TransactionType.EVENT) ? recordCountEvents : 0;
    }

    @Override
    public byte[] getCurrentInputPortion() {
        if (inputReader == null) {
            return new byte[0];
        }
        return inputReader.getCurrentInputPortion();
    }

    @Override
    public InputStream getNextStream() throws IOException {

        InputStream retVal = null;
        String strRetVal = null;

        // Returns null once eof is set, or when loadNextPortion produced no complete event.
        if (!eof) {
            loadNextPortion();
            if (lastPortion != null) {
                // The stream reads a copy of the finished buffer's bytes.
                retVal = new ByteArrayInputStream(lastPortion.toByteArray());
                strRetVal = lastPortion.toString();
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
        // Always -1; this format has no trailer count to read.
        return -1;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public void setInputStream(InputStream input) {
        this.input = input;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public void setProcessor(FileProcessor processor) {
        this.fileProcessor = processor;
        // origin is read once here, so the processor must already know its origin when it is set.
        origin = fileProcessor.getOrigin();
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public void setStartPosition(long position) {
        // Takes effect only before the first getNextStream, because initInputReader skips just
        // once.
        startPosition = position;
    }

    /**
     * Reader that tracks the event to result ( or start/end doc ) range and provides the portion of input associated
     * with the event stream collected so far
     * 
     * 
     */
    public class XmlEventTrackingReader implements XMLEventReader {
        
        /**
         * Wrapping tags for the portion reported with an invalid row: EventMessage holds the
         * header, and Payload holds the raw event.
         */
        private static final String CUR_PORT_BEGIN = "<EventMessage>\n";
        private static final String CUR_PORT_END = "</EventMessage>\n";
        private static final String PAYLOAD_BEGIN = "<Payload>\n";
        private static final String PAYLOAD_END = "</Payload>\n";

        protected String batchId = null;
        protected String batchIdentity = null;

        /**
         * Raw XML of the current event; it stays in place after stopCollect until the next
         * startResult replaces it.
         */
        protected ByteArrayOutputStream curResultPortion = null;
        /**
         * Non-null only between startResult and stopCollect; nextEvent records events only while
         * it is set.
         */
        protected XMLEventWriter resultWriter = null;

        private XMLEventReader target = null;
        /**
         * The event most recently returned, written one read later; because of this lag, the final
         * end element must be added by stopCollect(true).
         */
        private XMLEvent lastEvent = null;

        public XmlEventTrackingReader(XMLEventReader target) throws XMLStreamException {
            this.target = target;
        }

        /**
         * Find the header in the input and collect its content
         * 
         * @throws ParseExceptionLG
         * @throws XMLStreamException
         */
        protected void collectHeaderInfo() throws ParseExceptionLG, XMLStreamException, IOException {
            // Reads the wrapped reader directly, so header events are never recorded into a result
            // portion.
            ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(256);
            XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);
            String elName;
            boolean populateHeader = false;
            XMLEvent event;
            event = target.nextEvent();
            while (!event.isEndDocument()) {
                if (populateHeader) {
                    // Characters that begin with a newline are dropped, which removes line-break
                    // indentation from the copied header.
                    if ((event.getEventType() != XMLStreamConstants.CHARACTERS)
                            || (event.asCharacters().getData().charAt(0) != '\n')) {
                        headerWriter.add(event);
                    }
                }

                // The first Header start element switches on copying; it is added here because
                // populateHeader was still false when the copy branch above ran.
                if (!populateHeader && (event.getEventType() == XMLStreamConstants.START_ELEMENT)) {
                    elName = event.asStartElement().getName().getLocalPart();
                    if (INPUT_ELM_HEADER.equals(elName)) {
                        populateHeader = true;
                        headerWriter.add(event);
                    }
                }

                // The Header end was already copied above; breaking here leaves the reader just
                // after the header.
                if (event.getEventType() == XMLStreamConstants.END_ELEMENT) {
                    elName = event.asEndElement().getName().getLocalPart();
                    if (INPUT_ELM_HEADER.equals(elName)) {
                        break;
                    }
                }
                event = target.nextEvent();
                // If no Header element exists, the loop runs to the end of the document and eof
                // ends up true.
                eof = event.isEndDocument();
            }
            // an empty characters event makes the writer emit the pending Header end element
            headerWriter.add(eventFactory.createCharacters(""));
            headerWriter.flush();
            headerPortion = headerOutputStream.toString();
            headerWriter.close();
            headerOutputStream.close();
            if (headerPortion == null) {
                throw new ParseExceptionLG(ERROR_INVALID_RECORD);
            }
        }

        /**
         * Returns the header plus, if available, the current input "result" portion
         */
        public byte[] getCurrentInputPortion() {
            // Result layout: <EventMessage>, header, then, once an event has started,
            // <Payload><EndDeviceEvents…>raw event</EndDeviceEvents></Payload>, then
            // </EventMessage>.
            StringBuilder sb = new StringBuilder(CUR_PORT_BEGIN);
            sb.append(headerPortion.toString()).append('\n');
            if (curResultPortion != null) {
                sb.append(PAYLOAD_BEGIN);
                sb.append(EndDeviceEventsStart);
                sb.append(curResultPortion.toString()).append('\n');
                sb.append(EndDeviceEventsEnd);
                sb.append(PAYLOAD_END);
            }
            sb.append(CUR_PORT_END);
            return sb.toString().getBytes();
        }

        /**
         * The start event is already in lastPortion's place as lastEvent, so the next nextEvent
         * writes it into the new raw buffer.
         */
        public void startResult(XMLEvent startEvent) throws XMLStreamException {
            curResultPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
            resultWriter = outputFactory.createXMLEventWriter(curResultPortion);
            // the start event is written with the next read
            lastEvent = startEvent;
        }

        /**
         * With addLast, writes the still-pending last event (the element's end) before flushing;
         * it returns at once when no collection is active.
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

        /**
         * Writes the previous event before reading the next. Example: after startResult(S), a read
         * writes S and returns C, the next writes C and returns the end E, and stopCollect(true)
         * writes E.
         */
        @Override
        public XMLEvent nextEvent() throws XMLStreamException {
            if (lastEvent != null) {
                if (resultWriter != null) {
                    resultWriter.add(lastEvent);
                }
            }

            lastEvent = target.nextEvent();
            return lastEvent;
        }

        /**
         * nextTag, peek, next and remove go straight to the wrapped reader, so they neither update
         * lastEvent nor add to the collected portion.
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
}
