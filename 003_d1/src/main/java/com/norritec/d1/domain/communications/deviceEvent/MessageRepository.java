package com.norritec.d1.domain.communications.deviceEvent;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Class provides factory methods for device event messages.
 */
public class MessageRepository extends DeviceEventMessages {

	/**
	 * Shared instance, created on the first call to getInstance and reused by every factory method
	 * below.
	 */
	private static MessageRepository instance;
	
	/**
	 * Creates the instance lazily; every public method gets it here instead of constructing its
	 * own.
	 */
	private static MessageRepository getInstance() {
		if (null == instance) {
			instance = new MessageRepository();
		}
		return instance;
	}
	
	/**
	 * Each factory method is tied to one fixed message number. The numbers are not in sequence, so
	 * find a message by its method, not by where it sits in this file.
	 */
	public static ServerMessage noDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12328);
	
	}
	
	public static ServerMessage moreDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12329);
	}
	
	public static ServerMessage noDefaultDeviceEventCategoryFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12327);
	}
	
	public static ServerMessage deviceEventToDoCreated() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12306);
	}
	
	public static ServerMessage senderRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12301);
	}
	
	public static ServerMessage deviceEventMappingBoNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12307);
	}
	
	/**
	 * Parameters are positional and filled in the order they are added, so the identifier type
	 * comes before the value. Swapping the addRawString calls swaps what the message shows.
	 */
	public static ServerMessage deviceNotFoundForDeviceIdentifier(String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(12309, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceFoundForDeviceIdentifier() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12310);
	}
	
	public static ServerMessage unableToAddGenericAdderMOLogs() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12311);
	}
	
	public static ServerMessage unableToDetermineDeviceEvent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12312);
	}
	
	/**
	 * The sender fills the first parameter and externalSenderId the second.
	 */
	public static ServerMessage externalSenderIdDoesnotMatch(String sender, String externalSenderId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(externalSenderId);
		return repo.getMessage(12302, parameters);
	}
	
	public static ServerMessage moreThanOneSenderFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12313);
	}
	
	public static ServerMessage eitherSenderOrExternalSenderMustBeProvided() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12314);
	}
	
	public static ServerMessage activeDeviceEventTypeNotFound(String standardDeviceEventName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(standardDeviceEventName);
		return repo.getMessage(12321, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceEventTypeFound(String standardDeviceEventName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(standardDeviceEventName);
		return repo.getMessage(12322, parameters);
	}
	
	public static ServerMessage deviceEventCategoryNotRecognized() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12336);
	}
	
	public static ServerMessage defaultProcessingConfigReqd() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12339);
	}
	
	public static ServerMessage noServiceProviderFound(String externaRefId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaRefId);
		return repo.getMessage(12338, parameters);
	}
	
	public static ServerMessage moreServiceProviderFound(String externaRefId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaRefId);
		return repo.getMessage(12337, parameters);
	}
	
	public static ServerMessage serviceProviderNotFoundForDeviceEvent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12347);
	}
	
	public static ServerMessage eitherDeviceEventTypeOrExternalEventNameCanBeSpecified() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12352);
	}
	
	public static ServerMessage eitherDeviceEventTypeOrExternalEventNameShouldBeSpecified() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12357);
	}
	
	public static ServerMessage inactiveProcessingMethdExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12356);
	}
	
	public static ServerMessage invalidSender(String sender) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		return repo.getMessage(12361, parameters);
	}
	
	public static ServerMessage invalidExternalEventname() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12362);
	}
	
	public static ServerMessage invalidStandardEventNamer(String extEvtName) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(extEvtName);
		return repo.getMessage(12363, parameters);
	}

	/**
	 * The device id is the first parameter and the device type the second.
	 */
	public static ServerMessage isReaderRemarkExist(String strDeviceId, String strDeviceType) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(strDeviceId);
		parameters.addRawString(strDeviceType);
		return repo.getMessage(12735, parameters);
	}
	
	public static ServerMessage readerRemarkCategoryCheck() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12733);
	}

	public static ServerMessage timeZoneTranslationNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12364);
	}
	
	/**
	 * Six parameters, filled in the order given. The end date-time variant below uses the same
	 * order with a different message number.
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
		return repo.getMessage(12367, parameters);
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
		return repo.getMessage(12368, parameters);
	}
	
	public static ServerMessage invalidStandardTimeZone(String timeZone) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(timeZone);
		return repo.getMessage(12365, parameters);
	}
	
	public static ServerMessage invalidExternalTimeZone(String extTimeZone) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(extTimeZone);
		return repo.getMessage(12366, parameters);
	}
	
	/**
	 * The sender comes first, then the identifier type, then the value. The next method takes the
	 * same three in the same order.
	 */
	public static ServerMessage deviceNotFoundForSenderDeviceIdentifier(String sender, String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(12374, parameters);
	}
	
	public static ServerMessage moreThanOneDeviceFoundForSenderDeviceIdentifier(String sender, String dvcIdentifierType, String idValue) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(sender);
		parameters.addRawString(dvcIdentifierType);
		parameters.addRawString(idValue);
		return repo.getMessage(12375, parameters);
	}
	
	/**
	 * The device event id is the first parameter and the error description the second.
	 */
	public static ServerMessage deviceEventTransitionFailed(String deviceEventId, String errorDescription) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(deviceEventId);
		messageParameters.addRawString(errorDescription);
		return repo.getMessage(12376 , messageParameters);
	}

	public static ServerMessage deviceEventDeviceIdNotFoundOnXSDUTOutboundMessageBO() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12385);
	}
	
	public static ServerMessage deviceEventEventDateTimeNotFoundOnXSDUTOutboundMessageBO() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12386);
	}
	
	/**
	 * The event date-time arrives already formatted as a string and is passed through unchanged.
	 */
	public static ServerMessage deviceConfigurationNotFound(String deviceId, String strEventDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(deviceId);
		messageParameters.addRawString(strEventDateTime);
		return repo.getMessage(12387, messageParameters);
	}
}
