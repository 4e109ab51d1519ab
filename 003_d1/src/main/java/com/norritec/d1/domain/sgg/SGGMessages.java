/*
 * Defines the facility's message numbers as int constants on top of those inherited from
 * MDMMessages. MessageRepository extends this class and passes these numbers to getMessage to
 * select each message's text.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.d1.domain.MDMMessages;

/**
 * Enumeration of all facility's message numbers.
 * 
 */
public class SGGMessages extends MDMMessages {
	
	/**
	 * These are compile-time constants, so Java inlines their values into classes that use them;
	 * changing a number means recompiling those classes too.
	 */
	public static final int ERROR_WHILE_FETCHING_FILES=	12851;
	public static final int INVALID_INCLUDE_FILES_MASK= 12852;
	public static final int INVALID_FILE_LOCATION_OR_INCLUDE_FILES_MASK= 12853;
	public static final int INVALID_POST_PROCESSING_ACTION= 12854;
	public static final int INVALID_FILE_LOCATION = 12855;
	
	public static final int PROCESSED_FILE_COULD_NOT_BE_DELETED = 12856;
	public static final int INVALID_ARCHIVE_LOCATION = 12857;
	
	public static final int PROC_CONFIG_EXT_LOOKUP_NOT_FOUND = 12858;
	public static final int PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE = 12859;
	public static final int INVALID_PAYLOAD_HANDLER_CLASS = 12860;
	public static final int PAYLOAD_HANDLER_CLASS_DO_NOT_EXT_APH = 12861;
	
	public static final int INVALID_ERROR_LOCATION = 12862;
	
	public static final int UPLOAD_FILE_ALREADY_PROCESSED = 12863;
	
	public static final int FILE_ACCESS_ERROR = 12864;
	
	/**
	 * The misspelled name is what MessageRepository.missingExternalReferenceID refers to, so
	 * renaming it means updating that method.
	 */
	public static final int MISSING_EXTERNAL_REFERNCE_ID = 12866;
	
	public static final int ERROR_PROCESSING_PLAINXML = 12867;
	
	public static final int INVALID_DYNAMIC_PARAMETER = 12868;

	public static final int CHUNKING_NOT_SUPPORTED = 12869;

	public static final int PAYLOAD_STATISTICS_NOT_FOUND = 12870;

	public static final int MISSING_ERROR_LOCATION = 12871;

	public static final int MISSING_SGG_PAYLOAD_PROCESSING_CONFIGURATION = 12872;

	/**
	 * Paired with the R1P3 and R1P0 methods in MessageRepository; those suffixes must keep
	 * matching the constants they use.
	 */
	public static final int INVALID_USEREXIT_METHOD_SIGNATURER1P3 = 12873;
	public static final int USEREXIT_CALL_ERROR = 12874;
	
	public static final int INVALID_USEREXIT_METHOD_SIGNATURER1P0 = 12875;

	public static final int PARSER_GETTING_ERROR = 12876;
	public static final int TRANSFORMER_GETTING_ERROR = 12877;

	public static final int MISSING_USER_EXIT = 12878;

	public static final int UNSUPPORTED_USER_EXIT = 12879;
	
	public static final int NULL_PAYLOAD_STREAM = 12880;

	public static final int INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE = 12881;

	/**
	 * Used by maximumRaiseSizeMustBePositive, which passes the rejected size as text.
	 */
	public static final int MAXRAISESIZE_MUSTBE_POSITIVE = 12882;

}
