/*
 * Defines the numeric message codes for installation checks and notices, grouped by topic: on/off
 * history, parent service points, measurement cycles, snapshots, sequencing and time zones. They
 * are plain static constants. MessageRepository extends this class and passes each code, sometimes
 * with parameters, to an inherited getMessage call to build a ServerMessage.
 */
package com.norritec.d1.domain.installation;

import com.norritec.d1.domain.MDMMessages;

/**
 * Because MessageRepository inherits from this class through MDMMessages, it can name these codes
 * without qualification.
 */
public class InstallationMessages extends MDMMessages {
	/**
	 * The codes are not in numeric order, and groups mix ranges. Every value here is distinct, so
	 * check a new code against the whole list and not only its neighbours.
	 */
	public static final int DEVICE_SHOULD_BE_TURNED_ON_OFF_OR_UPON_INSTALLATION = 10611;
	public static final int CURRENT_ON_OFF_HISTORY_EVENT_CANNOT_BE_SAME_AS_ITS_PREVIOUS = 10612;
	public static final int CURRENT_ON_OFF_HISTORY_EVENT_IS_BLANK = 10619;
	public static final int ON_OFF_EVENT_MUST_BE_BEFORE_INSTALL_DTTM_AFTER_REMOVAL_DTTM = 10613;
	public static final int EVENT_DTTM_CANNOT_BE_OLDER_THAN_ITS_PREVIOUS_DTTM = 10614;

	public static final int PARENT_SERVICE_POINT_FLAGGED_AS_PARENT = 10620;
	public static final int PARENT_SERVICE_PONT_EQUAL_TO_SERVICE_POINT = 10621;

	public static final int MEASUREMENT_CYCLE_MUST_BE_SPECIFIED = 10603;
	public static final int MEASUREMENT_CYCLE_MEASUREMENT_ROUTE_INVALID = 10605;

	// CountryState
	public static final int COUNTRY_MUST_BE_SPECIFIED = 10637;
	public static final int COUNTRY_STATE_COMBINATION_INVALID = 10638;

	// MarketParticipant
	public static final int MARKET_PARTICIPANT_END_DATE = 10657;

	// Installation Constant
	public static final int MEASUREMENT_REPROCESSING_DUE_TO_INSTALLATION_CONSTANT_CHANGE = 10697;
	public static final int INSTALLATION_CONSTANT_UPDATED = 10698;
	public static final int MEASUREMENT_REPROCESSING_NO_ACTIVITY_TYPE_EXISTS = 10700;
	/**
	 * The value 12001 sits under the installation constant heading but lies outside that group's
	 * range. MessageRepository uses it for the check that allows only one of device, configuration
	 * or measuring component.
	 */
	public static final int ONLY_ONE_ID_ALLOWED_AMONG_DVC_CFG_MC = 12001;

	public static final int DVC_MST_ARE_IN_FUTURE_OF_INSTALL_DTTM = 10618;
	public static final int REMOVAL_DATE_CANNOT_BE_BEFORE_INSTALL_DATE = 10622;
	/**
	 * The names of these two codes describe no condition. MessageRepository returns them without
	 * parameters through installDateTime and removalDateTime.
	 */
	public static final int INSTALL_DTTM = 10672;
	public static final int REMOVAL_DTTM = 10673;

	public static final int INVALID_SP_BUSINESS_OBJECT = 20403;
	// Install Event Association Part
	public static final int INVALID_INSTALL_EVT_BUSINESS_OBJECT = 20405;
	// Snapshot Part
	public static final int INVALID_SNAPSHOT_DATA_AREA = 20404;
	public static final int INVALID_ELEMENT_POPULATION_RULE = 20406;
	public static final int SNAPSHOT_DOWNLOAD_BO_IS_REQUIRED = 20411;
	public static final int INVALID_SNAPSHOT_DOWNLOAD_BO = 20412;
	public static final int BOTTOM_CONDTN_RANGE_FOR_REGULAR_MSRMT_CONDTN_IS_REQUIRED = 20413;
	public static final int TOP_CONDTN_RANGE_FOR_REGULAR_MSRMT_CONDTN_IS_REQUIRED = 20414;
	public static final int INVALID_SNAPSHOT_TYPE = 20418;
	public static final int INVALID_SNAPSHOT_NAME = 20419;

	public static final int MANUAL_CHANGES_LOST = 13454;
	/**
	 * Codes 13454 to 13465 back the sequencing messages. The values 13463 and 13464 are not
	 * defined in this class.
	 */
	public static final int START_SEQ_FROM_REQUIRED = 13455;
	public static final int INCREEMENT_BY_REQUIRED = 13456;
	public static final int INCREMENT_STARTSEQUENCE_FROM = 13457;
	public static final int INCREMENT_BY_STARTSEQUNCE_BLANK = 13458;
	public static final int TRANS_FRM_MESCYC_RT = 13459;
	public static final int TRANS_TO_MSRMTCYC_REQUIRED = 13460;
	public static final int TRANS_TO_ROUTE_REQUIRED = 13461;
	public static final int START_SEQ_INCREEMENT_REQUIRED = 13462;

	public static final int START_SEQ_INCREMENT_NEGATIVE = 13465;

	/**
	 * MessageRepository returns the time zone codes 13467 to 13472 without parameters, except for
	 * 13470, which takes five strings.
	 */
	public static final int SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_HAS_DVC_CONFIG_INSTALLED = 13467;
	public static final int SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_SHARES_US_WITH_SP_IN_ANOTHER_TIME_ZONE = 13468;
	public static final int SERVICE_POINT_TIME_ZONE_CANNOT_BE_CHANGED_BEC_IT_SHARES_US_WITH_MC_IN_ANOTHER_TIME_ZONE = 13469;
	public static final int CHANGING_TIME_ZONE_OF_SP_WILL_ALSO_UPDATE_TIME_ZONE = 13470;
	public static final int TIME_ZONE_CHANGES_FOR_SP_MUST_BE_MADE_AT_THE_PARENT_SP = 13471;
	public static final int PARENT_SERVICE_POINT_TIME_ZONE_IS_DIFFERENT = 13472;
	
	/**
	 * The quantity-exists codes and 10095 stand apart from the 106xx installation range.
	 */
	public static final int SERVICE_POINT_QUANTITY_ALREADY_EXISTS = 35003;
	public static final int USAGE_SUBSCRIPTION_QUANTITY_ALREADY_EXISTS = 35017;
	public static final int SETTLEMENT_ITEM_QUANTITY_ALREADY_EXISTS = 35030;
	public static final int SP_INSTALL_DTTME_LESS_THAN_REMOVAL_DTTM = 10095;

}
