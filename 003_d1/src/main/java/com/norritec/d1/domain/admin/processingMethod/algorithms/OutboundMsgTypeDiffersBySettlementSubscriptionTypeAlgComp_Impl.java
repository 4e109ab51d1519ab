/*
 * Picks the outbound message type a processing method should use, based on the type of the related
 * usage subscription. invoke reads the processing BO instance from the input data, records its
 * default outbound message type and fetches the optional override list. With no override entries,
 * the default is written to the output directly. Otherwise each related object with a D1-US id has
 * its usage subscription loaded, and every override entry whose settlementSubscriptionType equals
 * that subscription's type supplies an overrideOutboundMessageType; if none matched, the default
 * is used. All writes go through setOutboundMessageType, which creates the output object on
 * demand.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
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

import java.util.List;

/**
 * Determines the outbound message type by settlement subscription type.
 */
public class OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp_Impl
		extends
		OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp_Gen
		implements DetermineProcessingMethodAlgorithmSpot {

	/**
	 * Paths into the processing BO instance and its override entries; each entry pairs a
	 * settlementSubscriptionType code with an overrideOutboundMessageType code.
	 */
	private final static String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
	private final static String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
	private final static String DEFAULT_OB_MSG_TYP = "defaultOutboundMessageType";
	private final static String OB_MSG_TYP = "overrideOutboundMessageType";
	private final static String SS_TYPE = "settlementSubscriptionType";
	/**
	 * Set when any override entry matches. Nothing in this class resets it, so once it is true it
	 * stays true for later invoke calls on the same instance.
	 */
	private boolean isOverrideSSTypeFound = false;

	private DetermineProcessingMethodAlgorithmInputData determineProcMthdAlgInputData = null;
	private DetermineProcessingMethodAlgorithmOutputData determineProcMthdAlgOutputData = null;

	private static final Logger logger = LoggerFactory
			.getLogger(BOBatchDiffersByUsageSubscriptionTypeAlgComp_Impl.class);
	/**
	 * outboundMessageType keeps the last override code read and is reused when a matching entry
	 * has no override value; invoke fills defaultOutboundMessageType from the BO.
	 */
	private String outboundMessageType;
	private String defaultOutboundMessageType;

	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {

		return this.determineProcMthdAlgOutputData;
	}

	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {

		this.determineProcMthdAlgInputData = determineProcessingMethodAlgorithmInputData;

	}

	@Override
	public void invoke() {
		// Without input or a processing BO instance the method returns at once, and the output
		// stays null.
		if (isNull(determineProcMthdAlgInputData)
				|| isNull(determineProcMthdAlgInputData.getProcessingBoData())) {
			return;
		}
		// The timed interval covers only the getProcessingBoData call.
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance newBoInstance = determineProcMthdAlgInputData
				.getProcessingBoData();
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ newBoInstance.getSchemaName()
				+ ","
				+ "in OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp_Impl (D2-OMTDIFFSS), Reason:"
				+ "Returns the outbound message type specified for sending a settlement transaction for a processing role. Time taken:"
				+ (endTime - startTime) + "ms");

		// A missing override group yields a null list, which selects the default message type.
		COTSInstanceNode overrideProcessingMethodsGroup = newBoInstance
				.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);

		COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null
				: overrideProcessingMethodsGroup
						.getList(OVERRIDE_PROCESSING_METHODS_LIST);

		defaultOutboundMessageType = newBoInstance
				.getString(DEFAULT_OB_MSG_TYP);

		populateOutput(overrideProcessingMethodsList);

	}

	/**
	 * With no override entries the related objects are not read at all. Otherwise they are
	 * required: a null list adds an error before the list is walked.
	 */
	private void populateOutput(COTSInstanceList overrideProcessingMethodsList) {

		if (isNull(overrideProcessingMethodsList)
				|| overrideProcessingMethodsList.getSize() == 0) {

			setOutboundMessageType(defaultOutboundMessageType);
		} else {
			List<RelatedObjectData> relatedObjectsList = this.determineProcMthdAlgInputData
					.getRelatedObjects();
			if (isNull(relatedObjectsList)) {
				addError(MessageRepository
						.inputParameterValueSettlementSubscriptionIsMissing());
			}
			populateOutputValues(relatedObjectsList,
					overrideProcessingMethodsList);
		}
	}

	private void populateOutputValues(
			List<RelatedObjectData> relatedObjectsList,
			COTSInstanceList overrideProcessingMethodsList) {
		boolean hasRelatedMoEntry = false;

		// Only related objects whose getMo id trims to D1-US are used, and the others are skipped.
		// Every qualifying entry writes into the same output, so with several subscriptions each
		// one writes in turn.
		for (RelatedObjectData relatedObject : relatedObjectsList) {
			if (isNull(relatedObject.getMo())) {
				continue;
			}
			String moCode = relatedObject.getMo().getId().getTrimmedValue();

			if (!"D1-US".equals(moCode)) {

				continue;
			}
			hasRelatedMoEntry = true;
			// A blank pk1 adds an error instead of attempting a lookup.
			if (notBlank(relatedObject.getPk1Value())) {
				validateSettlementSubscriptionType(relatedObject,
						overrideProcessingMethodsList);
			} else {
				addError(MessageRepository
						.inputParameterValueSettlementSubscriptionIsMissing());
			}
		}
		// If no D1-US entry is present at all, the subscription input counts as missing.
		if (!hasRelatedMoEntry) {
			addError(MessageRepository
					.inputParameterValueSettlementSubscriptionIsMissing());
		}

	}

	/**
	 * Applies every override entry whose type equals the subscription's type. The loop does not
	 * stop at the first match, so the last matching entry decides. Example: entries [T1→M1, T2→M2,
	 * T1→M3] and a subscription of type T1 set M1, then M3. If no entry matched, the default type
	 * is applied.
	 */
	private void validateSettlementSubscriptionType(
			RelatedObjectData relatedObjectsListData,
			COTSInstanceList overrideProcessingMethodsList) {

		// pk1 is trimmed before the lookup, so a padded value still finds the subscription.
		UsageSubscription_Id stId = new UsageSubscription_Id(
				relatedObjectsListData.getPk1Value().trim());

		// An unknown subscription, or a subscription without a type, adds an error naming the
		// untrimmed pk1.
		if (isNull(stId.getEntity())) {
			addError(MessageRepository
					.noValidSettlementSubscriptionWasFoundForPk1(relatedObjectsListData
							.getPk1Value()));

		}

		UsageSubscriptionType settlementSubscriptionTypeEntity = ((UsageSubscription) stId
				.getEntity()).getUsageSubscriptionType();

		if (isNull(settlementSubscriptionTypeEntity)) {
			addError(MessageRepository
					.noValidSettlementSubscriptionWasFoundForPk1(relatedObjectsListData
							.getPk1Value()));
		}

		for (COTSInstanceListNode overrideProcessingMethodNode : overrideProcessingMethodsList) {

			COTSFieldDataAndMD ssTypeFromOverrideProc = overrideProcessingMethodNode
					.getFieldAndMDForPath(SS_TYPE);
			COTSFieldDataAndMD obMsgType = overrideProcessingMethodNode
					.getFieldAndMDForPath(OB_MSG_TYP);
			// Entries with no settlementSubscriptionType value are skipped entirely.
			if (notNull(ssTypeFromOverrideProc)
					&& notNull(ssTypeFromOverrideProc.getValue())) {

				UsageSubscriptionType settSubscriptionType = (UsageSubscriptionType) new UsageSubscriptionType_Id(
						ssTypeFromOverrideProc.getValue().toString())
						.getEntity();

				if (settlementSubscriptionTypeEntity
						.equals(settSubscriptionType)) {

					// When the matching entry has no override value, outboundMessageType keeps its
					// earlier value (null if none was read), and that earlier value is what gets
					// applied.
					if (notNull(obMsgType)
							&& notNull(obMsgType.getValue())) {
						outboundMessageType = obMsgType.getValue()
								.toString();
					}
					setOutboundMessageType(outboundMessageType);
					isOverrideSSTypeFound = true;
				}

			}

		}
		if (!isOverrideSSTypeFound) {
			setOutboundMessageType(defaultOutboundMessageType);
		}
	}

	/**
	 * Creates the output on first use. A blank code leaves the output's message type untouched;
	 * otherwise the code is resolved to an OutboundMessageType entity and stored.
	 */
	private void setOutboundMessageType(String outBoundMessageType) {
		if (isNull(this.determineProcMthdAlgOutputData)) {
			this.determineProcMthdAlgOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
					.newInstance();
		}

		if (notBlank(outBoundMessageType)) {
			OutboundMessageType outboundMessageTypeEntity = (OutboundMessageType) new OutboundMessageType_Id(
					outBoundMessageType).getEntity();
			determineProcMthdAlgOutputData
					.setOutboundMessageType(outboundMessageTypeEntity);
		}

	}

}
