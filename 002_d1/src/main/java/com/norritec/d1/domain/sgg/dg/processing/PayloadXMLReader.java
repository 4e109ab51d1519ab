/*
 * Streams an XML payload with StAX and returns it one record at a time as standalone W3C DOM
 * elements. The first readRecord call copies the root start tag, plus anything read before the
 * first record, into a header document, then reads the first record's subtree. Later calls skip
 * ahead to the next start tag and read that subtree. getCurrentInputPortion and getRecordParent
 * build their results from the header and the current record, cache them until the next record is
 * read, and need a prior readRecord that returned a record.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PayloadXMLReader implements XMLReader {

	public XMLInputFactory getInputFactory() {
		if (inputFactory == null) {
			inputFactory = XMLInputFactory.newInstance();
			// Do not resolve external entities of the payload
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		}
		return inputFactory;
	}

	public XMLOutputFactory getOutputFactory() {
		if (outputFactory == null) {
			outputFactory = XMLOutputFactory.newInstance();
		}
		return outputFactory;
	}

	private static final Logger logger = LoggerFactory.getLogger(PayloadXMLReader.class);

	private InputStream stream;
	private XMLEventReader reader;
	private org.w3c.dom.Element currentRecord;
	private org.w3c.dom.Element currentRecordParent;
	private org.w3c.dom.Document header;
	byte[] currentInputPortion;

	private XMLInputFactory inputFactory;
	private XMLOutputFactory outputFactory;

	public PayloadXMLReader(InputStream stream) {
		this.stream = stream;
	}

	@Override
	public org.w3c.dom.Element readRecord() throws IOException {
		initReader();

		// currentRecord is null at the start, and again once the records run out; a call after
		// that re-enters navigateToFirstChild, which finds no events and returns null.
		if (currentRecord == null) {
			currentRecord = navigateToFirstChild();
		} else {
			currentRecord = navigateToNextChild();
		}

		return currentRecord;
	}

	private void initReader() {

		if (reader == null) {
			try {
				reader = getInputFactory().createXMLEventReader(stream);
			} catch (XMLStreamException | FactoryConfigurationError e) {
				throw LoggedException.wrap(logger, "Unexpected Exception", e);
			}
		}

	}

	/**
	 * firstElement separates the root start tag, which goes into the header, from the next start
	 * tag, which is left unconsumed for readToDocument.
	 */
	private org.w3c.dom.Element navigateToFirstChild() {

		boolean firstElement;
		header = XMLUtils.createNewDomDocument();
		XMLEventWriter headerWriter = null;

		try {
			headerWriter = getOutputFactory().createXMLEventWriter(new DOMResult(header));
			firstElement = true;
		} catch (XMLStreamException | FactoryConfigurationError e1) {
			throw LoggedException.wrap(logger, "Unexpected Exception", e1);
		}

		while (reader.hasNext()) {

			try {
				XMLEvent event = reader.peek();

				if (event.isStartElement()) {
					if (!firstElement) {
						headerWriter.close();
						return readToDocument().getDocumentElement();
					} else {
						firstElement = false;
						reader.nextEvent();
					}
				} else {
					reader.nextEvent();
				}

				// Only the start-document event is kept out of the header; the root start tag and
				// any whitespace or comments before the first record are written.
				if (!event.isStartDocument()) {
					headerWriter.add(event);
				}

			} catch (XMLStreamException e) {
				throw LoggedException.wrap(logger, "Unexpected XMLStreamException", e);
			}
		}

		return null;
	}

	private void flushCache() {
		currentInputPortion = null;
		currentRecordParent = null;
	}

	private org.w3c.dom.Element navigateToNextChild() {

		// Clearing the caches keeps them from describing the previous record.
		flushCache();

		while (reader.hasNext()) {

			try {
				XMLEvent event = reader.peek();
				// Text, comments and end tags between records, including the root end tag, are
				// skipped.
				if (event.isStartElement()) {
					return readToDocument().getDocumentElement();
				} else {
					reader.nextEvent();
				}

			} catch (XMLStreamException e) {
				throw LoggedException.wrap(logger, "Unexpected XMLStreamException", e);
			}
		}

		return null;
	}

	private Document readToDocument() throws XMLStreamException {
		XMLEvent event = reader.peek();
		if (!event.isStartElement()) {
			throw new IllegalArgumentException("reader must be on START_ELEMENT event");
		}

		Document document = XMLUtils.createNewDomDocument();
		XMLEventWriter writer = getOutputFactory().createXMLEventWriter(new DOMResult(document));
		// For <a><b/></a>, depth goes 1, 2, 1, 0, so the loop stops right after </a>.
		int depth = 0;
		do {
			event = reader.nextEvent();
			writer.add(event);

			if (event.isStartElement()) {
				depth++;
			} else if (event.isEndElement()) {
				depth--;
			}
		} while (reader.hasNext() && !(event.isEndElement() && depth <= 0));

		return document;
	}

	@Override
	public void getCurrentInputPortion(BufferedOutputStream output) {

		try {
			// Built once per record by appending a copy of the record to a copy of the header
			// root; getBytes uses the platform default charset.
			if (null == currentInputPortion) {

				Document document = XMLUtils.createNewDomDocument();

				Node clonedHeader = header.getDocumentElement().cloneNode(true);
				document.adoptNode(clonedHeader);
				document.appendChild(clonedHeader);

				Node clonedRecord = currentRecord.cloneNode(true);
				document.adoptNode(clonedRecord);
				document.getDocumentElement().appendChild(clonedRecord);

				String currentInputPortionString = XMLUtils.formatXMLObject(document);
				currentInputPortion = currentInputPortionString.getBytes();
			}

			output.write(currentInputPortion);

		} catch (IOException e) {
			throw LoggedException.wrap(logger, "Unexpected IOException", e);
		}
	}

	@Override
	public Element getRecordParent() throws IOException {

		// A copy of the header root in its own document, so appending to it leaves header
		// unchanged.
		if (currentRecordParent == null) {
			Document document = XMLUtils.createNewDomDocument();

			currentRecordParent = (Element) header.getDocumentElement().cloneNode(true);
			document.adoptNode(currentRecordParent);
			document.appendChild(currentRecordParent);
		}

		return currentRecordParent;
	}

}
