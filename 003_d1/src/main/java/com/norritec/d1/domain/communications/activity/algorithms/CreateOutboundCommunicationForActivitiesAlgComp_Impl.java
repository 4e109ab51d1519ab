/*
 * Runs as an enter-status algorithm that hands the business object, instance key and processing
 * role to the CreateOutboundCommunicationForActivity routine. It sets the EXCEPTION transition
 * condition only when the reject-if-not-supported parameter is true and the routine reports that
 * no outbound communication was created; in every other case the condition stays null.
 * getNextStatus returns null and getUseDefaultNextStatus returns false, so the condition is the
 * only outcome the framework can read from this class.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityOutputData;
import com.norritec.d1.domain.communications.activity.routines.CreateOutboundCommunicationForActivity;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * 
 * This enter algorithm is used to communicate the activity information to external system
 * 
 */

public class CreateOutboundCommunicationForActivitiesAlgComp_Impl extends
		CreateOutboundCommunicationForActivitiesAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * Never assigned in this class, so getStatusChangeReasonId returns null.
	 */
	private BusinessObjectStatusReason_Id boStatusReason;
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private static final String ACTIVITY_ID = "activityId";
	private final static Logger logger = LoggerFactory
			.getLogger(CreateOutboundCommunicationForActivitiesAlgComp_Impl.class);



	public CreateOutboundCommunicationForActivitiesAlgComp_Impl() {
	}

	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Null unless invoke set EXCEPTION.
		return boStatusTransCondition;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;

	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return boStatusReason;
		
	}

	public void invoke() {
		CreateOutboundCommunicationForActivityInputData createOutboundCommunicationForActivityInputData = 
			CreateOutboundCommunicationForActivityInputData.Factory.newInstance();
		createOutboundCommunicationForActivityInputData.setBo(bo);
		createOutboundCommunicationForActivityInputData.setBusinessObjectKey(boInstanceKey);
		// getProcessingRole is inherited from the superclass.
		createOutboundCommunicationForActivityInputData.setProcessingRole(getProcessingRole());
		
		CreateOutboundCommunicationForActivity createOutboundCommunicationForActivity = 
			CreateOutboundCommunicationForActivity.Factory.newInstance();
		CreateOutboundCommunicationForActivityOutputData createOutboundCommunicationForActivityOutputData = 
			createOutboundCommunicationForActivity.createOutboundCommunication(createOutboundCommunicationForActivityInputData);
		
		// All three tests must hold; for example, a true flag, non-null output and
		// isOutboundCommunicationCreated false give EXCEPTION, while a false flag leaves the
		// condition null even when nothing was created.
		if(getTransitionToRejectIfOBCommNotSupported().isTrue()  && notNull (createOutboundCommunicationForActivityOutputData) && createOutboundCommunicationForActivityOutputData.getIsOutboundCommunicationCreated().isFalse()){
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	}
}
