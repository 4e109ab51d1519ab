package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public class AggregationSourceLookup_Gen
	extends
		AbstractComponentLookup<AggregationSourceLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// 14 letters plus 16 trailing spaces, padded to 30 characters like the other field names.
		return "AGG_SOURCE_FLG                ";
	}

	/** Value - D1AG - Aggregator
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isAggregatorGTT() {
		// The constant splits the acronym letter by letter (G_T_T), while the method name keeps it
		// whole (GTT).
		return (getLookup().equals(AggregationSourceLookup.constants.AGGREGATOR_G_T_T));
	}

	/** Value - D1FG - Framework
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isFrameworkGTT() {
		// Equality check against FRAMEWORK_G_T_T, which must be set before this call.
		return (getLookup().equals(AggregationSourceLookup.constants.FRAMEWORK_G_T_T));
	}
}
