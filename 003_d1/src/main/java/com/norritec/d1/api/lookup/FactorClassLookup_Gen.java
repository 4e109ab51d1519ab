/*
 * Each of the three is-methods is one equality check of the held factor class lookup against its
 * shared constant, so adding a value needs a constant, its fetch in initialize and a matching
 * method.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FactorClassLookup_Gen extends AbstractComponentLookup<FactorClassLookup> {
	public String fieldName() {
		return "FACTOR_CLASS_FLG              ";
	}

	public boolean isProfile() {
		return this.getLookup().equals(FactorClassLookup.constants.PROFILE);
	}

	public boolean isVeeGroup() {
		return this.getLookup().equals(FactorClassLookup.constants.VEE_GROUP);
	}

	public boolean isNumber() {
		return this.getLookup().equals(FactorClassLookup.constants.NUMBER);
	}
}
