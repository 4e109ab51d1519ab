/*
 * Plain bean form of a usage subscription measuring component, holding a composite id object, a
 * string data area, a linked measuring component bean and a version. Its getters and setters only
 * read and write fields.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;

public class UsageSubscriptionMeasuringComponent_POJO {
	private UsageSubscriptionMeasuringComponent_POJO_Id id;

	public UsageSubscriptionMeasuringComponent_POJO_Id getId() {
		return this.id;
	}

	public void setId(UsageSubscriptionMeasuringComponent_POJO_Id newId) {
		this.id = newId;
	}

	private String businessObjectDataArea;

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	private MeasuringComponent_POJO measuringComponent;

	public MeasuringComponent_POJO getMeasuringComponent() {
		return this.measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent_POJO theValue) {
		this.measuringComponent = theValue;
	}

	public long version;

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// The id must be set, since its own string form is printed after a fixed prefix.
		return "Entity: " + this.id.toString();
	}
}
