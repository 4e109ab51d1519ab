package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicate the URL part type whether the part is a substitution variable part type or 
 * a substitution date part type or a part that does not have a substitution variable or substitution date part type
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PartTypeURLLookup_Gen
	extends
		AbstractComponentLookup<PartTypeURLLookup> {

	@Override
	public String fieldName() {

		// Blanks pad the name to 30 characters, the width PERIODIC_EST_EXECTN_METHOD_FLG fills
		// exactly; keep them.
		return "D1_URL_PART_TYPE_FLG          ";
	}
	
	public boolean isSubstitutionVariable() {
		return getLookup().equals(PartTypeURLLookup.constants.SUBSTITUTION_VARIABLE);
	}

	public boolean isSubstitutionDate() {
		return getLookup().equals(PartTypeURLLookup.constants.SUBSTITUTION_DATE);
	}

	/**
	 * A value matching none of the three constants makes all three checks false.
	 */
	public boolean isPartURL() {
		return getLookup().equals(PartTypeURLLookup.constants.PART_U_R_L);
	}

}
