/*
 * Declares the device event information algorithm as both a business component and a maintenance
 * object information spot. Callers supply context through the entity, maintenance object and
 * business object setters, then read back the info string, primary text, secondary text and
 * overline.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;

public interface DeviceEventInformationAlgComp extends
        BusinessComponent, MaintenanceObjectInformationAlgorithmSpot {

    public abstract void invoke();

    /**
     * Takes no argument, so any time zone it applies must come from state the implementation
     * already holds; setDeviceEventType works the same way.
     */
    public abstract void setTimezone();

    public abstract void setDeviceEventType();

    public abstract String getInfo();

    public abstract void setEntity(BusinessEntity entity);

    public abstract EntityInstanceInfo getEntityInstanceInfo();

    public abstract void setMaintenanceObject(MaintenanceObject maintenanceObject);

    public abstract void setBusinessObject(BusinessObjectInstance businessObject);

    public abstract String getPrimaryText();

    public abstract String getSecondaryText();

    public abstract String getOverline();

}
