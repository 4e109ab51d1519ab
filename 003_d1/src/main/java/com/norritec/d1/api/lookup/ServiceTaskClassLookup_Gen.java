/*
 * Adds isServiceIssueMonitor on top of the base implementation class, comparing against this
 * package's constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.ServiceTaskClassLookup_Impl;

public class ServiceTaskClassLookup_Gen
		extends ServiceTaskClassLookup_Impl {

	public boolean isServiceIssueMonitor() {
		return getLookup().equals(ServiceTaskClassLookup.constants.SERVICE_ISSUE_MONITOR);
	}

}
