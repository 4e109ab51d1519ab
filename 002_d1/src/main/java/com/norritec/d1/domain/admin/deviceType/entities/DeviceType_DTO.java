/*
 * Carries every field of a device type as a detached value object: lookup codes, plain strings, a
 * version number and references stored only as id objects. Each id field has a getter, a setter
 * and a fetch method that resolves the id to its entity on demand and returns null when no key is
 * set. Fields start with defaults rather than null wherever an initialiser is given: lookups from
 * LookupHelper, strings as empty strings. newEntity hands the data to the base class to create a
 * DeviceType, and getId reads the key the base class holds.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public class DeviceType_DTO extends AbstractDataTransferObject<DeviceType> implements Versioned {
    public java.lang.String entityName() {
        return "deviceType";
    }// entityName

    /**
     * Casts the id kept by the base class; if that holder carries some other id type, the cast
     * throws ClassCastException.
     */
    public DeviceType_Id getId() {
        return (DeviceType_Id) getAbstractId();
    }// getId

    /**
     * Starts at 0 until set; it is exposed through the Versioned interface that this class
     * implements.
     */
    private long version;

    public long getVersion() {
        return version;
    }// getVersion

    public void setVersion(long newVersion) {
        version = newVersion;
    }// setVersion

    /**
     * Each lookup field is initialised once per DTO instance from LookupHelper instead of being
     * left null; the setters store whatever they receive, null included, with no check.
     */
    private com.norritec.d1.api.lookup.IncomingDataShiftLookup incomingDataShift = (com.norritec.d1.api.lookup.IncomingDataShiftLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.IncomingDataShiftLookup.class, "");

    public com.norritec.d1.api.lookup.IncomingDataShiftLookup getIncomingDataShift() {
        return this.incomingDataShift;
    }// getIncomingDataShift

    public void setIncomingDataShift(com.norritec.d1.api.lookup.IncomingDataShiftLookup value) {
        this.incomingDataShift = value;
    }// setIncomingDataShift

    /**
     * Defaults to an empty string, not null; the setter stores its argument unchanged, with no
     * length handling, unlike setLanguageDescription.
     */
    private java.lang.String businessObjectDataArea = "";

    public java.lang.String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }// getBusinessObjectDataArea

    public void setBusinessObjectDataArea(java.lang.String value) {
        this.businessObjectDataArea = value;
    }// setBusinessObjectDataArea

    private com.norritec.d1.api.lookup.ArmingRequiredLookup armingRequired = (com.norritec.d1.api.lookup.ArmingRequiredLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.ArmingRequiredLookup.class, "");

    public com.norritec.d1.api.lookup.ArmingRequiredLookup getArmingRequired() {
        return this.armingRequired;
    }// getArmingRequired

    public void setArmingRequired(com.norritec.d1.api.lookup.ArmingRequiredLookup value) {
        this.armingRequired = value;
    }// setArmingRequired

    private com.norritec.d1.api.lookup.TrackLocationD1Lookup trackLocationD1 = (com.norritec.d1.api.lookup.TrackLocationD1Lookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.TrackLocationD1Lookup.class, "");

    public com.norritec.d1.api.lookup.TrackLocationD1Lookup getTrackLocationD1() {
        return this.trackLocationD1;
    }// getTrackLocationD1

    public void setTrackLocationD1(com.norritec.d1.api.lookup.TrackLocationD1Lookup value) {
        this.trackLocationD1 = value;
    }// setTrackLocationD1

    private com.norritec.d1.api.lookup.DeviceClassificationLookup deviceClassification = (com.norritec.d1.api.lookup.DeviceClassificationLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.DeviceClassificationLookup.class, "");

    public com.norritec.d1.api.lookup.DeviceClassificationLookup getDeviceClassification() {
        return this.deviceClassification;
    }// getDeviceClassification

    public void setDeviceClassification(com.norritec.d1.api.lookup.DeviceClassificationLookup value) {
        this.deviceClassification = value;
    }// setDeviceClassification

    private com.norritec.d1.api.lookup.ConsumptionSourceLookup consumptionSource = (com.norritec.d1.api.lookup.ConsumptionSourceLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.ConsumptionSourceLookup.class, "");

    public com.norritec.d1.api.lookup.ConsumptionSourceLookup getConsumptionSource() {
        return this.consumptionSource;
    }// getConsumptionSource

    public void setConsumptionSource(com.norritec.d1.api.lookup.ConsumptionSourceLookup value) {
        this.consumptionSource = value;
    }// setConsumptionSource

    private com.norritec.d1.api.lookup.DeviceSubClassificationLookup deviceSubClassification = (com.norritec.d1.api.lookup.DeviceSubClassificationLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.DeviceSubClassificationLookup.class, "");

    public com.norritec.d1.api.lookup.DeviceSubClassificationLookup getDeviceSubClassification() {
        return this.deviceSubClassification;
    }// getDeviceSubClassification

    public void setDeviceSubClassification(com.norritec.d1.api.lookup.DeviceSubClassificationLookup value) {
        this.deviceSubClassification = value;
    }// setDeviceSubClassification

    private com.norritec.d1.api.lookup.AttachedToLookup attachedTo = (com.norritec.d1.api.lookup.AttachedToLookup) LookupHelper.getLookupInstance(
            com.norritec.d1.api.lookup.AttachedToLookup.class, "");

    public com.norritec.d1.api.lookup.AttachedToLookup getAttachedTo() {
        return this.attachedTo;
    }// getAttachedTo

    public void setAttachedTo(com.norritec.d1.api.lookup.AttachedToLookup value) {
        this.attachedTo = value;
    }// setAttachedTo

    /**
     * Reference fields hold only the key object and start as null; the matching fetch method turns
     * the key into the entity only when asked.
     */
    private BusinessObject_Id businessObjectId;

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }// getBusinessObjectId

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }// setBusinessObjectId

    /**
     * Returns null in two cases, no id set at all or an id whose isNull() is true, so getEntity is
     * reached only for a real key. For example, a freshly built DTO returns null here because
     * businessObjectId has not been set.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchBusinessObject

    private ServiceTypeD1_Id serviceTypeId;

    public ServiceTypeD1_Id getServiceTypeId() {
        return serviceTypeId;
    }// getServiceTypeId

    public void setServiceTypeId(ServiceTypeD1_Id theValue) {
        serviceTypeId = theValue;
    }// setServiceTypeId

    public ServiceTypeD1 fetchServiceType() {
        ServiceTypeD1_Id id = getServiceTypeId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchServiceType

    /**
     * Same id-and-fetch pattern as businessObjectId, but a separate field, so the two business
     * object references are set and resolved independently.
     */
    private BusinessObject_Id masterBusinessObjectId;

    public BusinessObject_Id getMasterBusinessObjectId() {
        return masterBusinessObjectId;
    }// getMasterBusinessObjectId

    public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
        masterBusinessObjectId = theValue;
    }// setMasterBusinessObjectId

    public BusinessObject fetchMasterBusinessObject() {
        BusinessObject_Id id = getMasterBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchMasterBusinessObject

    private BusinessObject_Id deviceTypeSQBusinessObjectId;

    public BusinessObject_Id getDeviceTypeSQBusinessObjectId() {
        return deviceTypeSQBusinessObjectId;
    }// getDeviceTypeSQBusinessObjectId

    public void setDeviceTypeSQBusinessObjectId(BusinessObject_Id theValue) {
        deviceTypeSQBusinessObjectId = theValue;
    }// setDeviceTypeSQBusinessObjectId

    /**
     * Resolves the third business object reference with the same null rules as
     * fetchBusinessObject.
     */
    public BusinessObject fetchDeviceTypeSQBusinessObject() {
        BusinessObject_Id id = getDeviceTypeSQBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchDeviceTypeSQBusinessObject

    private UnitOfMeasureD1_Id unitOfMeasureId;

    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        return unitOfMeasureId;
    }// getUnitOfMeasureId

    public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
        unitOfMeasureId = theValue;
    }// setUnitOfMeasureId

    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        UnitOfMeasureD1_Id id = getUnitOfMeasureId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchUnitOfMeasure

    private ServiceProviderD1_Id serviceProviderId;

    public ServiceProviderD1_Id getServiceProviderId() {
        return serviceProviderId;
    }// getServiceProviderId

    public void setServiceProviderId(ServiceProviderD1_Id theValue) {
        serviceProviderId = theValue;
    }// setServiceProviderId

    /**
     * Follows the same rule: a null or isNull() id gives null, any other id gives id.getEntity().
     */
    public ServiceProviderD1 fetchServiceProvider() {
        ServiceProviderD1_Id id = getServiceProviderId();
        if (id == null || id.isNull()) {
            return null;
        }

        return id.getEntity();
    }// fetchServiceProvider

    /**
     * Holds the description for one language and defaults to an empty string.
     */
    private java.lang.String language_description = "";

    public java.lang.String getLanguageDescription() {
        return this.language_description;
    }// getLanguageDescription

    public void setLanguageDescription(java.lang.String value) {
        // Routes the value through modifyVarCharString with the field name and the limit 100
        // instead of assigning it directly, so whatever that method applies to the string happens
        // on every set.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }// setLanguageDescription

    /**
     * Delegates creation to the base class and casts the result, so the caller gets a DeviceType
     * without a cast of its own.
     */
    public DeviceType newEntity() {
        return (DeviceType) this.abstractNewEntity();
    }// newEntity

}// DeviceType_DTO
