package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public class AggregationGroupRunTypeLookup_Gen
	extends
		AbstractComponentLookup<AggregationGroupRunTypeLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// 22 letters plus 8 trailing spaces make 30 characters. Keep the padding exactly as it is.
		return "AGG_GROUP_RUN_TYPE_FLG        ";
	}

	/** Value - D1GA - Aggregation Group Adhoc
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupAdhoc() {
		// True only when the current value equals the ad hoc constant. That constant must already
		// be set by Constants.initialize().
		return (getLookup().equals(
			AggregationGroupRunTypeLookup.constants.AGGREGATION_GROUP_ADHOC));
	}

	/** Value - D1GS - Aggregation Group Scheduled
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregationGroupScheduled() {
		return (getLookup().equals(
			AggregationGroupRunTypeLookup.constants.AGGREGATION_GROUP_SCHEDULED));
	}
}
