package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Usage Calculation Type Requestor Type Role
 * <p>
 * Usage Calculation Type Requestor Type Role
 */
public interface UsageCalculationTypeRequesTypeRoleLookup extends Lookup {
	
	public static class Constants {
	
		/**
		 * EXECUTION is the only role and stays null until initialize() runs, so isExecution cannot
		 * match before then.
		 */
		public UsageCalculationTypeRequesTypeRoleLookup EXECUTION;
		
		public void initialize() {
		
			EXECUTION =
				(UsageCalculationTypeRequesTypeRoleLookup)
						LookupHelper.getLookupInstance(UsageCalculationTypeRequesTypeRoleLookup.class,
						"D1EX");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Execution. The value is D1EX.

	 */
	public boolean isExecution();

}
