/*
 * Maps eight positional soft parameters for the scalar algorithm. Compared with the
 * installation-history component, slot 4 holds an extra optional yes/no lookup. This shifts the
 * required suppression activity type string to slot 5 and the two optional lookups to slots 6 and
 * 7. Lookups in slots 0 and 1 are reported when they do not resolve, and slots 2 and 3 are
 * returned untouched.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class CreateScalarInitialMeasurementAndToDoEntryAlgComp_Gen extends AbstractAlgorithmComponent
        implements CreateScalarInitialMeasurementAndToDoEntryAlgComp {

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
    /**
     * Slots 2 and 3 are read as plain strings with no required check, so a null value passes
     * straight through.
     */
    public final String getToDoType() {
        String param = getSoftParameter(2);
        return param;
    }
    public final String getToDoRole() {
        String param = getSoftParameter(3);
        return param;
    }
    /**
     * Optional flag: an unresolved value is only validated and never reported as required, so the
     * getter can return null.
     */
    public final YesNoOptionLookup getEvaluateInstallationEventOffPeriod() {
        String param = getSoftParameter(4);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("evaluateInstallationEventOffPeriod", 4, value);
        return value;
    }
    /**
     * This parameter is required in slot 5 here rather than slot 4. A null parameter is reported,
     * and any other string is returned without checks.
     */
    public final String getEstimationSuppressionActivityTypeBO() {
        String param = getSoftParameter(5);
        if (param == null) {
            reportRequiredParameter("estimationSuppressionActivityTypeBO", 5);
        }
        return param;
    }
    public final YesNoOptionLookup getEstimateOverIMDsInException() {
        String param = getSoftParameter(6);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("estimateOverIMDsInException", 6, value);
        return value;
    }
    public final YesNoOptionLookup getIgnoreDCEffectiveDateForHorizonEnd() {
        String param = getSoftParameter(7);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("ignoreDCEffectiveDateForHorizonEnd", 7, value);
        return value;
    }
    /**
     * Calls all eight getters in slot order and discards the results, so each required or
     * malformed parameter is reported during validation.
     */
    protected final void validateParameterTypes() {
        getCreateInitialMeasurement();
        getCreateToDoEntry();
        getToDoType();
        getToDoRole();
        getEvaluateInstallationEventOffPeriod();
        getEstimationSuppressionActivityTypeBO();
        getEstimateOverIMDsInException();
        getIgnoreDCEffectiveDateForHorizonEnd();
    }
}
