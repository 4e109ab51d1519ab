/*
 * Stores the three string values of the extract output data in private fields. Each getter returns
 * what its setter last stored, or null if it was never set.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;

public class RetrieveBIExtractOutputData_Impl extends GenericBusinessComponent implements RetrieveBIExtractOutputData {
	
	/**
	 * Plain fields with no validation or formatting; callers pass the strings already formatted.
	 */
	private String	dataSourceIndicator;
	private String	snapshotDate;
	private String	updateDateTime;

	@Override
	public String  getDataSourceIndicator() {
		return this.dataSourceIndicator;
	}

	@Override
	public void setDataSourceIndicator(final String dataSourceIndicator) {
		this.dataSourceIndicator = dataSourceIndicator;
	}
	
	@Override
	public String  getSnapshotDate() {
		return this.snapshotDate;
	}
	
	@Override
	public void setSnapshotDate(final String snapshotDate) {
		this.snapshotDate = snapshotDate;
	}

	@Override
	public String  getUpdateDateTime() {
		return this.updateDateTime;
	}
	
	@Override
	public void setUpdateDateTime(final String updateDateTime) {
		this.updateDateTime = updateDateTime;
	}

}
