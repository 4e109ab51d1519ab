package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicate the URL part type whether the part is a substitution variable part type or 
 * a substitution date part type or a part that does not have a substitution variable or substitution date part type
 *
 */
public interface PartTypeURLLookup
	extends
		Lookup {
	/**
	 * One shared instance; its fields are public and not final, so any caller can reassign them.
	 */
	public final static PartTypeURLLookup.Constants constants = new PartTypeURLLookup.Constants();

	public boolean isSubstitutionVariable();
	public boolean isSubstitutionDate();
	public boolean isPartURL();

	public static class Constants {

		/**
		 * Until this runs the three constants stay null, so every check comparing against them is
		 * false.
		 */
		public void initialize() {
			SUBSTITUTION_VARIABLE = LookupHelper.getLookupInstance(PartTypeURLLookup.class, "D1SV");
			SUBSTITUTION_DATE = LookupHelper.getLookupInstance(PartTypeURLLookup.class, "D1SD");
			PART_U_R_L = LookupHelper.getLookupInstance(PartTypeURLLookup.class, "D1UP");
		}

		public PartTypeURLLookup SUBSTITUTION_VARIABLE;
		public PartTypeURLLookup SUBSTITUTION_DATE;
		public PartTypeURLLookup PART_U_R_L;

	}
}
