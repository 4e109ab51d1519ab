/*
 * Mutable carrier for a Device's field values, with a version number through Versioned. String
 * fields start as empty strings and lookup fields start as a lookup instance built from an empty
 * code, so their getters return non-null values before any setter runs; date-times and ids start
 * as null. Only model and commandSet go through modifyVarCharString with a 30-character limit; the
 * other setters store the value as given. Each of the five id references has a fetch method that
 * returns the entity when the id is set and not a null id, and returns null otherwise. newEntity
 * creates a Device through the superclass.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/**
 *
 * This class contains the Data Transfer Object representation of the Device business entity.
 *
 *
 */
public class Device_DTO extends AbstractDataTransferObject<Device> implements Versioned {
    /**
     * The DTO only stores the version; nothing in this class compares or increments it.
     */
    private long version;

    private String model = "";

    /**
     * Created through LookupHelper with an empty code, so callers get a lookup object rather than
     * null until a value is set.
     */
    private IncomingDataShiftLookup incomingDataShift = LookupHelper.getLookupInstance(IncomingDataShiftLookup.class, "");

    private String status = "";

    /**
     * Both date-times start as null, unlike the string fields, so callers must check them before
     * use.
     */
    private DateTime statusDateTime = null;

    private DateTime creationDateTime = null;

    private String businessObjectDataArea = "";

    private ArmingRequiredLookup armingRequired = LookupHelper.getLookupInstance(ArmingRequiredLookup.class, "");

    private HeadEndRegistrationLookup headEndRegistration = LookupHelper.getLookupInstance(HeadEndRegistrationLookup.class, "");

    private String commandSet = "";

    /**
     * The id references start as null; each fetch method below checks for both Java null and the
     * id's own null state.
     */
    private BusinessObject_Id businessObjectId;

    private DeviceType_Id deviceTypeId;

    private BusinessObjectStatusReason_Id statusReasonId;

    private ServiceProviderD1_Id serviceProviderId;

    private DeviceManufacturer_Id manufacturerId;

    /**
     * Returns "device", the same name Device_Id.getEntityName returns.
     */
    public String entityName() {
        return "device";
    }

    public Device_Id getId() {
        // The id is held by the superclass and cast to Device_Id here.
        return (Device_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String value) {
        // Stores the result of modifyVarCharString, given the field name and a 30-character limit,
        // rather than the raw value.
        this.model = modifyVarCharString("model", value, 30);
    }

    public IncomingDataShiftLookup getIncomingDataShift() {
        return this.incomingDataShift;
    }

    public void setIncomingDataShift(IncomingDataShiftLookup value) {
        this.incomingDataShift = value;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        // Status, data area and the lookup fields are stored as given, with no length handling
        // like model and commandSet get.
        this.status = value;
    }

    public DateTime getStatusDateTime() {
        return this.statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public ArmingRequiredLookup getArmingRequired() {
        return this.armingRequired;
    }

    public void setArmingRequired(ArmingRequiredLookup value) {
        this.armingRequired = value;
    }

    public HeadEndRegistrationLookup getHeadEndRegistration() {
        return this.headEndRegistration;
    }

    public void setHeadEndRegistration(HeadEndRegistrationLookup value) {
        this.headEndRegistration = value;
    }

    public String getCommandSet() {
        return this.commandSet;
    }

    public void setCommandSet(String value) {
        // Goes through the same 30-character modifyVarCharString handling as model.
        this.commandSet = modifyVarCharString("commandSet", value, 30);
    }

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Retrieve the BusinessObjectEntity (or null).
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id idToUse = this.getBusinessObjectId();

        // Both guards are needed: a null reference would throw on isNull(), and an id that reports
        // isNull() has no entity to load, so either case returns null.
        if (idToUse != null && !idToUse.isNull()) {
            return idToUse.getEntity();
        }

        return null;
    }

    public DeviceType_Id getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public void setDeviceTypeId(DeviceType_Id theValue) {
        this.deviceTypeId = theValue;
    }

    /**
     * Retrieve the DeviceTypeEntity (or null).
     */
    public DeviceType fetchDeviceType() {
        DeviceType_Id idToUse = this.getDeviceTypeId();

        // Same two-step null guard as fetchBusinessObject, for the device type id.
        if (idToUse != null && !idToUse.isNull()) {
            return idToUse.getEntity();
        }

        return null;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return this.statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    /**
     * Retrieve the StatusReasonEntity (or null).
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id idToUse = this.getStatusReasonId();

        // Same two-step null guard, for the status reason id.
        if (idToUse != null && !idToUse.isNull()) {
            return idToUse.getEntity();
        }

        return null;
    }

    public ServiceProviderD1_Id getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setServiceProviderId(ServiceProviderD1_Id theValue) {
        this.serviceProviderId = theValue;
    }

    /**
     * Retrieve the ServiceProviderEntity (or null).
     */
    public ServiceProviderD1 fetchServiceProvider() {
        ServiceProviderD1_Id idToUse = this.getServiceProviderId();

        // Same two-step null guard, for the service provider id.
        if (idToUse != null && !idToUse.isNull()) {
            return idToUse.getEntity();
        }

        return null;
    }

    public DeviceManufacturer_Id getManufacturerId() {
        return this.manufacturerId;
    }

    public void setManufacturerId(DeviceManufacturer_Id theValue) {
        this.manufacturerId = theValue;
    }

    /**
     * Retrieve the ManufacturerEntity (or null).
     */
    public DeviceManufacturer fetchManufacturer() {
        DeviceManufacturer_Id idToUse = this.getManufacturerId();

        // Same two-step null guard, for the manufacturer id.
        if (idToUse != null && !idToUse.isNull()) {
            return idToUse.getEntity();
        }

        return null;
    }

    public Device newEntity() {
        // Creates the entity through the superclass and casts it to Device.
        return (Device) abstractNewEntity();
    }

}
