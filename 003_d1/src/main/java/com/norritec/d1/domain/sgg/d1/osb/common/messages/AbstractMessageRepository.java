/*
 * Base for message catalogues: a subclass fixes one category in its constructor, and getMessage
 * builds Message objects tagged with that category and a message number.
 */
package com.norritec.d1.domain.sgg.d1.osb.common.messages;

import com.norritec.d1.sgg.osb.common.messages.MessageParameter;

import java.math.BigInteger;

public abstract class AbstractMessageRepository {
	private BigInteger category;

	protected AbstractMessageRepository(int category) {
		this.category = BigInteger.valueOf(category);
	}

	protected BigInteger getCategory() {
		return this.category;
	}

	protected Message getMessage(int msgNum) {
		// Passes null, so the resulting Message carries no parameter array.
		return getMessage(msgNum, null);
	}

	protected Message getMessage(int msgNum, MessageParameter[] parameters) {
		return new Message(this.category, msgNum, parameters);
	}
}
