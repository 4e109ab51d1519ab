package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract base naming the manual-read exclusion field; isFalse and isTrue compare the held lookup
 * with the shared FALSE and TRUE constants.
 */
public abstract class ExcludeManualReadMCLookup_Gen

		extends AbstractComponentLookup<ExcludeManualReadMCLookup> {

public String fieldName() {

	return "EXCLUDE_MANUAL_READ_MC_FLG    ";

}

	
	public boolean isFalse() {
		return (getLookup()).equals(ExcludeManualReadMCLookup.constants.FALSE);
	}

	
	public boolean isTrue() {
		return (getLookup()).equals(ExcludeManualReadMCLookup.constants.TRUE);
	}

}
