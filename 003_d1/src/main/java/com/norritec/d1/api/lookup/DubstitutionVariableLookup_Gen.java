/*
 * Checks a DubstitutionVariableLookup value against its three shared constants and names its
 * field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DubstitutionVariableLookup_Gen extends
		AbstractComponentLookup<DubstitutionVariableLookup> {

	@Override
	public String fieldName() {
		return "D1_SUBST_VARIABLE_FLG         ";
	}

	public boolean isExternalBusinessFlagID() {
		return this.getLookup().equals(
				DubstitutionVariableLookup.constants.EXTERNAL_BUSINESS_FLAG_I_D);
	}

	public boolean isPointType() {
		return this.getLookup().equals(DubstitutionVariableLookup.constants.POINT_TYPE);
	}

	/**
	 * A value equal to none of the three constants returns false from every check.
	 */
	public boolean isExtervicePointID() {
		return this.getLookup().equals(
				DubstitutionVariableLookup.constants.EXTERVICE_POINT_I_D);
	}

}
