/*
 * Persistent entity for one identifier row of a usage subscription quantity type, keyed by a
 * composite id made of the owning quantity type and an identifier-type lookup. It holds the unit
 * of measure both as an entity and as its id. Time of use and service quantity identifier are held
 * only as ids, and their entities are loaded lazily and cached until the id changes.
 * setAbstractDTOValues copies a DTO into these fields and returns a snapshot of the prior state
 * for change handling. getDTO builds that snapshot, including the descriptions read from the
 * associated language entity.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionQuantityTypeIdentifier_Per extends UsageSubscriptionQuantityTypeIdentifier_Impl implements
		UsageSubscriptionQuantityTypeIdentifier, FrameworkBusinessEntity<UsageSubscriptionQuantityTypeIdentifier> {

	/**
	 * Id of the unit of measure, kept in step with unitOfMeasure by setUnitOfMeasure; getDTO
	 * copies this id rather than the entity.
	 */
	private UnitOfMeasureD1_Id _id_unitOfMeasure;

	private UnitOfMeasureD1 unitOfMeasure;

	private TimeOfUseD1_Id timeOfUseId;

	/**
	 * Cache for the time-of-use entity: null until fetchTimeOfUse loads it, and cleared whenever
	 * setTimeOfUseId runs.
	 */
	private TimeOfUseD1 _opt_timeOfUse;

	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

	/**
	 * Cache for the service quantity identifier entity, filled and cleared in the same way as the
	 * time-of-use cache.
	 */
	private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;

	public UsageSubscriptionQuantityTypeIdentifier_Per() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Gets the id for this entity.
	 * 
	 */
	public UsageSubscriptionQuantityTypeIdentifier_Id getId() {
		return (UsageSubscriptionQuantityTypeIdentifier_Id) getPrivateId();
	}

	public void setId(final UsageSubscriptionQuantityTypeIdentifier_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Gets the UnitOfMeasure field.
	 * 
	 */
	@Override
	public UnitOfMeasureD1 getUnitOfMeasure() {
		verifyFreshState();
		return unitOfMeasure;
	}

	/**
	 * Sets the UnitOfMeasure field.
	 * 
	 */
	public void setUnitOfMeasure(final UnitOfMeasureD1 theValue) {
		unitOfMeasure = theValue;

		// A null entity clears the id too, so getDTO then reports no unit of measure.
		if (theValue == null) {
			_id_unitOfMeasure = null;
		} else {
			_id_unitOfMeasure = theValue.getId();
		}
	}

	/**
	 * Gets the Time Of Use field.
	 * 
	 */
	@Override
	public TimeOfUseD1_Id getTimeOfUseId() {
		verifyFreshState();
		return timeOfUseId;
	}

	/**
	 * Sets the Time Of Use field.
	 * 
	 */
	public void setTimeOfUseId(final TimeOfUseD1_Id newId) {
		// A null-valued id object is stored as plain null, so later code such as fetchTimeOfUse
		// only needs a null test.
		if ((newId == null) || (newId.isNull())) {
			timeOfUseId = null;
		} else {
			timeOfUseId = newId;
		}

		// Dropping the cached entity forces the next fetchTimeOfUse to load the entity for the new
		// id instead of returning the old one.
		_opt_timeOfUse = null; // clear the cache.
	}

	/**
	 * Fetch the reference entity for <c>timeOfUse</c>
	 */
	@Override
	public TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();

		// The entity is loaded only on first use; with a null id the result stays null and no
		// lookup happens.
		if ((_opt_timeOfUse == null) && (timeOfUseId != null)) {
			_opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
		}

		return _opt_timeOfUse;
	}

	/**
	 * Gets the Service Quantity Identifier field.
	 * 
	 */
	@Override
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		verifyFreshState();
		return serviceQuantityIdentifierId;
	}

	/**
	 * Sets the Service Quantity Identifier field.
	 * 
	 */
	public void setServiceQuantityIdentifierId(final ServiceQuantityIdentifierD1_Id newId) {
		// Normalises a null-valued id to null, as setTimeOfUseId does.
		if ((newId == null) || (newId.isNull())) {
			serviceQuantityIdentifierId = null;
		} else {
			serviceQuantityIdentifierId = newId;
		}

		// Without this reset, fetchServiceQuantityIdentifier would keep returning the entity for
		// the previous id.
		_opt_serviceQuantityIdentifier = null; // clear the cache.
	}

	/**
	 * Fetch the reference entity for <c>serviceQuantityIdentifier</c>
	 */
	@Override
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();

		if ((_opt_serviceQuantityIdentifier == null) && (serviceQuantityIdentifierId != null)) {
			_opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
		}

		return _opt_serviceQuantityIdentifier;
	}

	/**
	 * Populate the entity's fields from the DTO.
	 * 
	 */
	@Override
	public void setDTO(final DataTransferObject<UsageSubscriptionQuantityTypeIdentifier> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Get the DTO for this entity.
	 * 
	 */
	@Override
	public UsageSubscriptionQuantityTypeIdentifier_DTO getDTO() {
		verifyFreshState();

		final UsageSubscriptionQuantityTypeIdentifier_DTO dto = new UsageSubscriptionQuantityTypeIdentifier_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());

		dto.setTimeOfUseId(getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
		// Uses the stored id directly, so the unit of measure entity is not needed to build the
		// DTO.
		dto.setUnitOfMeasureId(_id_unitOfMeasure);
		// Both descriptions come from the language entity and are null when there is no language
		// entity.
		dto.setLanguageDescription(fetchLanguageDescription());
		dto.setLanguageLongDescription(fetchLanguageLongDescription());

		return dto;
	}

	/**
	 * Returns the name of this entity.
	 * 
	 */
	public String entityName() {
		return "usageSubscriptionQuantityTypeIdentifier";
	}

	@Override
	public UsageSubscriptionQuantityType fetchIdUsageSubscriptionQuantityType() {
		return getId().getUsageSubscriptionQuantityType();
	}

	@Override
	public UsageSubscriptionQuantityIdentifierTypeLookup fetchIdUsageSubscriptionQuantityIdentifierType() {
		return getId().getUsageSubscriptionQuantityIdentifierType();
	}

	@Override
	public Class getLanguageEntityIdClass() {
		return UsageSubscriptionQuantityTypeIdentifier_LanguageId.class;
	}

	@Override
	public UsageSubscriptionQuantityTypeIdentifier_Language fetchLanguageEntity() {
		verifyFreshState();
		return (UsageSubscriptionQuantityTypeIdentifier_Language) super.fetchAbstractLanguageEntity();
	}

	@Override
	public void completeSetAbstractDTO(final DataTransferObject newDTO, final DataTransferObject oldDTO) {
		final UsageSubscriptionQuantityTypeIdentifier_DTO thisNewDTO = (UsageSubscriptionQuantityTypeIdentifier_DTO) newDTO;
		// The new DTO gets this entity's id before it is passed on to the language entity.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		// The superclass completion runs only after the language entity has taken the DTO.
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	@Override
	public String fetchLanguageDescription() {
		verifyFreshState();
		UsageSubscriptionQuantityTypeIdentifier_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	@Override
	public String fetchLanguageLongDescription() {
		verifyFreshState();
		UsageSubscriptionQuantityTypeIdentifier_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getLongDescription();
	}

	/**
	 * Get any lists of which this entity is an owned part. If there are no lists of which this entity is an owned
	 * part then an empty list will be returned.
	 * 
	 */
	@Override
	public final List<SimpleEntityList<UsageSubscriptionQuantityTypeIdentifier>> getOwningLists() {
		final List<SimpleEntityList<UsageSubscriptionQuantityTypeIdentifier>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionQuantityTypeIdentifier>>();
		// The owner is read from the composite id: a null owner gives an empty list, otherwise the
		// list holds just the owner's identifiers list.
		final UsageSubscriptionQuantityType myUsageSubscriptionQuantityType = getId().getUsageSubscriptionQuantityType();
		if (myUsageSubscriptionQuantityType != null) {
			owners.add(myUsageSubscriptionQuantityType.getIdentifiers());
		}
		return owners;
	}

	/**
	 * Applies a DTO to this entity and returns the state before the change, or null when the
	 * entity is new or change handling is disabled.
	 */
	public DataTransferObject<UsageSubscriptionQuantityTypeIdentifier> setAbstractDTOValues(final DataTransferObject<UsageSubscriptionQuantityTypeIdentifier> newDto) {
		final UsageSubscriptionQuantityTypeIdentifier_DTO dto = (UsageSubscriptionQuantityTypeIdentifier_DTO) newDto;
		Id id = getPrivateId();
		// An entity with no id, or with a null-valued id, counts as being added.
		final boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();

		// Keep the current state as the old DTO when an existing entity is changed
		// and change handling is enabled.
		UsageSubscriptionQuantityTypeIdentifier_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old DTO must be captured here, before any field is overwritten below.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionQuantityTypeIdentifier_Id.NULL, dto, persistenceStrategy);

		// Set internal values last.
		Id proposedId = dto.getId();

		// Id, references and version are overwritten only when the persistence strategy asks for
		// it; otherwise only the middle step above applies.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null.
			id = ((proposedId != null) && (!proposedId.isNull()) ? proposedId : null);
			setPrivateId(id);
			// Going through the setters normalises null-valued ids and clears the cached
			// referenced entities.
			setTimeOfUseId(dto.getTimeOfUseId());
			setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
			_id_unitOfMeasure = dto.getUnitOfMeasureId();
			// The unit of measure id is checked by validateForeignKeyExists before the entity is
			// fetched below.
			validateForeignKeyExists(_id_unitOfMeasure);

			try {
				unitOfMeasure = dto.fetchUnitOfMeasure();
			} catch (final EntityIsArchivedError error) {
				// An archived unit of measure leaves the entity null while its id stays set, so
				// getDTO still reports the id.
				unitOfMeasure = null;
			}

			// The version is applied last, after all values are in place.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}
