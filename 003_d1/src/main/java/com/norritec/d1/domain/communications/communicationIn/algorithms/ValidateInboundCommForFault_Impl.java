/*
 * Checks an inbound communication's business object for a fault reported by the head-end. When it
 * finds one, it writes a maintenance-object log entry and signals an exception transition. invoke
 * reads the instance through the key stored by setBusinessObjectKey, locates the fault group at
 * the XPath parameter and reads its fault code. A non-empty code first drives
 * retrieveErrorMessageDetails and then createMOLogEntry. These steps pass their results through
 * instance fields, so that order must be kept.
 */
package com.norritec.d1.domain.communications.communicationIn.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessService.BusinessService_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;
import com.norritec.shared.common.StringUtilities;

import java.util.Map;

public class ValidateInboundCommForFault_Impl extends ValidateInboundCommForFault_Gen  implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Set to EXCEPTION only when a non-empty fault code is found; otherwise it keeps whatever
	 * value it already holds.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectInstance boInstance;
	private BusinessObjectStatusCode nextStatus;
	
	private static final String F1_ADD_MO_LOG = "F1-AddMOLog";
	private static final String MSG_CATEGORY = "messageCategory";
	private static final String MSG_NUMBER = "messageNumber";
	private static final String MSG_PARAMETER = "messageParm1";
	private static final String LOG_ENTRY_TYPE = "logEntryType";
	private static final String MO = "mo";
	private static final String PK_VALUE = "pkValue1";
	private final String FAULT_CODE = "faultCode";
	private final String FAULT_STRING = "faultString";
	Bool isFaultOverridesDefined = Bool.FALSE;
	
	/**
	 * Written by invoke and compared by retrieveMessageOverride, which assumes it is non-null
	 * because it is only reached after the empty check.
	 */
	private String strFaultCodeFromHeadEnd;
	/**
	 * Both fields stay unset unless an override matches; createMOLogEntry uses that to choose
	 * between default and override message values.
	 */
	private String messageCategory;
	private String messageNumber;
	private String faultGroupXpath;
	
	/**
	 * Attribute keys looked up in the map that is parsed from each override parameter.
	 */
	private final String FAULT_CODE_OVERRIDE_PARM = "faultcode";
	private final String MESSAGE_CATEGORY_OVERRIDE_PARM = "category";
	private final String MESSAGE_NUMBER_OVERRIDE_PARM = "number";
	/**
	 * Default message category and number, used when no override supplies either value.
	 */
	private final BigDecimal DEFAULT_MESSAGE_CATEGORY = BigDecimal.valueOf(11801L);
	private final BigDecimal DEFAULT_MESSAGE_NUMBER = BigDecimal.valueOf(12739L);
	private final String COMMUNICATION_ID = "communicationId";	
	
	@Override
	public BusinessObjectStatusCode getNextStatus() {

		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		return boStatusTransCondition;
	}

	/**
	 * Always false, so the status machinery takes the transition condition from this algorithm
	 * instead of a default next status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	/**
	 * Intentionally empty; the business object is re-read from the key inside invoke.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public void invoke() {
		
		// The XPath getter is called twice; a blank value leaves faultGroupXpath as it was.
		if (!isBlankOrNull(getXpathForFaultDetails())) {
			faultGroupXpath = getXpathForFaultDetails();
		} 
		
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		
		// With no instance read, invoke returns without setting a transition condition or writing
		// a log entry.
		if(isNull(boInstance)) {
			return ;
		}
		
		// The fault group is looked up twice, once for the null check and once to read the fault
		// code.
		if (!isNull(boInstance.getGroupFromPath(faultGroupXpath))) {
			strFaultCodeFromHeadEnd = boInstance.getGroupFromPath(faultGroupXpath).getString(FAULT_CODE);
			// Both helpers run only for a non-empty code, and the message lookup must come before
			// the log entry because the entry reads messageCategory and messageNumber.
			if (!isEmptyOrNull(strFaultCodeFromHeadEnd)){    			
				retrieveErrorMessageDetails();
				createMOLogEntry();
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			} 
		}
	}
	/**
	 * retrieveErrorMessageDetails method to find the first fault message override parameter
	 * matching the fault code from the head-end and take its message category and message number.
	 * 
	 */
	private void retrieveErrorMessageDetails() {
		
		// Overrides are tried in order from 1 to 10 and the first match stops the search. For
		// example, if overrides 3 and 7 both name the same fault code, only override 3 supplies
		// the category and number.
		if (retrieveMessageOverride(getFaultMessageOverride1()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride2()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride3()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride4()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride5()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride6()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride7()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride8()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride9()))
			return;
		
		if (retrieveMessageOverride(getFaultMessageOverride10()))
			return;
	}
	/**
	 * Method to check the fault code and fault message details.
	 * @param softParameterValue fault message override parameter value
	 * @return true if the override's fault code matches the fault code from the head-end
	 */
	private boolean retrieveMessageOverride(String softParameterValue) {
		
		// A blank or missing override never matches, so unused parameter slots are skipped.
		if (isBlankOrNull(softParameterValue))
			return false;
		
		Map<String, String> mneumonics = StringUtilities.extractZoneParameterAttributes(softParameterValue);
		
		// The comparison ignores case, so a head-end code E42 matches an override whose faultcode
		// attribute is e42. An override that has no faultcode attribute yields null here and never
		// matches.
		if (strFaultCodeFromHeadEnd.equalsIgnoreCase(mneumonics.get(FAULT_CODE_OVERRIDE_PARM))) {
			// Category and number are copied exactly as parsed; either one may be null if the
			// override omits it.
			messageCategory = mneumonics.get(MESSAGE_CATEGORY_OVERRIDE_PARM);
			messageNumber = mneumonics.get(MESSAGE_NUMBER_OVERRIDE_PARM);
			return true;
		}
		
		return false;
	}
	/**
	 * Method to create MO Log Entry with log entry type exception and either the default message category 11801
	 * and message number 12739 with the fault string as message parameter 1, or the message category and message
	 * number from the matching fault message override. The MO is the business object's maintenance object and the
	 * PK Value is the Communication ID.
	 */
	private void createMOLogEntry() {
		
		// The communication ID read from the business object becomes the log entry's primary key
		// value.
		CommunicationIn_Id inboundCommId = new CommunicationIn_Id(boInstance.getString(COMMUNICATION_ID));
		BusinessService_Id businessServiceId = new BusinessService_Id(F1_ADD_MO_LOG);
		// The service code is trimmed before the instance is created.
		BusinessServiceInstance businessServiceInstance = BusinessServiceInstance.create(businessServiceId.getIdValue().trim());
		businessServiceInstance.set(LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.EXCEPTION);
		// The MO value is the identifier of the maintenance object behind the read business
		// object.
		businessServiceInstance.set(MO, boInstance.getBusinessObject().getMaintenanceObject().getId().getIdValue());
		businessServiceInstance.set(PK_VALUE, inboundCommId.getIdValue());
		// Defaults apply only when both the category and the number are empty or null. In that
		// case the fault string from the same fault group is passed as the first message
		// parameter; the override branch passes no message parameter.
		if (isEmptyOrNull(messageCategory) && isEmptyOrNull(messageNumber)) {
			businessServiceInstance.set(MSG_CATEGORY, DEFAULT_MESSAGE_CATEGORY);
			businessServiceInstance.set(MSG_NUMBER, DEFAULT_MESSAGE_NUMBER);
			businessServiceInstance.set(MSG_PARAMETER, boInstance.getGroupFromPath(faultGroupXpath).getString(FAULT_STRING));
		} else {			
			// The override strings are parsed as ICU decimals, and a value that is not numeric
			// raises a NumberFormatException here.
			BigDecimal category = new BigDecimal(messageCategory);
			BigDecimal number = new BigDecimal(messageNumber);
			businessServiceInstance.set(MSG_CATEGORY, category);
			businessServiceInstance.set(MSG_NUMBER, number);
		}
		// The log entry is written only when this service call runs; invoke sets the EXCEPTION
		// condition after it returns.
		BusinessServiceDispatcher.execute(businessServiceInstance);		
	}
}
