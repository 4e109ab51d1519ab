/*
 * Declares four bill condition values (interim, initial, closing, and initial-and-closing) and a
 * check for each. The combined value is its own constant, fetched from code D2IC, rather than a
 * mix of the initial and closing constants. As a result, isInitial and isClosing test against
 * different constants from isInitialAndClosing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BillConditionD1Lookup extends Lookup {

	static class Constants {
		public BillConditionD1Lookup INTERIM;
		public BillConditionD1Lookup INITIAL;
		public BillConditionD1Lookup CLOSING;
		public BillConditionD1Lookup INITIAL_AND_CLOSING;

		/**
		 * Fills all four fields from codes D2IM, D2IL, D2CL and D2IC; until then they are null.
		 */
		public void initialize() {
			this.INTERIM = (BillConditionD1Lookup) LookupHelper.getLookupInstance(BillConditionD1Lookup.class,"D2IM");
			this.INITIAL = (BillConditionD1Lookup) LookupHelper.getLookupInstance(BillConditionD1Lookup.class,"D2IL");
			this.CLOSING = (BillConditionD1Lookup) LookupHelper.getLookupInstance(BillConditionD1Lookup.class,"D2CL");
			this.INITIAL_AND_CLOSING = (BillConditionD1Lookup) LookupHelper.getLookupInstance(BillConditionD1Lookup.class,"D2IC");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isInterim();

	public boolean isInitial();

	public boolean isClosing();

	public boolean isInitialAndClosing();

}
