/*
 * Holds the estimation-suppression input in two plain fields with no checks, so whatever is set,
 * including null, comes back unchanged from the matching getter.
 */
package com.norritec.d1.domain.installation.servicePoint.estimationSuppression;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class EstimationSuppressionInputData_Impl extends GenericBusinessComponent implements EstimationSuppressionInputData {

	private ServicePointD1 servicePoint;
	/**
	 * Backs the initiating measuring component accessors whatever its name says, and stays null
	 * until setInitiatingMeasuringComponent is called.
	 */
	private MeasuringComponent aggregatorMC;
	
	@Override
	public void setServicePoint(ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;

	}

	@Override
	public ServicePointD1 getServicePoint() {

		return this.servicePoint;
	}
	
	@Override
	public void setInitiatingMeasuringComponent(MeasuringComponent aggregatorMC) {
		this.aggregatorMC = aggregatorMC;

	}

	@Override
	public MeasuringComponent getInitiatingMeasuringComponent() {

		return this.aggregatorMC;
	}
}
