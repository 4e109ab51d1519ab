/*
 * Declares a lookup type with two named values, NO and YES, kept in the shared Constants object
 * and null until initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UseAbsoluteValueForSQLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isNo();
	public boolean isYes();

	static class Constants {
		public UseAbsoluteValueForSQLookup NO;
		public UseAbsoluteValueForSQLookup YES;

		/**
		 * The same codes appear in other lookup types; each call here pairs them with this
		 * interface's class.
		 */
		public void initialize() {
			NO = (UseAbsoluteValueForSQLookup) LookupHelper.getLookupInstance(UseAbsoluteValueForSQLookup.class, "D2NO");
			YES = (UseAbsoluteValueForSQLookup) LookupHelper.getLookupInstance(UseAbsoluteValueForSQLookup.class, "D2YS");
		}
	}
}
