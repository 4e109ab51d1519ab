package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public class AggregationGroupRunStatusLookup_Gen
	extends
		AbstractComponentLookup<AggregationGroupRunStatusLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters (24 letters plus 6 spaces). The
		// padding is part of the returned string, so trimming it changes what callers get.
		return "AGG_GROUP_RUN_STATUS_FLG      ";
	}

	/** Value - D1GP - Aggregation Group Pending
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupPending() {
		// Compares by equals against the shared constant, so the answer depends on
		// Constants.initialize() having set AGGREGATION_GROUP_PENDING beforehand.
		return (getLookup().equals(
			AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_PENDING));
	}

	/** Value - D1GE - Aggregation Group Error
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupError() {
		// With distinct constants, at most one of these five checks can be true for a given value.
		return (getLookup().equals(
			AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_ERROR));
	}

	/** Value - D1GC - Aggregation Group Completed
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupCompleted() {
		return (getLookup().equals(
			AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_COMPLETED));
	}

	/** Value - D1GR - Aggregation Group Reprocessed
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupReprocessed() {
		return (getLookup().equals(
			AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_REPROCESSED));
	}

	/** Value - D1GI - Aggregation Group In Progress
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupInProgress() {
		// Each check names its constant in full, so renaming a field in Constants means changing
		// the matching method here as well.
		return (getLookup().equals(
			AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_IN_PROGRESS));
	}
}
