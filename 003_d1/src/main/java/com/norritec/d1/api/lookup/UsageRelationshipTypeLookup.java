/*
 * Declares the parent relationship type, which initialize() resolves from code D1PA into a shared
 * holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageRelationshipTypeLookup extends com.norritec.base.api.datatypes.Lookup {
	public static class Constants {
		public UsageRelationshipTypeLookup PARENT;

		public void initialize() {
			PARENT = (UsageRelationshipTypeLookup) LookupHelper.getLookupInstance(UsageRelationshipTypeLookup.class,
					"D1PA");
		}
	}

	/**
	 * There is one shared holder, and PARENT stays null until initialize() runs.
	 */
	public final static UsageRelationshipTypeLookup.Constants constants = new UsageRelationshipTypeLookup.Constants();

	public boolean isParent();

}
