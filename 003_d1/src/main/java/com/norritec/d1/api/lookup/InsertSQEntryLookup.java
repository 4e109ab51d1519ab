package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * A flag indicates if an ACK_EVAL_QUEUE record should be created upon generation of the service 
 * quantity identifier.
 *
 */
public interface InsertSQEntryLookup extends Lookup {

	/**
	 * Shared instance; NO and YES are null until initialize() is called.
	 */
	public final static Constants constants = new Constants();

	boolean isNo();

	boolean isYes();

	static class Constants  {

		public InsertSQEntryLookup NO;
		public InsertSQEntryLookup YES;

		/**
		 * Both codes carry the "D2" prefix, as in
		 * InitialMeasurementValuesCalculationFunctionLookup.
		 */
		public void initialize() {
			NO = LookupHelper.getLookupInstance(InsertSQEntryLookup.class, "D2NO");
			YES = LookupHelper.getLookupInstance(InsertSQEntryLookup.class, "D2YS");
		}

	}
}
