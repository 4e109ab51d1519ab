/*
 * Computes interval-read consumption for the measuring component carried in the input data by
 * running the CALCULATE_INTERVAL_CONSUMPTION business object algorithms configured on that
 * component's measuring component type. calculateConsumption walks from the input data to the
 * component, its type and the type's business object, then hands off to
 * validateMeasuringComponentTypeBoAlgorithm. That method first asks checkBOAlgorithm whether any
 * algorithm is plugged in for the event. If one is, it builds an executer around both data
 * objects, lets the dispatcher run the algorithms, and reads back the consumption and interval
 * list. The component, type and result pass between the methods through instance fields, not
 * through parameters or return values.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionAlgorithmSpot;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * CalculateIntervalConsumption
 * This is the BC (BusinessComponent) implementation used to calculate the consumption for interval reads. This algorithm invokes
 * BOA CALCULATE_INTERVAL_CONSUMPTION to calculate consumption using configured formulas or through algorithm.
 */
public class CalculateIntervalConsumption_Impl extends GenericBusinessComponent implements CalculateIntervalConsumption {

    private MeasuringComponent measuringComponent = null;
    /**
     * Set by calculateConsumption and read again inside validateMeasuringComponentTypeBoAlgorithm
     * to get the type id for dispatch, so the helper depends on calculateConsumption having filled
     * this field first.
     */
    private MeasuringComponentType measuringComponentType = null;

    /**
     * Replaced only after the algorithms have run, so on a fresh instance a call that stops at a
     * null check or finds no plugged-in algorithm returns zero.
     */
    private BigDecimal consumption = BigDecimal.ZERO;

    /**
     * @param CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData
     * @param CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData
     * @return BigDecimal consumption
     */

    @Override
    public BigDecimal calculateConsumption(CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData,
            CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData) {

        // Validate Data
        if (notNull(calculateIntervalConsumptionInputData)) {
            // Each link from the input data to the component, its type and the type's business
            // object is checked in turn. If any link is null, no algorithm runs and the method
            // falls through to return the current consumption field.
            measuringComponent = calculateIntervalConsumptionInputData.getMeasuringComponent();
            if (notNull(measuringComponent)) {
                measuringComponentType = measuringComponent.getMeasuringComponentType();
                if (notNull(measuringComponentType) && notNull(measuringComponentType.getBusinessObject())) {
                    // Check if a BO algorithm is defined for any of the CALCULATE_INTERVAL_CONSUMPTION events.
                    validateMeasuringComponentTypeBoAlgorithm(measuringComponentType.getBusinessObject(),
                            calculateIntervalConsumptionInputData, calculateIntervalConsumptionInputOutputData);
                }
            }
        }
        // The result comes from the field that the helper fills, not from a value the helper
        // returns.
        return consumption;
    }

    /**
     * @param BusinessObject
     *            measurementTypeBo
     */
    private void validateMeasuringComponentTypeBoAlgorithm(BusinessObject measurementTypeBo,
            CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData,
            CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData) {

        MeasuringComponentType_Id measuringComponentTypeId = null;
        if (notNull(measurementTypeBo)) {
            // The answer is false when the business object id or its entity is null, or when no
            // cached info is found, so those cases are reported as a missing algorithm.
            Boolean isAlgorithmPluggedIn = checkBOAlgorithm(measurementTypeBo,
                    BusinessObjectSystemEventLookup.constants.CALCULATE_INTERVAL_CONSUMPTION);

            if (!isAlgorithmPluggedIn) {
                // The error is recorded through the inherited addError. Nothing is dispatched and
                // the consumption field is left as it was.
                addError(MessageRepository.noIntervalAlgoIsDefined());
            }

            else {
                // The executer holds both data objects, so the dispatched algorithms can read the
                // input and leave results to be collected after the run.
                CalculateIntervalConsumptionAlgorithmExecuter calculateIntervalConsumptionAlgorithmexecuter = new CalculateIntervalConsumptionAlgorithmExecuter(
                        calculateIntervalConsumptionInputData, calculateIntervalConsumptionInputOutputData);

                // The id comes from the measuringComponentType field set by calculateConsumption,
                // not from measurementTypeBo, so dispatch targets the type entity itself.
                measuringComponentTypeId = measuringComponentType.getId();
                if (notNull(measuringComponentTypeId) && notNull(measuringComponentTypeId.getEntity())) {
                    // Runs the algorithms registered on the type entity for the interval
                    // consumption event, passing the executer and the spot class for that event.
                    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(measuringComponentTypeId.getEntity(),
                            BusinessObjectSystemEventLookup.constants.CALCULATE_INTERVAL_CONSUMPTION,
                            calculateIntervalConsumptionAlgorithmexecuter, CalculateIntervalConsumptionAlgorithmSpot.class);
                    // Read only after dispatch returns, because the algorithms fill the executer's
                    // consumption during the run.
                    consumption = calculateIntervalConsumptionAlgorithmexecuter.getConsumption();

                    // Copies the interval list from the executer's input/output data into the
                    // caller's object, so the caller can read the interval list left by the
                    // algorithms.
                    calculateIntervalConsumptionInputOutputData.setIntervalListData(calculateIntervalConsumptionAlgorithmexecuter
                            .getCalculateIntervalConsumptionInputOutputData().getIntervalListData());
                }
            }
        }
    }

    /**
     * @param BusinessObject
     *            bo,
     * @param BusinessObjectSystemEventLookup
     *            boSystemEvent
     * @return Boolean The method checks if the BusinessObjectSystemEventLookup's
     *         algorithm is plugged in for the input BO and returns a boolean.
     */
    private Boolean checkBOAlgorithm(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {
        // bo is dereferenced without a check here, and the only caller checks it for null first.
        BusinessObject_Id boId = bo.getId();

        if (notNull(boId) && notNull(boId.getEntity())) {
            // The cache lookup is keyed by the raw id value. It is reached only when the id
            // resolves to an entity.
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());

            if (notNull(boInfo)) {
                // True only when the business object's schema info lists an algorithm for the
                // given system event.
                return boInfo.hasAlgorithmFor(boSystemEvent);
            }
        }
        // Covers a null id, an id with no entity, and a missing info object.
        return false;
    }
}

// End Of CalculateIntervalConsumption_Impl
