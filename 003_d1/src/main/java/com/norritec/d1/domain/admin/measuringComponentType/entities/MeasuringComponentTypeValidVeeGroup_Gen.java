/*
 * Base entity class for the link. Its id, DTO and owning-list methods each throw
 * UnsupportedOperationException here, so a concrete subclass such as the persistence class must
 * override every one it uses. thisEntity casts this to the entity interface for typed use.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

@SuppressWarnings({"unchecked","rawtypes", "unused"})
public abstract class MeasuringComponentTypeValidVeeGroup_Gen extends
		AbstractBusinessEntity<MeasuringComponentTypeValidVeeGroup> {
	protected MeasuringComponentTypeValidVeeGroup thisEntity() {
		return (MeasuringComponentTypeValidVeeGroup) this;
	}

	public MeasuringComponentTypeValidVeeGroup_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	// This overload takes the concrete DTO type, so a call whose argument is statically a
	// MeasuringComponentTypeValidVeeGroup_DTO binds here rather than to the generic setDTO, and it
	// throws unless a subclass overrides this exact signature.
	public void setDTO(MeasuringComponentTypeValidVeeGroup_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MeasuringComponentTypeValidVeeGroup> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<MeasuringComponentTypeValidVeeGroup>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
