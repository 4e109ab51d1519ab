/*
 * Base for message repositories: it holds one category number, stored as a BigInteger, and builds
 * Message objects that pair that category with a message number and optional parameters.
 */
package com.norritec.d1.sgg.osb.common.messages;

import java.math.BigInteger;

public abstract class AbstractMessageRepository {
    private BigInteger category;

    protected AbstractMessageRepository(int categoryNumber) {
        category = BigInteger.valueOf(categoryNumber);
    }

    protected BigInteger getCategory() {
        return category;
    }

    protected Message getMessage(int msgNum) {
        // The message is created with a null parameter array, not an empty one.
        return getMessage(msgNum, (MessageParameter[])null);
    }

    protected Message getMessage(int msgNum, MessageParameter[] parameters) {
        return new Message(category, msgNum, parameters);
    }
}
