/*
 * Chooses how an outbound communication is processed: either a business object plus outbound
 * message type, or a message category and number. A default is used unless a per-device-type
 * override applies. invoke first scans the related objects for a D1-DEVICE entry and loads that
 * device's type. setOutputValues then writes the defaults from the processing BO and replaces them
 * with the first entry of the override list whose device type matches. Each intermediate value is
 * kept in an instance field rather than a local, and setOutputParameters builds a new output
 * object on every call.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * @AlgorithmComponent ()
 */
public class OutboundCommDiffersByDeviceTypeAlgComp_Impl extends OutboundCommDiffersByDeviceTypeAlgComp_Gen implements DetermineProcessingMethodAlgorithmSpot{
	
	/**
	 * Group and list in the processing BO that hold per-device-type overrides; each list entry
	 * carries deviceType, bo, outboundMessageType, messageCategory and messageNumber.
	 */
	private final static String OVERRIDE_PROC_MTHDS_GROUP = "overrideProcessingMethods";
	private final static String OVERRIDE_PROC_MTHDS_LIST = "overrideProcessingMethodsList";
	private final static String DEFAULT_BO = "defaultBo";
	private final static String DEFAULT_OUTBOUND_MESSAGE_TYPE = "defaultOutboundMessageType";
	private final static String DEFAULT_MSG_CAT = "defaultMessageCategory";
	private final static String DEFAULT_MSG_NBR = "defaultMessageNumber";
	private final static String BO = "bo";
	private final static String OUTBOUND_MESSAGE_TYPE = "outboundMessageType";
	private final static String MSG_CAT = "messageCategory";
	private final static String MSG_NBR = "messageNumber";
	private final static String DVC_TYP = "deviceType";
	/**
	 * Maintenance object id that marks a related object as a device; its first key value is taken
	 * as the device id.
	 */
	private final static String DVC_MO = "D1-DEVICE";

	
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData;
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData;
	
	/**
	 * Assigned only when a D1-DEVICE related object is found; a non-null value is what turns on
	 * the override search in setOutputValues.
	 */
	private String deviceId;
	private String deviceType;
		
	private com.norritec.base.api.businessObject.BusinessObjectInstance  activityOutboundCommunicationBoInstance;
	private COTSInstanceNode  overrideProcessingMethodsGroup;
	private COTSInstanceList overrideProcessingMethodsList;
	private COTSFieldDataAndMD boMD;
	private COTSFieldDataAndMD outboundMessageTypeMD;
	private COTSFieldDataAndMD messageCategoryMD;
	private COTSFieldDataAndMD messageNumberMD;
	private COTSFieldDataAndMD defaultBoMD;
	private COTSFieldDataAndMD defaultOutboundMessageTypeMD;
	private COTSFieldDataAndMD defaultMessageCategoryMD;
	private COTSFieldDataAndMD defaultMessageNumberMD;
	
	private String deviceTypeInProcessingMethod;
	private String bo;
	private String sOutboundMessageType;
	private String defaultBo;
	private String sDefaultOutboundMessageType;
	private BigInteger defaultMessageCategory;
	private BigInteger defaultMessageNumber;
	private BigInteger messageCategory;
	private BigInteger messageNumber;
	private OutboundMessageType outboundMessageType;
	private OutboundMessageType defaultOutboundMessageType;
	/**
	 * Constructor
	 */
	public OutboundCommDiffersByDeviceTypeAlgComp_Impl(){
	}
	
	/**
	 * Get the algorithm's output data
	 */
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}
	
	/**
	 * Set the algorithm's input data
	 */
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}

	/**
	 * The invoke method.
	 */
	public void invoke() {
		List<RelatedObjectData> relatedObjects = determineProcessingMethodAlgorithmInputData.getRelatedObjects();
				
		// Without processing BO data, no output is built, so the getter returns whatever the field
		// already held, which is null on a new instance.
		if(isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())){
			return;
		}
		retrieveValuesFromRelatedObjectsInput(relatedObjects);
		setOutputValues();	
	}
	
	
	private void setOutputParameters(String busObj, OutboundMessageType outboundMessageType,BigInteger msgCategory, BigInteger msgNumber){
		// Every call starts from a fresh output object, so a matching override completely replaces
		// the defaults instead of merging with them.
		determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
		determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);
		// A non-blank BO selects the BO-plus-message-type form; a blank or null BO, e.g. "",
		// selects the category-and-number form, with the message type ignored.
		if(notBlank(busObj)){
			determineProcessingMethodAlgorithmOutputData.setBusinessObject((BusinessObject)(new BusinessObject_Id(busObj)).getEntity());
			determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(outboundMessageType);
		}else{
			determineProcessingMethodAlgorithmOutputData.setMessageCategory(msgCategory);
			determineProcessingMethodAlgorithmOutputData.setMessageNumber(msgNumber);
		}
	}

	private void retrieveValuesFromRelatedObjectsInput(List<RelatedObjectData> relatedObjects){

		if (isNull(relatedObjects)) {
			return;
		}
		Iterator itr = relatedObjects.iterator();
		while(itr.hasNext()){
			RelatedObjectData relObj = (RelatedObjectData) itr.next();
			// The id is trimmed before comparison, so a padded "D1-DEVICE" id still matches;
			// related objects with no maintenance object are skipped.
			String moId = isNull(relObj.getMo()) ? null : relObj.getMo().getId().getIdValue().trim();
			if(DVC_MO.equals(moId)){
				deviceId = relObj.getPk1Value();
				// Only the first device related object is used; later ones are not examined.
				break;
			}
		}
		// Device Type
		if(notNull(deviceId))
			deviceType = ((Device)((new Device_Id(deviceId)).getEntity())).getDeviceType().getId().getIdValue();
	}
	
	private void setOutputValues(){
		activityOutboundCommunicationBoInstance = determineProcessingMethodAlgorithmInputData.getProcessingBoData();
		defaultBoMD = activityOutboundCommunicationBoInstance.getFieldAndMD(DEFAULT_BO);
		defaultBo = (String)defaultBoMD.getValue();
		defaultOutboundMessageTypeMD = activityOutboundCommunicationBoInstance.getFieldAndMD(DEFAULT_OUTBOUND_MESSAGE_TYPE);
		sDefaultOutboundMessageType = (String) defaultOutboundMessageTypeMD.getValue();	
		// A missing message type id yields a null entity without any lookup.
		OutboundMessageType_Id defaultOutboundMessageTypeId = (isNull(sDefaultOutboundMessageType))? null : new OutboundMessageType_Id(sDefaultOutboundMessageType);
		defaultOutboundMessageType = (isNull(defaultOutboundMessageTypeId)) ? null : (OutboundMessageType) defaultOutboundMessageTypeId.getEntity();
		defaultMessageCategoryMD = activityOutboundCommunicationBoInstance.getFieldAndMD(DEFAULT_MSG_CAT);		
		defaultMessageNumberMD = activityOutboundCommunicationBoInstance.getFieldAndMD(DEFAULT_MSG_NBR);
		BigDecimal defaultMsgCat = (isNull(defaultMessageCategoryMD.getValue()))? null : (BigDecimal) defaultMessageCategoryMD.getValue();
		// A null category becomes zero; otherwise toBigInteger drops any fractional part, e.g. 7.9
		// becomes 7. The number at the next step follows the same rule.
		defaultMessageCategory = (isNull(defaultMsgCat)) ? BigInteger.ZERO : defaultMsgCat
				.toBigInteger();
		BigDecimal defaultMsgNum = (isNull(defaultMessageNumberMD.getValue()))? null : (BigDecimal) defaultMessageNumberMD.getValue();
		defaultMessageNumber = (isNull(defaultMsgNum)) ? BigInteger.ZERO : defaultMsgNum
				.toBigInteger();
		// Defaults are written first, so they stand when no device is found or no override entry
		// matches.
		setOutputParameters(defaultBo, defaultOutboundMessageType, defaultMessageCategory, defaultMessageNumber);
		if(notNull(deviceId)){
			overrideProcessingMethodsGroup = activityOutboundCommunicationBoInstance.getGroup(OVERRIDE_PROC_MTHDS_GROUP);
			overrideProcessingMethodsList = overrideProcessingMethodsGroup.getList(OVERRIDE_PROC_MTHDS_LIST);
			Iterator<COTSInstanceListNode> overrideProcessingMethodsListItr = overrideProcessingMethodsList.iterator();
			while(overrideProcessingMethodsListItr.hasNext()) {
				COTSInstanceListNode overrideProcessingMethodsListNode = overrideProcessingMethodsListItr.next();
				deviceTypeInProcessingMethod = (String) overrideProcessingMethodsListNode.getFieldAndMD(DVC_TYP).getValue();
				boMD = overrideProcessingMethodsListNode.getFieldAndMD(BO);
				outboundMessageTypeMD = overrideProcessingMethodsListNode.getFieldAndMD(OUTBOUND_MESSAGE_TYPE);
				messageCategoryMD = overrideProcessingMethodsListNode.getFieldAndMD(MSG_CAT);
				messageNumberMD = overrideProcessingMethodsListNode.getFieldAndMD(MSG_NBR);
	
				bo = (String) boMD.getValue();
				sOutboundMessageType = (String) outboundMessageTypeMD.getValue();
				// All of an entry's values, including the message type entity lookup, are resolved
				// before its device type is compared, so non-matching entries are fully read too.
				OutboundMessageType_Id outboundMessageTypeId = (isNull(sOutboundMessageType))? null : new OutboundMessageType_Id(sOutboundMessageType);
				outboundMessageType = (isNull(outboundMessageTypeId)) ? null : (OutboundMessageType) outboundMessageTypeId.getEntity();
				BigDecimal msgCat = (isNull(messageCategoryMD.getValue()))? null : (BigDecimal) messageCategoryMD.getValue();
				messageCategory = (isNull(msgCat)) ? BigInteger.ZERO : msgCat
						.toBigInteger();
				BigDecimal msgNum = (isNull(messageNumberMD.getValue()))? null : (BigDecimal) messageNumberMD.getValue();
				messageNumber = (isNull(msgNum)) ? BigInteger.ZERO : msgNum.toBigInteger();
				// The first match wins. For example, with device type "X" and entries typed Y, X,
				// X, the second entry is used and the third is never read. Entries whose
				// deviceType differs leave the defaults in place.
				if(notNull(deviceType) && deviceType.equals(deviceTypeInProcessingMethod)){
					setOutputParameters(bo, outboundMessageType, messageCategory, messageNumber);
					break;
				}	
			}
		}
	}
}
