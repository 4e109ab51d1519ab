/*
 * Declares the duration-mode lookup type and its two shared values, which stay null until
 * Constants.initialize() fetches them from LookupHelper by this interface's class and a code;
 * implementations answer the two is-checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EventDurationModeLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public EventDurationModeLookup INDIVIDUAL_EVENT;
	   public EventDurationModeLookup CONTINUOUS_EVENT;
	   
		/**
		 * Must run before either is-check can return true.
		 */
		public void initialize() {
		INDIVIDUAL_EVENT = (EventDurationModeLookup) LookupHelper.getLookupInstance(EventDurationModeLookup.class, "D1IN");
		CONTINUOUS_EVENT = (EventDurationModeLookup) LookupHelper.getLookupInstance(EventDurationModeLookup.class, "D1CN");
		}
		
	}
	
	
	
    public boolean isIndividualEvent() ;
    
	public boolean isContinuousEvent() ;
	
}
