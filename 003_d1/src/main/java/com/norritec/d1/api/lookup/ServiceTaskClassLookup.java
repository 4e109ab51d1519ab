/*
 * Extends the base service-task-class lookup with one new value and reuses the base DEFAULT and
 * SELF_SERVICE instances through casts.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ServiceTaskClassLookup
		extends com.norritec.base.api.lookup.ServiceTaskClassLookup {

	/**
	 * Hides the base interface's constants field, so ServiceTaskClassLookup.constants resolves to
	 * this holder.
	 */
	static ServiceTaskClassLookup.Constants constants = new ServiceTaskClassLookup.Constants();

	public static class Constants {

		public ServiceTaskClassLookup SERVICE_ISSUE_MONITOR;

		public ServiceTaskClassLookup DEFAULT;

		public ServiceTaskClassLookup SELF_SERVICE;

		public void initialize() {
			SERVICE_ISSUE_MONITOR = LookupHelper.getLookupInstance(ServiceTaskClassLookup.class, "D1IM");
			// Values defined by the base lookup are reused as they are
			DEFAULT = (ServiceTaskClassLookup) com.norritec.base.api.lookup.ServiceTaskClassLookup.constants.DEFAULT;
			// The base constants must be initialized first, or these casts copy null.
			SELF_SERVICE = (ServiceTaskClassLookup) com.norritec.base.api.lookup.ServiceTaskClassLookup.constants.SELF_SERVICE;

		}

	}

	boolean isServiceIssueMonitor();

}
