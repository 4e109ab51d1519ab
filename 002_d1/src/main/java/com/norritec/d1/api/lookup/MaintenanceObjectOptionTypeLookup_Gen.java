/*
 * Adds the two d1 option checks to the base implementation; each compares the instance's lookup by
 * equals with the D1PM or FLAO constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup_Impl;

public class MaintenanceObjectOptionTypeLookup_Gen extends MaintenanceObjectOptionTypeLookup_Impl {

	public boolean isIlmDateParitionMonths() {
		return this.getLookup().equals(MaintenanceObjectOptionTypeLookup.constants.ILM_DATE_PARITION_MONTHS);
	}

	public boolean isArchiveOption() {
		return this.getLookup().equals(MaintenanceObjectOptionTypeLookup.constants.ARCHIVE_OPTION);
	}
}
