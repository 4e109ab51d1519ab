/*
 * Declares a lookup type with two named values, WITH_TIME_ZONE and WITHOUT_TIME_ZONE, kept in one
 * shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageTransactionImportDateTimeFormatLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isWithTimeZone();
	public boolean isWithoutTimeZone();

	static class Constants {
		public UsageTransactionImportDateTimeFormatLookup WITH_TIME_ZONE;
		public UsageTransactionImportDateTimeFormatLookup WITHOUT_TIME_ZONE;

		/**
		 * Must run before any is-check is used, because until then both fields are null and the
		 * checks compare against null.
		 */
		public void initialize() {
			WITH_TIME_ZONE = (UsageTransactionImportDateTimeFormatLookup) LookupHelper.getLookupInstance(UsageTransactionImportDateTimeFormatLookup.class, "D1WT");
			WITHOUT_TIME_ZONE = (UsageTransactionImportDateTimeFormatLookup) LookupHelper.getLookupInstance(UsageTransactionImportDateTimeFormatLookup.class, "D1WO");
		}
	}
}
