/*
 * Hibernate type for DeviceConfigurationType_POJO_Id: returnedClass names the Java class, and
 * getId wraps each raw string value in that id.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DeviceConfigurationType_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return DeviceConfigurationType_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new DeviceConfigurationType_POJO_Id(value);
    }

}
