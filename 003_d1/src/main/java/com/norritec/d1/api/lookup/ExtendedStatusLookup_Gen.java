/*
 * Backs the extended status lookup: each is-method tests whether the held lookup equals one of the
 * shared constants, and the field name and size describe the field it maps to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExtendedStatusLookup_Gen extends AbstractComponentLookup<ExtendedStatusLookup> {
	/**
	 * Reported through getFieldSize; none of the other lookup implementations shown here override
	 * the size.
	 */
	private static final int FIELD_SIZE = 1;

	public String fieldName() {
		return "EXTENDED_STATUS               ";
	}

	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isFour() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.FOUR);
	}

	public boolean isThree() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.THREE);
	}

	public boolean isFive() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.FIVE);
	}

	public boolean isOne() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.ONE);
	}

	public boolean isTwo() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.TWO);
	}

	public boolean isZero() {
		return this.getLookup().equals(ExtendedStatusLookup.constants.ZERO);
	}
}
