/*
 * Reads the IMD_AUTO_RETRY_FLG field and answers isNo or isYes by comparing its lookup value with
 * the shared NO and YES constants; the class is abstract and is instantiated through
 * ImdAutoRetryLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Automatically retry after IMD file Error.
 */
@SuppressWarnings({"rawtypes"})
public abstract class ImdAutoRetryLookup_Gen extends AbstractComponentLookup <ImdAutoRetryLookup> {

	@Override
	public String fieldName() {
		return "IMD_AUTO_RETRY_FLG            ";
	}

	/**
	No

	 */
	public boolean isNo() {
		return this.getLookup().equals(ImdAutoRetryLookup.constants.NO);
	}

	/**
	Yes

	 */
	public boolean isYes() {
		return this.getLookup().equals(ImdAutoRetryLookup.constants.YES);
	}

}
