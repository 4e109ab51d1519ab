/*
 * Message parameter that passes type "MSG" with the given text value.
 */
package com.norritec.d1.sgg.osb.common.messages;

public class MessageParameterMSG extends MessageParameter {
    private static final String PARAM_TYPE_MSG = "MSG";

    public MessageParameterMSG(String value) {
        super(PARAM_TYPE_MSG, value);
    }
}
