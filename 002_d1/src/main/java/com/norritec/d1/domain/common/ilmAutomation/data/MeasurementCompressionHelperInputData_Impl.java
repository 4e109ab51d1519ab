/*
 * Stores the measurement compression inputs in plain fields. Setters keep what they are given and
 * getters return it, with no defaults or checks, so any value left unset reads as null.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.GenericBusinessComponent;

public class MeasurementCompressionHelperInputData_Impl extends GenericBusinessComponent implements MeasurementCompressionHelperInputData {

	private String tableOwner; 
	private String batchControl; 
	private String batchRun; 
	/**
	 * DOP is stored as a string and not parsed here.
	 */
	private String dop; 
	/**
	 * There is no range check: a zero or negative limit is stored as given.
	 */
	private Double estimatedTimeLimit;
	/**
	 * Both Double fields are boxed, so a caller that unboxes an unset value gets a
	 * NullPointerException.
	 */
	private Double timeStartedForJobInMilliseconds;
	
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

	@Override
	public String getDop() {
		return dop;
	}

	@Override
	public void setDop(String dop) {
		this.dop = dop;
	}

	@Override
	public Double getEstimatedTimeLimit() {
		return estimatedTimeLimit;
	}

	@Override
	public void setEstimatedTimeLimit(Double estimatedTimeLimit) {
		this.estimatedTimeLimit = estimatedTimeLimit;
	}
	
	@Override
	public Double getTimeStartedForJobInMilliseconds() {
		return timeStartedForJobInMilliseconds;
	}

	@Override
	public void setTimeStartedForJobInMilliseconds(Double timeStartedForJobInMilliseconds) {
		this.timeStartedForJobInMilliseconds = timeStartedForJobInMilliseconds;
	}

}
