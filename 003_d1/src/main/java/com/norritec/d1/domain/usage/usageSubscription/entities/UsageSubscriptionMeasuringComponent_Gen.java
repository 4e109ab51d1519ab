/*
 * Abstract base for the usage subscription measuring component entity in which every accessor
 * throws UnsupportedOperationException. A subclass must override each of them before the entity
 * can be read, converted to or from a DTO, or placed in an owning list. Only thisEntity does real
 * work.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

public abstract class UsageSubscriptionMeasuringComponent_Gen extends AbstractBusinessEntity<UsageSubscriptionMeasuringComponent> {
	protected UsageSubscriptionMeasuringComponent thisEntity() {
		// The cast succeeds only when the concrete subclass implements
		// UsageSubscriptionMeasuringComponent, since this base class does not declare it.
		return (UsageSubscriptionMeasuringComponent) this;
	}

	public UsageSubscriptionMeasuringComponent_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponent getMeasuringComponent() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This overload takes the concrete DTO type and sits beside the generic setDTO below; each one
	 * must be overridden separately.
	 */
	public void setDTO(UsageSubscriptionMeasuringComponent_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public UsageSubscriptionMeasuringComponent_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionMeasuringComponent> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageSubscriptionMeasuringComponent>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
