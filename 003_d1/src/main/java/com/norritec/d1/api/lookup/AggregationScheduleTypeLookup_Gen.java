package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public class AggregationScheduleTypeLookup_Gen
	extends
		AbstractComponentLookup<AggregationScheduleTypeLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// 18 letters plus 12 trailing spaces pad the name to 30 characters.
		return "AGG_SCHED_TYPE_FLG            ";
	}

	/** Value - D1PT - Processing Timetable
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isProcessingTimetable() {
		// Compares the current value with PROCESSING_TIMETABLE by equals. The result depends on
		// initialize() having run.
		return (getLookup().equals(
			AggregationScheduleTypeLookup.constants.PROCESSING_TIMETABLE));
	}

	/** Value - D1DL - Defined Lag
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isDefinedLag() {
		// Counterpart of the timetable check, for DEFINED_LAG.
		return (getLookup().equals(
			AggregationScheduleTypeLookup.constants.DEFINED_LAG));
	}
}
