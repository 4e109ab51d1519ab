/*
 * Adapts a PayloadParser obtained from a user exit to the FileParser contract used by the file
 * processor. The processor passes the raw input through setInputStream, which wraps it in a
 * BufferedInputStream for the parser. Each getNextStream call then asks the parser for its next
 * Plain XML document and serializes it into an in-memory byte stream, returning null when the
 * parser yields none. Position, expected total and transaction counts are read straight from the
 * parser, and every transaction is reported as USAGE. Restarting at a given position is refused,
 * so processing has to begin at the start of the input.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;
import com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class MSMFileParserViaUserExit implements FileParser {

	private static final Logger logger = LoggerFactory.getLogger(MSMFileParserViaUserExit.class);
	private static final String INVOKE_ERROR_MESSAGE = "MSMFileParserViaUserExit does not support recovery from processing interruption.";
	/**
	 * Supplied by the constructor; the delegating methods call it without a null check.
	 */
	private PayloadParser parser = null;
	/**
	 * Set by setProcessor and used only in getNextStream to record a portion that failed, so it
	 * has to be set before the first failure.
	 */
	private FileProcessor fileProcessor;
	/**
	 * Holds only the duration of the most recent getNextPlainXML call, because each getNextStream
	 * overwrites it.
	 */
	private long totalParsingTime = 0;
	
	public MSMFileParserViaUserExit(PayloadParser parser) {
		super();
		this.parser = parser;
	}

	@Override
	public FileProcessor.TransactionType getCurrentTransactionType() {
		return FileProcessor.TransactionType.USAGE;
	}

	@Override
	public int getTransactionCount(FileProcessor.TransactionType type) {
		// Only USAGE has a count, taken from the parser; any other type, including null, yields 0.
		return type == FileProcessor.TransactionType.USAGE ? parser.getTransactionCount() : 0;
	}

	@Override
	public byte[] getCurrentInputPortion() {
	    byte[] retVal = null;
	    try {
	    	// The parser writes the raw bytes of its current portion into this buffer; the flush
	    	// pushes bytes still held by the BufferedOutputStream through before toByteArray reads
	    	// them, without which the tail could be missing.
	    	ByteArrayOutputStream outputBytes = new ByteArrayOutputStream();
	    	BufferedOutputStream output = new BufferedOutputStream(outputBytes);
			parser.getCurrentInputPortion(output);
	    	output.flush();
	    	retVal = outputBytes.toByteArray(); 
	    } catch (IOException e) {
		    throw LoggedException.wrap(logger,
		    			"Unable to get the current input portion from payload parser:", e);
	    }
	    return retVal;
	  }

	@Override
	public InputStream getNextStream() {
		InputStream retVal = null;
		try {
			long parseStart = logger.getTime();
			Document plainXML = parser.getNextPlainXML();
			totalParsingTime = logger.getTime() - parseStart;
			if (NullHelper.notNull(plainXML)) {
				retVal = this.convertDocument2Stream(plainXML);
			}
		} catch (Exception ex) {
			if (logger.isDebugEnabled()) {
				StringWriter errors = new StringWriter();
				ex.printStackTrace(new PrintWriter(errors));
				logger.debug(errors.toString());
			}
			fileProcessor.saveInvalidRow(getPosition(), getCurrentInputPortion(), ex.getMessage());
		}
		return retVal;
	}

	/**
	 * Serializes the DOM document with an identity Transformer into a byte array and exposes it as
	 * a ByteArrayInputStream, so the whole document is held in memory; a TransformerException is
	 * wrapped through LoggedException.wrap and thrown.
	 */
	public static InputStream  convertDocument2Stream ( Document doc) {
		InputStream retVal = null;
		try
	      {
			ByteArrayOutputStream retValArr = new ByteArrayOutputStream();
	        DOMSource domSource = new DOMSource(doc);
	        StreamResult result = new StreamResult(retValArr);
	        Transformer transformer = XMLParserHelper. getTransformerFactory().newTransformer();
	        transformer.transform(domSource, result);
	        retVal = new ByteArrayInputStream(retValArr.toByteArray());
	      } catch (TransformerException e) {
		    throw LoggedException.wrap(logger,
		    			"Unable to convert Plain XML document to stream", e);
		    }
		return retVal;
	}
	
	
	@Override
	public long getPosition() {
		return parser.getCurrentInputPortionOffset();
	}

	@Override
	public int getTotalExpected() {
		logger.debugTime("Total parsed time is: ", logger.getTime() - totalParsingTime);
		return parser.getTotalExpected();
	}

	@Override
	public void setInputStream(InputStream input) {
		parser.setInput(new BufferedInputStream(input));
	}

	@Override
	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
	}

	@Override
	public void setStartPosition(long position) {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

}
