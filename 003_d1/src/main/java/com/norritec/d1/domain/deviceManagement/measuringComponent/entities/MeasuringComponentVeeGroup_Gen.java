/*
 * Abstract base for the vee group entity whose methods all throw UnsupportedOperationException, so
 * any that a concrete subclass does not override fail when called. MeasuringComponentVeeGroup_Per
 * supplies the id, vee group, DTO and owning-list behavior.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.List;

public abstract class MeasuringComponentVeeGroup_Gen extends AbstractBusinessEntity<MeasuringComponentVeeGroup> {

	/**
	 * The cast holds only when the runtime object implements MeasuringComponentVeeGroup, as
	 * MeasuringComponentVeeGroup_Per does.
	 */
	protected MeasuringComponentVeeGroup thisEntity() {
		return (MeasuringComponentVeeGroup) this;
	}

	public MeasuringComponentVeeGroup_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Declaration of the vee group identifier.
	 */
	public VeeGroup_Id getVeeGroupId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the vee group entity itself; the subclass resolves it lazily from the stored vee
	 * group id.
	 */
	public VeeGroup fetchVeeGroup() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public void setDTO(MeasuringComponentVeeGroup_DTO lowestDto) {
		throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
	}

	public MeasuringComponentVeeGroup_DTO getDTO() {
		throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasuringComponentVeeGroup> dto) {
		throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
	}

	/**
	 * The subclass returns the parent's vee group list as the only owner.
	 */
	public List<SimpleEntityList<MeasuringComponentVeeGroup>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
