package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * MODULE: D1
 */
public class Market_Per extends Market_Impl 
	implements Market, FrameworkBusinessEntity<Market>
{

	//******************************************************************************	
	// Fields
	//******************************************************************************
	/** 
	 * Stores the business object data area.
	 */
	private String businessObjectDataArea;

	/**
	 * Default business object for instances of this market.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;

	/**
	 * Access group of the market; the access group entity is fetched lazily.
	 */
	private AccessGroup_Id accessGroupId;
	private AccessGroup _opt_accessGroup;

	/**
	 * Collection of characteristics associated with the market.
	 */ 
	private Set<MarketCharacteristic> characteristics = new HashSet<MarketCharacteristic>();
	
	/**
	 * List wrapper for the set of characteristics.
	 */
	private MarketCharacteristics characteristicsList; 
	
	/**
	 * Collection of relationship types associated with the market.
	 */
	private Set<MarketRelationshipType> relationshipTypes = new HashSet<MarketRelationshipType>();
	
	/**
	 * List wrapper for the set of relationship types.
	 */
	private MarketRelationshipTypes relationshipTypesList;
	

	//******************************************************************************	
	// Constructors
	//******************************************************************************

	/**
	 * Default constructor for the entity.
	 */
	public Market_Per() {
		// Records freshness at construction; the getters below check against it through
		// verifyFreshState().
		storePersistentFreshnessInfo(this);
	}
	
	//******************************************************************************	
	// Methods
	//******************************************************************************

	/**
	 * Returns the id of the Market instance.
	 * @return (1) the id of the Market instance.
	 */
	public Market_Id getId() {
		return (Market_Id) getPrivateId();
	} 

	/**
	 * Sets the id of the Market instance.
	 * @param newId (1) the id of the Market instance.
	 */
	public void setId(Market_Id newId) {
		setPrivateId(newId);
	} 
	
	/**
	 * Returns the value of the 'Business Object Data Area' field.
	 */
	public String getBusinessObjectDataArea() {
		// Getters check freshness, but the setters do not.
		verifyFreshState();
		return businessObjectDataArea;
	}
	
	/**
	 * Sets the value of the 'Business Object Data Area' field.
	 * @param value Value to set
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
		return;
	}

	/** 
	 * Returns the default business object for the Market instance. 
	 * @return (1) the default business object for the Market instance. 
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}
	
	/**
	 * Sets the default business object for the Market instance
	 *@param theValue (1)the default business object for the Market instance
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// Keeps _id_businessObject in step with the entity. Null clears both, so getDTO never
		// reports a stale id.
		businessObject = theValue;
		if (theValue == null) {
			_id_businessObject = null;
		}
		else {
			_id_businessObject = theValue.getId();
		}
	}
	
	/**
	 * Returns the access group id of this market.
	 * @return (0:1) the access group, or null if not defined
	 */
	public AccessGroup_Id getAccessGroupId() 
	{
		verifyFreshState();
		return accessGroupId;
	}
	
	/**
	 * Sets the access group id of this market.
	 *@param newId (0:1) the access group, or null if not defined
	 */
	public void setAccessGroupId(AccessGroup_Id newId) 
	{
		// An id whose isNull() is true is stored as plain null, so "no access group" has a single
		// form, the one fetchAccessGroup tests for.
		if (newId != null && newId.isNull()){
			this.accessGroupId = null;
		} else {
			this.accessGroupId = newId;
		}
		// Drops the cached entity so fetchAccessGroup loads the group for the new id and not the
		// old one.
		this._opt_accessGroup = null;
	}

	/**
	 * Returns the access group of this market.
	 * @return (0:1) the access group, or null if not defined
	 */
	public AccessGroup fetchAccessGroup()
	{
		verifyFreshState();
		// Loads the group on first use and caches it. With no id it returns null without a lookup.
		if (this._opt_accessGroup == null && this.accessGroupId != null)
			this._opt_accessGroup = (AccessGroup) this.accessGroupId.getEntity();
		return this._opt_accessGroup;
	}

	/**
	 * Sets the properties of the entity from the DTO.
	 * @param dto (1) the DTO to use for setting the entity 
	 */
	public void setDTO(DataTransferObject<Market> dto)
	{
		setDTOEtc(dto);
	}

	/**
	 * Returns a DTO based on the entity instance.
	 * @return a DTO based on the entity instance
	 */
	public Market_DTO getDTO()
	{
		verifyFreshState();
		Market_DTO dto = new Market_DTO();
		dto.setId(getId());
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setVersion(getVersion());
		dto.setAccessGroupId(getAccessGroupId());
		// Uses the stored id, not businessObject.getId(), so the id is still reported when the
		// entity was left null because it is archived.
		dto.setBusinessObjectId(_id_businessObject);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	/**
	 * Returns the entity name for this entity.
	 * @return (1) the entity name for this entity.
	 */
	public String entityName()
	{
		return "market";
	}

	/**
	 * Returns the value of the 'Characteristics' field.
	 */
	public MarketCharacteristics getCharacteristics() 
	{
		verifyFreshState();
		// Created on first call and reused afterwards; it is backed by the raw set, not by a copy
		// of it.
		if (this.characteristicsList == null)
			this.characteristicsList = new MarketCharacteristics_Gen(this, this.characteristics);
		return this.characteristicsList;
	}

	/**
	 * Returns the raw set of characteristic used as the backing set for the list wrappers.
	 */
	public Set<MarketCharacteristic> getRawCharacteristics() 
	{
		// Skips verifyFreshState(), unlike getCharacteristics().
		return this.characteristics;
	}

	/**
	 * Sets the raw set for the Characteristics of the market.
	 * @param newSet Value to set
	 */
	public void setRawCharacteristics(Set<MarketCharacteristic> newSet) 
	{
		this.characteristics = newSet;
		// An existing wrapper is pointed at the new set; otherwise it would keep showing the old
		// one.
		if (this.characteristicsList != null) {
			((EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}
		
	/**
	 * Returns the value of the 'Allowable Relationship Types' field.
	 */
	public MarketRelationshipTypes getRelationshipTypes() 
	{
		verifyFreshState();
		if (this.relationshipTypesList == null) {
			this.relationshipTypesList = new MarketRelationshipTypes_Gen(this, this.relationshipTypes);
		}
		return this.relationshipTypesList;
	}
	
	/**
	 * Returns the raw set of relationship types used as the backing set for the list wrappers.
	 */
	public Set<MarketRelationshipType> getRawRelationshipTypes() 
	{
		return this.relationshipTypes;
	}

	/**
	 * Sets the raw set for the Relationship Types of the market.
	 * @param newSet Value to set
	 */
	public void setRawRelationshipTypes(Set<MarketRelationshipType> newSet) 
	{
		this.relationshipTypes = newSet;
		// Same re-pointing as for characteristics.
		if (this.relationshipTypesList != null) {
			((EntityList) this.relationshipTypesList).updateRawList(this.relationshipTypes);
		}
	}
	
	
	/**
	 * Returns the language entity id class.
	 */
	public Class getLanguageEntityIdClass() {
		return Market_LanguageId.class;
	}
	
	/**
	 * fetches and casts to the correct type the language entity
	 */
	public Market_Language fetchLanguageEntity() {
		verifyFreshState();
		return (Market_Language) fetchAbstractLanguageEntity();
	}

	/**
	 * Sets the Domain and Base entity info on the newDto
	 */
	public void completeSetAbstractDTO(
			DataTransferObject newDTO, DataTransferObject oldDTO) {
	
		Market_DTO thisNewDTO = (Market_DTO) newDTO;

		//Entity fields
		thisNewDTO.setId(getId());
			
		//Set the base Language details
		Market_Language languageEntity = (Market_Language) fetchLanguageEntity();
		// Requires a language entity; if fetchLanguageEntity returns null this throws
		// NullPointerException, whereas fetchLanguageDescription checks for null.
		languageEntity.setDTO(thisNewDTO);
		// Runs after the id and language fields are set on the DTO.
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	/**
	 * Returns the language description.
	 */
	public String fetchLanguageDescription() {
		verifyFreshState();
		Market_Language languageEntity = (Market_Language) fetchLanguageEntity(); 
		return (languageEntity==null)?null:languageEntity.getDescription();
	}

	/**
	 * Deletes the entity.
	 */
	public void delete(){
		executeDelete();
	}

	/**
	 * Sets the fields and relationships of the entity from the values in the
	 * input DTO.  This is part of a larger process during which the entity
	 * is instantiated.
	 */
	public DataTransferObject<Market> setAbstractDTOValues(
			DataTransferObject<Market> newDto) {
		Market_DTO dto = (Market_DTO) newDto;
		
		Id id = getPrivateId();
		// A missing id and an id whose isNull() is true both mean the entity is being added.
		boolean beingAdded = ( (id == null) || (id.isNull()) );
		
		verifyFreshState();

		Market_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		if ( beingAdded || frameworkSession.isChangeHandlingDisabled() ) {
			// do nothing because it is being added and no existing values to save, or
			// there is no need to construct the oldDTO because change handlers are disabled.
		} else {
			// Change handler logic will only accept and process oldDTO for Updates
			// if change handlers were not disabled
			oldDTO = (Market_DTO) getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, Market_Id.NULL, dto, persistenceStrategy);
		
		//Handle fields
		Id proposedId = dto.getId();

		//fields requiring populating...
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued id is stored as null, the same rule setAccessGroupId uses.
			setPrivateId(((proposedId == null) || (proposedId.isNull())) ? null : proposedId );
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			// Goes through the setter so the null normalization and the cache clearing both apply.
			setAccessGroupId(dto.getAccessGroupId());
			_id_businessObject = dto.getBusinessObjectId();
			
			// The foreign key is checked before the business object is fetched.
			validateForeignKeyExists((EntityId) _id_businessObject);
			
			try {
				// An archived business object leaves the entity null but keeps _id_businessObject,
				// so getDTO still reports the id.
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				businessObject = null;
			}
	
			touchVersion(dto.getVersion());
		}
		// Null when adding or when change handling is disabled, so callers must allow for null.
		return oldDTO;
	}
	
}
