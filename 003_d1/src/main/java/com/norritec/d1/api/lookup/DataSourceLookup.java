/*
 * Gives the two data source kinds, AMI and database, as shared lookup constants with a check each.
 * initialize() fetches both by code and must run before the checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DataSourceLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public DataSourceLookup AMI;

		public DataSourceLookup DATABASE;

		public void initialize() {
			this.AMI = (DataSourceLookup) LookupHelper.getLookupInstance(DataSourceLookup.class, "D3AM");
			this.DATABASE = (DataSourceLookup) LookupHelper.getLookupInstance(DataSourceLookup.class, "D3DB");
		}
	}

	boolean isAmi();

	boolean isDatabase();
}
