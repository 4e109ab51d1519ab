package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This flag indicates whether the given item is a badged or unbadged item.
 */
public interface ItemClassLookup extends Lookup {

	/**
	 * Both fields stay null until initialize() is called on the shared constants instance.
	 */
	public static class Constants {
		public ItemClassLookup UNBADGED;
		public ItemClassLookup BADGED;
		public void initialize() {
			// The lookup is fetched by this interface's class together with the code.
			UNBADGED = (ItemClassLookup) LookupHelper.getLookupInstance(ItemClassLookup.class, "D1UB");
			BADGED = (ItemClassLookup) LookupHelper.getLookupInstance(ItemClassLookup.class, "D1BD");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isUnbadged();

	public boolean isBadged();
}
