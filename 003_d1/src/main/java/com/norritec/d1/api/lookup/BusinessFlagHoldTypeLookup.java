/*
 * Declares a two-valued hold-type lookup whose values are resolved by their code strings through
 * LookupHelper into a shared Constants holder. BusinessFlagHoldTypeLookup_Gen compares against
 * that holder, so initialize() must run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessFlagHoldTypeLookup extends Lookup {

	public static final BusinessFlagHoldTypeLookup.Constants constants = new BusinessFlagHoldTypeLookup.Constants();
	public static class Constants {

		public BusinessFlagHoldTypeLookup CALCULATION_WINDOW_BASED;
		public BusinessFlagHoldTypeLookup INDEFINITE;

		/**
		 * Both fields are null before this call; repeated calls reassign them.
		 */
		public void initialize() {

			CALCULATION_WINDOW_BASED = 
				(BusinessFlagHoldTypeLookup) LookupHelper.getLookupInstance(BusinessFlagHoldTypeLookup.class,
					"D1CW");

			INDEFINITE = 
				(BusinessFlagHoldTypeLookup) LookupHelper.getLookupInstance(BusinessFlagHoldTypeLookup.class,
					"D1IN");

		} 

	}

	public boolean isCalculationWindowBased();

	public boolean isIndefinite();
}
