/*
 * Plain holder for a data row's id, quantity and interval description. Unlike _Per, it has no
 * freshness checks and no DTO handling.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;

public class UsageTransactionPeriodServiceQuantityData_POJO {
	private UsageTransactionPeriodServiceQuantityData_POJO_Id id;
	private BigDecimal quantity;
	private String serviceQuantityIntervalCondition;
	
	public UsageTransactionPeriodServiceQuantityData_POJO_Id getId(){
		return this.id;
	}
	
	public void setId(UsageTransactionPeriodServiceQuantityData_POJO_Id newId) {
		this.id = newId;
	}
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	public String getServiceQuantityIntervalCondition() {
		return this.serviceQuantityIntervalCondition;
	}

	public void setServiceQuantityIntervalCondition(String value) {
		this.serviceQuantityIntervalCondition = value;
	}

	public String toString(){
		// Needs the id to be set; a null id throws here.
		return "Entity: " + this.id.toString();
	}
	
}
