/*
 * Holds the inputs for a scalar consumption and installation history retrieval as one mutable
 * bean. It carries a consumption-retriever input block, a measurement, a measuring component type
 * filter, a UomTouSqiData filter and a Bool switch for meter exchanges across measuring component
 * types. Callers fill it through the setters before passing it on, and readers get back exactly
 * the references that were stored. No field is checked, defaulted or copied, so any value never
 * set reads as null.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

public class ScalarConsumptionAndInstallationHistoryRetrieverInputData_Impl extends GenericBusinessComponent implements ScalarConsumptionAndInstallationHistoryRetrieverInputData {

  // BEGIN_CLASS_BODY
    private ConsumptionRetrieverInputData crInputData;
    /**
     * Null until setMeasurement is called; nothing in this class requires it to be set before the
     * object is read.
     */
    private Measurement measurement;
    /**
     * Read through getMCFilterMeasuringComponentType and written through
     * setMCFilterMeasuringComponentType, so the field name and the accessor names differ although
     * they refer to the same value.
     */
    private MeasuringComponentType measuringComponentType;
    /**
     * Set through setMCFilterUomTouSqi, whose parameter is named uomTouSqi. The stored reference
     * is shared with the caller, so later changes to that object show through the getter.
     */
    private UomTouSqiData mcFilterUomTouSqi;
    /**
     * Held as the platform Bool type rather than a Java boolean, so an unset flag reads as null
     * and not as false, and readers must handle that case themselves.
     */
    private Bool includeMeterExchangeForDifferentMCType;
    
       
    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#getIncludeMeterExchangeForDifferentMCType()
     */
    @Override
    public Bool getIncludeMeterExchangeForDifferentMCType() {
        return this.includeMeterExchangeForDifferentMCType;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#setIncludeMeterExchangeForDifferentMCType(com.norritec.base.api.datatypes.Bool)
     */
    @Override
    public void setIncludeMeterExchangeForDifferentMCType(Bool includeMeterExchangeForDifferentMCType) {
        this.includeMeterExchangeForDifferentMCType = includeMeterExchangeForDifferentMCType;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#getConsumptionRetrieverInputData()
     */
    @Override
    public ConsumptionRetrieverInputData getConsumptionRetrieverInputData() {
        // Returns the same ConsumptionRetrieverInputData instance that was passed to the setter,
        // or null if none was set.
        return this.crInputData;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#setConsumptionRetrieverInputData(com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData)
     */
    @Override
    public void setConsumptionRetrieverInputData(ConsumptionRetrieverInputData crInputData) {
        this.crInputData = crInputData;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#getMeasurement()
     */
    @Override
    public Measurement getMeasurement() {
        return this.measurement;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#setMeasurement(com.norritec.d1.domain.measurement.measurement.entities.Measurement)
     */
    @Override
    public void setMeasurement(Measurement measurement) {
        this.measurement = measurement;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#getMCFilterMeasuringComponentType()
     */
    @Override
    public MeasuringComponentType getMCFilterMeasuringComponentType() {
        return this.measuringComponentType;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#setMCFilterMeasuringComponentType(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType)
     */
    @Override
    public void setMCFilterMeasuringComponentType(MeasuringComponentType measuringComponentType) {
        // Overwrites any earlier filter value, and passing null clears it.
        this.measuringComponentType = measuringComponentType;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#getMCFilterUomTouSqi()
     */
    @Override
    public UomTouSqiData getMCFilterUomTouSqi() {
        return this.mcFilterUomTouSqi;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData#setMCFilterUomTouSqi(com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData)
     */
    @Override
    public void setMCFilterUomTouSqi(UomTouSqiData uomTouSqi) {
        this.mcFilterUomTouSqi = uomTouSqi;
    }

  // END_CLASS_BODY

}
