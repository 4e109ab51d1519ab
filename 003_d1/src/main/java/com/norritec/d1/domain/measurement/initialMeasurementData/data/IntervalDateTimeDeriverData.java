/*
 * Declares a business component with three properties (a data area instance, a data area name and
 * a measuring component id) and a nested factory that creates instances of it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 */


public interface IntervalDateTimeDeriverData extends BusinessComponent {

	public static class Factory {

		/**
		 * Obtains the instance from the session's getBusinessComponent lookup, keyed by this
		 * interface, and casts the result back, so callers never name the implementation class.
		 */
		public static IntervalDateTimeDeriverData newInstance() {

			return (IntervalDateTimeDeriverData) SessionHolder.getSession().getBusinessComponent(
					IntervalDateTimeDeriverData.class);

		}

	}
	/**
	 * @BusinessProperty
	 */
	public DataAreaInstance getDataAreaData();
	public void setDataAreaData(DataAreaInstance dataAreaInstance);
	
	/**
	 * @BusinessProperty
	 */
	public String getDataAreaName();
	public void setDataAreaName(String dataAreaName);
	
	/**
	 * @BusinessProperty
	 */
	public String getMeasuringComponentId();
	public void setMeasuringComponentId(String measuringComponentId);
	
	
}
