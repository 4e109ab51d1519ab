package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

public class DeviceConfigurationType_DTO extends AbstractDataTransferObject<DeviceConfigurationType> implements Versioned {

    /**
     * Holds the entity version that the DTO carries as Versioned. It is copied to and from the
     * entity with the other values.
     */
    private long version;

    /**
     * CVariable - BusinessObjectDataArea
     */
    private String businessObjectDataArea = "";

    /**
     * Business Object
     */
    private BusinessObject_Id businessObjectId;

    /**
     * Master Business Object
     */
    private BusinessObject_Id masterBusinessObjectId;

    /**
     * Service Type
     */
    private ServiceTypeD1_Id serviceTypeId;

    /**
     * CVariable - languageDescription
     */
    private String language_description = "";

    /**
     * @see com.norritec.base.support.impl.AbstractDataTransferObject#entityName()
     */
    public String entityName(){
        return "deviceConfigurationType";
    }

    /**
     * Gets the ID for this object
     *
     * @see com.norritec.base.api.DataTransferObject#getId()
     */
    public DeviceConfigurationType_Id getId() {
        return (DeviceConfigurationType_Id) getAbstractId();
    }

    /**
     * Returns the version of this entity
     *
     * @see com.norritec.base.api.Versioned#getVersion()
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the version of this entity
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Returns the businessObjectDataArea
     */
    public String getBusinessObjectDataArea() {
        // Returns "" rather than null until set, since the field starts as an empty string.
        return businessObjectDataArea;
    }

    /**
     * Sets the businessObjectDataArea
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Returns the business object identifier.
     */
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    /**
     * Sets the business object identifier.
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Fetches the business object.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // A null or null-valued id yields null without any entity lookup. The other fetch methods
        // here behave the same way.
        if (id == null || id.isNull()) return null;
        return (BusinessObject) id.getEntity();
    }

    /**
     * Returns the master business object identifier.
     */
    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }

    /**
     * Sets the master business object identifier.
     */
    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }

    /**
     * Fetches the master business object.
     */
    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id id = getMasterBusinessObjectId();
        if (id == null || id.isNull()) return null;
        return (BusinessObject) id.getEntity();
    }

    /**
     * Returns the service type identifier.
     */
    public ServiceTypeD1_Id getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the service type identifier.
     */
    public void setServiceTypeId(ServiceTypeD1_Id theValue) {
        serviceTypeId = theValue;
    }

    /**
     * Fetches the service type.
     */
    public ServiceTypeD1 fetchServiceType() {
        ServiceTypeD1_Id id = getServiceTypeId();
        if (id == null || id.isNull()) return null;
        return (ServiceTypeD1) id.getEntity();
    }

    /**
     * Returns the languageDescription
     */
    public String getLanguageDescription() {
        // Returns "" rather than null until set, since the field starts as an empty string.
        return language_description;
    }

    /**
     * Sets the languageDescription
     */
    public void setLanguageDescription(String value) {
        // Unlike businessObjectDataArea, the value goes through modifyVarCharString with the
        // column length 100 instead of being stored as given.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }

    /**
     * Creates an instance of the entity to which this DTO applies.
     *
     * @see com.norritec.base.api.DataTransferObject#newEntity()
     */
    public DeviceConfigurationType newEntity() {
        return (DeviceConfigurationType) abstractNewEntity();
    }
}
