/*
 * Carries a consumption extract type algorithm's data between the framework and its entity: the
 * composite id kept by the base class plus a version number, from which newEntity builds the
 * entity.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ConsumptionExtractTypeAlgorithm_DTO extends AbstractDataTransferObject<ConsumptionExtractTypeAlgorithm>
		implements Versioned {
	private long version;

	public String entityName() {
		return "consumptionExtractTypeAlgorithm";
	}

	public ConsumptionExtractTypeAlgorithm_Id getId() {
		// Casts the base-class id, so any id set here must be a
		// ConsumptionExtractTypeAlgorithm_Id.
		return (ConsumptionExtractTypeAlgorithm_Id) this.getAbstractId();
	}

	@Override
	public long getVersion() {
		return version;
	}

	@Override
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	@Override
	public ConsumptionExtractTypeAlgorithm newEntity() {
		return (ConsumptionExtractTypeAlgorithm) this.abstractNewEntity();
	}
}
