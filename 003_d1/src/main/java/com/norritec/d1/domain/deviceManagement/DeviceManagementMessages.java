package com.norritec.d1.domain.deviceManagement;

import com.norritec.d1.domain.MDMMessages;

/**
 * Message numbers for device management, measuring component type and TOU map checks. A factory
 * method in MessageRepository passes each constant to getMessage. The {n} placeholders in the text
 * above each constant are filled in the order that method adds parameters. The numbers are not
 * grouped by value, so search the whole list before picking a new one. No two constants here share
 * a number.
 */
public class DeviceManagementMessages extends MDMMessages {
	
	// Invalid Service Type combination for Model And Device Type
	public static final int SAME_SERVICE_TYPE_FOR_MODEL_AND_DEVICE_TYPE = 10416;

	// The manufacturer-model combination is not valid based on the device
	// type.
	public static final int INVALID_MANUFACTURER_MODEL_COMBO = 10407;

	// The manufacturer and model of the installed device must be provided
	// for a meter or MDM field device(master controller) to be added
	public static final int MANUFACTURER_MUST_BE_PROVIDED = 10408;

	// VEE Group is not valid for Measuring Component Type {0}.
	public static final int VALID_VEE_GROUP_FOR_MC = 10418;

	// Max Install Datetime must be after New Install Datetime
	public static final int INSTALLED_DVC_CFG_EFFDT_TM = 10419;

	// Number of hours to estimate is missing on Measuring Component Type
	// {0}. A value between 1 and 999 Hours must be provided in order to
	// perform the ONE-TOUCH estimation process
	public static final int HOURS_TO_ESTIMATE_MISSING_FROM_MC_TYPE = 10426;

	// Number of hours to estimate is zero on Measuring Component Type {0}.
	// A value between 1 and 999 Hours is required in order to perform the
	// ONE-TOUCH estimation process.
	public static final int HOURS_TO_ESTIMATE_IS_ZERO = 10427;

	// No Measurements received for Measuring Component {0} after
	// {1}-update GUI text in MUI
	public static final int NO_MEASUREMENTS_RECEIVED_FOR_MC_AFTER_DATETIME_TODO = 10428;

	// Number of Hours to Wait before Estimation of at least zero hours must
	// be set on Measuring Component Type {0} in order for the One-Touch
	// Estimation Process to wait before Estimation is started.
	public static final int NUMBER_OF_HOURS_TO_WAIT_MISSING_FROM_MC_TYPE = 10429;

	// Number of hours to Wait before Estimation on Measuring Component Type
	// {0} must be equal to or more than 0 (zero) for the one-touch
	// Estimation.
	public static final int HOURS_TO_WAIT_BEFORE_ESTIMATION_IS_ZERO = 10430;

	// Both flags Create To Do and Create IMD cannot be set to No at the
	// same time.
	public static final int BOTH_FLAGS_CREATE_TODO_AND_CREATE_IMD_CANNOT_BE_SET_TO_NO = 10432;

	// To Do Type is Required if Create To Do flag is Set to Yes.
	public static final int TODO_TYPE_REQUIRED_IF_CREATE_TODO_FLAG_SET_TO_YES = 10433;

	// Invalid To Do Type.
	public static final int INVALID_TO_DO_TYPE = 10434;

	// Invalid Device Configuration ID
	public static final int INVALID_DVC_CONFIG_ID = 10447;

	// Unable to insert hourly Periodic date times in the Temp Measurement
	// Data Actual GTT for Measuring Component {0}.
	public static final int UNABLE_TO_INSERT_PERIODIC_DATE_TIME_INTO_GTT = 10169;

	// Expected Hours between Measurements must be provided on Measuring
	// Component Type {0}.
public static final int EXPECTED_HOURS_BET_MSRMT_MISSING = 10170;

	// First Daily Measurement Time must be populated on Measuring Component
	// Type {0}.
public static final int FIRST_DAILY_MSRMT_TIME_MISSING = 10171;

	// Unable to retrieve number of hours to wait before retrieving
	// Estimation from featured configuration
public static final int UNABLE_TO_RETRIEVE_NO_OF_HOURS_FROM_FEATURED_CONFIG = 10172;

	// Threshold - Early must be provided since Expected Hours between
	// Measurements is populated.
public static final int EARLY_TRESHOLD_REQUIRED_WHEN_ECPECTED_HRS_BT_MSRMT_PROVIDED = 10173;

	// Threshold - Late must be provided since Expected Hours between
	// Measurements is populated.
public static final int LATE_TRESHOLD_REQUIRED_WHEN_ECPECTED_HRS_BT_MSRMT_PROVIDED = 10174;

	// Max Install Datetime must be after or Equal New Install Datetime
	public static final int INSTALLED_DVC_CFG_EFFDT_EQUAL = 10474;

	// Reading {0} with effective date time {1} will be reprocessed since
	// multiplier has changed.
public static final int MEASUREMENT_REPROCESS_DUE_TO_CHANGE_IN_MULTIPLIER = 10176;

	// Multiplier value updated from {0} to {1}.
public static final int MEASUREMENT_MULTIPLIER_UPDATED = 10177;

	// No Activity type found for reprocessing measurements 
	public static final int MEASUREMENT_REPROCESSING_NO_ACTIVITY_TYPE_EXISTS = 10699;

	// Curve is not continuous for measuring component {0}.  Data should be
	// available for the interval starting at {3}, but no data was found.
	// The supplied data is for the period starting at {1} and ending {2}.
	public static final int CURVE_NOT_CONTINUOUS_FOR_MC = 12051;

	// Measurement data supplied does not match interval size for measuring
	// component {0}.  The supplied data is for the period starting at {1}
	// and ending {2}.
	public static final int MEASUREMENT_DATA_NOT_MATCH_INTERVAL_SIZE = 12052;

	// Seconds per interval missing from Measurement Component Type {0}.  A
	// value must be provided
	public static final int SECONDS_PER_INTV_MISSING_FROM_MC_TYPE = 12053;

	// Seconds per interval is zero on Measurement Component Type {0}.  A
	// value greater than zero seconds is required.
	public static final int SECONDS_PER_INTV_IS_ZERO = 12054;

	// TOU Map {0} for interval {1} to {2} must be set up.
	public static final int TOU_MAP_DATA_MISSING = 12055;

	// TOU Map {0} for Measuring Component {1} for interval {2} to {3} must
	// be set up.
	public static final int TOU_MAP_DATA_MISSING_FOR_MC = 12056;

	// TOU Map start and End date times must be populated.
	public static final int TOU_MAP_START_END_DTTM_BOTH_OR_NEITHER_PROVIDED = 12057;

	// End date time must be after start date time: {0}  .
	public static final int END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME = 12058;

	// TOU Map {0} - End date time must be after start date time.  Start
	// date: {1}, end date: {2}.
	public static final int TOU_MAP_END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME = 12059;

	// Excel - Error in date adjustment for measuring component {0} interval
	// {1} to {2}.
	public static final int ERROR_IN_DATE_ADJUSTMENT_OF_MC = 12060;

	// Temp TOU Map Data is missing for measuring component   {0} for
	// interval {1} to {2}.  This TOU Map ID was copied from the measurement
	// component.
	public static final int TEMP_TOU_MAP_DATA_MISSING_FOR_MC = 12061;

	// Temp TOU Map Data is missing for this Measuring Component for
	// interval {0} to {1}.  This Temp Measuring Component does not have a
	// TOU Map ID specified.
	public static final int TEMP_TOU_MAP_DATA_MISSING_FOR_TEMP_MC = 12062;

	// TOU Map Data is missing for interval {0} to {1}.  This Temp
	// Measuring Component does not have a TOU Map ID specified
public static final int TOU_MAP_DATA_MISSING_FOR_TEMP_MC = 12063;

	// US Dynamic Options ID: {0} does not exist on TOU Map Dynamic Options
	// Collection ID: {1}, Dynamic Options ID: {2}
	public static final int US_DYN_OPT_DOES_NOT_EXIST_ON_TOU_MAP_DYN_OPT_COLL = 12064;
	
	// Measuring Component Type {0} is not valid for the Device Configuration Type.
		public static final int VALID_DVC_CFG_TYPE_FOR_DVC = 10423;

	/**
	 * 12501 and 12502 take no parameters, and their factory methods pass none.
	 */
	public static final int INVALID_EXT_DEVICE_ID = 12501; // The external device is not valid and is not mapped in the CIS division
	public static final int INVALID_EXT_SYSTEM_ID = 12502; // The external system id is not valid and it is not mapped to the CIS division
	/**
	 * For 12503, {0} is the external device identifier and {1} the external system ID, both added
	 * as raw strings in that order. 12504 is filled the same way.
	 */
	public static final int NO_DVC_EXISTS = 12503; // No Device exists for the external system identifier {0} and external system ID {1}
	public static final int MORE_DVC_EXISTS = 12504; // More than one active and eligible device exists for the external system identifier {0} and external system ID {1}
	/**
	 * No parameters; the factory method passes none.
	 */
	public static final int LOW_MSRMT_CONDITION_AND_HIGH_MSRMT_COND_ARE_REQUIRED = 12505; // Lower and higher Measurement Condition on Service Point Configuration Type is required to be populated
	public static final int DVC_EQUIP_INSTALL_DTTM_LESS_THAN_REMOVAL_DTTM = 12506; // Removal Date Time {0} must not be earlier than Install Date Time {1} of the device equipment
	/**
	 * The re-estimation messages expect these parameters in order. 11725 takes the measuring
	 * component. 11726 takes the new IMD, the re-estimation kind and the source IMD. 11727 takes
	 * the IMD and the measuring component. 11728 takes none.
	 */
	public static final int OVERLAPPING_IN_PROGRESS_IMD_EXIST = 11725; // There exist other overlapping in progress IMD(s) for Measuring Component: {0} covering this request
	public static final int RE_ESTIMATION_IMD_IS_CREATED = 11726; // Re-Estimation IMD: {0} has been created as an {1} re-estimation for Estimation IMD: {2}
	public static final int RE_ESTIMATION_IMD_IS_NOT_FINALIZED = 11727; // Re-estimation IMD: {0} can only be created for FINALIZED Estimation IMD for Measuring Component: {1}
	public static final int INELIGIBLE_MSRMTS_FOR_ESTIMATION = 11728; // Re-Estimation: Ineligible Measurements exist for the period
 	/**
 	 * unableToDetermineTimeZone adds the time zone name as its single raw string parameter.
 	 */
 	public static final int UNABLE_TO_RETRIEVE_TIMEZONE = 20007; //Unable to determine service point time zone.
 	/**
 	 * {0} is the data source name, added as a raw string by constituentGTTTableMissing.
 	 */
 	public static final int CONS_GTT_TABLE_MISSING = 10477; //GTT for {0} must be defined
	// Read Method is not automatic, estimation cannot be performed
	public static final int READ_METHOD_NOT_AUTOMATIC = 10178; 

	// Measuring Component Type: {0} has Actuals or Corrections to Initiate Re-Estimation set to NO.  No estimation can be performed
	public static final int ACTUALS_OR_CORRECTIONS_INITIATE_REESTIMATION_NOT_YES = 10179;

	// Expected Hours between Measurements must divide evenly into 24.
	public static final int EXPECTED_HOURS_BET_MSRMTS_MUST_BE_EVENLY_DIVISIBLE_INTO_24 = 10166;


}
