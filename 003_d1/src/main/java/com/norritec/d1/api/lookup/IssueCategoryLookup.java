/*
 * Declares the issue category lookup with three named values and one boolean check per value. The
 * values sit in the shared constants holder and are fetched by class and code only when
 * initialize() runs. IssueCategoryLookup_Gen answers each check by comparing against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This lookup is used to categorize issues.
 */
public interface IssueCategoryLookup extends Lookup {

	public static class Constants {
		public IssueCategoryLookup ERRORS_IN_ORCHESTRATORS;
		public IssueCategoryLookup ERRORS_IN_COMMANDS;
		public IssueCategoryLookup ERRORS_IN_THE_FIELD;
		/**
		 * Until this runs, all three fields are null.
		 */
		public void initialize() {
			ERRORS_IN_ORCHESTRATORS = (IssueCategoryLookup) LookupHelper.getLookupInstance(IssueCategoryLookup.class, "D1V5");
			ERRORS_IN_COMMANDS = (IssueCategoryLookup) LookupHelper.getLookupInstance(IssueCategoryLookup.class, "D1V4");
			ERRORS_IN_THE_FIELD = (IssueCategoryLookup) LookupHelper.getLookupInstance(IssueCategoryLookup.class, "D1V3");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isErrorsInOrchestrators();

	public boolean isErrorsInCommands();

	public boolean isErrorsInTheField();
}
