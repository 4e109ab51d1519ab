/*
 * Declares the result bundle as four get/set pairs: the characteristic value used, the factor
 * class used, a gap flag and a list of FactorValues. Instances come from the nested Factory
 * through the current session.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FactorClassLookup;

import java.util.List;

public interface FactorBoRetrieveValueOutputData extends BusinessComponent {
    static public class Factory {
        static public FactorBoRetrieveValueOutputData newInstance() {
            return SessionHolder.getSession().getBusinessComponent(FactorBoRetrieveValueOutputData.class);
        }
    }

    String getCharValueUsed();

    void setCharValueUsed(String charValueUsed);

    FactorClassLookup getFactorClassUsed();

    void setFactorClassUsed(FactorClassLookup factorClassUsed);

    Bool getIsFoundGap();

    void setIsFoundGap(Bool isFoundGap);

    /**
     * The list's element type is FactorValues.
     */
    List<FactorValues> getFactorValueList();

    void setFactorValueList(List<FactorValues> factorValueList);

}
