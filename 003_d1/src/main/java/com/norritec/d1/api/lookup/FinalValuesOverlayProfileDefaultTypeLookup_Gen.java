/*
 * Supplies the field name and three type tests for the overlay profile default, each an equals
 * comparison of getLookup() with a constant from
 * FinalValuesOverlayProfileDefaultTypeLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Declared abstract, so instances come from a concrete subclass such as
 * FinalValuesOverlayProfileDefaultTypeLookup_Impl.
 */
public abstract class FinalValuesOverlayProfileDefaultTypeLookup_Gen extends AbstractComponentLookup<FinalValuesOverlayProfileDefaultTypeLookup> {

	public FinalValuesOverlayProfileDefaultTypeLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "FV_OVERLAY_PROFILE_TYPE_FLG   ";
	}

	public boolean isMeasuringComponent() {
		return getLookup().equals(FinalValuesOverlayProfileDefaultTypeLookup.constants.MEASURING_COMPONENT);
	}

	public boolean isProfileFactor() {
		return getLookup().equals(FinalValuesOverlayProfileDefaultTypeLookup.constants.PROFILE_FACTOR);
	}

	public boolean isMeasuringComponentByIdentifier() {
		return getLookup().equals(FinalValuesOverlayProfileDefaultTypeLookup.constants.MEASURING_COMPONENT_BY_IDENTIFIER);
	}
}
