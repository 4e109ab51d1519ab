package com.norritec.d1.domain.portal360.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

/**
 * Message numbers that MessageRepository passes to getMessage. The comment above each one gives
 * its text, where %n marks the nth parameter the caller must add.
 */
public class Portal360Messages  extends MDMMessages{

	//Start Date Time must be on or before End Date Time
	public final static int START_DTTM_MUST_BE_ON_OR_BEFORE_END_DTTM = 11601;
	//Value Identifier Type is invalid for selected Measuring Component
	public final static int VALUE_IDENTIFIER_TYPE_INVALID_FOR_MC = 11602;
	//Only two UOM's allowed
	public final static int ONLY_TWO_UOMS_ALLOWED = 11603;
	//Maximum number of TOU overlays exceeded
	public final static int MAX_TOU_OVERLAY_REACHED = 11604;

	/**
	 * Callers pass no parameters for this message.
	 */
	public final static int NO_INSTALLATION_FOR_PERIOD = 14601;
	
	//Events exceeded %1 - request %2
	public final static int EVENTS_OVERFLOW_MESSAGE = 12001;
	//Context key not specified (%1)
	public final static int CONTEXT_KEY_NOT_SPECIFIED = 12002;
	//Message category and message number combination (%1,%2) is not valid
	public final static int MSG_CAT_MSG_NBR_COMB_INVALID = 12003;
	//Context name '%1' is not valid for %2
	public final static int CONTEXT_NAME_INVALID = 12004;
	
	/**
	 * Callers pass no parameters for this message.
	 */
	public final static int NONFINAL_STATE_FORMAT_FIELDS_REQD = 13001;
	
	//No Measuring Component found for given Identifer and Time Zone
	public final static int NO_MC_FOR_IDENTIFIER_AND_TIMEZONE = 11620;
	//No Measuring Component found for given Identifer
	public final static int NO_MC_FOR_IDENTIFIER = 11621;
	//Multiple Measuring Components found for given Identifer and Time Zone
	public final static int MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE = 11622;
	//Multiple Measuring Components found for given Identifer
	public final static int MULTIPLE_MC_FOR_IDENTIFIER = 11623;
	//[You do not have the necessary permissions to access the %1 with the mode %2 of %3]
	public final static int USER_DOESNOT_HAVE_NECESSARY_PERMISSIONS = 11715;
}
