/*
 * Declares a lookup type with three checks and a nested holder that resolves each field from
 * LookupHelper by its code when initialize() runs. UtcOffsetOptLookup_Gen reads the holder shared
 * through constants, and its fields stay null until initialization.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface UtcOffsetOptLookup extends Lookup {

	public boolean isServicePointLocal();

	public boolean isNoUtcOffset();

	public boolean isInstallationLocal();

	public static class Constants {

		public UtcOffsetOptLookup	SERVICE_POINT_LOCAL;

		public UtcOffsetOptLookup	NO_UTC_OFFSET;

		public UtcOffsetOptLookup	INSTALLATION_LOCAL;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			SERVICE_POINT_LOCAL = (UtcOffsetOptLookup) LookupHelper.getLookupInstance(
				UtcOffsetOptLookup.class, "D1SL");
			NO_UTC_OFFSET = (UtcOffsetOptLookup) LookupHelper
					.getLookupInstance(UtcOffsetOptLookup.class, "D1NO");
			INSTALLATION_LOCAL = (UtcOffsetOptLookup) LookupHelper.getLookupInstance(
				UtcOffsetOptLookup.class, "D1IL");
		}
	}

	public static final Constants	constants	= new Constants();
}
