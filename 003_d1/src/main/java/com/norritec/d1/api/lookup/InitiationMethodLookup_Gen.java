package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Method in which a Start Stop is initiated
 *
 * @see InitiationMethodLookup
 */
public class InitiationMethodLookup_Gen
	extends AbstractComponentLookup<InitiationMethodLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Nine trailing blanks pad the name to 30 characters.
		return "INITIATION_METHOD_FLG         ";
	}

	/**
	 * At most one of the three checks is true; an unlisted value makes all three false.
	 */
	public boolean isDerivedMethod() {
		return getLookup().equals(InitiationMethodLookup.constants.DERIVED_METHOD);
	}

	public boolean isAutomaticMethod() {
		return getLookup().equals(InitiationMethodLookup.constants.AUTOMATIC_METHOD);
	}

	public boolean isManualMethod() {
		return getLookup().equals(InitiationMethodLookup.constants.MANUAL_METHOD);
	}

}
