/*
 * Declares public int codes, each a static final constant named for a measurement-handling
 * condition, so other code can name a condition instead of writing a bare number. No method here
 * reads them. The fields are not in numeric order, so a new code must be checked against every
 * value in the file. All values are compile-time constants, which Java copies into each class that
 * reads them, so a changed number reaches callers only after they are recompiled.
 */
package com.norritec.d1.domain.measurement;

import com.norritec.d1.domain.MDMMessages;

/**
 * Because the constants are static, MDMMessages's static fields can also be reached as
 * MeasurementMessages.NAME. A field added here with the same name as one there would hide the
 * inherited one for code that names this class.
 */
public class MeasurementMessages extends MDMMessages {

	    /**
	     * This opening group runs from 10904 to 10908 with no value skipped. No constant in this
	     * class uses 10909 to 10914.
	     */
	    final static public int ATLEAST_ONE_MSRMT_ENTRY_REQUIRED      = 10904;
	    final static public int SRVC_PRVD_INFO_MISSING                = 10905;
	    final static public int MORE_THEN_ONE_MEASR_COMP_FOUND_FOR_MC_IDENTIFIER = 10906;                        
	    final static public int MC_IDNTFR_UOM_BLANK                   = 10907;                  

	    final static public int MC_ID_NOT_POPULATED                   = 10908;

	    /**
	     * 10915 starts the next run, after the 10909–10914 gap.
	     */
	    final static public int INCOMING_DATA_SHIFT_NOT_FOUND = 10915;

	    final static public int ERROR_IN_ROUNDING_DATES = 10916;
	    final static public int MC_VEE_GROUP_NOT_FOUND_FOR_VEE_RULE = 10917;
	    final static public int INTERVAL_DTTM_NOT_ON_INTERVAL_BOUNDARIES = 10918;
	    final static public int CREATE_IMD_TO_DO               = 10919;
	    final static public int UNABLE_TO_DETERMINE_MC            = 10920;
	    /**
	     * 10921 and 10922 are skipped between this code and UNABLE_TO_DETERMINE_MC.
	     */
	    final static public int UNABLE_TO_COMPLETE_MANUAL_IMD     = 10923;
	    final static public int UNABLE_TO_RESOLVE_IMD_BO_CODE		= 10924;
	    final static public int IMDTYPE_FLG_NOT_POPULATED         = 10925;
	    final static public int SCALAR_CONSUMPTION_SYSTEM_ERROR = 10926;
	    final static public int OVERCOUNT_DETECTED = 10927;
	    final static public int UNABLE_TO_FILL_GAPS = 10928;
	    final static public int CONSUMPTION_EXCEEDED_THRESHOLD  = 10929;
	    final static public int UNABLE_TO_CALCULATE_SCALAR_CONSUMPTION  = 10930;
        /**
         * 10993 breaks the 10926–10931 run that the nearby lines follow. The next two lines also
         * jump, to 10950 and 10999, before the run resumes at 10931.
         */
        final static public int IMD_FAILED_WHILE_GEN_RECONCILIATION_IMD  = 10993;
	    final static public int UNABLE_TO_COMPLETE_MANUAL_IMD_DUE_TO_STACKOVERFLOWERROR = 10950;
	    final static public int IMD_PROCESSING_CAN_ERROR_DUE_TO_AGE = 10999;
	    final static public int MANUALOVERRIDE_TIME_OUT = 10931;
	    final static public int MC_TYPE_SHD_HAVE_ONLY_ONE_MSRMT_BO = 10932;	
	    /**
	     * 10948 sits here although the values that follow start at 10933, so a code's numeric
	     * neighbours are not found by reading nearby lines.
	     */
	    final static public int QUANTITY_MSRMT_LIST_OR_END_QUANTITY_REQUIRED = 10948;
	    
	    final static public int UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS = 10933;
	    final static public int UNABLE_TO_RETRIEVE_IMD_STATUS_DESCRIPTION = 10935;
	    final static public int ALL_INTERVAL_DDTM_REQUIRED = 10936;
	    final static public int START_DTTM_AND_END_DTTM_REQUIRED = 10937;
	    final static public int END_DTTM_REQUIRED_IF_NO_MSRMT_DTTM_PROVIDED = 10938;
	    final static public int END_DTTM_AND_END_QTY_REQUIRED = 10939;
	    /**
	     * 11044 is the only 110xx value among the 10936–10947 codes of this block, so a search for
	     * a free 110xx number has to include this line.
	     */
	    final static public int START_AND_END_DTTM_MUST_NOT_BE_EQUAL = 11044;
	    final static public int IMD_CANNOT_BE_DELETED_IN_THIS_STATUS = 10942;
	    final static public int INTERVAL_DATE_TIME_NOT_POPULATED = 10943;
	    final static public int VALUE_COMBINATION_REQUIRED_IN_PREVEE = 10944;
	    final static public int CREATE_ADDER_IMD_TO_DO = 10945;
	    
	    /**
	     * This block mixes 10953, the pair 10946–10947 and values from 10959 to 10963. No constant
	     * in the file uses 10962.
	     */
	    final static public int BO_OPTION_NOT_DEFINED_ON_MC = 10953;
	    final static public int IMD_INFO_WITH_START_DATE_TIME = 10946;
	    final static public int IMD_INFO_WITHOUT_START_DATE_TIME = 10947;
	    final static public int IMD_INFO_WITH_START_DATE_TIME_FOR_INITIAL_LOAD = 10960;
	    final static public int IMD_INFO_WITHOUT_START_DATE_TIME_FOR_INITIAL_LOAD = 10961;
	    final static public int INVALID_MEASURING_COMPONENT_ID = 10959;
	    final static public int END_DATE_TIME_MUST_BE_EQUAL_TO_MEASUREMENT_LIST_DATE_TIME = 10963;
	    
	    final static public int SERVICE_PROVIDER_OR_EXTERNAL_ID_MUST_BE_PROVIDED = 10965;
	    
	    final static public int MESUREMENT_COND_RANGE_VALIDATION = 10968;
	    final static public int SRVC_PRVD_DOES_NOT_MATCH_DEVICE_SRVC_PRVD = 10980;
	    final static public int SRVC_PRVD_DOES_NOT_MATCH_DEVICETYPE_SRVC_PRVD = 10981;
	    
	    final static public int PROC_METHOD_NOT_SET_UP = 10983;
	    
	    /**
	     * These four codes, 10949 and 10954–10956, fill numbers skipped by the earlier blocks, so
	     * file order and numeric order differ here.
	     */
	    final static public int MEASURING_COMPONENT_CANNOT_BE_DETERMINED = 10949;
	    final static public int MEASURING_COMPONENT_CANNOT_BE_DETERMINED_FOR_DEVICE = 10954;
	    final static public int MEASURING_COMPONENT_CANNOT_BE_DETERMINED_FOR_DEVICEIDENTIFIER = 10955;
	    final static public int MORE_THAN_ONE_MC_FOR_STANDALONE_ID_UOM_TOU_SQI = 10956;
	    
	    /**
	     * 10984 to 10988 form an unbroken run. 10971, on the last line of the block, belongs to
	     * the 10971–10979 range that continues below.
	     */
	    final static public int EXTERNAL_SQI_INVALID = 10984;
	    final static public int EXTERNAL_TOU_INVALID = 10985;
	    final static public int EXTERNAL_UOM_INVALID = 10986;
	    final static public int MC_NOT_DERIVED_FROM_EXTERNAL_MC_IDENTIFIER = 10987;
	    final static public int EXTERNAL_TIME_ZONE_INVALID  = 10988;
	    final static public int NEXT_ADJACENT_MEASUREMENT_NOT_FOUND = 10971;
	    
	    /**
	     * 10972 to 10976 follow on from 10971. 10989 then follows 10988 from the block above.
	     */
	    final static public int MEASUREMENT_EXCEEDED_THRESHOLD  = 10972;
	    final static public int NO_VEE_GROUP_DEFINED_OR_EXCEPTION_LIST_EMPTY = 10973;
	    final static public int CONSUMPTION_EXCEED_THRESHOLD_ON_PRIOR_MSRMT = 10974;
	    final static public int CONSUMPTION_EXCEED_THRESHOLD_ON_NEXT_MSRMT = 10975;
	    final static public int CONSUMPTION_EXCEED_THRESHOLD_WITHIN_CONDITION_RANGE = 10976;
	    final static public int OVERRIDE_MEASUREMENT_WITH_SAME_CONDITION_CODE_NOT_ALLOWED = 10989;

	    /**
	     * The 119xx codes (11905, 11906, 11909, 11910, 11929, 11930) are interleaved with 1097x
	     * codes here and in the next block rather than kept together.
	     */
	    final static public int START_READING_NOT_GREATER_THAN_MAXDIAL = 11905;
	    final static public int END_READING_NOT_GREATER_THAN_MAXDIAL = 11906;
	    final static public int NEGATIVE_READS_ARE_NOT_ALLOWED = 11910;
	    final static public int INVALID_MC = 10977;
	    final static public int ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT = 10978;
	    final static public int ROLLOVER_THRESHOLD_EXCEED_MAXDAYS = 10979;
	    final static public int ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT_OF_CURRENT_INSTALLATION = 11929;
	    final static public int ROLLOVER_THRESHOLD_EXCEED_MAXDAYS_OF_CURRENT_INSTALLATION = 11930;
	    
	    final static public int UNDERCOUNT_DETECTED = 11909;
	    final static public int DERIVE_OTHER_VALUES_ERRORS = 10934;
	    
	    /**
	     * 10951, 10952, 10957, 10964, 10998 and 10967 fill further gaps in the 109xx range. 10998
	     * sits next to 10999, which is declared near the top.
	     */
	    final static public int DTTM_LAST_INTVL_NOT_EQUAL_TO_END_DTTM = 10951;
	    final static public int CANNOT_CREATE_MISSING_INTERVALS = 10952;
	    final static public int CANNOT_CREATE_MISSING_SCALAR_MEASUREMENTS = 10957;
        final static public int NON_ZERO_MISSING_MEASUREMENTS = 10964;
        final static public int EMPTY_QUANTITY_OR_FINAL_CONDITION = 10998;
        final static public int INVALID_INTERVAL_STATUS_VALUE = 10967;
    
	    /**
	     * These two codes and INVALID_MO_ID use values in the low 10000s, far below the rest of
	     * the file. Java does not require values here to differ from those in MDMMessages, so a
	     * new low code needs checking against that class too.
	     */
	    final static public int END_DT_LESS_THAN_START_DT           =  10002;
	    final static public int END_DT_GREATER_THAN_START_DT		=  10018;

	    final static public int INVALID_MO_ID               		=  10021;
	    
        /**
         * 13001 through 13024 are consecutive with none missing. No constant in this class uses
         * 13025, and the run resumes at 13026.
         */
        final static public int SET_FUNC_VAR_DEF_ARG_FOR_FINAL_VALUE_FORMULA_IS_INVALID = 13001;
        final static public int SIMPLE_OR_CONDITIONAL_OR_FINAL_VALUE_FORMULA_MUST_BE_SPECIFIED = 13002;
        final static public int SIMPLE_FORMULA_MUST_NOT_CONTAIN_VALUE = 13003;
        final static public int CONDITIONAL_FORMULA_MUST_NOT_CONTAIN_VALUE = 13004;
        final static public int FINAL_FORMULA_MUST_NOT_CONTAIN_VALUE = 13005;
        final static public int VALUE_CANNOT_BE_DERIVED = 13006;
        final static public int SET_FUNCT_FORMAT_IS_NOT_VALID = 13007;
        final static public int LAST_CONDITIONAL_FORMULA_TRUE_FALSE_ACTION_MUST_NOT_BE_CHECKNEXT = 13008;
        final static public int SET_FUNC_VAR_DEF_ARG_FOR_SIMPLE_AND_CONDITIONAL_FORMULA_IS_INVALID = 13009;
        final static public int FORMULA_MUST_NOT_CONTAIN_MNEMONIC = 13010;
        final static public int ACTION_MUST_NOT_CONTAIN_MNEMONIC = 13011;
        final static public int ACTION_MUST_CONTAIN_VALID_MNEMONIC = 13012;
        final static public int FIRST_OPERAND_MUST_CONTAIN_VALID_MNEMONIC = 13013;
        final static public int SECOND_OPERAND_MUST_CONTAIN_VALID_MNEMONIC = 13014;
        final static public int OPERATOR_MUST_CONTAIN_VALID_MNEMONIC = 13015;
        final static public int FORMULA_MUST_CONTAIN_VALID_INTERVAL_VALUE_MNEMONIC = 13016;
        final static public int FORMULA_MUST_CONTAIN_VALID_INTERVAL_CONDITION_MNEMONIC = 13017;
        final static public int OPERATOR_MUST_CONTAIN_BETWEEN = 13018;
        final static public int OPERATOR_MUST_CONTAIN_IN = 13019;
        final static public int ONLY_ONE_COMMA_MUST_BE_PRESENT_IN_BETWEEN_VALUE = 13020;
        final static public int FORMULA_TYPE_MUST_BE_VALID = 13021;
        final static public int OPERATOR_IS_INVALID = 13022;
        final static public int SECOND_OPERAND_HIGHVALUE_LIMIT_LOWER_THAN_ITS_LOW_VALUE_LIMIT = 13023;
        final static public int ERROR_ENCOUNTERED_WHILE_PROCESSING_APPLY_FORMULA = 13024;
        final static public int ERROR_ENCOUNTERED_WHILE_PROCESSING_CONDITIONAL_EXPRESSION_HELPER = 13026;
        final static public int INTERVAL_REFERENCE_DATA_MUST_BE_PROVIDED = 13027;
        final static public int QUANTITY_CANNOT_CONTAIN_UNKNOWN_VALUE = 13028;
	    /**
	     * From here the 130xx numbers skip 13029–13030, 13040, 13047–13050 and 13058–13060, then
	     * jump from 13064 to 13086.
	     */
	    final static public int CANNOT_DETERMINE_END_DTTM = 13031;
	    final static public int CANNOT_DETERMINE_MC_TYPE_VALUE_ID = 13032;
	    final static public int MULTIPLE_MC_IDENTIFIED_FOR_IDTYPEVAL = 13033;
	    final static public int MULTIPLE_SP_IDENTIFIED_FOR_IDTYPEVAL = 13034;
	    final static public int MC_MUST_BE_INTERVAL = 13035;
	    final static public int MC_FILTER_GROUP_MISSING = 13036;
	    final static public int MSRMT_DTTM_MISSING = 13037;
	    final static public int MC_MUST_BE_SCALAR = 13038;
	    final static public int PADDING_NOT_ALLOWED = 13039;
	    final static public int CANNOT_DETERMINE_UOM_SPI = 13041;
	    final static public int CONSUMPTION_LIST_MUST_NOT_BE_EMPTY = 13042;
	    final static public int INSERTION_BOUNDARY_INFO_MISSING = 13043;
	    final static public int REMOVAL_BOUNDARY_INFO_MISSING = 13044;
	    final static public int BOUNDARY_DTTM_AFTER_START_DTTM_NOT_ALLOWED = 13045;
	    final static public int BOUNDARY_DTTM_BEFORE_END_DTTM_NOT_ALLOWED = 13046;
	    final static public int START_DATE_TIME_MUST_BE_SPECIFIED = 13051;
	    final static public int SUBSET_START_DATE_TIME_MUST_BE_SPECIFIED = 13052;
	    final static public int SUBSET_NBR_OF_INTERVALS_OR_SUBSET_END_DATE_MUST_BE_SPECIFIED = 13053;
	    final static public int ADJUSTED_SUBSET_START_DATE_MUST_NOT_BE_BEFORE_ADJUSTED_START_DATE = 13054;
	    final static public int SUBSET_CONSUMPTION_LIST_MUST_NOT_BE_EMPTY = 13055;
	    final static public int SUBSET_PERIOD_IS_NOT_WITHIN_ENTIRE_PERIOD = 13056;
	    final static public int NEW_START_DATE_TIME_MUST_BE_SPECIFIED = 13057;
	    final static public int SPIKE_TOLERANCE_PERCENT_MUST_BE_SPECIFIED = 13061;
	    final static public int INPUT_CONDITON_FLAG_MUST_BE_SPECIFIED = 13062;
	    final static public int NBR_OF_INTERVALS_OR_END_DATE_MUST_BE_SPECIFIED = 13063;
	    final static public int NEW_CONDITION_FLAG_IS_REQUIRED = 13064;
	    final static public int CANNOT_DETERMINE_SOURCE_UOM_SPI = 13086;
	    final static public int CANNOT_DETERMINE_TARGET_UOM_SPI = 13087;
	    final static public int START_DATETIME_OF_INTERVAL_CONSUMPTION_LIST_IS_REQUIRED = 13088;
	    final static public int NO_AXIS_CONVERSION_ALGO_IS_DEFINED = 13089;
	    /**
	     * 13090 is skipped before this value, and 13092 on the next line is the highest code in
	     * the 130xx run.
	     */
	    final static public int PREVIOUS_END_DATE_AND_CURRENT_START_DATE_MUST_BE_SAME = 13091;
	    final static public int INTERVAL_PROFILE_MC_HAS_NO_INTERVAL_CONSUMPTIONS = 13092;

	    /**
	     * 11040 sits numerically near 11044. The 131xx codes that follow continue from 13092 at
	     * 13120.
	     */
	    final static public int MEASUREMENT_CHANGED = 11040;
	    final static public int IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENTS_EXIST = 13120;
	    final static public int IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENT_LOG_EXIST = 13121;
	    /**
	     * 11803 is the only 118xx value in the file.
	     */
	    final static public int END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME = 11803;
	    final static public int CAN_NOT_INSERT_OR_UPDATE_MSRMNT_AS_NO_ASSOCIATED_IMD_ID_EXISTS = 13122;
	    final static public int CAN_NOT_INSERT_OR_UPDATE_MSRMNT_LOG_AS_NO_ASSOCIATED_IMD_ID_EXISTS = 13123; 
	    
	    final static public int EST_TOP_BOTTOM_RANGE_MUST_BE_PROVIDED = 13124;
	    
	    final static public int CONDTION_OF_FIRST_MSRMT_IS_ESTIMATED = 13125;
	    
	    final static public int REVIEW_ESTIMATED_START_READ = 13126;
	   
	    
	    /**
	     * 13140 is the highest 131xx code here. No constant in this class uses a value between
	     * 13126 and 13140.
	     */
	    final static public int MC_NOT_INSTALLED_AT_SERVICE_POINT  = 13140;  
	    
	    
	    /**
	     * 10992 is one below 10993, which is declared near the top of the file.
	     */
	    final static public int ORIG_IMD_ID_IS_REQUIRED  = 10992;
	    
	    /**
	     * 11923 and 11924 fall between 11910 and 11929 in value. No constant here uses 11925 to
	     * 11928.
	     */
	    final static public int READING_COULD_NOT_BE_CALCULATED = 11923; 
	    final static public int NOT_CALCULATED_USING_PRIOR = 11924; 
	    
	    /**
	     * 20007 is the only value above 13140. The next four lines, 10994 to 10997, complete the
	     * 10992–10999 run together with codes declared earlier.
	     */
	    final static public int UNABLE_TO_RETRIEVE_TIMEZONE= 20007;
	    final static public int UNABLE_TO_CALCULATE_END_DATETIME_BECAUSE_DESTINATION_BO_DOES_NOT_HAVE_INTERVAL_STATUS_CODE= 10994;
	    final static public int UNABLE_TO_CALCULATE_END_DATETIME= 10995;
	    final static public int UNABLE_TO_CALCULATE_END_DATETIME_DUE_TO_INVALID_EXTERNAL_STATUS_FOR_FIRST_INTERVAL= 10996;
	    final static public int UNABLE_TO_CALCULATE_END_DATETIME_STATUS_CODE_NOT_PROVIDED= 10997;


	    
	    /**
	     * 11004 and 11005 are consecutive and are the only 1100x values in the file.
	     */
	    final static public int PHYSICAL_METER_CANNOT_BE_IDENTIFIED = 11004;
		final static public int SERVICE_PROVIDER_IS_NOT_VALID = 11005;

	    
		/**
		 * These three 103xx codes are the second-lowest range in the file, after the 10002–10021
		 * group. No constant in this class uses 10303 to 10310.
		 */
		final static public int STALE_IMD_RESET = 10301;
		final static public int FORCE_COMPLETE_NOT_ALLOWED_STALE_IMD = 10302;
		final static public int MC_IMD_LIMIT_REACHED = 10311;
}
