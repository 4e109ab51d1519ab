/*
 * Abstract base, completed by IncludeDateLookup_Impl, that reports the INCLUDE_DATE_FLG field name
 * and answers each date check by equality between getLookup() and one IncludeDateLookup constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeDateLookup
 * 
 */
public abstract class IncludeDateLookup_Gen extends AbstractComponentLookup<IncludeDateLookup> {

	public String fieldName() {
		return "INCLUDE_DATE_FLG              ";
	}

	public boolean isDateExclusive() {
		return (this.getLookup()).equals(IncludeDateLookup.constants.DATE_EXCLUSIVE);
	}

	public boolean isDateInclusive() {
		return (this.getLookup()).equals(IncludeDateLookup.constants.DATE_INCLUSIVE);
	}

}
