/*
 * Describes the input for updating the measurements of one measuring component. It holds the
 * component's id as a string, a start date-time, and a list of value identifier entries that each
 * carry their own intervals; the Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface UpdateMeasurementInputData extends BusinessComponent {
	public String getMeasuringComponent();
	public void setMeasuringComponent(String measuringComponentID);
	
	public DateTime getStartDateTime();
	public void setStartDateTime(DateTime dateTime);
	
	public List<ValueIdentifiersInputData> getValueIdentifiersInputData();
	public void setValueIdentifiersInputData(List<ValueIdentifiersInputData> list);

	public static class Factory {

		public static UpdateMeasurementInputData newInstance() {
			return (UpdateMeasurementInputData) SessionHolder.getSession().getBusinessComponent(UpdateMeasurementInputData.class);
		}
	}
}
