package com.norritec.d1.domain.common.ilmAutomation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * A utility business component to pass around signifcant data items between New Subretention algorithm components.
 */
public interface NewSubretentionValueHelperInputData extends BusinessComponent {

	public String getTableOwner();

	public void setTableOwner(String tableOwner);

	public String getBatchControl();

	public void setBatchControl(String batchControl);

	public String getBatchRun();

	public void setBatchRun(String batchRun);

	public static class Factory {

		public static NewSubretentionValueHelperInputData newInstance() {
			// The instance comes from the current session's business component lookup, so this
			// needs a current SessionHolder session.
			return SessionHolder.getSession().getBusinessComponent(NewSubretentionValueHelperInputData.class);
		}
	}

}
