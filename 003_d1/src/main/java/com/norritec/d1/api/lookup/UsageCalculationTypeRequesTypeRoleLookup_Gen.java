/*
 * Typed accessor for the requestor type role field: it returns the column name and its width and
 * tests for EXECUTION.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCalculationTypeRequesTypeRoleLookup_Gen extends AbstractComponentLookup<UsageCalculationTypeRequesTypeRoleLookup> {
	/**
	 * Width of the padded column name: 29 letters plus one trailing space make 30.
	 */
	private static final int FIELD_SIZE =
		30;
	public String fieldName() {	         
		return "D1_USG_CAL_TYPE_REQ_TYPE_ROLE ";	         
	}
	/**
	 * Returns 30, the same width as the string fieldName returns.
	 */
	public int getFieldSize() {	         
		return FIELD_SIZE;	         
	}
	public boolean isExecution() {	         
		return (getLookup().equals(UsageCalculationTypeRequesTypeRoleLookup.constants.EXECUTION));	         
	}
}
