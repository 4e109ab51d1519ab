/*
 * Holds a message parameter as an immutable pair of type and value. The protected constructor
 * leaves creation to subclasses and to classes of this package.
 */
package com.norritec.d1.sgg.osb.common.messages;

/**
 * A parameter of a message: its type (for example MSG) and its value.
 */
public class MessageParameter {
    private final String type;
    private final String value;

    protected MessageParameter(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
