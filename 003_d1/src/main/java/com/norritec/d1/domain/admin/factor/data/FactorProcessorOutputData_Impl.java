/*
 * Implements the four-property result bundle with plain private fields. Setters store references
 * as given and getters return them unchanged, with no validation or defaults, so each property is
 * null until set. The list in particular is shared between this object and whoever set or reads
 * it.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.FactorClassLookup;

import java.util.List;

public class FactorProcessorOutputData_Impl extends GenericBusinessComponent implements FactorProcessorOutputData {

    /**
     * A Bool object, so the flag reads null, not false, until setFoundGap is called.
     */
    private Bool foundGap;
 
    private FactorClassLookup factorClassUsed;
 
    private String characteristicValueUsed;
 
    /**
     * Holds the list reference itself. It stays null until setFactorValues runs, and no empty list
     * is supplied.
     */
    private List<FactorValues> factorValues;

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#getCharacteristicValueUsed()
     */
    public String getCharacteristicValueUsed() {
        return characteristicValueUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#setCharacteristicValueUsed(java.lang.String)
     */
    public void setCharacteristicValueUsed(String characteristicValueUsed) {
        this.characteristicValueUsed = characteristicValueUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#getFactorValues()
     */
    public List<FactorValues> getFactorValues() {
        // Returns the stored list without copying, so changes made through the result alter what
        // later readers of this object see.
        return factorValues;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#setFactorValues(java.util.List)
     */
    public void setFactorValues(List<FactorValues> factorValues) {
        // Keeps the caller's list rather than a copy, so the caller's later additions or removals
        // also appear here. Passing null clears the property.
        this.factorValues = factorValues;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#getFoundGap()
     */
    public Bool getFoundGap() {
        return foundGap;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#setFoundGap(com.norritec.base.api.datatypes.Bool)
     */
    public void setFoundGap(Bool foundGap) {
        // Stores the caller's Bool object, with null kept as null.
        this.foundGap = foundGap;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#getFactorClassUsed()
     */
    public FactorClassLookup getFactorClassUsed() {
        return factorClassUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData#setFactorClassUsed(com.norritec.d1.api.lookup.FactorClassLookup)
     */
    public void setFactorClassUsed(FactorClassLookup factorClassUsed) {
        this.factorClassUsed = factorClassUsed;
    }

}
