/*
 * Adapts a user-exit PayloadParser to the FileParser contract. The input stream is handed to the
 * parser, and each getNextStream call pulls the next plain-XML DOM document and serializes it into
 * an in-memory stream. Position, totals and the raw input portion are read straight from the
 * parser, and all transactions are reported as usage. setProcessor must be called before the first
 * failing getNextStream, because failures are recorded through that processor.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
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

/**
 * This implementation of the FileParser expects that the payload is parsed by a user exit of the PayloadProcessingConfiguration,
 * and the result is returned in PlainXML,
 * i.e. the UX must implement the {@link PayloadParser} business component interface.
 */
public class FileParserViaUserExit implements FileParser {
  private static final Logger logger = LoggerFactory.getLogger(FileParserViaUserExit.class);

  private static final String INVOKE_ERROR_MESSAGE = "FileParserViaUserExit does not support recovery from processing interruption.";

  private PayloadParser parser = null;
  private FileProcessor fileProcessor;
  /**
   * Sum of the time spent inside getNextPlainXML across all calls, measured with the logger's
   * clock.
   */
  private long totalParsingTime = 0;

  public FileParserViaUserExit(PayloadParser parser) {
    this.parser = parser;
  }

  @Override
  public FileProcessor.TransactionType getCurrentTransactionType() {
    return FileProcessor.TransactionType.USAGE;
  }

  @Override
  public int getTransactionCount(FileProcessor.TransactionType type) {
    // Any type other than USAGE reports 0, matching getCurrentTransactionType.
    return type == FileProcessor.TransactionType.USAGE ? this.parser.getTransactionCount() : 0;
  }

  @Override
  public byte[] getCurrentInputPortion() {
    byte[] retVal = null;
    try {
      ByteArrayOutputStream outputBytes = new ByteArrayOutputStream() ;
      BufferedOutputStream output = new BufferedOutputStream(outputBytes);
      this.parser.getCurrentInputPortion(output);
      // Flushing makes bytes still held in the buffer reach the byte array before it is copied.
      output.flush();

      retVal = outputBytes.toByteArray();
    } catch (IOException e) {
      throw LoggedException.wrap(logger, "Unable to get the current input portion from payload parser:", e);
    }
    return retVal;
  }

  @Override
  public InputStream getNextStream() {
    // Null is returned both at the end of the input and after a failed row. A failed row is
    // recorded as invalid at the parser's current offset, with the exception message, instead of
    // the exception propagating.
    InputStream retVal = null;
    try {
      long parseStart = logger.getTime();
      Document plainXML = this.parser.getNextPlainXML();
      totalParsingTime += logger.getTime() - parseStart ;
      if (NullHelper.notNull(plainXML)) {
        retVal = convertDocument2Stream(plainXML);
      }
    } catch (Exception ex) {
      if (logger.isDebugEnabled()) {
        StringWriter errors = new StringWriter();
        ex.printStackTrace(new PrintWriter(errors));
        logger.debug(errors.toString());
      }
      this.fileProcessor.saveInvalidRow(this.getPosition(), this.getCurrentInputPortion(), ex.getMessage());
    }
    return retVal;
  }

  /**
   * Serializes the whole document with an identity transformer into memory; a TransformerException
   * is logged and rethrown wrapped.
   */
  public static InputStream convertDocument2Stream(Document doc) {
    InputStream retVal = null;
    try {
      ByteArrayOutputStream retValArr = new ByteArrayOutputStream();
      DOMSource domSource = new DOMSource(doc);
      StreamResult result = new StreamResult(retValArr);
      Transformer transformer = XMLParserHelper.getTransformerFactory().newTransformer();
      transformer.transform(domSource, result);
      retVal = new ByteArrayInputStream(retValArr.toByteArray());
    } catch (TransformerException e) {
      throw LoggedException.wrap(logger, "Unable to convert Plain XML document to stream", e);
    }
    return retVal;
  }

  @Override
  public long getPosition() {
    return this.parser.getCurrentInputPortionOffset();
  }

  @Override
  public int getTotalExpected() {
    logger.debugTime("Total parsed time is: ", logger.getTime() - totalParsingTime);
    return this.parser.getTotalExpected();
  }

  @Override
  public void setInputStream(InputStream input) {
    // The parser contract takes a BufferedInputStream, so any stream is wrapped here.
    this.parser.setInput(new BufferedInputStream(input));
  }

  @Override
  public void setProcessor(FileProcessor processor) {
    this.fileProcessor = processor;
  }

  @Override
  public void setStartPosition(long position) {
    // Resuming from an offset is not supported, so processing must begin at the start of the
    // input.
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

}
