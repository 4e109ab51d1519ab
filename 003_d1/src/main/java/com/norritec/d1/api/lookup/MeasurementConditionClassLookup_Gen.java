/*
 * Names the condition-class flag field, reports a four-character field size and tests the held
 * lookup against each of the six class constants with equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementConditionClassLookup_Gen extends AbstractComponentLookup<MeasurementConditionClassLookup> {

	/**
	 * Four characters, the width of the codes in MeasurementConditionClassLookup.
	 */
	private static final int FIELD_SIZE = 4;

	@Override
	public String fieldName() {
		// MSRMT_CC_FLG is 12 characters, padded with trailing blanks; this name width is separate
		// from the four-character code width.
		return "MSRMT_CC_FLG                  ";
	}

	/**
	 * The codes are two digits padded with two blanks to this size.
	 */
	@Override
	public int getFieldSize() {
		// No other _Gen class here overrides getFieldSize; they keep the value
		// AbstractComponentLookup returns.
		return FIELD_SIZE;
	}

	public boolean isSuper() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.SUPER);
	}

	public boolean isOtherEstimate() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.OTHER_ESTIMATE);
	}

	public boolean isNoReadNotEstimated() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.NO_READ_NOT_ESTIMATED);
	}

	public boolean isNoReadEstimated() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.NO_READ_ESTIMATED);
	}

	public boolean isSystemEstimate() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.SYSTEM_ESTIMATE);
	}

	public boolean isRegular() {
		return getLookup().equals(MeasurementConditionClassLookup.constants.REGULAR);
	}
}
