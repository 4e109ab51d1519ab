/*
 * Implements the four-property result bundle with one private field per property. Setters store
 * references as given and getters return them unchanged, with no defaults, so each property is
 * null until set. For the list this means the object and its caller share one List instance.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.FactorClassLookup;

import java.util.List;

public class FactorBoRetrieveValueOutputData_Impl extends GenericBusinessComponent implements FactorBoRetrieveValueOutputData {

    /**
     * A Bool object, so the gap flag is null, not false, when no setter has run.
     */
    private Bool isFoundGap;
 
    private String charValueUsed;
 
    private FactorClassLookup factorClassUsed;
 
    /**
     * Holds the list reference itself. It stays null until setFactorValueList is called, and no
     * empty list is created in its place.
     */
    private List<FactorValues> factorValueList;

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#getCharValueUsed()
     */
    public String getCharValueUsed() {
        return charValueUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#setCharValueUsed(java.lang.String)
     */
    public void setCharValueUsed(String charValueUsed) {
        this.charValueUsed = charValueUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#getFactorClassUsed()
     */
    public FactorClassLookup getFactorClassUsed() {
        return factorClassUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#setFactorClassUsed(com.norritec.d1.api.lookup.FactorClassLookup)
     */
    public void setFactorClassUsed(FactorClassLookup factorClassUsed) {
        this.factorClassUsed = factorClassUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#getIsFoundGap()
     */
    public Bool getIsFoundGap() {
        return isFoundGap;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#setIsFoundGap(com.norritec.base.api.datatypes.Bool)
     */
    public void setIsFoundGap(Bool isFoundGap) {
        this.isFoundGap = isFoundGap;
    }


    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#getFactorValueList()
     */
    public List<FactorValues> getFactorValueList() {
        // Returns the stored list without copying, so adding or removing entries through the
        // result changes what later readers of this object see.
        return factorValueList;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData#setFactorValueList(java.util.List)
     */
    public void setFactorValueList(List<FactorValues> factorValueList) {
        // Keeps the caller's list, so entries the caller adds or removes afterwards also show
        // here. Passing null clears the property.
        this.factorValueList = factorValueList;
    }

}
