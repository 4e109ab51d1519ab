/*
 * Implements NonMeasurementCompressionHelperInputData with plain fields. Each setter stores its
 * argument and each getter returns it, with no checks, so everything reads null until set.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.GenericBusinessComponent;

public class NonMeasurementCompressionHelperInputData_Impl extends GenericBusinessComponent implements NonMeasurementCompressionHelperInputData {

	private String tableOwner; 
	private String batchControl; 
	private String batchRun; 
	/**
	 * The batch has already checked that this parses as a long, but it is stored as the trimmed
	 * text.
	 */
	private String dop; 
	/**
	 * Null means no MO codes were given; the batch never stores a blank string here.
	 */
	private String moCodes;
	/**
	 * When the parameter is blank, the batch stores 1080.0 minutes. Otherwise it stores the parsed
	 * value, which is not range checked.
	 */
	private Double estimatedTimeLimit;
	private Double timeStartedForJobInMinutes;
	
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
	public String getMoCodes() {
		return moCodes;
	}

	@Override
	public void setMoCodes(String moCodes) {
		this.moCodes = moCodes;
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
	public Double getTimeStartedForJobInMinutes() {
		return timeStartedForJobInMinutes;
	}

	@Override
	public void setTimeStartedForJobInMinutes(Double timeStartedForJobInMinutes) {
		this.timeStartedForJobInMinutes = timeStartedForJobInMinutes;
	}

}
