/*
 * Declares the measuring-component lookup as a business component, and its Factory obtains the
 * implementation from the current session rather than constructing it. Callers use
 * Factory.newInstance and pass an input data object holding the optional filters.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RetreiveDeviceConfigurationMeasuringComponentsInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public interface RetreiveDeviceConfigurationMeasuringComponents extends BusinessComponent {
	public List<MeasuringComponent_Id> retrieveMeasuringComponents(
			RetreiveDeviceConfigurationMeasuringComponentsInputData inputParameters);

	class Factory {
		public static RetreiveDeviceConfigurationMeasuringComponents newInstance() {
			return (RetreiveDeviceConfigurationMeasuringComponents) SessionHolder.getSession().getBusinessComponent(
					RetreiveDeviceConfigurationMeasuringComponents.class);
		}
	}
}
