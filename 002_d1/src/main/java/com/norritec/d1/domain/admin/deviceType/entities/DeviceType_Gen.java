/*
 * Abstract base for the device type entity, built on the locale-dependent entity support so that
 * each device type can carry language entities. Almost every accessor throws
 * UnsupportedOperationException, so a concrete subclass must override it before the entity can be
 * used. Three methods have real bodies. Two run typed queries over the characteristics and
 * valid-characteristic collections, filtered by characteristic type, and the third builds and
 * attaches a language entity from a DTO. Those bodies call the overridable collection getters, so
 * they work only once the getters are overridden.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

public abstract class DeviceType_Gen extends GenericLocaleDependentBusinessEntity<DeviceType> {
    /**
     * Casts this to DeviceType so shared code can hand out the concrete type; a subclass that is
     * not a DeviceType makes the cast throw ClassCastException.
     */
    protected DeviceType thisEntity() {
        return (DeviceType) this;
    }// thisEntity

    /**
     * Like the other accessors that throw, it gives no default; any call that reaches this body
     * fails.
     */
    public DeviceType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getId

    public com.norritec.d1.api.lookup.IncomingDataShiftLookup getIncomingDataShift() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getIncomingDataShift

    public java.lang.String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getBusinessObjectDataArea

    public com.norritec.d1.api.lookup.ArmingRequiredLookup getArmingRequired() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getArmingRequired

    public com.norritec.d1.api.lookup.TrackLocationD1Lookup getTrackLocationD1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getTrackLocationD1

    public com.norritec.d1.api.lookup.DeviceClassificationLookup getDeviceClassification() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getDeviceClassification

    public com.norritec.d1.api.lookup.ConsumptionSourceLookup getConsumptionSource() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getConsumptionSource

    public com.norritec.d1.api.lookup.DeviceSubClassificationLookup getDeviceSubClassification() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getDeviceSubClassification

    public com.norritec.d1.api.lookup.AttachedToLookup getAttachedTo() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getAttachedTo

    /**
     * The business object and service type are reached through direct entity getters, while the
     * master business object, SQ business object, unit of measure and service provider each have
     * an id getter plus a fetch method.
     */
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getBusinessObject

    public ServiceTypeD1 getServiceType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getServiceType

    public BusinessObject_Id getMasterBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getMasterBusinessObjectId

    public BusinessObject fetchMasterBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchMasterBusinessObject

    public BusinessObject_Id getDeviceTypeSQBusinessObjectId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getDeviceTypeSQBusinessObjectId

    public BusinessObject fetchDeviceTypeSQBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchDeviceTypeSQBusinessObject

    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getUnitOfMeasureId

    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchUnitOfMeasure

    public ServiceProviderD1_Id getServiceProviderId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getServiceProviderId

    public ServiceProviderD1 fetchServiceProvider() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchServiceProvider

    public void setDTO(DeviceType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// setDTO

    public DeviceType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getDTO

    public DeviceTypeCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getCharacteristics

    /**
     * Filters the characteristics collection to rows whose key's characteristic type is the given
     * one, ordered by the key's sequence, and returns the full list. For example, rows with
     * sequences 30, 10 and 20 of that type come back as 10, 20, 30.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter(
                "where this.id.characteristicType = :charType order by this.id.sequence", "DeviceType_Gen");
        // The argument is cast to SimpleKeyedBusinessEntity before binding; a characteristic type
        // that is not one makes the cast throw ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }// getSortedCharacteristicsOfType

    public DeviceTypeValidConfigurationTypes getValidConfigurationTypes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getValidConfigurationTypes

    public DeviceTypeValidServiceProviders getValidServiceProviders() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getValidServiceProviders

    public DeviceTypeValidDeviceCharacteristics getValidDeviceCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getValidDeviceCharacteristics

    /**
     * Uses the same characteristic-type filter as above, but over the valid device
     * characteristics, and takes only firstRow. The query has no order clause, so the ordering of
     * the returned rows does not decide which one is first.
     */
    public DeviceTypeValidDeviceCharacteristic getEffectiveValidDeviceCharacteristic(CharacteristicType charType) {
        ListFilter charFilter = getValidDeviceCharacteristics().createFilter(
                "where this.id.characteristicType = :charType", "DeviceType_Gen");
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        DeviceTypeValidDeviceCharacteristic result = (DeviceTypeValidDeviceCharacteristic) charFilter.firstRow();
        return result;
    }// getEffectiveValidDeviceCharacteristic

    public DeviceType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchLanguageEntity

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// getLanguageEntityIdClass

    /**
     * verifyFreshState runs before anything is built, so its check happens before a language
     * entity is created or added. The DTO must be a DeviceType_DTO, because the cast otherwise
     * throws ClassCastException. The new entity is filled for the given language and then appended
     * to the language entities collection.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        verifyFreshState();
        DeviceType_Language languageEntity = new DeviceType_Language();
        languageEntity.setDTO((DeviceType_DTO) dto, language);
        getLanguageEntities().add(languageEntity);
    }// addLanguageEntity

    public java.lang.String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// fetchLanguageDescription

    /**
     * Overload resolution uses the static type of the argument: a DeviceType_DTO held in a
     * DataTransferObject variable reaches this overload rather than the DeviceType_DTO one above.
     * Both overloads throw here.
     */
    public void setDTO(DataTransferObject<DeviceType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// setDTO

    /**
     * Deletion also has no default body and throws until a subclass overrides it.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }// delete
}// DeviceType_Gen
