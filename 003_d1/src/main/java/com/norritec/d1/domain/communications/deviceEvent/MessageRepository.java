/*
 * Builds the ServerMessage values that device event processing reports, with one static factory
 * method per message. Each method fetches a single shared MessageRepository through getInstance
 * and passes a message constant inherited from DeviceEventMessages to the inherited getMessage.
 * Methods whose messages carry values first pack them into a MessageParameters as raw strings, in
 * argument order. Callers need no instance and no setup, because the first factory call creates
 * the shared instance.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Class provides factory methods for device event messages.
 */
public class MessageRepository extends DeviceEventMessages {

	/**
	 * Shared instance, null until the first factory call. The static factories need an object
	 * because getMessage is called on an instance.
	 */
	private static MessageRepository instance;
	
	/**
	 * Creates the instance lazily on the first call and returns that same object on every later
	 * call; nothing else in the class assigns the field.
	 */
	private static MessageRepository getInstance() {
		if (null == instance) {
			instance = new MessageRepository();
		}
		return instance;
	}
	
	/**
	 * Like every factory here that takes no arguments, this builds the message with no parameters,
	 * so its content comes only from the NO_DEVICE_EVENT_CATEGORY_FOUND entry.
	 */
	public static ServerMessage noDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_DEVICE_EVENT_CATEGORY_FOUND);
	
	}
	
	public static ServerMessage moreDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MORE_DEVICE_EVENT_CATEGORY_FOUND);
	}
	
	public static ServerMessage noDefaultDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_DEFAULT_DEVICE_EVENT_CATEGORY_FOUND);
	}
	
	public static ServerMessage deviceEventToDoCreated() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CREATE_DVC_EVT_TO_DO);
	}
	
	public static ServerMessage senderRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SENDER_MISSING);
	}
	
	public static ServerMessage deviceEventMappingBoNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DVC_EVT_MAPPING_BO_NOT_FOUND);
	}
	
	/**
	 * Adds the identifier type first and the id value second: with arguments "serial" and "A-17"
	 * the parameters hold "serial" then "A-17", so swapped arguments land swapped in the
	 * parameters.
	 */
	public static ServerMessage deviceNotFoundForDeviceIdentifier(String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(DEVICE_NOT_FOUND_FOR_DEVICE_ID_NBR, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceFoundForDeviceIdentifier() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MORE_THAN_ONE_DEVICE_FOUND);
	}
	
	public static ServerMessage unableToAddGenericAdderMOLogs() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS);
	}
	
	public static ServerMessage unableToDetermineDeviceEvent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UNABLE_TO_DETERMINE_DVC_EVT);
	}
	
	/**
	 * Adds sender first and externalSenderId second, as raw strings with no null or empty check;
	 * whatever the caller passes goes into the parameters as is.
	 */
	public static ServerMessage externalSenderIdDoesnotMatch(String sender, String externalSenderId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(externalSenderId);
		return repo.getMessage(EXT_SENDER_ID_DOESNT_MATCH_SENDER_EXT_REF_ID, parameters);
	}
	
	public static ServerMessage moreThanOneSenderFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MORE_THAN_ONE_SENDER_FOUND);
	}
	
	public static ServerMessage eitherSenderOrExternalSenderMustBeProvided() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EITHER_SENDER_OR_EXT_SENDER_ID_MUST_BE_PROVIDED);
	}
	
	/**
	 * This method and moreThanOneDeviceEventTypeFound below each take the standard event name as
	 * their only parameter; they differ only in the message constant.
	 */
	public static ServerMessage activeDeviceEventTypeNotFound(String standardDeviceEventName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(standardDeviceEventName);
		return repo.getMessage(ACTIVE_DVC_EVT_TYPE_NOT_FOUND, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceEventTypeFound(String standardDeviceEventName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(standardDeviceEventName);
		return repo.getMessage(MORE_THAN_ONE_DVC_EVT_TYPE_FOUND, parameters);
	}
	
	public static ServerMessage deviceEventCategoryNotRecognized() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DVC_EVT_NOT_RECOGNIZED);
	}
	
	public static ServerMessage defaultProcessingConfigReqd() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DEFAULT_PROCESS_CONFIG_REQD);
	}
	
	/**
	 * The external reference id is the only parameter; moreServiceProviderFound below builds its
	 * parameters the same way and differs only in the constant.
	 */
	public static ServerMessage noServiceProviderFound(String externaRefId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaRefId);
		return repo.getMessage(NO_SERVICE_PROVIDER_FOUND, parameters);
	}
	
	public static ServerMessage moreServiceProviderFound(String externaRefId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaRefId);
		return repo.getMessage(MORE_SERVICE_PROVIDER_FOUND, parameters);
	}
	
	public static ServerMessage serviceProviderNotFoundForDeviceEvent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SPR_NOT_FOUND_FOR_DVC_EVT);
	}
	
	/**
	 * Differs from eitherDeviceEventTypeOrExternalEventNameShouldBeSpecified below only in the
	 * constant it selects; callers choose between the two messages by method name.
	 */
	public static ServerMessage eitherDeviceEventTypeOrExternalEventNameCanBeSpecified() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EITHER_DVC_EVT_TYPE_OR_EXT_EVT_NAME_TO_BE_SPECIFIED);
	}
	
	public static ServerMessage eitherDeviceEventTypeOrExternalEventNameShouldBeSpecified() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EITHER_DVC_EVT_TYPE_OR_EXT_EVT_NAME_SHOULD_BE_SPECIFIED);
	}
	
	public static ServerMessage inactiveProcessingMethdExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INACTIVE_PROCESSING_METHD_EXISTS);
	}
	
	/**
	 * The sender string is the only parameter; invalidExternalEventname below takes none.
	 */
	public static ServerMessage invalidSender(String sender) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		return repo.getMessage(INVALID_SENDER, parameters);
	}
	
	public static ServerMessage invalidExternalEventname() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EXT_EVT_NAME_INVALID);
	}
	
	/**
	 * The argument is named extEvtName, but it is added as the only parameter of the
	 * STD_EVT_NAME_INVALID message.
	 */
	public static ServerMessage invalidStandardEventNamer(String extEvtName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(extEvtName);
		return repo.getMessage(STD_EVT_NAME_INVALID, parameters);
	}

	/**
	 * Returns a message, not a test result; the parameters are the device id first and the device
	 * type second.
	 */
	public static ServerMessage isReaderRemarkExist(String strDeviceId, String strDeviceType) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(strDeviceId);
		parameters.addRawString(strDeviceType);
		return repo.getMessage(READER_REMARK_EXIST, parameters);
	}
	
	public static ServerMessage readerRemarkCategoryCheck() {
		MessageRepository repo = getInstance();
		return repo.getMessage(READER_REMARK_CATEGORY);
	}

	public static ServerMessage timeZoneTranslationNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TIMEZONE_TRANSLATION_NOT_FOUND);
	}
	
	/**
	 * Adds six values in a fixed order: eventDateTime, sourceInLegal, sourceTimeZone,
	 * targetTimeZone, resultInLegal, error. errorTranslatingEventEndDateTime below uses the same
	 * order with the end date/time in first place.
	 */
	public static ServerMessage errorTranslatingEventDateTime(
		String eventDateTime,
		String sourceInLegal,
		String sourceTimeZone,
		String targetTimeZone,
		String resultInLegal,
		String error
	) 
	{
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(eventDateTime);
		parameters.addRawString(sourceInLegal);
		parameters.addRawString(sourceTimeZone);
		parameters.addRawString(targetTimeZone);
		parameters.addRawString(resultInLegal);
		parameters.addRawString(error);
		return repo.getMessage(ERROR_TRANSLATING_EVENT_DATE_TIME, parameters);
	}

	public static ServerMessage errorTranslatingEventEndDateTime(
		String eventEndDateTime,
		String sourceInLegal,
		String sourceTimeZone,
		String targetTimeZone,
		String resultInLegal,
		String error
	) 
	{
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(eventEndDateTime);
		parameters.addRawString(sourceInLegal);
		parameters.addRawString(sourceTimeZone);
		parameters.addRawString(targetTimeZone);
		parameters.addRawString(resultInLegal);
		parameters.addRawString(error);
		return repo.getMessage(ERROR_TRANSLATING_EVENT_END_DATE_TIME, parameters);
	}
	
	/**
	 * Standard and external time zone failures are separate messages, and each carries only the
	 * zone string it was given.
	 */
	public static ServerMessage invalidStandardTimeZone(String timeZone) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(timeZone);
		return repo.getMessage(STD_TZ_INVALID, parameters);
	}
	
	public static ServerMessage invalidExternalTimeZone(String extTimeZone) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(extTimeZone);
		return repo.getMessage(EXT_TZ_INVALID, parameters);
	}
	
	/**
	 * Like deviceNotFoundForDeviceIdentifier but with the sender placed before the identifier type
	 * and value; moreThanOneDeviceFoundForSenderDeviceIdentifier below uses the same three-value
	 * order.
	 */
	public static ServerMessage deviceNotFoundForSenderDeviceIdentifier(String sender, String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(DEVICE_NOT_FOUND_FOR_SENDER_DEVICE_ID_NBR, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceFoundForSenderDeviceIdentifier(String sender, String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(MORE_THAN_ONE_DEVICE_FOUND_FOR_SENDER_DEVICE_ID_NBR, parameters);
	}
	
	/**
	 * Adds the device event id first and the error description second; both are plain strings, so
	 * the caller converts the id before calling.
	 */
	public static ServerMessage deviceEventTransitionFailed(String deviceEventId, String errorDescription) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(deviceEventId);
		messageParameters.addRawString(errorDescription);
		return repo.getMessage(DVC_EVT_TRANSITION_FAILED , messageParameters);
	}

	/**
	 * This method and the event date/time one below take no parameters, so only the
	 * DEVICE_ID_MISSING or EVENT_DATE_TIME_MISSING entry decides the message.
	 */
	public static ServerMessage deviceEventDeviceIdNotFoundOnXSDUTOutboundMessageBO() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DEVICE_ID_MISSING);
	}
	
	public static ServerMessage deviceEventEventDateTimeNotFoundOnXSDUTOutboundMessageBO() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EVENT_DATE_TIME_MISSING);
	}
	
	/**
	 * The event date/time arrives already as a string, so its format is whatever the caller
	 * produced; the device id comes first.
	 */
	public static ServerMessage deviceConfigurationNotFound(String deviceId, String strEventDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(deviceId);
		messageParameters.addRawString(strEventDateTime);
		return repo.getMessage(DEVICE_CONFIG_NOT_FOUND_FOR_DEVICE_EVENT_DATE_TIME, messageParameters);
	}
}
