/*
 * Builds the XML documents a settlement payload run reports: payload statistics at the start, a
 * payload summary at the end, and an error notification for each payload error. Each is written
 * with a StAX writer into memory and returned as an input stream. The root element of each takes
 * its name from the BO name that the matching setter was given. Snapshot outcomes are counted
 * through the message-flow callbacks and payloadHandlerErrorOccurredSnapshot while processing
 * runs. doPayloadSummary then combines those counts with the parser's counts and the inherited
 * error counters into the totals that createPayloadSummary writes.
 */
package com.norritec.d1.domain.settlement.processing;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.processing.AbstractPayloadProcessor;
import com.norritec.d1.domain.common.processing.InputStreamContext;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser2;
import com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor;
import com.norritec.d1.domain.common.processing.fileprocessor.messages.Message;
import com.norritec.d1.domain.common.processing.fileprocessor.messages.MessageParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class MSMPayloadProcessor extends AbstractPayloadProcessor {

	  private String payloadStatisticsBo = null;
	  private String payloadSummaryBo = null;
	  private String payloadErrorNotificationBo = null;

	  private static final String OUTPUT_ELM_TRANS_SNAPSHOT_PROC = "totalSnapshotTransactionsProcessed";
	  private static final String OUTPUT_ELM_TRANS_SNAPSHOT_ERROR = "totalSnapshotTransactionsInError";
	  private static final String OUTPUT_ELM_TRANS_SNAPSHOT_FILTERED = "totalSnapshotTransactionsFiltered";

	  /**
	   * Snapshot counters that only grow: processed and filtered through the messageFlowInc
	   * callbacks, in-error by one for each payloadHandlerErrorOccurredSnapshot call.
	   */
	  private int totalSnapshotTransactionsProcessed;
	  private int totalSnapshotTransactionsFiltered;
	  private int totalSnapshotTransactionsInError;
	  
	  public String getPayloadStatisticsBo() {
	        return payloadStatisticsBo;
	    }

	    public void setPayloadStatisticsBo(String payloadStatisticsBo) {
	        this.payloadStatisticsBo = payloadStatisticsBo;
	    }

	    public String getPayloadSummaryBo() {
	        return payloadSummaryBo;
	    }

	    public void setPayloadSummaryBo(String payloadSummaryBo) {
	        this.payloadSummaryBo = payloadSummaryBo;
	    }

	    public String getPayloadErrorNotificationBo() {
	        return payloadErrorNotificationBo;
	    }

	    public void setPayloadErrorNotificationBo(String payloadErrorNotificationBo) {
	        this.payloadErrorNotificationBo = payloadErrorNotificationBo;
	    }
	  

	    @Override
	    protected InputStream createPayloadStatistics() throws XMLStreamException {
	        // The document is built fully in memory; its byte array is both logged at debug level
	        // and wrapped as the returned stream.
	        ByteArrayOutputStream os = new ByteArrayOutputStream();
	        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
	        xsw.writeStartDocument();

	        // No enabled check is made here, so the caller decides whether statistics are sent;
	        // the document carries only the sender, file name and received time.
	        xsw.writeStartElement(payloadStatisticsBo);

	        addSimpleElem(xsw, "externalSenderId", serviceProviderExternalReferenceId);
	        addSimpleElem(xsw, "fileName", getOrigin());

	        xsw.writeStartElement("middlewareStatistics");

	        xsw.writeStartElement("processingInformation");
	        addSimpleElem(xsw, "receivedDateTime", startTime.getDateTime().toString());
	        xsw.writeEndElement(); // </processingInformation>

	        xsw.writeEndElement(); // </middlewareStatistics>

	        xsw.writeEndElement(); // </payloadStatisticsBo>

	        xsw.flush();
	        xsw.close();

	        if (logger.isDebugEnabled()) {
	            logger.debug("New PayloadStatistics:" + new String(os.toByteArray()));
	        }
	        return (new ByteArrayInputStream(os.toByteArray()));
	    }

	    @Override
	    protected InputStream createPayloadSummary() throws XMLStreamException {
	        // Returns null rather than a stream when the summary is disabled, so callers must
	        // handle null.
	        if (!payloadSummaryEnabled)
	            return null;

	        ByteArrayOutputStream os = new ByteArrayOutputStream();
	        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
	        xsw.writeStartDocument();

	        xsw.writeStartElement(payloadSummaryBo);

	        addSimpleElem(xsw, "externalSenderId", serviceProviderExternalReferenceId);
	        addSimpleElem(xsw, "fileName", getOrigin());

	        xsw.writeStartElement("middlewareStatistics");

	        xsw.writeStartElement("fileHeaderInformation");

	        // A negative expected total is left out of the header.
	        if (totalTransactions >= 0) {
	            addSimpleElem(xsw, "totalTransactions", Integer.toString(totalTransactions));
	        }
	        if (creationDateTime != null) {
	            addSimpleElem(xsw, "creationDateTime", getDateTimeOUAF(creationDateTime));
	        }

	        // File size is the input's position at summary time, that is, the number of bytes read
	        // so far.
	        addSimpleElem(xsw, "fileSize", Long.toString(input.pos));

	        xsw.writeEndElement(); // </fileHeaderInformation>

	        xsw.writeStartElement("processingInformation");
	        addSimpleElem(xsw, "receivedDateTime", startTime.getDateTime().toString());
	        addSimpleElem(xsw, "processedDateTime", stopTime.toString());
	        // The snapshot total written as totalTransactions here is totalOUAFTransactions, which
	        // is not the parser's expected total written under fileHeaderInformation;
	        // doPayloadSummary must set these fields first.
	        addSimpleElem(xsw, "processTime", Long.toString(processTime));

	        // Total Payload transactions
	        addSimpleElem(xsw, "totalPayloadTransactions", Integer.toString(totalPayloadTransactions));

	        // Total Payload transactions successfully processed
	        addSimpleElem(xsw, "totalPayloadTransactionsProcessed",
	                Integer.toString(totalPayloadTransactionsProcessed));

	        // Total Payload transactions that are in error
	        addSimpleElem(xsw, "totalPayloadTransactionsError",
	                Integer.toString(totalPayloadTransactionsinError));

	        // Total snapshot transactions
	        addSimpleElem(xsw, "totalTransactions", Integer.toString(totalOUAFTransactions));

	        // Total successfully processed snapshots
	        addSimpleElem(xsw, OUTPUT_ELM_TRANS_SNAPSHOT_PROC,
	                Integer.toString(totalSnapshotTransactionsProcessed));

	        // Total snapshots in error
	        addSimpleElem(xsw, OUTPUT_ELM_TRANS_SNAPSHOT_ERROR,
	                Integer.toString(totalSnapshotTransactionsInError));

	        // Total snapshots that have been filtered
	        addSimpleElem(xsw, OUTPUT_ELM_TRANS_SNAPSHOT_FILTERED,
	                Integer.toString(totalSnapshotTransactionsFiltered));

	        xsw.writeEndElement(); // </processingInformation>
	        xsw.writeEndElement(); // </middlewareStatistics>

	        xsw.writeEndElement(); // </payloadSummaryBo>

	        xsw.flush();
	        xsw.close();

	        if (logger.isDebugEnabled()) {
	            logger.debug("New PayloadSummary:" + new String(os.toByteArray()));
	        }
	        return (new ByteArrayInputStream(os.toByteArray()));
	    }

	   
	    @Override
	    protected InputStream createPayloadErrorNotification(Message message, String errDetail) throws XMLStreamException {
	        // The XML document and a plain-text copy of the same facts are built side by side; the
	        // text copy is used only when error notifications are disabled.
	        String ErrorStr = "Payload Error Occured ";

	        ByteArrayOutputStream os = new ByteArrayOutputStream();
	        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
	        xsw.writeStartDocument();

	        xsw.writeStartElement(payloadErrorNotificationBo);

	        addSimpleElem(xsw, "externalSenderId", serviceProviderExternalReferenceId);
	        addSimpleElem(xsw, "fileName", getOrigin());
	        ErrorStr += String.format("File Name: %1$s \n", getOrigin());

	        xsw.writeStartElement("errors");

	        xsw.writeStartElement("error");
	        addSimpleElem(xsw, "errorCategory", message.getCategory().toString());
	        addSimpleElem(xsw, "errorCode", Integer.toString(message.getNumber()));
	        addSimpleElem(xsw, "errorDateTime", DateTime.getSystemDateTime().toString());
	        ErrorStr += String.format("Error Message Category: %1$s Number: %2$s \n", message.getCategory().toString(),
	                Integer.toString(message.getNumber()));

	        // Null or empty detail is left out of both the XML and the text.
	        if (errDetail != null && !errDetail.isEmpty()) {
	            xsw.writeStartElement("errorDetail");
	            xsw.writeCharacters(errDetail);
	            xsw.writeEndElement(); // </errorDetail>
	            ErrorStr += String.format("Error Detail: %1$s \n", errDetail);
	        }

	        // Each message parameter becomes its own messageParametersList element, numbered from
	        // 0 in array order.
	        MessageParameter[] params = message.getParameters();
	        if (params != null) {
	            for (int i = 0; i < params.length; ++i) {
	                xsw.writeStartElement("messageParametersList");
	                addSimpleElem(xsw, "parameterSequence", Integer.toString(i));
	                addSimpleElem(xsw, "messageParameterType", params[i].getType());
	                addSimpleElem(xsw, "messageParameterValue", params[i].getValue());
	                xsw.writeEndElement(); // </messageParametersList>
	                ErrorStr += String.format(" Parameter Sequence: %1$s Type: %2$s Value: %3$s \n",
	                        Integer.toString(i), params[i].getType(), params[i].getValue());
	            }
	        }

	        xsw.writeEndElement(); // </error>

	        xsw.writeEndElement(); // </errors>

	        xsw.writeEndElement(); // </payloadErrorNotificationBo>

	        xsw.flush();
	        xsw.close();

	        // The document is built even when error notifications are disabled, but it is then
	        // dropped: the text copy is logged at error level and null is returned.
	        if (!payloadErrorEnabled) {
	            logger.error(ErrorStr);
	            return null;
	        }
	        if (logger.isDebugEnabled()) {
	            logger.debug("New PayloadErrorNotification:" + new String(os.toByteArray()));
	        }
	        return (new ByteArrayInputStream(os.toByteArray()));
	    }

	    @Override
	    protected void doPayloadSummary(InputStreamContext inputStreamContext) throws XMLStreamException {
	       
	        // A creation date and time is read only from a FileParser2; other parsers leave
	        // creationDateTime as it was.
	        if (parser instanceof FileParser2)
	            creationDateTime = ((FileParser2) parser).getCreationDateTime();
	        totalTransactions = parser.getTotalExpected();
	        processTime = stopTime.difference(startTime.getDateTime()).getAsSeconds();


	        // Processed payload transactions are the parser's snapshot count less message-flow
	        // errors and those handled before this start: 100 snapshots, 5 flow errors and 10
	        // earlier give 85.
	        totalPayloadTransactionsProcessed = parser.getTransactionCount(FileProcessor.TransactionType.SNAPSHOT)
	                - totalPayloadTransactionsinErrorMsgFlow
	                - totalPayloadTransactionsProcessedBeforeStart;

	        // Errors add parse and message-flow errors, so 3 parse errors with the 5 above give 8,
	        // and the payload total becomes 85 + 8 = 93.
	        totalPayloadTransactionsinError = totalPayloadTransactionsinErrorParse
	                + totalPayloadTransactionsinErrorMsgFlow;
	        totalPayloadTransactions = totalPayloadTransactionsProcessed + totalPayloadTransactionsinError;

	        // The snapshot total is the sum of the three snapshot counters, so each snapshot
	        // outcome should be reported through exactly one of them.
	        totalOUAFTransactions = totalSnapshotTransactionsProcessed
	                + totalSnapshotTransactionsInError + totalSnapshotTransactionsFiltered;

	        // A disabled summary makes createPayloadSummary return null, which is stored in the
	        // context as is.
	        inputStreamContext.setInputStream(createPayloadSummary());
	    }

	    /**
	     * IMD and event counts are not kept by this processor, so these four callbacks are empty.
	     */
	    @Override
	    public void messageFlowIncResultIMD(int count) {
	        // Intentionally empty
	    }

	    @Override
	    public void messageFlowIncResultEvent(int count) {
	        // Intentionally empty
	    }

	    @Override
	    public void messageFlowIncFilterIMD(int count) {
	         // Intentionally empty
	    }

	    @Override
	    public void messageFlowIncFilterEvent(int count) {
	         // Intentionally empty
	    }

	    @Override
	    public void messageFlowIncResultSnapshot(int count) {
	        totalSnapshotTransactionsProcessed += count;
	    }

	    @Override
	    public void messageFlowIncFilterSnapshot(int count) {
	        totalSnapshotTransactionsFiltered += count;
	    }

	    /**
	     * Counts the snapshot error before passing the exception to the inherited error handling.
	     */
	    public void payloadHandlerErrorOccurredSnapshot(Exception exception) {
	        logger.debug("Error occurred while processing Device Event:" + exception.toString());
	        totalSnapshotTransactionsInError++;
	        processPayloadHandlerError(exception);
	    }
	}
