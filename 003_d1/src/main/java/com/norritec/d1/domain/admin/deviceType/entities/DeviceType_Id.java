/*
 * Identifies a DeviceType by its string code, handing the code to StringId and supplying the
 * column name, entity name, 30-character size and Hibernate user type that the base class uses to
 * map it.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * ID Class for <a href="DeviceType.html">DeviceType</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType DeviceType for documentation
 */
public class DeviceType_Id extends StringId<DeviceType> {
    /**
     * Constructor for DeviceType_Id.
     */
    public DeviceType_Id (String deviceType) {
        super(deviceType);
    }

    public DeviceType_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "DEVICE_TYPE_CD";
    }

    public String getEntityName() {
        return "deviceType";
    }

    /**
     * Kept equal to the literal returned by fieldSize(), so both must change together if the
     * column width changes.
     */
    public static final int FIELD_SIZE = 30;

    /** The field size is 30. */
    public int fieldSize(){
        return 30;
    }

    public static final DeviceType_Id NULL = new DeviceType_Id("");

    /**
     * StringIdType is the Hibernate type used to read and write this id's column.
     */
    protected Class getUserTypeClass(){
        return StringIdType.class;
    }

    protected boolean isVarChar(){
        return true;
    }

    public Class<DeviceType> getEntityInterface() {
      return DeviceType.class;
    }
}
