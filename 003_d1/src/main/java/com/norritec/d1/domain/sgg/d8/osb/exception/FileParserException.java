/*
 * Splits a streamed exceptions XML document into one small XML document per MeterException record,
 * for a FileProcessor that pulls them through getNextStream. Each load reads StAX events until the
 * next MeterException closes and rewrites it under an ITRONExceptionsDocument root in the output
 * namespace, after Origin and, for a FileProcessor2, ServProvExtRefId. The inner tracking reader
 * keeps the raw events of the current record beside the header read up to
 * MeterExceptionCollection, so a failed record can be saved as invalid input in a document of its
 * own. Callers set the input stream, the processor and optionally a start position before the
 * first getNextStream.
 */
package com.norritec.d1.domain.sgg.d8.osb.exception;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class FileParserException implements FileParser {

    /**
     * Used on every load for the input position and invalid-row reports and read in setProcessor
     * for the origin, so setProcessor must run before the first getNextStream.
     */
    protected FileProcessor fileProcessor = null;
    protected String origin = "";
    /**
     * Number of records skipTo passes over when the reader is first created; 0 or less skips
     * nothing.
     */
    protected long startPosition = 0;

    /**
     * Set after each event to whether the document has ended, and forced true by a stream error;
     * once true, getNextStream returns null without reading.
     */
    protected boolean eof = false;
    protected java.io.InputStream input;

    /**
     * Finished output of the last load; it is cleared at the start of each load, so it stays null
     * when a load finds no complete record or fails.
     */
    protected ByteArrayOutputStream lastPortion = null;

    private static final String OUTPUT_NAMESPACE = "http://xmlns.oracle.com/itronExceptions";
    /**
     * Empty prefix, so output elements fall into the default namespace declared in
     * createOutputWriter.
     */
    protected static final String OUTPUT_PREFIX = "";
    private static final String OUTPUT_ELM_ROOT = "ITRONExceptionsDocument";
    private static final String OUTPUT_ELM_ORIGIN = "Origin";
    private static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";

    private static final String INPUT_ELM_MeterExceptionCollection = "MeterExceptionCollection";
    private static final String INPUT_ELM_MeterException = "MeterException";

    /**
     * Counts records skipped by skipTo plus records emitted; a later run given
     * setStartPosition(recordCount) would therefore continue after the last record counted.
     */
    private int recordCount = 0;

    /**
     * Reads until one MeterException closes or the document ends. For a file with two records, the
     * first call returns after the first end tag and the second after the second; the third
     * reaches the end of the document with lastPortion still null, so getNextStream returns null.
     */
    protected void loadNextPortion() throws IOException {
        if (lastPortion != null) {
            lastPortion.close();
            lastPortion = null;
        }
        // Taken before any event is read, so an error report uses the position as it stood when
        // this load began.
        long curInputPosition = fileProcessor.getCurrentInputPosition();
        try {
            // A new writer and buffer for each call, with the root, Origin and optional
            // ServProvExtRefId already written.
            XMLEventWriter outputWriter = createOutputWriter();
            if (inputReader == null) {
                initInputReader();
            }
            boolean populateOutput = false;
            XMLEvent event = inputReader.nextEvent(); //get next tag

            while (!event.isEndDocument()) {
                // The label lets the MeterException start case leave both the switch and the
                // generic copy below with a single break.
                eventHandling: {
                    switch (event.getEventType()) {
                    case XMLEvent.END_ELEMENT:
                        if (populateOutput
                                && INPUT_ELM_MeterException.equals(event.asEndElement()
                                        .getName().getLocalPart())) {
                            outputWriter.add(eventFactory.createEndElement("", OUTPUT_NAMESPACE,
                                    INPUT_ELM_MeterException));

                            // The tracking reader writes each event only when the following one is
                            // requested, so stopCollect(true) is what adds this end tag to the raw
                            // copy.
                            inputReader.stopCollect(true);
                            completeOutput(outputWriter);
                            // Hands the finished buffer to getNextStream; the outputStream field
                            // is replaced by the next createOutputWriter call.
                            lastPortion = outputStream;
                            recordCount++;
                            return;
                        }
                        break;
                    case XMLEvent.START_ELEMENT:
                        if (!populateOutput
                                && INPUT_ELM_MeterException.equals(event.asStartElement()
                                        .getName().getLocalPart())) {
                            inputReader.startResult(event);
                            StartElement el =
                                    eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
                                            INPUT_ELM_MeterException);
                            outputWriter.add(el);
                            // Namespace declarations gathered from outside the record are repeated
                            // on the record element, so prefixes used in copied attributes still
                            // have a binding in the standalone output.
                            Iterator<Namespace> definedNsIterator = definedNameSpaces.values()
                                    .iterator();
                            while (definedNsIterator.hasNext()) {
                                Namespace ns = definedNsIterator.next();
                                outputWriter.add(ns);
                            }

                            Iterator<?> eventNsIterator = event.asStartElement().getNamespaces();
                            while (eventNsIterator.hasNext()) {
                                Namespace ns = (Namespace) eventNsIterator.next();
                                // Default declarations are skipped so that the output's own
                                // default namespace stays in force.
                                if (!ns.isDefaultNamespaceDeclaration()) {
                                    outputWriter.add(ns);
                                }
                            }
                            Iterator<?> eventAttrIterator = event.asStartElement().getAttributes();
                            while (eventAttrIterator.hasNext()) {
                                Attribute attr = (Attribute) eventAttrIterator.next();
                                outputWriter.add(attr);
                            }
                            populateOutput = true;
                            // the MeterException start is already written, do not copy it again
                            break eventHandling;
                        }
                        break;
                    default:
                        break;
                    }

                    // Inside a record, element names keep only their local part and move into the
                    // output namespace, dropping the input prefix; text, comments and other events
                    // are copied unchanged.
                    if (populateOutput) {
                        if (event.getEventType() == XMLEvent.START_ELEMENT) {
                            String elName = event.asStartElement().getName().getLocalPart();
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX,
                                    OUTPUT_NAMESPACE, elName));
                            Iterator<?> nsIterator = event.asStartElement().getNamespaces();
                            while (nsIterator.hasNext()) {
                                Namespace ns = (Namespace) nsIterator.next();
                                if (!ns.isDefaultNamespaceDeclaration()) {
                                    outputWriter.add(ns);
                                }
                            }

                            Iterator<?> attrIterator = event.asStartElement().getAttributes();
                            while (attrIterator.hasNext()) {
                                Attribute attr = (Attribute) attrIterator.next();
                                outputWriter.add(attr);
                            }
                        } else if (event.getEventType() == XMLEvent.END_ELEMENT) {
                            String elName = event.asEndElement().getName().getLocalPart();
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX,
                                    OUTPUT_NAMESPACE, elName));
                        } else {
                            outputWriter.add(event);
                        }
                    } else {
                        // Outside a record only namespace declarations are kept, for replay on the
                        // next record.
                        if (event.getEventType() == XMLEvent.START_ELEMENT) {
                            collectDefinedNamespaces(event.asStartElement());
                        }
                    }
                }

                event = inputReader.nextEvent();
                eof = event.isEndDocument();
            }
        } catch (XMLStreamException ex) {
            // A StAX parse error cannot be read past, so the input portion read so far is saved
            // and reading stops for good.
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(),
                    ex.getMessage());
            eof = true; //stop processing
        } catch (Exception ex) {
            // Other failures are reported the same way but leave eof as it was; this call still
            // yields no portion, because lastPortion stays null.
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(),
                    ex.getMessage());
        }
    }

    /**
     * Keyed by prefix, so a later declaration of the same prefix replaces an earlier one; the
     * table only grows across records.
     */
    private void collectDefinedNamespaces(StartElement element) {
        Iterator<?> it = element.getNamespaces();
        while (it.hasNext()) {
            Namespace ns = (Namespace) it.next();
            if (!ns.isDefaultNamespaceDeclaration()) {
                definedNameSpaces.put(ns.getPrefix(), ns);
            }
        }
    }

    protected Hashtable<String, Namespace> definedNameSpaces = new Hashtable<String, Namespace>();

    /**
     * Closes the root opened by createOutputWriter, ends the document and flushes, so the buffer
     * holds a complete document before it is handed out.
     */
    private void completeOutput(XMLEventWriter outputWriter) throws XMLStreamException {
        outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
                OUTPUT_ELM_ROOT));
        outputWriter.add(eventFactory.createEndDocument());
        outputWriter.flush();
    }

    protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
    protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
    protected ByteArrayOutputStream outputStream = null;
    /**
     * Initial capacity only; the buffers grow as needed.
     */
    private static final int OUTPUT_MIN_SIZE = 256;

    protected XMLEventWriter createOutputWriter() throws XMLStreamException {

        outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
        XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
        retVal.add(eventFactory.createStartDocument());
        retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,
                OUTPUT_ELM_ROOT));
        // Declaring the namespace and also setting it as the writer's default makes every element
        // written with the empty prefix appear unprefixed.
        retVal.add(eventFactory.createNamespace(OUTPUT_NAMESPACE));
        retVal.setDefaultNamespace(OUTPUT_NAMESPACE);
        //add Origin of the file
        retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
        // origin is copied from the processor in setProcessor and is repeated in every portion.
        retVal.add(eventFactory.createCharacters(origin));
        retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
        
        //for a FileProcessor2 also add Service Provider External Reference Id
        if (fileProcessor instanceof FileProcessor2){
        	String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
        	retVal.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,OUTPUT_ELM_SP_EXT_REF_ID));
    		retVal.add(eventFactory.createCharacters(spExtRefId));
    		retVal.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE,OUTPUT_ELM_SP_EXT_REF_ID));       	
        }
        
        return retVal;
    }

    protected void initInputReader() throws XMLStreamException, FactoryConfigurationError,
            IOException {
        // The header up to MeterExceptionCollection is read before any skipping, so the header
        // text and the namespace table are always built from the start of the file.
        if (inputReader == null) {
            inputReader =
                    new XmlEventTrackingReader(createInputFactory().createXMLEventReader(input, "UTF-8"));
            inputReader.collectHeaderInfo();
            if (startPosition > 0) {
                skipTo(startPosition);
            }
        }

    }

    private static XMLInputFactory createInputFactory() {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // External entities are switched off, and any entity the resolver is asked for gets an
        // empty stream, so entity lookups read nothing outside the input.
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        factory.setXMLResolver(new XMLResolver() {
            @Override
            public Object resolveEntity(String publicID, String systemID, String baseURI,
                    String namespace) {
                return new ByteArrayInputStream(new byte[0]);
            }
        });
        return factory;
    }

    /**
     * Counts MeterException end tags. With skipToPosition 3 it returns right after the third
     * record closes, leaving recordCount at 3, so the next load emits the fourth record. No
     * collection is open yet, so nothing is copied while skipping.
     */
    protected void skipTo(long skipToPosition) throws XMLStreamException {
        if (skipToPosition <= 0) {
            return;
        }
        XMLEvent event = inputReader.nextEvent(); //get next tag
        // If the document holds fewer records than asked for, it is read to the end.
        while (!event.isEndDocument()) {
            if (event.getEventType() == XMLEvent.END_ELEMENT) {
                String elName = event.asEndElement().getName().getLocalPart();
                if (INPUT_ELM_MeterException.equals(elName)) {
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

    protected XmlEventTrackingReader inputReader = null;

    /**
     * Wraps the real event reader so that, between startResult and stopCollect, every event handed
     * out by nextEvent is also written to a side buffer. Only nextEvent is tracked; next, nextTag
     * and peek go straight to the wrapped reader and bypass the copy.
     */
    public class XmlEventTrackingReader implements XMLEventReader {
        /**
         * Closes the input's outer elements by local name with no prefixes, so header plus record
         * plus this tail form one document for an invalid-row report.
         */
        private static final String CUR_PORT_END = "</"
                + INPUT_ELM_MeterExceptionCollection
                + "></input></ExceptionsArrived>";

        protected ByteArrayOutputStream curResultPortion = null;
        protected XMLEventWriter resultWriter = null;

        protected String headerPortion = "";

        private XMLEventReader target = null;
        private XMLEvent lastEvent = null;

        public XmlEventTrackingReader(XMLEventReader target) throws XMLStreamException {
            this.target = target;
        }

        /**
         * Reads the wrapped reader directly rather than through nextEvent, so header events are
         * never copied as record events. It stops right after writing the MeterExceptionCollection
         * start tag; if that tag never comes, the whole document is read and eof becomes true.
         */
        protected void collectHeaderInfo() throws XMLStreamException, IOException {
            ByteArrayOutputStream headerOutputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
            XMLEventWriter headerWriter = outputFactory.createXMLEventWriter(headerOutputStream);
            XMLEvent event = target.nextEvent();
            while (!event.isEndDocument()) {
                headerWriter.add(event);
                if (event.getEventType() == XMLEvent.START_ELEMENT) {
                    collectDefinedNamespaces(event.asStartElement());
                    String elName = event.asStartElement().getName().getLocalPart();
                    if (INPUT_ELM_MeterExceptionCollection.equals(elName)) {
                        break;
                    }
                }
                event = target.nextEvent();
                eof = event.isEndDocument();
            }
            // An empty text event makes the writer finish the pending MeterExceptionCollection
            // start tag before the buffer is turned into text.
            headerWriter.add(eventFactory.createCharacters(""));
            headerWriter.flush();
            headerPortion = headerOutputStream.toString();
            headerWriter.close();
            headerOutputStream.close();
        }

        /**
         * Rebuilds the current record as a document: the header, the raw events copied so far for
         * the record, then CUR_PORT_END. Before any record has started, only the header and the
         * tail are returned.
         */
        public byte[] getCurrentInputPortion() {
            StringBuilder sb = new StringBuilder(headerPortion.toString());
            if (curResultPortion != null) {
                if (resultWriter != null) {
                    try {
                        resultWriter.flush();
                    } catch (XMLStreamException e) {
                        // the copy keeps whatever content was already written
                    }
                }
                sb.append(curResultPortion.toString());
            }
            sb.append(CUR_PORT_END);
            return sb.toString().getBytes();
        }

        /**
         * Starts a fresh side buffer and holds the record's start event as lastEvent, so it is
         * written on the following nextEvent call, ahead of the record's content.
         */
        public void startResult(XMLEvent startEvent) throws XMLStreamException {
            curResultPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
            resultWriter = outputFactory.createXMLEventWriter(curResultPortion);
            lastEvent = startEvent;
        }

        /**
         * Writes the held event only when addLast is true, then detaches the writer; the buffer
         * stays readable by getCurrentInputPortion until the next startResult.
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
            // Writes the previously returned event, not the new one, so the event the caller is
            // handling now is copied only when the next one is requested or stopCollect(true)
            // runs.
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

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        // Every portion this parser produces is counted as an EVENT transaction.
        return FileProcessor.TransactionType.EVENT;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type) {
        // Only EVENT has a count; it equals recordCount and so includes skipped records.
        return type.equals(FileProcessor.TransactionType.EVENT) ? recordCount : 0;
    }

    @Override
    public byte[] getCurrentInputPortion() {
        // Before the reader exists there is nothing to report, so an empty array is returned.
        return inputReader != null ? inputReader.getCurrentInputPortion() : new byte[0];
    }

    @Override
    public java.io.InputStream getNextStream() throws java.io.IOException {
        java.io.InputStream retVal = null;
        // Returns null once eof is set or when a load produced no portion; otherwise it returns a
        // new stream over a copy of the finished buffer.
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

    @Override
    public int getTotalExpected() {
        // Always -1, because records are counted only as they are read.
        return -1;
    }

    @Override
    public void setInputStream(java.io.InputStream input) {
        this.input = input;
    }

    @Override
    public void setProcessor(FileProcessor processor) {
        this.fileProcessor = processor;
        // The origin is read once here and written into every later portion.
        this.origin = fileProcessor.getOrigin();
    }

    @Override
    public void setStartPosition(long position) {
        // Used only when the reader is first created; a later call does not move a reader that is
        // already open.
        startPosition = position;
    }
}
