/*
 * Runs the CALCULATE_SCALAR_CONSUMPTION business object algorithms configured on the measuring
 * component type of the input data's measuring component and reports whether consumption exceeded
 * a threshold. calculateConsumption checks both data objects and walks from the component to its
 * type and the type's business object. It then calls validateMeasuringComponentTypeBoAlgorithm,
 * which asks checkBOAlgorithm whether an algorithm is plugged in for the event. If one is, it
 * dispatches the algorithms through an executer wrapping both data objects and reads the threshold
 * flag back from it. The component, type and flag are shared between the methods as instance
 * fields.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionAlgorithmSpot;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * CalculateScalarConsumption This is the BC (BusinessComponent) implementation used to calculate the consumption for scalar reads.
 * This algorithm invokes BOA CALCULATE_SCALAR_CONSUMPTION to calculate consumption using configured formulas or through algorithm.
 */
public class CalculateScalarConsumption_Impl extends GenericBusinessComponent implements CalculateScalarConsumption {

    private MeasuringComponent measuringComponent = null;
    /**
     * Filled by calculateConsumption and read again by the helper for both the business object
     * check and the dispatch id, so the helper relies on this field being set first.
     */
    private MeasuringComponentType measuringComponentType = null;

    /**
     * Stays null on a fresh instance unless the algorithms run, so callers can receive null as
     * well as a true or false Bool.
     */
    private Bool hasConsumptionExceededThreshold = null;

    /**
     * @param CalculateScalarConsumptionInputData calculateScalarConsumptionInputData
     * @param CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData
     * @return Bool hasConsumptionExceededThreshold
     */

    @Override
    public Bool calculateConsumption(CalculateScalarConsumptionInputData calculateScalarConsumptionInputData,
            CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData) {

        // Validate Data
        if (notNull(calculateScalarConsumptionInputData) && notNull(calculateScalarConsumptionInputOutputData)) {
            // Unlike the interval variant, the input/output object is also required to be non-null
            // before anything runs. A null at any later link skips the algorithms and returns the
            // current flag.
            measuringComponent = calculateScalarConsumptionInputData.getMeasuringComponent();
            if (notNull(measuringComponent)) {
                measuringComponentType = measuringComponent.getMeasuringComponentType();
                if (notNull(measuringComponentType) && notNull(measuringComponentType.getBusinessObject())) {
                    // Check if a BO algorithm is defined for any of the CALCULATE_SCALAR_CONSUMPTION events.
                    validateMeasuringComponentTypeBoAlgorithm(measuringComponentType.getBusinessObject(),
                            calculateScalarConsumptionInputData, calculateScalarConsumptionInputOutputData);
                }
            }
        }

        // The flag comes from the field the helper fills, not from a return value of the helper.
        return hasConsumptionExceededThreshold;
    }

    /**
     * @param BusinessObject measurementTypeBo
     * @param CalculateScalarConsumptionInputData calculateScalarConsumptionInputData,
     * @param CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData
     */
    private void validateMeasuringComponentTypeBoAlgorithm(BusinessObject measurementTypeBo,
            CalculateScalarConsumptionInputData calculateScalarConsumptionInputData,
            CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData) {
        MeasuringComponentType_Id measuringComponentTypeId = null;

        if (notNull(measurementTypeBo)) {
            // The business object is taken again from the measuringComponentType field rather than
            // from measurementTypeBo. Called from calculateConsumption, both hold the same object.
            Boolean isAlgorithmPluggedIn = checkBOAlgorithm(measuringComponentType.getBusinessObject(),
                    BusinessObjectSystemEventLookup.constants.CALCULATE_SCALAR_CONSUMPTION);

            if (!isAlgorithmPluggedIn) {
                // The error is recorded through the inherited addError. No dispatch happens and
                // the flag keeps its current value.
                addError(MessageRepository.noScalarAlgoIsDefined());
            }
            else {
                // The executer carries both data objects into the dispatched algorithms and holds
                // their outcome afterwards.
                CalculateScalarConsumptionAlgorithmExecuter calculateScalarConsumptionAlgorithmExecuter = new CalculateScalarConsumptionAlgorithmExecuter(
                        calculateScalarConsumptionInputData, calculateScalarConsumptionInputOutputData);

                measuringComponentTypeId = measuringComponentType.getId();

                if (notNull(measuringComponentTypeId) && notNull(measuringComponentTypeId.getEntity())) {
                    // Runs the algorithms registered on the type entity for the scalar consumption
                    // event, with the executer and the scalar spot class.
                    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(measuringComponentTypeId.getEntity(),
                            BusinessObjectSystemEventLookup.constants.CALCULATE_SCALAR_CONSUMPTION,
                            calculateScalarConsumptionAlgorithmExecuter, CalculateScalarConsumptionAlgorithmSpot.class);
                    // Read only after dispatch returns. Unlike the interval variant, nothing is
                    // copied back into the input/output object here.
                    hasConsumptionExceededThreshold = calculateScalarConsumptionAlgorithmExecuter.getHasConsumptionExceededThreshold();
                }

            }
        }
    }

    /**
     * @param BusinessObject
     *            bo,
     * @param BusinessObjectSystemEventLookup
     *            boSystemEvent
     * @return Boolean The method checks if the BusinessObjectSystemEventLookup's algorithm is plugged in for the input BO and returns
     *         a boolean.
     */
    private Boolean checkBOAlgorithm(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {
        // bo is dereferenced unchecked, and the caller has already checked the type's business
        // object for null.
        BusinessObject_Id boId = bo.getId();

        if (notNull(boId) && notNull(boId.getEntity())) {
            // The schema info is looked up by the id value, and only once the id resolves to an
            // entity.
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());

            if (notNull(boInfo)) {
                return boInfo.hasAlgorithmFor(boSystemEvent);
            }
        }
        // Returned for a null id, an id without an entity, or no info found.
        return false;
    }
}

// End Of CalculateScalarConsumption_Impl
