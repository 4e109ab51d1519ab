/*
 * Declares the payload-processing event type lookup, whose one named value ON_RESULT_LIST is
 * fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Event Type used in payload processing.
 *
 */
public interface PayloadProcessingEventTypeLookup
	extends
		Lookup {
	public final static PayloadProcessingEventTypeLookup.Constants constants = new PayloadProcessingEventTypeLookup.Constants();
	public boolean isOnResultList();
	public static class Constants {
		/**
		 * Until this runs, ON_RESULT_LIST is null and the generated isOnResultList() compares
		 * against null.
		 */
		public void initialize() {
			ON_RESULT_LIST = LookupHelper.getLookupInstance(PayloadProcessingEventTypeLookup.class, "ETRL");
		}
		public PayloadProcessingEventTypeLookup ON_RESULT_LIST;
	}
}
