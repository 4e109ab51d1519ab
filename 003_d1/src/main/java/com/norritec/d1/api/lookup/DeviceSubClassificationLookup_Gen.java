/*
 * Binds the sub-classification lookup to its storage field name; it defines no value constants or
 * value checks of its own.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DeviceSubClassificationLookup_Gen extends
		AbstractComponentLookup<DeviceSubClassificationLookup> {

	@Override
	public String fieldName() {
		// Trailing spaces pad the name to the same 30-character width that longer names here fill
		// exactly.
		return "DVC_SUB_CLASS_FLG             ";
	}

}
