/*
 * Abstract base for that algorithm that reads two soft parameters, at positions 0 and 1, as
 * business object ids. It resolves each one to an entity and checks that the entity exists. invoke
 * is left to subclasses. validateParameterTypes calls both getters, so a bad parameter is reported
 * at validation time and not only on first use.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetectInstallationConstantChangeForInstallEventAlgComp_Gen extends AbstractAlgorithmComponent
		implements DetectInstallationConstantChangeForInstallEventAlgComp {
	/**
	 * A missing value at position 0 is reported through reportRequiredParameter with its name and
	 * position.
	 */
	public final BusinessObject getScalarMeasurementReprocessingActivityBO() {
		String idValue = getSoftParameter(0);
		if (idValue == null) {
			reportRequiredParameter("scalarMeasurementReprocessingActivityBO", 0);
		}
		// The text value is wrapped as an id and resolved with getEntity. validateSoftEntityExists
		// is then given the name, position, id and result, so a lookup that finds nothing is
		// reported against this parameter.
		BusinessObject_Id id = new BusinessObject_Id(idValue);
		BusinessObject scalarMeasurementReprocessingActivityBO = (BusinessObject) id.getEntity();
		validateSoftEntityExists("scalarMeasurementReprocessingActivityBO", 0, (EntityId) id,
				(BusinessEntity) scalarMeasurementReprocessingActivityBO);
		return scalarMeasurementReprocessingActivityBO;
	}

	public final BusinessObject getIntervalMeasurementReprocessingActivityBO() {
		String idValue = getSoftParameter(1);
		if (idValue == null) {
			reportRequiredParameter("intervalMeasurementReprocessingActivityBO", 1);
		}
		BusinessObject_Id id = new BusinessObject_Id(idValue);
		BusinessObject intervalMeasurementReprocessingActivityBO = (BusinessObject) id.getEntity();
		validateSoftEntityExists("intervalMeasurementReprocessingActivityBO", 1, (EntityId) id,
				(BusinessEntity) intervalMeasurementReprocessingActivityBO);
		return intervalMeasurementReprocessingActivityBO;
	}

	/**
	 * Both results are thrown away; the calls are made only for the checks the getters run.
	 */
	protected final void validateParameterTypes() {
		getScalarMeasurementReprocessingActivityBO();
		getIntervalMeasurementReprocessingActivityBO();
	}
}
