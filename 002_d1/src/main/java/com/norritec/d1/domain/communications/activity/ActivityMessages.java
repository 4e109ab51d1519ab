/*
 * Gives names to int message numbers for the activity area as public static final constants, so
 * code can name a message instead of writing a bare number. Nothing is computed or stored at run
 * time; the class holds only these named values and whatever it inherits from MDMMessages. Each
 * number appears once in this class, but the constants are not in numeric order, so finding a free
 * number means checking the whole list rather than the last entry.
 */
package com.norritec.d1.domain.communications.activity;

import com.norritec.d1.domain.MDMMessages;

/**
 * Extending MDMMessages lets callers reach these constants, and any public static constants the
 * parent declares, through this one class name.
 */
public class ActivityMessages extends MDMMessages {
	/**
	 * These are compile-time constants, so Java copies their values into the classes that use
	 * them, and a changed number reaches those classes only after they are recompiled too.
	 */
	public static final int ACTIVITY_TYPE_FOR_ADMINBO_TRANSBO_COMBINATION_NOT_FOUND = 10202;
	public static final int SVC_POINT_EXT_ID_NUM_LINKED_TO_MULTIPLE_SVC_POINTS = 11638;
	public static final int SVC_POINT_EXT_ID_NUM_LINKED_TO_SVC_POINT_IS_INVALID_FOR_CMD_RQST = 11639;
	public static final int BO_STATE_TOO_LONG = 11756;
	public static final int OB_COMM_NOT_SUPPORTED_FOR_SPR = 11757;
	public static final int INVALID_DATA_TYPE = 11758;
	public static final int NO_ACT_TYPE_FOR_ACTVITY_BO = 11759;
	public static final int SERVICE_REQEUST_BO_MISSING = 11760;
	public static final int COMMAND_REQUEST_BO_MISSING = 11761;
	public static final int ON_DEMAND_READ_SCALAR_BO_MISSING = 11762;
	/**
	 * Several lines here omit the space after the equals sign; only the value matters, not the
	 * spacing.
	 */
	public static final int ON_DEMAND_READ_INTERVAL_BO_MISSING =11763;
	public static final int SERVICE_REQUEST_READ_BO_MISSING =11764;
	public static final int UTILITY_DEV_ID_NUM_LINKED_TO_MULTIPLE_DEVICES = 11765;
	public static final int IMD_LIST_GROUP_NAME_IS_INVALID = 11767;
	/**
	 * 11766 is declared after 11767 here, so a value must be found by searching, not by position
	 * in the list.
	 */
	public static final int DEV_LINKED_TO_UTIL_DEV_ID_NUM_NOT_VALID_FOR_COMMAND_REQ = 11766;
	public static final int DEV_NOT_VALID_FOR_COMMAND_REQUEST = 11768;
	public static final int DEV_OF_SP_NOT_VALID_FOR_REQ_AND_UTIL_DEV_ID_NUM = 11769;
	public static final int DEV_PROVIDED_DOES_NOT_EXIST = 11770;
	public static final int DEVICE_MISSING_FOR_COMMAND_REQ = 11771;
	public static final int DEV_INVALID_FOR_REQ_AND_UTIL_DEV_ID_NUM = 11786;
	/**
	 * The four names ending in CREATED take the consecutive numbers 11788 to 11791, while 11787 is
	 * not used in this class.
	 */
	public static final int FAIL_RESPONSE_CREATED = 11788;
	public static final int SUCCESS_RESPONSE_CREATED = 11789;
	public static final int RECEIVED_RESPONSE_CREATED = 11790;
	public static final int OUTBOUND_COMMUNICATION_CREATED = 11791;
	public static final int OUTBOUND_ONDEMAND_READ_MSG_CREATED = 11796;
	public static final int NO_MEASURING_COMPONENTS_FOR_DEVICE = 11798;
	public static final int COMMAND_INVALID_TRANSITION_CONDITION_VALUE = 11799;
	public static final int EXT_APP_IS_NOT_SET_FOR_SP_ID_TYPE = 15003;
	public static final int MORE_THAN_ONE_SP_ID_FOUND = 15004;
	/**
	 * 15006 is declared before 15015, which is declared before 15007, so within this group the
	 * source order does not follow the values either.
	 */
	public static final int DERIVED_DVC_AND_ACTIVITY_DVC_DO_NOT_MATCH = 15006;
	public static final int CRITICAL_ADDRESS_FIELDS_DO_NOT_MATCH_SP_ADDRESS_FIELDS = 15015;
	public static final int DUPLICATE_FIELD_TASK_TYPE_WAS_ENCOUNTERED = 15007;
	public static final int CONFLICTING_FIELD_TASK_TYPE_WAS_ENCOUNTERED = 15008;
	public static final int SP_ID_NOT_FOUND_FOR_EXTERNAL_ID = 15110; //project id and SP external id type not found for SP external id number
	/**
	 * 31802 is far above its neighbours 15110 and 15177, so the number does not follow from the
	 * constant's place in the list.
	 */
	public static final int OUTBOUND_DEMAND_RESET_MSG_CREATED = 31802;
	public static final int MEASUREMENT_MULTIPLIER_UPDATED = 15177;

	/**
	 * From here the values restart at 11711, lower than all the numbers declared above.
	 */
	public static final int UT_NOT_ELIGIBLE_TO_TRANSITE =11711;
	public static final int UT_CORR_PROC_ERROR =11712;
	public static final int INVALID_INTERVAL_ACTIVITY_BO = 11714;
	public static final int INVALID_SCALAR_ACTIVITY_BO = 11715;
	public static final int UNABLE_TO_DETERMINE_ACTIVITY_TYPE_BO = 11716;
	public static final int ACTIVITY_TYPE_NOT_CONFIGURED = 11717;
	public static final int ELEMENT_DOES_NOT_EXIST_IN_ACTIVITY = 11718;
	public static final int INVALID_GAP_PERIOD_CONSUMPTION_SYC_BO = 11719;

	//Priority Management
	public static final int BEFORE_NBR_DAYS_SCALAR_GREATER_THAN_ZERO = 15023;
	/**
	 * Together with the 15023 constant above, this pairs the before and after day counts with the
	 * consecutive numbers 15023 and 15024.
	 */
	public static final int AFTER_NBR_DAYS_SCALAR_GREATER_THAN_ZERO = 15024;
	public static final int START_RANGE_SHOULD_BE_LESS_THAN_END_RANGE = 15031;
	public static final int MIN_RANGE_SHOULD_BE_LESS_THAN_START_RANGE = 15032;

	public static final int SP_DOESNOT_HAVE_MSRMT_CYCLE_AND_ROUTE = 15035;
	public static final int SCHED_ROUTE_NOT_FOUND_FOR_MSRMT_CYCLE_AND_ROUTE = 15036;
	public static final int INVALID_SPECIFIC_FIELD_TASK = 15037;
	public static final int DVC_CFG_HAS_NO_MANUAL_READ_MC = 15043;
	public static final int DVC_CFG_HAS_CONSUMPTION_OR_CHECK_PRORATION_NOT_ALLOWED = 15044;
	/**
	 * 15028 to 15030 are declared after 15044 even though their values are lower.
	 */
	public static final int START_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC = 15028;
	public static final int END_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC = 15029;
	public static final int MIN_RANGE_OF_MSRMT_CONDITION_SHOULD_BE_NUMERIC = 15030;
	public static final int CANNOT_DISCARD_ACTIVITY_WHICH_HAS_CANCEL_ORCHESTRATION = 15039;
	public static final int CANCEL_ORCHESTRATION_IS_REQUIRED_TO_DISCARD_ACTIVITY = 15056;
	/**
	 * The value 15098 sits on the following line, but this is still one declaration with one
	 * number.
	 */
	public static final int NEW_UPDATE_ORCHESTRATION_IS_REQUIRED_TO_UPDATE_ACTIVITY =
								15098;
	public static final int CANNOT_UPDATE_ACTIVITY_WHICH_HAS_UPDATE_ORCHESTRATION = 15099;
	public static final int UPDATE_ORCHESTRATION_IS_REQUIRED_TO_UPDATE_ACTIVITY = 15100;

	public static final int NO_REFERENCE_DATE_TIME_FOR_MEASURING_COMPONENT = 15049;
	public static final int DAYS_TO_SEARCH_AFTER_SERVICE_DATE = 15050;
	public static final int PRORATION_NOT_ALLOWED_FOR_DEVICE_CONFIGURATION = 15051;
	public static final int PRORATION_EVENT_CREATED = 15052;
	/**
	 * 15054 has a name close to the 15006 constant but a different number, so callers must choose
	 * the constant whose number fits the message they mean.
	 */
	public static final int DERIVED_DEVICE_ACTIVITY_DEVICE_ARE_NOT_SAME = 15054;
	/**
	 * Likewise, 15055 differs from the 15015 constant despite the similar name.
	 */
	public static final int ACTIVITY_ADDRESS_SP_ADDRESS_ARE_NOT_SAME = 15055;
	public static final int START_AND_END_RANGE_FOR_NORMAL_MSRMTS_ARE_REQUIRED = 15119;
	public static final int NO_MSRMTS_AND_NON_FINAL_IMDS_FOUND = 15127;
	public static final int PRORATION_IS_SKIPPED_AS_DEVICE_IS_NOT_INSTALLED = 15192;


	//Task Generation
	public static final int ACTIVITY_TYPE_DOES_NOT_SUPPORT_OVERRIDE_DEVICE_TASK = 30803;
	public static final int ACTIVITY_TYPE_DOES_NOT_SUPPORT_CUSTOMER_DEVICE_COMPATIBILITY = 30804;
	public static final int EMPTY_OVERRIDE_DEVICE_TASK_ALGORITHM = 30805;
	public static final int EMPTY_CUSTOMER_DEVICE_COMPATIBILITY_ALGORITHM = 30806;
	public static final int OVERRIDE_DEVICE_TASK_ALGORITHM_MISSING = 30807;
	public static final int CUSTOMER_DEVICE_COMPATIBILITY_ALGORITHM_MISSING = 30808;
	public static final int ALGORITHM_DOES_NOT_EXIST = 30811;

	// Messages for Import Activity 
	public static final int MORE_THAN_ONE_US_FOUND_FOR_EVENT_TYPE = 30901;
	public static final int FAILED_TO_RETRIEVE_DATETIME_US = 30902;
	public static final int FAILED_TO_RETRIEVE_US_DATETIME_FOR_EVENT_TYPE = 30903;
	public static final int NO_USAGE_SUBSCRIPTION_FOUND_FOR_SA = 30905;
	public static final int EXT_ACT_TYPE_ID_NOT_BACK_TO_BACK = 30906;
	public static final int START_OR_STOP_EVENT_DTTM_NOT_POPULATED = 30907;
	
	/**
	 * 11136 is lower than every other number in this class.
	 */
	public static final int COMPLETION_EVENT_DISCARD_WARNING = 11136;
	
	/**
	 * This last constant, 15173, is also out of order with the 15177 constant declared earlier.
	 */
	public static final int SVC_POINT_CAT_IS_NOT_METER = 15173;

}
