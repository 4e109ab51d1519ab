/*
 * Declares a four-property result bundle: the characteristic value used, the factor values list, a
 * gap flag and the factor class used. The property types match FactorBoRetrieveValueOutputData
 * under different names, such as getFoundGap for getIsFoundGap and getFactorValues for
 * getFactorValueList.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FactorClassLookup;

import java.util.List;

public interface FactorProcessorOutputData extends BusinessComponent {
    static public class Factory {
        static public FactorProcessorOutputData newInstance() {
            return SessionHolder.getSession().getBusinessComponent(FactorProcessorOutputData.class);
        }
    }

    String getCharacteristicValueUsed();

    void setCharacteristicValueUsed(String characteristicValueUsed);

    /**
     * Each list element is a FactorValues entry.
     */
    List<FactorValues> getFactorValues();

    void setFactorValues(List<FactorValues> factorValues);

    Bool getFoundGap();

    void setFoundGap(Bool foundGap);

    FactorClassLookup getFactorClassUsed();

    void setFactorClassUsed(FactorClassLookup factorClassUsed);

}
