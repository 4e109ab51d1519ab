package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The list of measuring component types.
 * This list is the owned side of a bidirectional one-to-many association
 * between the class {@link DataSourceMeasuringComponentType} and the class {@link DataSource}.
 */
public interface DataSourceMeasuringComponentTypes extends SimpleEntityList<DataSourceMeasuringComponentType>
{
	/**
	 * Getter for the data source which owns this list of {@link DataSourceMeasuringComponentType}. 
	 * It is the value of the many-to-one association defined in the entity
	 * {@link DataSourceMeasuringComponentType}.
	 */
	DataSource getOwner();
	/**
	 * Creates a new child of the type {@link DataSourceMeasuringComponentType_DTO}.
	 */
	DataSourceMeasuringComponentType_DTO newChildDTO();
	/**
	 * Given a {@link DataSourceMeasuringComponentType_DTO}, created a new {@link DataSourceMeasuringComponentType}.
	 * The specific sequence to use is used as part of the creation.
	 */
	DataSourceMeasuringComponentType add(DataSourceMeasuringComponentType_DTO childDTO, BigInteger sequence );
    /**
	 * Adds a specific child to the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
	boolean add(DataSourceMeasuringComponentType child);
	/**
	 * Removes a specific child from the list.  This is the same
	 * as the owning side of this one-to-many relationship.
	 */
	boolean remove(DataSourceMeasuringComponentType child);
	/**
	 * Fetches the entity, if it exists in the database, and removes
	 * it from the list.  This is the same as the owning side of
	 * this one-to-many relationship.
	 */
	boolean remove(DataSourceMeasuringComponentType_Id childId);
}
