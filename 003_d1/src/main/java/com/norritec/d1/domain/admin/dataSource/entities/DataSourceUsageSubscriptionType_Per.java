/*
 * Implements the persistent form of a data source usage subscription type: an XML data area plus
 * four foreign-key ids, each paired with a cached copy of the entity it points to. Getters and
 * fetch methods call verifyFreshState before reading, while setters write straight to the fields.
 * A setter that changes an id clears that id's cached entity, so the next fetch resolves it again
 * through the id's getEntity. getDTO copies the state out and setAbstractDTOValues copies a DTO
 * back in, returning the earlier state when change handling needs it; getOwningLists links the
 * record to its parent data source's list.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DataSourceUsageSubscriptionType_Per extends DataSourceUsageSubscriptionType_Impl implements DataSourceUsageSubscriptionType, FrameworkBusinessEntity<DataSourceUsageSubscriptionType> {
	
	private org.w3c.dom.Document businessObjectXMLDataArea;
	
	private UsageSubscriptionType_Id usageSubscriptionTypeId;
	
	/**
	 * Filled lazily by fetchUsageSubscriptionType and cleared by setUsageSubscriptionTypeId; the
	 * other _opt_ fields follow the same rule for their own ids.
	 */
	private UsageSubscriptionType _opt_usageSubscriptionType;
	
	private UnitOfMeasureD1_Id unitOfMeasureId;
	
	private UnitOfMeasureD1 _opt_unitOfMeasure;
	
	private TimeOfUseD1_Id timeOfUseId;
	
	private TimeOfUseD1 _opt_timeOfUse;
	
	private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
	
	private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;
	
	public DataSourceUsageSubscriptionType_Per() {
		// Registered at construction so the verifyFreshState calls in the getters have freshness
		// information to check against.
		storePersistentFreshnessInfo(this);
	}
	
	// id object getter and setter
	public DataSourceUsageSubscriptionType_Id getId() {
		// The id lives in the base class as a general Id and is cast back to this entity's id
		// type.
		return (DataSourceUsageSubscriptionType_Id)getPrivateId();
	}
	
	public void setId(DataSourceUsageSubscriptionType_Id newId) {
		setPrivateId(newId);
	}
	
	// ----- begin bizObjDataArea support -----
	
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		// freshen if data is present
		verifyFreshState();
		
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		businessObjectXMLDataArea = value;
	}
	
	// ----- end bizObjDataArea support -----
	
	// ----- begin getters and setters and opt storage support -----
	
	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		// freshen if data is present
		verifyFreshState();
		
		return usageSubscriptionTypeId;
	}
	
	public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id newId) {
		
		// An id object that reports isNull is stored as null, so the field holds either null or a
		// real id and fetch only resolves real ids.
		if (newId != null && newId.isNull()) {
			usageSubscriptionTypeId = null;
		}
		else {
			usageSubscriptionTypeId = newId;
		}
		// flush opt sibling on change
		_opt_usageSubscriptionType = null;
	}
	
	public UsageSubscriptionType fetchUsageSubscriptionType()  {
		// freshen if data is present
		verifyFreshState();
		
		// Resolves only when nothing is cached and an id is set; for example after
		// setUsageSubscriptionTypeId(A) the first call loads A, later calls return that same
		// object until the id is set again, and a null id gives null.
		if ((_opt_usageSubscriptionType == null) && (usageSubscriptionTypeId != null)) {
			_opt_usageSubscriptionType = (UsageSubscriptionType)usageSubscriptionTypeId.getEntity();
		}
		
		return _opt_usageSubscriptionType;
	}
	
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		// freshen if data is present
		verifyFreshState();
		
		return unitOfMeasureId;
	}
	
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		
		if (newId != null && newId.isNull()) {
			unitOfMeasureId = null;
		}
		else {
			unitOfMeasureId = newId;
		}
		// flush opt sibling on change
		_opt_unitOfMeasure = null;
	}
	
	public UnitOfMeasureD1 fetchUnitOfMeasure()  {
		// freshen if data is present
		verifyFreshState();
		
		// Same lazy load and cache as fetchUsageSubscriptionType, keyed by unitOfMeasureId.
		if ((_opt_unitOfMeasure == null) && (unitOfMeasureId != null)) {
			_opt_unitOfMeasure = (UnitOfMeasureD1)unitOfMeasureId.getEntity();
		}
		
		return _opt_unitOfMeasure;
	}
	
	public TimeOfUseD1_Id getTimeOfUseId() {
		// freshen if data is present
		verifyFreshState();
		
		return timeOfUseId;
	}
	
	public void setTimeOfUseId(TimeOfUseD1_Id newId) {
		
		if (newId != null && newId.isNull()) {
			timeOfUseId = null;
		}
		else {
			timeOfUseId = newId;
		}
		// flush opt sibling on change
		_opt_timeOfUse = null;
	}
	
	public TimeOfUseD1 fetchTimeOfUse()  {
		// freshen if data is present
		verifyFreshState();
		
		if ((_opt_timeOfUse == null) && (timeOfUseId != null)) {
			_opt_timeOfUse = (TimeOfUseD1)timeOfUseId.getEntity();
		}
		
		return _opt_timeOfUse;
	}
	
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		// freshen if data is present
		verifyFreshState();
		
		return serviceQuantityIdentifierId;
	}
	
	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
		
		if (newId != null && newId.isNull()) {
			serviceQuantityIdentifierId = null;
		}
		else {
			serviceQuantityIdentifierId = newId;
		}
		// flush opt sibling on change
		_opt_serviceQuantityIdentifier = null;
	}
	
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier()  {
		// freshen if data is present
		verifyFreshState();
		
		if ((_opt_serviceQuantityIdentifier == null) && (serviceQuantityIdentifierId != null)) {
			_opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1)serviceQuantityIdentifierId.getEntity();
		}
		
		return _opt_serviceQuantityIdentifier;
	}
	
	// ----- end getters and setters and opt storage support -----
		
	// ----- begin DTO support -----
	
	public void setDTO(DataTransferObject<DataSourceUsageSubscriptionType> dto) {
		setDTOEtc(dto);
	}				
	
	public DataSourceUsageSubscriptionType_DTO getDTO() {
		// freshen if data is present
		verifyFreshState();
		
		// Builds a fresh DTO on every call and fills it from the current fields and version.
		DataSourceUsageSubscriptionType_DTO dto = new DataSourceUsageSubscriptionType_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setVersion(getVersion());
		
		// These go through the getters, so verifyFreshState runs again for each id.
		dto.setUsageSubscriptionTypeId(this.getUsageSubscriptionTypeId());
		dto.setUnitOfMeasureId(this.getUnitOfMeasureId());
		dto.setTimeOfUseId(this.getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(this.getServiceQuantityIdentifierId());
		
		return dto;
	}
	
	public String entityName() {
		return "dataSourceUsageSubscriptionType";
	}
	
	public DataSource fetchIdDataSource()
	{
		// Both helpers read straight from the composite id and do not call verifyFreshState.
		return getId().getDataSource();
	}
	public BigInteger fetchIdSequence()
	{
		return getId().getSequence();
	}
	
	// ----- Key Containment ownership support -----
	@Override
	public final List<SimpleEntityList<DataSourceUsageSubscriptionType> > getOwningLists()
	{
		// Holds at most one list: the parent data source's usage subscription type list when the
		// id names a data source, and nothing otherwise.
		List<SimpleEntityList<DataSourceUsageSubscriptionType> > owners = new ArrayList<SimpleEntityList<DataSourceUsageSubscriptionType> >();
		
		
		DataSource myDataSource = getId().getDataSource();
		if (myDataSource != null )
			owners.add(myDataSource.getUsageSubscriptionTypes());
		
		return owners;
		
	}
	
	public DataTransferObject<DataSourceUsageSubscriptionType> setAbstractDTOValues(DataTransferObject<DataSourceUsageSubscriptionType> newDto) {
		DataSourceUsageSubscriptionType_DTO dto = (DataSourceUsageSubscriptionType_DTO)newDto;
		
		Id id = getPrivateId();

		// A missing id, or one that reports isNull, marks the entity as new.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		
		DataSourceUsageSubscriptionType_DTO oldDTO = null;
		
		FrameworkSession frameworkSession = (FrameworkSession)getSession();

		// The old snapshot is taken before any DTO value is copied in, so it reflects the state
		// before the change; new entities and sessions with change handling disabled get null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		
		// Hands the add flag, this type's NULL id constant, the DTO and the strategy to the shared
		// base-class step before any field is overwritten.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				DataSourceUsageSubscriptionType_Id.NULL,
				dto,
				persistenceStrategy);
		
		Id proposedId = dto.getId();
		
		// Values are copied only when the strategy asks for it; otherwise the method just returns
		// the old snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or isNull proposed id becomes null, the same rule the id setters use.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			this.setPrivateId(id);
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			// Going through the setters applies the isNull rule and clears each cached entity.
			setUsageSubscriptionTypeId(dto.getUsageSubscriptionTypeId());
			setUnitOfMeasureId(dto.getUnitOfMeasureId());
			setTimeOfUseId(dto.getTimeOfUseId());
			setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
			
			// The DTO's version is handed to touchVersion after all other fields are copied.
			touchVersion(dto.getVersion());
		}
		
		return oldDTO;
	}
}
