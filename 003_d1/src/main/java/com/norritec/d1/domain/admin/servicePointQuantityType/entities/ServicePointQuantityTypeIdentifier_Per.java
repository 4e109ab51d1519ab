/*
 * Persistent entity for a service point quantity type identifier: a composite id built from the
 * owning quantity type and a quantity identifier type, three optional foreign ids (unit of
 * measure, time of use, service quantity identifier), and language-specific descriptions. Each
 * foreign id has a getter, a setter that clears a cached entity, and a fetch method that loads
 * that entity on first use and keeps it. getDTO copies the id, version, the three ids and the
 * descriptions into a DTO. setAbstractDTOValues goes the other way: it first snapshots the old DTO
 * for change handling, then writes the id, the ids and the version when the persistence strategy
 * allows it.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * Service Point Quantity Type Identifier.
 * 
 * Entity class for 'Service Point Quantity Type Identifier'.
 * 
 */
public class ServicePointQuantityTypeIdentifier_Per extends ServicePointQuantityTypeIdentifier_Impl implements
        ServicePointQuantityTypeIdentifier, FrameworkBusinessEntity<ServicePointQuantityTypeIdentifier> {

	// Member variables ----------------------------------------------------------------
	
	/** Unit of Measure Id */
	private UnitOfMeasureD1_Id unitOfMeasureId;
    /**
     * Cached entity for unitOfMeasureId, filled lazily by fetchUnitOfMeasure and reset to null
     * whenever the id is set.
     */
    private UnitOfMeasureD1 _opt_unitOfMeasure;
    
	/** Time Of Use Id */
	private TimeOfUseD1_Id timeOfUseId;
    /**
     * Cached entity for timeOfUseId, filled by fetchTimeOfUse and cleared by setTimeOfUseId.
     */
    private TimeOfUseD1 _opt_timeOfUse;
    
	/** Service Quantity Identifier Id */
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
    /**
     * Cached entity for serviceQuantityIdentifierId, filled by fetchServiceQuantityIdentifier and
     * cleared by its setter.
     */
    private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;
    
    public ServicePointQuantityTypeIdentifier_Per() {
        storePersistentFreshnessInfo(this);
    }
    
    public ServicePointQuantityTypeIdentifier_Id getId() {
        return (ServicePointQuantityTypeIdentifier_Id) getPrivateId();
    }

    public void setId(ServicePointQuantityTypeIdentifier_Id newId) {
        setPrivateId(newId);
    }
	
	/**
	 * Unit of Measure Id.
	 */
    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        verifyFreshState();
        return unitOfMeasureId;
    }
    
    public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		// An id object whose isNull() is true is stored as null, so the getter and fetch method
		// treat it as absent. The cache is cleared in every case, so fetch never returns the
		// entity of a previous id.
		if (newId != null && newId.isNull())
			unitOfMeasureId = null;
		else unitOfMeasureId = newId;

		// Clear the optimized return value
		_opt_unitOfMeasure = null;
	}

	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
		// The lookup runs only when nothing is cached and an id is set, so a null id returns null
		// without a lookup. If getEntity yields null, nothing is cached and the next call looks
		// again.
		if (_opt_unitOfMeasure == null && unitOfMeasureId != null) {
			_opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
		}
		return _opt_unitOfMeasure;
	}

	/**
	 * Time Of Use Id.
	 */
    public TimeOfUseD1_Id getTimeOfUseId() {
        verifyFreshState();
        return timeOfUseId;
    }
    
    public void setTimeOfUseId(TimeOfUseD1_Id newId) {
		// Same rule as setUnitOfMeasureId: an isNull() id becomes null, and the cached time of use
		// is dropped.
		if (newId != null && newId.isNull())
			timeOfUseId = null;
		else timeOfUseId = newId;

		// Clear the optimized return value
		_opt_timeOfUse = null;
	}

	public TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();
		if (_opt_timeOfUse == null && timeOfUseId != null) {
			_opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
		}
		return _opt_timeOfUse;
	}

	/**
	 * Service Quantity Identifier Id.
	 */
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
        verifyFreshState();
        return serviceQuantityIdentifierId;
    }
    
    public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
		// Same rule as the other setters: an isNull() id is stored as null, and the cached entity
		// is cleared.
		if (newId != null && newId.isNull())
			serviceQuantityIdentifierId = null;
		else serviceQuantityIdentifierId = newId;

		// Clear the optimized return value
		_opt_serviceQuantityIdentifier = null;
	}

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();
		if (_opt_serviceQuantityIdentifier == null && serviceQuantityIdentifierId != null) {
			_opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
		}
		return _opt_serviceQuantityIdentifier;
	}
	
    public void setDTO(DataTransferObject<ServicePointQuantityTypeIdentifier> dto) {
        setDTOEtc(dto);
    }
    
	/**
	 * Builds a new DTO on each call. The two descriptions come from the language entity and are
	 * null when there is none.
	 */
	public ServicePointQuantityTypeIdentifier_DTO getDTO() {
		verifyFreshState();
		ServicePointQuantityTypeIdentifier_DTO dto = new ServicePointQuantityTypeIdentifier_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());
		dto.setUnitOfMeasureId(getUnitOfMeasureId());
		dto.setTimeOfUseId(getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
		dto.setLanguageDescription(fetchLanguageDescription());
		dto.setLanguageLongDescription(fetchLanguageLongDescription());
		return dto;
	}

	public String entityName() {
		return "servicePointQuantityTypeIdentifier";
	}
	
	@Override
	public ServicePointQuantityType fetchIdServicePointQuantityType() {
		return getId().getServicePointQuantityType(); 
	}
	
	@Override
	public QuantityIdentifierTypeLookup fetchIdQuantityIdentifierType() {
	    return getId().getQuantityIdentifierType(); 
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public Class getLanguageEntityIdClass() {
	    return ServicePointQuantityTypeIdentifier_LanguageId.class;
	}

	@Override
	public ServicePointQuantityTypeIdentifier_Language fetchLanguageEntity() {
		verifyFreshState();
		return (ServicePointQuantityTypeIdentifier_Language) super.fetchAbstractLanguageEntity();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		ServicePointQuantityTypeIdentifier_DTO thisNewDTO = (ServicePointQuantityTypeIdentifier_DTO) newDTO;
		thisNewDTO.setId(getId());
		// The id is copied onto the new DTO before the DTO goes to the language entity and then to
		// the superclass step.
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {
		verifyFreshState();
		ServicePointQuantityTypeIdentifier_Language languageEntity = fetchLanguageEntity();
		return (languageEntity == null) ? null : languageEntity.getDescription();
	}

	public String fetchLanguageLongDescription() {
		verifyFreshState();
		ServicePointQuantityTypeIdentifier_Language languageEntity = fetchLanguageEntity();
		return (languageEntity == null) ? null : languageEntity.getLongDescription();
	}

	public final List<SimpleEntityList<ServicePointQuantityTypeIdentifier>> getOwningLists() {
		List<SimpleEntityList<ServicePointQuantityTypeIdentifier>> owners = 
				new ArrayList<SimpleEntityList<ServicePointQuantityTypeIdentifier>>();
		// The owner comes from the composite id. With no quantity type the list is returned empty;
		// otherwise it holds one entry, the owner's identifier list.
		ServicePointQuantityType myServicePointQuantityType = this.getId().getServicePointQuantityType();
		if (myServicePointQuantityType != null) 
			owners.add(myServicePointQuantityType.getIdentifiers());
		return owners;
	}

	public DataTransferObject<ServicePointQuantityTypeIdentifier> setAbstractDTOValues(
			DataTransferObject<ServicePointQuantityTypeIdentifier> newDto) {
		ServicePointQuantityTypeIdentifier_DTO dto = (ServicePointQuantityTypeIdentifier_DTO) newDto;
		// Variables for the procedure
		Id id;
		boolean beingAdded;
		ServicePointQuantityTypeIdentifier_DTO oldDTO = null;
		PersistenceStrategy persistenceStrategy;

		// Check if the entity is being added by checking for a null ID
		id = getPrivateId();
		// A missing id, or one whose isNull() is true, marks the entity as new, for example a
		// freshly constructed entity before setId is called.
		beingAdded = ((id == null) || id.isNull());

		// We can't work on a stale entity, so verify its freshness
		verifyFreshState();

		// If we aren't being added, get a copy of the old DTO if we should
		// create one
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken only for existing entities while change handling is on. It is
		// taken before any field is overwritten, so it holds the prior values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		persistenceStrategy = getPersistenceStrategy();
		// The shared superclass step gets this id type's NULL constant and runs before the local
		// fields are written.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				ServicePointQuantityTypeIdentifier_Id.NULL, dto, persistenceStrategy);

		// A null or empty ID in the DTO leaves the entity without an ID
		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// An empty DTO id is stored as null rather than as the empty id object, matching how
			// the setters treat isNull() ids.
			id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
	
			// Set the Unit of Measure Id
			setUnitOfMeasureId(dto.getUnitOfMeasureId());
	
			// Set the Time Of Use Id
			setTimeOfUseId(dto.getTimeOfUseId());
	
			// Set the Service Quantity Identifier Id
			setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());

			// The DTO's version is applied last, after the id and the three foreign ids are set.
			touchVersion(dto.getVersion());
		}
        // Null for new entities or when change handling is disabled; otherwise the snapshot taken
        // before the update.
        return oldDTO;
	}
}
