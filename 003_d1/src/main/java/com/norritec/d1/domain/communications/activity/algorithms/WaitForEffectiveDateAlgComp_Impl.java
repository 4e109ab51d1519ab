/*
 * Decides whether a business object may auto-transition by comparing the process date time with
 * its effectiveDateTime. setBusinessObjectKey must run before invoke, which reads the instance by
 * that key. invoke leaves its result in fields that getNextStatusCondition and
 * getSkipAutoTransitioning return afterwards.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class WaitForEffectiveDateAlgComp_Impl extends WaitForEffectiveDateAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot{

	private static final String EFF_DTTM = "effectiveDateTime";
	private static Logger logger = LoggerFactory.getLogger(WaitForEffectiveDateAlgComp.class);
	private BusinessObjectInstance boInstance;
	
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private boolean skipAutoTransition;

	

	/**
	 * Always returns null, and getUseDefaultNextStatus always returns false; only the condition
	 * and the skip flag carry a result.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	public boolean getSkipAutoTransitioning() {
		return skipAutoTransition;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey  = businessObjectInstanceKey;
	}

	/**
	 * <p>
	 * Invoke the algorithm. Transitions once the process date time has reached the effective date time;
	 * otherwise skips the auto transition.
	 */
	public void invoke() {
		// Reset at the start of each call so a skip from an earlier call does not carry over.
		skipAutoTransition = false;
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,true);
		boInstance.getFieldAndMDForPath("activityId").getXMLValue();
		// The field metadata is checked for null before its value is read; the value itself may
		// still be null.
		DateTime effDTTM = (DateTime) (isNull(boInstance.getFieldAndMDForPath(EFF_DTTM)) ? null : boInstance.getFieldAndMDForPath(EFF_DTTM).getValue());
		DateTime processDTTM = getProcessDateTime();
		if(notNull(effDTTM)){
			// Effective 10:00 with a process time of 10:00 or 11:00 gives OK. A process time of
			// 09:59 sets the skip flag instead and leaves the condition unchanged.
			if(processDTTM.isSameOrAfter(effDTTM)){
				boStatusTransCondition  = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			}
			else{
				skipAutoTransition = true;
			}
		}
		else{
			// With no effective date, the transition is allowed at once.
			boStatusTransCondition  = BusinessObjectStatusTransitionConditionLookup.constants.OK;
		}
		
		logger.info("In WAIT Algo "+boInstance.getDocument().asXML());
		logger.info("get Default State is " +getUseDefaultNextStatus());
		
	}

}
