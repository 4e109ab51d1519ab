/*
 * Extends the base business-object status option type lookup with its own named option-type
 * constants and matching boolean checks. One shared Constants instance starts with every field
 * null. Its initialize() method fills the fields: 14 values are fetched through LookupHelper by
 * short code strings, and the other 12 are taken from the base interface's constants and cast to
 * this narrower type. Implementing classes supply the 14 checks declared at the end, one for each
 * LookupHelper-created constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectStatusOptionTypeLookup extends com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup {
	/**
	 * The reference is final, but the single Constants object it points to has public, non-final
	 * fields. Every caller therefore sees the values that initialize() has assigned, or null
	 * before that.
	 */
	public static final Constants constants = new Constants();

	public static class Constants {

		/**
		 * Each field stays null until initialize() runs. Nothing in this interface calls
		 * initialize(), so code reading these fields must run after some caller has invoked it.
		 */
		public BusinessObjectStatusOptionTypeLookup UPDATE_ORCHESTRATOR_REQUIRED;
		public BusinessObjectStatusOptionTypeLookup VALID_PREVIOUS_TRANSACTION_STATE;
		public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_DELETE;
		public BusinessObjectStatusOptionTypeLookup EXECUTION_VALID_ACTIONS_PERMITTED;
		public BusinessObjectStatusOptionTypeLookup INSTALLATION_STATUS;
		public BusinessObjectStatusOptionTypeLookup VALID_COMPLETION_EVENT;
		public BusinessObjectStatusOptionTypeLookup AREA_COLOR;
		public BusinessObjectStatusOptionTypeLookup CANCEL_ORCHESTRATOR_REQUIRED;
		public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_OVERRIDE_TOGGLE;
		public BusinessObjectStatusOptionTypeLookup TIMELINE_B_P_A_SCRIPT;
		public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_VIEW;
		public BusinessObjectStatusOptionTypeLookup ELIGIBLE_FOR_UPDATE;
		public BusinessObjectStatusOptionTypeLookup LOGICAL_STATUS;
		public BusinessObjectStatusOptionTypeLookup STATUS_COLOR;
		public BusinessObjectStatusOptionTypeLookup POST_PROC_S_S;
		public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_ENTER;
		public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_EXIT;
		public BusinessObjectStatusOptionTypeLookup PRE_PROC_S_S;
		public BusinessObjectStatusOptionTypeLookup AUTO_TRANSITION_REQUIRED;
		public BusinessObjectStatusOptionTypeLookup REQUIRED_FIELD;
		public BusinessObjectStatusOptionTypeLookup STATE_CONDITION;
		public BusinessObjectStatusOptionTypeLookup TO_DO_RETRY_FREQUENCY;
		public BusinessObjectStatusOptionTypeLookup TO_DO_MAXIMUM_RETRIES;
		public BusinessObjectStatusOptionTypeLookup STATE_TRANSITION_MAP;
		public BusinessObjectStatusOptionTypeLookup BUSINESS_OBJECT_MONITOR;
		public BusinessObjectStatusOptionTypeLookup INACTIVE_ALGORITHM;
		
		/**
		 * Reassigns all 26 fields on each call. A repeated call replaces the values with whatever
		 * LookupHelper and the base constants return at that moment.
		 */
		public void initialize() {

			// Each call passes this interface's class together with a code string, and the result
			// is cast to this interface. If the helper returned an instance of another type, the
			// cast would throw ClassCastException; a null result would pass the cast and leave the
			// field null.
			UPDATE_ORCHESTRATOR_REQUIRED = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1UO");
			VALID_PREVIOUS_TRANSACTION_STATE = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1VP");
			ELIGIBLE_FOR_DELETE = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1ED");
			EXECUTION_VALID_ACTIONS_PERMITTED = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EP");
			INSTALLATION_STATUS = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1IS");
			VALID_COMPLETION_EVENT = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1VC");
			AREA_COLOR = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D2CO");
			CANCEL_ORCHESTRATOR_REQUIRED = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1CO");
			ELIGIBLE_FOR_OVERRIDE_TOGGLE = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1ET");
			TIMELINE_B_P_A_SCRIPT = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D2TB");
			ELIGIBLE_FOR_VIEW = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EV");
			ELIGIBLE_FOR_UPDATE = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1EU");
			LOGICAL_STATUS = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1LS");
			STATUS_COLOR = (BusinessObjectStatusOptionTypeLookup) LookupHelper.getLookupInstance(BusinessObjectStatusOptionTypeLookup.class, "D1CL");
			// Base option types are reused, narrowed to this interface
			POST_PROC_S_S = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.POST_PROC_S_S;
			BUSINESS_OBJECT_ENTER = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_ENTER;
			BUSINESS_OBJECT_EXIT = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_EXIT;
			PRE_PROC_S_S = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.PRE_PROC_S_S;
			AUTO_TRANSITION_REQUIRED = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.AUTO_TRANSITION_REQUIRED;
			REQUIRED_FIELD = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.REQUIRED_FIELD;
			STATE_CONDITION = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION;
			TO_DO_RETRY_FREQUENCY = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.TO_DO_RETRY_FREQUENCY;
			TO_DO_MAXIMUM_RETRIES = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.TO_DO_MAXIMUM_RETRIES;
			STATE_TRANSITION_MAP = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_TRANSITION_MAP;
			BUSINESS_OBJECT_MONITOR = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.BUSINESS_OBJECT_MONITOR;
			INACTIVE_ALGORITHM = (BusinessObjectStatusOptionTypeLookup) com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.INACTIVE_ALGORITHM;
			
		}

	}

	/**
	 * Each check declared from here on pairs with one of the 14 constants fetched through
	 * LookupHelper. The constants reused from the base interface have no check declared in this
	 * interface.
	 */
	boolean isUpdateOrchestratorRequired();

	boolean isValidPreviousTransactionState();

	boolean isEligibleForDelete();

	boolean isExecutionValidActionsPermitted();

	boolean isInstallationStatus();

	boolean isValidCompletionEvent();

	/**
	 * Its constant AREA_COLOR is fetched by its own code string, just like the other
	 * LookupHelper-created constants, so this check follows the same pairing.
	 */
	boolean isAreaColor();

	boolean isCancelOrchestratorRequired();

	boolean isEligibleForOverrideToggle();

	boolean isTimelineBPAScript();

	boolean isEligibleForView();

	boolean isEligibleForUpdate();

	boolean isLogicalStatus();

	/**
	 * Final check, paired with STATUS_COLOR, the last constant assigned through LookupHelper
	 * before the base-derived values.
	 */
	boolean isStatusColor();
}
