/*
 * Holds the active and inactive status values as shared lookup constants and declares a check for
 * each. Both fields remain null until initialize() fetches them by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DataSourceStatusLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public DataSourceStatusLookup ACTIVE;

		public DataSourceStatusLookup IN_ACTIVE;

		public void initialize() {
			this.ACTIVE = (DataSourceStatusLookup) LookupHelper.getLookupInstance(DataSourceStatusLookup.class, "D1AC");
			this.IN_ACTIVE = (DataSourceStatusLookup) LookupHelper.getLookupInstance(DataSourceStatusLookup.class, "D1IA");
		}
	}

	boolean isActive();

	boolean isInActive();
}
