/*
 * Builds ServerMessage objects for completion event outcomes by pairing each number from
 * CompletionEventMessages with the values that fill its text. Every public method is static. Each
 * one gets the shared MessageRepository through getInstance, puts its arguments into a
 * MessageParameters in the order they must appear, and calls the inherited getMessage. Methods
 * that have no values call the one-argument getMessage. Callers get back a ServerMessage and never
 * hold a repository themselves.
 */
package com.norritec.d1.domain.communications.completionEvent;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * 
 * This class is used to register the error messages relevant to Completion
 * Event
 * 
 */
public class MessageRepository extends CompletionEventMessages {
	/**
	 * Created on the first call to getInstance, then reused by every static method below.
	 */
	private static MessageRepository instance = null;

	/**
	 * 
	 * This method is used to create a instance of the class
	 * 
	 * @return MessageRepository
	 */
	private static MessageRepository getInstance() {
		// The first call builds the repository and later calls return the same object.
		if (instance == null) {
			instance = new MessageRepository();
		}

		return instance;
	}

	/**
	 * @param installEventId
	 *            the id of the created install event
	 */
	public static ServerMessage installEventCreated(String installEventId) {

		MessageRepository repo = getInstance();

		// Uses addField for the id, while most methods here use addRawString. Keep the same call
		// when changing this message so that its text is filled the same way.
		MessageParameters parms = new MessageParameters();
		parms.addField(installEventId);

		return repo.getMessage(INSTALL_EVENT_CREATED, parms);

	}

	public static ServerMessage installEventAlreadyInDesiredStatus() {

		MessageRepository repo = getInstance();

		return repo.getMessage(INSTALL_EVENT_ALREADY_IN_DESIRED_STATUS);

	}

	/**
	 * @param installEventID
	 *            the id of the install event
	 * @param status
	 *            the status it was transitioned to
	 */
	public static ServerMessage installEventSuccessfullyTransitioned(String installEventID, String status) {

		// The values reach getMessage in the order they are added: the event id first, then the
		// status.
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(installEventID);
		parameters.addRawString(status);

		return getInstance().getMessage(INSTALL_EVENT_TRANSITIONED_SUCCESSFULLY, parameters);
	}

	/**
	 * Takes the same two values in the same order as installEventSuccessfullyTransitioned, but
	 * selects a different message number.
	 */
	public static ServerMessage installEventTransitionIgnored(String installEventID, String status) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(installEventID);
		parameters.addRawString(status);

		return getInstance().getMessage(INSTALL_EVENT_TRANSITION_IGNORED, parameters);
	}

	/**
	 * mcID is added before completionEventDeviceID, so swapping the arguments at a call site swaps
	 * them in the message.
	 */
	public static ServerMessage mcIDDoesNotBelongToCompletionEventDevice(String mcID, String completionEventDeviceID) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(mcID);
		parameters.addRawString(completionEventDeviceID);

		return getInstance().getMessage(MC_ID_COMPLETION_EVT_DEV_ID, parameters);
	}

	/**
	 * This method will help fetch the activity not found error msg
	 */

	public static ServerMessage entityActivityIsMissing(String activityId) {

		MessageRepository repo = getInstance();

		MessageParameters parms = new MessageParameters();
		// Like installEventCreated, this adds its id with addField rather than addRawString.
		parms.addField(activityId);

		return repo.getMessage(ACTIVITY_NOT_FOUND, parms);

	}

	public static ServerMessage relatedDeviceNotInActiveState(String completionEventId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(completionEventId);

		return getInstance().getMessage(DEVICE_NOT_ACTIVE, parameters);
	}

	public static ServerMessage installEventNotFoundForDevice(String relatedDeviceId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(relatedDeviceId);

		return getInstance().getMessage(INSTALL_EVENT_NOT_FOUND_FOR_DEVICE, parameters);
	}

	public static ServerMessage installEventCantBeCreated(String actiityId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(actiityId);

		return getInstance().getMessage(INSTALL_EVENT_CANNOT_BE_CREATED, parameters);
	}

	public static ServerMessage installEventNotFoundForSP(String relatedSPId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(relatedSPId);

		return getInstance().getMessage(INSTALL_EVENT_NOT_FOUND_FOR_SP, parameters);
	}

	public static ServerMessage effectiveInstallEventsForDeviceAndSPDifferent(String relatedDeviceId, String relatedSPId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(relatedDeviceId);
		parameters.addRawString(relatedSPId);

		return getInstance().getMessage(EFF_INSTALL_EVENTS_OF_DEVICE_AND_SP_DIFFERENT, parameters);
	}

	/**
	 * Adds four values in this order: activity id, event time, removal time, install event id.
	 */
	public static ServerMessage activityEventDateShouldBeGreaterThanRemovalDateTime(String activityId,
			DateTime eventDateTime, DateTime removalDateTime, String installeventId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(activityId);
		// Both DateTime values are turned into text with toString, so a null eventDateTime or
		// removalDateTime throws a NullPointerException before any message is built.
		parameters.addRawString(eventDateTime.toString());
		parameters.addRawString(removalDateTime.toString());
		parameters.addRawString(installeventId);

		return getInstance().getMessage(ACTIVITY_EVENT_DATE_SHOULD_BE_GREATER_THAN_REMOVAL_DATE, parameters);
	}

	/**
	 * Selects INSTALL_EVENTS_IN_FINAL_STATE_NOT_TO_BE_TRANSITIONED, with the install event id as
	 * its only value.
	 */
	public static ServerMessage installEventNotInFinalStatus(String installEventId) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(installEventId);

		return getInstance().getMessage(INSTALL_EVENTS_IN_FINAL_STATE_NOT_TO_BE_TRANSITIONED, parameters);
	}

	/**
	 * No values are added here, so the one-argument getMessage is used; the next three no-value
	 * methods work the same way.
	 */
	public static ServerMessage eitherSPIdOrDeviceIdMustBePopulated() {

		return getInstance().getMessage(EITHER_SP_ID_OR_DEVICE_ID_MUST_BE_POPULATED);
	}

	public static ServerMessage finalInstallEventMustBePopulated() {

		return getInstance().getMessage(FINAL_INSTALL_EVENT_MUST_BE_POPULATED);
	}

	/**
	 * Passes three values: the event id, the current status, and the desired status values as one
	 * string.
	 */
	public static ServerMessage installEventCannotBeTransitioned(String installEventId, String currentBOStatus,
			String desiredInstallationStatusValues) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(installEventId);
		parameters.addRawString(currentBOStatus);
		parameters.addRawString(desiredInstallationStatusValues);

		return getInstance().getMessage(INSTALL_EVENT_CANNOT_TRANSITION_TO_NEXT_STATE, parameters);
	}

	/**
	 * Adds the previous status as a fourth value after the three that
	 * installEventCannotBeTransitioned uses, and selects the previous-state message number.
	 */
	public static ServerMessage installEventCannotBeTransitionedToPreviousState(String installEventId,
			String currentBOStatus, String desiredInstallationStatusValues, String previousBOStatus) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(installEventId);
		parameters.addRawString(currentBOStatus);
		parameters.addRawString(desiredInstallationStatusValues);
		parameters.addRawString(previousBOStatus);

		return getInstance().getMessage(INSTALL_EVENT_CANNOT_TRANSITION_TO_PREVIOUS_STATE, parameters);
	}

	public static ServerMessage toDoTypeIsNotFoundForRequestToDoCompletionEvent() {

		return getInstance().getMessage(TO_DO_TYPE_IS_NOT_FOUND_FOR_REQUEST_TO_DO_COMPLETION_EVENT);
	}

	public static ServerMessage toDoEntryCreatedForCrewMessage() {
		return getInstance().getMessage(TO_DO_ENTRY_CREATED_FOR_CREW_MESSAGE);
	}

}
