/*
 * Declares the numeric message codes of the usage domain as public static final ints, extending
 * MDMMessages so that they sit alongside the codes inherited from it. MessageRepository extends
 * this class and passes one of these codes to getMessage or getDeclarativeMessage in each factory,
 * so changing a value changes the message that every factory using it resolves.
 */
package com.norritec.d1.domain.usage;

import com.norritec.d1.domain.MDMMessages;

public class UsageMessages extends MDMMessages
{
    
    /**
     * 1180x block: changes to dynamic options and types, plus the end-after-start rule.
     */
    public static final int DYNAMIC_OPTION_TYPE_CANNOT_BE_CHANGED = 11801;
    public static final int DYNAMIC_OPTION_CANNOT_BE_CHANGED = 11802;
    public static final int END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME = 11803;
    public static final int DYNAMIC_OPTION_EFFECTIVE_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_US_START_DATE_TIME = 11831;
    public static final int DYNAMIC_OPTION_EXPIRATION_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_EFFECTIVE_DATE_TIME = 11832;
    public static final int OVERRIDE_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_EFFECTIVE_DATE_TIME = 11833;
    public static final int OVERRIDE_DATE_TIME_SHOULD_BE_BEFORE_EFFECTIVE_DATE_TIME = 11834;
    /**
     * 117xx block: usage subscription checks, with the SS_ settlement codes starting at 11720.
     */
    public static final int STATE_CONDITION_SHOULD_BE_VALID = 11701;
    public static final int END_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME  = 11702;
    public static final int SERVICE_PROVIDER_MUST_BE_VALID_FOR_US_TYPE = 11703;
    public static final int SERVICE_POINT_MUST_BE_VALID_FOR_US_TYPE = 11704;
    /**
     * The two SAS codes, 34615 and 34616, lie far from the neighbouring 117xx values.
     */
    public static final int SERVICE_POINT_MUST_BE_VALID_FOR_SAS_TYPE = 34615;
    public static final int SP_STOP_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 11705;
    public static final int SP_STOP_DATE_SAS_SHOULD_BE_GREATER_THAN_START_DATE = 34616;
    public static final int USAGE_GROUP_MUST_BE_VALID_FOR_US_TYPE  = 11706;
    public static final int US_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME = 11707;
    public static final int US_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 11708;
    public static final int US_FACTOR_CLASS_SHOULD_BE_NUMBER = 11709; 
    public static final int USE_PERCENT_SHOULD_BE_A_VALID_VALUE = 11710;
    public static final int SS_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME = 11720;
    public static final int SS_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 11721;
    public static final int SS_CALCULATION_GROUP_MUST_BE_VALID_FOR_SS_TYPE = 11722;
    public static final int SS_CALCULATION_GROUP_SEQUENCE_MUST_BE_UNIQUE = 11723;
    /**
     * 113xx block: unit of measure, TOU and SQI checks, and measurement cycle checks.
     */
    public static final int ONE_OF_UOM_TOU_SQI_MUST_BE_SPECIFIED = 11301;
    public static final int ONE_OF_FNL_UOM_FNL_TOU_FNL_SQI_MUST_BE_SPECIFIED = 11302;
    public static final int MEASUREMENT_CYCLE_ROUTEI_MUST_BE_SPECIFIED = 11322;
    public static final int COMBI_OF_MEASUREMENT_CYCLE_AND_MEASUREMENT_CYCLE_ROUTE_INVALID = 11323;
    public static final int DYNAMIC_OPTION_MUST_BE_VALID_FOR_US_TYPE = 11713;
    public static final int MULTIPLE_TOU_MAPS_FOUND_FOR_TOU_MAP_TMPLT = 12828;
}
