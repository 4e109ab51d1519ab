/*
 * Reads soft parameter 0 as a Yes/No option lookup; validateParameterTypes calls that getter, so
 * the value is checked through reportRequiredParameter and validateSoftLookup.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class SumChkAlgComp_Gen extends AbstractAlgorithmComponent  implements SumChkAlgComp {
	
	/**
	 * Returns the required Yes/No option parameter.
	 */
	public final YesNoOptionLookup getYesNoOption(){
		String value = getSoftParameter(0);
		YesNoOptionLookup lookup = (YesNoOptionLookup) LookupHelper.getLookupInstance(YesNoOptionLookup.class, value);
		// The null test is on the resolved lookup, not the raw string, so any value that resolves
		// to null is reported as missing; the method does not return here and still calls
		// validateSoftLookup.
		if (lookup == null) {
			reportRequiredParameter("yesNoOption", 0);
		}
		validateSoftLookup("yesNoOption", 0, lookup);
		return lookup;
	}

	/**
	 * This method is to validate the parameter type.
	 */
	protected final void validateParameterTypes() {
		getYesNoOption();
	}

}
