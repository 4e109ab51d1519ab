/*
 * Stores the drop-partition inputs in plain fields that start as null and are set without any
 * checks. The table name list is kept by reference, so the caller and this component share one
 * list, and later changes through either side show up in both.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;

import java.util.List;

public class DropPartitionHelperInputData_Impl extends GenericBusinessComponent implements DropPartitionHelperInputData {

	private String tableOwner;
	/**
	 * Only one date is carried, so drop steps get a start date but no end date from this
	 * component.
	 */
	private Date startDate;
	private List<String> tableNames;
	private String batchControl;
	private String batchRun;

	@Override
	public String getTableOwner() {
		return tableOwner;
	}

	@Override
	public void setTableOwner(String tableOwner) {
		this.tableOwner = tableOwner;
	}

	@Override
	public Date getStartDate() {
		return startDate;
	}

	@Override
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Override
	public List<String> getTableNames() {
		return tableNames;
	}

	@Override
	public void setTableNames(List<String> tableNames) {
		this.tableNames = tableNames;
	}

	@Override
	public String getBatchControl() {
		return batchControl;
	}

	@Override
	public void setBatchControl(String batchControl) {
		this.batchControl = batchControl;
	}

	@Override
	public String getBatchRun() {
		return batchRun;
	}

	@Override
	public void setBatchRun(String batchRun) {
		this.batchRun = batchRun;
	}

}
