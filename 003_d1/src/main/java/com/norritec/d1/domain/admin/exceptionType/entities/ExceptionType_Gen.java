package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

import java.util.List;

/**
 * 
 * Generated base class for bo ExceptionType
 */
public abstract class ExceptionType_Gen extends GenericLocaleDependentBusinessEntity<ExceptionType> {

	/**
	 * Return this entity's concrete interface
	 */
	protected ExceptionType thisEntity() {
		// The cast only succeeds because the concrete persistent subclass, ExceptionType_Per, also
		// implements ExceptionType.
		return (ExceptionType) this;
	}

	/**
	 * Retrieve the ID of this entity.
	 */
	public ExceptionType_Id getId() {
		// Every accessor in this class throws; ExceptionType_Per overrides them with real state.
		// An object that is only an ExceptionType_Impl fails on each call.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ReportingCategoryLookup getReportingCategory() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getRelatedTransactionBO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Low-level method to set entity attributes from an appropriate DTO.
	 * This is intended for use by developers and the application framework only.
	 */
	public void setDTO(ExceptionType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Low-level method to get an appropriate DTO for this entity.
	 * This is intended for use by developers and the application framework only.
	 */
	public ExceptionType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * @return the entity list for {@link ExceptionTypeCharacteristic}
	 */
	public ExceptionTypeCharacteristics getCharacteristics() {
		// if you hit this, the entity is not overriding this method
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the {@link ExceptionTypeCharacteristic} entries of the given characteristic type, ordered by sequence.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Keeps only the characteristics of the given type and returns them in sequence order, so
		// the caller sees the entries of one type in sequence order.
		ListFilter charFilter = getCharacteristics().createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence", "ExceptionType_Gen");
		// The type is bound as a keyed entity, so a characteristic type that is not a
		// SimpleKeyedBusinessEntity fails here with a ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	/**
	 * Retrieves the corresponding child entity for the active context language.
	 * This is intended for use by developers and the application framework only.
	 */
	public ExceptionType_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the Class of the Id to use with the child language entity.
	 */
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Creates a new child language entity for the given language
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Freshness is checked before any child is built or added to this entity.
		verifyFreshState();

		ExceptionType_Language languageEntity = new ExceptionType_Language();
		// The child's key is built from the DTO's id and this language, so the DTO must already
		// carry the parent id. A DTO of another class fails this cast.
		languageEntity.setDTO((ExceptionType_DTO) dto, language);
		// The child joins the language set only after its key and description are set.
		getLanguageEntities().add(languageEntity);
	}

	/**
	 * Retrieves the language dependent description for the active context language.
	 * This is intended for use by developers and the application framework only.
	 */
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Low-level method to set entity attributes from an appropriate DTO.
	 * This is intended for use by developers and the application framework only.
	 */
	public void setDTO(DataTransferObject<ExceptionType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
