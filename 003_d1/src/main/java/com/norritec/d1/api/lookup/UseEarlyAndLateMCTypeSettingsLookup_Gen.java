/*
 * Tests whether the current value equals the shared YES constant; the field name is 29 characters
 * plus one trailing space.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UseEarlyAndLateMCTypeSettingsLookup_Gen extends AbstractComponentLookup<UseEarlyAndLateMCTypeSettingsLookup> {

	public String fieldName() {
		return "USE_ERLY_LATE_TYP_SETTING_FLG ";
	}

	public boolean isYes() {
		return getLookup().equals(UseEarlyAndLateMCTypeSettingsLookup.constants.YES);
	}
}
