package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Event Type used in payload processing.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PayloadProcessingEventTypeLookup_Gen
	extends
		AbstractComponentLookup<PayloadProcessingEventTypeLookup> {

	@Override
	public String fieldName() {

		return "D1_PLPR_EVT_TYPE_FLG          ";
	}
	
	/**
	 * Only ETRL matches; any other stored value, or a call before initialize(), returns false.
	 */
	public boolean isOnResultList() {
		return getLookup().equals(
			PayloadProcessingEventTypeLookup.constants.ON_RESULT_LIST);
	}
	
}
