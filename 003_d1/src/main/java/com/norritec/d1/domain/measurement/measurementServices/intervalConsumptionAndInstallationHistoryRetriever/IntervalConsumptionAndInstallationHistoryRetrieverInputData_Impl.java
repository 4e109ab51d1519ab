/*
 * Plain holder for the retrieval input. Each getter returns exactly the reference last passed to
 * its setter, with no validation, copying or defaults, so unset values stay null.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

public class IntervalConsumptionAndInstallationHistoryRetrieverInputData_Impl extends GenericBusinessComponent implements IntervalConsumptionAndInstallationHistoryRetrieverInputData {

    /**
     * Backs the ConsumptionRetrieverInputData getter and setter.
     */
    private ConsumptionRetrieverInputData crInputData;
    /**
     * Backs the MCFilterMeasuringComponentType accessors, although its name is shorter than
     * theirs.
     */
    private MeasuringComponentType measuringComponentType;
    private UomTouSqiData mcFilterUomTouSqi;
    private TimeInterval mcFilterSPI;
    /**
     * Held as the framework Bool type rather than a primitive, so it can remain unset.
     */
    private Bool suppressInstallationHistoryOutput;

    public Bool getSuppressInstallationHistoryOutput() {
        return suppressInstallationHistoryOutput;
    }

    public void setSuppressInstallationHistoryOutput(Bool suppressInstallationHistoryOutput) {
        this.suppressInstallationHistoryOutput = suppressInstallationHistoryOutput;
    }

    public ConsumptionRetrieverInputData getConsumptionRetrieverInputData() {
        return crInputData;
    }

    public void setConsumptionRetrieverInputData(ConsumptionRetrieverInputData crInputData) {
        this.crInputData = crInputData;
    }

    public MeasuringComponentType getMCFilterMeasuringComponentType() {
        return measuringComponentType;
    }

    public void setMCFilterMeasuringComponentType(MeasuringComponentType measuringComponentType) {
        this.measuringComponentType = measuringComponentType;
    }

    public UomTouSqiData getMCFilterUomTouSqi() {
        return mcFilterUomTouSqi;
    }

    public void setMCFilterUomTouSqi(UomTouSqiData mcFilterUomTouSqi) {
        this.mcFilterUomTouSqi = mcFilterUomTouSqi;
    }

    public TimeInterval getMCFilterSPI() {
        return mcFilterSPI;
    }

    public void setMCFilterSPI(TimeInterval mcFilterSPI) {
        this.mcFilterSPI = mcFilterSPI;
    }
}
