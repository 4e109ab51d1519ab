/*
 * Declares the linked-to-frozen-bill-segment lookup with two values. Each value has an is check,
 * which LinkedToFrozenBillSegmentLookup_Gen answers against the constants set by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This lookup indicates whether or not a bill segment is linked to a frozen bill segment.
 */
public interface LinkedToFrozenBillSegmentLookup extends Lookup {

	public static class Constants {
		public LinkedToFrozenBillSegmentLookup NOT_LINKED_TO_FROZEN_BILL_SEGMENT;
		public LinkedToFrozenBillSegmentLookup LINKED_TO_FROZEN_BILL_SEGMENT;
		/**
		 * Fetches both values by this interface's class and a code. Until this call they are null.
		 */
		public void initialize() {
			NOT_LINKED_TO_FROZEN_BILL_SEGMENT = (LinkedToFrozenBillSegmentLookup) LookupHelper.getLookupInstance(LinkedToFrozenBillSegmentLookup.class, "D1NO");
			LINKED_TO_FROZEN_BILL_SEGMENT = (LinkedToFrozenBillSegmentLookup) LookupHelper.getLookupInstance(LinkedToFrozenBillSegmentLookup.class, "D1YS");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isNotLinkedToFrozenBillSegment();

	public boolean isLinkedToFrozenBillSegment();
}
