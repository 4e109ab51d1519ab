/*
 * Persistent form of a service point type. It holds lookup values, a data-area string, and three
 * many-to-one references. Each reference is kept both as a loaded object and as a separate id
 * field, and the entity owns five child sets that are reached through wrapper lists built on first
 * use. Every getter calls verifyFreshState before returning a value, while the setters write
 * without that check. getDTO turns the fields into a snapshot DTO. setAbstractDTOValues copies a
 * DTO back into the fields when the persistence strategy allows it, and returns the snapshot taken
 * before the change so change handling can compare old and new.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.SpClassLookup;

/**
 * This is the default or "persistent" implementation of the entity "ServicePointTypeD1".
 */
public class ServicePointTypeD1_Per extends ServicePointTypeD1_Impl implements ServicePointTypeD1, com.norritec.base.support.api.FrameworkBusinessEntity<ServicePointTypeD1>
{
	private ParentServicePointIndicatorLookup parentServicePointIndicator;
	private java.lang.String businessObjectDataArea;
	private com.norritec.d1.api.lookup.ServicePointCategoryLookup servicePointCategory;
	private SpClassLookup spClass;
	/**
	 * Each reference has an _id_ field next to its object field. getDTO reports only the _id_
	 * value, so an id survives even when its object is null, for example after
	 * setAbstractDTOValues meets an archived entity.
	 */
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_masterBusinessObject;
	private com.norritec.base.domain.common.businessObject.BusinessObject masterBusinessObject;
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;
	private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;
	private com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id _id_serviceType;
	private com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 serviceType;
	/**
	 * The child sets start empty rather than null. Each matching *List field stays null until its
	 * getter first wraps the current set.
	 */
	private java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeCharacteristicD1> characteristics = new java.util.HashSet<>();
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1Characteristics characteristicsList;
	private java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDeviceType> deviceTypes = new java.util.HashSet<>();
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1DeviceTypes deviceTypesList;
	private java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeFieldTaskType> fieldTaskTypes = new java.util.HashSet<>();
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1FieldTaskTypes fieldTaskTypesList;
	private java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDivision> divisions = new java.util.HashSet<>();
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1Divisions divisionsList;
	private java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDisconnectLocation> disconnectLocations = new java.util.HashSet<>();
	private com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1DisconnectLocations disconnectLocationsList;

	/**
	 * Constructs a ServicePointTypeD1_Per with default values.
	 */
	public ServicePointTypeD1_Per()
	{
		// This runs at construction, before any getter can call verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public ServicePointTypeD1_Id getId()
	{
		// The cast assumes the stored id is a ServicePointTypeD1_Id, which is the type setId
		// takes.
		return (ServicePointTypeD1_Id) getPrivateId();
	}

	public void setId(ServicePointTypeD1_Id newId)
	{
		setPrivateId(newId);
	}

	public ParentServicePointIndicatorLookup getParentServicePointIndicator()
	{
		// The freshness check happens on reads only. The matching setter below assigns the field
		// directly.
		verifyFreshState();
		return parentServicePointIndicator;
	}

	public void setParentServicePointIndicator(ParentServicePointIndicatorLookup value)
	{
		parentServicePointIndicator = value;
	}

	public java.lang.String getBusinessObjectDataArea()
	{
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(java.lang.String value)
	{
		businessObjectDataArea = value;
	}

	public com.norritec.d1.api.lookup.ServicePointCategoryLookup getServicePointCategory()
	{
		verifyFreshState();
		return servicePointCategory;
	}

	public void setServicePointCategory(com.norritec.d1.api.lookup.ServicePointCategoryLookup value)
	{
		servicePointCategory = value;
	}

	public SpClassLookup getSpClass()
	{
		verifyFreshState();
		return spClass;
	}

	public void setSpClass(SpClassLookup value)
	{
		spClass = value;
	}

	public com.norritec.base.domain.common.businessObject.BusinessObject getMasterBusinessObject()
	{
		verifyFreshState();
		return masterBusinessObject;
	}

	public void setMasterBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue)
	{
		masterBusinessObject = theValue;
		// The id field follows the object, because getDTO publishes the id field and not the
		// object. Passing null clears both.
		if (theValue == null) { _id_masterBusinessObject = null; } else { this._id_masterBusinessObject = theValue.getId(); }
	}

	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject()
	{
		verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue)
	{
		businessObject = theValue;
		if (theValue == null) { _id_businessObject = null; } else { this._id_businessObject = theValue.getId(); }
	}

	public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 getServiceType()
	{
		verifyFreshState();
		return serviceType;
	}

	public void setServiceType(com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 theValue)
	{
		serviceType = theValue;
		// setServiceType follows the same pattern as the two reference setters above: setting the
		// object also updates _id_serviceType, and null clears it.
		if (theValue == null) { _id_serviceType = null; } else { this._id_serviceType = theValue.getId(); }
	}

	/**
	 * Sets the properties on this entity from the given DTO.
	 */
	@Override
	public void setDTO(com.norritec.base.api.DataTransferObject<ServicePointTypeD1> dto)
	{
		setDTOEtc(dto);
	}

	/**
	 * Creates a DTO "snapshot" of this instance.
	 */
	@Override
	public ServicePointTypeD1_DTO getDTO()
	{
		verifyFreshState();
		ServicePointTypeD1_DTO dto = new ServicePointTypeD1_DTO();
		// The DTO takes references as ids only, read from the _id_ fields. The description comes
		// from the language entity and is null when there is none.
		dto.setId(getId());
		dto.setParentServicePointIndicator(parentServicePointIndicator);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setServicePointCategory(servicePointCategory);
		dto.setSpClass(spClass);
		// The version is copied so that a later setAbstractDTOValues can pass it back to
		// touchVersion.
		dto.setVersion(getVersion());
		dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setServiceTypeId(this._id_serviceType);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	public String entityName()
	{
		return "servicePointTypeD1";
	}

	public ServicePointTypeD1Characteristics getCharacteristics()
	{
		verifyFreshState();
		if (this.characteristicsList == null)
		{
			// The wrapper is built once, over this entity and the set current at that moment, and
			// the same instance is reused on later calls.
			this.characteristicsList = new ServicePointTypeD1Characteristics_Gen(this, this.characteristics);
		}
		return this.characteristicsList;
	}

    public java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeCharacteristicD1> getRawCharacteristics()
	{
    	return this.characteristics;
    }
    
    public void setRawCharacteristics(java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeCharacteristicD1> newSet)
    {
    	// If a wrapper already exists, it is pointed at the new set so it does not keep showing
    	// the replaced one. If none exists yet, the next getCharacteristics builds one over
    	// newSet.
    	this.characteristics = newSet;
    	if (this.characteristicsList != null)
    	{
    		((com.norritec.base.support.api.EntityList)this.characteristicsList).updateRawList(this.characteristics);
    	}
    }
	public ServicePointTypeD1DeviceTypes getDeviceTypes()
	{
		verifyFreshState();
		if (this.deviceTypesList == null)
		{
			this.deviceTypesList = new ServicePointTypeD1DeviceTypes_Gen(this, this.deviceTypes);
		}
		return this.deviceTypesList;
	}

    public java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDeviceType> getRawDeviceTypes()
	{
    	return this.deviceTypes;
    }
    
    public void setRawDeviceTypes(java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDeviceType> newSet)
    {
    	// If a device-type wrapper already exists, it is rebound to the new set. Otherwise
    	// getDeviceTypes builds a wrapper over it later.
    	this.deviceTypes = newSet;
    	if (this.deviceTypesList != null)
    	{
    		((com.norritec.base.support.api.EntityList)this.deviceTypesList).updateRawList(this.deviceTypes);
    	}
    }
	public ServicePointTypeD1FieldTaskTypes getFieldTaskTypes()
	{
		verifyFreshState();
		if (this.fieldTaskTypesList == null)
		{
			this.fieldTaskTypesList = new ServicePointTypeD1FieldTaskTypes_Gen(this, this.fieldTaskTypes);
		}
		return this.fieldTaskTypesList;
	}

    public java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeFieldTaskType> getRawFieldTaskTypes()
	{
    	return this.fieldTaskTypes;
    }
    
    public void setRawFieldTaskTypes(java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeFieldTaskType> newSet)
    {
    	// This has the same rebinding rule as the other raw setters, so the field-task-type
    	// wrapper and the raw set never diverge.
    	this.fieldTaskTypes = newSet;
    	if (this.fieldTaskTypesList != null)
    	{
    		((com.norritec.base.support.api.EntityList)this.fieldTaskTypesList).updateRawList(this.fieldTaskTypes);
    	}
    }
	public ServicePointTypeD1Divisions getDivisions()
	{
		verifyFreshState();
		if (this.divisionsList == null)
		{
			this.divisionsList = new ServicePointTypeD1Divisions_Gen(this, this.divisions);
		}
		return this.divisionsList;
	}

    public java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDivision> getRawDivisions()
	{
    	return this.divisions;
    }
    
    public void setRawDivisions(java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDivision> newSet)
    {
    	// This keeps the divisions wrapper, if one has been built, pointing at the set that is now
    	// stored.
    	this.divisions = newSet;
    	if (this.divisionsList != null)
    	{
    		((com.norritec.base.support.api.EntityList)this.divisionsList).updateRawList(this.divisions);
    	}
    }
	public ServicePointTypeD1DisconnectLocations getDisconnectLocations()
	{
		verifyFreshState();
		if (this.disconnectLocationsList == null)
		{
			this.disconnectLocationsList = new ServicePointTypeD1DisconnectLocations_Gen(this, this.disconnectLocations);
		}
		return this.disconnectLocationsList;
	}

    public java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDisconnectLocation> getRawDisconnectLocations()
	{
    	return this.disconnectLocations;
    }
    
    public void setRawDisconnectLocations(java.util.Set<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDisconnectLocation> newSet)
    {
    	// This keeps the disconnect-location wrapper, if one has been built, pointing at the set
    	// that is now stored.
    	this.disconnectLocations = newSet;
    	if (this.disconnectLocationsList != null)
    	{
    		((com.norritec.base.support.api.EntityList)this.disconnectLocationsList).updateRawList(this.disconnectLocations);
    	}
    }
	public Class getLanguageEntityIdClass()
	{
		return ServicePointTypeD1_LanguageId.class;
	}

	public ServicePointTypeD1_Language fetchLanguageEntity()
	{
		verifyFreshState();
		// The base-class result is cast to this entity's language type, which pairs with the id
		// class that getLanguageEntityIdClass returns.
		return (ServicePointTypeD1_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * Calculates non-internal property values and completes filling in the given DTO
	 */
	public void completeSetAbstractDTO(com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.DataTransferObject oldDTO)
	{
		ServicePointTypeD1_DTO thisNewDTO = (ServicePointTypeD1_DTO) newDTO;
		// The DTO gets this entity's current id before the language entity and the superclass fill
		// in the rest.
		thisNewDTO.setId(getId());

		// Even if language properties aren't being updated we need to make sure they end up in the dto
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);

	}

	public String fetchLanguageDescription()
	{
		verifyFreshState();
		ServicePointTypeD1_Language languageEntity = fetchLanguageEntity();
		// A missing language entity yields a null description instead of an exception.
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	/**
	 * Perform the actual deletion action on this entity
	 */
	public void delete()
	{
		executeDelete();
	}

	public DataTransferObject<ServicePointTypeD1> setAbstractDTOValues(DataTransferObject<ServicePointTypeD1> newDto)
	{
		ServicePointTypeD1_DTO dto = (ServicePointTypeD1_DTO)newDto;
		com.norritec.base.api.datatypes.Id id = getPrivateId();
		// An entity counts as being added when it has no id yet or its id reports isNull. A new
		// entity with a null id takes this path, and no old snapshot is taken for it.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
        ServicePointTypeD1_DTO oldDTO = null;
        com.norritec.base.support.context.FrameworkSession frameworkSession = (com.norritec.base.support.context.FrameworkSession) getSession();
        // The old snapshot is taken only for an existing entity, and only while change handling is
        // on. In every other case the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
        {
            oldDTO = getDTO();
        }
		com.norritec.base.support.api.PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The base-class step runs before any field here changes and receives the NULL id of this
		// type.
		privateSetAbstractDTOValuesMiddle(beingAdded, com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id.NULL, dto, persistenceStrategy);
		com.norritec.base.api.datatypes.Id proposedId = dto.getId();
        // When the strategy declines, no field is changed here and only the old snapshot, if any,
        // is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			{
			    // A proposed id that is absent or reports isNull is stored as Java null. This is
			    // the same test that decides beingAdded on a later call.
			    id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			    setPrivateId(id);
			}
            this.parentServicePointIndicator = dto.getParentServicePointIndicator();
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.servicePointCategory = dto.getServicePointCategory();
            this.spClass = dto.getSpClass();
			// For each reference, the id is stored and checked with validateForeignKeyExists
			// before the object is fetched. If the referenced entity is archived, the object stays
			// null but the id is kept.
			this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
			validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
			try	{this.masterBusinessObject = dto.fetchMasterBusinessObject();} catch (com.norritec.shared.common.EntityIsArchivedError error) { this.masterBusinessObject = null; }
			this._id_businessObject = dto.getBusinessObjectId();
			validateForeignKeyExists((EntityId) this._id_businessObject);
			try	{this.businessObject = dto.fetchBusinessObject();} catch (com.norritec.shared.common.EntityIsArchivedError error) { this.businessObject = null; }
			this._id_serviceType = dto.getServiceTypeId();
			validateForeignKeyExists(this._id_serviceType);
			try	{this.serviceType = dto.fetchServiceType();} catch (com.norritec.shared.common.EntityIsArchivedError error) { this.serviceType = null; }
			// touchVersion is given the DTO's version last, after all values have been copied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
