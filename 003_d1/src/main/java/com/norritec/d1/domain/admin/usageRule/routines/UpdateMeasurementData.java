/*
 * Defines a business component that writes a batch of interval measurement values for one
 * measuring component; Factory.newInstance returns the session's registered implementation.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.data.UpdateMeasurementInputData;

@SuppressWarnings("all")
public interface UpdateMeasurementData extends com.norritec.base.api.BusinessComponent {

	public void updateMeasurementData(UpdateMeasurementInputData updateMeasurementInputData);
	
	public static class Factory {
		public static UpdateMeasurementData newInstance() {
			return (UpdateMeasurementData) SessionHolder.getSession().getBusinessComponent(
					UpdateMeasurementData.class);
		}
	}
}
