/*
 * String-valued identifier of a device configuration type in POJO form. Beyond the string passed
 * to the base class, it supplies a column name, a field size of 30, an entity name and a simple id
 * class name.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class DeviceConfigurationType_POJO_Id extends HibernatePOJOStringId {

    /**
     * The same value is returned by fieldSize().
     */
    public static final int FIELD_SIZE = 30;

    public DeviceConfigurationType_POJO_Id(String deviceConfigurationType) {
        super(deviceConfigurationType);
    }

    public String getFieldName() {
        return "DEVICE_CONFIG_TYPE_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "deviceConfigurationType";
    }

    public String getSimpleIdClassName() {
        return "DeviceConfigurationType_Id";
    }

}
