/*
 * Typed list of the data rows under one period service quantity, as returned by getDataItems; a
 * row is added from a DTO with its date-time passed separately, or as an entity, and is removed by
 * entity or by id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;

public interface UsageTransactionPeriodServiceQuantityDataItems extends
		SimpleEntityList<UsageTransactionPeriodServiceQuantityData>  {
	public UsageTransactionPeriodServiceQuantity getOwner();
	public UsageTransactionPeriodServiceQuantityData_DTO newChildDTO();
	public UsageTransactionPeriodServiceQuantityData add(
			UsageTransactionPeriodServiceQuantityData_DTO dto, DateTime serviceQuantityDataDateTime);
	public boolean add(UsageTransactionPeriodServiceQuantityData dataItem);
	public boolean remove(UsageTransactionPeriodServiceQuantityData dataItem);
	public boolean remove(UsageTransactionPeriodServiceQuantityData_Id id);
}
