/*
 * Offers two related-object types, usage subscription and service point, as shared lookup
 * constants with one check each. initialize() fetches them by code and must run before the checks
 * are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1marketRegPointRelatedObjectTypeLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D1marketRegPointRelatedObjectTypeLookup USAGE_SUBSCRIPTION;

		public D1marketRegPointRelatedObjectTypeLookup SERVICE_POINT;

		public void initialize() {
			// The same code string also occurs in DataSourceClassLookup, but there it is requested
			// with that interface's class.
			this.USAGE_SUBSCRIPTION = (D1marketRegPointRelatedObjectTypeLookup) LookupHelper.getLookupInstance(D1marketRegPointRelatedObjectTypeLookup.class, "D1US");
			this.SERVICE_POINT = (D1marketRegPointRelatedObjectTypeLookup) LookupHelper.getLookupInstance(D1marketRegPointRelatedObjectTypeLookup.class, "D1SP");
		}
	}

	boolean isUsageSubscription();

	boolean isServicePoint();
}
