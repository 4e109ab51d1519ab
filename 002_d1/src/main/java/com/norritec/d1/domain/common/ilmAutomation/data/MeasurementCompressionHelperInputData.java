/*
 * Declares the inputs for the measurement compression helper, with a Factory that obtains an
 * instance from the current session.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface MeasurementCompressionHelperInputData extends BusinessComponent {

	public String getTableOwner();
	public void setTableOwner(String tableOwner);
	public String getBatchControl();
	public void setBatchControl(String batchControl);
	public String getBatchRun();
	public void setBatchRun(String batchRun);
	public String getDop();
	public void setDop(String dop);
	public Double getEstimatedTimeLimit();
	public void setEstimatedTimeLimit(Double estimatedTimeLimit);
	/**
	 * Unlike the non-measurement input, the job start time here is held in milliseconds, as a
	 * nullable Double.
	 */
	public Double getTimeStartedForJobInMilliseconds();
	public void setTimeStartedForJobInMilliseconds(Double timeStartedForJobInMilliseconds);
	
	class Factory{

		/**
		 * This method creates a new instance of this class.
		 * 
		 * @return A new instance of this class.
		 */
		public static MeasurementCompressionHelperInputData newInstance(){
			// The session returns the component registered for this interface, cast back to it.
			return (MeasurementCompressionHelperInputData) SessionHolder.getSession().getBusinessComponent(MeasurementCompressionHelperInputData.class);
		}
	}	
}
