/*
 * Declares the service-task lookup with two values, RATE_COMPARE and CREATE_METER_READ, held in
 * one shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServiceTaskLookup extends Lookup {

	static ServiceTaskLookup.Constants constants = new ServiceTaskLookup.Constants();

	public static class Constants {

		public ServiceTaskLookup RATE_COMPARE;

		public ServiceTaskLookup CREATE_METER_READ;

		/**
		 * Both fields remain null until this is called, so call it before using the predicates.
		 */
		public void initialize() {
			RATE_COMPARE = LookupHelper.getLookupInstance(ServiceTaskLookup.class, "D2RC");
			CREATE_METER_READ = LookupHelper.getLookupInstance(ServiceTaskLookup.class, "D1MR");

		}

	}

	boolean isRateCompare();

	boolean isCreateMeterRead();

}
