/*
 * Checks a dynamic option status lookup against ACTIVE and INACTIVE and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DynamicOptionStatusLookup_Gen extends
		AbstractComponentLookup<DynamicOptionStatusLookup> {

	@Override
	public String fieldName() {
		return "DYN_OPT_STAT_FLG              ";
	}

	public boolean isActive() {
		return this.getLookup().equals(DynamicOptionStatusLookup.constants.ACTIVE);
	}

	/**
	 * Separate from isActive: a value matching neither makes both return false, so !isActive()
	 * does not imply isInactive().
	 */
	public boolean isInactive() {
		return this.getLookup().equals(DynamicOptionStatusLookup.constants.INACTIVE);
	}

}
