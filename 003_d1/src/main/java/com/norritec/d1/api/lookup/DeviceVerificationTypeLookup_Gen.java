/*
 * Tests a verification type lookup against ITEM and METER and names its field; the tests read the
 * interface's shared constants rather than holding values of their own.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DeviceVerificationTypeLookup_Gen extends
		AbstractComponentLookup<DeviceVerificationTypeLookup> {

	@Override
	public String fieldName() {
		return "DVC_VERI_TYPE                 ";
	}

	/**
	 * A value matching neither constant makes both isItem and isMeter return false.
	 */
	public boolean isItem() {
		return this.getLookup().equals(DeviceVerificationTypeLookup.constants.ITEM);
	}

	public boolean isMeter() {
		return this.getLookup().equals(DeviceVerificationTypeLookup.constants.METER);
	}

}
