/*
 * Picks and runs the consumption algorithms for one measuring component. Starting from the input's
 * measuring component ID, it reaches the component, then its type, then that type's business
 * object, and asks the cached business object info whether an algorithm is configured for the
 * subtractive interval consumption system event. If one is, an executer wrapping the input and
 * in/out data is dispatched to those algorithms, and the executer's output is returned.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class CalculateSubtractiveIntervalConsumption_Impl extends GenericBusinessComponent implements CalculateSubtractiveIntervalConsumption {

	public CalculateSubtractiveIntervalConsumptionOutputData calculateConsumption(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData, CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData) {
		// Three paths return null: a null input or ID here, a missing entity below, and no
		// configured algorithm. Only the last records an error, so a null result alone does not
		// tell the caller which case happened.
		if (! isNull(calculateSubtractiveIntervalConsumptionInputData) && ! isNull(calculateSubtractiveIntervalConsumptionInputData.getMeasuringComponentId())) {
			MeasuringComponent_Id mcId = calculateSubtractiveIntervalConsumptionInputData.getMeasuringComponentId();

			if (! isNull(mcId) && ! isNull(mcId.getEntity())) {
				MeasuringComponentType mcType = ((MeasuringComponent) mcId.getEntity()).getMeasuringComponentType();

				BusinessObject mcTypeBO = mcType.getBusinessObject();
				// The schema info comes from BusinessObjectInfoCache, keyed by the ID value of the
				// type's business object.
				BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(mcTypeBO.getId().getIdValue());

				if (boInfo.hasAlgorithmFor(BusinessObjectSystemEventLookup.constants.CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION)) {
					CalculateSubtractiveIntervalConsumptionAlgorithmExecuter executer = new CalculateSubtractiveIntervalConsumptionAlgorithmExecuter(calculateSubtractiveIntervalConsumptionInputData, calculateSubtractiveIntervalConsumptionInputOutputData);
					// The dispatched algorithms work on the executer, and the results are read
					// back from it only after dispatch returns.
					BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mcType, BusinessObjectSystemEventLookup.constants.CALCULATE_SUBTRACTIVE_INTERVAL_CONSUMPTION, executer, CalculateSubtractiveIntervalConsumptionAlgorithmSpot.class);
					calculateSubtractiveIntervalConsumptionInputOutputData = executer.getCalculateSubtractiveIntervalConsumptionInputOutputData();
					return executer.getCalculateSubtractiveIntervalConsumptionOutputData();
				}
				// If no Calculate Subtractive Interval Consumption algorithm defined, error
				else {
					this.addError(MessageRepository.noCalculateSubtractiveIntervalAlgo());
					return null;
				}
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}
}
