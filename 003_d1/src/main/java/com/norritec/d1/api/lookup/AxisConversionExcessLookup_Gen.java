package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract; AxisConversionExcessLookup_Impl is the concrete class. The field name below is padded
 * to 30 characters.
 */
public abstract class AxisConversionExcessLookup_Gen
		extends
			AbstractComponentLookup<AxisConversionExcessLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		return "D1_AXIS_EXCESS_FLG            ";
	}

	public boolean isReturnExcess() {
		return getLookup().equals(AxisConversionExcessLookup.constants.RETURN_EXCESS);
	}

	public boolean isIgnoreExcess() {
		return getLookup().equals(AxisConversionExcessLookup.constants.IGNORE_EXCESS);
	}
}
