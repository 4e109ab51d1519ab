package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Base class of the revalidate BO in error algorithm component.
 * Provides access to the soft parameters of the algorithm.
 */
public abstract class RevalidateBOInErrorAlgComp_Gen extends AbstractAlgorithmComponent implements RevalidateBOInErrorAlgComp {

	/* Soft parameter positions */
	
	
	/**
	 * Parameter Name: Maximum Retries
	 */
	private static final int MAXIMUM_RETRIES_SOFT_PARM = 0;

	/**
	 * Parameter Name: Maximum Retries Element Name
	 */
	private static final int MAXIMUM_RETRIES_ELEMENT_NAME_SOFT_PARM = 1;

	/**
	 * Parameter Name: Discard Reason when To-Do Type is Suppressed
	 */
	private static final int DISCARD_REASON_WHEN_PARENT_DOES_NOT_EXIST_SOFT_PARM = 2;

	/**
	 * Parameter Name: Discard Reason Element Name
	 */
	private static final int DISCARD_REASON_ELEMENT_NAME_SOFT_PARM = 3;

	/**
	 * Parameter Name: Discard Reason Override 1
	 */
	private static final int DISCARD_REASON_OVERRIDE1_SOFT_PARM = 4;

	/**
	 * Parameter Name: Discard Reason Override 2
	 */
	private static final int DISCARD_REASON_OVERRIDE2_SOFT_PARM = 5;

	/**
	 * Parameter Name: Discard Reason Override 3
	 */
	private static final int DISCARD_REASON_OVERRIDE3_SOFT_PARM = 6;

	/**
	 * Parameter Name: Discard Reason Override 4
	 */
	private static final int DISCARD_REASON_OVERRIDE4_SOFT_PARM = 7;

	/**
	 * Parameter Name: Discard Reason Override 5
	 */
	private static final int DISCARD_REASON_OVERRIDE5_SOFT_PARM = 8;

	/**
	 * Parameter Name: Discard Reason Override 6
	 */
	private static final int DISCARD_REASON_OVERRIDE6_SOFT_PARM = 9;

	/**
	 * Parameter Name: Discard Reason Override 7
	 */
	private static final int DISCARD_REASON_OVERRIDE7_SOFT_PARM = 10;

	/**
	 * Parameter Name: Discard Reason Override 8
	 */
	private static final int DISCARD_REASON_OVERRIDE8_SOFT_PARM = 11;

	/**
	 * Parameter Name: Discard Reason Override 9
	 */
	private static final int DISCARD_REASON_OVERRIDE9_SOFT_PARM = 12;

	/**
	 * Parameter Name: Discard Reason Override 10
	 */
	private static final int DISCARD_REASON_OVERRIDE10_SOFT_PARM = 13;

	/**
	 * Parameter Name: Master Configuration BO
	 */
	private static final int MASTER_CONFIG_BO_SOFT_PARM = 14;

	/**
	 * Parameter Name: ToDoType Maximum retries XPath
	 */
	private static final int MASTER_CONFIG_BO_XPATH_MAXIMUM_RETRIES_SOFT_PARM = 15;

	/**
	 * Parameter Name: ToDoType Discard Reason XPath
	 */
	private static final int MASTER_CONFIG_BO_XPATH_DISCARD_REASON_SOFT_PARM = 16;

	/**
	 * Parameter Name: Discard BO after Retries exhausted
	 */
	private static final int DISCARD_BO_AFTER_RETRIES_EXHAUSTED_SOFT_PARM = 17;

	/**
	 * Parameter Name: Discard Reason if BO Retries exhausted
	 */
	private static final int DISCARD_REASON_IF_BO_RETRIES_EXHAUSTED_SOFT_PARM = 18;



	/**
	 * Returns Maximum retries.
	 * Get Method for property Maximum retries
	 */
	public final BigInteger getMaximumRetries(){

		BigInteger result;
		// Soft parameters are read by position, so each constant above must match the parameter's
		// order in the algorithm type. For example, position 0 is read here as an integer.
		result = getIntegerSoftParameter(MAXIMUM_RETRIES_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Element name that tracks max retries.
	 * Get Method for property Element name that tracks max retries
	 */
	public final String getMaximumRetriesElementName(){

		String result;
		result = getSoftParameter(MAXIMUM_RETRIES_ELEMENT_NAME_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason when the To-Do Type is suppressed.
	 * Get Method for property Discard reason when the To-Do Type is suppressed
	 */
	public final String getDiscardReasonWhenToDoTypeIsSuppressed(){

		String result;
		// This getter reads position 2, the slot whose constant is named for a missing parent. The
		// getter's name and the constant's name refer to the same parameter.
		result = getSoftParameter(DISCARD_REASON_WHEN_PARENT_DOES_NOT_EXIST_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason element name.
	 * Get Method for property Discard reason element name
	 */
	public final String getDiscardReasonElementName(){

		String result;
		result = getSoftParameter(DISCARD_REASON_ELEMENT_NAME_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 1.
	 * Get Method for property Discard reason override 1
	 */
	public final String getDiscardReasonOverride1(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE1_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 2.
	 * Get Method for property Discard reason override 2
	 */
	public final String getDiscardReasonOverride2(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE2_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 3.
	 * Get Method for property Discard reason override 3
	 */
	public final String getDiscardReasonOverride3(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE3_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 4.
	 * Get Method for property Discard reason override 4
	 */
	public final String getDiscardReasonOverride4(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE4_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 5.
	 * Get Method for property Discard reason override 5
	 */
	public final String getDiscardReasonOverride5(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE5_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 6.
	 * Get Method for property Discard reason override 6
	 */
	public final String getDiscardReasonOverride6(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE6_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 7.
	 * Get Method for property Discard reason override 7
	 */
	public final String getDiscardReasonOverride7(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE7_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 8.
	 * Get Method for property Discard reason override 8
	 */
	public final String getDiscardReasonOverride8(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE8_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 9.
	 * Get Method for property Discard reason override 9
	 */
	public final String getDiscardReasonOverride9(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE9_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard reason override 10.
	 * Get Method for property Discard reason override 10
	 */
	public final String getDiscardReasonOverride10(){

		String result;
		result = getSoftParameter(DISCARD_REASON_OVERRIDE10_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Master configuration Business Object.
	 * Get Method for property Master configuration Business Object
	 */
	public final BusinessObject getMasterConfigBo() {

		BusinessObject result = null;
		String idString = getSoftParameter(MASTER_CONFIG_BO_SOFT_PARM);
		// An unset parameter comes back as null, and the method then returns null without building
		// an id or checking that the entity exists. Callers must treat the master configuration BO
		// as optional.
		if (idString == null) { 
			return result; 
		} // if
		// The parameter holds the business object's id as text. A new id and an entity lookup are
		// made on every call, because nothing is cached.
		BusinessObject_Id id = new BusinessObject_Id(idString);
		result = (BusinessObject) id.getEntity();
		// The entity found is checked against the id. The property name and the parameter position
		// are passed so that any error can point at the soft parameter that holds the id.
		validateSoftEntityExists("masterConfigBo", MASTER_CONFIG_BO_SOFT_PARM, id, result);
		return result;
	}

	/**
	 * Returns ToDoType Maximum retries Xpath.
	 * Get Method for property ToDoType Maximum retries Xpath
	 */
	public final String getMasterConfigBoXpathMaximumRetries(){

		String result;
		result = getSoftParameter(MASTER_CONFIG_BO_XPATH_MAXIMUM_RETRIES_SOFT_PARM);
		return result;
	}

	/**
	 * Returns ToDoType Discard Reason Xpath.
	 * Get Method for property ToDoType Discard Reason Xpath
	 */
	public final String getMasterConfigBoXpathDiscardReason(){

		String result;
		result = getSoftParameter(MASTER_CONFIG_BO_XPATH_DISCARD_REASON_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard BO after Retries exhausted.
	 * Get Method for property Discard BO after Retries exhausted
	 */
	public final Bool getDiscardBOAfterRetriesExhausted(){

		Bool result;
		// The value is the framework's Bool type, not a primitive boolean, so callers compare it
		// through Bool rather than using it directly in a condition.
		result = getBooleanSoftParameter(DISCARD_BO_AFTER_RETRIES_EXHAUSTED_SOFT_PARM);
		return result;
	}

	/**
	 * Returns Discard Reason if BO Retries exhausted.
	 * Get Method for property Discard Reason if BO Retries exhausted
	 */
	public final String getDiscardReasonIfBORetriesExhausted(){

		String result;
		result = getSoftParameter(DISCARD_REASON_IF_BO_RETRIES_EXHAUSTED_SOFT_PARM);
		return result;
	}



	/**
	 * Validates the types of the parameters passed into this instance.
	 */
	@Override
	protected final void validateParameterTypes() {

		/*get the actual value of all parameters,it will ensure type safety*/

		getMaximumRetries();
		// Each getter is called only for its conversion, and its result is discarded. Together
		// with getMaximumRetries above, this covers all nineteen positions, 0 through 18. A value
		// of the wrong type, or a master configuration BO that does not exist, therefore surfaces
		// when the parameters are validated, not later in the algorithm. A new soft parameter
		// needs its getter added to this list.
		getMaximumRetriesElementName();
		getDiscardReasonWhenToDoTypeIsSuppressed();
		getDiscardReasonElementName();
		getDiscardReasonOverride1();
		getDiscardReasonOverride2();
		getDiscardReasonOverride3();
		getDiscardReasonOverride4();
		getDiscardReasonOverride5();
		getDiscardReasonOverride6();
		getDiscardReasonOverride7();
		getDiscardReasonOverride8();
		getDiscardReasonOverride9();
		getDiscardReasonOverride10();
		// This is the only call in the list that also looks up an entity. It returns early if the
		// parameter is unset.
		getMasterConfigBo();
		getMasterConfigBoXpathMaximumRetries();
		getMasterConfigBoXpathDiscardReason();
		getDiscardBOAfterRetriesExhausted();
		getDiscardReasonIfBORetriesExhausted();

	}

	/** 
	 * Sets the BO action; the action is not used by this component.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * Post processing is not forced.
	 */
	public boolean getForcePostProcessing() {
	
		// This component never asks the framework to force post processing after the transition.
		return false;
	}
}
