/*
 * Declares a business-component contract that holds the settings for an add-partition helper run,
 * from table and date-range choices to batch identifiers. A Factory gets an instance from the
 * current session.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface AddPartitionHelperInputData extends BusinessComponent {

	public String getTableOwner();
	public void setTableOwner(String tableOwner);
	public List<String>  getTableNames();
	public void setTableNames(List<String> tableNames);
	public Date getStartDate();
	public void setStartDate(Date startDate);
	public Date getEndDate();
	public void setEndDate(Date endDate);
	public String getDataFileLocation();
	public void setDataFileLocation(String dataFileLocation);
	public String getBatchControl();
	public void setBatchControl(String batchControl);
	public String getBatchRun();
	public void setBatchRun(String batchRun);
	public String getDop();
	public void setDop(String dop);

	/**
	 * newInstance asks the session's getBusinessComponent for this interface and casts the result,
	 * so SessionHolder.getSession() must return a session when it is called.
	 */
	class Factory{

		/**
		 * This method creates a new instance of this class.
		 * 
		 * @return A new instance of this class.
		 */
		public static AddPartitionHelperInputData newInstance(){
			return (AddPartitionHelperInputData) SessionHolder.getSession().getBusinessComponent(AddPartitionHelperInputData.class);
		}
	}	
}
