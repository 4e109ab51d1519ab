package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 *
 * User Type class for Hibernate mapping of <a href="DeviceType_POJO_Id.html">DeviceType_POJO_Id</a>.
 * 
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO_Id DeviceType_POJO_Id for documentation
 *
 */
public class DeviceType_POJO_IdType extends HibernatePOJOStringIdType {
    /**
     * Returns the class returned by the nullSafeGet method. It returns
     * the DeviceType_POJO_Id class.
     */
    public Class returnedClass() {
        // Must match the class built in getId below.
        return DeviceType_POJO_Id.class;
    }
 
    protected HibernatePOJOStringId getId( String value ){
        // Wraps each raw column value in a DeviceType_POJO_Id.
        return new DeviceType_POJO_Id( value );  
    }
}
