/*
 * Chooses the business object a processing method should use for a usage subscription. invoke
 * reads the processing BO instance from the input data, takes its default business object field
 * and its optional list of override entries, and passes both to populateOutput. With no override
 * entries, the default BO is set at once. Otherwise each related object whose getMo id is D1-US is
 * loaded as a usage subscription, and its type is compared with the usType of each override entry.
 * A matching entry's bo code becomes the output, falling back to the default when that code does
 * not resolve.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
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

import java.util.Iterator;
import java.util.List;

/**
 * invoke reads only the input field set by setDetermineProcessingMethodAlgorithmInputData, so that
 * setter must be called first; the result is then read from
 * getDetermineProcessingMethodAlgorithmOutputData.
 */
public class BODiffersByUsageSubscriptionTypeAlgComp_Impl extends
		BODiffersByUsageSubscriptionTypeAlgComp_Gen implements
		DetermineProcessingMethodAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(BODiffersByUsageSubscriptionTypeAlgComp_Impl.class);

	/**
	 * Field paths read from the processing BO instance and from each override list entry; they
	 * must match the element names in that BO's schema.
	 */
	private static final String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
	private static final String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
	private static final String USAGE_SUBSCRIPTION_TYPE = "usType";
	private static final String DEFAULT_BO = "defaultBusinessObject";
	private static final String BO = "bo";

	/**
	 * The caller supplies the input before invoke. The output is either supplied through its
	 * setter or created on demand in populateOutput, and it stays null if invoke returns early.
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;

	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}

	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return this.determineProcessingMethodAlgorithmOutputData;
	}

	// @invoke@
	@Override
	public void invoke() {

		// Without input data or a processing BO instance there is nothing to read, so the output
		// is left as it was: null unless a setter supplied one.
		if (isNull(determineProcessingMethodAlgorithmInputData)
				|| isNull(determineProcessingMethodAlgorithmInputData
						.getProcessingBoData())) {
			return;
		}
		// The timed interval covers only the getProcessingBoData call, and the result is written
		// to the debug log.
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance newBoInstance = determineProcessingMethodAlgorithmInputData
				.getProcessingBoData();
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ newBoInstance.getSchemaName()
				+ ","
				+ "in BODiffersByUsageSubscriptionTypeAlgComp_Impl (D2-BODIFFUST), Reason:"
				+ "returns the BO code used to create usage subscription-oriented information for a service provider and processing role. Time taken:"
				+ (endTime - startTime) + "ms");
		// The override group is optional; when it is absent the list passed on is null, which
		// later means the default BO is used.
		COTSInstanceNode overrideProcessingMethodsGroup = newBoInstance
				.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);

		COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null
				: overrideProcessingMethodsGroup
						.getList(OVERRIDE_PROCESSING_METHODS_LIST);

		// The default BO code is read as field data plus metadata so that populateOutput can check
		// both a missing field and a missing value.
		COTSFieldDataAndMD defaultBO = newBoInstance
				.getFieldAndMDForPath(DEFAULT_BO);

		populateOutput(defaultBO, overrideProcessingMethodsList);
		return;
	}

	private void populateOutput(COTSFieldDataAndMD defaultBO,
			COTSInstanceList overrideProcessingMethodsList) {

		// The default BO id is built from the string form of the field value. It stays null when
		// the field or its value is missing, and later code checks both the id and its entity
		// before using it.
		BusinessObject_Id defaultBoId = null;
		if (notNull(defaultBO) && notNull(defaultBO.getValue())) {
			defaultBoId = new BusinessObject_Id(defaultBO.getValue().toString());
		}
		// The output is created only if the caller has not set one, so a caller-supplied output
		// object is filled in rather than replaced.
		if (isNull(this.determineProcessingMethodAlgorithmOutputData)) {
			this.determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
					.newInstance();
		}

		// This runs before related objects are examined, so the default BO is already in place
		// even when there are no related objects.
		validateOverrideProcessingMethodsList(overrideProcessingMethodsList,
				defaultBoId);

		// Raw list whose elements are treated as RelatedObjectData; a null list skips the
		// per-subscription step and keeps whatever the previous step set.
		List relatedObjectsList = this.determineProcessingMethodAlgorithmInputData
				.getRelatedObjects();
		if (notNull(relatedObjectsList)) {
			populateOutputValues(relatedObjectsList,
					overrideProcessingMethodsList, defaultBoId);

		}
	}

	/**
	 * Sets the output to the default BO only when the override list is null or empty and the
	 * default id resolves to an entity; with override entries present it does nothing.
	 */
	private void validateOverrideProcessingMethodsList(
			COTSInstanceList overrideProcessingMethodsList,
			BusinessObject_Id defaultBoId) {
		// Setting default processing BO;
		if ((isNull(overrideProcessingMethodsList) || overrideProcessingMethodsList
				.getSize() == 0)
				&& notNull(defaultBoId)
				&& notNull(defaultBoId.getEntity())) {
			this.determineProcessingMethodAlgorithmOutputData
					.setBusinessObject((BusinessObject) defaultBoId.getEntity());
			return;
		}
	}

	/**
	 * Walks every related object. Any entry with a D1-US id counts as subscription input; if none
	 * has that id, an error is added after the loop.
	 */
	private void populateOutputValues(List relatedObjectsList,
			COTSInstanceList overrideProcessingMethodsList,
			BusinessObject_Id defaultBoId) {

		boolean hasRelatedMoEntry = false;

		Iterator<RelatedObjectData> relatedObjectsListItr = relatedObjectsList
				.listIterator();

		while (relatedObjectsListItr.hasNext()) {

			RelatedObjectData relatedObject = relatedObjectsListItr.next();
			// Only usage subscription (D1-US) related objects are processed
			if (isNull(relatedObject.getMo())
					|| isNull(relatedObject.getMo().getId())
					|| !"D1-US".equals(relatedObject.getMo().getId()
							.getTrimmedValue())

			) {
				continue;
			}
			hasRelatedMoEntry = true;
			// A blank or null pk1 cannot be looked up as a usage subscription, so an error naming
			// that pk1 is added instead.
			if (!isBlankOrNull(relatedObject.getPk1Value())) {
				getPk1AndPopulateOutputBoCode(relatedObject,
						overrideProcessingMethodsList, defaultBoId);
			} else {

				addError(MessageRepository
						.noValidUsagesubscriptionWasFoundForPk1(relatedObject
								.getPk1Value()));

			}

		}
		if (!hasRelatedMoEntry) {
			addError(MessageRepository
					.inputParameterValueUsagesubscriptiontIsMissing());
		}
	}

	/**
	 * Loads the usage subscription named by pk1, reads its type and scans the override list in
	 * order; the first entry whose usType resolves to an equal type decides the BO and ends the
	 * scan. Example: with overrides [T1→BO_A, T2→BO_B] and a subscription of type T2, entry one
	 * does not match, so the default BO is set; entry two matches, and BO_B replaces it. If no
	 * entry matches, the default set by the non-matching entries stays.
	 */
	private void getPk1AndPopulateOutputBoCode(
			RelatedObjectData relatedObjectsListData,
			COTSInstanceList overrideProcessingMethodsList,
			BusinessObject_Id defaultBoId) {

		if (relatedObjectsListData.getPk1Value() != null) {

			UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
					relatedObjectsListData.getPk1Value());
			// An unknown subscription id adds an error naming the pk1 value.
			if (isNull(usageSubscriptionId.getEntity())) {
				addError(MessageRepository
						.noValidUsagesubscriptionWasFoundForPk1(relatedObjectsListData
								.getPk1Value()));
			}
			UsageSubscriptionType usageSubscriptionTypeEntity = ((UsageSubscription) usageSubscriptionId
					.getEntity()).getUsageSubscriptionType();
			String busObjString = null;

			// Without overrides the default BO has already been set
			if (isNull(overrideProcessingMethodsList)) {
				// A null list means validateOverrideProcessingMethodsList has already had its
				// chance to apply the default, so nothing is left to decide here.
				return;
			}

			Iterator<COTSInstanceListNode> overrideProcessingMethodsLst = overrideProcessingMethodsList
					.iterator();
			while (overrideProcessingMethodsLst.hasNext()) {

				COTSInstanceListNode overrideProcessingMethodsLstItr = overrideProcessingMethodsLst
						.next();

				// Each entry supplies a usType code, resolved to a UsageSubscriptionType entity
				// for the comparison, and a bo code read as a string.
				COTSFieldDataAndMD overrideUsageSubscriptionTypeNode = overrideProcessingMethodsLstItr
						.getFieldAndMDForPath(USAGE_SUBSCRIPTION_TYPE);
				busObjString = overrideProcessingMethodsLstItr
						.getString(BO);
				UsageSubscriptionType usageSubscriptionType = (UsageSubscriptionType) new UsageSubscriptionType_Id(
						overrideUsageSubscriptionTypeNode.getValue()
								.toString()).getEntity();
				// On the first match the entry's bo code is applied, with default fallback, and
				// the method returns, so later entries are never examined.
				if (usageSubscriptionTypeEntity
						.equals(usageSubscriptionType)) {
					getOutputForValidUsageSubscriptionType(busObjString,
							defaultBoId);
					return;
				}
				// Setting default processing BO;
				if (notNull(defaultBoId)
						&& notNull(defaultBoId.getEntity())) {
					// A non-matching entry writes the default BO when that BO resolves, so the
					// default remains the output if no later entry matches.
					this.determineProcessingMethodAlgorithmOutputData
							.setBusinessObject((BusinessObject) defaultBoId
									.getEntity());
				}
			}
			return;

		} else {
			addError(MessageRepository
					.noValidUsagesubscriptionWasFoundForPk1(relatedObjectsListData
							.getPk1Value()));
		}

	}

	/**
	 * Uses the given BO code when it resolves to an entity, otherwise the default BO when that
	 * resolves; if neither resolves, the output is left unchanged.
	 */
	@Override
	public void getOutputForValidUsageSubscriptionType(String busObjString,
			BusinessObject_Id defaultBoId) {
		BusinessObject_Id boId = new BusinessObject_Id(busObjString);

		if (notNull(boId.getEntity())) {

			this.determineProcessingMethodAlgorithmOutputData
					.setBusinessObject((BusinessObject) boId.getEntity());
		} else if (notNull(defaultBoId) && notNull(defaultBoId.getEntity())) {
			this.determineProcessingMethodAlgorithmOutputData
					.setBusinessObject((BusinessObject) defaultBoId.getEntity());
		}

	}

	/**
	 * Lets the caller supply the output object; populateOutput then fills it instead of creating a
	 * new one.
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmOutputData(
			DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData) {
		this.determineProcessingMethodAlgorithmOutputData = determineProcessingMethodAlgorithmOutputData;
	}

}
