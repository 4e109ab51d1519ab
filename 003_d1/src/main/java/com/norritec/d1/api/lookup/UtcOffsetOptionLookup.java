/*
 * Declares a lookup type separate from UtcOffsetOptLookup, with its own three checks, its own
 * codes and its own shared holder. initialize() fills the holder's three fields through
 * LookupHelper. Until it runs they are null, and any check that reads them compares against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface UtcOffsetOptionLookup extends Lookup {

	public boolean isServicePointLocal();

	public boolean isInstallationStandard();

	public boolean isNoUtcOffset();

	public static class Constants {

		public UtcOffsetOptionLookup	SERVICE_POINT_LOCAL;

		public UtcOffsetOptionLookup	INSTALLATION_STANDARD;

		public UtcOffsetOptionLookup	NO_UTC_OFFSET;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			SERVICE_POINT_LOCAL = (UtcOffsetOptionLookup) LookupHelper.getLookupInstance(
				UtcOffsetOptionLookup.class, "D2SL");
			INSTALLATION_STANDARD = (UtcOffsetOptionLookup) LookupHelper.getLookupInstance(
				UtcOffsetOptionLookup.class, "D2IS");
			NO_UTC_OFFSET = (UtcOffsetOptionLookup) LookupHelper.getLookupInstance(
				UtcOffsetOptionLookup.class, "D2NO");
		}
	}

	public static final Constants	constants	= new Constants();
}
