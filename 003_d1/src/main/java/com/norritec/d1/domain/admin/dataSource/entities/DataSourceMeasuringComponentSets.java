/*
 * Typed list of a DataSource's measuring component sets that adds children from a DTO plus
 * sequence, creates blank child DTOs, and removes children by entity or by id.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface DataSourceMeasuringComponentSets extends SimpleEntityList<DataSourceMeasuringComponentSet> {
	public DataSource getOwner();

	public DataSourceMeasuringComponentSet add(DataSourceMeasuringComponentSet_DTO childDTO, BigInteger sequence);

	public DataSourceMeasuringComponentSet_DTO newChildDTO();
	boolean add(   DataSourceMeasuringComponentSet child);
	boolean remove(DataSourceMeasuringComponentSet child);
	public boolean remove(DataSourceMeasuringComponentSet_Id childId);

}
