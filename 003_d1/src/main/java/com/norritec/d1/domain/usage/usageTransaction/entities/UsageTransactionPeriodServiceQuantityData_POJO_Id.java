/*
 * Key for the plain POJO form of a data row, built like the entity key: a parent POJO and its id,
 * plus a data date/time. The setters are protected. The entity name and property-name lists give
 * the same values as in the entity key.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageTransactionPeriodServiceQuantityData_POJO_Id extends HibernatePOJOCompositeId {
	
	private UsageTransactionPeriodServiceQuantity_POJO _usageTransactionPeriodServiceQuantity;
	private UsageTransactionPeriodServiceQuantity_POJO_Id _usageTransactionPeriodServiceQuantityId;
	
	private DateTime _serviceQuantityDataDateTime;
	
	public UsageTransactionPeriodServiceQuantity_POJO getUsageTransactionPeriodServiceQuantity() {
		return this._usageTransactionPeriodServiceQuantity;
	}
	
	protected void setUsageTransactionPeriodServiceQuantity(UsageTransactionPeriodServiceQuantity_POJO aValue) {
		// Setting the parent POJO also sets or clears the parent id, so the two stay in step.
		this._usageTransactionPeriodServiceQuantity = aValue;
		if (aValue == null) {
			this._usageTransactionPeriodServiceQuantityId = null;
		} else {
			this._usageTransactionPeriodServiceQuantityId = (UsageTransactionPeriodServiceQuantity_POJO_Id)aValue.getId();
		}
	}
	
	protected void setUsageTransactionPeriodServiceQuantityId(UsageTransactionPeriodServiceQuantity_POJO_Id anId) {
		// Sets only the id; the stored parent POJO is left as it was.
		this._usageTransactionPeriodServiceQuantityId = anId;
	}
	
	public UsageTransactionPeriodServiceQuantity_POJO_Id getUsageTransactionPeriodServiceQuantityId() {
		return this._usageTransactionPeriodServiceQuantityId;
	}
	
	public DateTime getServiceQuantityDataDateTime() {
		return this._serviceQuantityDataDateTime;
	}
	
	protected void setServiceQuantityDataDateTime(DateTime aValue) {
		this._serviceQuantityDataDateTime = aValue;
	}
	
	public String getEntityName() {
		return "usageTransactionPeriodServiceQuantityData";
	}
	
	public String[] getManyToOneProperties() {
		return new String[]{"usageTransactionPeriodServiceQuantityId", };
	}
	
	public String[] getSimpleProperties() {
		return new String[]{"serviceQuantityDataDateTime", };
	}
	
}
