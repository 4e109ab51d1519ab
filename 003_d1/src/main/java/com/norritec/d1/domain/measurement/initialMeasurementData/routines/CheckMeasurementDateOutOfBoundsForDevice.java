/*
 * Declares a business component that takes a measurement date and an accounting date and returns a
 * boolean. Its nested factory, implicitly public as an interface member, obtains the
 * implementation from the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface CheckMeasurementDateOutOfBoundsForDevice extends BusinessComponent {
	public abstract boolean checkMeasurementDateOutOfBoundsForDevice(DateTime measurementDate, DateTime accountingDate);

	  static class Factory{

	  public static CheckMeasurementDateOutOfBoundsForDevice newInstance() {
	    return ((CheckMeasurementDateOutOfBoundsForDevice)
	        SessionHolder.getSession().getBusinessComponent(CheckMeasurementDateOutOfBoundsForDevice.class));
	  }
	}
}
