/*
 * Persistent entity for a data source measuring component type. It holds an XML data area, two
 * lookups, and the related measuring component type as both an entity and an id. Every getter here
 * calls verifyFreshState before reading, but the setters do not. getDTO copies the state out to a
 * DTO. setAbstractDTOValues copies a DTO in and returns the earlier state for change handling. The
 * key is kept by the base class as its private id, and the data source named in that key owns the
 * list this entity belongs to.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DataSourceMeasuringComponentType_Per extends DataSourceMeasuringComponentType_Impl implements DataSourceMeasuringComponentType, FrameworkBusinessEntity<DataSourceMeasuringComponentType> 
{
		// Simple properties
		//	businessObjectXMLDataArea is  open content
		private org.w3c.dom.Document businessObjectXMLDataArea;

		// Enums
		private com.norritec.d1.api.lookup.ValueIdentifierTypeLookup valueIdentifierType;
		private com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup usageSubscriptionMeasuringComponentRelationshipType;
		/**
		 * Foreign key kept alongside the entity so getDTO can report it without touching the
		 * entity; setMeasuringComponentType and setAbstractDTOValues keep the two in step.
		 */
		private MeasuringComponentType_Id _id_measuringComponentType;
		private MeasuringComponentType measuringComponentType;  

	public DataSourceMeasuringComponentType_Per() 
    {
		super();
		// Freshness info is stored at construction, before any getter runs verifyFreshState.
		storePersistentFreshnessInfo( this );
	}

	/** Getter method */
	public DataSourceMeasuringComponentType_Id getId()
	{
		return (DataSourceMeasuringComponentType_Id)getPrivateId();
	}

	/** Setter method */
	public void setId(DataSourceMeasuringComponentType_Id newId)
	{
		setPrivateId( newId );
	}

	/** Getter method */

	public org.w3c.dom.Document getBusinessObjectXMLDataArea()
	{
		verifyFreshState();
		return businessObjectXMLDataArea;
	}

	/** Setter method */

	public void setBusinessObjectXMLDataArea( org.w3c.dom.Document value)
	{
		// Like every setter here, it stores the value without a freshness check.
		businessObjectXMLDataArea = value;
	}

	/** getter for <code>valueIdentifierType</code>. */ 
	public ValueIdentifierTypeLookup getValueIdentifierType() 
	{
		verifyFreshState();
		return this.valueIdentifierType;
	} 

	/** setter for <code>valueIdentifierType</code>. */ 
	public void setValueIdentifierType(  ValueIdentifierTypeLookup value ) 
	{
		this.valueIdentifierType = value;
	} 

	/** getter for <code>usageSubscriptionMeasuringComponentRelationshipType</code>. */ 
	public UsageSubscriptionMeasuringComponentRelationshipTypeLookup getUsageSubscriptionMeasuringComponentRelationshipType() 
	{
		verifyFreshState();
		return this.usageSubscriptionMeasuringComponentRelationshipType;
	} 

	/** setter for <code>usageSubscriptionMeasuringComponentRelationshipType</code>. */ 
	public void setUsageSubscriptionMeasuringComponentRelationshipType(  UsageSubscriptionMeasuringComponentRelationshipTypeLookup value ) 
	{
		this.usageSubscriptionMeasuringComponentRelationshipType = value;
	} 

/** Getter method */
public MeasuringComponentType getMeasuringComponentType()
{
	verifyFreshState();
	return measuringComponentType;
}

/** Setter method */
public void setMeasuringComponentType( MeasuringComponentType theValue )
{
	measuringComponentType = theValue;
	// Null clears the stored id as well as the entity.
	if (theValue == null)
	{
		_id_measuringComponentType = null;
	}
	else
	{
		_id_measuringComponentType = theValue.getId();
	}
}


	/** Sets the object's values from the given DTO */
	public void setDTO(DataTransferObject<DataSourceMeasuringComponentType> dto)
	{
		setDTOEtc(dto);
	}	

	/** Returns DTO representation of the object */
	public DataSourceMeasuringComponentType_DTO getDTO()
	{
		verifyFreshState();
		// The DTO carries the measuring component type only as its id, and the version comes from
		// getVersion.
		DataSourceMeasuringComponentType_DTO dto = new DataSourceMeasuringComponentType_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setValueIdentifierType(valueIdentifierType);
		dto.setUsageSubscriptionMeasuringComponentRelationshipType(usageSubscriptionMeasuringComponentRelationshipType);
		dto.setVersion(getVersion());
		dto.setMeasuringComponentTypeId(_id_measuringComponentType);
		return dto;	
	}

public String entityName()
{
	return "dataSourceMeasuringComponentType";	
}
	
	/** Getter method */
	public DataSource fetchIdDataSource()
	{
		return getId().getDataSource();
	}

	/** Getter method */
	public BigInteger fetchIdSequence()
	{
		return getId().getSequence();
	}

	public final List<SimpleEntityList<DataSourceMeasuringComponentType>> getOwningLists() 
    {
        List<SimpleEntityList<DataSourceMeasuringComponentType>> owners = new ArrayList<SimpleEntityList<DataSourceMeasuringComponentType>>();
       	// Reading the data source can load it lazily from its id; with no data source, an empty
       	// list is returned.
       	DataSource myDataSource = getId().getDataSource();
       	if (myDataSource != null)
        {
        	owners.add( myDataSource.getMeasuringComponentTypes() );
        }
        return owners;
    }
  

	public DataTransferObject<DataSourceMeasuringComponentType> setAbstractDTOValues(DataTransferObject<DataSourceMeasuringComponentType> newDto) 
	{
		DataSourceMeasuringComponentType_DTO dto = (DataSourceMeasuringComponentType_DTO) newDto;
		DataSourceMeasuringComponentType_DTO oldDTO = null;
		Id id = getPrivateId();
		// An entity with no id, or with an id such as DataSourceMeasuringComponentType_Id.NULL,
		// counts as being added.
		boolean beingAdded = (id == null) || id.isNull();		
		verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// A snapshot of the earlier state is taken only for an existing entity when change
		// handling is enabled; otherwise oldDTO stays null.
		if(!beingAdded && !frameworkSession.isChangeHandlingDisabled())
		{
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs before any field is overwritten, with the NULL id as the null key.
		privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceMeasuringComponentType_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy allows it; otherwise the entity
		// keeps its values and only oldDTO is returned.
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) 
		{			
				// A null or NULL proposed id is stored as null, so the entity still counts as
				// being added on the next call.
				id = (proposedId == null || proposedId.isNull()) ? null :
					proposedId;
				setPrivateId(id);
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			valueIdentifierType = dto.getValueIdentifierType();
			usageSubscriptionMeasuringComponentRelationshipType = dto.getUsageSubscriptionMeasuringComponentRelationshipType();
			_id_measuringComponentType = dto.getMeasuringComponentTypeId();
			// The foreign key is validated before the entity is fetched from the DTO.
			validateForeignKeyExists(_id_measuringComponentType);
			try
			{
				measuringComponentType = dto.fetchMeasuringComponentType();
			}
			catch(com.norritec.shared.common.EntityIsArchivedError error)
			{
				// An archived measuring component type leaves the entity null while its id from
				// the DTO stays set.
				measuringComponentType = null;
			}
			// The DTO's version is applied last, after every field has been copied.
			touchVersion(dto.getVersion());

		}
		return oldDTO;
	} 


	
}
