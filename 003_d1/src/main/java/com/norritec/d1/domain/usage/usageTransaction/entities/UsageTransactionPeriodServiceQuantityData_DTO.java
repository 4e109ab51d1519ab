/*
 * Carries one data row's quantity and interval description between callers and the entity,
 * together with its composite id. newEntity creates an entity from the DTO's values.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionPeriodServiceQuantityData_DTO extends AbstractDataTransferObject<UsageTransactionPeriodServiceQuantityData>
{

	/**
	 * Defaults: quantity zero and description empty until a setter changes them.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;
	private String serviceQuantityIntervalCondition = "";
    
    public UsageTransactionPeriodServiceQuantityData_DTO()
    {
        // default constructor
    }

    public String entityName()
    {
        return "usageTransactionPeriodServiceQuantityData";
	}

    @Override
	public UsageTransactionPeriodServiceQuantityData_Id getId()
	{
		return (UsageTransactionPeriodServiceQuantityData_Id)getAbstractId();
	}
    
    public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal value) {
		quantity = value;
	}

	public String getServiceQuantityIntervalCondition() {
		return serviceQuantityIntervalCondition;
	}

	public void setServiceQuantityIntervalCondition(String value) {
		// Stores whatever modifyVarCharString returns when given the field name, the value and
		// 254, not the raw value.
		serviceQuantityIntervalCondition = modifyVarCharString("serviceQuantityIntervalCondition", value, 254);
	}

	public UsageTransactionPeriodServiceQuantityData newEntity()
    {
        return (UsageTransactionPeriodServiceQuantityData)abstractNewEntity();
    }
}
