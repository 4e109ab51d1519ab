/*
 * Carries the id and version number of a link between a measuring component type and a VEE group,
 * and narrows the inherited id and entity accessors to this link's own types.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

@SuppressWarnings("serial")
public class MeasuringComponentTypeValidVeeGroup_DTO extends
		AbstractDataTransferObject<MeasuringComponentTypeValidVeeGroup>
		implements Versioned {
	private long version;

	public String entityName() {
		return "measuringComponentTypeValidVeeGroup";
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup_Id getId() {
		// The cast holds only if the stored id is a MeasuringComponentTypeValidVeeGroup_Id; any
		// other id type fails with ClassCastException.
		return (MeasuringComponentTypeValidVeeGroup_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup newEntity() {
		return (MeasuringComponentTypeValidVeeGroup) abstractNewEntity();
	}
}
