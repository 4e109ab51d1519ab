/*
 * Tells whether a disconnect location lookup holds SOURCE or DEVICE by an equals comparison with
 * the shared constants, and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public abstract class DisconnectLocationLookup_Gen extends
		AbstractComponentLookup<DisconnectLocationLookup> {

	@Override
	public String fieldName() {
		return "DISCONN_LOC_FLG               ";
	}

	/**
	 * Returns false before initialize() has set SOURCE, because the constant is still null.
	 */
	public boolean isSource() {
		return this.getLookup().equals(DisconnectLocationLookup.constants.SOURCE);
	}

	public boolean isDevice() {
		return this.getLookup().equals(DisconnectLocationLookup.constants.DEVICE);
	}

}
