package com.norritec.d1.domain.common.processing.fileprocessor.messages;

import java.math.BigInteger;

/**
 * AbstractMessageRepository is a class that provides utility functions from AMRs to subclasses.
 * This is an abstract class.  Implementations must subclass implementations of this class.
 */
public abstract class AbstractMessageRepository {
	/**
	 * Held as BigInteger because Message carries its category in that type; set once in the
	 * constructor and not changed afterwards.
	 */
	private BigInteger category;

	 /**
	 * Designated constructor for subclasses of AbstractMessageRepository.
	 * @param categoryNumber The category number of the AMR, this identifies it amongst all other
	 * AMRs
	 */
	protected AbstractMessageRepository(int categoryNumber) {
	   // Example: categoryNumber 11801 gives category 11801, shared by every Message this
	   // repository builds.
	   category = BigInteger.valueOf(categoryNumber);
	}

	/**
	 * Returns the category of the current AMR.
	 * @return message category this AMR represents
	 */
	protected BigInteger getCategory() {
	   return category;
	}

	/**
	 *
	 * Return a Message for the specified message number.
	 * @param msgNum number of the message to return
	 * @return Message for the specified message number
	 */
	protected Message getMessage(int msgNum) {
	   // A null parameter array means the message carries no substitution values.
	   return getMessage(msgNum, null);
	}

	 /**
	 * Returns a Message for the specified message number and parameters.
	 * @param msgNum number of message to return
	 * @param parameters MessageParameter objects to be substituted into message
	 * @return Message for the specified message number and parameters
	 */
	protected Message getMessage(int msgNum, MessageParameter[] parameters) {
	   // A new Message is built on every call; nothing is cached.
	   return new Message(category, msgNum, parameters);
	}

}
