package com.norritec.d1.domain.common;

import com.norritec.d1.domain.MDMMessages;

/**
 * Holds message numbers as static final int compile-time constants, which Java copies into every
 * class that uses them, so a changed number reaches callers only after they are recompiled.
 */
public class CommonMessages extends MDMMessages {

	/**
	 * Keep each number distinct within this class and MDMMessages, since two names with one value
	 * raise the same message. A name that matches one in MDMMessages hides the inherited constant
	 * when read through this class.
	 */
	public static final int SPI_MUST_BE_GREATER_THAN_ZERO = 20001;
	public static final int NBR_INTERVALS_MUST_BE_GREATER_THAN_ZERO = 20002;
	public static final int END_DTTM_MUST_BE_AFTER_START_DTTM = 20003;
	/**
	 * The list is not in numeric order: the 109xx numbers follow the 200xx ones, so check the
	 * whole class before picking a new number.
	 */
	public static final int SOURCE_TIME_ZONE_NOT_FOUND = 10909;
	public static final int ERROR_NOT_CAUSED_BY_DUPLICATE_HOUR = 10910;
	public static final int INTERVAL_IS_GREATER_THEN_ONE_HOUR = 10911;
	public static final int EXTRA_INTERVALS_EXIST_BUT_NOT_CAUSE_BY_EXTRA_HOUR = 10912;
	public static final int MISSING_INTERVALS_ON_DUPLICATE_HOUR = 10913;
	public static final int TOO_FEW_INTERVALS = 10914;

	public static final int ELEMENT_NOT_FOUND = 13102;
	public static final int DEVICE_NOT_CONFIGURED_FOR_SERVICE_POINT = 13103;
	public static final int NO_USAGE_SUBSCRIPTION_FOUND = 13104;
	public static final int MORE_THEN_ONE_USAGE_SUBSCRIPTION_FOUND = 13105;
	public static final int NO_DEVICE_CONFIGURATION_FOUND = 13106;
	/**
	 * 13119 sits between 13106 and 13109; only the value identifies the message, not its position
	 * in the list.
	 */
	public static final int NO_INSTALL_EVENT_FOUND = 13119;
	public static final int UNEXPECTED_NON_NUMERIC_VALUE_FOUND = 13109;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_FACTOR_MNEMONIC = 13112;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_MEASUREMENT_MNEMONIC = 13113;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_IMD_MNEMONIC = 13114;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_MEASURING_COMPONENT_MNEMONIC = 13115;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_DEVICE_CONFIGURATION_MNEMONIC = 13116;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_SERVICE_POINT_MNEMONIC = 13117;
	public static final int UNABLE_TO_CALCULATE_VALUE_FROM_USAGE_SUBSCRIPTION_MNEMONIC = 13118;
	public static final int INVALID_ALERT_ALGORITHM  = 20005;
	public static final int NO_BO_NEXT_STATE_NOT_FOUND_FOR_TRANS_COND = 11754;
	public static final int TO_DO_CREATED = 11755;
	public static final int CHAR_TYPES_CHAR_VALUE_TYPE_SHOULD_BE_PREDEFINED_OR_ADHOC = 11794;
	public static final int TO_DO_SUPPRESSED = 11795;

	// 15000 Messages
	public static final int REQUIRED_FIELD_DEVICE_MISSING = 15019;
	/**
	 * 15027 is not declared between these range messages, and 15071 to 15074 are listed after the
	 * 151xx numbers below.
	 */
	public static final int REQUIRED_FIELD_REF_DATE_TIME_MISSING = 15020;
	public static final int REQUIRED_FIELD_INCLUDE_FIRST_INTVL_MSRMT = 15021;
	public static final int REQUIRED_FIELD_MEASUREMENT_WITHIN_DAY = 15022;
	public static final int BEFORE_NO_OF_DAYS_GRTER_EQL_ZERO = 15023;
	public static final int AFTER_NO_OF_DAYS_GRTER_EQL_ZERO = 15024;
	public static final int REQUIRED_FIELD_START_RNG_MSRMT_COND_MISSING = 15025;
	public static final int REQUIRED_FIELD_END_RNG_MSRMT_COND_MISSING = 15026;
	public static final int START_RNG_SHD_BE_NUMERIC = 15028;
	public static final int END_RNG_SHD_BE_NUMERIC = 15029;
	public static final int MINIMUM_RNG_SHD_BE_NUMERIC = 15030;
	public static final int STRT_RNG_SHD_LESS_THAN_END_RNG = 15031;
	public static final int MINIMUM_RNG_SHD_LESS_THAN_END_RNG = 15032;
	public static final int REQUIRED_FIELD_FIND_MSRMT_METHOD = 15033;
	public static final int INSTALL_EVENT_REQUIRED = 15141;
	public static final int EFFECTIVE_DEVICE_CONFIGURATION_REQUIRED = 15142;
	public static final int MEASURING_COMPONENT_REQUIRED = 15143;
	public static final int NO_MEASURING_COMPONENT_QUALIFIED = 15144;
	public static final int REQUIERED_BEFORE_NO_OF_DAY_FOR_SCALAR = 15146;
	public static final int REQUIERED_AFTER_NO_OF_DAY_FOR_SCALAR = 15147;
	public static final int SP_AUTOREAD_MANUAL_MC_FOUND = 15163;
	public static final int NO_QUALIFYING_MC_FOUND = 15164;
	public static final int REQUIRED_FIELD_ALL_MSRMTS = 15071;
	public static final int REQUIRED_FIELD_CURRENT_MSRMT_VALUE = 15072;
	public static final int PREVIOUS_MSRMT_LESS_THAN_PRORATE_MSRMT = 15073;
	public static final int PREVIOUS_MSRMT_LESS_THAN_CURRENT_MSRMT = 15074;
	public static final int IMD_PROCESSING_FAILED = 15151;
	public static final int IMD_PROCESSING_FAILED_DEFAULT_MSG = 15152;
	public static final int NO_MEASERING_COMP_FOUND_FOR_DVC_CONFIG = 15156;
	
	public static final int INVALID_RETENTION_PERIOD = 31601;
	public static final int VALUE_DEFINED_FOR_ILM_PARTTION_IS_NOT_A_VALID_VALUE = 31602;
	public static final int CHANGE_IN_RETENTION_PERIOD_MUST_BE_COORDINATED = 31622; 
	
	/**
	 * 20006 to 20014 continue the 200xx run from the top of the class, with 20007 and 20011 not
	 * declared here; check a new 200xx number against both places.
	 */
	public static final int TIME_ZONE_MUST_BE_SAME_AS_THE_TIME_ZONE_IN_INSTALLATION_OPTIONS = 20006;
	public static final int INPUT_DATE_TIME_IS_REQUIRED = 20008;
	public static final int INPUT_PRIMARY_KEY_MUST_BE_PROVIDED_IF_MO_CODE_IS_POPULATED = 20009;
	public static final int INVALID_MO_CODE = 20010;
	public static final int ONLY_MAIN_OBJ_WITH_SINGLE_KEY_SUPPORTS = 20012;
	public static final int MORE_THAN_ONE_PRIMARY_DIV_EXISTS = 20013;
	public static final int PRIMARY_DIV_MUST_BE_SET = 20014;
	//MDML Messages
	public static final int INVALID_DATE_FORMAT = 34700;
	public static final int END_START_DATE = 34701;
	public static final int INVALID_TABLE_NAME = 34702;
	
	public static final int ATTRIBUTE_VALUES_ALREADY_EXISTS = 36702;
	
	//DF RAW SVC Messages:
	/**
	* There was an error while fetching files to process
	*/
	public static final int ERROR_WHILE_FETCHING_FILES=12851;
	
	/**
	* MDM MSG: Invalid Include File Mask : {0}
	*/
	public static final int INVALID_INCLUDE_FILES_MASK=12852;
	
	/** INVALID_POST_PROCESSING_ACTION-12854
	* Invalid Post Processing Action : {0}
	*/
	public static final int INVALID_POST_PROCESSING_ACTION=12854;
	
	/** INVALID_FILE_LOCATION-12855
	* Invalid File Location : ''{0}''
	*/
	public static final int INVALID_FILE_LOCATION=12855;
	
	/** PROCESSED_FILE_COULD_NOT_BE_DELETED-12856
	* The file {0} could not be deleted.
	*/
	public static final int PROCESSED_FILE_COULD_NOT_BE_DELETED=12856;
	
	/** INVALID_ARCHIVE_LOCATION-12857
	* Invalid Archive Location : ''{0}''
	*/
	public static final int INVALID_ARCHIVE_LOCATION=12857;
	
	/** PROC_CONFIG_EXT_LOOKUP_NOT_FOUND-12858
	* There is no Processing Configuration Extendable Lookup Set up for lookup code: {0}
	*/
	public static final int PROC_CONFIG_EXT_LOOKUP_NOT_FOUND=12858;
	
	/** PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE-12859
	* The Processing Configuration Extendable Lookup is not active lookup code: {0}
	*/
	public static final int PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE=12859;
	
	/** INVALID_PAYLOAD_HANDLER_CLASS-12860
	* The Payload Handler Class {0} could not be instantiated.
	*/
	public static final int INVALID_PAYLOAD_HANDLER_CLASS=12860;
	
	/** INVALID_ERROR_LOCATION-12862
	* Invalid Error Location : {0}
	*/
	public static final int INVALID_ERROR_LOCATION=12862;
	
	/** UPLOAD_FILE_ALREADY_PROCESSED-12863
	* Raw data file {0} from upload staging id {1} has already been processed
	*/
	public static final int UPLOAD_FILE_ALREADY_PROCESSED=12863;
	
	/** FILE_ACCESS_ERROR-12864
	* Encountered following error while accessing file {0}: {1}
	*/
	public static final int FILE_ACCESS_ERROR=12864;
	
	/** ERROR_PROCESSING_PLAINXML-12867
	* The XML cannot be processed : {0}
	*/
	public static final int ERROR_PROCESSING_PLAINXML=12867;
	
	/** CHUNKING_NOT_SUPPORTED-12869
	* Chunking not supported
	*/
	public static final int CHUNKING_NOT_SUPPORTED=12869;
	
	/** PAYLOAD_STATISTICS_NOT_FOUND-12870
	* Payload Statistics not found
	*/
	public static final int PAYLOAD_STATISTICS_NOT_FOUND=12870;
	
	/** INVALID_USEREXIT_METHOD_SIGNATURER1P3-12873
	* outbound raw data(1.3) user exit method signature must be : public RawDataStreamExit9000Out1P3.OutputPayloadRecord createOutputPayloadRecord(PayloadRecord payloadRecord)
	*/
	public static final int INVALID_USEREXIT_METHOD_SIGNATURER1P3=12873;
	
	/** USEREXIT_CALL_ERROR-12874
	* Encountered following error while calling inbound rawdata user exit R1P2: {0}
	*/
	public static final int USEREXIT_CALL_ERROR=12874;
	
	/** INVALID_USEREXIT_METHOD_SIGNATURER1P0-12875
	* outbound raw data(1.0) user exit method signature must be : public RawDataStreamExit9000Out.OutputPayloadRecord createOutputPayloadRecord(PayloadRecord payloadRecord)
	*/
	public static final int INVALID_USEREXIT_METHOD_SIGNATURER1P0=12875;
	
	/** PARSER_GETTING_ERROR-12876
	* Error while {0} getting parser: {1}
	*/
	public static final int PARSER_GETTING_ERROR=12876;
	
	/** TRANSFORMER_GETTING_ERROR-12877
	* Error while {0} getting transformer: {1}
	*/
	public static final int TRANSFORMER_GETTING_ERROR=12877;
	
	/** MISSING_USER_EXIT-12878
	* Encountered missing user exit {0} for output report procedure: {1}
	*/
	public static final int MISSING_USER_EXIT=12878;
	
	/** UNSUPPORTED_USER_EXIT-12879
	* Encountered unsupported user exit {0} for procedure: {1}
	*/
	public static final int UNSUPPORTED_USER_EXIT=12879;
	
	/** NULL_PAYLOAD_STREAM-12880
	* Encountered null payload record stream returned by user exit for procedure {0}
	*/
	public static final int NULL_PAYLOAD_STREAM=12880;
	
	/** INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE-12881
	* Encountered unsupported interface while creating instance of class {0}
	*/
	public static final int INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE=12881;
	
	/** MAXRAISESIZE_MUSTBE_POSITIVE-12882
	* MaxRaiseSize must be positive during processing {0}
	*/
	public static final int MAXRAISESIZE_MUSTBE_POSITIVE=12882;

}
