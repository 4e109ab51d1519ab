package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The list of measuring component types.
 * This list is the owned side of a bidirectional one-to-many association
 * between the class {@link DataSourceMeasuringComponentType} and the class {@link DataSource}.
 */
public class DataSourceMeasuringComponentTypes_Gen extends AbstractEntityList<DataSourceMeasuringComponentType> implements DataSourceMeasuringComponentTypes
{
	/**
	 * Constructor for use only by BusinessObjects.  
	 */
	public DataSourceMeasuringComponentTypes_Gen(BusinessEntity owner, Set<DataSourceMeasuringComponentType> theSet)
    {
		super(owner, theSet);
	}
	/**
	 * Getter for the data source which owns this list of {@link DataSourceMeasuringComponentType}. 
	 * It is the value of the many-to-one association defined in the entity
	 * {@link DataSourceMeasuringComponentType}.
	 */
	public DataSource getOwner()
	{
		// The owner given to the constructor must be a DataSource, or this cast fails.
		return (DataSource)getAbstractOwner();
	}	
	/**
	 * Creates a new child of the type {@link DataSourceMeasuringComponentType}.
	 */
	public DataSourceMeasuringComponentType add(DataSourceMeasuringComponentType_DTO childDTO, BigInteger sequence )
	{
		// The child key is always the owner's id plus the given sequence; any data source already
		// in the DTO's id is replaced.
		DataSourceMeasuringComponentType_Id childId = new DataSourceMeasuringComponentType_Id(getOwner().getId(),sequence );
		// The id must be on the DTO before newEntity, so the entity is created with its full key.
		childDTO.setId(childId);		
		DataSourceMeasuringComponentType child = childDTO.newEntity();	
		add(child);
		return child;
	}
	
    public DataSourceMeasuringComponentType add(DataTransferObject dto)
	{
		DataSourceMeasuringComponentType_DTO childDTO = (DataSourceMeasuringComponentType_DTO)dto;
		DataSourceMeasuringComponentType_Id passedChildId = childDTO.getId();
		// Only the sequence is taken from the DTO's id. A DTO with no id passes a null sequence.
		return add(childDTO, (passedChildId == null ? null : passedChildId.getSequence()));
	}
	
	/**
	 * Adds a specific child to the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
    public boolean add(DataSourceMeasuringComponentType child)
    {
    	// Adding and removing go through safeAdd and safeRemove, which keep this list and the
    	// owner in step.
    	return safeAdd(child);
    }
	/**
	 * Removes a specific child from the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
    public boolean remove(DataSourceMeasuringComponentType child)
    {
    	return safeRemove(child);
    }
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	public boolean remove(DataSourceMeasuringComponentType_Id childId)
    {
    	// Removing by id loads the entity first, then removes that entity.
    	return remove((DataSourceMeasuringComponentType)childId.getEntity());
    }
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	public boolean remove(EntityId anId)
	{
		return remove((DataSourceMeasuringComponentType)anId.getEntity());		
	}
	/**
	 * Creates a new child of the type {@link DataSourceMeasuringComponentType_DTO}.
	 */
	public DataSourceMeasuringComponentType_DTO newChildDTO()
	{
		// The DTO is created in the session currently held by SessionHolder.
		return (DataSourceMeasuringComponentType_DTO)SessionHolder.getSession().createDTO(DataSourceMeasuringComponentType.class);
	}
}
