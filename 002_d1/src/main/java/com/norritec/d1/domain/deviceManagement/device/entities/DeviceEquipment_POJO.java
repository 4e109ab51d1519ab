/*
 * Plain mutable holder for a device-equipment row keyed by DeviceEquipment_POJO_Id. Every setter
 * stores its argument as given, with no length limits or defaults. Unlike the DTO, fields
 * therefore start null and version starts at 0. The key and the measuring component reference use
 * POJO id types rather than the entity ids.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

public class DeviceEquipment_POJO {

    private String comments;
    private com.ibm.icu.math.BigDecimal equipmentCount;
    private com.norritec.base.api.datatypes.DateTime removalDateTime;
    private String businessObjectDataArea;
    private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id measuringComponentId;
    private com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_POJO_Id id;

    /**
     * Public, so it can be set directly as well as through setVersion.
     */
    public long version;

    public com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_POJO_Id getId() {
        return id;
     }

    public void setId(com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_POJO_Id newId) {
        this.id = newId;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public BigDecimal getEquipmentCount() {
        return this.equipmentCount;
    }

    public void setEquipmentCount(BigDecimal value) {
        this.equipmentCount = value;
    }

    public DateTime getRemovalDateTime() {
        return this.removalDateTime;
    }

    public void setRemovalDateTime(DateTime value) {
        this.removalDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id getMeasuringComponentId() {
        return measuringComponentId;
     }

    public void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id newId) {
        this.measuringComponentId = newId;
    }

    public long getVersion() {
        return version;
     }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires id to be set; with id null this throws NullPointerException.
        return "Entity: " + this.id.toString();
    }
}
