/*
 * Gives names to the integer message numbers used by device event processing, as public static
 * final constants alongside whatever MDMMessages declares. The class has no state and no methods,
 * so callers just pass a constant where a message number is needed. Each is an int compile-time
 * constant, so Java inlines its value into the code that reads it, and changing a number means
 * recompiling those callers.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import com.norritec.d1.domain.MDMMessages;

public class DeviceEventMessages extends MDMMessages {

	/**
	 * Constants are grouped by topic, not sorted by value, and no two share a number; check the
	 * whole list for a clash before adding one.
	 */
	public static final int MORE_DEVICE_EVENT_CATEGORY_FOUND = 12329;
	public static final int NO_DEVICE_EVENT_CATEGORY_FOUND = 12328;
	public static final int NO_DEFAULT_DEVICE_EVENT_CATEGORY_FOUND = 12327;
	public static final int SENDER_MISSING = 12301;
	public static final int EXT_SENDER_ID_DOESNT_MATCH_SENDER_EXT_REF_ID = 12302;
	public static final int CREATE_DVC_EVT_TO_DO = 12306;
	public static final int DVC_EVT_MAPPING_BO_NOT_FOUND = 12307;
	public static final int DEVICE_AND_DEVICE_ID_NBR_MISSING = 12308;
	public static final int DEVICE_NOT_FOUND_FOR_DEVICE_ID_NBR = 12309;
	public static final int MORE_THAN_ONE_DEVICE_FOUND = 12310;
	public static final int UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS = 12311;
	public static final int UNABLE_TO_DETERMINE_DVC_EVT = 12312;
	public static final int MORE_THAN_ONE_SENDER_FOUND = 12313;
	public static final int EITHER_SENDER_OR_EXT_SENDER_ID_MUST_BE_PROVIDED = 12314;
	public static final int ACTIVE_DVC_EVT_TYPE_NOT_FOUND = 12321;
	public static final int MORE_THAN_ONE_DVC_EVT_TYPE_FOUND = 12322;
	public static final int SPR_NOT_FOUND_FOR_DVC_EVT = 12347;
	/**
	 * This constant and the next have almost the same name but different numbers, 12352 and 12357,
	 * so pick the one whose number matches the intended message.
	 */
	public static final int EITHER_DVC_EVT_TYPE_OR_EXT_EVT_NAME_TO_BE_SPECIFIED = 12352;
	public static final int EITHER_DVC_EVT_TYPE_OR_EXT_EVT_NAME_SHOULD_BE_SPECIFIED = 12357;
	public static final int EXT_EVT_NAME_INVALID= 12362;
	public static final int STD_EVT_NAME_INVALID= 12363;
	/**
	 * These two values, 12735 and 12733, lie outside the 12301 to 12389 span that holds all the
	 * others.
	 */
	public static final int READER_REMARK_EXIST= 12735;
	public static final int READER_REMARK_CATEGORY= 12733;
	public static final int DEVICE_NOT_FOUND_FOR_SENDER_DEVICE_ID_NBR = 12374;
	public static final int MORE_THAN_ONE_DEVICE_FOUND_FOR_SENDER_DEVICE_ID_NBR = 12375;
	public static final int DVC_EVT_NOT_RECOGNIZED = 12336;
	public static final int MORE_SERVICE_PROVIDER_FOUND = 12337;
	public static final int NO_SERVICE_PROVIDER_FOUND = 12338;
	public static final int DEFAULT_PROCESS_CONFIG_REQD = 12339;
	public static final int INACTIVE_PROCESSING_METHD_EXISTS = 12356;
	public static final int INVALID_SENDER= 12361;
	public static final int TIMEZONE_TRANSLATION_NOT_FOUND= 12364;
	public static final int STD_TZ_INVALID= 12365;
	public static final int EXT_TZ_INVALID= 12366;
	public static final int ERROR_TRANSLATING_EVENT_DATE_TIME= 12367;
	public static final int ERROR_TRANSLATING_EVENT_END_DATE_TIME= 12368;
	public static final int ERROR_TRANSLATING_EXTERNAL_STATUS_DATE_TIME= 12382;
	
	public static final int TIME_ZONE_NOT_IDENTIFIED_DEVICE_NOT_INSTALLED= 12388;
	public static final int EVENT_DATE_TIME_REQUIRED= 12389;
	/**
	 * The numbers from here to the end fill gaps left above, for example 12376 falls between 12375
	 * and 12382.
	 */
	public static final int DVC_EVT_TRANSITION_FAILED = 12376;
	public static final int DEVICE_ID_MISSING = 12385;
	public static final int EVENT_DATE_TIME_MISSING = 12386;
	public static final int DEVICE_CONFIG_NOT_FOUND_FOR_DEVICE_EVENT_DATE_TIME = 12387;
}
