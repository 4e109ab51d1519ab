package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Measuring Component Set
 *
 */
@SuppressWarnings("unused")
public abstract class UsageSubscriptionMeasuringComponentSet_Gen extends AbstractBusinessEntity<UsageSubscriptionMeasuringComponentSet> {

	/**
	 * Returns this object as a UsageSubscriptionMeasuringComponentSet
	 */
	protected UsageSubscriptionMeasuringComponentSet thisEntity()
  	{
		return (UsageSubscriptionMeasuringComponentSet) this;
	}

	public UsageSubscriptionMeasuringComponentSet_Id getId(){
		// Every accessor here throws UnsupportedOperationException unless persistence code
		// overrides it, so calling one on an instance without that override fails at runtime.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}
	/**
	 *  Business object XML data area
	 */
	public Document getBusinessObjectXMLDataArea(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}
	/**
	 *  Measuring Component Set Id
	 */
	public MeasuringComponentSet getMeasuringComponentSet(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}

	/**
	 *  Initializes this entity with the values from the DTO.
	 */
	public void setDTO(UsageSubscriptionMeasuringComponentSet_DTO lowestDto) {
		// The typed overload takes this entity's DTO; the other accepts any DTO for this entity.
		// Both throw unless overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}

	/**
	 *  Overridden to type the Data Transfer Object properly.
	 */
	@Override
	public UsageSubscriptionMeasuringComponentSet_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}

	/**
	 *  Overridden to type the Data Transfer Object properly.
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionMeasuringComponentSet> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}
	@Override
	public List<SimpleEntityList<UsageSubscriptionMeasuringComponentSet>> getOwningLists() {
		// The lists that own this child entity; also left to persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); //$NON-NLS-1$
	}
}
