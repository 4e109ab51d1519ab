/*
 * Moves a business object to the next status allowed by a transition condition. The entry method
 * copies the input into fields and checks that the business object, key and condition are present.
 * It then reads the instance by key and asks RetrieveNextStatusHelper for the next state under
 * that condition. Finally it writes the state and any non-blank reason into the instance and
 * stores it with fastUpdate. The fields hold per-call state, so setValuesFromInput must run before
 * validation and before the read.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;

/**
 * This method is used to perform the updation of BO status using transition condition.
 */
public class UpdateBOStatusUsingTransitionCondition_Impl extends
		GenericBusinessComponent implements UpdateBOStatusUsingTransitionCondition {
	
	/**
	 * Element names in the business object instance document that receive the new status and its
	 * reason.
	 */
	private static final String BO_STATUS = "boStatus";
	
	private static final String BO_STATUS_REASON = "statusReason";
	
	private static final String BUS_OBJ_CD ="BUS_OBJ_CD"; 
	
	private static final String BO_TR_COND_FLG ="BO_TR_COND_FLG";
	
	private static final String BUSINESS_OBJ_KEY ="BUSINESS_OBJ_KEY";
	
	private UpdateBOStatusUsingTransitionConditionInputData inputData;

	private BusinessObject bo;
	
	private BusinessObjectInstanceKey boKey;
	
	private BusinessObjectInstance boInstance;
	
	private BusinessObjectStatusTransitionConditionLookup transitionCondition;
	
	private String nextState; 

	private String statusReason;
	
	
	/**
	 * This method is used to perform the updation of BO status using transition condition.
	 */
	@Override
	public void updateBOStatusUsingTransitionCondition(
			UpdateBOStatusUsingTransitionConditionInputData inputData) {
		this.inputData = inputData;
		// Input must be copied into the fields first, because the validation and the read below
		// use those fields rather than the input object.
		setValuesFromInput();
		validateInputParameters();
		boInstance = BusinessObjectDispatcher.read(boKey, true);
		RetrieveNextStatusHelper retrieveNextStatusHelper = RetrieveNextStatusHelper.Factory
				.newInstance();
		nextState = retrieveNextStatusHelper
				.retrieveNextStateForTheInputCondition(bo, boKey, transitionCondition, Bool.TRUE);
		if(isNull(nextState)){
			addError(MessageRepository.noNextStateFoundForTransitionCondition());
		}
		boInstance.set(BO_STATUS, nextState);
		// A null or blank reason leaves the stored status reason as it was read.
		if(notBlank(statusReason)){
			boInstance.set(BO_STATUS_REASON, statusReason);
		}
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}
	
	/**
	 * Each missing value adds its own field-missing error, so all three can be reported in one
	 * call.
	 */
	private void validateInputParameters(){
		if(isNull(bo)){
			addError(StandardMessages.fieldMissing(BUS_OBJ_CD));
		}
		if(isNull(boKey)){
			addError(StandardMessages.fieldMissing(BUSINESS_OBJ_KEY));
		}
		if(isNull(transitionCondition)){
			addError(StandardMessages.fieldMissing(BO_TR_COND_FLG));
		}
	}
	
	
	private void setValuesFromInput(){
		bo = inputData.getBo();
		boKey = inputData.getBusinessObjectKey();
		transitionCondition = inputData.getTransitionCondition();
		statusReason = inputData.getBoStatusReason();
	}

}
