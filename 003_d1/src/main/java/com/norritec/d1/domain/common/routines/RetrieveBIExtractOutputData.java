/*
 * Declares a business component that holds three string values: a data source indicator, a
 * snapshot date and an update date time. Its Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface RetrieveBIExtractOutputData extends BusinessComponent {

	public String getDataSourceIndicator();

	public void setDataSourceIndicator(String dataSourceIndicator);

	public String getSnapshotDate();

	public void setSnapshotDate(String snapshotDate);

	public String getUpdateDateTime();

	public void setUpdateDateTime(String updateDateTime);

	class Factory {
		public static RetrieveBIExtractOutputData newInstance() {
			return (RetrieveBIExtractOutputData) SessionHolder.getSession().getBusinessComponent(
					RetrieveBIExtractOutputData.class);
		}
	}
}
