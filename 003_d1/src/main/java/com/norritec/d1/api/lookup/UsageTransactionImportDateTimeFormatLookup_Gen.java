/*
 * Implements the two time-zone checks by comparing getLookup() with the shared constants; the
 * field name is returned exactly as written, padded with trailing spaces to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageTransactionImportDateTimeFormatLookup_Gen extends AbstractComponentLookup<UsageTransactionImportDateTimeFormatLookup> {

	public String fieldName() {
		return "UT_IMPORT_DTTM_FORMAT_FLG     ";
	}

	public boolean isWithTimeZone() {
		return getLookup().equals(UsageTransactionImportDateTimeFormatLookup.constants.WITH_TIME_ZONE);
	}
	public boolean isWithoutTimeZone() {
		return getLookup().equals(UsageTransactionImportDateTimeFormatLookup.constants.WITHOUT_TIME_ZONE);
	}
}
