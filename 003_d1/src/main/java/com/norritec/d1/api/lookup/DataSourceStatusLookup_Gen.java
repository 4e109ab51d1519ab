/*
 * Reports whether a stored status equals the shared active or inactive constant. fieldName()
 * returns the status column name with its trailing blanks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataSourceStatusLookup_Gen
	extends AbstractComponentLookup<DataSourceStatusLookup> {

	public String fieldName() {
		return "DATA_SRC_STAT_FLG             ";
	}

	public boolean isActive() {
		return this.getLookup().equals(DataSourceStatusLookup.constants.ACTIVE);
	}

	public boolean isInActive() {
		return this.getLookup().equals(DataSourceStatusLookup.constants.IN_ACTIVE);
	}
}
