/*
 * Implements the two linked-to-frozen checks. Each one compares the held lookup value with a
 * single LinkedToFrozenBillSegmentLookup constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LinkedToFrozenBillSegmentLookup_Gen extends AbstractComponentLookup<LinkedToFrozenBillSegmentLookup> {


	/**
	 * Constructor
	 */
	public LinkedToFrozenBillSegmentLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "LINKED_TO_FRZN_BSEG_FLG       ";
	}

	public boolean isNotLinkedToFrozenBillSegment() {
			// The two checks are separate comparisons, not negations of each other.
			return (this.getLookup().equals(LinkedToFrozenBillSegmentLookup.constants.NOT_LINKED_TO_FROZEN_BILL_SEGMENT));
	}

	public boolean isLinkedToFrozenBillSegment() {
			return (this.getLookup().equals(LinkedToFrozenBillSegmentLookup.constants.LINKED_TO_FROZEN_BILL_SEGMENT));
	}
}
