/*
 * Answers each check by comparing getLookup() with one field of UtcOffsetOptLookup.constants, so
 * every check reads that shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UtcOffsetOptLookup_Gen extends
		AbstractComponentLookup<UtcOffsetOptLookup> {

	public String fieldName() {
		// Padded with trailing spaces to 30 characters.
		return "UTC_OFFSET_OPT_FLG            ";
	}

	public boolean isServicePointLocal() {
		return getLookup().equals(UtcOffsetOptLookup.constants.SERVICE_POINT_LOCAL);
	}

	public boolean isNoUtcOffset() {
		return getLookup().equals(UtcOffsetOptLookup.constants.NO_UTC_OFFSET);
	}

	public boolean isInstallationLocal() {
		return getLookup().equals(UtcOffsetOptLookup.constants.INSTALLATION_LOCAL);
	}
}
