package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The list of service point quantities.
 * This list is the owned side of a bidirectional one-to-many association
 * between the class {@link DataSourceServicePointQuantity} and the class {@link DataSource}.
 */
public interface DataSourceServicePointQuantities extends SimpleEntityList<DataSourceServicePointQuantity>
{
	/**
	 * Getter for the data source which owns this list of {@link DataSourceServicePointQuantity}. 
	 * It is the value of the many-to-one association defined in the entity
	 * {@link DataSourceServicePointQuantity}.
	 */
	DataSource getOwner();
	/**
	 * Creates a new child of the type {@link DataSourceServicePointQuantity_DTO}.
	 */
	DataSourceServicePointQuantity_DTO newChildDTO();
	/**
	 * Given a {@link DataSourceServicePointQuantity_DTO}, created a new {@link DataSourceServicePointQuantity}.
	 * The specific sequence to use is used as part of the creation.
	 */
	DataSourceServicePointQuantity add(DataSourceServicePointQuantity_DTO childDTO, BigInteger sequence );
    /**
	 * Adds a specific child to the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
	boolean add(DataSourceServicePointQuantity child);
	/**
	 * Removes a specific child from the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
	boolean remove(DataSourceServicePointQuantity child);
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	boolean remove(DataSourceServicePointQuantity_Id childId);
}
