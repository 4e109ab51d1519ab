/*
 * Holds the numeric message identifiers for aggregation messages; MessageRepository inherits them
 * and passes them to getMessage.
 */
package com.norritec.d1.domain.aggregation.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

public class AggregationMessages extends MDMMessages {
	/**
	 * Each constant is a message number and does not change meaning with the wording of its name.
	 */
	public static final int TARGET_ELEMENT_MUST_NOT_BE_BLANK_OR_NULL = 11506;
	public static final int POPULATION_METHOD_MUST_NOT_BE_BLANK_OR_NULL = 11507;
	public static final int FROM_AND_THROUGH_DTTM_MUST_BE_POPULATED = 11508;
	public static final int MSRMT_BO_MUST_BE_DEFINED_ON_AGGREGATOR_MC_TYPE = 11510;
	public static final int NO_VALUE_IDENTIFIER_TYPE_DEFINED_ON_MC_TYPE = 11514;
	public static final int INVALID_TARGET_ELEMENT_XPATH = 11515;
	public static final int INVALID_POPULATION_METHOD = 11516;
	public static final int MC_TYPES_EXCLUDED_FROM_AGG_COUNT = 11529;
	public static final int CALCULATED_MEASUREMENTS = 11557;
	public static final int WIDE_SPREAD_OUTAGE_IS_ACTIVATED = 11628;
	public static final int INVALID_TO_DO_TYPE = 11559;

}
