/*
 * Answers the three method checks by comparing this instance's getLookup() value with the shared
 * constants using equals. It also reports the backing field's name and a fixed field size.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BulkCreationMethodLookup
 */
public abstract class BulkCreationMethodLookup_Gen
	extends AbstractComponentLookup<BulkCreationMethodLookup> {

	// Field length
	private static final int FIELD_SIZE = 32;

	public String fieldName() {

		// The name keeps its trailing blanks, which matching code must respect.
		return "BULK_CREATION_METHOD_FLG      ";

	} 

    /**
     *    This method gets field size for this type;
     * @return int Field length
     */
    public int getFieldSize() {
        // A fixed 32, not derived from the length of the name that fieldName() returns.
        return FIELD_SIZE;
    }

	public boolean isWaitForAllCreation() {
		return (getLookup().equals(BulkCreationMethodLookup.constants.WAIT_FOR_ALL_CREATION));
	}

	public boolean isOneByOneCreation() {
		return (getLookup().equals(BulkCreationMethodLookup.constants.ONE_BY_ONE_CREATION));
	}

	public boolean isTimedCreation() {
		return (getLookup().equals(BulkCreationMethodLookup.constants.TIMED_CREATION));
	}

}
