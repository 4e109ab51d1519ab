package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Input bean for the archived partition history helper, obtained from the session through Factory.
 */
public interface ArchivedTablePartitionHistoryHelperInputData extends BusinessComponent {

	public String getTableOwner();
	public void setTableOwner(String tableOwner);
	public String getBatchControl();
	public void setBatchControl(String batchControl);
	public String getBatchRun();
	public void setBatchRun(String batchRun);

	class Factory{

		/**
		 * This method creates a new instance of this class.
		 * 
		 * @return A new instance of this class.
		 */
		public static ArchivedTablePartitionHistoryHelperInputData newInstance(){
			// Needs a session on the current thread.
			return (ArchivedTablePartitionHistoryHelperInputData) SessionHolder.getSession().getBusinessComponent(ArchivedTablePartitionHistoryHelperInputData.class);
		}
	}	
}
