/*
 * Streams an XML device list through StAX and turns each initialMeasurementData record into a
 * standalone output XML document, enriched with values from the device header that precedes it.
 * loadNextPortion reads events through the tracking reader, which is created once on the first
 * call and then skips to startPosition. processDevice stores the header values in fields, and
 * processData copies the next data record while inserting those values. The tracking reader copies
 * the raw events of the current header and record, so a failing record can be passed to
 * saveInvalidRow. curDataIndex and recordCount advance once per finished record.
 */
package com.norritec.d1.domain.sgg.dg.osb.xml;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.dg.osb.common.FileParserGeneric;

import java.io.ByteArrayOutputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

public class FileParserXML extends FileParserGeneric
{
    /**
     * Delegating reader that copies the consumed events of the current device and data
     * portions into buffers, so the raw input of a failing record can be reported.
     */
    public class XmlEventTrackingReader implements XMLEventReader
    {
        /**
         * Raw copy of the current data record. startData replaces it for each record.
         */
        protected ByteArrayOutputStream curDataPortion = null;
        protected XMLEventWriter curDataPortionWriter = null;
        /**
         * Raw copy of the current device header. It is replaced only by startDev, so every data
         * record of one device is reported with the same header.
         */
        protected ByteArrayOutputStream curDevPortion = null;
        protected XMLEventWriter curDevPortionWriter = null;
        /**
         * The writer that currently receives copied events: one of the two writers above, or null
         * when nothing is being collected.
         */
        protected XMLEventWriter curWriter = null;
        /**
         * The event last returned by nextEvent. It is written to curWriter only when the following
         * event is requested, which lets stopCollect decide whether this final event belongs to
         * the copy.
         */
        private XMLEvent lastEvent = null;
        private XMLEventReader target = null;

        public XmlEventTrackingReader(XMLEventReader target)
        {
            super();
            this.target = target;
        }

        @Override
        public void close() throws XMLStreamException
        {
            target.close();
        }

        /**
         * Ends any active collection, keeping the pending event, then returns the header copy
         * followed by the record copy inside a deviceList root. Failures while flushing are
         * swallowed, so an error report still gets whatever was collected. The text is converted
         * with the platform default charset.
         */
        public byte[] getCurrentInputPortion()
        {
            try
            {
                stopCollect(true);
            }
            catch (Exception ex)
            {
                // ignore
            }
            StringBuilder sb = new StringBuilder(CUR_PORT_START);
            if (curDevPortion != null)
            {
                sb.append(curDevPortion.toString());
            }
            if (curDataPortion != null)
            {
                sb.append(curDataPortion.toString());
            }
            sb.append(CUR_PORT_END);
            return sb.toString().getBytes();
        }

        @Override
        public String getElementText() throws XMLStreamException
        {
            return target.getElementText();
        }

        @Override
        public Object getProperty(String name) throws IllegalArgumentException
        {
            return target.getProperty(name);
        }

        @Override
        public boolean hasNext()
        {
            return target.hasNext();
        }

        @Override
        public Object next()
        {
            return target.next();
        }

        /**
         * Only this method copies events. Events read through next, nextTag or peek go straight to
         * the delegate and never appear in the collected portion.
         */
        @Override
        public XMLEvent nextEvent() throws XMLStreamException
        {
            if ((lastEvent != null) && (curWriter != null))
            {
                curWriter.add(lastEvent);
            }
            lastEvent = target.nextEvent();
            return lastEvent;
        }

        @Override
        public XMLEvent nextTag() throws XMLStreamException
        {
            return target.nextTag();
        }

        @Override
        public XMLEvent peek() throws XMLStreamException
        {
            return target.peek();
        }

        @Override
        public void remove()
        {
            target.remove();
        }

        /**
         * The start tag has already been consumed by the caller. Setting it as lastEvent makes the
         * next nextEvent call write it into the new data buffer.
         */
        public void startData(XMLEvent startEvent) throws XMLStreamException
        {
            curDataPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
            curDataPortionWriter = outputFactory.createXMLEventWriter(curDataPortion);
            curWriter = curDataPortionWriter;
            lastEvent = startEvent;
        }

        /**
         * Same seeding as startData, but for the device header buffer. The old header copy is
         * dropped here.
         */
        public void startDev(XMLEvent startEvent) throws XMLStreamException
        {
            curDevPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
            curDevPortionWriter = outputFactory.createXMLEventWriter(curDevPortion);
            curWriter = curDevPortionWriter;
            lastEvent = startEvent;
        }

        /**
         * addLast true keeps the pending event, such as the closing data tag just read. addLast
         * false drops it, which processDevice uses so the initialMeasurementDataList start tag
         * stays out of the header copy. Calling this when nothing is being collected does nothing.
         */
        public void stopCollect(boolean addLast) throws XMLStreamException
        {
            if (curWriter == null)
            {
                return;
            }
            if (addLast && (lastEvent != null))
            {
                curWriter.add(lastEvent);
            }
            curWriter.flush();
            curWriter = null;
            lastEvent = null;
        }
    }

    /**
     * Closes device as well, because the header copy stops before initialMeasurementDataList and
     * never contains the device closing tag.
     */
    private static final String CUR_PORT_END = "</device></deviceList>";
    private static final String CUR_PORT_START = "<deviceList>";
    protected static final String ERROR_INVALID_RECORD = "Invalid input record";
    private static final String INPUT_ELM_DATA = "initialMeasurementData";
    private static final String INPUT_ELM_DATALIST = "initialMeasurementDataList";
    private static final String INPUT_ELM_DEV = "device";
    private static final String INPUT_ELM_DI = "deviceId";
    private static final String INPUT_ELM_DIN = "deviceIdentifierNumber";
    private static final String INPUT_ELM_HE = "headEnd";
    private static final String INPUT_ELM_HEE = "headEndExternalId";
    private static final String INPUT_ELM_PREVEE = "preVEE";
    private static final String OUTPUT_ELM_DEVID = "deviceId";
    private static final String OUTPUT_ELM_DEVIDN = "dvcIdN";
    private static final String OUTPUT_ELM_IMD_TYPE = "imdType";
    private static final String OUTPUT_ELM_ORIGIN = "externalId";
    private static final String OUTPUT_ELM_PD = "processData";
    private static final String OUTPUT_ELM_SP = "serviceProvider";
    private static final String OUTPUT_ELM_SPEXT = "serviceProviderExternalId";
    private static final String OUTPUT_IMD_TYPE = "D1IL";
    /**
     * Initial capacity of each byte buffer. The buffers grow past it as needed.
     */
    private static final int OUTPUT_MIN_SIZE = 5000;
    private static final String OUTPUT_NAMESPACE = "";
    protected static final String OUTPUT_PREFIX = "";
    protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;

    /**
     * Zero-based index of the next data record, counting records skipped by skipToStartPosition.
     * getPosition returns it, and it is the position given for an invalid row.
     */
    protected long curDataIndex = 0L;
    /**
     * The four device values are reset at each device start, so a device that lacks one of them
     * does not inherit the previous device's value.
     */
    private String deviceId = null;
    private String deviceIdentifierNumber = null;
    protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
    private String headEnd = null;
    private String headEndExternalId = null;
    protected XmlEventTrackingReader inputReader = null;
    protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
    protected ByteArrayOutputStream outputStream = null;
    protected int recordCount = 0;

    /**
     * Reads the text directly after a start element. Adjacent character events are joined, because
     * the parser may split one text, for example "AB", "&", "C" from AB&amp;C, which gives "AB&C".
     * An immediate end tag yields null. Any other event, such as a nested element or a comment,
     * throws. When text is present, one event past it (normally the end tag) is also consumed.
     */
    private String getCharatersOrNull(XmlEventTrackingReader inpReader) throws XMLStreamException
    {
        String retVal = null;
        XMLEvent event = inpReader.nextEvent();
        if (event.isCharacters())
        {
            retVal = event.asCharacters().getData();
            event = inpReader.nextEvent();
            if (event.isCharacters())
            {
                StringBuilder sb = new StringBuilder(retVal);
                sb.append(event.asCharacters().getData());
                event = inpReader.nextEvent();
                while (event.isCharacters())
                {
                    sb.append(event.asCharacters().getData());
                    event = inpReader.nextEvent();
                }
                retVal = sb.toString();
            }
        }
        else if (!event.isEndElement())
        {
            throw new XMLStreamException("Invalid structure. Expected characters.");
        }
        return retVal;
    }

    @Override
    public byte[] getCurrentInputPortion()
    {
        // Before the first loadNextPortion there is no reader, so an empty array is returned.
        return inputReader == null ? new byte[0] : inputReader.getCurrentInputPortion();
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType()
    {
        return FileProcessor.TransactionType.USAGE;
    }

    /**
     * Built on the first call only, so skipToStartPosition runs once per parser. External entities
     * are disabled and the input is decoded as UTF-8.
     */
    protected XmlEventTrackingReader getInputReader() throws XMLStreamException, FactoryConfigurationError
    {
        if (inputReader == null)
        {
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            inputReader = new XmlEventTrackingReader(inputFactory.createXMLEventReader(input, "UTF-8"));
            skipToStartPosition();
        }
        return inputReader;
    }

    /**
     * Each call replaces outputStream with a fresh buffer and starts a new document, so every
     * portion stands alone with its own XML declaration.
     */
    protected XMLEventWriter getOutputWriter() throws XMLStreamException
    {
        outputStream = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
        XMLEventWriter retVal = outputFactory.createXMLEventWriter(outputStream);
        retVal.add(eventFactory.createStartDocument());
        return retVal;
    }

    @Override
    public long getPosition()
    {
        return curDataIndex;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type)
    {
        // Only USAGE transactions are counted; every other type reports 0.
        return type.equals(FileProcessor.TransactionType.USAGE) ? recordCount : 0;
    }

    /**
     * Delivers at most one record per call. Device headers met on the way update the stored
     * values. The first data element is transformed into lastPortion, and the call stops there. If
     * the document ends first, lastPortion is not assigned in this call and eof becomes true.
     */
    @Override
    protected void loadNextPortion()
    {
        // Captured before any reading starts. curDataIndex advances only when a record completes,
        // so a failure is reported with the failing record's own index.
        long curInputPosition = curDataIndex;
        try
        {
            XMLEventWriter outputWriter = getOutputWriter();
            XmlEventTrackingReader inpReader = getInputReader();
            if (!inpReader.hasNext())
            {
                eof = true;
                return;
            }
            XMLEvent event = inpReader.nextEvent();
            while (!event.isEndDocument())
            {
                if (event.getEventType() == XMLStreamConstants.START_ELEMENT)
                {
                    String elName = event.asStartElement().getName().getLocalPart();
                    if (INPUT_ELM_DEV.equals(elName))
                    {
                        // Returns after the initialMeasurementDataList start tag, and the scan
                        // then continues to that list's first data element.
                        processDevice(event, inpReader);
                    }
                    if (INPUT_ELM_DATA.equals(elName))
                    {
                        processData(event, inpReader, outputWriter);
                        outputWriter.flush();
                        lastPortion = outputStream.toByteArray();
                        break;
                    }
                }
                event = inpReader.nextEvent();
                eof = event.isEndDocument();
            }
        }
        catch (XMLStreamException ex)
        {
            // After a stream error the reader cannot reliably continue, so parsing stops. Other
            // exceptions only record the row, and the next call resumes from where reading
            // stopped.
            eof = true;
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
        }
        catch (Exception ex)
        {
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ex.getMessage());
        }
    }

    /**
     * Copies the data element event by event into the output and adds elements at two points.
     * imdType, externalId and an optional dvcIdN go first inside preVEE. serviceProvider,
     * serviceProviderExternalId and processData/deviceId go just before the closing data tag.
     * Example: a record with preVEE gives preVEE > imdType "D1IL", externalId = origin, and then
     * preVEE's own children.
     */
    private void processData(XMLEvent startEvent, XMLEventReader inpReader, XMLEventWriter outputWriter) throws XMLStreamException
    {
        inputReader.startData(startEvent);
        // The start tag was read by loadNextPortion, so it is written here before the loop.
        outputWriter.add(startEvent);
        XMLEvent event = inpReader.nextEvent();
        while (!event.isEndDocument())
        {
            switch (event.getEventType())
            {
                case XMLStreamConstants.START_ELEMENT:
                    String elName = event.asStartElement().getName().getLocalPart();
                    if (INPUT_ELM_PREVEE.equals(elName))
                    {
                        outputWriter.add(event);
                        outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_IMD_TYPE));
                        outputWriter.add(eventFactory.createCharacters(OUTPUT_IMD_TYPE));
                        outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_IMD_TYPE));
                        outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
                        outputWriter.add(eventFactory.createCharacters(origin));
                        outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_ORIGIN));
                        if (deviceIdentifierNumber != null)
                        {
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_DEVIDN));
                            outputWriter.add(eventFactory.createCharacters(deviceIdentifierNumber));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_DEVIDN));
                        }
                        event = inpReader.nextEvent();
                        // The preVEE start tag was already written above, so the generic add at
                        // the end of the loop is bypassed to avoid writing it twice.
                        continue;
                    }
                    break;
                case XMLStreamConstants.END_ELEMENT:
                    String endElName = event.asEndElement().getName().getLocalPart();
                    if (INPUT_ELM_DATA.equals(endElName))
                    {
                        if (headEnd != null)
                        {
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP));
                            outputWriter.add(eventFactory.createCharacters(headEnd));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SP));
                        }
                        // A FileProcessor2 always supplies this value, even when the device has
                        // its own headEndExternalId. Only other processors fall back to the device
                        // value, and only when that value is present.
                        if (fileProcessor instanceof FileProcessor2)
                        {
                            String spExtRefId = ((FileProcessor2) fileProcessor).getServiceProviderExternalReferenceId();
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SPEXT));
                            outputWriter.add(eventFactory.createCharacters(spExtRefId));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SPEXT));
                        }
                        else if (headEndExternalId != null)
                        {
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SPEXT));
                            outputWriter.add(eventFactory.createCharacters(headEndExternalId));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_SPEXT));
                        }
                        if (deviceId != null)
                        {
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_PD));
                            outputWriter.add(eventFactory.createStartElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_DEVID));
                            outputWriter.add(eventFactory.createCharacters(deviceId));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_DEVID));
                            outputWriter.add(eventFactory.createEndElement(OUTPUT_PREFIX, OUTPUT_NAMESPACE, OUTPUT_ELM_PD));
                        }
                        outputWriter.add(event);
                        // Both counters change only on a complete record, so a record that fails
                        // part way is neither counted nor advanced past in the index.
                        recordCount++;
                        curDataIndex++;
                        // Also adds the closing data tag, which has been written to the output but
                        // is still pending in the raw copy.
                        inputReader.stopCollect(true);
                        return;
                    }
                    break;
            }
            outputWriter.add(event);
            event = inpReader.nextEvent();
        }
    }

    /**
     * Collects header values until the initialMeasurementDataList start tag. Values that appear
     * after that tag in the same device are not read. deviceIdentifierNumber and headEnd fill
     * optional output elements, and deviceId fills processData.
     */
    private void processDevice(XMLEvent startEvent, XmlEventTrackingReader inpReader) throws XMLStreamException
    {
        inputReader.startDev(startEvent);
        headEnd = null;
        headEndExternalId = null;
        deviceId = null;
        deviceIdentifierNumber = null;
        XMLEvent event = inpReader.nextEvent();
        while (!event.isEndDocument())
        {
            if (event.getEventType() == XMLStreamConstants.START_ELEMENT)
            {
                String elName = event.asStartElement().getName().getLocalPart();
                if (INPUT_ELM_DI.equals(elName))
                {
                    deviceId = getCharatersOrNull(inpReader);
                }
                else if (INPUT_ELM_DIN.equals(elName))
                {
                    deviceIdentifierNumber = getCharatersOrNull(inpReader);
                }
                else if (INPUT_ELM_HE.equals(elName))
                {
                    headEnd = getCharatersOrNull(inpReader);
                }
                else if (INPUT_ELM_HEE.equals(elName))
                {
                    headEndExternalId = getCharatersOrNull(inpReader);
                }
                else if (INPUT_ELM_DATALIST.equals(elName))
                {
                    inputReader.stopCollect(false);
                    return;
                }
            }
            event = inpReader.nextEvent();
        }
    }

    protected void skipToStartPosition() throws XMLStreamException
    {
        // startPosition is treated as 1-based. A value of 1 or less means start at the first
        // record. Example: startPosition 4 gives 3 here, curDataIndex becomes 3, and three data
        // closing tags are passed over.
        long adjStartPosition = startPosition > 0 ? startPosition - 1 : 0;
        if (adjStartPosition <= 0)
        {
            return;
        }
        curDataIndex = adjStartPosition;
        XMLEvent event = inputReader.nextEvent();
        while (!event.isEndDocument())
        {
            switch (event.getEventType())
            {
                case XMLStreamConstants.START_ELEMENT:
                    String elName = event.asStartElement().getName().getLocalPart();
                    if (INPUT_ELM_DEV.equals(elName))
                    {
                        // Headers are still read while skipping, so the first delivered record
                        // carries its own device's values.
                        processDevice(event, inputReader);
                    }
                    break;
                case XMLStreamConstants.END_ELEMENT:
                    String endElName = event.asEndElement().getName().getLocalPart();
                    if (INPUT_ELM_DATA.equals(endElName))
                    {
                        adjStartPosition--;
                        if (adjStartPosition == 0)
                        {
                            // Reset so the skip counts as done. The reader now sits just after the
                            // last skipped record.
                            startPosition = 0;
                            return;
                        }
                    }
                    break;
            }
            event = inputReader.nextEvent();
        }
        // The document ended before enough records were found, so the following loadNextPortion
        // calls find no more data.
        startPosition = 0;
    }
}
