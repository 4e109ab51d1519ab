/*
 * Tells whether a stored data source value equals the shared AMI or database constant, using
 * equals on getLookup().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataSourceLookup_Gen
	extends AbstractComponentLookup<DataSourceLookup> {

	public String fieldName() {
		return "D3_DATA_SOURCE_FLG            ";
	}

	public boolean isAmi() {
		return this.getLookup().equals(DataSourceLookup.constants.AMI);
	}

	public boolean isDatabase() {
		return this.getLookup().equals(DataSourceLookup.constants.DATABASE);
	}
}
