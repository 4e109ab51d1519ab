/*
 * Serves as the base class for the service point quantity type identifier entity and extends
 * GenericLocaleDependentBusinessEntity. Nearly every accessor here throws
 * UnsupportedOperationException, so a concrete subclass must override it before the entity can be
 * read or written. Only two methods have working bodies. thisEntity narrows this to the entity
 * interface, and addLanguageEntity builds a language row from a DTO and appends it to the language
 * entity list.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

/**
 * Generated class that represents business entity Service Point Quantity Type Identifier.
 */
@SuppressWarnings("unused")
public abstract class ServicePointQuantityTypeIdentifier_Gen extends GenericLocaleDependentBusinessEntity<ServicePointQuantityTypeIdentifier> {

	protected ServicePointQuantityTypeIdentifier thisEntity() {
		// The class does not itself implement ServicePointQuantityTypeIdentifier, so this cast
		// succeeds only on a subclass that does; otherwise it throws ClassCastException.
		return (ServicePointQuantityTypeIdentifier)this;
	}

	public ServicePointQuantityTypeIdentifier_Id getId() {
		// Like every accessor below that has no logic of its own, this throws until a subclass
		// overrides it.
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

	public void setDTO(ServicePointQuantityTypeIdentifier_DTO lowestDto) {
		// Typed overload of the generic setDTO further down. Both throw here, so a subclass must
		// replace each one it uses.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public ServicePointQuantityTypeIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointQuantityTypeIdentifier_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Runs first, so its check happens before any language row is built or added.
		verifyFreshState();
		ServicePointQuantityTypeIdentifier_Language newEntity = new ServicePointQuantityTypeIdentifier_Language();
		// The cast requires a ServicePointQuantityTypeIdentifier_DTO; any other DTO type throws
		// ClassCastException here, before the list changes. The new row takes its values from the
		// DTO for the given language.
		newEntity.setDTO((ServicePointQuantityTypeIdentifier_DTO) dto, language);
		// No check for an existing row in the same language is made here; the new entity goes
		// straight into the collection returned by getLanguageEntities.
		getLanguageEntities().add(newEntity);
	}

	public ServicePointQuantityType fetchIdServicePointQuantityType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public QuantityIdentifierTypeLookup fetchIdQuantityIdentifierType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@SuppressWarnings("unchecked")
	public void setDTO(DataTransferObject<ServicePointQuantityTypeIdentifier> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<ServicePointQuantityTypeIdentifier>> getOwningLists() {
		// Throws here like the other accessors, so the owning lists must come from the subclass.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
