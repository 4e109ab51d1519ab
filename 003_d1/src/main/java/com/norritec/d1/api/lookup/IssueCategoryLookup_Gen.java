/*
 * Implements the issue category checks on AbstractComponentLookup by comparing the held value with
 * one entry of IssueCategoryLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IssueCategoryLookup_Gen extends AbstractComponentLookup<IssueCategoryLookup> {


	/**
	 * Constructor
	 */
	public IssueCategoryLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		// The trailing spaces are part of the returned field name, so trimming this literal
		// changes the value.
		return "ISSUE_CAT_FLG                 ";
	}

	public boolean isErrorsInOrchestrators() {
			return (this.getLookup().equals(IssueCategoryLookup.constants.ERRORS_IN_ORCHESTRATORS));
	}

	public boolean isErrorsInCommands() {
			return (this.getLookup().equals(IssueCategoryLookup.constants.ERRORS_IN_COMMANDS));
	}

	public boolean isErrorsInTheField() {
			return (this.getLookup().equals(IssueCategoryLookup.constants.ERRORS_IN_THE_FIELD));
	}
}
