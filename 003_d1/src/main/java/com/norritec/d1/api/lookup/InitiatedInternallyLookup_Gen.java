package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This lookup field is used to indicate whether a given premise-level start/stop request is initiated by Batch Job,
 * User Interface, or other component of the system.
 *
 * @see InitiatedInternallyLookup
 */
public class InitiatedInternallyLookup_Gen
	extends AbstractComponentLookup<InitiatedInternallyLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Six trailing blanks pad the name to 30 characters.
		return "INITIATED_INTERNALLY_FLG      ";
	}

	/**
	 * Both isYes() and isNo() are false for any other value.
	 */
	public boolean isYes() {
		return getLookup().equals(InitiatedInternallyLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(InitiatedInternallyLookup.constants.NO);
	}

}
