/*
 * Adds a message number for an out-of-bounds IMD range to the inherited message set.
 */
package com.norritec.d1.domain.measurement.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

public class MeasurementMessages extends MDMMessages {
	
	public static final int IMD_RANGE_OUT_OF_BOUNDS = 10951;

}
