/*
 * Holds the integer message numbers that the completion event code passes to the inherited message
 * lookup. MessageRepository extends this class and turns each number into a ServerMessage.
 */
package com.norritec.d1.domain.communications.completionEvent;

import com.norritec.d1.domain.MDMMessages;

/**
 * 
 * This class is used to register the error messages relevant to Completion Event
 * 
 */
public class CompletionEventMessages extends MDMMessages {

	/**
	 * The numbers in this block are not declared in numeric order, so check the whole list for a
	 * clash before adding a new value.
	 */
	public static final int INSTALL_EVENT_CREATED = 12101;
	public static final int MC_ID_COMPLETION_EVT_DEV_ID = 12102;
	public static final int DEVICE_NOT_ACTIVE = 12105;
	public static final int INSTALL_EVENT_NOT_FOUND_FOR_DEVICE = 12106;
	public static final int INSTALL_EVENT_NOT_FOUND_FOR_SP = 12107;
	public static final int EFF_INSTALL_EVENTS_OF_DEVICE_AND_SP_DIFFERENT = 12108;
	public static final int INSTALL_EVENTS_IN_FINAL_STATE_NOT_TO_BE_TRANSITIONED = 12121;
	public static final int EITHER_SP_ID_OR_DEVICE_ID_MUST_BE_POPULATED = 12109;
	public static final int FINAL_INSTALL_EVENT_MUST_BE_POPULATED = 12120;
	public static final int ACTIVITY_NOT_FOUND = 12110;
	public static final int INSTALL_EVENT_CANNOT_TRANSITION_TO_NEXT_STATE = 12111;
	public static final int INSTALL_EVENT_CANNOT_TRANSITION_TO_PREVIOUS_STATE = 12122;
	public static final int INSTALL_EVENT_CANNOT_BE_CREATED = 12117;
	public static final int INSTALL_EVENT_ALREADY_IN_DESIRED_STATUS = 12123;
	public static final int INSTALL_EVENT_TRANSITIONED_SUCCESSFULLY = 12124;
	public static final int ACTIVITY_EVENT_DATE_SHOULD_BE_GREATER_THAN_REMOVAL_DATE = 12125;
	public static final int INSTALL_EVENT_TRANSITION_IGNORED = 12126;
	
	
	/**
	 * These two numbers sit in a separate block from the install event numbers above.
	 */
	public static final int TO_DO_TYPE_IS_NOT_FOUND_FOR_REQUEST_TO_DO_COMPLETION_EVENT = 15085;
	public static final int TO_DO_ENTRY_CREATED_FOR_CREW_MESSAGE = 15089;
}
