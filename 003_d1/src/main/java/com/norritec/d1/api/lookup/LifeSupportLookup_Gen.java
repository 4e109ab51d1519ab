/*
 * Answers the two life support checks by comparing the held value with the LifeSupportLookup
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LifeSupportLookup_Gen extends AbstractComponentLookup<LifeSupportLookup> {


	/**
	 * Constructor
	 */
	public LifeSupportLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "D1_LIFE_SUPPORT_FLG           ";
	}

	/**
	 * Gives a meaningful result only after LifeSupportLookup.constants.initialize() has set the
	 * constant.
	 */
	public boolean isLifeSupportSensitiveLoadSupport() {
			return (this.getLookup().equals(LifeSupportLookup.constants.LIFE_SUPPORT_SENSITIVE_LOAD_SUPPORT));
	}

	public boolean isNonelifeSupport() {
			return (this.getLookup().equals(LifeSupportLookup.constants.NONELIFE_SUPPORT));
	}
}
