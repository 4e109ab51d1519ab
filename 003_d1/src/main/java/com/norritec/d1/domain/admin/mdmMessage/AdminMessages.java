/*
 * Declares int message numbers as public static final constants on a subclass of MDMMessages, with
 * no methods and no instance state. Callers use the numbers by name. Each constant is a
 * compile-time constant set from a literal, so javac copies its value into every class that reads
 * it, and a changed number reaches only the callers that are recompiled. Most values fall between
 * 10001 and 11627, and a few are in the 20000s. The declarations are not in numeric order, so
 * before you choose a number for a new constant, search the whole class for it rather than taking
 * the value after the last declaration.
 */
package com.norritec.d1.domain.admin.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

/**
 * Because this class extends MDMMessages, any static constants declared there can also be read as
 * AdminMessages.NAME. A field declared here with the same name as one in the parent hides the
 * parent's field for code that names this class. No constructor is declared, so Java supplies a
 * public no-argument one that does nothing beyond calling the parent's constructor.
 */
public class AdminMessages extends MDMMessages{
	/**
	 * Declaration order does not match value order. This block opens with 10010, and the numbers
	 * from 10001 to 10044 are scattered across the next few dozen constants, so the position of a
	 * declaration says nothing about its value.
	 */
	public static final int REGISTER_MULTIPLIER_DOES_NOT_MATCH_MC_CONSTANT = 10010;
	/**
	 * 10001 is the lowest value declared anywhere in the class.
	 */
	public static final int INPUT_PARAMETER_IS_REQUIRED = 10001;
	public static final int INPUT_UOM_DOES_NOT_MATCH_UOM_ON_MC_TYPE = 10011;
	public static final int INPUT_PARAMETER_VEE_RULE_ID_IS_REQUIRED = 10012;
	public static final int INPUT_OUTPUT_PARAMETER_INITIAL_MEASUREMENT_BO_IS_REQUIRED = 10014;
	public static final int INPUT_PARAMETER_VEE_GROUP_ID_IS_REQUIRED = 10013;
	public static final int DEVICE_IDENTIFIER_DOES_NOT_MATCH_DEVICE_IDENTIFIER_TYPE = 10002;
	public static final int REJECT_ALL_IF_INTERVAL_MEASUREMENT_EXISTS = 10007;
	public static final int REJECT_IF_MANUAL_IF_INTERVAL_MEASUREMENT_EXISTS = 10022;
	public static final int REJECT_ALL_IF_SCALAR_MEASUREMENT_EXISTS = 10008;
	public static final int REJECT_IF_MANUAL_IF_SCALAR_MEASUREMENT_EXISTS = 10023;
	public static final int SCALAR_REPLACEMENT_RULE_CAN_NOT_BE_PLUGGED = 10032;
	public static final int INTERVAL_REPLACEMENT_RULE_CAN_NOT_BE_PLUGGED = 10031;
	/**
	 * This holds 10003, the same value as INSUFFICIENT_INPUT_EXCEPTION further down. Wherever the
	 * int is compared the two names are equal, and a caller that receives 10003 cannot tell which
	 * name was meant. Java rejects duplicate case constants, so both names cannot appear as case
	 * labels in the same switch.
	 */
	public static final int INSUFFICIENT_NUMBER_OF_INTERVALS = 10003;
	public static final int HISTORICAL_CHECK_DAYS_REQUIRED = 10004;
	
	/**
	 * 10919 is declared among the 100xx values, but by number it sits next to
	 * IDENTIFIER_TYPE_AND_VALUE_IS_REQUIRED (10920) and TOU_MAP_TEMPLATE_IS_REQUIRED (10921),
	 * which are declared much later.
	 */
	public static final int DEVICE_CORRESPONDING_TO_DEVICE_CONFIGURATION_ID_FOR_MEASURING_COMPONENT_MISSING = 10919;

	public static final int SECONDS_PER_INTERVAL_DOES_NOT_MATCH = 10009;
	/**
	 * This equals INSUFFICIENT_NUMBER_OF_INTERVALS, since both are 10003. Giving one of them a new
	 * value separates the two, and callers compiled against 10003 keep the old number until they
	 * are rebuilt.
	 */
	public static final int INSUFFICIENT_INPUT_EXCEPTION = 10003;
	public static final int SPIKE_DETECTED = 10005;
	public static final int SPIKE_DETECTED_IN_INTERVAL = 10006;
	/**
	 * This run takes 10015 through 10018 and then jumps to 10020. The value 10019 is not used
	 * anywhere in the class.
	 */
	public static final int INPUT_PARAMETER_REGISTER_MULTIPLIER_IS_REQUIRED=10015;
	public static final int INPUT_PARAMETER_UNIT_OF_MEASURE_IS_REQUIRED=10016;
	public static final int INPUT_PARAMETER_DEVICE_IDENTIFIER_NUMBER_IS_REQUIRED=10017;
	public static final int INPUT_PARAMETER_SECONDS_PER_INTERVAL_IS_REQUIRED=10018;
	public static final int INPUT_PARAMETER_EXTERNAL_SOURCE_IS_MISSING=10020;
	
	public static final int SIBLING_MEASURING_COMPONENT_DOES_NOTEXIST_FOR_IMD=10021;
	public static final int CANNOT_PERFORM_INTERVAL_SPIKE_CHECK=10024;
	
	public static final int ZERO_CONSUMPTION_FOUND_EXCEPTION=10025;
	
	public static final int INPUT_PARAMETER_QUANTITY_IS_MISSING=10026;

	public static final int INPUT_PARAMETER_CHECH_FOR_OUTAGE_INPUT_DATA_MISSING=10027;
	
	public static final int OUTAGE_CONDITION_TOP_BOTTOM_RANGE_ARE_MISSING=10028;	
	/**
	 * Four names begin with SPIKE_DETECTED: 10005, 10006, 10029 and 10030. Their values are not
	 * adjacent, so code that has to recognise all of them must list each one rather than test a
	 * single range.
	 */
	public static final int SPIKE_DETECTED_IN_ENTIRE_INTERVAL = 10029;
	public static final int SPIKE_DETECTED_IN_INTERVAL_RANGE = 10030;

	public static final int INPUT_PARAMETER_MC_AND_EXT_MC_ARE_MISSING = 10033;

	public static final int INPUT_PARAMETER_MEASUREMENT_DATE_TIME_IS_MISSING = 10034;
	
	public static final int INPUT_PARAMETER_MEASURING_COMP_SHOULD_BE_SCALAR = 10035;
 
	public static final int MEASR_COMP_SHOULD_HAVE_A_ESTIMATION_VEE_GROUP = 10036;

	public static final int MEASR_COMP_CANT_BE_DERIVED_USING_EXT_MEASR_COMP_ID = 10037;

	public static final int HIGH_LOW_VALUES_NOT_DEFINED_ON_MASTER_CONFIG = 10038;
	
	public static final int UNABLE_TO_DETERMINE_TOLERANCE_VALUE = 10039;
	
	public static final int UNABLE_TO_ESTIMATE_VALUE = 10040;
	public static final int UNABLE_TO_FIND_MEASUREMENTS_FOR_ESTIMATION = 10041;
	
	public static final int MASTER_CONFIG_BO_NOT_DEFINED = 10042;
	public static final int MORE_THAN_ONE_MC_EXISTS_FOR_MC_IDENTIFIER = 10043;
	
	
	/**
	 * The next declared constant after 10044 is 10047. Neither 10045 nor 10046 is used anywhere in
	 * the class.
	 */
	public static final int IMEASURING_COMP_SHOULD_BE_SCALAR = 10044;
	
	public static final int IMD_MSRMNTS_ARE_LESS_QUALITY_THAN_EXISTING_MSRMNTS_FOR_SAME_DTTM = 10047;
	
	public static final int CONTINUOUS_ESTIMATION_DETECTED = 10062;
	
	public static final int NO_RELATED_MC_FOUND = 10147;
	
	/**
	 * These two names differ only by NOT and hold consecutive numbers, 10101 and 10102. An
	 * off-by-one in a literal comparison would therefore match the opposite condition; comparing
	 * by name avoids that.
	 */
	public static final int INPUT_MC_TYPE_MUST_REFERENCE_A_UOM_THAT_IS_NOT_FLAGGED_AS_MEASURES_PEAK=10101;
	public static final int INPUT_MC_TYPE_MUST_REFERENCE_A_UOM_THAT_IS_FLAGGED_AS_MEASURES_PEAK=10102;
			
	public static final int HISTORICAL_PRE_WINDOW_AND_POST_WINDOW_ARE_REQUIRED=10103;
	public static final int CONDITION_BOTTOM_RANGE_VALUE_FOR_SYSTEM_ESTIMATED_AND_CONDITION_TOP_RANGE_VALUE_FOR_SYSTEM_ESTIMATED_IS_REQUIRED=10106;
	public static final int CONDITION_BOTTOM_RANGE_VALUE_AND_CONDITION_TOP_RANGE_VALUE_FOR_NON_NORMAL_IS_REQUIRED=10107; 
	
	/**
	 * The four values in this run are written as 10108, 10109, 10111, 10110, so the written order
	 * differs from the numeric order by one swap at the end.
	 */
	public static final int NO_DATA_FOUND_EXCEPTION=10108;
	public static final int HIGH_USAGE_FOUND_EXCEPTION=10109;
	public static final int LOW_USAGE_FOUND_EXCEPTION=10111;
	public static final int OUTAGE_FOUND_EXCEPTION =10110;

	/**
	 * 10148 and 10149 are declared ahead of 10112 below. Similar names ending in
	 * HIGHLOW_CHECK_IS_SKIPPED appear again at 10968 to 10971 with CURRENT_USAGE and
	 * HISTORICAL_USAGE prefixes. Those are separate numbers, so a check against one of these two
	 * does not match them.
	 */
	public static final int HISTORICAL_CONSUMPTION_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED = 10148;
	public static final int HISTORICAL_CONSUMPTION_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED = 10149;

	public static final int NO_MEASUREMENTS_FOUND_FOR_RELATED_MEASURING_COMPONENT = 10112;
	public static final int CONSUMPTION_OF_MEASURING_COMPONENT_AND_RELATED_MEASURING_COMPONENT_DO_NOT_MATCH = 10113;
	public static final int NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MASURING_COMPONENT=10114;
	/**
	 * 10145 is written between 10114 and 10115. The other 1014x values are 10143, 10144, 10146,
	 * 10147, 10148 and 10149.
	 */
	public static final int NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MC_WITHOUT_STDTTM=10145;
	public static final int INPUT_PARAMETER_MEASURING_COMPONENT_IS_MISSING=10115;

	public static final int ATLEAST_ONE_OF_THE_RANGE_PARMS_IS_REQUIRED=10122;

	public static final int INPUT_PARAMETER_MEASURING_QUANTITY_IS_MISSING=10131;
	
	public static final int MEASUREMENT_START_DTTM_AND_END_DTTM_CANNOT_BE_SAME=10135;
	
	public static final int CONDITION_BOTTOM_RANGE_VALUE_AND_CONDITION_TOP_RANGE_VALUE_FOR_OUTAGE_IS_REQUIRED=10143;

	public static final int HISTORICAL_DATA_NOT_FOUND = 10144;

	public static final int NEGATIVE_ADJUSTMENT_MULTIPLIER_CALCULATED=10146;
	
	public static final int NO_DATA_FOUND_EXCEPTION_ON_PROFILE_MEASURING_COMPONENT=10157;

	public static final int INIT_MSRMT_CAL_FUNC_MUST_BE_PROVIDED_WHEN_VAR_NAME_IS_POPULATED=10158;
	public static final int CHANNEL_STAT_MEASR_COMP_TYPE_AND_VALUE_IDEN_TYPE_MUST_BE_PROVIDED=10159;
	/**
	 * INVALID_EQUATION (10160) and INVALID_EQN (10191) are different numbers despite their similar
	 * names, so a test against one never matches the other.
	 */
	public static final int INVALID_EQUATION = 10160;
	public static final int EXCP_SEVERITY_MUST_BE_POPULATED_WHEN_EXCP_TYPE_IS_PROVIDED=10161;
	public static final int EXCP_TYPE_MUST_BE_POPULATED_WHEN_EXCP_SEVERITY_IS_PROVIDED=10162;
	public static final int STATISTICS_INCLUSION_DAYS_MUST_BE_POSITIVE =10163;
	
	/**
	 * 10170 to 10172 and 10174 to 10176 form two consecutive runs. 10173 is not declared anywhere
	 * in the class.
	 */
	public static final int MEASUREMENTS_FOUND_ON_DISCONNECTED_DEVICE=10170;
	public static final int MEASUREMENTS_FOUND_ON_UNINSTALLED_DEVICE=10171;
	public static final int MEASUREMENTS_FOUND_WHEN_NO_USAGE_SUBSCRIPTION_ATTACHED=10172;
	
	public static final int TOO_MANY_CONSECUTIVE_INTERVALS_FOUND=10174;
	public static final int LESS_CONSECUTIVE_INTERVALS_FOUND =10175;
	public static final int LESS_INTERVALS_FOUND_PRIOR_TO_IMD =10176;
	
	/**
	 * 10185 and 10186 follow the channel statistics group in value only, since 10188 to 10191 are
	 * declared much further down. 10187 is unused.
	 */
	public static final int MAX_HOURS_TO_ESTIMATE_EXCEEDED =10185;
	public static final int MAX_IMDS_TO_CREATE_EXCEEDED =10186;
	
	public static final int ESTIMATED_VALUE_EXCEEDS_LIMIT_BASED_ON_PREV_READING =10201;
	public static final int MISSING_INTERVALS_EXCEEDS_MAXIMUM =10202;
	
	public static final int BOTTOM_TOP_RANGE_CONDITION_VALUES_NOT_ENTERED_TOGETHER =10203;
	public static final int QUANTITY_IS_MISSING_FOR_SCALAR_MEASURING_COMPONENTS =10204;
	public static final int NO_MEASUREMENT_PROVIDED =10205;
	public static final int NUMBER_OF_HOURS_PER_GROUP_TO_INTERPOLATE_EXCEEDS_MAXIMUM =10206;
	
	/**
	 * 10220 and 10221 are followed by the run 10231 to 10240. Every value in that run is declared,
	 * though not in order.
	 */
	public static final int CURRENT_MEASURING_COMPONENT_IS_NOT_INTERVAL =10220;
	
	public static final int RELATED_MEASURING_COMPONENT_IS_NOT_SCALAR =10221;
	
	public static final int MAXIMUM_MISSING_INTERVALS_EXCEEDED =10231;
	
	public static final int RELATED_ESTIMATION_MC_NOT_CONFIGURED =10232;
	
	public static final int RELATED_WEATHER_MC_NOT_CONFIGURED =10233;
	
	public static final int ATLEAST_ONE_COMPARISON_PERIOD_SHOULD_EXIST =10234;
	
	public static final int MIN_COMPARISON_PERIODS_DOES_NOT_EXIST=10235;
	
	public static final int INSUFFICIENT_INPUT_INTEVALS =10236;
	
	public static final int NO_RELATED_MC_CONFIGURED_FOR_PROJECTION_MC=10237;
	
public static final int RELATED_US_NOT_CONFIGURED =10239;
	
	public static final int INSUFFICIENT_INPUT_INTEVALS_MDSI =10240;
	/**
	 * 10238 is declared after 10240 even though it is lower. It fills the value between 10237 and
	 * 10239.
	 */
	public static final int NO_MSRMTS_FOUND_BETWEEN_UT_PERIOD = 10238;
	/**
	 * 10975 and 10976 are the highest values in the 109xx range, above 10971 further down, even
	 * though they are declared here among 102xx neighbours.
	 */
	public static final int NEGATIVE_PRORATION_EXCEPTION =10975;
	public static final int ROLLOVER_EXCEPTION =10976;
	
	/**
	 * This group starts at 10618 and then uses values from 10622 to 10639. It leaves out 10619 to
	 * 10621, 10626, 10628, 10632 and 10634 to 10636, and it declares 10627 ahead of 10622.
	 */
	public static final int	WEEK_RANGE_MUST_HAVE_ATLEAST_ONE_WEEK_DAY_RANGE = 10618;
	
	public static final int INVALID_DATE_FORMAT =10627;
	public static final int WEEKDAY_RANGE_MUST_HAVE_ATLEAST_ONE_HOUR_RANGE =10622;
	public static final int HOUR_RNG_TOU_MUST_EXTS_IN_TOU_MAP_TMPL_TOU_COL = 10623;	
	public static final int HOUR_RNG_TOU_MUST_CONTAIN_FULL_SPI = 10625;
	/**
	 * 10624 is written after 10625. Both lie in the same gapless span from 10622 to 10625.
	 */
	public static final int START_TIME_MUST_BE_MULTIPLE_OF_SPI = 10624;
	public static final int HOUR_RANGES_OVRLAP_WITHIN_WEEK_RNG=10629;
	public static final int HR_RNGS_OVRLP_WTHN_OVRLAPG_WKDY_RNG_AND_OVRLAPG_WEEK_RNG=10630;
	public static final int HR_RNGS_OVRLP_WTHN_OVRLAPG_WKDY_RNG_OF_A_WEEK_RNG=10631;
	public static final int INVALID_TIME_FORMAT=10633;
		
	public static final int HOUR_OVERLAP = 10637;
	public static final int WEEK_AND_HOUR_OVERLAP = 10638;
	public static final int DATE_WEEK_AND_HOUR_OVERLAP = 10639;

	
	/**
	 * From 10707 to 10726 every value is declared except 10716. The two constants written at the
	 * end of this block jump ahead to 10756 and 10757.
	 */
	public static final int START_DATE_TIME_EMPTY_ERROR = 10707;
	public static final int END_DATE_TIME_EMPTY_ERROR = 10708;
	public static final int START_DATE_TIME_GREATER_THAN_END_DATE_TIME_ERROR = 10709;
	public static final int VAR_DEF_NOT_FOUND = 10710;
	public static final int MULT_VAL_RETURNED_FROM_FACTOR_PROCESSOR = 10711;
	public static final int MATH_EXPR_PARSE_ERROR = 10712;
	public static final int UOM_OR_TOU_OR_SQI_IS_REQUIRED = 10713;
	public static final int UOM_OR_TOU_OR_SQI_REQUIRED_FOR_CHANNEL_ACCUMULATION = 10714;
	public static final int SET_FUNCTION_IS_MISSING = 10715;
	public static final int VARIABLE_DEFINITION_LIST_IS_EMPTY = 10717;
	public static final int MEMBER_VARIABLE_ERROR = 10718;
	public static final int SINGLE_VALUE_VARIABLE_ERROR = 10719;
	public static final int MATHEMATICAL_EXPRESSION_ERROR = 10720;
	public static final int MATH_FUNCTION_IS_MISSING = 10721;
	public static final int MATH_FUNCTION_MEMBER_VARIABLE_IS_MISSING = 10756;
	public static final int ATLEAST_ONE_ENTRY_IN_THE_VARIABLE_DEFN_LIST_MUST_BE_PROVIDED = 10757;
	
	public static final int MATHEMATICAL_EXPRESSION_IS_MISSING = 10722;
	public static final int USAGE_PERIOD_IS_MISSING = 10723;
	public static final int CALCULATION_TYPE_VALUE_IS_MISSING = 10724;
	public static final int SINGLE_VALUE_VARIABLE_IS_MISSING = 10725;
	public static final int FACTOR_VALUE_IS_MISSING = 10726;
	
	/**
	 * 10729 starts a span that runs without a gap up to 10782 once all the following blocks are
	 * counted. Any new number chosen inside that span collides with an existing constant.
	 */
	public static final int ERROR_VALIDATING_USAGE_AGAINST_TOLERANCE_FOR_INPUT_USAGE_SUBSCRIPTION = 10729;
	public static final int TOLERANCE_CRITERION_IS_MET = 10736;
	
	/**
	 * 10889 is declared among the 1073x values, but by number it falls between
	 * FINAL_VECTOR_DOES_NOT_EXIST (10888) and CURVE_NOT_CONTINUOUS_FOR_UT_INTERVAL_MC (10890).
	 */
	public static final int NO_DEVICE_INSTALLED_ON_SERVICEPOINT=10889;
	public static final int MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_EST_NOT_ALLOWED=10730;
	public static final int MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_NOTIME_TO_ESTIMATE=10731;
	public static final int MEASUREMENT_NOT_FOUND_FOR_MC_AND_DATETIME=10732;
	
	public static final int START_ESTIMATE_RANGE_NOT_VALID=10733;
	public static final int END_ESTIMATE_RANGE_NOT_VALID=10734;
	public static final int START_ESTIMATE_RANGE_GREATER_THAN_END_ESTIMATE_RANGE=10735;
	
	public static final int START_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_B4_USAGE_STARTDATE = 10746;
	public static final int END_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_BEYOND_USAGE_ENDDATE = 10747;
	public static final int END_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_BEYOND_ESTIMATEDATE = 10748;
	
	public static final int SCALARMC_STARTDATE_REQUIRED = 10749;
	public static final int SCALARMC_ENDDATE_REQUIRED = 10750;
	public static final int MEASUREMENT_CYCLE_ROUTE_REQUIRED = 10751;
	public static final int MEASUREMENT_CYCLE_REQUIRED = 10752;
	public static final int MEASUREMENT_CYCLE_SCHEDULE_NOT_FOUND_FOR_MEASUREMENT_CYCLE = 10753;	
	public static final int SCALARMC_ENDDATETIMEFROM_REQUIRED = 10754;
	public static final int END_DATES_NOT_ALIGNED_BETWEEN_THOSE_LINKED_BEYOND_ENDDATE_AND_THOSE_ARE_NOT = 10755;
	public static final int ESTIMATE_MEASUREMENT_NOT_CREATED_FOR_MC_AND_DATETIME=10758;
	
	/**
	 * The six INTERVAL_MC_ names take 10737 to 10742 without a gap, directly after
	 * TOLERANCE_CRITERION_IS_MET at 10736.
	 */
	public static final int INTERVAL_MC_START_DATE_TIME_IS_MISSING = 10737;
	public static final int INTERVAL_MC_END_DATE_TIME_TO_IS_MISSING = 10738;
	public static final int INTERVAL_MC_END_DATE_TIME_FROM_IS_MISSING = 10739;
	public static final int INTERVAL_MC_START_DATE_TIME_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR = 10740;
	public static final int INTERVAL_MC_END_DATE_TIME_FROM_IS_LESS_THAN_INTERVAL_MC_START_DATE_TIME_ERROR = 10741;
	public static final int INTERVAL_MC_END_DATE_TIME_FROM_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR = 10742;
	
	/**
	 * 10743 to 10745 connect the INTERVAL_MC_ run to the 10746 to 10748 block declared above them.
	 */
	public static final int END_PERIODS_NOT_ALIGNED_WITH_USAGE_PERIOD_ERROR = 10743;
	public static final int USAGE_PERIODS_CANNOT_BE_ADJUSTED_ERROR = 10744;
	public static final int WORK_USAGE_PERIODS_CANNOT_BE_LINKED_ERROR = 10745;
	

	/**
	 * The four values 11301, 11302, 11304 and 11305 form two pairs of adjacent numbers, and 11303
	 * is not declared. The second pair is indented further than the first, which has no effect on
	 * the values.
	 */
	public static final int INPUT_PRAMETER_VALUE_USAGE_SUBSCRIPTION_IS_MISSING = 11301;
	public static final int NO_VALID_USAGE_SUBSCRIPTION_WAS_FOUND = 11302;
	
		public static final int INPUT_PRAMETER_VALUE_SETTLEMENT_SUBSCRIPTION_IS_MISSING = 11304;
		public static final int NO_VALID_SETTLEMENT_SUBSCRIPTION_WAS_FOUND = 11305;
		
	/**
	 * 10759 to 10773 run consecutively and join the earlier blocks into the gapless span from
	 * 10729. The nearest free value above that span is 10783.
	 */
	public static final int START_DATE_TIME_AND_SPI_OR_MEASUREMENT_DATE_TIME_IS_REQUIRED = 10759;
	public static final int PROFILE_FACTOR_IS_REQUIRED = 10760;
	public static final int PRIMARY_MEASUREMENT_IS_REQUIRED = 10761;
	public static final int MEASUREMENT_COMPONENT_IS_REQUIRED = 10762;
	public static final int FACTOR_IS_REQUIRED = 10763;
	public static final int SET_FUNCTION_IS_REQUIRED = 10764;
	public static final int INTERVAL_SET_IS_REQUIRED = 10765;
	public static final int SIMPLE_VECTOR_FORMULA_IS_REQUIRED = 10766;
	public static final int FALSE_FORMULA_IS_REQUIRED = 10767;
	
	public static final int TRUE_FORMULA_IS_REQUIRED = 10768;
	public static final int OPERAND1_IS_REQUIRED = 10769;
	public static final int OPERAND2_IS_REQUIRED = 10770;
	public static final int OPERATOR_IS_REQUIRED = 10771;
	public static final int TRUE_ACTION_AND_FALSEA_ACTION_CANNOT_BE_CHECK_NEXT_CONDITION = 10772;
	public static final int SQ_ENTRY_QUANTITY_SOURCE_IS_REQUIRED = 10773;

	
	/**
	 * 10774 to 10782 close the gapless span. The next declared number, 10784, skips 10783.
	 */
	public static final int SCALAR_FORMULA_IS_REQUIRED = 10774;
	public static final int SET_FUNCTION_AGAINST_DERIVED_VECTOR_IS_REQUIRED = 10775;
	public static final int SAVE_DERIVED_VECTOR_IS_REQUIRED = 10776;
	public static final int TOU_MAP_ID_IS_REQUIRED = 10777;
	public static final int CALCULATE_FUNCTION_IS_REQUIRED = 10778;
	public static final int COMMON_INTERVAL_SIZE_IS_REQUIRED = 10779;
	
	public static final int NO_ASSOCIATED_MEASURING_COMPONENT_FOR_FACTOR = 10780;
	public static final int OUTPUT_SPI_OF_MC_DOES_NOT_MATCH_OUTPUT_SPI_OF_PREVIOUS_MC = 10781;
	public static final int NO_CONTIGUOUS_MEASUREMENTS_FOUND = 10782;
	
	public static final int MULTIPLE_MCS_LINKED_TO_US_COMMON_SPI_IS_REQUIRED = 10784;
	public static final int MULTIPLE_SQS_FOUND_COMMON_SPI_IS_REQUIRED = 10785;
	public static final int INTERVAL_SIZE_MISSING_IN_THE_MATCHED_SQS = 10786;
	public static final int RESULT_UOM_IS_REQUIRED_IF_INSER_SQ_ENTRY_IS_YES = 10787;
	public static final int UOM_TOU_SQI_IS_REQUIRED_FOR_VECTOR_TYPE = 10788;
	public static final int UOM_TOU_SQI_IS_REQUIRED_FOR_VARIABLE_TYPE_USAGE_TRANSACTION_SERVICE_QUANTITY = 10789;
	public static final int CURVE_NOT_CONTINUOUS_FOR_MC = 10790;
	public static final int NO_MCS_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_OF_VECTOR_TYPE_CHLUS = 10791;
	public static final int NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE = 10792;
	public static final int NO_SQS_MATCHESUOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_OF_VECTOR_TYPE_UTSQ = 10793;	
	public static final int COMMON_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES = 10794;
	public static final int VECTOR_TYPE_MC_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES = 10795;
	public static final int VECTOR_TYPE_USTSQ_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES = 10796;
	
	/**
	 * 10797 and 10798 end the 107xx values. The 108xx values start at 10804, and 10807 is not
	 * used.
	 */
	public static final int RETRY_UNTIL_DATE_TIME = 10797;
	public static final int MEASUREMENT_CYCLE_SCHEDULE_WORK_DATE_NOT_FOUND_FOR_MEASUREMENT_CYCLE = 10798;

	
	public static final int START_MSRMT_SEARCH_OPTION_IS_REQUIRED = 10804;
	public static final int STOP_MSRMT_SEARCH_OPTION_IS_REQUIRED = 10805;
	public static final int IMD_NOT_FOUND_FOR_MC_AND_DATETIME = 10806;
	
	public static final int SET_FUNCTION_IS_NOT_APPLIED_FINAL_VECTOR_DOES_NOT_EXIST = 10808;
	public static final int NO_CONTIGUOUS_MSRMTS_FOUND_AFTER_LAST_MSRMT_DTTM = 10809;
	/**
	 * 10501 to 10503 are declared in the middle of the 108xx values. Numerically they sit just
	 * below 10506 to 10511, which are declared near the end of the class.
	 */
	public static final int UOM_MEASURES_PEAK_MC_HOW_TO_USE_IS_NOT_PEAK = 10501;
	public static final int UOM_MEASURES_NON_PEAK_MC_HOW_TO_USE_IS_PEAK = 10502;
	public static final int INTERVAL_MC_PERIOD_MUST_BE_SPECIFIED = 10503;
	
	public static final int METER_SCHEDULED_EXPECTED_WORK_DATE = 10810;

	
	public static final int BOTTM_RANGE_MUST_BE_LESSS_THAN_TOP_RANGE = 10830;
	
	public static final int SCALAR_VARIABLES_REFERENCE_INTERVAL_SET_IS_REQUIRED = 10832;
	public static final int RESULTS_REFERENCE_INTERVAL_SET_IS_REQUIRED = 10833;
	public static final int REFERENCE_INTERVAL_SET_CANNOT_BE_FV = 10834;
	public static final int REGULAR_BOTTOM_TOP_RANGE_CONDITIONS_MUST_BE_PROVIDED = 10835;
	
	/**
	 * 10836 to 10839 follow 10830 and 10832 to 10835 above. 10831 is not used.
	 */
	public static final int NO_SQS_MATCHESUOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_UTSQ = 10836;
	public static final int SPI_OF_ASSOCIATED_MC_FOR_PROFILE_FACTOR_ISNOT_SAME_AS_SOURCESPI = 10837;
	public static final int NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_SINGLE_VECTOR = 10838;
	public static final int NO_SOURCE_INTERVAL_DATA_EXISTS = 10839;
	
	/**
	 * 10851 to 10860 are all declared here. 10861 is unused, and 10862 to 10867 follow later, with
	 * 10866 written before the others.
	 */
	public static final int NO_PRECEDING_MEASUREMENT = 10851;
	public static final int NO_SUBSEQUENT_MEASUREMENT = 10852;
	public static final int PRECEDING_READ_IS_OF_LESSER_QLTY = 10853;
	public static final int SUBSEQUENT_READ_IS_OF_LESSER_QLTY = 10854;
	
	public static final int RELATED_MC_MSRMNT_PERCENTAGE_LESS = 10855;
	
	public static final int START_MEASUREMENT_IS_NOT_FOUND_FOR_MEASURING_COMPONENT_AND_DATE_TIME = 10856;
	public static final int MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_DATE_BREAK=10857;
	public static final int MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_THE_DATE_BREAK_PERIOD=10858;
	public static final int MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_END_DATE=10859;
	
	public static final int MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_PERIOD=10860;
	public static final int DIRECT_CHANNEL_REL_TYPE_IS_REQUIRED=10866;
	
	/**
	 * 11615 and 11618 are declared together, then 11624 to 11627. 11620 to 11623 appear later in
	 * the class, and together they fill the run from 11620 to 11627.
	 */
	public static final int REF_MC_SYSGENID_MAKES_DATAMIGRATION_DIFFICULT=11618;
	public static final int REF_TOUMAPID_SYSGENID_MAKES_DATAMIGRATION_DIFFICULT=11615;
	public static final int NO_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE=11624;
	public static final int NO_TOUMAP_FOR_TEMPLATE=11625;
	public static final int MULTIPLE_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE=11626;
	public static final int MULTIPLE_TOUMAP_FOR_TEMPLATE=11627;
	public static final int VECTOR_UOM_IS_NOT_COMPATABLE_WITH_TARGET_UOM = 10862;
	public static final int NO_MEASURING_COMPONENT_FOUND_FOR_INTERVAL_TIER_VECTOR = 10863;
	public static final int USAGE_PERIOD_DATES_DIFFERENCE_IS_LESS_THAN_COMMON_SPI = 10864;
	public static final int NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_INTERVAL_TIERS_USG_RULE = 10865;
	
	public static final int INTERVAL_TIERS_UOM_TOU_SQI_COMBINATION_MUST_BE_UNIQUE = 10867;
	
	/**
	 * These four fill 11620 to 11623. Read them together with 11624 to 11627 declared above.
	 */
	public static final int NO_MC_FOR_IDENTIFIER_AND_TIMEZONE = 11620;
	public static final int NO_MC_FOR_IDENTIFIER = 11621;
	public static final int MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE = 11622;
	public static final int MULTIPLE_MC_FOR_IDENTIFIER = 11623;
	
	/**
	 * 10887 to 10894 run without a gap once 10888's neighbour 10889, declared earlier, is counted.
	 */
	public static final int MEASURING_COMPONENT_HOW_TO_USE_MUST_NOT_BE_CHECK = 10887;
	public static final int FINAL_VECTOR_DOES_NOT_EXIST = 10888;
	public static final int CURVE_NOT_CONTINUOUS_FOR_UT_INTERVAL_MC = 10890;
	public static final int CURVE_NOT_CONTINUOUS_FOR_UT_SCALAR_MC = 10891;
	public static final int CURVE_NOT_CONTINUOUS_FOR_UT_AUTO_READ_MC = 10892;
	public static final int RECENT_DATA_FOR_THE_PERIOD_IS_LOW_QUALITY = 10893;
	public static final int MC_DATA_FOR_THE_PERIOD_IS_LOW_QUALITY = 10894;
	
	/**
	 * 10188 to 10191 belong numerically beside 10185 and 10186, even though they are declared
	 * among the 109xx values.
	 */
	public static final int CHANNEL_STATISTICS_MC_NOT_FOUND = 10188;
	public static final int NO_CHN_STAT_MSRMT_FOR_IMD = 10189;
	
	public static final int DYN_COMP_VALDATION_FAILURE = 10190;
	public static final int INVALID_EQN = 10191;
	
	/**
	 * This block takes 10953 to 10958, then 10963, 10964 and 10966 to 10971, leaving out 10959 to
	 * 10962 except for 10959, which is declared further down. 10899, written in the middle of the
	 * block, belongs numerically just below 10919.
	 */
	public static final int CURRENT_USAGE_FOR_UOM_TOU_SQI_NOT_FOUND = 10953;
	public static final int NO_PREVIOUS_YEAR_UT_FOUND = 10954;
	public static final int HISTORICAL_USAGE_FOR_UOM_TOU_SQI_NOT_FOUND = 10955;
	public static final int HISTORICAL_USAGE_HAS_TOO_MANY_LOW_QLTY_MSRMTS=10956;
	public static final int CURRENT_USAGE_FAILED_HIGH_EXCEPTION_CHECK = 10957;
	public static final int CURRENT_USAGE_FAILED_LOW_EXCEPTION_CHECK = 10958;
	public static final int CURRENT_USG_HIGH_CHECK_FAILED_ON_LAST_YEAR_HISTORICAL_UT = 10963;
	public static final int CURRENT_USG_LOW_CHECK_FAILED_ON_LAST_YEAR_HISTORICAL_UT = 10964;
	
	public static final int NO_PREVIOUS_UT_FOUND = 10966;
	public static final int NO_PREVIOUS_YEAR_AND_PREVIOUS_UT_FOUND = 10967;
	public static final int CURRENT_USAGE_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED = 10968;
	public static final int CURRENT_USAGE_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED = 10969;
	public static final int HISTORICAL_USAGE_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED = 10970;
	public static final int NO_HISTORICAL_SCALAR_DATA_FOUND = 10899;
	
	public static final int HISTORICAL_USAGE_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED = 10971;
	
	/**
	 * 20115 is the only value between 20000 and 20499.
	 */
	public static final int CAL_DIFF_GREATER_THAN_ALLOWED_DIFF = 20115;
	
	public static final int IDENTIFIER_TYPE_AND_VALUE_IS_REQUIRED = 10920;
	public static final int TOU_MAP_TEMPLATE_IS_REQUIRED = 10921;
	public static final int ESTIMATE_BOTTOM_TOP_RANGE_CONDITIONS_MUST_BE_PROVIDED = 10959;
	
	/**
	 * 10506 to 10511 run without a gap and sit three numbers above the 10501 to 10503 group
	 * declared earlier.
	 */
	public static final int HOLD_HAS_BEEN_PLACED = 10506;
	public static final int BUS_FLG_TYPE_SKIPPED = 10507;
	public static final int PRIOR_READ_MISSING = 10508;
	public static final int ADJUSTMENT_FACTOR_IS_NEGATIVE = 10509;
	public static final int SUBSEQUENT_READ_MISSING = 10510;
	public static final int MC_END_READING_NOT_FOUND_ON_THE_END_DATE = 10511;
	
	/**
	 * 10521 to 10527 run consecutively. There are no other values between 10512 and 10545.
	 */
	public static final int MC_SET_IS_REQUIRED = 10521;
	public static final int VAL_IDENTIFIER_TYPE_IS_REQUIRED = 10522;
	public static final int ACTIVE_MC_SET_ALLOWED = 10523;
	public static final int INTERVAL_MC_TYPE_ALLOWED = 10524;
	public static final int VECTOR_TYPE_NOT_ALLOWED = 10525;
	public static final int VECTOR_TYPE_MC_SET_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES = 10526;
	public static final int NO_VALUE_IDENTIFIER_MATCHES_VALUE_IDENTIFIER_SPECIFIED_IN_USAGE_RULE = 10527;
	
	/**
	 * 10546 to 10548 are the last of the 105xx values. The constants that follow switch to 20500
	 * to 20502.
	 */
	public static final int PROFILE_FACTOR_IS_REQUIRED_IN_PROFILE_SQ = 10546;
	public static final int NO_ASSOCIATED_DYNAMIC_OPTION_FOUND_FOR_DYNAMIC_OPTION_TYPE = 10547;
	public static final int NO_ASSOCIATED_DYNAMIC_OPTION_EVENTS_FOUND_FOR_DYNAMIC_OPTION = 10548;
	public static final int INVALID_DVC_CFG_TYP = 20500;
	public static final int UT_SCALAR_MC_DETAILS_MISSING = 20501;
	public static final int UT_INTERVAL_MC_DETAILS_MISSING = 20502;
	
	/**
	 * 10927 and 10928 lie between the 10919 to 10921 group and 10953.
	 */
	public static final int NUM_OF_DIGITS_IN_NUMERIC_PART_OF_SCALAR_READ_EXCEEDS_NUM_DIGITS_TO_LEFT_OF_MC=10927;
	public static final int READ_OVERFLOW_EXCEPTION_TYPE_AND_EXCEPTION_SEVERITY_HAS_TO_BE_CONFIGURED=10928;
	
	/**
	 * 20511 is the highest value declared in the class.
	 */
	public static final int US_NOT_FOUND_FOR_TRGT_ID_TYPE_AND_SRC_ID_VAL = 20511;
}
