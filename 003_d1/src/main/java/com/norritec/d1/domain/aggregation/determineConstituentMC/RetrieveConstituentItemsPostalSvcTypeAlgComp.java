package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Algorithm spot contract: the caller passes the parent measuring component through the setter,
 * then calls invoke.
 */
public interface RetrieveConstituentItemsPostalSvcTypeAlgComp
	extends BusinessComponent, DetermineConstituentMCAlgorithmSpot {

	/**
	 * Passes in the measuring component to test.
	 * This is the parent measuring component.
	 *
	 * @param value The measuring component to test.
	 */
	public void setMeasuringComponent(MeasuringComponent value);

	/**
	 * Main logic executed.
	 */
	public void invoke();
}
