/*
 * Reads seven positional soft parameters for the installation-history algorithm. Slots 0 and 1 are
 * required yes/no lookups, and slots 2 and 3 are unchecked strings. Slot 4 is a required string,
 * and slots 5 and 6 are optional yes/no lookups. The getters are final, so subclasses cannot
 * override this index mapping.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp_Gen  extends AbstractAlgorithmComponent
        implements CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp {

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
     * Only a null value is reported here. The string is not parsed, so any non-null text passes.
     */
    public final String getEstimationSuppressionActivityTypeBO() {
        String param = getSoftParameter(4);
        if (param == null) {
            reportRequiredParameter("estimationSuppressionActivityTypeBO", 4);
        }
        return param;
    }
    /**
     * Unlike slots 0 and 1, an unresolved value is not reported as required. It goes straight to
     * validateSoftLookup, and the getter may return null.
     */
    public final YesNoOptionLookup getEstimateOverIMDsInException() {
        String param = getSoftParameter(5);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("estimateOverIMDsInException", 5, value);
        return value;
    }
    public final YesNoOptionLookup getIgnoreDCEffectiveDateForHorizonEnd() {
        String param = getSoftParameter(6);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("ignoreDCEffectiveDateForHorizonEnd", 6, value);
        return value;
    }
    /**
     * The calls follow slot order 0 to 6. Each getter is called only for its reporting side
     * effects.
     */
    protected final void validateParameterTypes() {
        getCreateInitialMeasurement();
        getCreateToDoEntry();
        getToDoType();
        getToDoRole();
        getEstimationSuppressionActivityTypeBO();
        getEstimateOverIMDsInException();
        getIgnoreDCEffectiveDateForHorizonEnd();
    }
}
