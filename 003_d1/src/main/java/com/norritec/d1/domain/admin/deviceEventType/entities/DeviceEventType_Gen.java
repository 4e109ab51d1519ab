package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

/**
 * Generated base for the device event type entity; the persistence layer overrides the accessors.
 *
 * @see com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType
 * @see com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Impl
 *
 */
public abstract class DeviceEventType_Gen extends
		GenericLocaleDependentBusinessEntity<DeviceEventType> {

	/**
	 * The cast holds only for subclasses that also implement DeviceEventType, as
	 * DeviceEventType_Per does; anything else throws ClassCastException here.
	 */
	protected DeviceEventType thisEntity() {
		return (DeviceEventType) this;
	}

	/**
	 * Gets ID ( DeviceEventType_Id.class )
	 */
	public DeviceEventType_Id getId() {
		// Every accessor in this class throws until a subclass overrides it; DeviceEventType_Per
		// supplies the persistent versions.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Device Event Type Status ( DeviceEventTypeStatusLookup.class )
	 */
	public com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup getDeviceEventTypeStatus() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Standard Event Name ( String.class )
	 */
	public java.lang.String getStandardEventName() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Device Event Category ( String.class )
	 */
	public java.lang.String getDeviceEventCategory() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Reporting Category ( ReportingCategoryLookup.class )
	 */
	public com.norritec.d1.api.lookup.ReportingCategoryLookup getReportingCategory() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Business Object Data Area ( String.class )
	 */
	public java.lang.String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Related Transaction BO ( BusinessObject.class )
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject getRelatedTransactionBO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Business Object ( BusinessObject.class )
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Populate an entity from a given Data Transfer Object
	 */
	public void setDTO(
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Populate a Data Transfer Object with values from the Entity
	 */
	@Override
	public com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Gets Characteristics ( DeviceEventTypeCharacteristics.class )
	 */
	public DeviceEventTypeCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");

	}

	/**
	 * This method will return a List of all the Characteristic
	 * (DeviceEventTypeCharacteristic) objects having the same charType as a part of
	 * this object's characteristics.
	 * 
	 * @param charType
	 * the characteristic type to filter on
	 * @return a List of DeviceEventTypeCharacteristic objects with the same
	 * charType, sorted by sequence.
	 */
	public List getSortedCharacteristicsOfType(
		com.norritec.base.domain.common.characteristicType.CharacteristicType charType) {
		// Depends on getCharacteristics, which throws here unless overridden. Rows come back
		// ordered by ascending sequence within the given type.
		ListFilter charFilter = getCharacteristics().createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence",
				"DeviceEventType_Gen");
		// charType must be a SimpleKeyedBusinessEntity, or this cast throws before any query runs.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public DeviceEventType_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Add a language entity for the given language using the values from the given
	 * DTO object
	 */
	public void addLanguageEntity(
		com.norritec.base.domain.common.language.Language language,
		DataTransferObject dto) {
		// The state check comes before the language row is built, so a failing check leaves the
		// language entities unchanged.
		verifyFreshState();

		DeviceEventType_Language languageEntity = new DeviceEventType_Language();
		// dto must be a DeviceEventType_DTO with its id set, because the row's key is made from
		// dto.getId() and language.getId().
		languageEntity.setDTO((DeviceEventType_DTO) dto, language);
		// Adds one row per call; nothing here checks for an existing row in the same language.
		getLanguageEntities().add(languageEntity);
	}

	public java.lang.String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<DeviceEventType> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Delete this Entity
	 */
	public void delete() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
