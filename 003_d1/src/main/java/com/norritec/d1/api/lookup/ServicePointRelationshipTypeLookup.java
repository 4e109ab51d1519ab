/*
 * Declares the service-point relationship-type lookup with a single known value, PARENT, held in a
 * shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServicePointRelationshipTypeLookup extends Lookup {

	static ServicePointRelationshipTypeLookup.Constants constants = new ServicePointRelationshipTypeLookup.Constants();

	public static class Constants {

		public ServicePointRelationshipTypeLookup PARENT;

		/**
		 * PARENT remains null until this is called.
		 */
		public void initialize() {
			PARENT = LookupHelper.getLookupInstance(ServicePointRelationshipTypeLookup.class, "D1PR");

		}

	}

	boolean isParent();

}
