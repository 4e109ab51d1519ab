package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

/**
 * This business entity manages the Time Of Use Group Table.
 * 
 * The additional properties are:<ul>
 * <li>Business Object Data Area<li>Business Object: reference of Business object.
 * <li>Description: English text(100)<li>Characteristics: List of Time Of Use Group Characteristic child
 * business entities
 * <li>Time-of-Use: List of Time Of Use Group TOU child business entities
 * <li>Time Of Use Group: String(30). Time of Use Group is the key of the business entity.
 * </ul>
 * 
 * 
 */
@SuppressWarnings("all")
public abstract class TimeOfUseGroupD1_Gen extends
	GenericLocaleDependentBusinessEntity<TimeOfUseGroupD1> {

	/**
	 * This method returns this entity cast to the appropriate entity class.
	 */
	protected TimeOfUseGroupD1 thisEntity() {
		// The cast fails at run time for any subclass that does not implement TimeOfUseGroupD1.
		return (TimeOfUseGroupD1) this;
	}

	/**
	 * This method returns the Time Of Use Group ID.
	 */
	public TimeOfUseGroupD1_Id getId() {
		// This and the other throwing methods below work only when a subclass overrides them.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * It returns the data area of the business object that this entity
	 * represents.
	 */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns the business object.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method sets the DTO in this business entity.
	 */
	public void setDTO(TimeOfUseGroupD1_DTO Base) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns a DTO populated with the fields (other than
	 * collection fields) in the Time Of Use Group object.
	 */
	public TimeOfUseGroupD1_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * It gets a list of the Time Of Use Group Characteristic child business
	 * entities.
	 */
	public TimeOfUseGroupD1Characteristics getCharacteristics() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns list of child entities with that Characteristic
	 * Types.
	 */
	public List
		getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Only characteristics of the given type are kept, in ascending sequence order. For
		// example, stored sequences 3, 1, 2 of that type come back as 1, 2, 3.
		ListFilter<TimeOfUseGroupCharacteristic> listfilter = getCharacteristics()
			.createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence",
				"TimeOfUseGroupD1_Gen");
		// bindEntity takes a SimpleKeyedBusinessEntity, so the characteristic type must implement
		// it or this cast fails.
		listfilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return listfilter.list();
	}

	/**
	 * It gets a list of the Time Of Use Group TOU child business entities.
	 */
	public TimeOfUseGroupD1TimeOfUseGroupTOU getTimeOfUseGroupTOU() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns the language entity.
	 */
	public TimeOfUseGroupD1_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns the class used to identify the parent record to a
	 * TimeOfUseGroupD1_Language
	 */
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method adds a language entity for the given language, built from
	 * the DTO.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// The state check runs before the new language row is created, so a failed check adds
		// nothing.
		verifyFreshState();
		TimeOfUseGroupD1_Language languageEntity = new TimeOfUseGroupD1_Language();
		// The row is keyed by the DTO's group id and the given language, not the active context
		// language.
		languageEntity.setDTO((TimeOfUseGroupD1_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	/**
	 * This method reads data from TimeOfUseGroupD1_Language
	 */
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method sets the DTO in this business entity.
	 */
	public void setDTO(DataTransferObject<TimeOfUseGroupD1> baseDTO) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method deletes this business entity.
	 */
	public void delete() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
