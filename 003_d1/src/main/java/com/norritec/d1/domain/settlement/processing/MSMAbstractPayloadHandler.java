/*
 * Runs payload processing for a handler. execute configures a new MSMPayloadProcessor from the
 * payload processing configuration, then keeps asking it for the next plain XML stream, parses
 * each one with the SAX reader and routes it. A document whose root names the statistic, error or
 * summary BO is stored directly. In chunked mode a summary is instead rolled into the statistics
 * BO that createPayloadStatistics made. Any other document goes through processPlainXML, where the
 * subclass fills the result list and each unfiltered element becomes a new BO. processingConfig,
 * processor and userExitContext are set by initExecute, so execute must run before the getters are
 * used.
 */
package com.norritec.d1.domain.settlement.processing;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.SavepointExecutable;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.common.processing.DateTimeDetailed;
import com.norritec.d1.domain.common.processing.InputStreamContext;
import com.norritec.d1.domain.common.processing.ProcessingException;
import com.norritec.d1.domain.common.processing.ProcessingUtilities;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;
import com.norritec.d1.domain.settlement.processing.ux.UserExitInfo;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.XMLParserHelper;

import java.util.HashMap;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Implements common payload processing functionality.
 */
public abstract class MSMAbstractPayloadHandler extends AbstractPayloadHandler {

    /**
     * Created anew by each initExecute call, so every execute run gets a fresh processor and a
     * fresh parser.
     */
    private MSMPayloadProcessor processor;
    /**
     * Set by initExecute; initUserExitContext and the getters below read it, so they need execute
     * to have run first.
     */
    private MSMPayloadProcessingConfiguration processingConfig;
    /**
     * Held per handler instance; it is unset until execute has run.
     */
    private String payloadStatisticBo;
    /**
     * Read together with payloadStatisticBo and payloadSummaryBo to build the root name pattern in
     * execute.
     */
    private String payloadErrorBo;
	private String payloadSummaryBo;


	protected abstract boolean privateValidateConfiguration(BusinessObjectInstance aPayloadConfigBO);
	/**
	 * Subclass hook run last in initExecute, after the processor and user exit context are ready,
	 * with the configuration's BO instance.
	 */
	protected abstract void privateInitExecute(InputStreamContext aInputStreamContext, BusinessObjectInstance aPayloadConfigBO);
	/**
	 * Called once per initExecute; the returned parser is handed to the new processor.
	 */
	protected abstract FileParser getParser();
	/**
	 * This method has to fill the result list with tuple nodes.
	 * 
	 *  <resutlList>
	 *      <tuple cols="col1,col2,col3">  <--- tupleElement
	 *          <col1 />
	 *          <col2 />
	 *          <col3 />
	 *      </tuple>
	 *      <tupleselement cols="col1,col2,col3">	
	 *          <tuple>  <--- tupleElement
	 *              <col1 />
	 *              <col2 />
	 *              <col3 />
	 *          </tuple>
	 *          <tuple>
	 *              <col1 />
	 *              <col2 />
	 *              <col3 />
	 *          </tuple>
	 *      </tupleselement>
	 *  </resultList>
	 *  
	 * @param resultListElement
	 * @param aPlainXMLRootNode
	 * @throws ProcessingException
	 */
	protected abstract void populateResultListFromPlainXML(Element resultListElement, Element aPlainXMLRootNode) throws ProcessingException;

    /**
     * Initializes the payload processor and the user exit context.
     * 
     * @param aInputStreamContext 
     * @param processingConfig 
     */
    protected void initExecute(InputStreamContext aInputStreamContext, MSMPayloadProcessingConfiguration processingConfig) {

		// Stored first because the processor setup and initUserExitContext below both read it.
		this.processingConfig = processingConfig; 
		// Chunked mode comes from the input stream context and decides both statistics handling
		// here and summary handling in execute.
		super.chunkedMode = aInputStreamContext.isChunked();
	
		// A new SAX reader per run; execute uses it to parse each plain XML stream.
		saxReader = XMLParserHelper.getSAXReader();
		
		processor = new MSMPayloadProcessor();
		getProcessor().setParser(getParser());

		getProcessor().setRejectHandler(rejectHandler);
		getProcessor().setServiceProviderExternalReferenceId(processingConfig.getServiceProvider().getSprExtRefId());
		// Per-run statistics are switched off in chunked mode, where the statistics BO is created
		// by createPayloadStatistics and updated per chunk in processChunkedPayloadSummary.
		// Example: chunked input with statistics enabled in the configuration gives false.
		getProcessor().setPayloadStatisticsEnabled(!chunkedMode && processingConfig.isPayloadStatisticsEnabled());
		getProcessor().setPayloadErrorEnabled(processingConfig.isPayloadErrorEnabled());
		getProcessor().setPayloadSummaryEnabled(processingConfig.isPayloadSummaryEnabled());
		getProcessor().setPayloadStatisticsBo(processingConfig.getPayloadStatisticBo());
		getProcessor().setPayloadSummaryBo(processingConfig.getPayloadSummaryBo());
		getProcessor().setPayloadErrorNotificationBo(processingConfig.getPayloadErrorBo());

		// Must follow the processingConfig assignment, since it looks up the ON_RESULT_LIST user
		// exit.
		initUserExitContext();
		
		privateInitExecute(aInputStreamContext, processingConfig.getBOInstance());
	}

    protected MSMPayloadProcessor getProcessor() {
        return processor;
    }

    @Override
    protected void initUserExitContext() {
        // Creates the map only when none exists and an ON_RESULT_LIST user exit is configured. An
        // existing map is kept across runs, and without that exit the context is left as it was,
        // possibly null.
        if (NullHelper.isNull(userExitContext) &&
            NullHelper.notNull(processingConfig.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST))) {
            userExitContext = new HashMap<String, Object>();
        }
    }
 
	/**
	 * Resolves the configuration from the BO instance key and delegates to the configuration-based
	 * overload.
	 */
	public ProcessingResult execute(InputStreamContext aInputStreamContext, String aBOInstanceKey) {
		return execute(aInputStreamContext, MSMPayloadProcessingConfiguration.getConfiguration(aBOInstanceKey));
	}

	public ProcessingResult execute(InputStreamContext aInputStreamContext, MSMPayloadProcessingConfiguration processingConfig) {
	
		// Stays DONE unless a chunked summary turns out to be the last chunk, which switches it to
		// DONE_LAST_CHUNK.
		ProcessingResult retVal = ProcessingResult.DONE;
	
	    long startTime = logger.debugStart("Payload processing started."); //$NON-NLS-1$
		initExecute(aInputStreamContext, processingConfig);

		// Refreshed on every run.
		payloadStatisticBo = processingConfig.getPayloadStatisticBo();
		payloadSummaryBo = processingConfig.getPayloadSummaryBo();
		payloadErrorBo = processingConfig.getPayloadErrorBo();
		
		// Regex alternation of the three BO names. For example, names A, B and C give A|B|C, so a
		// root named B matches; a null name appears as the text null.
		String payloadStatsNodeName = payloadStatisticBo+"|" + payloadErrorBo + "|" + payloadSummaryBo; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	     try {
	         // The body always runs once and then repeats while the processor reports more input;
	         // each continue jumps to that hasNext check.
	         do {
	         try {
		         InputStreamContext resultStreamContext = getProcessor().execute(aInputStreamContext);
		         // Leaves at once with the current result; the finally block still logs the
		         // elapsed time.
		         if (NullHelper.isNull(resultStreamContext)) {
		        	 //all input exhausted
		             return retVal;
		         }
		         processingStage = ProcessingStage.ON_PlAIN_XML;
		         Document plainXML;
                try {
                    // A stream that is not well-formed XML is reported to the processor as a
                    // plain-XML error and skipped.
                    plainXML = saxReader.read(resultStreamContext.getInputStream());
                } catch (DocumentException e) {
                    logger.error("Unable to load next Plain XML:" + e); //$NON-NLS-1$
                    getProcessor().payloadHandlerErrorOccurredPlain(e);
                    continue;
                }
		         

		         if (logger.isDebugEnabled()) {
		             logger.debug("New Plain XML:"+Dom4JHelper.prettyPrint(plainXML)); //$NON-NLS-1$
		         }

		         String rootName = plainXML.getRootElement().getName();
		         if (rootName.matches(payloadStatsNodeName)){
		        	 // In chunked mode only a summary root is rolled up, with case ignored.
		        	 // Statistic and error roots, and summaries outside chunked mode, are stored
		        	 // as they are; add is used instead of fastAdd only so the created BO can be
		        	 // logged.
		        	 if(chunkedMode && rootName.equalsIgnoreCase(payloadSummaryBo)){
		        		// True only for the final chunk, in which case the run reports
		        		// DONE_LAST_CHUNK.
		        		if(processChunkedPayloadSummary(plainXML,processingConfig.getPayloadStatisticBo()))
		        			retVal = ProcessingResult.DONE_LAST_CHUNK;
		        	 }
		        	 else
					if (!logger.isDebugEnabled()){
	                     BusinessObjectDispatcher.fastAdd(plainXML);
	                 } else {
	                     Document newBO = BusinessObjectDispatcher.add(plainXML);
	                     logger.debug("New Payload Stats BO created:"+Dom4JHelper.prettyPrint(newBO)); //$NON-NLS-1$
	                 }
		        	 // Statistics-type documents never reach processPlainXML.
		        	 continue;
		         }
		         
				// processPlainXML runs inside a savepoint; its ProcessingException is turned into
				// an added error so it surfaces through the savepoint result.
				SavepointExecutable<Void> executable = new SavepointExecutable<Void>() {
					  @Override
					  protected void execute() {
					     try {
							processPlainXML(plainXML);
						} catch (ProcessingException e) {
							addError(MessageRepository.processingPlainXMLError(e.getMessage()));
						}
					  }
					};
					// Runs with the processor origin. A failure is rethrown as
					// ProcessingException, caught below and reported to the processor, so one bad
					// document does not stop the loop.
					SavepointExecutable.SavepointResult<Void> result = executable.doIt(getProcessor().getOrigin(), false);
					if (result.hasError()) {
					    ServerMessage serverMessage = result.getMessage();
					    logger.debug("Processing of Plain XML failed:"+serverMessage); //$NON-NLS-1$
					    throw new ProcessingException(serverMessage.toString());
					}
		         
	            } catch (ProcessingException e) {
	                // Reports the failure and carries on with the next document while input
	                // remains.
	                getProcessor().payloadHandlerErrorOccurredPlain(e);
	            }
	        } while (getProcessor().hasNext());
         } finally {
        	 logger.debugTime("Payload processing completed.", startTime); //$NON-NLS-1$
         }
	     return retVal;
	}

	/**
	 * Turns one plain XML document into BOs. The result list is cleared and filled by the
	 * subclass, then optionally passed to the ON_RESULT_LIST user exit with the plain XML. After
	 * that, each child element is stored as its own BO.
	 */
	@Override
	protected void processPlainXML(Document aPlainXML) throws ProcessingException
	{
		// object should take care of resetting its state, if need be
		resetResultList();

		// The subclass writes its tuple elements into resultListElement.
		populateResultListFromPlainXML(resultListElement, aPlainXML.getRootElement());;

		if (logger.isDebugEnabled()) {
	        logger.debug("Populated Result List:"+Dom4JHelper.prettyPrint(resultListElement)); //$NON-NLS-1$
		}

		// The user exit runs after population and before any element is stored, so it sees the
		// whole list.
		UserExitInfo userExitOnResultList = processingConfig.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST);
		if (NullHelper.notNull(userExitOnResultList)) {
			invokeUserExitOnResultList(userExitOnResultList.getGroovyMethod(), aPlainXML);
		}

		for (Element elm : Dom4JHelper.getElements(resultListElement)) {

		    // Marks the snapshot stage for each element, replacing the plain XML stage that
		    // execute set.
		    processingStage = ProcessingStage.ON_SNAPHOT;
			// Detached so the element can become the root of its own document below.
			elm.detach();

			/** check for tuple to be filtered */
			if (isFiltered(elm)) {

			    /** ignore it */
			    continue;
			}


			Document newBO = Dom4JHelper.createDocument(elm);

			// fastAdd when debug is off; add returns the created BO so it can be logged.
			if (!logger.isDebugEnabled()){
                BusinessObjectDispatcher.fastAdd(newBO);
            } else {
                Document createdBO = BusinessObjectDispatcher.add(newBO);
                logger.debug("Created BO instance:"+Dom4JHelper.prettyPrint(createdBO)); //$NON-NLS-1$
            }
			// Counted once per stored element; filtered elements were skipped above and are not
			// counted here.
			getProcessor().messageFlowIncResultSnapshot(1);


		}

	}

	/**
	 * Checks whether the Element is filtered or not.
	 *  
	 * @param seederElement
	 * @return true if the element carries filtered="true"
	 */
	@Override
	protected boolean isFiltered(Element seederElement) {

		boolean retVal = false;
		
		// Looked up by qualified name in the context namespace, so the namespace must match as
		// well as the local name.
		Attribute filtered = seederElement.attribute(getContextQName("filtered")); //$NON-NLS-1$

		// Case is ignored: filtered="TRUE" counts, while a missing attribute or filtered="yes"
		// gives false.
		retVal = (NullHelper.notNull(filtered) && filtered.getValue().equalsIgnoreCase("true")); //$NON-NLS-1$
		
		return retVal;
	}

	/**
	 * Creates the payload statistics BO instance for a chunked payload.
	 * 
	 * @param aBOInstanceKey - key of the payload processing configuration
	 * @param fileLoadParams - file name used to build the unique origin
	 * @param totalChunks
	 * @return unique origin
	 */
	public static String createPayloadStatistics(String aBOInstanceKey,
			String fileLoadParams, int totalChunks) {
		// populate bo data as required
		MSMPayloadProcessingConfiguration payloadProcessingConfiguration =  MSMPayloadProcessingConfiguration.getConfiguration(aBOInstanceKey);
		// Static, needing only the configuration key, so it can run before any handler instance
		// exists; it creates the statistics BO that later chunk summaries are rolled into.
		BusinessObjectInstance payloadStatisticsBOInstance = BusinessObjectInstance
				.create(payloadProcessingConfiguration.getPayloadStatisticBo());
		payloadStatisticsBOInstance.getFieldAndMDForPath("externalSenderId")
				.setValue(payloadProcessingConfiguration.getServiceProvider().getSprExtRefId());

		DateTimeDetailed startDateTime =  DateTimeDetailed.getNow();
		// Combines the current time with the file name. The result is stored as fileName, which
		// processChunkedPayloadSummary later uses to find this BO, and is returned to the caller.
		String  uniqueOrigin = ProcessingUtilities.getUniqueOrigin(startDateTime, fileLoadParams);
		payloadStatisticsBOInstance.getFieldAndMDForPath("fileName").setValue(uniqueOrigin); //$NON-NLS-1$
		
		//populating the receivedDateTime with the current datetime
		COTSInstanceNode middlewareStatisticsGroupNode = payloadStatisticsBOInstance
				.getGroup("middlewareStatistics");//$NON-NLS-1$
		COTSInstanceNode processingInformationGroupNode =  middlewareStatisticsGroupNode
				.getGroup("processingInformation");//$NON-NLS-1$
		@SuppressWarnings("unchecked")
		COTSFieldDataAndMD<DateTime> receivedDateTimeField = (COTSFieldDataAndMD<DateTime>)processingInformationGroupNode
				.getFieldAndMDForPath("receivedDateTime");//$NON-NLS-1$
		// receivedDateTime is the same instant that went into the unique origin.
		receivedDateTimeField.setXMLValue(startDateTime.getDateTime().toString());
		
		//populate the total chunks.
		@SuppressWarnings("unchecked")
		COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance
				.getGroup("chunkingInfo");//$NON-NLS-1$
		@SuppressWarnings("unchecked")
		COTSInstanceNode chunkingContextInformationGroupNode =  chunkingInfoGroupNode
				.getGroup("chunkingContextInformation");//$NON-NLS-1$
		// processedChunks is not set here; processChunkedPayloadSummary reads it as 0 until set.
		chunkingContextInformationGroupNode.getFieldAndMDForPath("totalChunks").setValue(BigDecimal.valueOf(totalChunks)); //$NON-NLS-1$
		
		// The bo field records the statistics BO name itself.
		payloadStatisticsBOInstance.getFieldAndMDForPath("bo").setValue(payloadProcessingConfiguration.getPayloadStatisticBo()); //$NON-NLS-1$
	     // Debug mode uses add so the created BO can be logged.
	     if (!logger.isDebugEnabled()){
             BusinessObjectDispatcher.fastAdd(payloadStatisticsBOInstance.getDocument());
         } else {
             Document createdBO = BusinessObjectDispatcher.add(payloadStatisticsBOInstance).getDocument();
             logger.debug("Created BO instance:"+Dom4JHelper.prettyPrint(createdBO)); //$NON-NLS-1$
         }
		return uniqueOrigin;
	}
	
	/**
	 * Rolls one chunk's summary into the stored statistics BO found through the summary's
	 * fileName, and returns true only when that chunk is the last one.
	 */
	@Override
	protected boolean processChunkedPayloadSummary(Document payloadSummary, String payloadStatisticsBo) {
		boolean lastChunkProcessed = false;
		Element payloadSummaryNode = payloadSummary.getRootElement();
		String fileName = payloadSummaryNode.elementText("fileName"); //$NON-NLS-1$
		// Looked up by the summary's fileName, which must equal the origin produced by
		// createPayloadStatistics.
		BusinessObjectInstance payloadStatisticsBOInstance =  getLockedPayloadStatistics(fileName, payloadStatisticsBo);
		@SuppressWarnings("unchecked")
		COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance
				.getGroup("chunkingInfo");//$NON-NLS-1$
		@SuppressWarnings("unchecked")
		COTSInstanceNode chunkingContextInformationGroupNode =  chunkingInfoGroupNode
				.getGroup("chunkingContextInformation"); //$NON-NLS-1$
		@SuppressWarnings("unchecked")
		COTSFieldDataAndMD<BigDecimal> totalChunksNode = 
		chunkingContextInformationGroupNode.getFieldAndMDForPath("totalChunks");
		@SuppressWarnings("unchecked")
		COTSFieldDataAndMD<BigDecimal> doneChunksNode = 
		chunkingContextInformationGroupNode.getFieldAndMDForPath("processedChunks"); //$NON-NLS-1$
		// totalChunks must be present; createPayloadStatistics sets it when the BO is created.
		int totalChunks=((BigDecimal)totalChunksNode.getValue()).intValue();
		int processedChunks=doneChunksNode.getValue() == null ? 0 : ((BigDecimal)doneChunksNode.getValue()).intValue();
	 
		 
	
		Element processingInformationNode = payloadSummaryNode.element(
				"middlewareStatistics").element("processingInformation");  //$NON-NLS-1$ //$NON-NLS-2$
		@SuppressWarnings("unchecked")
		COTSInstanceNode processingInformationGroupNode = chunkingInfoGroupNode
				.getGroup("processingInformation");//$NON-NLS-1$
		

		Document newPayloadSummary = null;
		// Final when exactly one chunk remains. Example: with totalChunks 3, the first summary
		// finds 0 processed and the second finds 1, and each is accumulated (processedChunks
		// becomes 1, then 2). The third finds 3 - 2 = 1 and is final. processedChunks is not
		// incremented on the final chunk.
		if(totalChunks - processedChunks == 1)//final chunk
		{
			logger.debug("Processing final chunk."); //$NON-NLS-1$
			//roll up all the values into the new bo completely as using it as new payload summary.
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalPayloadTransactions"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalPayloadTransactionsProcessed"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalPayloadTransactionsError"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalTransactions"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalSnapshotTransactionsProcessed"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalSnapshotTransactionsInError"); //$NON-NLS-1$
			addToNewBigDecimal(processingInformationNode,processingInformationGroupNode,"totalSnapshotTransactionsFiltered"); //$NON-NLS-1$	
			updateNewWithEarlier(processingInformationNode,processingInformationGroupNode,"receivedDateTime");  //$NON-NLS-1$
			updateNewWithLater(processingInformationNode,processingInformationGroupNode,"processedDateTime");    //$NON-NLS-1$
			setNewProcessTime(processingInformationNode);
			// The incoming summary document itself, now carrying the combined figures, becomes the
			// new summary BO.
			newPayloadSummary = payloadSummary;
			lastChunkProcessed = true;
		}
		else
		{
			logger.debug("Processing next chunk."); //$NON-NLS-1$
			//roll up all the values into the existing payload statistics.
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalPayloadTransactions");  //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalPayloadTransactionsProcessed"); //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalPayloadTransactionsError");     //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalTransactions");                 //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalSnapshotTransactionsProcessed"); //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalSnapshotTransactionsInError");   //$NON-NLS-1$
			addToExistingBigDecimal(processingInformationGroupNode,processingInformationNode,"totalSnapshotTransactionsFiltered");  //$NON-NLS-1$	
			updateExistingWithEarlier(processingInformationGroupNode,processingInformationNode,"receivedDateTime");                  //$NON-NLS-1$
			updateExistingWithLater(processingInformationGroupNode,processingInformationNode,"processedDateTime");                   //$NON-NLS-1$
			// Incremented only for non-final chunks, and written into the BO before the update
			// below.
			processedChunks++;
			doneChunksNode.setValue(BigDecimal.valueOf(processedChunks));
		}
	     // The statistics BO is written back on both paths.
	     if (!logger.isDebugEnabled()){
            BusinessObjectDispatcher.fastUpdate(payloadStatisticsBOInstance.getDocument());
        } else {
            payloadStatisticsBOInstance = BusinessObjectDispatcher.update(payloadStatisticsBOInstance);
	 		logger.debug("Payload Stats BO is updated:"+Dom4JHelper.prettyPrint(payloadStatisticsBOInstance.getDocument())); //$NON-NLS-1$
        }
	 	// A summary BO is added only for the final chunk; intermediate summaries are not stored as
	 	// their own BOs.
	 	if(NullHelper.notNull(newPayloadSummary))
	 	{
            if (!logger.isDebugEnabled()){
                BusinessObjectDispatcher.fastAdd(newPayloadSummary);
            } else {
                Document createdPayloadSummary = BusinessObjectDispatcher.add(newPayloadSummary);
	    		logger.debug("Payload Summary BO is created:"+Dom4JHelper.prettyPrint(createdPayloadSummary)); //$NON-NLS-1$
            }
	 	}
	 	return lastChunkProcessed;
	}
	
	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}
	/**
	 * 
	 * @param localName
	 * @return qualified name
	 */
	protected static QName getContextQName(String localName) {
		
	    // Uses the inherited context namespace; isFiltered relies on it to find the filtered
	    // attribute.
	    return getDocumentFactory().createQName(localName, context);
	}

	public MSMPayloadProcessingConfiguration getProcessingConfig() {
		return processingConfig;
	}
	/**
	 * These getters read processingConfig, so they give values only after execute has run.
	 */
	public String getEnableAutomatedRetry() {
		return processingConfig.getEnableAutomatedRetry();
	}
	public String getMinutesUntilRetry() {
		return processingConfig.getMinutesUntilRetry();
	}
	public String getDaysToRetry() {
		return processingConfig.getDaysToRetry();
	}
	public String getTransInErrorBo() {
		return processingConfig.getTransInErrorBo();
	}
	public String getPayloadStatisticsBo() {
		return processingConfig.getPayloadStatisticBo();
	}

	public String getPayloadErrorBo() {
		return processingConfig.getPayloadErrorBo();
	}     
	public String getPayloadSummaryBo() {
		return processingConfig.getPayloadSummaryBo();
	}     

}
