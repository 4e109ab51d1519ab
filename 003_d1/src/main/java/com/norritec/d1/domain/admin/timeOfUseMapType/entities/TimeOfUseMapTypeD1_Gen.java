/*
 * Sets out the base entity for a time-of-use map type that has text depending on locale. Most
 * accessors here, including the id, the DTO round trip, the references, the child lists and
 * delete, throw UnsupportedOperationException at this level. Two methods do real work. One filters
 * the characteristics list by type and sorts it by sequence. The other attaches a per-language
 * entity built from a DTO.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;

import java.util.List;

public abstract class TimeOfUseMapTypeD1_Gen extends GenericLocaleDependentBusinessEntity<TimeOfUseMapTypeD1> {
	/**
	 * Casts this to the entity interface named in the class's type parameter.
	 */
	protected TimeOfUseMapTypeD1 thisEntity() {
		return ((TimeOfUseMapTypeD1) (this));
	}

	/**
	 * Throws UnsupportedOperationException at this level, as does every other accessor in this
	 * class except the two methods with real bodies.
	 */
	public TimeOfUseMapTypeD1_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Describes meta-data for the associated business object.
	 */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Indicates the time in seconds of each interval for this type.
	 */
	public TimeInterval getSecondsPerInterval() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public BusinessObject getMasterBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapTemplateD1 getTimeOfUseMapTemplate() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeZone_Id getTimeZoneId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeZone fetchTimeZone() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one taking the concrete DTO and one taking the generic DTO,
	 * and both throw at this level.
	 */
	public void setDTO(TimeOfUseMapTypeD1_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapTypeD1_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics getTimeOfUseMapTypeCharacteristics() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Builds a filter over the characteristics list that keeps children whose id's characteristic
	 * type equals the bound charType, ordered by id sequence. For example, type A children with
	 * sequences 3, 1 and 2 come back as 1, 2, 3. The result depends on
	 * getTimeOfUseMapTypeCharacteristics, which throws at this level.
	 */
	public List getSortedTimeOfUseMapTypeCharacteristicsOfType(CharacteristicType charType) {
		ListFilter charFilter = getTimeOfUseMapTypeCharacteristics().createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence",
				"TimeOfUseMapTypeD1_Gen");
		// The cast to SimpleKeyedBusinessEntity throws a ClassCastException if charType is not
		// one.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates getTimeOfUseMapTypeTOUMapTemplates() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapTypeD1_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * verifyFreshState runs before anything is created or added.
	 * TimeOfUseMapTypeD1_Language.setDTO builds the new key from the DTO's id and the language's
	 * id and then takes the description from the DTO's language description. The parent part of
	 * that key therefore comes from the DTO, not from this entity. A DTO that is not a
	 * TimeOfUseMapTypeD1_DTO throws a ClassCastException.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {

		verifyFreshState();

		TimeOfUseMapTypeD1_Language languageEntity = new TimeOfUseMapTypeD1_Language();
		languageEntity.setDTO((TimeOfUseMapTypeD1_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapTypeD1> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

}
