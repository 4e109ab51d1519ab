/*
 * Carries a detached copy of a device-equipment's non-key values and its version between an entity
 * and the code that reads or edits it. The key sits in the base class and is read back through
 * getId. newEntity and fetchMeasuringComponent turn the DTO back into entities.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

public class DeviceEquipment_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<DeviceEquipment> implements com.norritec.base.api.Versioned {
    // Fields
    private String comments;
    private BigDecimal equipmentCount;
    private DateTime removalDateTime;
    private String businessObjectDataArea;
    private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId;
    private long version;

    /**
     * Strings default to empty and the count to zero, so only removalDateTime and
     * measuringComponentId start null; version starts at 0 by Java default.
     */
    public DeviceEquipment_DTO() {
        comments = "";
        equipmentCount = com.ibm.icu.math.BigDecimal.ZERO;
        removalDateTime = null;
        businessObjectDataArea = "";
    }

    public String entityName() {
        return "deviceEquipment";
    }

    @Override
    public DeviceEquipment_Id getId() {
        // The cast holds only while the base class stores a DeviceEquipment_Id.
        return (DeviceEquipment_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        // The only setter that transforms its input: the value is passed through
        // modifyVarCharString with the column limit of 254, while every other setter stores its
        // argument as given.
        this.comments = modifyVarCharString("comments", value, 254);
    }

    public BigDecimal getEquipmentCount() {
        return equipmentCount;
    }

    public void setEquipmentCount(BigDecimal value) {
        this.equipmentCount = value;
    }

    public DateTime getRemovalDateTime() {
        return removalDateTime;
    }

    public void setRemovalDateTime(DateTime value) {
        this.removalDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
        return measuringComponentId;
    }

    public void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id theValue) {
        this.measuringComponentId = theValue;
    }

    /**
     * Returns null both when no id is set and when the id reports isNull, such as a NULL sentinel;
     * otherwise the entity is loaded through the id.
     */
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent() {
        com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id id = getMeasuringComponentId();

        if (id != null && !id.isNull()) {
            return (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)id.getEntity();
        } else {
            return null;
        }
    }

    @Override
    public DeviceEquipment newEntity() {
        return (DeviceEquipment) abstractNewEntity();
    }
}
