/*
 * Splits a seeder export into one XML document per child of the root and hands the documents out
 * one at a time. The base parser calls loadNextPortion repeatedly. The first call opens the reader
 * through getInputReader, which records the root start element and skips to the start position.
 * Each call then copies the next child through processRecord. Between calls the reader's place in
 * the stream, curPortion, currentType, the two counters and curDataIndex carry the state, so one
 * instance reads one input from start to end.
 */
package com.norritec.d1.domain.sgg.dg.osb.seeder;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.dg.osb.common.FileParserGeneric;

import java.io.ByteArrayOutputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Splits a file of exported seeders (initial measurement data and device events, each a child of
 * the root element) into one output document per seeder, wrapped in a copy of the root element.
 */
public class FileParserSeeder extends FileParserGeneric
{
    private static final String ELM_EVENT = "D1-DeviceEventSeeder";
    /**
     * Initial capacity of each output buffer in bytes; larger seeders simply grow the buffer.
     */
    private static final int OUTPUT_MIN_SIZE = 5000;

    /**
     * Number of seeders consumed so far, skipped ones included, so after the third seeder of the
     * file is loaded it reads 3.
     */
    protected long curDataIndex = 0L;
    protected XMLEventFactory eventFactory = XMLEventFactory.newInstance();
    protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
    protected XMLEventReader inputReader = null;
    private StartElement rootElement = null;
    /**
     * Raw copy of the current seeder alone, without the root wrapper; it is what invalid rows
     * report.
     */
    private ByteArrayOutputStream curPortion = null;
    /**
     * Starts as USAGE and changes only when processRecord begins a record.
     */
    private FileProcessor.TransactionType currentType = FileProcessor.TransactionType.USAGE;
    private int usageCount = 0;
    private int eventCount = 0;

    @Override
    public byte[] getCurrentInputPortion()
    {
        // Empty before the first record, and after a failure that struck before processRecord made
        // a new buffer, because loadNextPortion clears curPortion first.
        return curPortion == null ? new byte[0] : curPortion.toByteArray();
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType()
    {
        return currentType;
    }

    @Override
    public long getPosition()
    {
        return curDataIndex;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type)
    {
        // Every type other than EVENT gets the usage count.
        return type.equals(FileProcessor.TransactionType.EVENT) ? eventCount : usageCount;
    }

    /**
     * Creates the reader on first use, moves it past the root start element and skips the records
     * before the start position.
     */
    protected XMLEventReader getInputReader() throws XMLStreamException, FactoryConfigurationError
    {
        if (inputReader == null)
        {
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            // External entities are not resolved while reading.
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            inputReader = inputFactory.createXMLEventReader(input, "UTF-8");
            // Moves past whatever comes before the root start element; a document with no element
            // ends in the exception below, which loadNextPortion turns into end of input.
            XMLEvent event = inputReader.nextEvent();
            while (!event.isStartElement())
            {
                if (event.isEndDocument())
                {
                    throw new XMLStreamException("No root element");
                }
                event = inputReader.nextEvent();
            }
            // Kept so that every output document is wrapped in the same root start element, with
            // its attributes and namespaces.
            rootElement = event.asStartElement();
            // Runs before any record is read, so loadNextPortion begins at the wanted seeder.
            skipToStartPosition();
        }
        return inputReader;
    }

    @Override
    protected void loadNextPortion()
    {
        // Captured first so an invalid row is reported at the index of the seeder that failed;
        // curDataIndex only grows after a record is fully copied.
        long curInputPosition = curDataIndex;
        // Cleared so a failure before processRecord reports an empty portion rather than the
        // previous seeder.
        curPortion = null;
        try
        {
            XMLEventReader inpReader = getInputReader();
            // Whitespace and the root's end element are passed over here; because processRecord
            // consumes a whole child, the next start element met is the next sibling.
            XMLEvent event = inpReader.nextEvent();
            while (!event.isEndDocument())
            {
                if (event.isStartElement())
                {
                    // One seeder per call; the wrapped document goes into lastPortion.
                    lastPortion = processRecord(event.asStartElement(), inpReader);
                    return;
                }
                event = inpReader.nextEvent();
            }
            // Reached only when no further child exists.
            eof = true;
        }
        catch (XMLStreamException ex)
        {
            // A stream error ends the input, as the rest of the file can't be read.
            eof = true;
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ERROR_INVALID_RECORD + ": " + ex.getMessage());
        }
        catch (Exception ex)
        {
            // Other failures leave eof as it is, so a later call reads on from wherever the reader
            // stopped.
            fileProcessor.saveInvalidRow(curInputPosition, getCurrentInputPortion(), ERROR_INVALID_RECORD + ": " + ex.getMessage());
        }
    }

    /**
     * Copies one seeder element into a document rooted at a copy of the input root, and into the
     * current input portion.
     */
    private byte[] processRecord(StartElement startEvent, XMLEventReader inpReader) throws XMLStreamException
    {
        // Only elements named ELM_EVENT count as events; any other child counts as usage.
        currentType = ELM_EVENT.equals(startEvent.getName().getLocalPart()) ? FileProcessor.TransactionType.EVENT
                : FileProcessor.TransactionType.USAGE;
        // Two writers receive the same events: output gets a full document, and curPortion gets
        // only the seeder.
        ByteArrayOutputStream output = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
        XMLEventWriter outputWriter = outputFactory.createXMLEventWriter(output, "UTF-8");
        curPortion = new ByteArrayOutputStream(OUTPUT_MIN_SIZE);
        XMLEventWriter portionWriter = outputFactory.createXMLEventWriter(curPortion, "UTF-8");

        // A start document and the stored root start element open the output, so each portion is a
        // standalone document.
        outputWriter.add(eventFactory.createStartDocument("UTF-8"));
        outputWriter.add(rootElement);
        XMLEvent event = startEvent;
        // Counts the open elements within this seeder. For <A><B/></A> it goes 1, 2, 1, 0, and the
        // loop stops on A's end without reading past it, which leaves the reader just after the
        // seeder.
        int depth = 0;
        do
        {
            if (event.isEndDocument())
            {
                // Flushed so the error report shows the part of the seeder read so far.
                portionWriter.flush();
                throw new XMLStreamException("Unexpected end of input in " + startEvent.getName().getLocalPart());
            }
            if (event.isStartElement())
            {
                depth++;
            }
            else if (event.isEndElement())
            {
                depth--;
            }
            outputWriter.add(event);
            portionWriter.add(event);
            // No further event is read once the seeder closes.
            if (depth > 0)
            {
                event = inpReader.nextEvent();
            }
        }
        while (depth > 0);
        portionWriter.flush();
        // The root is closed by name, matching the start element written above.
        outputWriter.add(eventFactory.createEndElement(rootElement.getName(), null));
        outputWriter.add(eventFactory.createEndDocument());
        outputWriter.flush();

        // Counters move only after the whole seeder has been copied, so a failed record counts
        // nowhere.
        curDataIndex++;
        if (currentType == FileProcessor.TransactionType.EVENT)
        {
            eventCount++;
        }
        else
        {
            usageCount++;
        }
        return output.toByteArray();
    }

    /**
     * startPosition counts from 1: startPosition 3 skips two seeders, while 0 or 1 skips nothing.
     */
    protected void skipToStartPosition() throws XMLStreamException
    {
        // Converts startPosition to a count of seeders to skip; for example, 3 becomes 2.
        long adjStartPosition = startPosition > 0 ? startPosition - 1 : 0;
        int depth = 0;
        while (adjStartPosition > 0)
        {
            // Peeks first so that the root's own end element, met at depth 0, is left unread for
            // loadNextPortion, which then reaches end of document. A start position beyond the
            // last seeder therefore yields no records.
            XMLEvent event = inputReader.peek();
            if (event == null || event.isEndDocument() || (depth == 0 && event.isEndElement()))
            {
                break;
            }
            inputReader.nextEvent();
            if (event.isStartElement())
            {
                depth++;
            }
            else if (event.isEndElement() && --depth == 0)
            {
                adjStartPosition--;
                curDataIndex++;
            }
        }
        // Reset so the skip is done only once.
        startPosition = 0;
    }
}
