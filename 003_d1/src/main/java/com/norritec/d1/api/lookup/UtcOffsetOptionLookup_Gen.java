/*
 * Abstract base that answers the three checks by comparing getLookup() with fields of
 * UtcOffsetOptionLookup.constants. Instances come from a concrete subclass such as
 * UtcOffsetOptionLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UtcOffsetOptionLookup_Gen extends
		AbstractComponentLookup<UtcOffsetOptionLookup> {

	public String fieldName() {
		// Trailing spaces are part of the returned name.
		return "UTC_OFFSET_OPTION_FLG         ";
	}

	public boolean isServicePointLocal() {
		return getLookup().equals(UtcOffsetOptionLookup.constants.SERVICE_POINT_LOCAL);
	}

	public boolean isInstallationStandard() {
		return getLookup().equals(UtcOffsetOptionLookup.constants.INSTALLATION_STANDARD);
	}

	public boolean isNoUtcOffset() {
		return getLookup().equals(UtcOffsetOptionLookup.constants.NO_UTC_OFFSET);
	}
}
