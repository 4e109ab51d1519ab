/*
 * Carries a DeviceTypeValidServiceProvider's version between layers. The composite id is kept by
 * the base class and read back with a cast, and newEntity builds the matching entity through the
 * base class.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *
 *DTO for entity DeviceTypeValidServiceProvider.
 */
public class DeviceTypeValidServiceProvider_DTO extends AbstractDataTransferObject<DeviceTypeValidServiceProvider> implements Versioned {
	/**Entity DeviceTypeValidServiceProvider property*/
	
	private long version;

    public String entityName() {
        return "deviceTypeValidServiceProvider";
    }
    
    public DeviceTypeValidServiceProvider_Id getId() {
        return (DeviceTypeValidServiceProvider_Id) getAbstractId();
    }

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}


    /**
     * Delegates creation to the base class and narrows the result to this entity's interface.
     */
    public DeviceTypeValidServiceProvider newEntity() {
        return ((DeviceTypeValidServiceProvider) abstractNewEntity());
    }
}
