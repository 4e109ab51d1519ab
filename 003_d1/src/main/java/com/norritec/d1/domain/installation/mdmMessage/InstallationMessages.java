package com.norritec.d1.domain.installation.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

/**
 * Message Category for entities associated with Install Event.
 *
 */
public class InstallationMessages extends MDMMessages {

	/**
	 * These are message numbers within this category. For 10155 the repository passes a service
	 * point id and then a usage subscription id. For 10156 it passes a date first, followed by the
	 * same two ids, and the parameters are added in that order.
	 */
	public static final int USAGE_TRANSACTION_BO_NOT_DEFINED = 10155; 
	public static final int USAGE_TRANSACTION_EXIST_FOR_GIVEN_PERIOD = 10156;
	
	/**
	 * "Estimation suppression activity type must be active"
	 * Error validating the activity type on the estimation
	 * suppression exception. Activity type must be active.
	 */
	public static final int EST_SUPPRESSION_ACT_TYPE_MUST_BE_ACTIVE = 10192;

		/**
	 * "Necessary information is not specified in the {1}"
	 * Error retrieving the measurement condition or the option BO from the snapshot defn parameter of the batch process control.
	 */
	public static final int SP_UT_AGING_MISSING_HARD_PARAMS = 20101;
	
	/**
	 * "The snapshot definition defined in the aging process does not exist"
	 * Error validating the snapshot Defn id.
	 */
	public static final int SP_UT_AGING_SNAPSHOT_DA_INVALID = 20103;
	
	/**
	 * "Necessary information is missing in the process"
	 * Error validating the hard parameters on the VEE exception  process.
	 */
	public static final int SP_VEE_EXCEPTION_MISSING_HARD_PARAMS = 20104;
	
	/**
	 * "The snapshot definition defined in the VEE exception process does not exist"
	 * Error validating the snapshot Defn id.
	 */
	public static final int SP_VEE_EXCEPTION_SNAPSHOT_DA_INVALID = 20106;

	/**
	 * "Incorrect snapshot definition defined in the UT aging process"
	 * Error during producing exception 
	 */
	public static final int SP_UT_AGING_EXCEPTION_INCORRECT_SNAPSHOT_DEFN = 20108;
		
	/**
	 * "Error retrieving BI info from extract object"
	 * Error during retrieving batch parameters for UT aging process
	 */
	public static final int SP_UT_AGING_EXCEPTION_RETRIEVE_BI_EXTRACT = 20109;
		
	/**
	 * "Snapshot Measurement Condition on process parameters is missing"
	 */
	public static final int SNAPSHOT_MEASUREMENT_CONDITION_MISSING = 20110;

	/**
	 * TOU map is required on the consumption structure because the register has a register type of TOU.
	 */
	public static final int TOU_MAP_IS_REQUIRED = 20111;

}
