/*
 * Abstract base that names the duration-mode field and tests the held lookup against the two
 * shared constants; a concrete subclass makes it usable.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class EventDurationModeLookup_Gen

		extends AbstractComponentLookup<EventDurationModeLookup> {

public String fieldName() {

	// The trailing spaces pad the code to 30 characters and are returned as-is.
	return "D1_EVT_DUR_FLG                ";

}

	
	public boolean isIndividualEvent() {
		return (getLookup()).equals(EventDurationModeLookup.constants.INDIVIDUAL_EVENT);
	}

	
	public boolean isContinuousEvent() {
		return (getLookup()).equals(EventDurationModeLookup.constants.CONTINUOUS_EVENT);
	}

}
