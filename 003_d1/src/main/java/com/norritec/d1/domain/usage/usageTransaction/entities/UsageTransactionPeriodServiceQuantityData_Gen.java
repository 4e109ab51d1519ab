/*
 * Generated abstract base for a data row. Each data accessor here, and each DTO and owning-list
 * method, throws UnsupportedOperationException. The persistent subclass _Per overrides them, so
 * code must work with that subclass and never rely on these bodies.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This entity represents the line of data used to display the Interval label and its associated value.
 * 
 */
public abstract class UsageTransactionPeriodServiceQuantityData_Gen extends AbstractBusinessEntity<UsageTransactionPeriodServiceQuantityData> {
	/**
	 * Casts this object to the entity interface that subclasses implement.
	 */
	protected UsageTransactionPeriodServiceQuantityData thisEntity(){
		return (UsageTransactionPeriodServiceQuantityData)this;
	}
	public UsageTransactionPeriodServiceQuantityData_Id getId() {
		// Always throws; _Per returns the id stored in the framework's private id.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * This is the usage value allocated to the interval identified by its description.
	 */
	public BigDecimal getQuantity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * This is a description of the interval.
	 */
	public String getServiceQuantityIntervalCondition() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * The typed overload throws as well, and _Per does not override it, so on a _Per entity this
	 * overload still throws while the generic overload works.
	 */
	public void setDTO(UsageTransactionPeriodServiceQuantityData_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public UsageTransactionPeriodServiceQuantityData_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<UsageTransactionPeriodServiceQuantityData> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * _Per overrides this with a final method that returns the parent's dataItems list.
	 */
	public List<SimpleEntityList<UsageTransactionPeriodServiceQuantityData>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
