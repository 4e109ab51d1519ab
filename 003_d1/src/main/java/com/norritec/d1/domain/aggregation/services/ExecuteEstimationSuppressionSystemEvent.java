/*
 * Runs the estimation-suppression algorithms plugged into a service point's business object when
 * this service is changed with a service point id and a measuring component id. change loads both
 * entities and asks the business object info cache whether that business object has an algorithm
 * for the ESTIMATION_SUPPRESSION system event. If it has none, change stops. Otherwise it wraps
 * the measuring component and service point into input data, passes them to
 * BusinessObjectDispatcher through an executer, and then overrides the change result with the
 * incoming element.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionInputData;
import com.norritec.shared.common.ApplicationError;

public class ExecuteEstimationSuppressionSystemEvent extends ExecuteEstimationSuppressionSystemEvent_Gen {

	/**
	 * Both entities are loaded up front from the same request element, but the measuring component
	 * is only used on the algorithm path.
	 */
	protected void change(DataElement element) throws ApplicationError {

		String measuringComponentId = element.getString(STRUCTURE.MEASR_COMP_ID);
		String servicePointId = element.getString(STRUCTURE.D1_SP_ID);

		ServicePointD1 servicePointEntity = new ServicePointD1_Id(servicePointId).getEntity();

		MeasuringComponent mcEntity = new MeasuringComponent_Id(measuringComponentId).getEntity();

		Boolean flag = checkBOAlgorithmIsPlugedIn(servicePointEntity.getBusinessObject(),
				BusinessObjectSystemEventLookup.constants.ESTIMATION_SUPPRESSION);

		// With no algorithm plugged in the method returns early, so neither the dispatcher nor
		// setOverrideResultForChange runs for this element.
		if (!flag)
			return;

		EstimationSuppressionInputData estimationSuppressionInputData = populateAlgorithmInputData(mcEntity,
				servicePointEntity);

		// The executer carries the input data into the dispatcher call below. That call also
		// receives the EstimationSuppressionAlgorithmSpot class and the same system event used in
		// the check.
		EstimationSuppressionAlgorithmExecuter estimationSuppressionAlgorithmExecuter = new EstimationSuppressionAlgorithmExecuter(
				estimationSuppressionInputData);

		// Execute BO Algorithm
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(servicePointEntity,
				BusinessObjectSystemEventLookup.constants.ESTIMATION_SUPPRESSION,
				estimationSuppressionAlgorithmExecuter, EstimationSuppressionAlgorithmSpot.class);

		// Save
		setOverrideResultForChange(element);
	}

	// Check whether BO Algorithm is plugged in
	private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {

		// The cache lookup goes by the business object's raw id value, not by the entity.
		BusinessObject_Id boId = bo.getId();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
		// The answer covers only the given system event; algorithms configured for other events on
		// the same business object do not affect it.
		return boInfo.hasAlgorithmFor(boSystemEvent);

	}

	// Populate EstimationSuppressionInputData
	private EstimationSuppressionInputData populateAlgorithmInputData(MeasuringComponent aggregatorMC,
			ServicePointD1 servicePointEntity) {

		// The measuring component is set as the initiating one, next to the service point it was
		// read with.
		EstimationSuppressionInputData inputData = EstimationSuppressionInputData.Factory.newInstance();
		inputData.setInitiatingMeasuringComponent(aggregatorMC);
		inputData.setServicePoint(servicePointEntity);
		return inputData;
	}

}
