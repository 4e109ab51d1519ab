/*
 * Message numbers for communication errors, each used by MessageRepository to build the matching
 * server message. COULD_NOT_RESOLVE_RECIPIENT, for example, takes the transaction id as its
 * parameter.
 */
package com.norritec.d1.domain.communications.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

public class CommunicationMessages extends MDMMessages {
	
	public static final int COULD_NOT_RESOLVE_MARKET_PARTICIPANT_AND_IDENTIFIER = 20404;
	public static final int NO_SQS_FOUND_ON_SETTLEMENT_TRANSACTION = 20405;
	public static final int COULD_NOT_RESOLVE_MARKET_CONTRACT_IDENTIFIER = 20406;
	public static final int COULD_NOT_RESOLVE_RECIPIENT = 20407;

}
