package com.norritec.d1.domain.common.processing.fileprocessor.messages;

import java.math.BigInteger;

/**
 * Message represents an error or message being passed back through the framework.
 */
public class Message {

    /**
     * All fields are final, so a Message does not change after construction; the parameters array
     * is held as passed, not copied.
     */
    private final BigInteger category;
    private final int number;
    private final MessageParameter[] parameters;

    /**
     * 
     * @param category the message category
     * @param number the message number
     * @param parameters the message substitution parameters
     */
    protected Message(BigInteger category, int number, MessageParameter[] parameters) {
        this.category = category;
        this.number = number;
        this.parameters = parameters;
    }

    public BigInteger getCategory() {
        return category;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Null when the message was built without parameters.
     */
    public MessageParameter[] getParameters() {
        return parameters;
    }

}
