/*
 * Reads two positional soft parameters: slot 0 as a required ImdTypeLookup and slot 1 as an
 * optional YesNoOptionLookup. validateParameterTypes touches both so that configuration errors
 * surface.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp_Gen extends AbstractAlgorithmComponent
        implements CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp {

    /**
     * Slot 0 here holds an ImdTypeLookup, not a yes/no flag, so the slot numbering differs from
     * the sibling components.
     */
    public final ImdTypeLookup getImdType() {
        String param = getSoftParameter(0);
        ImdTypeLookup value = LookupHelper.getLookupInstance(ImdTypeLookup.class, param);
        if (value == null) {
            reportRequiredParameter("imdType", 0);
        }
        validateSoftLookup("imdType", 0, value);
        return value;
    }

    /**
     * A missing value is not reported as required, so this getter may return null.
     */
    public final YesNoOptionLookup getEstimateOverIMDsInException() {
        String param = getSoftParameter(1);
        YesNoOptionLookup value = LookupHelper.getLookupInstance(YesNoOptionLookup.class, param);
        validateSoftLookup("estimateOverIMDsInException", 1, value);
        return value;
    }
    protected final void validateParameterTypes() {
        getImdType();
        getEstimateOverIMDsInException();
    }
}
