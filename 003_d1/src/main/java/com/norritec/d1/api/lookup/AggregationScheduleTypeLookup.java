/*
 * Declares the two ways an aggregation schedule can be set up, a processing timetable or a defined
 * lag, held in a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationScheduleTypeLookup extends Lookup{

	static Constants constants = new Constants();

	boolean isProcessingTimetable();

	boolean isDefinedLag();

	public static class Constants{
		
		//Use a processing timetable
		public AggregationScheduleTypeLookup PROCESSING_TIMETABLE;
		//Use a defined lag
		public AggregationScheduleTypeLookup DEFINED_LAG;

		/**
		 * Until this runs, the is* checks compare against null and, by the equals contract, return
		 * false.
		 */
		public void initialize(){
			PROCESSING_TIMETABLE = LookupHelper.getLookupInstance(AggregationScheduleTypeLookup.class, "D1PT");
			DEFINED_LAG = LookupHelper.getLookupInstance(AggregationScheduleTypeLookup.class, "D1DL");
		}
	}
}
