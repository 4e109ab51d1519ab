package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract base for the factor characteristic entity. Every getter and DTO method here throws
 * UnsupportedOperationException. FactorCharacteristic_Impl adds nothing, so each method works only
 * once a subclass overrides it.
 */
@SuppressWarnings({ "all" })
public abstract class FactorCharacteristic_Gen extends AbstractBusinessEntity<FactorCharacteristic> {
    
    // The cast holds only when the runtime object implements FactorCharacteristic. Otherwise it
    // throws ClassCastException.
    protected FactorCharacteristic thisEntity() {
        return (FactorCharacteristic) this;
    }
    
    /**
     * Property getter for 'id'. This gets the Id property on the FactorCharacteristic.
     * 
     * @return FactorCharacteristic_Id
     */
    public FactorCharacteristic_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Characteristic Value'. This gets characteristicValue on the FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Ad hoc Characteristic Value'. This gets adhocCharacteristicValue on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Foreign Key Reference'. This gets characteristicValueForeignKey1 on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Characteristic Value Foreign Key 2'. This gets characteristicValueFK2 on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Characteristic Value Foreign Key 3'. This gets characteristicValueFK3 on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Characteristic Value Foreign Key 4'. This gets characteristicValueFk4 on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Characteristic Value Foreign Key 5'. This gets characteristicValueFK5 on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Property getter for 'Search Characteristic Value'. This gets searchCharacteristicValue on the
     * FactorCharacteristic.
     * 
     * @return String
     */
    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /*
     * Data transfer object setter for the entity
     */
    public void setDTO(FactorCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    // Throws until overridden. Callers such as change handlers that need a prior-state DTO depend
    // on the override.
    public FactorCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /*
     * Data transfer object setter for the entity
     */
    public void setDTO(DataTransferObject<FactorCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    // Throws until overridden. A persistence subclass must report which lists own this entity.
    public List<SimpleEntityList<FactorCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
}
