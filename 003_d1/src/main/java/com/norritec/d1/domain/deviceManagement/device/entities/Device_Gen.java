/*
 * Abstract base for the Device entity. Nearly every accessor, setDTO, getDTO and delete throw
 * UnsupportedOperationException and must be overridden by a subclass before they can be used. Two
 * methods have real behaviour here: thisEntity, which casts this object to Device, and
 * getEffectiveCharacteristic, which queries the characteristics collection for the row in force on
 * the process date. getEffectiveCharacteristic depends on getCharacteristics, which is itself a
 * stub here, so it only works in a subclass that overrides getCharacteristics. The three abstract
 * methods are implemented by Device_Impl. For business object and device type the class returns
 * the entity directly; for status reason, service provider and manufacturer it has both an id
 * getter and a fetch method.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

/**
 * *
 * Device
 *
 */
public abstract class Device_Gen extends AbstractBusinessEntity<Device> {
    /**
     *
     * Generated constructor
     */
    protected Device_Gen() {
    }

    /**
     * Return 'this' cast as an instance of Device
     */
    protected Device thisEntity() {
        // Unchecked cast: it succeeds only when the concrete subclass is also a Device, otherwise
        // it throws ClassCastException.
        return (Device) this;
    }

    @Override
    public Device_Id getId() {
        // Every stub like this one fails at runtime when called on a subclass that does not
        // override it; nothing is defaulted.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public String getModel() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public IncomingDataShiftLookup getIncomingDataShift() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public ArmingRequiredLookup getArmingRequired() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public HeadEndRegistrationLookup getHeadEndRegistration() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public String getCommandSet() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Retrieve the BusinessObjectEntity (or null).
     *
     */
    public BusinessObject getBusinessObject() {
        // Returns the entity itself; unlike Device_DTO, no business object id getter is declared
        // here.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Retrieve the DeviceTypeEntity (or null).
     *
     */
    public DeviceType getDeviceType() {
        // Device_CHandler calls getServiceType() on this result without a null check, so an
        // override that returns null makes that validation throw.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Retrieve the StatusReasonEntity (or null).
     *
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public ServiceProviderD1_Id getServiceProviderId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Retrieve the ServiceProviderEntity (or null).
     *
     */
    public ServiceProviderD1 fetchServiceProvider() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    public DeviceManufacturer_Id getManufacturerId() {
        // Device_CHandler reads this id to build the model key in the manufacturer and model rule.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Retrieve the ManufacturerEntity (or null).
     *
     */
    public DeviceManufacturer fetchManufacturer() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Populate the Device with data from the lowest level DTO.
     */
    public void setDTO(Device_DTO lowestDto) {
        // This overload takes the concrete Device_DTO; a second overload below takes the generic
        // DataTransferObject, and both are stubs.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Return the Device Data Transfer Object.
     */
    @Override
    public Device_DTO getDTO() {
        // Overrides the superclass getter with the narrower Device_DTO return type.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * * Retrieve the child entity list. A {@link ListFilter} is returned which references the child
     * collection.
     *
     */
    public DeviceCharacteristics getCharacteristics() {
        // getEffectiveCharacteristic builds its filter on this collection, so it also fails while
        // this stub is not overridden.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     ****
     * Return the effective characteristic for a given characteristic type, as of the process date
     * time
     *
     */
    public DeviceCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
        // The subquery finds, for this device and type, the latest effective date not after the
        // bound date, and the outer filter keeps rows with exactly that date. Example: rows
        // effective on days 10, 60 and 150 with a process date of day 100 give max day 60, so the
        // day-60 row is chosen; with a process date of day 5 no row qualifies.
        ListFilter charFilter =
                this.getCharacteristics().createFilter(
                    "where "
                    + "this.id.characteristicType = :charType and "
                    + "this.id.effectiveDate = "
                    + "     (select max(other.id.effectiveDate) from DeviceCharacteristic other "
                    + "           where "
                    + "other.id.characteristicType = :charType and "
                    + "                 other.id.device = this.id.device"
                    + " and "
                    + "                 other.id.effectiveDate <= :date)", "Device_Gen");
        // The characteristic type is bound as an entity parameter, which is why it is cast to
        // SimpleKeyedBusinessEntity.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Only the date part of the process date-time is bound, so the time of day is ignored, and
        // the <= comparison includes rows effective on that date.
        charFilter.bindDate("date", getProcessDateTime().getDate());
        // Takes the first row of the filtered result; when no row is effective by the bound date
        // the filter has no rows to return.
        DeviceCharacteristic result = (DeviceCharacteristic) charFilter.firstRow();
        return result;
    }

    /**
     * * Retrieve the child entity list. A {@link ListFilter} is returned which references the child
     * collection.
     *
     */
    public DeviceIdentifiers getIdentifiers() {
        // Like getCharacteristics, a stub that a subclass must override before the identifiers
        // collection can be read.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * * Retrieve the child entity list. A {@link ListFilter} is returned which references the child
     * collection.
     *
     */
    public DeviceLogs getLogs() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Implemented in Device_Impl by delegating to DeviceInstallationInformationRetriever.
     */
    public abstract InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime);

    /**
     * Implemented in Device_Impl, which passes the data object to
     * RetrieveCharacteristicValueDevice and returns the object that routine holds afterwards.
     */
    public abstract RetrieveCharacteristicValueData retrieveCharacteristicValue(
            RetrieveCharacteristicValueData retrieveCharacteristicValueData);

    /**
     * Implemented in Device_Impl by following the business object's maintenance object to its
     * foreign-key reference.
     */
    public abstract String getInfo();

    /**
     * The generic overload, matching the DataTransferObject type, alongside the Device_DTO version
     * above.
     */
    public void setDTO(DataTransferObject<Device> dto) {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Deleting a Device also throws until a subclass overrides this.
     */
    public void delete() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
}
