/*
 * Abstract base for the device-equipment entity class. Every accessor, both setDTO overloads,
 * getDTO and getOwningLists throw UnsupportedOperationException. A working entity therefore needs
 * a subclass that overrides each of them. Only thisEntity has a real body.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;

import java.util.List;

public abstract class DeviceEquipment_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<DeviceEquipment> {

    /**
     * The cast succeeds only when the runtime object also implements DeviceEquipment; otherwise it
     * throws ClassCastException.
     */
    protected DeviceEquipment thisEntity() {
        return (DeviceEquipment)this;
    }

    // Override method - must be overridden by persistence code
    public DeviceEquipment_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getComments() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigDecimal getEquipmentCount() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getRemovalDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Java picks this typed overload over the generic setDTO below whenever the argument's static
     * type is DeviceEquipment_DTO, so a subclass must override both to cover every call.
     */
    public void setDTO(DeviceEquipment_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Override method - modifies the return type.
    @Override 
    public DeviceEquipment_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(com.norritec.base.api.DataTransferObject<DeviceEquipment> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Throws like the other members; until it is overridden, the entity cannot report which lists
     * own it.
     */
    public List<SimpleEntityList<DeviceEquipment>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
