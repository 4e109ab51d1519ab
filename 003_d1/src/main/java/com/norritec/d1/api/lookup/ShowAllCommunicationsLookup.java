/*
 * Declares a one-value show-all-communications lookup, YES, held in a shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllCommunicationsLookup extends Lookup {

	static ShowAllCommunicationsLookup.Constants constants = new ShowAllCommunicationsLookup.Constants();

	public static class Constants {

		public ShowAllCommunicationsLookup YES;

		/**
		 * YES stays null until this runs; the code is requested for this interface's class.
		 */
		public void initialize() {
			YES = LookupHelper.getLookupInstance(ShowAllCommunicationsLookup.class, "D1YE");

		}

	}

	boolean isYes();

}
