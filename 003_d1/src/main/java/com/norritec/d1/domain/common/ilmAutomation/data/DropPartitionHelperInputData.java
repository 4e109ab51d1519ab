/*
 * Declares a carrier for the inputs that drop-partition steps share: the table owner, a start
 * date, the table names, and the batch control and batch run codes. Unlike the add-partition
 * carrier, it has no end date and no data file location. Instances come from the nested Factory
 * through the current session.
 */
package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * A utility business component to pass around signifcant data items between Drop Partition algorithm components.
 */
public interface DropPartitionHelperInputData extends BusinessComponent {

	public String getTableOwner();

	public void setTableOwner(String tableOwner);

	public Date getStartDate();

	public void setStartDate(Date startDate);

	public List<String> getTableNames();

	public void setTableNames(List<String> tableNames);

	public String getBatchControl();

	public void setBatchControl(String batchControl);

	public String getBatchRun();

	public void setBatchRun(String batchRun);

	public static class Factory {

		public static DropPartitionHelperInputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(DropPartitionHelperInputData.class);
		}
	}

}
