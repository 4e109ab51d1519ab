/*
 * Holds one service point quantity's stored values: a status, its date-time, five decimal
 * quantities, a usage lookup, start, end and creation date-times, and an XML data area. It also
 * holds three references by id, to a business object, a quantity type and a service point, plus a
 * set of log children. Every getter calls verifyFreshState() before it reads, while setters write
 * the field directly. getDTO() copies the state into a new DTO. setAbstractDTOValues() goes the
 * other way: it first takes a snapshot of the old state for change handling, then copies the DTO
 * in only when the persistence strategy allows it.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class ServicePointQuantity_Per
	extends com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Impl 
	implements com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity, com.norritec.base.support.api.FrameworkBusinessEntity<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity>
{
	/**
	 * Plain column values, read by the getters below and by getDTO(), and overwritten together in
	 * setAbstractDTOValues().
	 */
	private String status;
	private DateTime statusDateTime;
	private BigDecimal quantity4;
	private BigDecimal quantity3;
	private BigDecimal quantity5;
	private BigDecimal quantity1;
	private ServicePointQuantityUsageLookup servicePointQuantityUsage;
	private DateTime startDateTime;
	private BigDecimal quantity2;
	private DateTime creationDateTime;
	private Document businessObjectXMLDataArea;
	private DateTime endDateTime;
	/**
	 * Each reference is kept as an id plus an _opt_ cache of the loaded entity. The cache is
	 * filled by the matching fetch method and cleared by the matching id setter.
	 */
	private BusinessObject_Id businessObjectId;
	private BusinessObject _opt_businessObject;
	private ServicePointQuantityType_Id servicePointQuantityTypeId;
	private ServicePointQuantityType _opt_servicePointQuantityType;
	private ServicePointD1_Id servicePointId;
	private ServicePointD1 _opt_servicePoint;
	/**
	 * Starts as an empty set, so getLogs() has something to wrap before setRawLogs() is ever
	 * called.
	 */
	private Set<ServicePointQuantityLog> logs = new HashSet<>();
	/**
	 * A wrapper over the logs set, created on the first getLogs() call and reused after that;
	 * setRawLogs() keeps it pointing at the current set.
	 */
	private ServicePointQuantityLogs logsList;

	public ServicePointQuantity_Per()
	{
		super();
		// Freshness info is stored once, at construction, before any getter below can call
		// verifyFreshState().
		storePersistentFreshnessInfo(this);
	}
	
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Id getId()
	{	
		// The id lives in the base class as a generic Id; setId() and setAbstractDTOValues() store
		// it, and it is cast back to the typed id here.
		return (ServicePointQuantity_Id) getPrivateId();
	}
	
	public void setId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Id newId)
	{	
		setPrivateId(newId);
	}
	
	public java.lang.String getStatus()
	{
		// Every getter checks freshness first, so a read fails or refreshes according to
		// verifyFreshState() rather than returning stale data.
		verifyFreshState();
		return status;
	}
	
	public void setStatus(java.lang.String value)
	{
		status = value;
	}
	
	public com.norritec.base.api.datatypes.DateTime getStatusDateTime()
	{
		verifyFreshState();
		return statusDateTime;
	}
	
	public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value)
	{
		statusDateTime = value;
	}
	
	public com.ibm.icu.math.BigDecimal getQuantity4()
	{
		verifyFreshState();
		return quantity4;
	}
	
	public void setQuantity4(com.ibm.icu.math.BigDecimal value)
	{
		quantity4 = value;
	}
	
	public com.ibm.icu.math.BigDecimal getQuantity3()
	{
		verifyFreshState();
		return quantity3;
	}
	
	public void setQuantity3(com.ibm.icu.math.BigDecimal value)
	{
		quantity3 = value;
	}
	
	public com.ibm.icu.math.BigDecimal getQuantity5()
	{
		verifyFreshState();
		return quantity5;
	}
	
	public void setQuantity5(com.ibm.icu.math.BigDecimal value)
	{
		quantity5 = value;
	}
	
	public com.ibm.icu.math.BigDecimal getQuantity1()
	{
		verifyFreshState();
		return quantity1;
	}
	
	public void setQuantity1(com.ibm.icu.math.BigDecimal value)
	{
		quantity1 = value;
	}
	
	public com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup getServicePointQuantityUsage()
	{
		verifyFreshState();
		return servicePointQuantityUsage;
	}
	
	public void setServicePointQuantityUsage(com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup value)
	{
		servicePointQuantityUsage = value;
	}
	
	public com.norritec.base.api.datatypes.DateTime getStartDateTime()
	{
		verifyFreshState();
		return startDateTime;
	}
	
	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value)
	{
		startDateTime = value;
	}
	
	public com.ibm.icu.math.BigDecimal getQuantity2()
	{
		verifyFreshState();
		return quantity2;
	}
	
	public void setQuantity2(com.ibm.icu.math.BigDecimal value)
	{
		quantity2 = value;
	}
	
	public com.norritec.base.api.datatypes.DateTime getCreationDateTime()
	{
		verifyFreshState();
		return creationDateTime;
	}
	
	public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value)
	{
		creationDateTime = value;
	}
	
	public org.w3c.dom.Document getBusinessObjectXMLDataArea()
	{
		verifyFreshState();
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value)
	{
		businessObjectXMLDataArea = value;
	}
	
	public com.norritec.base.api.datatypes.DateTime getEndDateTime()
	{
		verifyFreshState();
		return endDateTime;
	}
	
	public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value)
	{
		endDateTime = value;
	}
	
	


	
	public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId()
	{
		verifyFreshState();
		// Returns the stored id, which is null when no reference is set, never an id object that
		// reports isNull().
		return businessObjectId;	}
	
	public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id newId)
	{
		// A non-null id that reports isNull() is stored as null. Passing such an id therefore
		// clears the reference, and fetchBusinessObject() then returns null without a lookup.
		if (newId != null && newId.isNull())
		{
			businessObjectId = null;
		}
		else
		{
			businessObjectId = newId;
		}
			
		// Drops the cached entity so the next fetch loads the entity for the new id and not the
		// one for the previous id.
		_opt_businessObject = null;
	}
	
	public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject()
	{
		verifyFreshState();
		// Loads at most once per id: the first call resolves the id through getEntity() and caches
		// the result. When the id is null, every call returns null.
		if (_opt_businessObject == null && businessObjectId != null) {
			_opt_businessObject = (com.norritec.base.domain.common.businessObject.BusinessObject) businessObjectId.getEntity();
		}
		return _opt_businessObject;
	}
	
	


	
	public com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id getServicePointQuantityTypeId()
	{
		verifyFreshState();
		return servicePointQuantityTypeId;	}
	
	public void setServicePointQuantityTypeId(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id newId)
	{
		// Same normalisation as setBusinessObjectId(): an id that reports isNull() becomes null.
		if (newId != null && newId.isNull())
		{
			servicePointQuantityTypeId = null;
		}
		else
		{
			servicePointQuantityTypeId = newId;
		}
			
		// Clears the cached type so fetchServicePointQuantityType() reloads it for the new id.
		_opt_servicePointQuantityType = null;
	}
	
	public com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType fetchServicePointQuantityType()
	{
		verifyFreshState();
		// Lazy, cached lookup of the quantity type; returns null while no type id is set.
		if (_opt_servicePointQuantityType == null && servicePointQuantityTypeId != null) {
			_opt_servicePointQuantityType = (com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType) servicePointQuantityTypeId.getEntity();
		}
		return _opt_servicePointQuantityType;
	}
	
	


	
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId()
	{
		verifyFreshState();
		return servicePointId;	}
	
	public void setServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id newId)
	{
		// An id that reports isNull() is stored as null, which removes the service point
		// reference.
		if (newId != null && newId.isNull())
		{
			servicePointId = null;
		}
		else
		{
			servicePointId = newId;
		}
			
		// Clears the cached service point so the next fetchServicePoint() resolves the new id.
		_opt_servicePoint = null;
	}
	
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchServicePoint()
	{
		verifyFreshState();
		// Resolves the service point id once and caches the result until setServicePointId()
		// clears it.
		if (_opt_servicePoint == null && servicePointId != null) {
			_opt_servicePoint = (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1) servicePointId.getEntity();
		}
		return _opt_servicePoint;
	}
	
	


	
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity> dto)
	{
		// Delegates to setDTOEtc() in the base class, which performs the actual copy into this
		// entity.
		setDTOEtc(dto);
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO getDTO()
	{
		verifyFreshState();
		// Builds a new DTO on every call, so callers get a snapshot that later setters on this
		// entity do not change through the DTO object.
		com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO dto = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setStatusDateTime(statusDateTime);
		dto.setQuantity4(quantity4);
		dto.setQuantity3(quantity3);
		dto.setQuantity5(quantity5);
		dto.setQuantity1(quantity1);
		dto.setServicePointQuantityUsage(servicePointQuantityUsage);
		dto.setStartDateTime(startDateTime);
		dto.setQuantity2(quantity2);
		dto.setCreationDateTime(creationDateTime);
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setEndDateTime(endDateTime);
		// The version goes with the DTO so that setAbstractDTOValues() can pass it back to
		// touchVersion().
		dto.setVersion(getVersion());
		// The three reference ids are read through their getters, so each read runs
		// verifyFreshState() again.
		dto.setBusinessObjectId(getBusinessObjectId());
		dto.setServicePointQuantityTypeId(getServicePointQuantityTypeId());
		dto.setServicePointId(getServicePointId());
		return dto;
	}

	public String entityName() {
		return "servicePointQuantity";
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLogs getLogs()
	{
        verifyFreshState();
		// The wrapper is built over the same set object held in logs, not a copy of it.
		if (logsList == null) {
			logsList = new ServicePointQuantityLogs_Gen(this, logs);
		}
		return logsList;
	}
	
	public java.util.Set<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog> getRawLogs()
	{
		// Hands out the live set itself and skips the freshness check that getLogs() makes.
		return logs;
	}
	
	public void setRawLogs(java.util.Set<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantityLog> newSet) {
		logs = newSet;
		// An existing wrapper is switched to the new set. If none exists yet, getLogs() later
		// builds one over the new set.
		if (logsList != null) {
			((EntityList) logsList).updateRawList(logs);
		}
	}
	

	public void delete()
	{
		// Deletion is handled by executeDelete() in the base class.
		executeDelete();
	}
	


	/**
	 * Applies a DTO to this entity and returns the state from before the change. It returns null
	 * when the entity is being added or when the session has change handling disabled.
	 */
	public DataTransferObject<ServicePointQuantity> setAbstractDTOValues(DataTransferObject<ServicePointQuantity> newDto)
	{
		ServicePointQuantity_DTO dto = (ServicePointQuantity_DTO) newDto;
		Id id = getPrivateId();
		// An entity with no id, or with an id that reports isNull(), counts as new.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot must be taken before any field is overwritten, because getDTO() reads
		// the current fields.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
		{
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Base-class work runs between taking the snapshot and copying the fields; it is passed
		// the typed NULL id constant and whether the entity is new.
		privateSetAbstractDTOValuesMiddle(beingAdded, com.norritec.d1.domain.installation.servicePoint.entities.ServicePointQuantity_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, no field is copied, but oldDTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// A null-like proposed id is stored as null, so an entity added from a DTO with an
			// empty id stays without an id.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			status = dto.getStatus();
			statusDateTime = dto.getStatusDateTime();
			quantity4 = dto.getQuantity4();
			quantity3 = dto.getQuantity3();
			quantity5 = dto.getQuantity5();
			quantity1 = dto.getQuantity1();
			
			servicePointQuantityUsage = dto.getServicePointQuantityUsage();
			
			startDateTime = dto.getStartDateTime();
			quantity2 = dto.getQuantity2();
			creationDateTime = dto.getCreationDateTime();
			
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			endDateTime = dto.getEndDateTime();
			// References go through their setters, not direct assignment, so null-like ids are
			// normalised and the cached entities are cleared.
			setBusinessObjectId(dto.getBusinessObjectId());
			setServicePointQuantityTypeId(dto.getServicePointQuantityTypeId());
			setServicePointId(dto.getServicePointId());
			// Applies the DTO's version last, after all values are in place.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
