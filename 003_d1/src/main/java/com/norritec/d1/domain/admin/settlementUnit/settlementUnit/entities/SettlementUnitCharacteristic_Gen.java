package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * The generated superclass for the {@link SettlementUnitCharacteristic} business entity.
 * The methods in this class are to be overridden by the generated persistence code.
 * 
 */
public abstract class SettlementUnitCharacteristic_Gen extends AbstractBusinessEntity<SettlementUnitCharacteristic> {

    // The entity is specified and cast here so instance methods may refer to it.
    protected SettlementUnitCharacteristic thisEntity() {
        // This cast works only when the runtime object also implements
        // SettlementUnitCharacteristic, as SettlementUnitCharacteristic_Per does. Any other
        // subclass makes it throw ClassCastException.
        return (SettlementUnitCharacteristic) this;
    }

    /**
     * Returns the {@link SettlementUnitCharacteristic}'s ID.
     *  
     */
    public SettlementUnitCharacteristic_Id getId() {
        // Every member of this class throws until a subclass overrides it. A subclass that skips a
        // member compiles fine but fails when that member is called.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Characteristic Value Foreign Key 1" (characteristicValueForeignKey1) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValueForeignKey1() {
        // Property names are spelled differently from one another (ForeignKey1, FK2, Fk4, FK5).
        // Each spelling must match exactly across the entity, POJO and DTO accessors.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Characteristic Value Foreign Key 2" (characteristicValueFK2) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Characteristic Value Foreign Key 5" (characteristicValueFK5) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Characteristic Value" (characteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Adhoc Characteristic Value" (adhocCharacteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Search Characteristic Value" (searchCharacteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "Characteristic value Foreign key 3" (characteristicValueFK3) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the "characteristic Value Foreign Key 4" (characteristicValueFk4) property.
     * @return A <code>java.lang.String</code> representing the property value.
     *  
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Updates the BO from the given most derived DTO.
     *  
     */
    public void setDTO(SettlementUnitCharacteristic_DTO lowestDto) {
        // Java picks between the two setDTO overloads by the argument's static type. Passing a
        // SettlementUnitCharacteristic_DTO variable selects this one, not the DataTransferObject
        // version.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the DTO for this {@link SettlementUnitCharacteristic}.
     */
    @Override
    public SettlementUnitCharacteristic_DTO getDTO() {
        // The returned DTO is expected to carry the id, all eight value properties and the
        // version.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Updates the BO using the provided {@link DataTransferObject}.
     * @param dto The passed in DTO should be the lowest (most derived) DTO possible.
     *  
     */
    public void setDTO(DataTransferObject<SettlementUnitCharacteristic> dto) {
        // Passing a less derived DTO than SettlementUnitCharacteristic_DTO does not fit the cast
        // done when values are applied.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * List the owning {@link SimpleEntityList}(s) of this child.
     * The returned {@link List} may contain either {@link SettlementUnitCharacteristics}.
     * @return A Java {@link List} which contains {@link SimpleEntityList} instances. The order of the
     * list has no particular meaning.
     * 
     */
    public List<SimpleEntityList<SettlementUnitCharacteristic>> getOwningLists() {
        // Callers must not rely on the order of the lists or on their number. The persistent
        // subclass returns either zero lists or one.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
