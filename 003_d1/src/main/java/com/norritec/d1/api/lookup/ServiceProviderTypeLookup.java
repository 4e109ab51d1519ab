/*
 * Declares the service-provider-type lookup. A shared Constants object holds three values resolved
 * by code, and the interface predicates let callers test a value without comparing codes
 * themselves.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServiceProviderTypeLookup extends Lookup {

	static ServiceProviderTypeLookup.Constants constants = new ServiceProviderTypeLookup.Constants();

	public static class Constants {

		public ServiceProviderTypeLookup MARKET_PARTICIPANT;

		public ServiceProviderTypeLookup HEAD_END_SYSTEM;

		public ServiceProviderTypeLookup EDGE_APPLICATION;

		/**
		 * Each field stays null until this runs, so predicates called earlier compare against
		 * null.
		 */
		public void initialize() {
			MARKET_PARTICIPANT = LookupHelper.getLookupInstance(ServiceProviderTypeLookup.class, "D1MP");
			HEAD_END_SYSTEM = LookupHelper.getLookupInstance(ServiceProviderTypeLookup.class, "D1HE");
			EDGE_APPLICATION = LookupHelper.getLookupInstance(ServiceProviderTypeLookup.class, "D1EA");

		}

	}

	boolean isMarketParticipant();

	boolean isHeadEndSystem();

	boolean isEdgeApplication();

}
