/*
 * Serves the IMD-range-out-of-bounds server message. The lookup is inherited from the message base
 * classes and runs on a single repository instance that is created on the first request.
 */
package com.norritec.d1.domain.measurement.mdmMessage;

import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends MeasurementMessages {
	
	/** The instance. */
	private static MessageRepository instance; 
	
	/**
	 * Creates the shared repository on the first call and returns the same instance on each later
	 * call.
	 */
	private static MessageRepository getInstance() {
		if (MessageRepository.instance == null) {
			MessageRepository.instance = new MessageRepository();
		}
		return MessageRepository.instance;
	}
	/**
	 * IMD range is out of bounds.
	 * 
	 * @return a ServerMessage .
	 */
	public static ServerMessage imdRangeOutOfBounds() {
		
		MessageRepository repo = MessageRepository.getInstance();
		// Looks the message up by the number declared in MeasurementMessages.
		return repo.getMessage(IMD_RANGE_OUT_OF_BOUNDS);
	}
}
