/*
 * Declares a lookup with four shared values named for one to four reads per day, each resolved
 * through LookupHelper from this interface's class and a code. The fields are public and null
 * until Constants.initialize() runs; before that every is-check returns false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExpectedHoursBetweenMeasurementsLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExpectedHoursBetweenMeasurementsLookup THREE_READS_PER_DAY;
	   public ExpectedHoursBetweenMeasurementsLookup TWO_READS_PER_DAY;
	   public ExpectedHoursBetweenMeasurementsLookup FOUR_READS_PER_DAY;
	   public ExpectedHoursBetweenMeasurementsLookup ONE_READS_PER_DAY;
	   
		/**
		 * Assigns the fields in the order three, two, four, one; the order has no effect on the
		 * result because each field is set independently.
		 */
		public void initialize() {
		THREE_READS_PER_DAY = (ExpectedHoursBetweenMeasurementsLookup) LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D13R");
		TWO_READS_PER_DAY = (ExpectedHoursBetweenMeasurementsLookup) LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D12R");
		FOUR_READS_PER_DAY = (ExpectedHoursBetweenMeasurementsLookup) LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D14R");
		ONE_READS_PER_DAY = (ExpectedHoursBetweenMeasurementsLookup) LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D11R");
		}
		
	}
	
	
	
    public boolean isThreeReadsPerDay() ;
    
	public boolean isTwoReadsPerDay() ;
	
	public boolean isFourReadsPerDay() ;
	
	public boolean isOneReadsPerDay() ;
	
}
