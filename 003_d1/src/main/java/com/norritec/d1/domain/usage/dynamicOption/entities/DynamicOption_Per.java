/*
 * Concrete persistent dynamic option entity that holds the column values, foreign keys and child
 * sets, with column and foreign-key getters that first check the entity's freshness. Values come
 * in through setAbstractDTOValues. On updates it first snapshots the old state as a DTO, then lets
 * the framework's middle step run, and finally copies the fields and resolves the foreign keys;
 * getDTO builds the reverse copy. Children are kept as raw sets that are wrapped lazily in list
 * objects, and the language row supplies the localized description.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class DynamicOption_Per extends DynamicOption_Impl implements DynamicOption, FrameworkBusinessEntity<DynamicOption>
{
	private String status;
	private String statusReason;
	private String businessObjectDataArea;
	private DateTime statusDateTime;
	private DateTime creationDateTime;
	private BigDecimal quantity;
	
	// Contained children and collection values
	private Set<DynamicOptionCharacteristic> characteristics = new HashSet<DynamicOptionCharacteristic>();	
	/**
	 * Lazily built wrapper over the characteristics set; once it exists it must be told about a
	 * replaced set, which setRawCharacteristics does.
	 */
	private DynamicOptionCharacteristics characteristicsList;
	private Set<DynamicOptionLog> logs = new HashSet<DynamicOptionLog>();	
	private DynamicOptionLogs logsList;
	
	// Foreign keys.
	private BusinessObject_Id _id_businessObject;
	/**
	 * Each foreign key is held twice, as an ID that getDTO copies out and as the loaded entity
	 * that the getter returns; the setters keep the two in step.
	 */
	private BusinessObject businessObject;
	private DynamicOptionType_Id _id_dynamicOptionType;
	private DynamicOptionType dynamicOptionType;
	
	public DynamicOption_Per()
	{
		super();
		storePersistentFreshnessInfo(this);
	}
	
	public DynamicOption_Id getId()
	{ 
		return (DynamicOption_Id) getPrivateId();
	}

	public void setId(DynamicOption_Id newId)
	{ 
		setPrivateId(newId);
	}

	public String getStatus()
	{ 
		// This and the other column and foreign-key getters call verifyFreshState() before
		// reading; their setters write without that check.
		verifyFreshState();
		return status;
	}

	public void setStatus(String value)
	{ 
		this.status = value;
	}
	
	public String getStatusReason()
	{ 
		verifyFreshState();
		return statusReason;
	}

	public void setStatusReason(String value)
	{ 
		this.statusReason = value;
	}
	
	public String getBusinessObjectDataArea()
	{ 
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value)
	{ 
		this.businessObjectDataArea = value;
	}

	public DateTime getStatusDateTime()
	{ 
		verifyFreshState();
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value)
	{ 
		this.statusDateTime = value;
	}
	
	public DateTime getCreationDateTime()
	{ 
		verifyFreshState();
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value)
	{ 
		this.creationDateTime = value;
	}
	
	public BigDecimal getQuantity()
	{ 
		verifyFreshState();
		return quantity;
	}

	public void setQuantity(BigDecimal value)
	{ 
		this.quantity = value;
	}
	
	/**
	 * -- Constrained by FK
	 */
	public BusinessObject getBusinessObject()
	{ 
		verifyFreshState();
		return businessObject;
	}

	/**
	 * -- Constrained by FK
	 */
	public void setBusinessObject(BusinessObject theValue)
	{ 
		this.businessObject = theValue;
		// A null entity clears the stored ID too, so getDTO then reports no business object rather
		// than a stale key.
		if (theValue == null)
		{
			_id_businessObject = null;
		}
		else
		{
			_id_businessObject = (BusinessObject_Id) theValue.getId();
		}
	}
	
	/**
	 * -- Constrained by FK
	 */
	public DynamicOptionType getDynamicOptionType()
	{ 
		verifyFreshState();
		return dynamicOptionType;
	}

	/**
	 * -- Constrained by FK
	 */
	public void setDynamicOptionType(DynamicOptionType theValue)
	{ 
		this.dynamicOptionType = theValue;
		if (theValue == null)
		{
			_id_dynamicOptionType = null;
		}
		else
		{
			_id_dynamicOptionType = (DynamicOptionType_Id) theValue.getId();
		}
	}
	
	/**
	 * Sets the values of this entity from the given DTO.
	 */	
	public void setDTO(DataTransferObject<DynamicOption> dto)
	{
		setDTOEtc(dto);
	}
	
	/**
	 * @see #setDTO(DataTransferObject)
	 */
	public DynamicOption_DTO getDTO()
	{
		verifyFreshState();
		DynamicOption_DTO dto = new DynamicOption_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setStatusReason(statusReason);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setStatusDateTime(statusDateTime);
		dto.setCreationDateTime(creationDateTime);
		dto.setQuantity(quantity);
		dto.setVersion(getVersion());
		// Foreign keys go into the DTO as IDs, not loaded entities; the description comes from
		// fetchLanguageDescription() and is null when no language row exists.
		dto.setBusinessObjectId(_id_businessObject);
		dto.setDynamicOptionTypeId(_id_dynamicOptionType);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	public String entityName()
	{
		return "dynamicOption";
	}

	public DynamicOptionCharacteristics getCharacteristics()
	{
		verifyFreshState();
		if (characteristicsList == null)
		{
			// Built on first access and reused; it wraps this.characteristics as the set stands,
			// so setRawCharacteristics must push any later replacement set into it.
			characteristicsList = new DynamicOptionCharacteristics_Gen(this, this.characteristics);
		}
		return characteristicsList;
	}

	public Set<DynamicOptionCharacteristic> getRawCharacteristics()
	{ 
		return this.characteristics;
    }

	public void setRawCharacteristics(Set<DynamicOptionCharacteristic> newSet)
	{ 
		this.characteristics = newSet;
		// Only an existing wrapper needs updating; if none exists yet, getCharacteristics will
		// wrap the new set on its first call.
		if (characteristicsList != null)
		{
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
    }
	
	public DynamicOptionLogs getLogs()
	{
		verifyFreshState();
		if (logsList == null)
		{
			// Same lazy wrapper pattern as characteristics, over the logs set.
			logsList = new DynamicOptionLogs_Gen(this, this.logs);
		}
		return logsList;
	}

	public Set<DynamicOptionLog> getRawLogs()
	{ 
		return this.logs;
    }

	public void setRawLogs(Set<DynamicOptionLog> newSet)
	{ 
		this.logs = newSet;
		if (logsList != null)
		{
			((EntityList) logsList).updateRawList(logs);
		}
    }

	@Override
	public Class getLanguageEntityIdClass() 
	{ 
		return DynamicOption_LanguageId.class; 
	}

	@Override
	public DynamicOption_Language fetchLanguageEntity()
	{ 
		verifyFreshState();
		return (DynamicOption_Language) super.fetchAbstractLanguageEntity();
	}

	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
	{
		DynamicOption_DTO thisNewDTO = (DynamicOption_DTO) newDTO;
		// The DTO receives this entity's ID before it reaches the language row, because
		// DynamicOption_Language.setDTO builds its key from dto.getId(); the language row is
		// updated before the superclass step runs.
		thisNewDTO.setId(this.getId());
		(this.fetchLanguageEntity()).setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	@Override
	public String fetchLanguageDescription()
	{ 
		verifyFreshState();
		DynamicOption_Language languageEntity = fetchLanguageEntity();
		// Returns null instead of failing when no language row is found.
		return languageEntity == null ? null : languageEntity.getDescription();
	}
	public void delete()
	{
		executeDelete();
	}
	
	/**
	 * Copies the values of the given DTO into this entity.
	 * Returns the DTO of the previous state, or null when the entity is being added or change handling is disabled.
	 */
	public DataTransferObject<DynamicOption> setAbstractDTOValues(DataTransferObject<DynamicOption> newDto) 
	{
		DynamicOption_DTO dto = (DynamicOption_DTO) newDto;
		
		Id id = getPrivateId();
		// An entity with no ID, or with an ID that reports null, is treated as being added.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		DynamicOption_DTO oldDTO =  null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The previous state is captured as a DTO before any field is overwritten, and only for
		// updates with change handling on; in every other case null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
		{
			//On adds, we don't need the oldDTO. And on disable-change-handling we don't need the oldDTO.
		    oldDTO = getDTO();    
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy(); //Important: holds the strategy of persistent ops
		// The strategy fetched once here also decides below whether internal values are copied at
		// all; the middle step receives the add flag and the NULL key constant.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOption_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		
		// Internal values are only copied when the strategy asks for it.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// A missing or null-valued proposed ID clears the key rather than storing an ID object
			// that reports null.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);

			status = dto.getStatus();
			statusReason = dto.getStatusReason();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			statusDateTime = dto.getStatusDateTime();
			creationDateTime = dto.getCreationDateTime();
			quantity = dto.getQuantity();
		
			_id_businessObject = dto.getBusinessObjectId();
			// Each foreign key ID is validated before its entity is fetched. If the referenced
			// entity is archived, the reference becomes null while the ID stays set, so getDTO
			// still reports the key but the getter returns null.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try
			{
				this.businessObject = dto.fetchBusinessObject();
			}
			catch(EntityIsArchivedError ex)
			{
				this.businessObject = null;
			}
			_id_dynamicOptionType = dto.getDynamicOptionTypeId();
			validateForeignKeyExists(_id_dynamicOptionType);
			try
			{
				this.dynamicOptionType = dto.fetchDynamicOptionType();
			}
			catch(EntityIsArchivedError ex)
			{
				this.dynamicOptionType = null;
			}
		
			// Called last, after every field and foreign key has been copied from the DTO.
			touchVersion(dto.getVersion());
		}

		//Done with just setting basic values:
		return oldDTO;
	}
}
