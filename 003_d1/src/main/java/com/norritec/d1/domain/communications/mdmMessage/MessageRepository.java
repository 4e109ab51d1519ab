/*
 * Builds server messages for the communication message numbers through one lazily created shared
 * instance. Each public static method fills MessageParameters with its string arguments, in order,
 * as raw strings, then asks the inherited getMessage for the matching number. The message for
 * missing SQs is the only one built without parameters.
 */
package com.norritec.d1.domain.communications.mdmMessage;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends CommunicationMessages {

	private static MessageRepository	instance;


	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	private static MessageRepository getInstance() {
		if( instance == null ) {
			instance = new MessageRepository();
		}
		return instance;
	}

	public static ServerMessage couldNotResolveMarketParticipantAndIdentifier(String mktParticipantIdentifierType) {
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(mktParticipantIdentifierType);
		return getInstance().getMessage(COULD_NOT_RESOLVE_MARKET_PARTICIPANT_AND_IDENTIFIER, messageParameters);
	}
	
	public static ServerMessage noSQsFoundForSettlementTransactionForGivenUOMTOUSQICombination() {
		return getInstance().getMessage(NO_SQS_FOUND_ON_SETTLEMENT_TRANSACTION);
	}
	public static ServerMessage couldNotResolveMarketContractIdentifier(String mktContractIdentifierType) {
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(mktContractIdentifierType);
		return getInstance().getMessage(COULD_NOT_RESOLVE_MARKET_CONTRACT_IDENTIFIER, messageParameters);
	}

	/**
	 * The transaction's id value becomes the only parameter. A null transaction throws
	 * NullPointerException before any message is built.
	 */
	public static ServerMessage couldNotResolveRecipient(UsageTransaction settlementTransaction) {
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(settlementTransaction.getId().getIdValue());
		return getInstance().getMessage(COULD_NOT_RESOLVE_RECIPIENT, messageParameters);	}
}
