/*
 * Concrete component that answers isShowAllAggregationGroups by comparing getLookup() with the
 * single shared constant; fieldName returns the space-padded backing field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowAllAggregationGroupsLookup_Gen
		extends AbstractComponentLookup<ShowAllAggregationGroupsLookup> {

	public String fieldName() {
		return "SHOW_ALL_AGG_GROUPS_FLG       ";
	}

	public boolean isShowAllAggregationGroups() {
		return getLookup().equals(ShowAllAggregationGroupsLookup.constants.SHOW_ALL_AGGREGATION_GROUPS);
	}

}
