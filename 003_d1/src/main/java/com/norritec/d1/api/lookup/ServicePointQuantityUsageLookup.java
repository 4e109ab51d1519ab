/*
 * Declares the quantity-usage lookup type, a shared holder of its two values, and the predicates
 * that implementations answer against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServicePointQuantityUsageLookup extends Lookup {

	static ServicePointQuantityUsageLookup.Constants constants = new ServicePointQuantityUsageLookup.Constants();

	public static class Constants {

		public ServicePointQuantityUsageLookup INACTIVE;

		public ServicePointQuantityUsageLookup ACTIVE;

		/**
		 * Resolves each field by code against this interface's class; until this runs, INACTIVE
		 * and ACTIVE stay null.
		 */
		public void initialize() {
			INACTIVE = LookupHelper.getLookupInstance(ServicePointQuantityUsageLookup.class, "D1IA");
			ACTIVE = LookupHelper.getLookupInstance(ServicePointQuantityUsageLookup.class, "D1AC");

		}

	}

	boolean isInactive();

	boolean isActive();

}
