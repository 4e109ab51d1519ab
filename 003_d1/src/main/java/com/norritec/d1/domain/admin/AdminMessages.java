/*
 * Holds integer message numbers as named static final int constants on a subclass of MDMMessages.
 * AdminMessages declares no constructor, so its default one calls MDMMessages(), which passes
 * category 11801 to AbstractMessageRepository; every instance therefore carries that category,
 * while reading a constant needs no instance. The constants are grouped by topic, not sorted, so
 * declaration order and numeric order often differ, and position has no effect on any value. Each
 * is a compile-time constant, so Java inlines the value into every class that reads it, and a
 * changed number only reaches callers once they are recompiled too.
 */
package com.norritec.d1.domain.admin;

import com.norritec.d1.domain.MDMMessages;

/**
 * Extending MDMMessages makes MESSAGE_CATEGORY (11801) reachable as AdminMessages.MESSAGE_CATEGORY
 * as well, because static fields are inherited by name.
 */
public class AdminMessages extends MDMMessages {
	
	/**
	 * Has the same value, 10044, as INPUT_PARAMETER_IS_MISSING further down, so code using either
	 * name gets one and the same number, and an equality test on the value cannot tell the two
	 * names apart.
	 */
	public static final int INPUT_PARAMETER_IS_REQUIRED = 10044;
	/**
	 * The VEE group and rule constants from here to DUPLICATE_VEE_GROUP_AUTORIZATION_LACK mostly
	 * fall between 10002 and 10080, with 10623, 10628 and 10630 mixed in, so before picking a new
	 * number search the whole class rather than the neighbouring lines.
	 */
	public static final int END_DATE_CANNOT_BE_BEFORE_START_DATE = 10002;
	public static final int REFERRED_VEE_GRP_CANNOT_BE_SAME_AS_VEE_GRP_CODE = 10003;
	public static final int VEE_GRP_CODE_SHOULD_NOT_BE_REFERENCED_IN_VEE_GRP_FACTOR = 10004;
	public static final int EXE_SEQ_NUMBER_MUST_NOT_BE_NEGATIVE = 10005;
	public static final int RECURSION_OCCURED_FOR_VEE_GROUP_CODE = 10007;
	public static final int NO_VEE_ELIGIBILITY_CRITERIA_ALGORITHM_IS_PLUGGED_IN_ON_THE_BO = 10008;
	public static final int ERROR_RETURNED_APPLYING_VEE_ELIGIBILITY_CRITERIA = 10009;
	public static final int NO_VEE_RULE_ALGORITHM_IS_PLUGGED_IN_ON_THE_BO = 10010;
	public static final int RESULT_ACTION = 10011;
	public static final int VEE_RULE_EXECUTED_WITHOUT_EXCEPTIONS = 10012;
	public static final int VEE_RULE__EXECUTED_WITH_EXCEPTIONS = 10013;
	public static final int VEE_RULE_SKIPPED = 10014;
	/**
	 * Declared before EXCEPTION_THRESHOLD_REACHED although 10029 is one higher than 10028; only
	 * the value matters, not where the line sits.
	 */
	public static final int VEE_GROUP_CODE_NOT_FOUND_IN_FACTOR = 10029; 
	public static final int EXCEPTION_THRESHOLD_REACHED = 10028;
	public static final int MISSING_STATUS_CODE_FOR_MISSING = 10015;
	public static final int DUPLICATE_CURRENT_VEE_GRP_EMPTY_ERROR = 10032;
	public static final int DUPLICATE_NEW_VEE_GRP_EMPTY_ERROR = 10033;
	public static final int DUPLICATE_VEE_GRP_ERROR = 10034;
	public static final int NO_VEE_GRP_EXISTING_IN_DATABASE = 10035;
	public static final int DUPLICATE_CURRENT_VEE_RULE_EMPTY_ERROR = 10036;
	public static final int DUPLICATE_CURRENT_VEE_GRP_FOR_VEE_RULE_EMPTY_ERROR = 10037;
	public static final int DUPLICATE_NEW_VEE_GRP_FOR_VEE_RULE_EMPTY_ERROR = 10038;
	public static final int DUPLICATE_NEW_VEE_RULE_EMPTY_ERROR = 10039;
	public static final int NEW_VEE_GROUP_DOES_NOT_EXIST = 10040;
	public static final int NEW_VEE_RULE_ALREADY_EXISTS = 10041;
	public static final int CURRENT_VEE_RULE_DOES_NOT_EXIST = 10042;
	/**
	 * Shares 10044 with INPUT_PARAMETER_IS_REQUIRED at the top of the class.
	 */
	public static final int INPUT_PARAMETER_IS_MISSING = 10044;
	/**
	 * Most of the xpath constants up to 10063 come in pairs: a "value missing" number followed by
	 * a "null or does not exist" number for the same object kind, e.g. 10050 and 10051 for the
	 * device. MEASURING_COMPONENT_DOES_NOT_EXIST at 10047 sits between the service point pair and
	 * the rest.
	 */
	public static final int VALUE_FOR_SERVICE_POINT_XPATH_MISSING = 10045;
	public static final int SERVICE_POINT_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10046;
	public static final int MEASURING_COMPONENT_DOES_NOT_EXIST = 10047;
	public static final int VALUE_FOR_SERVICE_POINT_TYPE_XPATH_MISSING = 10048;
	public static final int SERVICE_POINT_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10049;
	public static final int VALUE_FOR_DEVICE_XPATH_MISSING = 10050;
	public static final int DEVICE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10051;
	public static final int VALUE_FOR_DEVICE_TYPE_XPATH_MISSING = 10052;
	public static final int DEVICE_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10053;
	public static final int VALUE_FOR_MEASURING_COMPONENT_XPATH_MISSING = 10054;
	public static final int MEASURING_COMPONENT_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10055;
	public static final int VALUE_FOR_MEASURING_COMPONENT_TYPE_XPATH_MISSING = 10056;
	public static final int MEASURING_COMPONENT_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10057;
	public static final int VALUE_FOR_USAGE_SUBSCRIPTION_XPATH_MISSING = 10058;
	public static final int USAGE_SUBSCRIPTION_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10059;
	public static final int VALUE_FOR_USAGE_SUBSCRIPTION_TYPE_XPATH_MISSING = 10060;
	public static final int USAGE_SUBSCRIPTION_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10061;
	public static final int VALUE_FOR_INITIAL_MEASUREMENT_DATA_XPATH_MISSING = 10062;
	public static final int INITIAL_MEASUREMENT_DATA_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST = 10063;
	public static final int VEE_PROCESSOR_CALL_COUNT_EXCEEDS_UPPER_LIMIT = 10064;
	public static final int DUPLICATE_IMD_ERROR = 10076;
	public static final int PARENT_FLAG_ON_REFERENCED_SP = 10623;
	public static final int INSTALL_EVENT_MISSING = 10628;
	public static final int VEE_RULE_SUCCESSFUL_TERMINATION_CRITERIA_MET = 10630; 
	public static final int DUPLICATE_VEE_GROUP_AUTORIZATION_LACK = 10080;
	
	public static final int DECIMAL_POSITIONS_MUST_BE_EQUAL_OR_GREATER_THAN_ZERO = 10501;
	public static final int START_DTTM_MISSING = 11031;
	public static final int CONSUMPTION_LIST_MUST_NOT_BE_EMPTY = 11032;
	
	/**
	 * The SPI constants run 11033 to 11039 in order, then
	 * PEAK_AGG_FUNC_FLG_MAXIMUM_MINIMUM_UOM_CHECK jumps to 11041.
	 */
	public static final int SOURCE_AND_TARGET_HAS_DIFFERENT_BASE_UOM = 11033;
	public static final int SOURCE_SPI_REQUIRED_IF_FROM_PEAK_TO_NON_PEAK = 11034;
	public static final int SOURCE_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_A_DAY = 11035;
	
	public static final int EITHER_SOURCE_OR_TARGET_SPI_IS_INVALID = 11036;
	public static final int TARGET_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_SOURCE_SPI = 11037;
	public static final int SOURCE_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_TARGET_SPI = 11038;
	public static final int TARGET_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_A_DAY = 11039;
	public static final int PEAK_AGG_FUNC_FLG_MAXIMUM_MINIMUM_UOM_CHECK = 11041;	 
	/**
	 * These USG rule constants (11401 to 11403) parallel
	 * REFERRED_VEE_GRP_CANNOT_BE_SAME_AS_VEE_GRP_CODE (10003) and
	 * EXE_SEQ_NUMBER_MUST_NOT_BE_NEGATIVE (10005), but they use their own numbers, so the usage
	 * and VEE checks are told apart by value.
	 */
	public static final int USG_RULE_EXE_SEQ_NUMBER_MUST_BE_UNIQUE = 11401;
	public static final int REFERRED_USG_GRP_CANNOT_BE_SAME_AS_USG_GRP_CODE = 11402;
	public static final int USG_RULE_EXE_SEQ_NUMBER_MUST_NOT_BE_NEGATIVE = 11403;	
	
	/**
	 * The device config type and MC type checks use 10411 to 10417, a short range lying between
	 * the 10064 to 10080 and 10501 blocks.
	 */
	public static final int SAME_SERVICE_TYPE_FOR_DEVICE_CONFIG_TYPE_AND_DEVICE_TYPE = 10411;
	public static final int VALID_DEVICE_CONFIG_TYPE_FOR_DEVICE_TYPE = 10412;
	public static final int TOU_UOM_SQI_COMBINATION_MUST_BE_UNIQUE = 10413;
	public static final int SAME_SERVICE_TYPE_FOR_MCTYPE_AND_DEVICE_CONFIG_TYPE = 10414;
	public static final int MC_CLASS_SHOULD_BE_PHYSICAL = 10415;
	public static final int VALID_MCTYPE_FOR_MC = 10417;	
	
	public static final int UNABLE_TO_CALCULATE_MSRMT_VALUES = 10420;
	public static final int TARGET_ELEMENT_MUST_BE_PROVIDED = 10421;	
	
	/**
	 * 13006 stands apart from everything around it, which shows that numbers are not kept to one
	 * range per topic.
	 */
	public static final int VALUE_CANNOT_BE_DERIVED_FOR_FORMULA = 13006;

	// Errors constants for unexpected errors evaluating/parsing expressions.
	public static final int UNEXPECTED_ERROR_EVALUATING_CONDITIONAL_EXPRESSION = 13107;
	public static final int UNEXPECTED_ERROR_EVALUATING_EXPRESSION = 13108;
	public static final int MISSING_BASE_EFFECTIVE_DATE = 13110;
	/**
	 * Sits with the expression error numbers (13107 to 13111), while DUPLICATE_IMD_ERROR is
	 * declared far above as 10076.
	 */
	public static final int ORIGINAL_IMD_NOT_FOUND = 13111;
	
	/**
	 * The four TOU map numbers vary two things: whether a TZ is involved, and whether no map or
	 * more than one map was found. That gives 13141 none with TZ, 13142 none, 13143 many with TZ
	 * and 13144 many.
	 */
	public static final int NO_TOU_MAP_FOUND_FOR_TEMPLATE_TZ = 13141;
	public static final int NO_TOU_MAP_FOUND_FOR_TEMPLATE = 13142;
	public static final int MORE_THAN_ONE_TOU_MAP_FOUND_FOR_TEMPLATE_TZ = 13143;
	public static final int MORE_THAN_ONE_TOU_MAP_FOUND_FOR_TEMPLATE = 13144;
	
	 
	/**
	 * The usage constants from 11410 to 11435 mirror the VEE ones, e.g. USAGE_RULE_SKIPPED is
	 * 11414 where VEE_RULE_SKIPPED is 10014, so changing one set leaves the other untouched.
	 */
	public static final int USAGE_PROCESSOR_CALL_COUNT_EXCEEDS_UPPER_LIMIT = 11410;
	public static final int USAGE_RULE_ELIG_CRIT_EVALUATED = 11411;
	public static final int USAGE_RULE_EXECUTED_WITHOUT_EXCEPTION = 11412;
	public static final int USAGE_RULE_EXECUTED_WITH_EXCEPTION = 11413;
	public static final int USAGE_RULE_SKIPPED = 11414;
	public static final int ERROR_RETURNED_APPLYING_USAGE_ELIG_CRIT = 11415;
	public static final int CRITERIA_COMP_ALORITHM_IS_REQUIRED = 11416;
	public static final int CRITERIA_COMP_VALUE_IS_REQUIRED = 11417;
	public static final int NO_USG_ELIG_CRIT_ALGORITH_PLUGGEDIN_ON_BO = 11418;
	public static final int NO_USG_RULE_ALGORITHM_PLUGGEDIN_ON_BO = 11419;	
	public static final int NO_USG_GRP_EXISTING_IN_DATABASE = 11424;
	public static final int DUPLICATE_USG_GRP_ERROR = 11425;
	public static final int DUPLICATE_NEW_USG_GRP_EMPTY_ERROR = 11427;
	public static final int DUPLICATE_NEW_USG_RLE_EMPTY_ERROR = 11428;
	public static final int DUPLICATE_CURRENT_USG_GRP_EMPTY_ERROR = 11429;
	public static final int DUPLICATE_CURRENT_USG_RLE_EMPTY_ERROR = 11430;
	public static final int NEW_USAGE_GROUP_CANNOT_BE_EMPTY_ERROR = 11431;
	public static final int NEW_USAGE_GROUP_DOES_NOT_EXIST = 11432;
	public static final int CURRENT_USAGE_GROUP_DOES_NOT_EXIST = 11433;
	public static final int NEW_USAGE_RULE_ALREADY_EXISTS = 11434;
	public static final int CURRENT_USAGE_RULE_DOES_NOT_EXIST = 11435;
	/**
	 * At 11637 this value falls numerically among the 116xx factor and period constants below, not
	 * among the 114xx usage numbers it is declared with.
	 */
	public static final int USAGE_RULE_ELIG_CRIT_MESSAGE = 11637;
	
	/**
	 * The factor constants continue straight on from the usage block at 11436 to 11442, while
	 * FACTOR_CHAR_MEASURING_COMPONENT_NOT_FOUND jumps to 11646.
	 */
	public static final int DUPLICATE_FACTOR_ERROR = 11436;
	public static final int NEW_FACTOR_CANNOT_BE_EMPTY_ERROR = 11437;
	public static final int NO_FACTOR_EXISTING_IN_DATABASE = 11438;
	public static final int NO_CHAR_TYPE_EXISTING_IN_DATABASE = 11439;
	public static final int NO_CHAR_VALUE_EXISTING_IN_DATABASE = 11440;
	public static final int NO_FACTOR_VALUE_EXISTING_IN_DATABASE = 11441;
	public static final int DUPLICATE_FACTOR_CHAR_CODE_VALUE_ERROR = 11442;
	public static final int FACTOR_CHAR_MEASURING_COMPONENT_NOT_FOUND = 11646;
		
	/**
	 * NO_DPM_ALGORITHM_PLUGGED_IN_ON_BO (10651) is declared after 10652, and the group ends at
	 * 10659; the extra space after int has no effect.
	 */
	public static final int  INPUT_PARAMETER_MEASUREMENT_IS_MISSING = 10650;
	public static final int  NO_VALID_MEASURING_COMPONENT_WAS_FOUND = 10652;
	public static final int  NO_DPM_ALGORITHM_PLUGGED_IN_ON_BO = 10651;
	public static final int  INPUT_PARAMETER_ACTIVITY_IS_MISSING = 10653;
	public static final int  NO_VALID_ACTIVITY_WAS_FOUND = 10654;
	public static final int  NO_VALID_DEVICE_WAS_FOUND = 10659;
	
	/**
	 * The service provider numbers go 10660, 10666, 10667, so they are not consecutive even though
	 * they are declared together.
	 */
	public static final int  DUPLICATE_SERVICE_PROVIDER_ERROR = 10660;
	public static final int NEW_SERVICE_PROVIDER_CANNOT_BE_EMPTY_ERROR = 10666;
	public static final int NO_SERVICE_PROVIDER_EXISTING_IN_DATABASE = 10667;
	
	/**
	 * Each name of the INPUT_PARAMETER_..._IS_MISSING form used in this class has its own number
	 * (10650, 10653, 11104, 10709 to 10712, 12341, 12317, 12380), apart from the shared 10044, so
	 * the name chosen decides which message is meant.
	 */
	public static final int INPUT_PARAMETER_VALUE_IS_MISSING = 11104;
	
	public static final int INPUT_PARAMETER_BUS_OPT_FLG_VALUE_IS_MISSING = 10709;
	public static final int INPUT_PARAMETER_BUS_OPT_VALUE_IS_MISSING = 10710;
	public static final int INPUT_PARAMETER_MAINT_OBJ_VALUE_IS_MISSING = 10711;
	public static final int INPUT_PARAMETER_BUS_OPT_LOOK_UP_VALUE_IS_MISSING = 10712;
	
		/**
		 * The deeper indentation of this group means nothing to Java. Note that
		 * CONSUMPTION_IS_REQUIRED (11914) is declared after START_READING_IS_REQUIRED (11915).
		 */
		public static final int NO_SCALAR_ALGO_IS_DEFINED = 11901;
		public static final int NO_INTERVAL_ALGO_IS_DEFINED = 11902;
		public static final int MEASURING_COMP_ID_IS_REQUIRED = 11903;
		public static final int NUM_OF_DIALS_IS_REQUIRED = 11904;
		public static final int START_READING_NOT_GREATER_THAN_MAXDIAL = 11905;
		public static final int END_READING_NOT_GREATER_THAN_MAXDIAL = 11906;
		public static final int START_READING_END_READING_REQUIRED = 11907;
		public static final int END_READING_IS_REQUIRED = 11908;
		public static final int START_DATE_TIME_END_DATE_TIME_REQUIRED = 11911;
		public static final int CALCULATION_MODE_REQUIRED = 11913;
		public static final int START_READING_IS_REQUIRED = 11915;
		public static final int CONSUMPTION_IS_REQUIRED = 11914;	

		/**
		 * 34660 to 34668 is a run of nine consecutive numbers, and its constants are declared in
		 * numeric order.
		 */
		public static final int SETT_UNIT_NOT_FOUND = 34660;
		public static final int SETT_UNIT_NOT_FOUND_WITH_CODE = 34661;
		public static final int DIM_COMB_NOT_FOUND = 34662;
		public static final int MULTI_VAR_FACTOR_NOT_FOUND = 34663;
		public static final int MULTI_VAR_FACTOR_NOT_FOUND_WITH_CODE = 34664;
		public static final int MULTI_VAR_FACTOR_VALUES_NOT_FOUND = 34665;
		public static final int FACTOR_NOT_FOUND_WITH_CODE = 34666;
		public static final int PROFILE_MC_HAS_NO_DATA = 34667;
		public static final int FACTOR_VALUES_NOT_FOUND = 34668;
		

	
	/**
	 * The factor and period lookup numbers from 11610 to 11636 are mostly in order, but
	 * PERIOD_START_DATE_IS_REQUIRED (11631) and the two after it come after
	 * SERVICE_POINT_NOT_FOUND (11630), and 11632 also belongs to this topic.
	 */
	public static final int FACTOR_NOT_FOUND = 11610; 
	public static final int CHAR_TYPE_SHOULD_BE_VALID_FOR_US = 11611;
	public static final int USAGE_SUBSCRIPTION_SHOULD_BE_VALID = 11612;
	public static final int DEVICE_SHOULD_BE_VALID = 11613;
	public static final int MEASURING_COMPONENT_SHOULD_BE_VALID = 11614;
	public static final int PERIOD_START_DATE_IS_NOT_VALID = 11615;
	public static final int PERIOD_END_DATE_IS_NOT_VALID = 11616;
	public static final int PERIOD_END_DATE_IS_REQUIRED = 11617;
	public static final int CHAR_TYPE_IS_NOT_VALID = 11619;
	public static final int GAP_EXISTS = 11620;
	public static final int NO_VALUE_FOUND_FOR_THE_PERIOD = 11621;
	public static final int SERVICE_POINT_SHOULD_BE_VALID = 11622;
	public static final int USAGE_SUBSCRIPTION_NOT_FOUND = 11624;
	public static final int CHAR_TYPE_SHOULD_BE_VALID_FOR_DEVICE = 11625;
	public static final int DEVICE_NOT_FOUND = 11626;
	public static final int CHAR_TYPE_SHOULD_BE_VALID_FOR_MEASURING_COMPONENT = 11627;
	public static final int MEASURING_COMPONENT_NOT_FOUND = 11628;
	public static final int CHAR_TYPE_SHOULD_BE_VALID_FOR_SERVICE_POINT = 11629;
	public static final int SERVICE_POINT_NOT_FOUND = 11630;
	public static final int PERIOD_START_DATE_IS_REQUIRED = 11631;
	public static final int PERIOD_END_DATE_CANNOT_BE_BEFORE_PERIOD_START_DATE = 11632;
	public static final int CHAR_VALUE_NOT_FOUND = 11633;
	public static final int FACTOR_CLASS_NOT_NUMBER = 11635;
	public static final int SOFT_PARM_CHAR_VALUE_IS_REQUIRED = 11636;
	
	/**
	 * INPUT_PARAMETER_DEVICE_IS_MISSING and NO_VALID_DEVICE_TYPE_WAS_FOUND are a consecutive pair,
	 * 12341 and 12342.
	 */
	public static final int INPUT_PARAMETER_DEVICE_IS_MISSING = 12341;
	public static final int NO_VALID_DEVICE_TYPE_WAS_FOUND = 12342;
	
	
	/**
	 * In this trio the declaration order (12317, 12315, 12316) is the reverse of the numeric order
	 * for the last two.
	 */
	public static final int INPUT_PARAMETER_DEVICE_EVENT_IS_MISSING = 12317;
	public static final int NO_VALID_DEVICE_EVENT_TYPE_WAS_FOUND = 12315;
	public static final int DAFULT_PROCESSING_METHOD_MISSING = 12316;
	
	
	/**
	 * The service point trio uses 12380 and 12381, but DAFULT_ACTIVE_PROCESSING_METHOD_MISSING
	 * (12359) sits lower, apart from the two.
	 */
	public static final int INPUT_PARAMETER_SERVICE_POINT_IS_MISSING = 12380;
	public static final int NO_VALID_SERVICE_POINT_TYPE_WAS_FOUND = 12381;
	public static final int DAFULT_ACTIVE_PROCESSING_METHOD_MISSING = 12359;
	
	
	/**
	 * Within this block the values step from 10435 and 10436 down to 10086 to 10091, then up to
	 * 11918 to 11928, so the block spans three separate ranges.
	 */
	public static final int UOM_IS_REQUIRED_IF_CONSUMPTION_SOURCE_IS_DEVICE_TYPE_SQ = 10435;
	public static final int DEVICE_TYPE_SQ_BO_IS_REQUIRED_IF_CONSUMPTION_SOURCE_IS_DEVICE_TYPE_SQ = 10436;
	public static final int PROFILE_ID_TYPE_AND_VALUE_MISSING = 10086;
	public static final int NO_MC_FOR_IDENTIFIER_AND_TIMEZONE =  10088;
	public static final int NO_MC_FOR_IDENTIFIER = 10089;
	public static final int MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE = 10090;
	public static final int MULTIPLE_MC_FOR_IDENTIFIER = 10091;
	public static final int NO_CALCULATE_SUBTRACTIVE_INTERVAL_ALGO_DEFINED = 11918;
	public static final int FIRST_RAED_MUST_CONTAIN_READING = 11919;
	public static final int NEGATIVE_CONSUMPTION_NOT_ALLOWED = 11920;
	public static final int CALCULATED_CONSUMPTION_DOES_NOT_MATCH = 11921; 
	public static final int ROLLOVER_THRESHOLD_EXCEEDED = 11922; 
	public static final int NO_CONDITION_MAPPING_ALGO_DEFINED = 11926;
	public static final int START_READ_INFO_REQUIRED = 11927;
	public static final int READING_CANNOT_BE_GREATER_THAN_MAX_DIAL = 11928;
	
	/**
	 * 32001 and 11647 are declared side by side although their numbers are far apart.
	 */
	public static final int ONE_ENTRY_MUST_BE_PROVIDED_IN_THE_OUTBOUND_MESSAGE_TYPE_LIST = 32001;
	public static final int USG_GRP_AND_MCTYPE_MUST_BE_POPULATED = 11647;
	
	/**
	 * 33212 to 33219 form one consecutive run across this group and the MC set mismatch group that
	 * follows it.
	 */
	public static final int INVALID_CRITERIA_FORMULA = 33212;
	public static final int INVALID_INDIVIDUALLY_MANAGED_FORMULA = 33213;
	public static final int INVALID_CRITERIA_INDIVIDUALLY_MANAGED_ITEM = 33214;	
	
	public static final int EXCLUSIONS_MC_SET_CLASS_MISMATCH = 33215;
	public static final int EXCLUSIONS_MC_SET_DIMENSION_MISMATCH = 33216;
	public static final int DERIVED_MC_SET_DIMENSION_UOM_MISMATCH = 33217;
	public static final int DERIVED_MC_SET_DIMENSION_SPI_MISMATCH = 33218;
	public static final int DERIVED_MC_SET_DIMENSION_SERVICE_TYPE_MISMATCH = 33219;
	
	public static final int PROCESSING_TIMETABLE_TYPE_IS_REQUIRED = 33416;
	
	/**
	 * The MC measurement numbers go 34611 to 34613, then 34618 to 34621, so their values sit below
	 * the 34660 block declared earlier.
	 */
	public static final int MC_HAS_NO_MEASUREMENTS = 34611;
	public static final int MC_HAS_MEASUREMENTS_GAPS = 34612;
	public static final int MC_SET_REL_TYPE_MC_HAS_MEASUREMENTS_GAPS = 34613;
	public static final int MC_SET_REL_TYPE_HAS_NO_MCS = 34618;
	public static final int MC_SET_HAS_NO_MCS = 34619;	
	public static final int MC_SET_REL_TYPE_HAS_NO_MEASUREMENTS = 34620;
	public static final int MC_SET_HAS_NO_MEASUREMENTS = 34621;
	
	/**
	 * The effective date and factor record numbers form the pair 33500 and 33501.
	 */
	public static final int EFFECTIVE_DATE_TIME_IS_REQUIRED = 33500;
	public static final int ERROR_WHILE_PROCESSING_FACTOR_RECORDS = 33501;
	
	/**
	 * These last four values (35009, 36703, 10092, 10094) come from four unrelated ranges; 10092
	 * and 10094 sit near the profile identifier numbers 10086 to 10091 declared earlier.
	 */
	public static final int OVERLAP_DATETIME_USCALTYPE_USTYPE = 35009;
	public static final int SETTLEMENT_UNIT_WITH_ATTRIBUTE_VALUE_ALREADY_EXISTS = 36703;
	public static final int IDENTIFIER_TYPE_MUSTBE_UNIQUE = 10092;
	public static final int  REL_END_DT_LESS_THAN_START_DT = 10094;

}
