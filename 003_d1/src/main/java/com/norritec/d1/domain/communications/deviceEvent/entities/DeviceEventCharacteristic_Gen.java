package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * A device event characteristic stores the characteristic information for a device.
 */
public abstract class DeviceEventCharacteristic_Gen extends AbstractBusinessEntity<DeviceEventCharacteristic> {

    /**
     * The cast holds only for subclasses that also implement DeviceEventCharacteristic, as
     * DeviceEventCharacteristic_Per does. For any other subclass it throws ClassCastException.
     */
    protected DeviceEventCharacteristic thisEntity() {
        return (DeviceEventCharacteristic) this;
    }

    /**
     * Returns the ID of the entity.
     */
    public DeviceEventCharacteristic_Id getId() {
        // The bodies in this class only throw. DeviceEventCharacteristic_Per overrides this
        // method, the property getters, getDTO, the generic setDTO and getOwningLists with
        // field-backed versions.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Value' property.
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Adhoc Value' property.
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Value Foreign Key 1' property.
     */
    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Characteristic Value FK2' property.
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Characteristic Value FK3' property.
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Characteristic Value FK4' property.
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Characteristic Value FK5' property.
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the 'Search Characteristic Value' property.
     */
    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Passes the data from the DTO into the database.
     */
    public void setDTO(DeviceEventCharacteristic_DTO dto) {
        // This is an overload of the generic setDTO below, not an override of it. Java picks
        // between the two by the argument's compile-time type.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceEventCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Set the values from the DTO to the entity fields. Cast the DTO to a
     * subclass to see the available setters.
     */
    public void setDTO(DataTransferObject<DeviceEventCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * DeviceEventCharacteristic_Per overrides this with a final version, so no further subclass
     * can change the owning lists.
     */
    public List<SimpleEntityList<DeviceEventCharacteristic>> getOwningLists() {
    	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
