/*
 * Holds the two validation flags as primitive fields. Each reads false until its setter is called,
 * so a fresh result reports no conflict and no duplicate.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;

public class ValidateFieldTaskTypesOutputData_Impl extends
		GenericBusinessComponent implements ValidateFieldTaskTypesOutputData {

	private boolean duplicateFound;

	private boolean conflictFound;

	/**
	 * Constructor
	 */

	public ValidateFieldTaskTypesOutputData_Impl() {
	}

	@Override
	public boolean isConflictFound() {

		return this.conflictFound;
	}

	@Override
	public void setConflictFound(boolean conflictFound) {

		this.conflictFound = conflictFound;
	}

	@Override
	public boolean isDuplicateFound() {

		return this.duplicateFound;
	}

	@Override
	public void setDuplicateFound(boolean duplicateFound) {

		this.duplicateFound = duplicateFound;
	}

}
