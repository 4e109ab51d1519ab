/*
 * Reads and validates the two required soft parameters of the estimation suppression activity
 * algorithm, each a business object code. Position 0 holds the activity type business object and
 * position 1 the activity business object. Each getter loads the entity for its code and checks
 * that it exists, and validateParameterTypes runs both getters so bad configuration is reported
 * before the algorithm uses them.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Soft parameters: the estimation suppression activity type business object
 * and the estimation suppression activity business object, both required.
 */
public abstract class CreateEstimationSuppressionActivitiesAlgComp_Gen extends
		AbstractAlgorithmComponent implements CreateEstimationSuppressionActivitiesAlgComp {
	/**
	 * The name of the activity type business object parameter.
	 */
	private static final String ESTIMATION_SUPPRESSION_ACTIVITY_TYPE_BUSINESS_OBJECT = "estimationSuppressionActivityTypeBusinessObject";

	/**
	 * The name of the activity business object parameter.
	 */
	private static final String ESTIMATION_SUPPRESSION_ACTIVITY_BUSINESS_OBJECT = "estimationSuppressionActivityBusinessObject";

	public CreateEstimationSuppressionActivitiesAlgComp_Gen() {
	}

	public final BusinessObject getEstimationSuppressionActivityTypeBusinessObject() {
		String boCodeValue = getSoftParameter(0);

		if (boCodeValue == null) {
			// A missing code is reported under the parameter name and its position, here 0.
			reportRequiredParameter(ESTIMATION_SUPPRESSION_ACTIVITY_TYPE_BUSINESS_OBJECT, 0);
		}

		BusinessObject_Id boCode = new BusinessObject_Id(boCodeValue);
		BusinessObject boCodeEntity = (BusinessObject) boCode.getEntity();

		// Checks that an entity was found for the code, reporting against parameter 0 if not.
		validateSoftEntityExists(
				ESTIMATION_SUPPRESSION_ACTIVITY_TYPE_BUSINESS_OBJECT, 0, boCode,
				boCodeEntity);

		return boCodeEntity;
	}

	public final BusinessObject getEstimationSuppressionActivityBusinessObject() {
		String boCodeValue = getSoftParameter(1);

		if (boCodeValue == null) {
			reportRequiredParameter(ESTIMATION_SUPPRESSION_ACTIVITY_BUSINESS_OBJECT, 1);
		}

		BusinessObject_Id boCode = new BusinessObject_Id(boCodeValue);
		BusinessObject boCodeEntity = (BusinessObject) boCode.getEntity();

		validateSoftEntityExists(ESTIMATION_SUPPRESSION_ACTIVITY_BUSINESS_OBJECT, 1, boCode, boCodeEntity);

		return boCodeEntity;
	}

	/**
	 * Calling both getters is enough to validate, because each one reports a missing or unknown
	 * code as a side effect.
	 */
	protected final void validateParameterTypes() {
		getEstimationSuppressionActivityTypeBusinessObject();
		getEstimationSuppressionActivityBusinessObject();
	}
}
