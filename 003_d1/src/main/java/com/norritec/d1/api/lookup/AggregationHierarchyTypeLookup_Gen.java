package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public abstract class AggregationHierarchyTypeLookup_Gen
	extends
		AbstractComponentLookup<AggregationHierarchyTypeLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// 18 letters plus 12 trailing spaces, 30 characters in all.
		return "AGG_HRCHY_TYPE_FLG            ";
	}

	/** Value - D2MT - Master
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isMaster() {
		// This class is abstract. AggregationHierarchyTypeLookup_Impl is the concrete subclass and
		// adds nothing to it.
		return (getLookup().equals(AggregationHierarchyTypeLookup.constants.MASTER));
	}

	/** Value - D2SB - Sub
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isSub() {
		// Equality check against SUB, which must be set before this runs.
		return (getLookup().equals(AggregationHierarchyTypeLookup.constants.SUB));
	}
}
