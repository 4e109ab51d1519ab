/*
 * Returns the space-padded column name for this lookup and tests the held value for equality with
 * SmartDeviceIndicatorLookup's NO or YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SmartDeviceIndicatorLookup_Gen extends
		AbstractComponentLookup<SmartDeviceIndicatorLookup> {

	public String fieldName() {
		return "SMART_DEVICE_INDICATOR_FLG    ";
	}

	public boolean isNo() {
		
		return this.getLookup().equals(
				SmartDeviceIndicatorLookup.constants.NO);
		
	}

	public boolean isYes() {
		
		return this.getLookup().equals(
				SmartDeviceIndicatorLookup.constants.YES);
		
		
	}

}
