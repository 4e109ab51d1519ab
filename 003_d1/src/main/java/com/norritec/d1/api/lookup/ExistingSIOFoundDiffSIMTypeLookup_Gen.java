/*
 * Abstract base naming the field and comparing the held lookup with the shared NO and YES
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ExistingSIOFoundDiffSIMTypeLookup_Gen

		extends AbstractComponentLookup<ExistingSIOFoundDiffSIMTypeLookup> {

public String fieldName() {

	// The code fills all 30 characters, so unlike its siblings it carries no trailing padding.
	return "D1_EXIST_SIO_DIFF_SIM_TYPE_FLG";

}

	
	public boolean isNo() {
		return (getLookup()).equals(ExistingSIOFoundDiffSIMTypeLookup.constants.NO);
	}

	
	public boolean isYes() {
		return (getLookup()).equals(ExistingSIOFoundDiffSIMTypeLookup.constants.YES);
	}

}
