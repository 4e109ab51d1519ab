package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

/**
 * Generated abstract class for <a href="DeviceType.html">DeviceType</a> business entity.
 *
 * <p>The following attributes are defined:
 *
 * <ul>
 * <li>incomingDataShift (IncomingDataShiftLookup)
 * <li>businessObjectDataArea (String)
 * <li>armingRequired (ArmingRequiredLookup)
 * <li>trackLocationD1 (TrackLocationD1Lookup)
 * <li>deviceClassification (DeviceClassificationLookup)
 * <li>consumptionSource (ConsumptionSourceLookup)
 * <li>deviceSubClassification (DeviceSubClassificationLookup)
 * <li>businessObject (BusinessObject)
 * <li>serviceType (ServiceTypeD1)
 * <li>unitOfMeasure (UnitOfMeasureD1)
 * <li>serviceProvider (ServiceProviderD1)
 * <li>characteristics (DeviceTypeCharacteristics)
 * <li>validConfigurationTypes (DeviceTypeValidConfigurationTypes)
 * <li>validServiceProviders (DeviceTypeValidServiceProviders)
 * </ul>
 */
public abstract class DeviceType_Gen extends GenericLocaleDependentBusinessEntity<DeviceType> {
    /**
     * Returns this as a DeviceType.
     */
    protected DeviceType thisEntity() {
        // The cast only works if the runtime subclass also implements DeviceType; otherwise it
        // throws ClassCastException.
        return (DeviceType) this;
    }

    /**
     * Returns the id.
     */
    public DeviceType_Id getId() {
        // Every accessor in this class that throws like this must be overridden by a subclass.
        // DeviceType_Impl overrides none of them, so calling them on it throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public IncomingDataShiftLookup getIncomingDataShift() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ArmingRequiredLookup getArmingRequired() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TrackLocationD1Lookup getTrackLocationD1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceClassificationLookup getDeviceClassification() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionSourceLookup getConsumptionSource() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Device Sub-Classification' attribute.
     */
    public DeviceSubClassificationLookup getDeviceSubClassification() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Business Object' attribute.
     */
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Service Type' attribute.
     */
    public ServiceTypeD1 getServiceType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Device Type BO' attribute.
     */
    public BusinessObject_Id getMasterBusinessObjectId() {
        // Returns only the key of the 'Device Type BO'; use fetchMasterBusinessObject for the
        // entity itself.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Fetch the related masterBusinessObject. <em>Be careful when using this method</em> - consider using the getter method instead.
     */
    public BusinessObject fetchMasterBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Device Type Characteristic BO' attribute.
     */
    public BusinessObject_Id getDeviceTypeSQBusinessObjectId() {
        // Returns only the key; fetchDeviceTypeSQBusinessObject returns the entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Fetch the related deviceTypeSQBusinessObject. <em>Be careful when using this method</em> - consider using the getter method instead.
     */
    public BusinessObject fetchDeviceTypeSQBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Unit Of Measure' attribute.
     */
    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        // Returns only the key; fetchUnitOfMeasure returns the entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Fetch the related unitOfMeasure. <em>Be careful when using this method</em> - consider using the getter method instead.
     */
    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of the 'Service Provider' attribute.
     */
    public ServiceProviderD1_Id getServiceProviderId() {
        // Returns only the key; fetchServiceProvider returns the entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Fetch the related serviceProvider. <em>Be careful when using this method</em> - consider using the getter method instead.
     */
    public ServiceProviderD1 fetchServiceProvider() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Populates this entity from a DTO.
     */
    public void setDTO(DeviceType_DTO lowestDto) {
        // This overload takes the typed DTO; the one further down takes any
        // DataTransferObject<DeviceType>.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns a DTO representation of this entity.
     */
    @Override
    public DeviceType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceTypeCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the characteristics of the given type, ordered by sequence.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // Keeps only the characteristics whose key part characteristicType equals the argument,
        // ordered by the sequence part of the key.
        ListFilter charFilter =
                this.getCharacteristics().createFilter(
                        "where this.id.characteristicType = :charType order by this.id.sequence", "DeviceType_Gen");

        // The bind name must match ":charType" in the query text. A charType that is not a
        // SimpleKeyedBusinessEntity fails here with ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        // The result is a raw List, so callers cast each element themselves.
        return charFilter.list();
    }

    public DeviceTypeValidConfigurationTypes getValidConfigurationTypes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceTypeValidServiceProviders getValidServiceProviders() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // The freshness check runs before anything is built, so nothing is added when it fails.
        this.verifyFreshState();

        // The new language row takes its key from the DTO's id and the given language, in
        // DeviceType_Language.setDTO.
        DeviceType_Language languageEntity = new DeviceType_Language();

        // dto must really be a DeviceType_DTO, or this throws ClassCastException.
        languageEntity.setDTO((DeviceType_DTO) dto, language);

        // The row is only added to the collection here; whether a second row for the same language
        // is rejected depends on that collection.
        this.getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Populates this entity from a full populated DTO.
     */
    public void setDTO(DataTransferObject<DeviceType> dto) {
        // Takes a DTO for the whole entity; the overload above takes a DeviceType_DTO.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Deletes the current entity.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
