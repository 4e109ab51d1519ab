/*
 * Extends the base batch control system event lookup with two extra values, eligibility and
 * filter, and republishes the six base values under this subinterface's type.
 * Constants.initialize() fetches the two new codes through LookupHelper. It then copies each base
 * value by reading the base interface's constants and casting it, so all eight are reachable from
 * one object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * System Lookup type for Batch Control.
 */
public interface BatchControlSystemEventLookup
		extends
			com.norritec.base.api.lookup.BatchControlSystemEventLookup {

	static class Constants {
		public BatchControlSystemEventLookup BATCH_CONTROL_ELIGIBILITY;
		public BatchControlSystemEventLookup BATCH_CONTROL_FILTER;
		public BatchControlSystemEventLookup GET_LEVEL_OF_SERVICE;
		public BatchControlSystemEventLookup ERROR_POST_PROCESSING;
		public BatchControlSystemEventLookup FILE_UPLOAD;
		public BatchControlSystemEventLookup POST_PROCESSING;
		public BatchControlSystemEventLookup PROCESS_RECORD;
		public BatchControlSystemEventLookup SELECT_RECORDS;

		public void initialize() {
			this.BATCH_CONTROL_ELIGIBILITY = (BatchControlSystemEventLookup) LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class,"D2EA");
			this.BATCH_CONTROL_FILTER = (BatchControlSystemEventLookup) LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class,"D2FA");
			// Values inherited from the base lookup
			this.GET_LEVEL_OF_SERVICE = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.GET_LEVEL_OF_SERVICE;
			// Like GET_LEVEL_OF_SERVICE, these reads take whatever the base constants hold at call
			// time, so the base constants need to be initialized first. A non-null base value that
			// does not implement this subinterface makes the cast throw ClassCastException.
			this.ERROR_POST_PROCESSING = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.ERROR_POST_PROCESSING;
			this.FILE_UPLOAD = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.FILE_UPLOAD;
			this.POST_PROCESSING = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.POST_PROCESSING;
			this.PROCESS_RECORD = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.PROCESS_RECORD;
			this.SELECT_RECORDS = (BatchControlSystemEventLookup) com.norritec.base.api.lookup.BatchControlSystemEventLookup.constants.SELECT_RECORDS;
		}
	}

	/**
	 * Hides the base interface's constants field, so the simple name
	 * BatchControlSystemEventLookup.constants in this package resolves here. Base values must
	 * therefore be reached through the fully qualified name.
	 */
	public static final BatchControlSystemEventLookup.Constants constants = new BatchControlSystemEventLookup.Constants();

	public boolean isBatchControlEligibility();

	public boolean isBatchControlFilter();

}
