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
import java.util.UUID;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Handles the transformation of message stream into Snapshots.<br/>
 */
public abstract class MSMAbstractPayloadHandler extends AbstractPayloadHandler {

	private MSMPayloadProcessor processor;
	private MSMPayloadProcessingConfiguration processingConfig;

	/**
	 * Held per handler instance. The stream execute method overwrites it on each run. It is null
	 * until this handler has run a stream execute.
	 */
	private String payloadStatisticBo = null;
	private String payloadErrorBo = null;
	private String payloadSummaryBo = null;

	abstract protected boolean privateValidateConfiguration(
			BusinessObjectInstance payloadProcessingConfiguration);

	/**
	 * Abstract method for any custom initalization.
	 * 
	 * @param inputStreamContext
	 * @param payloadProcessingConfiguration
	 */
	abstract protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration);

	/**
	 * Abstract method for any custom initalization.
	 * 
	 * @param inputPayload
	 * @param payloadProcessingConfiguration
	 */
	abstract protected void privateInitExecute(Element inputPayload,
			BusinessObjectInstance payloadProcessingConfiguration);

	/**
	 * Returns an instance of the <tt>FileParser</tt>.
	 * 
	 * 
	 * @return <tt>FileParser</tt>
	 */
	abstract protected FileParser getParser();

	/**
	 * Method translates the plain XML into snaphots. It is expected that all the snaphots are
	 * actually added to the <tt>seederListElement</tt>.
	 * 
	 * @param seederListElement
	 *            a <tt>List</tt> of <tt>seeder</tt> snaphots
	 * @param plainXML
	 *            a plain XML
	 * @throws ProcessingException
	 *             captures any information processing exception
	 */
	abstract protected void populateResultListFromPlainXML(Element seederListElement,
			Element plainXML) throws ProcessingException;

	/**
	 * Configures the handler.
	 */
	protected void initExecute(Element inputPayload, MSMPayloadProcessingConfiguration processingConfig) {

		this.processingConfig = processingConfig;

		// This plain-XML path leaves chunkedMode and the statistics, error and summary flags and
		// BO names on the processor unset. Only the stream overload configures them.
		saxReader = XMLParserHelper.getSAXReader();

		// Create a processor to pre-process the message payload
		processor = new MSMPayloadProcessor();
		// Set the parser
		getProcessor().setParser(getParser());
		// Set the reject handler
		getProcessor().setRejectHandler(rejectHandler);

		// Set Sender Extrenal Id for creation of Payload summary BO
		getProcessor().setServiceProviderExternalReferenceId(
				processingConfig.getServiceProvider().getSprExtRefId());

		// Initialise user-exit processing context
		initUserExitContext();
		// Do any configuration change
		privateInitExecute(inputPayload, processingConfig.getBOInstance());
	}

	/**
	 * Configures the handler.
	 */
	protected void initExecute(InputStreamContext inputStreamContext,
			MSMPayloadProcessingConfiguration processingConfig) {

		this.processingConfig = processingConfig;

		// Chunk mode must be known before the flags below, because statistics are switched off for
		// chunked streams.
		chunkedMode = inputStreamContext.isChunked();
		saxReader = XMLParserHelper.getSAXReader();

		// Create a processor to pre-process the message payload
		processor = new MSMPayloadProcessor();
		// Set the parser
		getProcessor().setParser(getParser());
		// Set the reject handler
		getProcessor().setRejectHandler(rejectHandler);
		// Set Sender Extrenal Id for creation of Payload summary BO
		getProcessor().setServiceProviderExternalReferenceId(
				processingConfig.getServiceProvider().getSprExtRefId());

		// configuration for Payload Stats, Payload Summary
		getProcessor().setPayloadStatisticsEnabled(
				!chunkedMode && processingConfig.isPayloadStatisticsEnabled());
		// Error and summary flags are not gated by chunk mode.
		getProcessor().setPayloadErrorEnabled(processingConfig.isPayloadErrorEnabled());
		getProcessor().setPayloadSummaryEnabled(processingConfig.isPayloadSummaryEnabled());

		// set BO name for Payload Stats, Error Notification, Payload Summary
		getProcessor().setPayloadStatisticsBo(processingConfig.getPayloadStatisticBo());
		getProcessor().setPayloadSummaryBo(processingConfig.getPayloadSummaryBo());
		getProcessor().setPayloadErrorNotificationBo(processingConfig.getPayloadErrorBo());

		// Initialise user-exit processing context
		initUserExitContext();
		// Do any configuration change
		privateInitExecute(inputStreamContext, processingConfig.getBOInstance());
	}

	protected MSMPayloadProcessor getProcessor() {
		return processor;
	}

	/**
	 * Creates the map only once and only when an ON_RESULT_LIST user exit is configured. An
	 * existing map is kept across calls, so user-exit state carries over between executions.
	 */
	@Override
	protected void initUserExitContext() {
		// Initialise user-exit processing context only if there any active user-exit
		if (NullHelper.isNull(userExitContext)
				&& NullHelper
						.notNull(processingConfig
								.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST))) {
			userExitContext = new HashMap<String, Object>();
		}
	}

	public ProcessingResult execute(InputStreamContext inputStreamContext,
			String extendableLookupValue) {
		// Resolves the configuration from the extendable lookup value on every call and delegates
		// to the stream overload.
		return execute(inputStreamContext,
				MSMPayloadProcessingConfiguration.getConfiguration(extendableLookupValue));
	}

	/**
	 * Execute the payload handler for data present as a plain XML.
	 */
	public Element execute(Element inputPayload, MSMPayloadProcessingConfiguration processingConfig) {
		// Reset the old list
		resetResultList();
		// Add input header to result list
		setInputPayload(inputPayload);

		// Each plain-XML call gets a fresh random unique origin, so no two calls share one.
		long startTime = logger.debugStart("Payload processing started.");
		// Make any configuration or initilisation changes
		initExecute(inputPayload, processingConfig);

		// Generate a UUID and set as Unique Origin for processing
		String uniqueOriginReference = UUID.randomUUID().toString();
		getProcessor().setUniqueOrigin(uniqueOriginReference);

		try {

			SavepointExecutable<Void> executable = new SavepointExecutable<Void>() {

				protected void execute() {
					try {

						// Errors reported through addError fail the savepoint. They are then
						// rethrown below as ProcessingException.
						populateResultListFromPlainXML(resultListElement, inputPayloadElement);
					} catch (ProcessingException e) {
						addError(MessageRepository.processingPlainXMLError(e.getMessage()));
					}
				}
			};

			SavepointExecutable.SavepointResult<Void> result = executable.doIt(getProcessor().getOrigin(), false);
			if (result.hasError()) {
				ServerMessage serverMessage = result.getMessage();
				logger.debug("Processing of Plain XML failed:" + serverMessage);
				throw new ProcessingException(serverMessage.toString());
			}

		} catch (ProcessingException e) {
			// Failures are handed to the processor instead of propagating. The result list is
			// returned even when processing failed.
			getProcessor().payloadHandlerErrorOccurredPlain(e);
		} finally {
			logger.debugTime("Payload processing completed.", startTime);
		}

		return resultListElement;
	}

	public ProcessingResult execute(InputStreamContext inputStreamContext,
			MSMPayloadProcessingConfiguration processingConfig) {

		// Stays DONE unless a chunk summary completes the last chunk.
		ProcessingResult retVal = ProcessingResult.DONE;
		long startTime = logger.debugStart("Payload processing started.");
		// Make any configuration or initialization changes
		initExecute(inputStreamContext, processingConfig);

		// Stored after initExecute for building the node name pattern below. The processor
		// already received these names in initExecute.
		payloadStatisticBo = processingConfig.getPayloadStatisticBo();
		payloadSummaryBo = processingConfig.getPayloadSummaryBo();
		payloadErrorBo = processingConfig.getPayloadErrorBo();

		// Variables
		InputStreamContext plainXMLISC;
		// Used as a regular expression. For BO names A, B and C this gives "A|B|C", and matches()
		// needs the whole root name to equal one alternative. Characters with regex meaning in a
		// BO name act as pattern syntax, and a null name adds the alternative "null".
		String payloadStatsNodeName = payloadStatisticBo + "|" + payloadErrorBo + "|"
				+ payloadSummaryBo;

		try {

			do {

				try {
					plainXMLISC = getProcessor().execute(inputStreamContext);

					if (NullHelper.isNull(plainXMLISC)) {
						// The finally block still logs the elapsed time on this early return.
						return retVal; // Bail out, we are done!!!
					}

					processingStage = ProcessingStage.ON_PlAIN_XML;

					Document plainXML;
					try {
						plainXML = saxReader.read(plainXMLISC.getInputStream());
					} catch (DocumentException e) {
						logger.error("Unable to load next Plain XML:" + e);
						getProcessor().payloadHandlerErrorOccurredPlain(e);
						// In a do-while, continue jumps to the hasNext() check, so an unparsable
						// chunk is skipped rather than ending the loop.
						continue;
					}

					if (logger.isDebugEnabled()) {
						logger.debug("New Plain XML:" + Dom4JHelper.prettyPrint(plainXML));
					}

					String rootName = plainXML.getRootElement().getName();

					// Statistics, error and summary documents are added directly, outside a
					// savepoint, instead of being split into snapshots.
					if (rootName.matches(payloadStatsNodeName)) {
						// Payload Summary processing only in chunk mode
						if (chunkedMode && rootName.equalsIgnoreCase(payloadSummaryBo)) {
							if (processChunkedPayloadSummary(plainXML,
									processingConfig.getPayloadStatisticBo())) {
								// Only the summary that completes the final chunk turns the result
								// into DONE_LAST_CHUNK.
								retVal = ProcessingResult.DONE_LAST_CHUNK;
							}
						} // Payload Statistics and Error Notification BO
						else if (!logger.isDebugEnabled()) {
							BusinessObjectDispatcher.fastAdd(plainXML);
						} else {
							Document newBO = BusinessObjectDispatcher.add(plainXML);
							logger.debug("New Payload Stats BO created:" + Dom4JHelper.prettyPrint(newBO));
						}
					} else {

						// Each chunk runs in its own savepoint. An error inside it is turned into
						// a ProcessingException and recorded below, and the loop then moves on to
						// the next chunk.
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

						SavepointExecutable.SavepointResult<Void> result = executable.doIt(getProcessor().getOrigin(), false);
						if (result.hasError()) {
							ServerMessage serverMessage = result.getMessage();
							logger.debug("Processing of Plain XML failed:" + serverMessage);
							throw new ProcessingException(serverMessage.toString());
						}

					}

				} catch (ProcessingException e) {
					getProcessor().payloadHandlerErrorOccurredPlain(e);
				}

			} while (getProcessor().hasNext());// Keep iterating till
												// we've processed each chunk
												// of Plain XML.

		} finally {
			logger.debugTime("Payload processing completed.", startTime);
		}
		return retVal;
	}

	/**
	 * Replaces the result list, fills it from the plain XML, lets the user exit adjust it, then
	 * adds one BO per unfiltered element.
	 */
	@Override
	protected void processPlainXML(Document plainXML) throws ProcessingException {

		// Reset the old list
		resetResultList();

		// Convert plain XML into a list of seeders
		populateResultListFromPlainXML(resultListElement, plainXML.getRootElement());

		if (logger.isDebugEnabled()) {
			logger.debug("Populated Result List:" + Dom4JHelper.prettyPrint(resultListElement));
		}

		// Check if there is a user-exit attached
		UserExitInfo userExitOnResultList = processingConfig
				.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST);
		// If a user-exit execute it
		if (NullHelper.notNull(userExitOnResultList)) { // User-exit's method name is invoked
			// Runs after the list is populated and before any snapshot BO is created, so the user
			// exit can change what gets created.
			invokeUserExitOnResultList(userExitOnResultList.getGroovyMethod(), plainXML);
		}

		for (Element elm : Dom4JHelper.getElements(resultListElement)) {
			// reset the processing stage
			processingStage = ProcessingStage.ON_SNAPHOT;

			// A dom4j element can belong to only one parent, so it must be detached before it can
			// become the root of a new document. Filtered elements are detached too, which leaves
			// the result list empty after the loop.
			elm.detach();
			// Create a Snapshot instance from the plain element only if non-filtered
			if (isFiltered(elm)) {
				continue;
			}
			Document newBO = Dom4JHelper.createDocument(elm);
			if (!logger.isDebugEnabled()) {
				BusinessObjectDispatcher.fastAdd(newBO);
			} else {
				Document createdBO = BusinessObjectDispatcher.add(newBO);
				logger.debug("Created BO instance:" + Dom4JHelper.prettyPrint(createdBO));
			}
			// Counts only the snapshots actually created, never the filtered ones.
			getProcessor().messageFlowIncResultSnapshot(1);
		}
	}

	/**
	 * Method checks if the Snapshot is filtered or not. The default implementation checks for a non
	 * null
	 * attribute <tt>filtered</tt>. All filtered Snapshots should have this attribute set to
	 * <tt>true</tt>. Any
	 * other value or no attribute should indicate that it is non-filtered Snapshot.<br/>
	 * 
	 * 
	 * @param seederElement
	 * @return <tt>true</tt> if filtered else <tt>false</tt>
	 */
	@Override
	protected boolean isFiltered(Element seederElement) {
		// The attribute is looked up in the context namespace, so a filtered attribute without
		// that namespace is ignored.
		Attribute filtered = seederElement.attribute(getContextQName("filtered"));

		// Case-insensitive: "TRUE" filters the element, while "yes", an empty value or a missing
		// attribute does not.
		boolean retVal = NullHelper.notNull(filtered)
				&& filtered.getValue().equalsIgnoreCase("true");
		return retVal;
	}

	/**
	 * Static entry that creates the Payload Statistics record before chunks arrive. It uses the
	 * BO name from the configuration of the given extendable lookup value.
	 */
	public static String createPayloadStatistics(String extendableLookupValue, String fileName,
			int totalChunks) {

		MSMPayloadProcessingConfiguration payloadProcessingConfiguration = MSMPayloadProcessingConfiguration
				.getConfiguration(extendableLookupValue);

		// Get Payload Statistic BO instance
		BusinessObjectInstance payloadStatisticsBOInstance = BusinessObjectInstance
				.create(payloadProcessingConfiguration.getPayloadStatisticBo());

		// Set ServiceProvider External Id in Payload statistics.

		payloadStatisticsBOInstance.getFieldAndMDForPath("externalSenderId").setValue(
				payloadProcessingConfiguration.getServiceProvider().getSprExtRefId());

		// Set received datetime in Payload Staistics
		DateTimeDetailed startDateTime = DateTimeDetailed.getNow();

		// Unique Origin
		String uniqueOrigin = ProcessingUtilities.getUniqueOrigin(startDateTime, fileName);

		// The fileName field holds the unique origin, not the raw file name. Chunk summaries carry
		// the same value in fileName, and processChunkedPayloadSummary uses it to find this
		// record.
		payloadStatisticsBOInstance.getFieldAndMDForPath("fileName").setValue(uniqueOrigin);

		COTSInstanceNode middlewareStatisticsGroupNode = payloadStatisticsBOInstance
				.getGroup("middlewareStatistics");

		COTSInstanceNode processingInformationGroupNode = middlewareStatisticsGroupNode
				.getGroup("processingInformation");

		COTSFieldDataAndMD<DateTime> receivedDateTimeField = processingInformationGroupNode
				.getFieldAndMDForPath("receivedDateTime");
		receivedDateTimeField.setXMLValue(startDateTime.getDateTime().toString());

		COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance.getGroup("chunkingInfo");

		COTSInstanceNode chunkingContextInformationGroupNode = chunkingInfoGroupNode
				.getGroup("chunkingContextInformation");

		// setting total chunks count
		chunkingContextInformationGroupNode.getFieldAndMDForPath("totalChunks").setValue(
				BigDecimal.valueOf(totalChunks));

		payloadStatisticsBOInstance.getFieldAndMDForPath("bo").setValue(
				payloadProcessingConfiguration.getPayloadStatisticBo());
		// Add the payload statistics BO instance
		if (!logger.isDebugEnabled()) {
			BusinessObjectDispatcher.fastAdd(payloadStatisticsBOInstance.getDocument());
		} else {
			Document createdBO = BusinessObjectDispatcher.add(payloadStatisticsBOInstance)
					.getDocument();
			logger.debug("Created BO instance:" + Dom4JHelper.prettyPrint(createdBO));
		}

		// Callers need this origin to tie later chunks to the statistics record.
		return uniqueOrigin;
	}

	@Override
	protected boolean processChunkedPayloadSummary(Document payloadSummary,
			String payloadStatisticsBo) {
		// Variables
		boolean lastChunkProcessed = false;
		Element payloadSummaryNode = payloadSummary.getRootElement();

		// The filename of the file (Unique Origin)
		String fileName = payloadSummaryNode.elementText("fileName");

		// Get Payload Statistic BO
		BusinessObjectInstance payloadStatisticsBOInstance = getLockedPayloadStatistics(fileName,
				payloadStatisticsBo);

		COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance.getGroup("chunkingInfo");

		COTSInstanceNode chunkingContextInformationGroupNode = chunkingInfoGroupNode
				.getGroup("chunkingContextInformation");

		// total chunks info
		COTSFieldDataAndMD<BigDecimal> totalChunksNode = chunkingContextInformationGroupNode
				.getFieldAndMDForPath("totalChunks");

		// processed chunks info
		COTSFieldDataAndMD<BigDecimal> doneChunksNode = chunkingContextInformationGroupNode
				.getFieldAndMDForPath("processedChunks");

		// Totals done so far and total processing time
		int totalChunks = totalChunksNode.getValue().intValue();
		int processedChunks = doneChunksNode.getValue() == null ? 0 : doneChunksNode.getValue().intValue();

		// Update the new with existing
		Element processingInformationNode = payloadSummaryNode.element("middlewareStatistics")
				.element("processingInformation");

		COTSInstanceNode processingInformationGroupNode = chunkingInfoGroupNode
				.getGroup("processingInformation");

		// The BO that will be updated
		Document newPayloadSummary = null;
		// Is this the last chunk
		if ((totalChunks - processedChunks) == 1) {
			logger.debug("Processing final chunk.");
			// Final chunk then update Payload Statistics and create Payload Summary
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalPayloadTransactions");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalPayloadTransactionsProcessed");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalPayloadTransactionsError");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalTransactions");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalSnapshotTransactionsProcessed");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalSnapshotTransactionsInError");
			addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
					"totalSnapshotTransactionsFiltered");
			updateNewWithEarlier(processingInformationNode, processingInformationGroupNode,
					"receivedDateTime");
			updateNewWithLater(processingInformationNode, processingInformationGroupNode,
					"processedDateTime");
			// Set after the date-time merges above, which the process time follows.
			setNewProcessTime(processingInformationNode);
			newPayloadSummary = payloadSummary;

			lastChunkProcessed = true;
		} else {
			logger.debug("Processing next chunk.");
			// Not final chunk then only update the Payload statistics
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalPayloadTransactions");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalPayloadTransactionsProcessed");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalPayloadTransactionsError");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalTransactions");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalSnapshotTransactionsProcessed");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalSnapshotTransactionsInError");
			addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
					"totalSnapshotTransactionsFiltered");
			updateExistingWithEarlier(processingInformationGroupNode, processingInformationNode,
					"receivedDateTime");
			updateExistingWithLater(processingInformationGroupNode, processingInformationNode,
					"processedDateTime");
			// Update the processed chunk information
			processedChunks = processedChunks + 1;
			doneChunksNode.setValue(BigDecimal.valueOf(processedChunks));
		}
		// Update the payload statistics BO instance
		// Persist the changes using the dispatcher
		if (!logger.isDebugEnabled()) {
			BusinessObjectDispatcher.fastUpdate(payloadStatisticsBOInstance.getDocument());
		} else {
			// Only the debug path keeps the dispatcher's returned instance, and only to log it.
			payloadStatisticsBOInstance = BusinessObjectDispatcher.update(payloadStatisticsBOInstance);
			logger.debug("Payload Stats BO is updated:"
					+ Dom4JHelper.prettyPrint(payloadStatisticsBOInstance.getDocument()));
		}

		// Non-null only for the final chunk, so the Payload Summary is created exactly once per
		// chunked file.
		if (NullHelper.notNull(newPayloadSummary)) {
			if (!logger.isDebugEnabled()) {
				BusinessObjectDispatcher.fastAdd(newPayloadSummary);
			} else {
				Document createdPayloadSummary = BusinessObjectDispatcher.add(newPayloadSummary);
				logger.debug("Payload Summary BO is created:"
						+ Dom4JHelper.prettyPrint(createdPayloadSummary));
			}
		}

		return lastChunkProcessed;
	}

	/**
	 * @return {@link DocumentFactory} to be used while creating any elements that are not a BO
	 *         document.
	 */
	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}

	/**
	 * Returns a <tt>QName</tt> for the given <tt>localName</tt>. The context for the <tt>QName</tt>
	 * is
	 * set to the context field.
	 * 
	 * @param localName
	 * @return a <tt>QName</tt> for the given <tt>localName</tt>
	 */
	protected static QName getContextQName(final String localName) {
		// The QName is built with the inherited context field, so attribute lookups match only
		// that namespace.
		return getDocumentFactory().createQName(localName, context);
	}

	/**
	 * @return the processingConfig
	 */
	public MSMPayloadProcessingConfiguration getProcessingConfig() {
		return processingConfig;
	}

	/**
	 * @return Enable Automated Retry for Message Specification
	 */
	public String getEnableAutomatedRetry() {
		return processingConfig.getEnableAutomatedRetry();
	}

	/**
	 * @return Minutes Until Retry for Message Specification
	 */
	public String getMinutesUntilRetry() {
		return processingConfig.getMinutesUntilRetry();
	}

	/**
	 * @return Days to Retry for Message Specification
	 */
	public String getDaysToRetry() {
		return processingConfig.getDaysToRetry();
	}

	/**
	 * @return the transInErrorBo
	 */
	public String getTransInErrorBo() {
		return processingConfig.getTransInErrorBo();
	}

	/**
	 * @return the payloadStatisticsBo
	 */
	public String getPayloadStatisticsBo() {
		return processingConfig.getPayloadStatisticBo();
	}

	/**
	 * @return the payloadErrorBo
	 */
	public String getPayloadErrorBo() {
		return processingConfig.getPayloadErrorBo();
	}

	/**
	 * @return the payloadSummaryBo
	 */
	public String getPayloadSummaryBo() {
		return processingConfig.getPayloadSummaryBo();
	}

}
