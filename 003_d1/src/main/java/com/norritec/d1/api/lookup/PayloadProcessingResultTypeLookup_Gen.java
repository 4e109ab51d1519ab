package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Result Type used in payload processing.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PayloadProcessingResultTypeLookup_Gen
	extends
		AbstractComponentLookup<PayloadProcessingResultTypeLookup> {

	@Override
	public String fieldName() {

		// Blank-padded to 30 characters; keep the padding.
		return "D1_PLD_PROC_RES_TYPE_FLG      ";
	}
	
	public boolean isImd() {
		return getLookup().equals(
			PayloadProcessingResultTypeLookup.constants.IMD);
	}
	
	/**
	 * IMD_AND_DEVICE_EVENTS is its own value, so for it isImd and isDeviceEvenets are both false.
	 */
	public boolean isImdAndDeviceEvents() {
		return getLookup().equals(
			PayloadProcessingResultTypeLookup.constants.IMD_AND_DEVICE_EVENTS);
	}
	
	public boolean isDeviceEvenets() {
		return getLookup().equals(
			PayloadProcessingResultTypeLookup.constants.DEVICE_EVENETS);
	}
	
}
