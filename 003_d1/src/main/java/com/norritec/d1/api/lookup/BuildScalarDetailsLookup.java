/*
 * Declares a two-valued lookup, NO and YES, each resolved by its code string through LookupHelper
 * into the shared Constants holder that BuildScalarDetailsLookup_Gen compares against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BuildScalarDetailsLookup extends Lookup {

	public static final BuildScalarDetailsLookup.Constants constants = new BuildScalarDetailsLookup.Constants();
	public static class Constants {

		public BuildScalarDetailsLookup NO;
		public BuildScalarDetailsLookup YES;

		/**
		 * Both fields are null until this runs, so the is* checks rely on it having been called
		 * first.
		 */
		public void initialize() {

			NO = 
				(BuildScalarDetailsLookup) LookupHelper.getLookupInstance(BuildScalarDetailsLookup.class,
					"D2NO");

			YES = 
				(BuildScalarDetailsLookup) LookupHelper.getLookupInstance(BuildScalarDetailsLookup.class,
					"D2YS");

		} 

	}

	public boolean isNo();

	public boolean isYes();
}
