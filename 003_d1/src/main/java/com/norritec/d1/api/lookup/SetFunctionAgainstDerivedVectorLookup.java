/*
 * Declares the set-function lookup used against derived vectors, with seven values held in a
 * shared Constants instance. initialize() fills the fields from codes, and implementing classes
 * answer each isX predicate by comparing the held value with the matching field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SetFunctionAgainstDerivedVectorLookup extends Lookup {

	static SetFunctionAgainstDerivedVectorLookup.Constants constants = new SetFunctionAgainstDerivedVectorLookup.Constants();

	public static class Constants {

		public SetFunctionAgainstDerivedVectorLookup COUNT;

		public SetFunctionAgainstDerivedVectorLookup MIN;

		public SetFunctionAgainstDerivedVectorLookup COMIN;

		public SetFunctionAgainstDerivedVectorLookup MAX;

		public SetFunctionAgainstDerivedVectorLookup TOTAL;

		public SetFunctionAgainstDerivedVectorLookup AVERAGE;

		public SetFunctionAgainstDerivedVectorLookup COMAX;

		/**
		 * Each code is resolved against this interface's class. The MIN and MAX codes also appear
		 * in SetFunctionLookup, but there they are requested for a different class and produce
		 * constants of a different type.
		 */
		public void initialize() {
			COUNT = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2CT");
			MIN = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2MN");
			COMIN = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2CN");
			MAX = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2MX");
			TOTAL = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2TL");
			AVERAGE = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2AV");
			COMAX = LookupHelper.getLookupInstance(SetFunctionAgainstDerivedVectorLookup.class, "D2CX");

		}

	}

	boolean isCount();

	boolean isMin();

	boolean isComin();

	boolean isMax();

	boolean isTotal();

	boolean isAverage();

	boolean isComax();

}
