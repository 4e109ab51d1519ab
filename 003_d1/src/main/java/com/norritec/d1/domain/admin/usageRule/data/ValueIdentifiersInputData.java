/*
 * Declares one entry of the measurement update input: unit of measure, time of use and service
 * quantity identifier ids given as plain strings rather than typed ids, plus a list of interval
 * inputs; the Factory gets instances from the current session.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface ValueIdentifiersInputData extends BusinessComponent{
	public String getUomId();
	public void setUomId(String uomID);
	
	public String getTouId();
	public void setTouId(String touID);
	
	public String getSqiId();
	public void setSqiId(String sqiID);
	
	public List<IntervalsInputData> getIntervalsDataList();
	public void setIntervalsDataList(List<IntervalsInputData> list);
	
	public static class Factory {

		public static ValueIdentifiersInputData newInstance() {
			return (ValueIdentifiersInputData) SessionHolder.getSession().getBusinessComponent(ValueIdentifiersInputData.class);
		}
	}
}
