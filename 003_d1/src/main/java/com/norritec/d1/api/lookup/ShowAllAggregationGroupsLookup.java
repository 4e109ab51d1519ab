/*
 * Declares a one-value lookup, SHOW_ALL_AGGREGATION_GROUPS, held in a shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllAggregationGroupsLookup extends Lookup {

	static ShowAllAggregationGroupsLookup.Constants constants = new ShowAllAggregationGroupsLookup.Constants();

	public static class Constants {

		public ShowAllAggregationGroupsLookup SHOW_ALL_AGGREGATION_GROUPS;

		/**
		 * The field stays null until this runs; the code is resolved against this interface's
		 * class.
		 */
		public void initialize() {
			SHOW_ALL_AGGREGATION_GROUPS = LookupHelper.getLookupInstance(ShowAllAggregationGroupsLookup.class, "D1YS");

		}

	}

	boolean isShowAllAggregationGroups();

}
