/*
 * Data transfer object for a usage subscription measuring component, carrying a version, a string
 * data area and the measuring component as an id only. fetchMeasuringComponent turns that id into
 * the entity on demand, and newEntity builds the entity from this DTO's values.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class UsageSubscriptionMeasuringComponent_DTO extends AbstractDataTransferObject<UsageSubscriptionMeasuringComponent> implements Versioned {
	public String entityName() {
		return "usageSubscriptionMeasuringComponent";
	}

	@Override
	public UsageSubscriptionMeasuringComponent_Id getId() {
		return (UsageSubscriptionMeasuringComponent_Id) getAbstractId();
	}

	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	private String businessObjectDataArea = "";

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	private MeasuringComponent_Id measuringComponentId;

	public MeasuringComponent_Id getMeasuringComponentId() {
		return measuringComponentId;
	}

	public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
		measuringComponentId = theValue;
	}

	public MeasuringComponent fetchMeasuringComponent() {
		MeasuringComponent_Id id = getMeasuringComponentId();

		// A missing or null-valued id yields null without any lookup; otherwise the entity is
		// resolved from the id on every call, with nothing cached.
		if ((id == null) || id.isNull()) {
			return null;
		}

		return (MeasuringComponent) id.getEntity();
	}

	@Override
	public UsageSubscriptionMeasuringComponent newEntity() {
		return (UsageSubscriptionMeasuringComponent) abstractNewEntity();
	}

}
