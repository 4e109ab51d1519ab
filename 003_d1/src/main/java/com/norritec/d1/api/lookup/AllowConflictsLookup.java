/*
 * Declares the allow-conflicts flag as a yes/no lookup, loaded by initialize() into a shared
 * Constants holder that implementations compare against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * 
 * Allow Conflicts flag
 *
 */
public interface AllowConflictsLookup extends Lookup{
	
	public static Constants constants = new Constants();
	
	boolean isNo();
	
	boolean isYes();
	
	public static class Constants{
		public AllowConflictsLookup NO;
		
		public AllowConflictsLookup YES;
		
		/**
		 * NO and YES stay null until this runs.
		 */
		public void initialize(){
			NO = LookupHelper.getLookupInstance(AllowConflictsLookup.class, "D1NO");
			YES = LookupHelper.getLookupInstance(AllowConflictsLookup.class, "D1YS");
		}
	}

}
