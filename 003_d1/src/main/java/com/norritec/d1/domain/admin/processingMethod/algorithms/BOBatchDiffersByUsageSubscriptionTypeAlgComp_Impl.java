/*
 * Chooses how usage subscription information is sent. It reads a processing BO instance from the
 * input data and takes its default batch control, business object and outbound message type. An
 * override row replaces those defaults when the row's usage subscription type matches that of a
 * related usage subscription. invoke reads the BO and the defaults, and populateOutput chooses
 * between defaults and overrides. populateOutputValues walks the related objects,
 * validateUsageSubscription scans the override rows, and setOutputValues builds the result. The
 * input must be set before invoke, and the result is read afterwards through the output getter.
 * The match flag and the outbound message type strings are instance fields shared across these
 * steps.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/*
 * Returns the BO code or batch code used to send usage subscription-oriented information to a service provider for a processing role.
 */
public class BOBatchDiffersByUsageSubscriptionTypeAlgComp_Impl extends BOBatchDiffersByUsageSubscriptionTypeAlgComp_Gen implements DetermineProcessingMethodAlgorithmSpot
{
	private static final Logger logger = LoggerFactory.getLogger(BOBatchDiffersByUsageSubscriptionTypeAlgComp_Impl.class);

	/**
	 * These constants are element paths in the processing BO instance. Some are top-level (the
	 * defaults and the override group) and some are read from each override row.
	 */
	private static final String BATCH_CONTROL = "batchControl";

	private static final String BO = "bo";

	private static final String DEFAULT_BATCH_CONTROL = "defaultBatchControl";

	private static final String DEFAULT_BO = "defaultBusinessObject";

	private static final String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";

	private static final String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";

	private static final String DEFAULT_OB_MSG_TYP = "defaultOutboundMessageType";

	private static final String OB_MSG_TYP = "outboundMessageType";

	private static final String US_TYPE = "usType";

	/**
	 * Set to true when an override row's usage subscription type matches. The defaults are written
	 * only while it is false, and no method here sets it back to false.
	 */
	private boolean isOverrideUSTypeFound = false;

	/**
	 * This stays null until the setter runs, and invoke does nothing while it is null.
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcMthdAlgInputData = null;

	/**
	 * Every setOutputValues call replaces this with a new instance, so the last write wins.
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcMthdAlgOutputData = null;
	private String outboundMessageType;
	/**
	 * Kept in a field because invoke sets it and later steps read it to write the default output.
	 */
	private String defaultOutboundMessageType;

	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData()
	{
		return determineProcMthdAlgOutputData;
	}

	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData)
	{
		determineProcMthdAlgInputData = determineProcessingMethodAlgorithmInputData;
	}

	@Override
	public void invoke()
	{
		BatchControl defaultBatchControl = null;
		// If the input or its processing BO is missing, nothing is written and the output keeps
		// whatever value it had before.
		if (!isNull(determineProcMthdAlgInputData) && !isNull(determineProcMthdAlgInputData.getProcessingBoData())) {

			// This times only the retrieval of the processing BO instance, for the debug log
			// below.
			long startTime = System.currentTimeMillis();
			BusinessObjectInstance newBoInstance = determineProcMthdAlgInputData.getProcessingBoData();
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + newBoInstance.getSchemaName() + ",in BOBatchDiffersByUsageSubscriptionTypeAlgComp_Impl (D2-BOBDIFFUST), " +
					"Reason:Returns the BO code or batch code used to send usage subscription-oriented information to a service provider for a processing role. " +
					"Time taken:" + (endTime - startTime) + "ms");
			// If the override group is absent, the list stays null and populateOutput falls back
			// to the defaults.
			COTSInstanceNode overrideProcessingMethodsGroup = newBoInstance.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);
			COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null :
						overrideProcessingMethodsGroup.getList(OVERRIDE_PROCESSING_METHODS_LIST);
			COTSFieldDataAndMD batchControl = newBoInstance.getFieldAndMDForPath(DEFAULT_BATCH_CONTROL);

			// The default batch control is resolved only when the field exists and holds a value;
			// otherwise it stays null.
			if(notNull(batchControl) && notNull(batchControl.getValue())) {
				defaultBatchControl = new BatchControl_Id(batchControl.getValue().toString()).getEntity();
			}

			COTSFieldDataAndMD boString = newBoInstance.getFieldAndMDForPath(DEFAULT_BO);
			defaultOutboundMessageType = newBoInstance.getString(DEFAULT_OB_MSG_TYP );
			populateOutput(boString, overrideProcessingMethodsList, defaultBatchControl);
		}
	}

	private void populateOutput(COTSFieldDataAndMD boString, COTSInstanceList overrideProcessingMethodsList, BatchControl defaultBatchControl)
	{
		BusinessObject defaultBO = null;
		if(notNull(boString) && notNull(boString.getValue())) {
			defaultBO = new BusinessObject_Id(boString.getValue().toString()).getEntity();
		}

		// With no override rows (for example, size 0), the defaults are written directly and the
		// related objects are never read.
		if(isNull(overrideProcessingMethodsList) || overrideProcessingMethodsList.getSize()==0) {
			setOutputValues(defaultBatchControl, defaultBO, defaultOutboundMessageType);
		}else {
			List<RelatedObjectData> relatedObjectsList = determineProcMthdAlgInputData.getRelatedObjects();
			if (isNull(relatedObjectsList)) {
				addError(MessageRepository.inputParameterValueUsagesubscriptiontIsMissing());
			}
			// The related objects are walked even after the error above has been added.
			populateOutputValues(relatedObjectsList, overrideProcessingMethodsList, defaultBatchControl, defaultBO);
		}
	}

	private void populateOutputValues(List relatedObjectsList, COTSInstanceList overrideProcessingMethodsList, BatchControl defaultBatchControl, BusinessObject defaultBO)
	{
		boolean hasRelatedMoEntry = false;
		Iterator relatedObjectsListItr = relatedObjectsList.listIterator();
		while(relatedObjectsListItr.hasNext()) {
			RelatedObjectData relatedObjects = (RelatedObjectData)relatedObjectsListItr.next();
			// Related objects with no maintenance object are skipped and do not count as a usage
			// subscription entry.
			if(isNull(relatedObjects.getMo())) {
				continue;
			}
			String moCode = relatedObjects.getMo().getId().getTrimmedValue();
			// Only entries with MO code D1-US are used. Each one is processed in order, so if
			// there are two such entries, the output from the second one replaces the first.
			if("D1-US".equals(moCode)) {
				hasRelatedMoEntry=true;
				// A blank primary key adds an error instead of a lookup.
				if(notBlank(relatedObjects.getPk1Value())) {
					validateUsageSubscription(relatedObjects, overrideProcessingMethodsList, defaultBatchControl, defaultBO);
				}else {
					addError(MessageRepository.noValidUsagesubscriptionWasFoundForPk1(relatedObjects.getPk1Value()));
				}
			}
		}
		// This adds an error when none of the related objects had the D1-US code.
		if(!hasRelatedMoEntry) {
			addError(MessageRepository.inputParameterValueUsagesubscriptiontIsMissing());
		}
	}


	private void validateUsageSubscription(RelatedObjectData relatedObjects, COTSInstanceList overrideProcessingMethodsList, BatchControl defaultBatchControl, BusinessObject defaultBO)
	{
		// The primary key is trimmed before it is turned into an id.
		UsageSubscription_Id usId = new UsageSubscription_Id(relatedObjects.getPk1Value().trim());
		if(isNull(usId.getEntity())) {
			addError(MessageRepository.noValidUsagesubscriptionWasFoundForPk1(relatedObjects.getPk1Value()));
		}
		UsageSubscriptionType usageSubscriptionTypeEntity = ((UsageSubscription)usId.getEntity()).getUsageSubscriptionType();
		// Every row is checked with no early exit. If two rows match the same type, the later
		// row's values end up in the output.
		for(Iterator overrideProcessingMethodsLst = overrideProcessingMethodsList.iterator();overrideProcessingMethodsLst.hasNext();) {
			COTSInstanceListNode overrideProcessingMethodsLstItr = (COTSInstanceListNode)overrideProcessingMethodsLst.next();

			COTSFieldDataAndMD usTypeFromOverrideProc = overrideProcessingMethodsLstItr.getFieldAndMDForPath(US_TYPE);
			// Rows with no usage subscription type value are skipped.
			if (notNull(usTypeFromOverrideProc) && notNull(usTypeFromOverrideProc.getValue())) {
				UsageSubscriptionType usageSubscriptionType = new UsageSubscriptionType_Id(usTypeFromOverrideProc.getValue().toString()).getEntity();
				validateUsageSubscriptionType(usageSubscriptionType, usageSubscriptionTypeEntity, overrideProcessingMethodsLstItr);
			}
		}

		// The default values are written only when no override row has matched.
		if (!isOverrideUSTypeFound) {
			setOutputValues(defaultBatchControl, defaultBO,defaultOutboundMessageType);
		}
	}

	private void validateUsageSubscriptionType(UsageSubscriptionType usageSubscriptionType, UsageSubscriptionType usageSubscriptionTypeEntity, COTSInstanceListNode overrideProcessingMethodsLstItr)
	{
		BatchControl batchControl = null;
		BusinessObject bo = null;
		// A row applies only when its type entity equals the subscription's type entity.
		if(usageSubscriptionType.equals(usageSubscriptionTypeEntity)) {
			String batchControlString = overrideProcessingMethodsLstItr.getString(BATCH_CONTROL);
			String boString = overrideProcessingMethodsLstItr.getString(BO);
			// The batch control takes precedence. If a row has both a batch control and a BO, the
			// BO is ignored. If the row has neither, the output carries no batch control and no
			// BO.
			if (!isBlankOrNull(batchControlString)) {
				batchControl = new BatchControl_Id(batchControlString).getEntity();
			} else if(!isBlankOrNull(boString)){
				bo = new BusinessObject_Id(boString).getEntity();
			}
			// The row's own outbound message type is used even when it is blank, and in that case
			// the output gets no message type.
			outboundMessageType = overrideProcessingMethodsLstItr.getString(OB_MSG_TYP );
			setOutputValues(batchControl, bo,outboundMessageType);
			isOverrideUSTypeFound = true;
		}
	}

	private void setOutputValues(BatchControl batchControl, BusinessObject bo, String outBoundMessageType)
	{
		// A new instance discards anything written by an earlier call.
		determineProcMthdAlgOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
		if(notNull(batchControl)) {
			// The next batch number comes from the entity fetched again by the batch control's id.
			// It is set only when it is not null.
			BigInteger latestBatchRun = ((BatchControl)batchControl.getId().getEntity()).getNextBatchNumber();
			determineProcMthdAlgOutputData.setBatchControl(batchControl);
			if (notNull(latestBatchRun)) {
				determineProcMthdAlgOutputData.setBatchNumber(latestBatchRun);
			}
		}else if(notNull(bo)) {
			determineProcMthdAlgOutputData.setBusinessObject(bo);
		}
		setOutboundMessageType(outBoundMessageType);
	}

	private void setOutboundMessageType (String outBoundMessageType) {
		// If the type is blank or null, the output is left without an outbound message type.
		if(notBlank(outBoundMessageType)) {
			OutboundMessageType outboundMessageTypeEntity = new OutboundMessageType_Id(outBoundMessageType).getEntity();
			determineProcMthdAlgOutputData.setOutboundMessageType(outboundMessageTypeEntity);
		}
	}

	@Override
	public void setDetermineProcessingMethodAlgorithmOutputData(DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData)
	{
		// This replaces the output object. A later invoke overwrites it whenever one of its
		// branches writes output.
		determineProcMthdAlgOutputData= determineProcessingMethodAlgorithmOutputData;
	}
}
