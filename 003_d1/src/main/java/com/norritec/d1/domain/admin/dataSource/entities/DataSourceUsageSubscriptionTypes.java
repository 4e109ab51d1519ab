/*
 * Declares the child list a data source holds for its usage subscription type records: its owner,
 * a DTO factory, adding by entity or by DTO plus sequence, and removing by entity or id.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public interface DataSourceUsageSubscriptionTypes extends com.norritec.base.api.SimpleEntityList<DataSourceUsageSubscriptionType> {
	public DataSource getOwner();
	
	public DataSourceUsageSubscriptionType_DTO newChildDTO();
	
	public DataSourceUsageSubscriptionType add(DataSourceUsageSubscriptionType_DTO childDTO, java.math.BigInteger sequence);
	
	public boolean add(DataSourceUsageSubscriptionType child);
	
	public boolean remove(DataSourceUsageSubscriptionType child);
	
	public boolean remove(DataSourceUsageSubscriptionType_Id childId);
	
}
