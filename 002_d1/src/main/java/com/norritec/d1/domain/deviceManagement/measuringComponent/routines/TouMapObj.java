package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

/**
 * Carries a time of use map id with the start and end date/time it applies to. Nothing enforces
 * that start precedes end.
 */
public abstract interface TouMapObj extends BusinessComponent {
	public static class Factory {
		/**
		 * This factory method calls an interface which replaces the abstract class only when custom code exists. Please
		 * make sure to place your custom business component implementation class in
		 * "com.norritec.d1.domain.deviceManagement.measuringComponent.routines" along with its implementation. new
		 * business component class must extend "com.norritec.d1.domain.deviceManagement.measuringComponent.routines.TouMapObj_Impl".
		 */
		static public TouMapObj newInstance() {
			// Returns the session-registered implementation rather than a new TouMapObj_Impl.
			return (TouMapObj) SessionHolder.getSession().getBusinessComponent(TouMapObj.class);
		}
	}
	public abstract DateTime getEndDateTime();

	public abstract void setEndDateTime(DateTime endDateTime);

	/**
	 * 
	 * @return This object represents the parameter startDateTime
	 */
	public abstract DateTime getStartDateTime();

	public abstract void setStartDateTime(DateTime startDateTime);

	/**
	 * Holds only the map id, while ApplyTOUMappingTouUsage holds the map entity.
	 */
	public abstract TimeOfUseMapD1_Id getTouMapId();

	public abstract void setTouMapId(TimeOfUseMapD1_Id touMapId);

}
