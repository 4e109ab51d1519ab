/*
 * Reads and checks the positional soft parameters of this algorithm component. Slots 0 and 1 are
 * converted to YesNoOptionLookup values and reported as required when they do not resolve. Slots 2
 * and 3 are returned as raw strings.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class CreateInitialMeasurementAndToDoEntryAlgComp_Gen extends AbstractAlgorithmComponent
        implements CreateInitialMeasurementAndToDoEntryAlgComp {

    /**
     * A parameter that does not resolve to a lookup is reported as required, and
     * validateSoftLookup still runs on the null value.
     */
    public final YesNoOptionLookup getCreateInitialMeasurement() {
        String param = getSoftParameter(0);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        if (value == null) {
            reportRequiredParameter("createInitialMeasurement", 0);
        }
        validateSoftLookup("createInitialMeasurement", 0, value);
        return value;
    }
    public final YesNoOptionLookup getCreateToDoEntry() {
        String param = getSoftParameter(1);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        if (value == null) {
            reportRequiredParameter("createToDoEntry", 1);
        }
        validateSoftLookup("createToDoEntry", 1, value);
        return value;
    }
    public final String getToDoType() {
        String param = getSoftParameter(2);
        return param;
    }
    public final String getToDoRole() {
        String param = getSoftParameter(3);
        return param;
    }
    /**
     * Calls each getter once so that each missing or invalid parameter is reported. The returned
     * values are discarded.
     */
    protected final void validateParameterTypes() {
        getCreateInitialMeasurement();
        getCreateToDoEntry();
        getToDoType();
        getToDoRole();
    }
}
