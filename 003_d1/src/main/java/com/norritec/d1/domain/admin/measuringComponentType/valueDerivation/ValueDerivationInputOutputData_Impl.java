/*
 * Mutable holder behind ValueDerivationInputOutputData. Setters and getters pass the name and list
 * straight through, so unset fields read as null.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;

import java.util.List;

public class ValueDerivationInputOutputData_Impl extends GenericBusinessComponent
        implements ValueDerivationInputOutputData {
    private String measurementBOName;
    /**
     * The list is kept by reference, so an algorithm that adds to the list returned by
     * getMeasurementList changes this object's state without calling the setter.
     */
    private List<BusinessObjectInstance> measurementList;

    public void setMeasurementBOName(String boName) {
        measurementBOName = boName;
    }

    public void setMeasurementList(List<BusinessObjectInstance> mList) {
        measurementList = mList;
    }

    public String getMeasurementBOName() {
        return measurementBOName;
    }

    public List<BusinessObjectInstance> getMeasurementList() {
        return measurementList;
    }

}
