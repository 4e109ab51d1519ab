/*
 * Declares the inputs that NonMeasurementCompressionBatchProcess.createInput fills for
 * NonMeasurementCompressionHelper, plus a Factory that obtains an instance from the current
 * session.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface NonMeasurementCompressionHelperInputData extends BusinessComponent {

	public String getTableOwner();
	public void setTableOwner(String tableOwner);
	public String getBatchControl();
	public void setBatchControl(String batchControl);
	public String getBatchRun();
	public void setBatchRun(String batchRun);
	public String getDop();
	public void setDop(String dop);
	/**
	 * MO codes are a single string; the batch passes a trimmed value, or null when the parameter
	 * is blank.
	 */
	public String getMoCodes();
	public void setMoCodes(String moCodes);
	public Double getEstimatedTimeLimit();
	public void setEstimatedTimeLimit(Double estimatedTimeLimit);
	/**
	 * The batch sets this to the job's start time in minutes, the milliseconds divided by 60000,
	 * e.g. 120000 ms gives 2.0.
	 */
	public Double getTimeStartedForJobInMinutes();
	public void setTimeStartedForJobInMinutes(Double timeStartedForJobInMinutes);
	
	class Factory{

		/**
		 * This method creates a new instance of this class.
		 * 
		 * @return A new instance of this class.
		 */
		public static NonMeasurementCompressionHelperInputData newInstance(){
			return (NonMeasurementCompressionHelperInputData) SessionHolder.getSession().getBusinessComponent(NonMeasurementCompressionHelperInputData.class);
		}
	}	
}
