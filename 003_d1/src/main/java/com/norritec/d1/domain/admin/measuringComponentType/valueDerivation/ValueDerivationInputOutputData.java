/*
 * Carries the data that value derivation algorithms read and update: a measurement business object
 * name and a list of measurement instances. The executer passes one such object through its
 * algorithms in turn and returns whatever the last one handed back.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface ValueDerivationInputOutputData extends BusinessComponent {
    void setMeasurementBOName(String boName);

    void setMeasurementList(List<BusinessObjectInstance> measurementList);

    String getMeasurementBOName();

    List<BusinessObjectInstance> getMeasurementList();

    public static class Factory {
        public static ValueDerivationInputOutputData newInstance() {
            return (ValueDerivationInputOutputData) SessionHolder.getSession()
                    .getBusinessComponent(ValueDerivationInputOutputData.class);
        }
    }
}
