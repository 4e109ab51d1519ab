/*
 * Answers which of the two matching values a component lookup holds by comparing getLookup() with
 * the interface's shared constants, and reports the field the lookup is stored under.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public abstract class DeviceToServiceProviderMatchingLookup_Gen extends
		AbstractComponentLookup<DeviceToServiceProviderMatchingLookup> {

	@Override
	public String fieldName() {
		return "DVC_TO_SRVC_PRVDR_MATCHING_FLG";
	}

	/**
	 * Uses equals against the constant; if initialize() has not run, the constant is null and,
	 * under the equals contract, the result is false.
	 */
	public boolean isRestrictDevicesAssociatedWithSpr() {
		return this.getLookup().equals(
				DeviceToServiceProviderMatchingLookup.constants.RESTRICT_DEVICES_ASSOCIATED_WITH_SPR);
	}

	public boolean isAllowLoadingToAnyDevice() {
		return this.getLookup().equals(
				DeviceToServiceProviderMatchingLookup.constants.ALLOW_LOADING_TO_ANY_DEVICE);
	}

}
