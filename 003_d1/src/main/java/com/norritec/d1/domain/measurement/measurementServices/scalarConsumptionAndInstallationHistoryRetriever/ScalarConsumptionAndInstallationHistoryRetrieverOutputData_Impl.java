/*
 * Carries the result of the retrieval: a UomTouSqiData value, a list of scalar consumption entries
 * and a list of measuring component installations. Each setter stores the given reference as is
 * and each getter returns it. The lists are therefore shared with the caller rather than copied,
 * and they read as null until set.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

public class ScalarConsumptionAndInstallationHistoryRetrieverOutputData_Impl extends GenericBusinessComponent implements ScalarConsumptionAndInstallationHistoryRetrieverOutputData {

  // BEGIN_CLASS_BODY

    private UomTouSqiData uomTouSqi;
    private List<ScalarConsumptionData> scalarConsumptionList;
    private List<MeasuringComponentInstallationData> mcInstallationList;
    
    
    @Override
    public UomTouSqiData getUomTouSqi() {
        return this.uomTouSqi;
    }

    @Override
    public void setUomTouSqi(UomTouSqiData uomTouSqi) {
        this.uomTouSqi = uomTouSqi;
    }


    @Override
    public List<ScalarConsumptionData> getScalarConsumptionList() {
        return this.scalarConsumptionList;        
    }

    @Override
    public void setScalarConsumptionList(List<ScalarConsumptionData> usageList) {
        // The parameter is named usageList but fills scalarConsumptionList, and a later change to
        // the passed list is visible to every reader of this object.
        this.scalarConsumptionList = usageList;
    }

    @Override
    public List<MeasuringComponentInstallationData> getMeasuringComponentInstallationList() {
        return this.mcInstallationList;
    }

    @Override
    public void setMeasuringComponentInstallationList(List<MeasuringComponentInstallationData> mcInstallationList) {
        this.mcInstallationList = mcInstallationList;
    }
  // END_CLASS_BODY

}
