/*
 * Holds a table owner and the batch control and run ids for the archived table partition history
 * helper. Setters store values as given and getters return them, null until set.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.GenericBusinessComponent;

public class ArchivedTablePartitionHistoryHelperInputData_Impl extends GenericBusinessComponent implements ArchivedTablePartitionHistoryHelperInputData {

	private String tableOwner; 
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
