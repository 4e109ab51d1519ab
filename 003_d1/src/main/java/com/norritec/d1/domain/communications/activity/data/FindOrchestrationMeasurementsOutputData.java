/*
 * Declares the result of the measurement-finding step: whether the lookup found something, whether
 * interval and scalar measurements were found, the device involved, the activity event time, and
 * whether the check was skipped. Instances come from the session factory and are filled through
 * the setters.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

public interface FindOrchestrationMeasurementsOutputData extends BusinessComponent {
	public static class Factory {
		public static FindOrchestrationMeasurementsOutputData newInstance() {
			// Gets the component registered for this interface from the current session and casts
			// it, so a ClassCastException follows if another type comes back.
			return (FindOrchestrationMeasurementsOutputData) SessionHolder.getSession().getBusinessComponent (FindOrchestrationMeasurementsOutputData.class);
		}
	}

	public IsIMDFoundLookup getImdFound();

	public void setImdFound(IsIMDFoundLookup imdFound);

	/**
	 * The found results use the Bool object type, so they can be null, unlike the primitive
	 * measurementCheckSkipped.
	 */
	public Bool getMeasurementIntervalFound();

	public void setMeasurementIntervalFound(Bool measurementIntervalFound);

	public Bool getMeasurementScalarFound();

	public void setMeasurementScalarFound(Bool measurementScalarFound);

	public Device getDevice();

	public void setDevice(Device device);

	public DateTime getActivityEventDateTime();

	public void setActivityEventDateTime(DateTime activityEventDateTime);

	public boolean isMeasurementCheckSkipped();

	public void setMeasurementCheckSkipped(boolean measurementCheckSkipped);

}
