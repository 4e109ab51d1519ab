/*
 * Declares the numeric message code for an invalid device event seeder.
 */
package com.norritec.d1.domain.communications.sio;

import com.norritec.d1.domain.MDMMessages;

public class SIOMessages extends MDMMessages {

    public static final int INVALID_DEVICE_EVENT_SEEDER = 13510;
}
