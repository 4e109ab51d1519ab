/*
 * Works out how many whole hours an initial measurement data record was created after its end time
 * plus a configured grace period, and stores that count on the record. invoke takes the record id
 * from the key given to setBusinessObjectKey, then loads a lite view of the record. It reads the
 * creation and end times from the entity and the grace hours from a master configuration object.
 * It then writes the count into the lite view and saves it with a fast update. If the lite view or
 * the configuration cannot be read, invoke returns without writing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

public class DetermineInitialMeasurementDataTimelinessAlgComp_Impl extends
		DetermineInitialMeasurementDataTimelinessAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final String TIMELINESS_MASTER_CONFIG_BO_NAME = "D2-TimelinessMasterConfig";
	private static final String NUMBER_OF_HOURS_LATE_CONFIGURED = "hoursToConsiderIMDAsLate";
	private static final String TIMELINESS_GROUP = "timeliness";
	private static final String NUMBER_OF_HOURS_IMD_LATE = "numberOfHoursLate";
	private static final String IMD_LITE_BO = "D2-IMDHoursLateLite";
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	private static final String BUSINESS_OBJECT = "bo";
	/**
	 * Converts the seconds difference into hours; integer division drops partial hours.
	 */
	private static final long SECONDS_PER_HOUR = 60 * 60;
	private BigInteger numberOfHoursLateConfigured = BigInteger.ZERO;
	/**
	 * Starts at 0 and is assigned only when the creation time passes the adjusted end time, so a
	 * record that is not late gets 0 on a fresh instance.
	 */
	private long numberOfHoursIMDLate = 0;

	/**
	 * No code in this class assigns this field, so getNextStatusCondition returns null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance imdBOInstance = null;
	private BusinessObjectInstance timelinessMasterConfigBOInstance = null;

	public DetermineInitialMeasurementDataTimelinessAlgComp_Impl() {
		super();
	}

	/**
	 * Together with getUseDefaultNextStatus returning false, this component reports no next status
	 * of its own.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	@Override
	public void invoke() {

		String initialMeasurementDataId = inputBusinessObjectKey
				.getString(INITIAL_MEASUREMENT_DATA_ID_NODE);
		// imdBOInstance is filled only when both the business object and the key were set;
		// otherwise the null check below ends invoke.
		populateInputBusinessObjectInstance(initialMeasurementDataId);
		InitialMeasurementData initialMsrmtData;
		DateTime imdCreationDateTime;
		DateTime imdEndDateTime;

		if (isNull(imdBOInstance)) {
			return;
		}

		// The times come from the entity itself; the lite view is used only to carry the result
		// back.
		initialMsrmtData = (InitialMeasurementData) new InitialMeasurementData_Id(
				initialMeasurementDataId).getEntity();
		imdCreationDateTime = initialMsrmtData.getCreationDateTime();
		imdEndDateTime = initialMsrmtData.getToDateTime();

		// The request names the configuration object in its own bo element before it is read.
		timelinessMasterConfigBOInstance = BusinessObjectInstance
				.create(TIMELINESS_MASTER_CONFIG_BO_NAME);
		timelinessMasterConfigBOInstance.set(BUSINESS_OBJECT,
				TIMELINESS_MASTER_CONFIG_BO_NAME);
		timelinessMasterConfigBOInstance = BusinessObjectDispatcher.read(
				timelinessMasterConfigBOInstance, true);

		if (isNull(timelinessMasterConfigBOInstance)) {
			return;
		}

		COTSInstanceNode timelinessGroup = timelinessMasterConfigBOInstance
				.getGroupFromPath(TIMELINESS_GROUP);
		// The grace hours are cut down to an int by intValue when they are added to the end time
		// below.
		numberOfHoursLateConfigured = timelinessGroup.getNumber(
				NUMBER_OF_HOURS_LATE_CONFIGURED).toBigInteger();

		// The IMD counts as late only after its end time plus the configured grace hours
		imdEndDateTime = imdEndDateTime
				.addHours(numberOfHoursLateConfigured.intValue());

		// Example: end 10:00 with 2 grace hours gives an adjusted end of 12:00. A creation time of
		// 15:30 is 12600 seconds later, and 12600 / 3600 gives 3 hours late.
		if (imdCreationDateTime.difference(imdEndDateTime).getAsSeconds() > 0) {
			numberOfHoursIMDLate = imdCreationDateTime
					.difference(imdEndDateTime).getAsSeconds()
					/ SECONDS_PER_HOUR;
		}

		// BigDecimal here is the ICU class imported above, not java.math.BigDecimal.
		imdBOInstance.set(NUMBER_OF_HOURS_IMD_LATE,
				BigDecimal.valueOf(numberOfHoursIMDLate));
		BusinessObjectDispatcher.fastUpdate(imdBOInstance.getDocument());

	}

	/**
	 * Builds a lite request keyed by the record id and reads it. The result replaces
	 * imdBOInstance, and invoke checks it for null.
	 */
	private void populateInputBusinessObjectInstance(
			String initialMeasurementDataId) {
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		BusinessObjectInstance imdLiteBoInst = BusinessObjectInstance
				.create(IMD_LITE_BO);
		imdLiteBoInst.set(INITIAL_MEASUREMENT_DATA_ID_NODE,
				initialMeasurementDataId);

		imdBOInstance = BusinessObjectDispatcher.read(imdLiteBoInst, false);
	}

}
