package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * ID Class for Hibernate mapping of <a href="DeviceType.html">DeviceType</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType DeviceType for documentation
 */
public class DeviceType_POJO_Id extends HibernatePOJOStringId {

    /**
     * Constructor for DeviceType_POJO_Id.
     */
    public DeviceType_POJO_Id (String deviceType) {
        super(deviceType);
    }

    public String getFieldName() {
        // Must match DeviceType_Id.getFieldName.
        return "DEVICE_TYPE_CD";
    }

    public static final int FIELD_SIZE = 30;

    public int fieldSize(){
        // Hard-coded as 30 and must match FIELD_SIZE and DeviceType_Id's size.
        return 30;
    }

    public String getEntityName() {
        return "deviceType";
    }

    public String getSimpleIdClassName() {
        // Simple name of the entity-side id class; it must change if that class is renamed.
        return "DeviceType_Id";
    }
}
