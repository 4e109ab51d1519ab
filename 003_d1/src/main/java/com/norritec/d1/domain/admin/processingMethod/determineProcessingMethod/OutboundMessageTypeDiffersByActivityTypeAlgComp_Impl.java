/*
 * Determines the outbound message type, or else a message category and number, for an activity,
 * with overrides chosen by activity type. invoke first builds an output with no-processing false.
 * retrieveValuesFromRelatedObjectsInput then finds the activity among the related objects and
 * reads its type, reporting errors when the id, the activity or the type is missing.
 * setOutputValues writes the defaults from the processing business object, then the values of the
 * first override row whose activity type matches. setOutputParameters rebuilds the output on each
 * call, so the last call decides the result.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * @algorithm Outbound Message Type Differs by Activity Type.
 */
public class OutboundMessageTypeDiffersByActivityTypeAlgComp_Impl
		extends OutboundMessageTypeDiffersByActivityTypeAlgComp_Gen
		implements DetermineProcessingMethodAlgorithmSpot {
	/**
	 * Names of the override group, its list and the top-level default fields, all read from the
	 * processing business object.
	 */
	private static final String OVERRIDE_PROC_MTHDS_GROUP = 
			"overrideProcessingMethods";
	private static final String OVERRIDE_PROC_MTHDS_LIST =
			"overrideProcessingMethodsList";
	private static final String DEFAULT_OB_MSG_TYP =
			"defaultOutboundMessageType";
	private static final String DEFAULT_MSG_CAT = "defaultMessageCategory";
	private static final String DEFAULT_MSG_NBR = "defaultMessageNumber";
	/**
	 * Field names inside each override row: the activity type to match, plus the message type,
	 * category and number that the row supplies.
	 */
	private static final String ACTIVITY_TYPE_MD = "activityType";
	private static final String OB_MSG_TYP =
			"outboundMessageType";
	private static final String MSG_CAT = "messageCategory";
	private static final String MSG_NBR = "messageNumber";
	/**
	 * Field names passed to the standard missing-field and invalid-field messages.
	 */
	private static final String ACTIVITY_ID = "D1_ACTIVITY_ID";
	private static final String ACTIVITY_TYPE = "D1_ACTIVITY_TYPE_CD";
	/**
	 * Maintenance object code that marks the activity among the related objects.
	 */
	private static final String ACTIVITY_MO = "D1-ACTIVITY";

	private DetermineProcessingMethodAlgorithmOutputData
			determineProcessingMethodAlgorithmOutputData;
	private DetermineProcessingMethodAlgorithmInputData
			determineProcessingMethodAlgorithmInputData;
	private String activityId;
	private String activityTypeInProcessingMethod;
	private String activityType;
	private COTSFieldDataAndMD outboundMessageTypeMD;
	private COTSFieldDataAndMD messageCategoryMD;
	private COTSFieldDataAndMD messageNumberMD;
	private COTSFieldDataAndMD defaultOutboundMessageTypeMD;
	private COTSFieldDataAndMD defaultMessageCategoryMD;
	private COTSFieldDataAndMD defaultMessageNumberMD;
	private COTSInstanceNode overrideProcessingMethodsGroup;
	private COTSInstanceList overrideProcessingMethodsList;
	private String sOutboundMessageType;
	private String sDefaultOutboundMessageType;
	private BigInteger defaultMessageCategory;
	private BigInteger defaultMessageNumber;
	private BigInteger messageCategory;
	private BigInteger messageNumber;
	private BusinessObjectInstance sendActivityResponseBoInstance;
	/**
	 * Never reassigned, so every output built by setOutputParameters has no-processing false.
	 */
	private Bool isNoProcessing = Bool.FALSE;
	private OutboundMessageType outboundMessageType;
	private OutboundMessageType defaultOutboundMessageType;

	/**
	 * Method to get output parameters for this framework entry.
	 * 
	 * @return DetermineProcessingMethodAlgorithmOutputData
	 */
	public DetermineProcessingMethodAlgorithmOutputData
			getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}

	/**
	 * Method to set input parameters for this framework entry.
	 * 
	 * @param inputData
	 */
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData inputData) {
		this.determineProcessingMethodAlgorithmInputData = inputData;
	}
	
	/**
	 * Method to invoke this framework entry.
	 * 
	 */
	public void invoke() {
		// Built before the null check so the caller gets a non-null output, with no-processing
		// false, even when there is no processing business object data.
		determineProcessingMethodAlgorithmOutputData =
				DetermineProcessingMethodAlgorithmOutputData.Factory
						.newInstance();
		determineProcessingMethodAlgorithmOutputData.setNoProcessing(
				Bool.FALSE);

		List<RelatedObjectData> relatedObjects =
				determineProcessingMethodAlgorithmInputData
						.getRelatedObjects();

		// When the input has no processing business object data, the early output above is the
		// result and no activity lookup happens.
		if (isNull(determineProcessingMethodAlgorithmInputData
				.getProcessingBoData())) {
			return;
		}
		// Must run before setOutputValues, which compares the override rows against the
		// activityType set here.
		retrieveValuesFromRelatedObjectsInput(relatedObjects);
		setOutputValues();
	}
	
	/**
	 * Set output parameters to the framework
	 * 
	 * @param outboundMsgType
	 * @param msgCategory
	 * @param msgNumber
	 */
	private void setOutputParameters(
			OutboundMessageType outboundMsgType,
			BigInteger msgCategory,
			BigInteger msgNumber) {
		determineProcessingMethodAlgorithmOutputData =
				DetermineProcessingMethodAlgorithmOutputData.Factory.
						newInstance();
		determineProcessingMethodAlgorithmOutputData
				.setNoProcessing(isNoProcessing);

		// The message type takes precedence: when one is given, category and number are not set;
		// they are written only when the message type is null.
		if (notNull(outboundMsgType)) {
			determineProcessingMethodAlgorithmOutputData
					.setOutboundMessageType(outboundMsgType);
		} else {
			determineProcessingMethodAlgorithmOutputData
					.setMessageCategory(msgCategory);
			determineProcessingMethodAlgorithmOutputData
					.setMessageNumber(msgNumber);
		}
	}

	/**
	 * retrieve the related object values.
	 * 
	 * @param relatedObjects
	 */
	private void retrieveValuesFromRelatedObjectsInput(
			List<RelatedObjectData> relatedObjects) {
		if (isNull(relatedObjects)) {
			return;
		}
		Iterator itr = relatedObjects.iterator();
		while (itr.hasNext()) {
			RelatedObjectData relObj = (RelatedObjectData) itr.next();
			String moId = isNull(relObj.getMo()) ? null
					: relObj.getMo().getId().getIdValue().trim();
			// Skips related objects whose maintenance object is not the activity, including those
			// with no maintenance object.
			if (!ACTIVITY_MO.equals(moId))
				continue;
			// Overwritten by each activity related object until one has a non-blank key, so if
			// every key is blank the last one's value remains.
			activityId = relObj.getPk1Value();
			if (notBlank(activityId)) {
				break;
			}
		}
		// Reports a missing-field error when no activity related object supplied a key.
		if (isNull(activityId)) {
			addError(StandardMessages.fieldMissing(ACTIVITY_ID));
		}
		Activity activity = new Activity_Id(activityId).getEntity();

		if (isNull(activity)) {
			addError(StandardMessages
					.fieldInvalid(ACTIVITY_ID));
		}
		// Reads the activity type id only when the activity has a type; otherwise activityType is
		// null and a missing-field error is reported for the type.
		activityType = isNull(activity.fetchActivityType()) ? null : activity
				.fetchActivityType().getId().getIdValue();
		if (isNull(activityType)) {
			addError(StandardMessages.fieldMissing(ACTIVITY_TYPE));
		}
	}

	/**
	 * Set output values to the framework.
	 */
	private void setOutputValues() {
		sendActivityResponseBoInstance =
				determineProcessingMethodAlgorithmInputData
						.getProcessingBoData();

		// Defaults come from the top-level fields of the processing business object.
		defaultOutboundMessageTypeMD =
				sendActivityResponseBoInstance
						.getFieldAndMD(DEFAULT_OB_MSG_TYP);
		sDefaultOutboundMessageType =
				(String) defaultOutboundMessageTypeMD.getValue();
		OutboundMessageType_Id defaultOutboundMessageTypeId =
				isNull(sDefaultOutboundMessageType) ? null
						: new OutboundMessageType_Id(
								sDefaultOutboundMessageType);
		defaultOutboundMessageType =
				isNull(defaultOutboundMessageTypeId) ? null
						: defaultOutboundMessageTypeId.getEntity();

		defaultMessageCategoryMD = sendActivityResponseBoInstance
				.getFieldAndMD(DEFAULT_MSG_CAT);
		defaultMessageNumberMD = sendActivityResponseBoInstance
				.getFieldAndMD(DEFAULT_MSG_NBR);
		// Category and number arrive as ICU BigDecimal values, and a null value becomes
		// BigInteger.ZERO, so the default category and number are never null.
		BigDecimal defaultMsgCat =
				(isNull(defaultMessageCategoryMD.getValue())) ? null
						: (BigDecimal) defaultMessageCategoryMD.getValue();
		this.defaultMessageCategory =
				(isNull(defaultMsgCat)) ? BigInteger.ZERO : defaultMsgCat
						.toBigInteger();
		BigDecimal defaultMsgNum =
				(isNull(defaultMessageNumberMD.getValue())) ? null
						: (BigDecimal) defaultMessageNumberMD
								.getValue();
		this.defaultMessageNumber =
				(isNull(defaultMsgNum)) ? BigInteger.ZERO : defaultMsgNum
						.toBigInteger();

		// set default parameters
		setOutputParameters(defaultOutboundMessageType,
				defaultMessageCategory,
				defaultMessageNumber);
		
		// The defaults are already written at this point, so they stand when no override row
		// matches.
		overrideProcessingMethodsGroup =
				sendActivityResponseBoInstance
						.getGroup(OVERRIDE_PROC_MTHDS_GROUP);
		overrideProcessingMethodsList =
				overrideProcessingMethodsGroup.getList(
						OVERRIDE_PROC_MTHDS_LIST);
		Iterator<COTSInstanceListNode> overrideProcessingMethodsListItr =
				overrideProcessingMethodsList.iterator();

		while (overrideProcessingMethodsListItr.hasNext()) {
			COTSInstanceListNode overrideProcessingMethodsListNode =
					overrideProcessingMethodsListItr.next();
			// Each row's fields are read and converted before its activity type is compared.
			activityTypeInProcessingMethod =
					(String) overrideProcessingMethodsListNode
							.getFieldAndMD(ACTIVITY_TYPE_MD).getValue();
			outboundMessageTypeMD =
					overrideProcessingMethodsListNode
							.getFieldAndMD(OB_MSG_TYP);
			messageCategoryMD =
					overrideProcessingMethodsListNode
							.getFieldAndMD(MSG_CAT);
			messageNumberMD = overrideProcessingMethodsListNode
					.getFieldAndMD(MSG_NBR);

			sOutboundMessageType =
					(String) outboundMessageTypeMD.getValue();
			OutboundMessageType_Id outboundMessageTypeId =
					isNull(sOutboundMessageType) ? null
							: new OutboundMessageType_Id(
									sOutboundMessageType);
			// Unlike the default, an empty override message type stays null here, which sends
			// setOutputParameters down the category and number path instead of to the default
			// message type. Example: a row with no message type, category 5 and number 12 outputs
			// category 5 and number 12 with no message type.
			outboundMessageType =
					isNull(outboundMessageTypeId) ? null
							: outboundMessageTypeId.getEntity();

			BigDecimal msgCat =
					(isNull(messageCategoryMD.getValue())) ? null
							: (BigDecimal) messageCategoryMD.getValue();
			// An empty override category or number becomes zero, with no fallback to the default
			// values.
			this.messageCategory =
					(isNull(msgCat)) ? BigInteger.ZERO : msgCat
							.toBigInteger();
			BigDecimal msgNum =
					(isNull(messageNumberMD.getValue())) ? null
							: (BigDecimal) messageNumberMD.getValue();
			this.messageNumber =
					(isNull(msgNum)) ? BigInteger.ZERO : msgNum
							.toBigInteger();

			// Compares the row's activity type with the activity's type; the first matching row
			// replaces the default output and the loop stops, so later rows for the same type
			// never apply.
			if (activityTypeInProcessingMethod.equals(activityType)) {

				setOutputParameters(outboundMessageType,
						messageCategory,
						messageNumber);
				break;
			}
		}
	}
}
