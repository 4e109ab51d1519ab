/*
 * Backs AddPartitionHelperInputData with plain fields: each setter stores its argument and each
 * getter returns it unchanged. There are no defaults, trimming or validation, so unset values read
 * as null.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;

import java.util.List;

public class AddPartitionHelperInputData_Impl extends GenericBusinessComponent implements AddPartitionHelperInputData {

	private String tableOwner; 
	/**
	 * The setter keeps the caller's list reference, not a copy, so later changes the caller makes
	 * to that list show through getTableNames.
	 */
	private List<String>  tableNames; 
	/**
	 * Start and end dates are stored independently; no ordering between them is enforced here.
	 */
	private Date startDate; 
	private Date endDate; 
	private String dataFileLocation; 
	private String batchControl; 
	private String batchRun; 
	/**
	 * DOP is kept as text; nothing here checks that it is numeric.
	 */
	private String dop; 

	@Override
	public String getTableOwner() {
		return tableOwner;
	}

	@Override
	public void setTableOwner(String tableOwner) {
		this.tableOwner = tableOwner;
	}

	@Override
	public List<String> getTableNames(){
		return tableNames;
	}

	@Override
	public void setTableNames(List<String> tableNames){
		this.tableNames = tableNames;
	}

	@Override
	public Date getStartDate(){
		return startDate;
	}

	@Override
	public void setStartDate(Date startDate){
		this.startDate = startDate;
	}

	@Override
	public Date getEndDate(){
		return endDate;
	}

	@Override
	public void setEndDate(Date endDate){
		this.endDate = endDate;
	}

	@Override
	public String getDataFileLocation() {
		return dataFileLocation;
	}

	@Override
	public void setDataFileLocation(String dataFileLocation) {
		this.dataFileLocation = dataFileLocation;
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

}
