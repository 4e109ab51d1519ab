/*
 * Declares a lookup type with one named value, MAIN_CONTACT, kept in a shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpContactRelationshipTypeLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isMainContact();

	public static class Constants
	{
		public SpContactRelationshipTypeLookup MAIN_CONTACT;

		/**
		 * Sets MAIN_CONTACT from LookupHelper; it is null before the first call.
		 */
		public void initialize()
		{
			MAIN_CONTACT = (SpContactRelationshipTypeLookup) LookupHelper.getLookupInstance(SpContactRelationshipTypeLookup.class, "D1MC");
		}
	}

}
