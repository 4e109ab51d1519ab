package com.norritec.d1.domain.usage.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

/**
 * Message numbers for the usage area, passed to getMessage by MessageRepository. A number is the
 * lookup key, so changing one selects different text. The trailing comment on each line records
 * the text and placeholders the factories fill.
 */
public class UsageMessages extends MDMMessages {

	// Persistent Messages:
	
	
	public static final int SP_START_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_US_START_DATE_TIME = 10902; // Service Point start date-time -%1 of Service Point -%2 may not be earlier than the start date-time -%3 of Usage Subscription -%4.
	/**
	 * Service Agreement messages reuse the Usage Subscription wording in the 30xxx range. 30121 to
	 * 30126 pair one-to-one with 10902 to 10907 (for example, 10903 with 30122), and each pair
	 * takes the same arguments in the same order.
	 */
	public static final int SP_START_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_SAS_START_DATE_TIME = 30121; // Service point start date-time %1 of Service point %2 may not be earlier than the start date-time %3 of Service Agreement %4.
	public static final int SP_START_DATE_TIME_MAY_NOT_BE_LATER_THAN_US_END_DATE_TIME = 10903; // Service Point start date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Usage Subscription -%4.
	public static final int SP_START_DATE_TIME_MAY_NOT_BE_LATER_THAN_SAS_END_DATE_TIME = 30122; // Service Point start date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Service Agreement -%4.
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_US_START_DATE_TIME = 10904; // Service Point stop date-time -%1 of Service Point -%2 may not be earlier than the start date-time -%3 of Usage Subscription -%4.
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_SAS_START_DATE_TIME = 30123; // Service Point stop date-time -%1 of Service Point -%2 may not be earlier than the start date-time -%3 of Service Agreement -%4.
	/**
	 * The text has two placeholders, while the factory for this number appends three values:
	 * service point id, subscription id and end date-time.
	 */
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_BLANK_IF_US_HAS_END_DATE_TIME = 10905; // Service Point stop date-time may not be blank if Usage Subscription %1 has end date-time %2.
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_BLANK_IF_SAS_HAS_END_DATE_TIME = 30124; // Service point stop date-time may not be blank if Service Agreement %1 has end date-time %2.
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_LATER_THAN_US_END_DATE_TIME = 10906; // Service Point stop date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Usage Subscription -%4.
	public static final int SP_STOP_DATE_TIME_MAY_NOT_BE_LATER_THAN_SAS_END_DATE_TIME = 30125; // Service point stop date-time -%1 of Service point -%2 may not be later than the end date-time -%3 of Service Agreement -%4.
	public static final int SP_CANNOT_BE_LINKED_TO_US_BEC_OF_OVERLAPPING_PERIODS = 10907; // Service Point %1 may not be linked to the Usage Subscription because of overlapping periods.
	public static final int SP_CANNOT_BE_LINKED_TO_SAS_BEC_OF_OVERLAPPING_PERIODS = 30126; // Service point %1 may not be linked to the Service Agreement because of overlapping periods.
	
	/**
	 * 10908 to 10926 cover usage group and factor override checks. Each US constant has an SS twin
	 * with matching wording, such as 10909 and 10924 or 10913 and 10922.
	 */
	public static final int USAGE_GROUP_SHOULD_NOT_HAVE_OVERLAPPING_EFFECTIVE_PERIODS = 10908; // Usage Group should not have overlapping effective periods.
	public static final int US_UG_EFF_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME = 10909; // US UG Eff date should be greater than start date.
	public static final int US_UG_EFF_DATE_TIME_SHOULD_BE_LESS_THAN_END_DATE_TIME = 10910; // UsUG Eff date should be less than end date.
	public static final int US_UG_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME = 10911; // US UG Exp date should be greater than start date.
	public static final int USAGE_GROUP_MUST_BE_VALID_FOR_US_TYPE = 10912; // US type: Usage Group is not valid.
	public static final int US_FACTOR_OVERRIDE_START_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 10913; // US Factor Override Start Date Time should be greater than start date time.
	public static final int US_FACTOR_OVERRIDE_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 10915; // US Factor Override End Date should be greater than start date time.
	/**
	 * The text shows a bare %, but the factory supplies one value, the factor override id.
	 */
	public static final int US_FACTOR_OVERRIDE_SHOULD_NOT_HAVE_OVERLAPPING_EFFECTIVE_PERIODS = 10916; // Factor Override % is overlapping with another Factor Override.
	public static final int SS_FACTOR_OVERRIDE_START_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 10922; // SS Factor Override Start Date Time should be greater than start date time.   
	public static final int SS_FACTOR_OVERRIDE_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE = 10923; // SS Factor Override End Date Time should be greater than start date time. 
	public static final int SS_UG_EFF_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME = 10924; // SS UG Eff date should be greater than start date. 
	public static final int SS_UG_EFF_DATE_TIME_SHOULD_BE_LESS_THAN_END_DATE_TIME = 10925; // SSUG Eff date should be less than end date.  
	public static final int SS_UG_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME = 10926; // SSUG Exp date should be greater than start date.
	
	
	/**
	 * Placeholders are written &1 to &3 here. The factory fills them with business, start and end
	 * DateTime values, in that order.
	 */
	public static final int TOU_MAP_MONITORED_AND_DATE_CREATED = 10607; // TOU Map monitored and data created is &1, &2, &3
	
	
	public static final int START_DATETIME_AND_END_DATETIME_SHOULD_BE_VALID = 10628; // Start date-time and end date-time should be valid.
	/**
	 * Numbers in this file are not in ascending order; for example, 10608 follows 10628. A new
	 * number has to be checked against the whole list, not just its neighbours.
	 */
	public static final int END_DATETIME_SHOULD_NOT_BE_EARLIER_THAN_START_DATETIME = 10608; // End date-time should not be earlier than the start date-time.
	
	
	/**
	 * This takes the same three DateTime values in the same order as 10607.
	 */
	public static final int TOU_MAP_MONITORED_AND_DATA_NOT_CREATED = 10632; // TOU Map Monitored and dates for which data not created is &1, &2, &3
	public static final int START_DATE_TIME_SHOULD_BE_MULTIPLE_OF_SPI = 10624; // Start date-time should be a multiple of seconds-per-interval.
	
	
	public static final int USAGE_GROUP_NOT_FOUND = 10403; // Usage Group not in UsageGroup table.
	
	
	public static final int ONLY_ONE_SPI_FOR_CHARTING = 14401; // Only one SPI (service POINT ID— ESP) can be plotted at a time.
	
	
	public static final int USAGE_PERIOD_GAP_TOLERANCE_SHOULD_BE_GREATER_THAN_ZERO = 10481; // Usage period gap tolerance should be greater than zero.
	
	public static final int NO_USAGE_SUBSCRIPTION_FOUND = 10451; // No Usage subscription found for Usage subscription external identifier %1.
	public static final int MORE_THEN_ONE_USAGE_SUBSCRIPTION_FOUND = 10452; // More then one Usage subscription found for Usage subscription external identifier %1.
	/**
	 * The text is about service points, even though the constant name only says external
	 * identifier.
	 */
	public static final int MORE_THEN_ONE_EXTERNAL_IDENTIFIER_FOUND = 10463; // More then one Service Point found for external identifier %1.
	public static final int UNABLE_TO_ADD_USAGE_MO_LOG = 10455; // Unable to add usage mainentance object log entry; Unable to communicate with usage MO.
	public static final int UNABLE_TO_RESOLVE_USAGE_TRANSACTION_BO_CODE = 10456; // Unable to resolve usage transaction BO code with Usage transaction type and Usage transaction status.
	public static final int UNABLE_TO_DETERMINE_USAGE_TRANSACTION = 10461; // Unable to determine usage transaction; Unable to communicate with usage MO.
	public static final int EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_SUBS_EXTERNAL_ID_IS_REQUIRED = 10462; // Either Usage subscription id or Usage subscription external identifier should be specified.
	public static final int MORE_THEN_ONE_USAGE_TRANSACTION_FOUND = 10464; // More then one Usage transaction found.
	public static final int NO_USAGE_TRANSACTION_FOUND = 10465; // No usage transaction found for the transaction id and BO code.
	
	/**
	 * The text of this message continues over the two comment lines below.
	 */
	public static final int SPECIFY_USSP_OVRD_STOPDATETIME_ONLY_IF_USSP_STOPDATETIME_IS_POPULATED = 10471; // Specify USSP Override Start Date Time and Stop 
		//Date Time only if USSP Start Date Time and Stop
		//Date Time is populated.

	public static final int USSP_OVRD_STARTDATETIME_CANT_BE_GREATER_THAN_OVRD_STOPDATETIME = 10473; // USSP override Start Date Time Can't be greater that Stop Date Time.
	public static final int SASSP_OVRD_STARTDATETIME_CANT_BE_GREATER_THAN_OVRD_STOPDATETIME = 30120; // SASSP override Start Date Time Can't be greater that Stop Date Time.
	
	public static final int INTERVAL_CURVES_NOT_ALIGNED_PROPERLY = 10504; // Interval curves are not aligned properly.
	public static final int INVALID_UOM_DECIMAL_POSITIONS = 10505; // Invalid Number decimal positions for an UOM.
	
	/**
	 * The bottom range fills %1 and the top range fills %2, as MessageRepository appends them.
	 */
	public static final int BOTTM_RANGE_MUST_BE_LESSS_THAN_TOP_RANGE = 10830; // Estimated bottom range must be less than top range %1, %2.
	
	/**
	 * The derived bottom range fills %1 and the derived top range fills %2.
	 */
	public static final int BOTTM_RANGE_DERIVED_MUST_BE_LESSS_THAN_TOP_RANGE_DERIVED = 10831; // Derived bottom range must be less than derived top range %1, %2.
	
	public static final int US_NOT_FOUND_ON_XSD_UT_OB_MSG_BO = 10487; // Usage Subscription not found on the XSD usage transaction outbound message BO.
	public static final int TIME_ZONE_NOT_FOUND_ON_US = 10488; // TimeZone is not found on UsageSubscription %1.
	public static final int INVALID_INITIAL_LOAD = 10486;
	public static final int ESTIMATED_MAX_IDENTIFIED = 10489; // The maximum quantity of UOM/TOU/SQI %1 is estimated.
	public static final int ESTIMATE_THRESHOLD_EXCEEDED = 10490; // The estimated share of UOM/TOU/SQI %1 exceeds the estimation threshold.
	
	/**
	 * These trailing comments follow the same %1 convention as the comments above.
	 */
	public static final int NO_SERVICE_PROVIDER_FOUND = 11901;                                //No Service Provider found for %1.
	public static final int MULTIPLE_SERVICE_PROVIDER_FOUND = 11903;                          //Multiple Service Provider found for %1.
	
	/**
	 * This sits in the 30xxx range beside the Service Agreement numbers, not with the other
	 * not-found messages.
	 */
	public static final int SET_CALC_GROUP_NOT_FOUND = 30112; // Settlement Calculation Group does not exist.

}
