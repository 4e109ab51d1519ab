package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * <p>
 * Initial Measurement Data Transition Algorithm which checks whether there are
 * any Open Severe Exceptions pertaining to the incoming IMD and based on this transitions the IMD to 'On Exception'
 * status.
 */
public class TransitionOnExceptionAlgComp_Impl extends TransitionOnExceptionAlgComp_Gen implements
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * IMD ID node.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";

	// Holds the input business object
	private BusinessObject inputBusinessObject;

	// Holds the Input business object key
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * Never assigned in this class, so getNextStatus returns null. The outcome is carried only by
	 * nextStatusCondition.
	 */
	private BusinessObjectStatusCode nextStatus;

	// default next status.
	private boolean useDefaultNextStatus = false;

	// next status condition.
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	private InitialMeasurementData imd = null;

	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * Auto transitioning is never skipped by this algorithm.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;
	}

	/**
	 * When no severe open exception exists, the condition stays null and no exception transition
	 * is requested.
	 */
	public void invoke() {
		if (inputBusinessObject == null | inputBusinessObjectKey == null)
			return;
		// The IMD id is taken from the key's initialMeasurementDataId node and must resolve to an
		// entity, since imd.getId() is used by the query.
		imd = new InitialMeasurementData_Id(inputBusinessObjectKey
				.getString(INITIAL_MEASUREMENT_DATA_ID_NODE)).getEntity();
		if (severeVeeExceptionsFound()) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	}
	
	/**
	 * Checks if there is any Open VEE Exception pertaining to the incoming IMD with severity either issues or terminate.
	 * @return - true or false
	 */
	private boolean severeVeeExceptionsFound() {
		StringBuffer queryHql = new StringBuffer();
		// Only open exceptions of this IMD with TERMINATE or ISSUES severity count. Exceptions of
		// any other severity never trigger the transition.
		queryHql.append(" FROM VeeException E  ");
		queryHql.append(" WHERE E.initialMeasurementData.id = :imd  ");
		queryHql.append(" AND E.openClose = :openValue    ");
		queryHql.append(" AND E.exceptionSeverity IN (:terminateSeverity, :issueSeverity)  ");

		Query<QueryResultRow> query = createQuery(queryHql.toString());
		query.bindId("imd", imd.getId());
		query.bindLookup("openValue", OpenCloseLookup.constants.OPEN);
		query.bindLookup("terminateSeverity",
				ExceptionSeverityLookup.constants.TERMINATE);
		query.bindLookup("issueSeverity", ExceptionSeverityLookup.constants.ISSUES);

		// Only existence is tested, so a single matching row is enough.
		return notNull(query.firstRow());
	}

}
