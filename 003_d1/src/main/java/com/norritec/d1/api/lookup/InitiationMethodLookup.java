/*
 * Lists the three ways a start/stop can be initiated, as a lookup with one test per method. The
 * shared Constants fields stay null until initialize resolves each one through LookupHelper from
 * this interface's class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Method in which a Start Stop is initiated
 *
 */
public interface InitiationMethodLookup extends Lookup {

	public final static Constants constants = new Constants();

	boolean isDerivedMethod();

	boolean isAutomaticMethod();

	boolean isManualMethod();

	static class Constants  {

		public InitiationMethodLookup DERIVED_METHOD;
		public InitiationMethodLookup AUTOMATIC_METHOD;
		public InitiationMethodLookup MANUAL_METHOD;

		/**
		 * Must run before any of the three constants is used in a comparison.
		 */
		public void initialize() {
			DERIVED_METHOD = LookupHelper.getLookupInstance(InitiationMethodLookup.class, "D1DR");
			AUTOMATIC_METHOD = LookupHelper.getLookupInstance(InitiationMethodLookup.class, "D1AU");
			MANUAL_METHOD = LookupHelper.getLookupInstance(InitiationMethodLookup.class, "D1MN");
		}

	}
}
