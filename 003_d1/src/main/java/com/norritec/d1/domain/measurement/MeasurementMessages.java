/*
 * Holds the integer message numbers for measurement conditions as public static final fields on a
 * subclass of MDMMessages. The class declares no methods or constructors of its own, so creating
 * one runs the MDMMessages no-argument constructor. Callers name a condition by its constant, and
 * each field is a compile-time constant, so Java copies the value into the calling class; a
 * changed number only reaches callers once they are recompiled. Constants are grouped by blank
 * lines rather than sorted, and no two share a value.
 */
package com.norritec.d1.domain.measurement;

import com.norritec.d1.domain.MDMMessages;

/**
 * Extending MDMMessages makes that class's public static fields reachable through this class name
 * as well.
 */
public class MeasurementMessages extends MDMMessages {

    /**
     * This first block starts at 10904 but skips 10909 to 10914, and some missing numbers such as
     * 10918 and 10923 are defined in later blocks. Search the whole class by value before taking a
     * number.
     */
    public static final int ATLEAST_ONE_MSRMT_ENTRY_REQUIRED = 10904;
    public static final int SRVC_PRVD_INFO_MISSING = 10905;
    public static final int MORE_THEN_ONE_MEASR_COMP_FOUND_FOR_MC_IDENTIFIER = 10906;
    public static final int MC_IDNTFR_UOM_BLANK = 10907;
    public static final int MC_ID_NOT_POPULATED =10908;
    /**
     * After 10908 the sequence jumps to 10915. Then 10919 skips 10918, which appears in a later
     * block.
     */
    public static final int INCOMING_DATA_SHIFT_NOT_FOUND = 10915;
    public static final int ERROR_IN_ROUNDING_DATES = 10916;
    public static final int MC_VEE_GROUP_NOT_FOUND_FOR_VEE_RULE = 10917;
    public static final int CREATE_IMD_TO_DO = 10919;
    public static final int UNABLE_TO_DETERMINE_MC = 10920;
    public static final int UNABLE_TO_RESOLVE_IMD_BO_CODE = 10924;
    public static final int IMDTYPE_FLG_NOT_POPULATED =10925;
    public static final int SCALAR_CONSUMPTION_SYSTEM_ERROR = 10926;
    public static final int OVERCOUNT_DETECTED = 10927;
    public static final int UNABLE_TO_FILL_GAPS = 10928;
    public static final int UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS = 10933;
    public static final int UNABLE_TO_RETRIEVE_IMD_STATUS_DESCRIPTION = 10935;
    public static final int ALL_INTERVAL_DDTM_REQUIRED = 10936;
    public static final int START_DTTM_AND_END_DTTM_REQUIRED = 10937;
    public static final int END_DTTM_REQUIRED_IF_NO_MSRMT_DTTM_PROVIDED = 10938;
    public static final int END_DTTM_AND_END_QTY_REQUIRED = 10939;
    public static final int IMD_CANNOT_BE_DELETED_IN_THIS_STATUS = 10942;
    public static final int INTERVAL_DATE_TIME_NOT_POPULATED = 10943;
    public static final int VALUE_COMBINATION_REQUIRED_IN_PREVEE = 10944;
    public static final int CREATE_ADDER_IMD_TO_DO =10945;
    /**
     * BO_OPTION_NOT_DEFINED_ON_MC takes 10953 while its neighbours are 10945 and 10946, so the
     * order of lines in this block is not numeric order.
     */
    public static final int BO_OPTION_NOT_DEFINED_ON_MC = 10953;
    public static final int IMD_INFO_WITH_START_DATE_TIME = 10946;
    public static final int IMD_INFO_WITHOUT_START_DATE_TIME = 10947;
    /**
     * The initial-load variants pair with 10946 and 10947 above and keep the same
     * with-then-without start date order: 10960 with, 10961 without.
     */
    public static final int IMD_INFO_WITH_START_DATE_TIME_FOR_INITIAL_LOAD = 10960;
    public static final int IMD_INFO_WITHOUT_START_DATE_TIME_FOR_INITIAL_LOAD = 10961;
    /**
     * 10959 comes before 10963 and 10965 here, and 10962 is not used anywhere in the class.
     */
    public static final int INVALID_MEASURING_COMPONENT_ID = 10959;
    public static final int END_DATE_TIME_MUST_BE_EQUAL_TO_MEASUREMENT_LIST_DATE_TIME = 10963;
    public static final int SERVICE_PROVIDER_OR_EXTERNAL_ID_MUST_BE_PROVIDED = 10965;
    public static final int MESUREMENT_COND_RANGE_VALIDATION = 10968;
    /**
     * The two service provider mismatch constants take consecutive numbers: 10980 for device and
     * 10981 for device type.
     */
    public static final int SRVC_PRVD_DOES_NOT_MATCH_DEVICE_SRVC_PRVD = 10980;
    public static final int SRVC_PRVD_DOES_NOT_MATCH_DEVICETYPE_SRVC_PRVD = 10981;
    public static final int PROC_METHOD_NOT_SET_UP = 10983;
    /**
     * The external value checks run consecutively from 10984 to 10988 in the order SQI, TOU, UOM,
     * MC identifier, time zone.
     */
    public static final int EXTERNAL_SQI_INVALID = 10984;
    public static final int EXTERNAL_TOU_INVALID = 10985;
    public static final int EXTERNAL_UOM_INVALID = 10986;
    public static final int MC_NOT_DERIVED_FROM_EXTERNAL_MC_IDENTIFIER = 10987;
    public static final int EXTERNAL_TIME_ZONE_INVALID = 10988;
    
    /**
     * This block mixes values from across the range: 10918, 10923, 10929, 10930, 10993, 10950 and
     * 10999. Nearby lines say nothing about which numbers are taken.
     */
    public static final int INTERVAL_DTTM_NOT_ON_INTERVAL_BOUNDARIES = 10918;    
    public static final int UNABLE_TO_COMPLETE_MANUAL_IMD = 10923;
    public static final int CONSUMPTION_EXCEEDED_THRESHOLD = 10929;
    public static final int UNABLE_TO_CALCULATE_SCALAR_CONSUMPTION = 10930;
    public static final int IMD_FAILED_WHILE_GEN_RECONCILIATION_IMD = 10993;
    /**
     * The stack overflow variant uses 10950 rather than a number next to
     * UNABLE_TO_COMPLETE_MANUAL_IMD at 10923, so the two must be looked up separately.
     */
    public static final int UNABLE_TO_COMPLETE_MANUAL_IMD_DUE_TO_STACKOVERFLOWERROR = 10950;
    public static final int IMD_PROCESSING_CAN_ERROR_DUE_TO_AGE = 10999; 

    /**
     * 10931 and 10932 fill the gap between 10930 above and 10933 in the first block.
     */
    public static final int MANUALOVERRIDE_TIME_OUT = 10931;
    public static final int MC_TYPE_SHD_HAVE_ONLY_ONE_MSRMT_BO = 10932;
    public static final int QUANTITY_MSRMT_LIST_OR_END_QUANTITY_REQUIRED = 10948;
    /**
     * The three cannot-be-determined variants are 10949 for the general case, 10954 for a device
     * and 10955 for a device identifier. 10956 follows for the standalone multiple-match case.
     */
    public static final int MEASURING_COMPONENT_CANNOT_BE_DETERMINED = 10949;
    public static final int MEASURING_COMPONENT_CANNOT_BE_DETERMINED_FOR_DEVICE = 10954;
    public static final int MEASURING_COMPONENT_CANNOT_BE_DETERMINED_FOR_DEVICEIDENTIFIER = 10955;
    public static final int MORE_THAN_ONE_MC_FOR_STANDALONE_ID_UOM_TOU_SQI = 10956;
    
    /**
     * 10971 to 10976 are consecutive. The prior, next and condition-range consumption variants
     * take 10974, 10975 and 10976.
     */
    public static final int NEXT_ADJACENT_MEASUREMENT_NOT_FOUND = 10971;
    public static final int MEASUREMENT_EXCEEDED_THRESHOLD = 10972;
    public static final int NO_VEE_GROUP_DEFINED_OR_EXCEPTION_LIST_EMPTY = 10973;
    public static final int CONSUMPTION_EXCEED_THRESHOLD_ON_PRIOR_MSRMT = 10974;
    public static final int CONSUMPTION_EXCEED_THRESHOLD_ON_NEXT_MSRMT = 10975;
    public static final int CONSUMPTION_EXCEED_THRESHOLD_WITHIN_CONDITION_RANGE = 10976;
    public static final int OVERRIDE_MEASUREMENT_WITH_SAME_CONDITION_CODE_NOT_ALLOWED = 10989;
    
    /**
     * The reading checks leave the 109xx range for 119xx: 11905, 11906 and 11910. 11909 appears
     * further down as UNDERCOUNT_DETECTED.
     */
    public static final int START_READING_NOT_GREATER_THAN_MAXDIAL = 11905;
    public static final int END_READING_NOT_GREATER_THAN_MAXDIAL = 11906;
    public static final int NEGATIVE_READS_ARE_NOT_ALLOWED = 11910;
    
    /**
     * 10977 to 10979 sit between 10976 in the threshold block and 10980 in the first block.
     */
    public static final int INVALID_MC = 10977;
    public static final int ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT = 10978;
    public static final int ROLLOVER_THRESHOLD_EXCEED_MAXDAYS = 10979;
    
    /**
     * The current-installation rollover variants use 11929 and 11930, not numbers next to their
     * counterparts 10978 and 10979.
     */
    public static final int ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT_OF_CURRENT_INSTALLATION = 11929;
    public static final int ROLLOVER_THRESHOLD_EXCEED_MAXDAYS_OF_CURRENT_INSTALLATION = 11930;
    public static final int UNDERCOUNT_DETECTED = 11909;
    
    /**
     * 10934, 10951, 10952 and 10957 fill gaps left in the first block.
     */
    public static final int DERIVE_OTHER_VALUES_ERRORS = 10934;
    public static final int DTTM_LAST_INTVL_NOT_EQUAL_TO_END_DTTM = 10951;
    public static final int CANNOT_CREATE_MISSING_INTERVALS = 10952;
    public static final int CANNOT_CREATE_MISSING_SCALAR_MEASUREMENTS = 10957;
    
    /**
     * 10964 and 10967 fall between 10963 and 10968 from the first block, and 10998 sits just below
     * 10999.
     */
    public static final int NON_ZERO_MISSING_MEASUREMENTS = 10964;
    public static final int EMPTY_QUANTITY_OR_FINAL_CONDITION = 10998;
    public static final int INVALID_INTERVAL_STATUS_VALUE = 10967;    
    /**
     * 10002 is the only value in the class below 10904.
     */
    public static final int END_DT_LESS_THAN_START_DT = 10002;
    
    /**
     * The formula constants open a 130xx run from 13001 to 13009 with no gaps.
     */
    public static final int SET_FUNC_VAR_DEF_ARG_FOR_FINAL_VALUE_FORMULA_IS_INVALID = 13001;    
    public static final int SIMPLE_OR_CONDITIONAL_OR_FINAL_VALUE_FORMULA_MUST_BE_SPECIFIED = 13002; 
    public static final int SIMPLE_FORMULA_MUST_NOT_CONTAIN_VALUE = 13003; 
    public static final int CONDITIONAL_FORMULA_MUST_NOT_CONTAIN_VALUE = 13004;
    public static final int FINAL_FORMULA_MUST_NOT_CONTAIN_VALUE = 13005; 
    public static final int VALUE_CANNOT_BE_DERIVED = 13006;         
    public static final int SET_FUNCT_FORMAT_IS_NOT_VALID = 13007; 
    public static final int LAST_CONDITIONAL_FORMULA_TRUE_FALSE_ACTION_MUST_NOT_BE_CHECKNEXT = 13008; 
    public static final int SET_FUNC_VAR_DEF_ARG_FOR_SIMPLE_AND_CONDITIONAL_FORMULA_IS_INVALID = 13009; 
    
    /**
     * This run continues from 13010 to 13024 without gaps, then skips 13025 before 13026.
     */
    public static final int FORMULA_MUST_NOT_CONTAIN_MNEMONIC = 13010; 
    public static final int ACTION_MUST_NOT_CONTAIN_MNEMONIC = 13011; 
    public static final int ACTION_MUST_CONTAIN_VALID_MNEMONIC = 13012; 
    public static final int FIRST_OPERAND_MUST_CONTAIN_VALID_MNEMONIC = 13013; 
    public static final int SECOND_OPERAND_MUST_CONTAIN_VALID_MNEMONIC = 13014; 
    public static final int OPERATOR_MUST_CONTAIN_VALID_MNEMONIC = 13015; 
    public static final int FORMULA_MUST_CONTAIN_VALID_INTERVAL_VALUE_MNEMONIC = 13016; 
    public static final int FORMULA_MUST_CONTAIN_VALID_INTERVAL_CONDITION_MNEMONIC = 13017; 
    public static final int OPERATOR_MUST_CONTAIN_BETWEEN = 13018; 
    public static final int OPERATOR_MUST_CONTAIN_IN = 13019;    
    public static final int ONLY_ONE_COMMA_MUST_BE_PRESENT_IN_BETWEEN_VALUE = 13020; 
    public static final int FORMULA_TYPE_MUST_BE_VALID = 13021; 
    public static final int OPERATOR_IS_INVALID = 13022; 
    public static final int SECOND_OPERAND_HIGHVALUE_LIMIT_LOWER_THAN_ITS_LOW_VALUE_LIMIT = 13023;     
    public static final int ERROR_ENCOUNTERED_WHILE_PROCESSING_APPLY_FORMULA = 13024;
    public static final int ERROR_ENCOUNTERED_WHILE_PROCESSING_CONDITIONAL_EXPRESSION_HELPER = 13026;
    public static final int INTERVAL_REFERENCE_DATA_MUST_BE_PROVIDED = 13027;
    public static final int QUANTITY_CANNOT_CONTAIN_UNKNOWN_VALUE = 13028;
    
    /**
     * This run covers 13031 to 13039 consecutively, leaving 13029, 13030 and 13040 unused.
     */
    public static final int CANNOT_DETERMINE_END_DTTM = 13031;
    public static final int CANNOT_DETERMINE_MC_TYPE_VALUE_ID =13032;
    public static final int MULTIPLE_MC_IDENTIFIED_FOR_IDTYPEVAL = 13033;
    public static final int MULTIPLE_SP_IDENTIFIED_FOR_IDTYPEVAL = 13034;
    public static final int MC_MUST_BE_INTERVAL = 13035;
    public static final int MC_FILTER_GROUP_MISSING = 13036;
    public static final int MSRMT_DTTM_MISSING = 13037;
    public static final int MC_MUST_BE_SCALAR = 13038;
    public static final int PADDING_NOT_ALLOWED = 13039;
    
    /**
     * This block covers 13041 to 13046. The next two blocks cover 13051 to 13057 and 13061 to
     * 13064, so each of these blocks starts one past a multiple of ten.
     */
    public static final int CANNOT_DETERMINE_UOM_SPI = 13041;
    public static final int CONSUMPTION_LIST_MUST_NOT_BE_EMPTY = 13042;
    public static final int INSERTION_BOUNDARY_INFO_MISSING = 13043;
    public static final int REMOVAL_BOUNDARY_INFO_MISSING = 13044;
    public static final int BOUNDARY_DTTM_AFTER_START_DTTM_NOT_ALLOWED = 13045;
    public static final int BOUNDARY_DTTM_BEFORE_END_DTTM_NOT_ALLOWED = 13046;
    
    public static final int START_DATE_TIME_MUST_BE_SPECIFIED = 13051;
    public static final int SUBSET_START_DATE_TIME_MUST_BE_SPECIFIED = 13052;
    public static final int SUBSET_NBR_OF_INTERVALS_OR_SUBSET_END_DATE_MUST_BE_SPECIFIED = 13053;
    public static final int ADJUSTED_SUBSET_START_DATE_MUST_NOT_BE_BEFORE_ADJUSTED_START_DATE = 13054;
    public static final int SUBSET_CONSUMPTION_LIST_MUST_NOT_BE_EMPTY = 13055;
    public static final int SUBSET_PERIOD_IS_NOT_WITHIN_ENTIRE_PERIOD = 13056;
    public static final int NEW_START_DATE_TIME_MUST_BE_SPECIFIED = 13057;
    
    public static final int SPIKE_TOLERANCE_PERCENT_MUST_BE_SPECIFIED = 13061;
    public static final int INPUT_CONDITON_FLAG_MUST_BE_SPECIFIED = 13062;
    public static final int NBR_OF_INTERVALS_OR_END_DATE_MUST_BE_SPECIFIED = 13063;
    public static final int NEW_CONDITION_FLAG_IS_REQUIRED = 13064;
    
    /**
     * These constants take 13086 to 13089, then 13091 and 13092, leaving 13090 unused.
     */
    public static final int CANNOT_DETERMINE_SOURCE_UOM_SPI = 13086;
    public static final int CANNOT_DETERMINE_TARGET_UOM_SPI = 13087;
    public static final int START_DATETIME_OF_INTERVAL_CONSUMPTION_LIST_IS_REQUIRED = 13088;
    public static final int NO_AXIS_CONVERSION_ALGO_IS_DEFINED = 13089;
    public static final int PREVIOUS_END_DATE_AND_CURRENT_START_DATE_MUST_BE_SAME = 13091;
    public static final int INTERVAL_PROFILE_MC_HAS_NO_INTERVAL_CONSUMPTIONS = 13092;
    /**
     * 11040 is the only 110xx value in the class.
     */
    public static final int MEASUREMENT_CHANGED = 11040;
    /**
     * The two deletion checks and the two insert-or-update checks use 13120, 13121, 13122 and
     * 13123 in that order, with the 11803 line placed between them.
     */
    public static final int IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENTS_EXIST = 13120;
    public static final int IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENT_LOG_EXIST = 13121;
    public static final int END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME = 11803;    
    public static final int CAN_NOT_INSERT_OR_UPDATE_MSRMNT_AS_NO_ASSOCIATED_IMD_ID_EXISTS = 13122;
    public static final int CAN_NOT_INSERT_OR_UPDATE_MSRMNT_LOG_AS_NO_ASSOCIATED_IMD_ID_EXISTS = 13123;
    /**
     * 13124 to 13126 continue the 1312x run, and 13140 follows on its own.
     */
    public static final int EST_TOP_BOTTOM_RANGE_MUST_BE_PROVIDED = 13124;
    public static final int CONDTION_OF_FIRST_MSRMT_IS_ESTIMATED = 13125;
    public static final int REVIEW_ESTIMATED_START_READ = 13126;
    public static final int MC_NOT_INSTALLED_AT_SERVICE_POINT = 13140;
    /**
     * 10992 sits just below 10993, and 11923 and 11924 lie below the 11929 rollover variant.
     */
    public static final int ORIG_IMD_ID_IS_REQUIRED = 10992;
    public static final int READING_COULD_NOT_BE_CALCULATED = 11923;
    public static final int NOT_CALCULATED_USING_PRIOR = 11924;
    /**
     * 20007 is the largest value in the class and the only one in the 200xx range.
     */
    public static final int UNABLE_TO_RETRIEVE_TIMEZONE = 20007;
    
    
    /**
     * 10994 to 10997 are consecutive and close the gap between 10993 and 10998, so every number
     * from 10992 to 10999 is taken.
     */
    public static final int UNABLE_TO_CALCULATE_END_DATETIME_BECAUSE_DESTINATION_BO_DOES_NOT_HAVE_INTERVAL_STATUS_CODE = 10994;
    public static final int UNABLE_TO_CALCULATE_END_DATETIME = 10995;
    public static final int UNABLE_TO_CALCULATE_END_DATETIME_DUE_TO_INVALID_EXTERNAL_STATUS_FOR_FIRST_INTERVAL = 10996;
    public static final int UNABLE_TO_CALCULATE_END_DATETIME_STATUS_CODE_NOT_PROVIDED = 10997;   
}
