package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The list of service point quantities.
 * This list is the owned side of a bidirectional one-to-many association
 * between the class {@link DataSourceServicePointQuantity} and the class {@link DataSource}.
 */
public class DataSourceServicePointQuantities_Gen extends AbstractEntityList<DataSourceServicePointQuantity> implements DataSourceServicePointQuantities
{
	/**
	 * Constructor for use only by BusinessObjects.  
	 */
	public DataSourceServicePointQuantities_Gen(BusinessEntity owner, Set<DataSourceServicePointQuantity> theSet)
    {
		super(owner, theSet);
	}
	/**
	 * Getter for the data source which owns this list of {@link DataSourceServicePointQuantity}. 
	 * It is the value of the many-to-one association defined in the entity
	 * {@link DataSourceServicePointQuantity}.
	 */
	public DataSource getOwner()
	{
		// The owner given to the constructor must be a DataSource, or this cast fails.
		return (DataSource)getAbstractOwner();
	}	
	/**
	 * Creates a new child of the type {@link DataSourceServicePointQuantity}.
	 */
	public DataSourceServicePointQuantity add(DataSourceServicePointQuantity_DTO childDTO, BigInteger sequence )
	{
		// The child key is always the owner's id plus the given sequence; any data source in the
		// DTO's id is overwritten.
		DataSourceServicePointQuantity_Id childId = new DataSourceServicePointQuantity_Id(getOwner().getId(),sequence );
		// The id is set on the DTO before newEntity, so the entity starts with its complete key.
		childDTO.setId(childId);		
		DataSourceServicePointQuantity child = childDTO.newEntity();	
		add(child);
		return child;
	}
	
    public DataSourceServicePointQuantity add(DataTransferObject dto)
	{
		DataSourceServicePointQuantity_DTO childDTO = (DataSourceServicePointQuantity_DTO)dto;
		DataSourceServicePointQuantity_Id passedChildId = childDTO.getId();
		// Only the sequence survives from the DTO's id; with no id, the sequence passed on is
		// null.
		return add(childDTO, (passedChildId == null ? null : passedChildId.getSequence()));
	}
	
	/**
	 * Adds a specific child to the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
    public boolean add(DataSourceServicePointQuantity child)
    {
    	// Goes through safeAdd and safeRemove, so the list and the owning data source are updated
    	// together.
    	return safeAdd(child);
    }
	/**
	 * Removes a specific child from the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
    public boolean remove(DataSourceServicePointQuantity child)
    {
    	return safeRemove(child);
    }
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	public boolean remove(DataSourceServicePointQuantity_Id childId)
    {
    	// The entity is fetched by id first; removal then works on that entity.
    	return remove((DataSourceServicePointQuantity)childId.getEntity());
    }
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	public boolean remove(EntityId anId)
	{
		return remove((DataSourceServicePointQuantity)anId.getEntity());		
	}
	/**
	 * Creates a new child of the type {@link DataSourceServicePointQuantity_DTO}.
	 */
	public DataSourceServicePointQuantity_DTO newChildDTO()
	{
		// Uses the session currently held by SessionHolder to create the DTO.
		return (DataSourceServicePointQuantity_DTO)SessionHolder.getSession().createDTO(DataSourceServicePointQuantity.class);
	}
}
