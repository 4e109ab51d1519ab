package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * SA event type: Stop or Start.
 *
 */

@SuppressWarnings("all")
public class SAEventTypeLookup_Gen extends AbstractComponentLookup<SAEventTypeLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "SA_EVENT_TYPE                 "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and are part of the returned string.
		return "SA_EVENT_TYPE                 ";
	}

	/**
	 * Is <code>STOP</code>
	 */
	public boolean isStop() {
		// Returns false before initialize has set STOP.
		return this.getLookup().equals(SAEventTypeLookup.constants.STOP);
	}

	/**
	 * Is <code>START</code>
	 */
	public boolean isStart() {
		// A value matching neither constant makes both isStop and isStart false.
		return this.getLookup().equals(SAEventTypeLookup.constants.START);
	}

}
