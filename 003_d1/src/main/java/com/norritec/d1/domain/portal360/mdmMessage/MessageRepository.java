/*
 * Builds the ServerMessage objects for portal validation and lookup failures. Each static factory
 * gets one lazily created shared MessageRepository and asks it for a message by a numeric constant
 * inherited through Portal360Messages. Factories that need text first fill a MessageParameters.
 * The order of their add calls decides which placeholder each value fills. intervalLensMessage
 * differs: it takes both the message number and the raw parameter values from an MdmMessageData.
 * Callers need no setup and no call order.
 */
package com.norritec.d1.domain.portal360.mdmMessage;

import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;

public class MessageRepository extends Portal360Messages{

	public MessageRepository() {
	}
	
	/**
	 * Shared instance behind every factory below. It stays null until the first getInstance call.
	 */
	private static MessageRepository instance;
	
	/**
	 * Creates the instance on the first call. Every later call returns that same object.
	 */
	private static MessageRepository getInstance() {
		if(instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	/**
	 * Factories without parameters only look up a fixed number, so the returned message carries no
	 * substituted values.
	 */
	public static ServerMessage startDateTimeMustBeOnOrBeforeEndDateTime() {
		
		MessageRepository repo = getInstance();
		return repo.getMessage(START_DTTM_MUST_BE_ON_OR_BEFORE_END_DTTM);
		
	}
	
	public static ServerMessage valueIdentifierTypeInvalidForMC() {
		
		MessageRepository repo = getInstance();
		return repo.getMessage(VALUE_IDENTIFIER_TYPE_INVALID_FOR_MC);
		
	}
	
	public static ServerMessage maximumNumberOfUOMsForChartingExceeded() {
		MessageRepository repo = getInstance();
		return repo.getMessage(ONLY_TWO_UOMS_ALLOWED);
	}
	
	public static ServerMessage maximumNumberOfTOUOverlaysExceeded() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MAX_TOU_OVERLAY_REACHED);
	}

	/**
	 * Values go in order, so the limit fills %1 and the event name fills %2 of "Events exceeded %1
	 * - request %2". For example, 500 and "read" give "Events exceeded 500 - request read".
	 */
	public static ServerMessage eventsOverflowMessage(long eventsLimit, String eventName) {
		MessageRepository repo = getInstance();
		MessageParameters params = new MessageParameters();
		params.addLong(eventsLimit);
		params.addRawString(eventName);
		return repo.getMessage(EVENTS_OVERFLOW_MESSAGE, params);
	}
	
	/**
	 * contextName fills %1 and algComp fills %2 of "Context name '%1' is not valid for %2".
	 */
	public static ServerMessage contextNameNotSpecified(String contextName, String algComp) {
		MessageRepository repo = getInstance();
		MessageParameters params = new MessageParameters();
		params.addRawString(contextName);
		params.addRawString(algComp);
		return repo.getMessage(CONTEXT_NAME_INVALID, params);
	}
	
	public static ServerMessage msgCatMessageNbrCombinationInvalid(MessageCategory_Id msgCat, BigInteger msgId) {
		MessageRepository repo = getInstance();
		MessageParameters params = new MessageParameters();
		// The category id fills %1. The number, turned to text, fills %2. msgId must not be null
		// because toString is called on it.
		params.addEntityIdValues(msgCat);
		params.addRawString(msgId.toString());
		return repo.getMessage(MSG_CAT_MSG_NBR_COMB_INVALID, params);
	}
	
	public static ServerMessage contextKeyNotSpecified(String contextKey) {
		MessageRepository repo = getInstance();
		MessageParameters params = new MessageParameters();
		params.addRawString(contextKey);
		return repo.getMessage(CONTEXT_KEY_NOT_SPECIFIED, params);
	}

	public static ServerMessage nonFinalStateFormatFieldsRequired() {
		
		MessageRepository repo = getInstance();
		return repo.getMessage(NONFINAL_STATE_FORMAT_FIELDS_REQD);
		
	}
	
	public static ServerMessage noDeviceInstallationForGivenPeriod() {
		
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_INSTALLATION_FOR_PERIOD);
		
	}
	
	

	/**
	 * Parameters in order are the identifier type as a localizable value, the raw id value, and
	 * then the time zone id. The identifier-only variants pass just the first two.
	 */
	public static ServerMessage noMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		parms.addEntityIdValues(timeZoneId);

		return repo.getMessage(NO_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
	}
	public static ServerMessage noMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);

		return repo.getMessage(NO_MC_FOR_IDENTIFIER, parms);
	}
		public static ServerMessage multipleMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		parms.addEntityIdValues(timeZoneId);

		return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
	}
	public static ServerMessage multipleMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);

		return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER, parms);
	}
		
	/**
	 * Copies each parameter's raw value in list order, so the nth entry fills placeholder n. A
	 * null or empty list gives a message with no parameters. The message number is turned into an
	 * int with intValue before the lookup.
	 */
	public static ServerMessage intervalLensMessage(MdmMessageData mdmError) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		if((mdmError.getParameters() != null) && (mdmError.getParameters().size() > 0)) {
			for(MdmMessageParameterData data : mdmError.getParameters()) {
				parms.addRawString(data.getRawValue());
			}
		}
		return repo.getMessage(mdmError.getMessageNumber().intValue(), parms);
	}
	
	/**
	 * The three strings fill %1, %2 and %3 in the order user, access mode, business object.
	 */
	public static ServerMessage userDoesnotHaveNecessaryPermissions(String currentUser, String accessMode, String businessObject) {
		MessageRepository repo = getInstance();
		MessageParameters params = new MessageParameters();
		params.addRawString(currentUser);
		params.addRawString(accessMode);
		params.addRawString(businessObject);
		return repo.getMessage(USER_DOESNOT_HAVE_NECESSARY_PERMISSIONS, params);
	}

	
}
