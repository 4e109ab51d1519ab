package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 *
 * This class represents the identity of a Device business entity.
 *
 */
public class Device_Id extends StringId<Device> {
    /**
     * The id field length.
     */
    public static final int FIELD_SIZE = 12;
    /**
     * A null system reference.
     */
    public static final Device_Id NULL = new Device_Id("");

    /**
     * Instantiate an Id with the given id value string.
     */
    
    public Device_Id(String deviceId) {
        // Id values are at most FIELD_SIZE, that is 12, characters, as reported by fieldSize.
        super(deviceId);
    }

    /**
     * Instantiate an Id with the given value pairs.
     */
    
    public Device_Id(Map valuePairs) {
        super(valuePairs);
    }

    /**
     * Get the field name.
     */
    public String getFieldName() {
        // Field name for the id. It is distinct from the entity name "device" below.
        return "D1_DEVICE_ID";
    }

    /**
     * Get the entity name
     */
    public String getEntityName() {
        // Must match the entity name that Device_DTO.entityName returns.
        return "device";
    }

    /**
     * Get the field size.
     */
    public int fieldSize() {
        return FIELD_SIZE;
    }

    /**
     * Get the user type class of the Id.
     */
    protected Class getUserTypeClass() {
        // The id is persisted through StringIdType.
        return StringIdType.class;
    }

    /**
     * Returns the Entity Interface class type, Device.
     */
    public Class<Device> getEntityInterface() {
        return Device.class;
    }
}
