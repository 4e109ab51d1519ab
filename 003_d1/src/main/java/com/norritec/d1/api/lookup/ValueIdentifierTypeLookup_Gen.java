/*
 * Answers each of the eleven checks by comparing getLookup() with one field of
 * ValueIdentifierTypeLookup.constants. Checks read the holder on every call, so they see the
 * values from the latest initialize() or any later reassignment of a field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ValueIdentifierTypeLookup_Gen extends
		AbstractComponentLookup<ValueIdentifierTypeLookup> {

	public String fieldName() {
		// Padded with trailing spaces to 30 characters.
		return "VALUE_ID_TYPE_FLG             ";
	}

	public boolean isMeasurement() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.MEASUREMENT);
	}

	public boolean isValue9() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_9);
	}

	/**
	 * Compares with VALUE_1_0, the field that initialize() resolves from code D1V0.
	 */
	public boolean isValue10() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_1_0);
	}

	public boolean isValue4() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_4);
	}

	public boolean isValue3() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_3);
	}

	public boolean isValue2() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_2);
	}

	public boolean isValue1() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_1);
	}

	public boolean isValue8() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_8);
	}

	public boolean isValue7() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_7);
	}

	public boolean isValue6() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_6);
	}

	public boolean isValue5() {
		return getLookup().equals(ValueIdentifierTypeLookup.constants.VALUE_5);
	}
}
