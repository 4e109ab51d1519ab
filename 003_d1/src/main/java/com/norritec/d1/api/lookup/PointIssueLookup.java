/*
 * Declares the lookup for whether a point issue is raised, with one named value fetched from
 * LookupHelper by code; the generated class tests a value against it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether a point issue should be raised.
 *
 */
public interface PointIssueLookup
	extends
		Lookup {
	public final static PointIssueLookup.Constants constants = new PointIssueLookup.Constants();
	public boolean isPointIssueValue();
	public static class Constants {
		public void initialize() {
			POINT_ISSUE_VALUE = LookupHelper.getLookupInstance(PointIssueLookup.class, "D1PI");
		}
		public PointIssueLookup POINT_ISSUE_VALUE;
	}
}
