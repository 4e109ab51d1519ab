/*
 * Holds a message's category, number and parameter array, set once in a protected constructor so
 * that messages are built through repository classes. The parameter array may be null.
 */
package com.norritec.d1.sgg.osb.common.messages;

import java.math.BigInteger;

public class Message {
    private final BigInteger category;
    private final int number;
    private final MessageParameter[] parameters;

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

    public MessageParameter[] getParameters() {
        return parameters;
    }
}
