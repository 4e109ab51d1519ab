/*
 * Serves as the abstract base for the value identifier entity, on top of the generic
 * locale-dependent entity. Nearly every accessor, fetch and DTO method throws
 * UnsupportedOperationException, so a subclass must override each one before it is called.
 * addLanguageEntity is the one method here that does real work: it builds a language row from a
 * DTO and a language and adds it to the inherited list of language entities.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.math.BigInteger;
import java.util.List;

/**
 *
 * This entity describes an unique valueIdentifierType by measureCompType identified by measureCompTyeId, valueIdentifer
 * 
 */
public abstract class MeasuringComponentTypeValueIdentifier_Gen extends
		GenericLocaleDependentBusinessEntity<MeasuringComponentTypeValueIdentifier> {
	/**
	 * The cast is unchecked by the compiler and succeeds only when the runtime class implements
	 * MeasuringComponentTypeValueIdentifier.
	 */
	protected MeasuringComponentTypeValueIdentifier thisEntity() {
		return (MeasuringComponentTypeValueIdentifier) this;
	}

	public MeasuringComponentTypeValueIdentifier_Gen() {
	}

	public MeasuringComponentTypeValueIdentifier_Id getId() {
		// Every method that throws like this has no working default, so calling it on an object
		// that does not override it fails at runtime.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ValueCalculationMethodLookup getValueCalculationMethod() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getSortSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getValueDerivationAlgorithm() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeOfUseD1_Id getTimeOfUseId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, this typed one and a generic one further down, and each must
	 * be overridden separately.
	 */
	public void setDTO(MeasuringComponentTypeValueIdentifier_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponentTypeValueIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponentTypeValueIdentifier_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// The state check runs before anything is built, so a failing check leaves the language
		// list untouched.
		this.verifyFreshState();
		MeasuringComponentTypeValueIdentifier_Language languageEntity = new MeasuringComponentTypeValueIdentifier_Language();
		// The DTO is cast to the concrete DTO type, so passing any other DataTransferObject throws
		// ClassCastException before the row is added.
		languageEntity.setDTO((MeasuringComponentTypeValueIdentifier_DTO) dto, language);
		// The new language row goes into the inherited list of language entities held by the base
		// class.
		this.getLanguageEntities().add(languageEntity);
	}

	/**
	 * Retrieves an instance of the MeasuringComponentType
	 * 
	 * @return the MeasuringComponentType
	 */

	public MeasuringComponentType fetchIdMeasuringComponentType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Retrieves an instance of the ValueIdentifierType
	 * 
	 * @return the ValueIdentifierType
	 */

	public ValueIdentifierTypeLookup fetchIdValueIdentifierType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Initializes this entity from the content of the given DTO instance.
	 * 
	 * @param dto
	 */

	public void setDTO(DataTransferObject<MeasuringComponentTypeValueIdentifier> dto) {
		// Overriding only the typed overload above leaves this one throwing.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Also has no default, like the other overridable accessors.
	 */
	public List<SimpleEntityList<MeasuringComponentTypeValueIdentifier>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
