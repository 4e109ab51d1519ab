/*
 * Transfer object for FactorCharacteristicValue. It carries the composite id, which is held by the
 * base class, and a version number, and newEntity creates the entity from it.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class FactorCharacteristicValue_DTO extends AbstractDataTransferObject<FactorCharacteristicValue> implements Versioned {
	private long version;

	public String entityName() {
		return "factorCharacteristicValue";
	}

	public FactorCharacteristicValue_Id getId() {
		return (FactorCharacteristicValue_Id)getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public FactorCharacteristicValue newEntity() {
		return (FactorCharacteristicValue)abstractNewEntity();
	}
}
