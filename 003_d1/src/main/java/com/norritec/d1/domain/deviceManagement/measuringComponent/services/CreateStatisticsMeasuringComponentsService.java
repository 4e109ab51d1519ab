/*
 * Reads a physical measuring component id from the request element, runs the statistics routine
 * for that id, and writes the routine's boolean result into IS_ERROR. The same element is then
 * passed to setOverrideResultForChange, so the caller gets its own input back with the flag added.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.CreateStatisticsMeasuringComponents;
import com.norritec.shared.common.ApplicationError;

public class CreateStatisticsMeasuringComponentsService extends CreateStatisticsMeasuringComponentsService_Gen {

	@Override
	protected void change(DataElement element) throws ApplicationError {

		String phyMeasuringComponentId = element.getString(STRUCTURE.PHY_MEASR_COMP_ID);
		boolean isError = false;

		CreateStatisticsMeasuringComponents statisticsMCs = CreateStatisticsMeasuringComponents.Factory.newInstance();
		isError = statisticsMCs.processStaticMeasuringComponents(phyMeasuringComponentId);
	
		element.put(STRUCTURE.IS_ERROR, isError);
		
		setOverrideResultForChange(element);
	}

}
