/*
 * Abstract base for the settlement unit entity, built on GenericLocaleDependentBusinessEntity.
 * Only three methods have bodies here: thisEntity, getSortedCharacteristicsOfType and
 * addLanguageEntity. Every other method throws UnsupportedOperationException, so any call that
 * reaches this class instead of an override fails at run time. getSortedCharacteristicsOfType
 * reads through getCharacteristics, and addLanguageEntity writes into getLanguageEntities, so both
 * need those to work on the running instance.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.List;

import org.w3c.dom.Document;

public abstract class SettlementUnit_Gen extends
		GenericLocaleDependentBusinessEntity<SettlementUnit> {
	/**
	 * Typed view of this for shared base code; the cast throws ClassCastException for any subclass
	 * that is not a SettlementUnit.
	 */
	protected SettlementUnit thisEntity() {
		return (SettlementUnit) this;
	}

	/**
	 * Each stub like this one throws UnsupportedOperationException with the same message, so a
	 * caller must hold an instance whose class overrides the method it uses.
	 */
	public SettlementUnit_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject_Id getSettUnitDimensionsBusinessObjectId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchSettUnitDimensionsBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Division_Id getDivisionId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Division fetchDivision() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public AttributeGroup_Id getAttributeGroupTypeId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public AttributeGroup fetchAttributeGroupType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: a call whose argument is statically a SettlementUnit_DTO
	 * binds to this one, and any other DataTransferObject binds to the one further down.
	 */
	public void setDTO(SettlementUnit_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public SettlementUnit_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public SettlementUnitCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Filters the characteristics list to rows whose characteristicType equals charType, bound as
	 * a named parameter, ordered by sequence; the returned list is raw, so callers cast its
	 * elements. It calls getCharacteristics, which throws here unless overridden.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		ListFilter charFilter = getCharacteristics().createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence",
				"SettlementUnit_Gen");
		// The cast throws ClassCastException if the class of charType does not implement
		// SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public SettlementUnitDimensions getDimensions() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public SettlementUnitFactors getFactors() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public SettlementUnit_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Checks freshness first, then builds one language row for the given language from the DTO and
	 * appends it to the inherited language entity list; the DTO must be a SettlementUnit_DTO or
	 * the cast throws ClassCastException.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		verifyFreshState();
		SettlementUnit_Language languageEntity = new SettlementUnit_Language();
		languageEntity.setDTO((SettlementUnit_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<SettlementUnit> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
