package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

import java.math.BigInteger;
import java.util.Iterator;

/**
* In this JAVA Routine, Initial Measurement Data’s measurement period information 
* and associated measurement data in compare with outage activity/final measurement 
* data. If the measurement period of Measurement Data is matching with outage activity 
* most recent measurement period then return Outage Flag as TRUE else it will check the 
* measurement data final channel condition value with the Outage Bottom and Top range 
* parameters.
* 
*/
public class CheckForOutage_Impl extends GenericBusinessComponent implements CheckForOutage {

	public static final String INITIAL_MEASUREMENT_DATA_ID = "INIT_MSRMT_DATA_ID";

	private static final String POST_VEE_GROUP = "postVEE";

	private static final String MEASUREMENT_START_DTTM = "stDt";

	private static final String MEASUREMENT_END_DTTM = "enDt";

	private static final String MEASUREMENT_DATA_GROUP = "msrs";

	private static final String MEASUREMENT_DATA_LIST = "mL";

	private static final String CONDITION_FLAG = "fc";

	private static final String ACTIVITY_ID = "activityId";

	private SchemaInstance initalMeasurementDataBoInstance;

	private String outageActivityType;

	private Bool outageCheck;

	private BigInteger outageConditionBottomRange;

	private BigInteger outageConditionTopRange;
	
	private DateTime measurementStartDateTime;

	private DateTime measurementEndDateTime;

	private ExtendedLookupValue_Id finalMeasurementCondition;

	private COTSInstanceNode measurementDataGroup;

	private COTSInstanceList measurementDataList;

	private COTSInstanceNode postVeeGroup;

	private Device deviceId;

	private CheckForOutageOutputData checkForOutageOutputData;

	public CheckForOutage_Impl() {
		super();
		// The constructor and each call set outageCheck to FALSE; every later step only ever sets
		// it to TRUE, so its value does not carry over between calls on the same instance.
		outageCheck = Bool.FALSE;
		checkForOutageOutputData = CheckForOutageOutputData.Factory.newInstance();
	}

	@Override
	/**
	* This method checks for outage using input data.
	*
	* @param inputData
	* @return
	*/
	public CheckForOutageOutputData checkForOutageData(CheckForOutageInputData checkForOutageInputData) {

		if (isNull(checkForOutageInputData)) {
			addError(MessageRepository.inputParamCheckForOutageInputDataIsMissing());
		}
		outageActivityType = checkForOutageInputData.getOutageActivityType();
		outageConditionBottomRange = checkForOutageInputData.getOutageConditionBottomRange();
		outageConditionTopRange = checkForOutageInputData.getOutageConditionTopRange();
		initalMeasurementDataBoInstance = checkForOutageInputData.getInitalMeasurementDataBoInstance();
		deviceId = checkForOutageInputData.getDeviceId();
		// The output reads FALSE unless checkForOutage reaches its final step and copies
		// outageCheck over it.
		checkForOutageOutputData.setOutageFound(Bool.FALSE);
		outageCheck = Bool.FALSE;

		// Validation must run before the BO is read, because readInitialMeasurementDataBo calls a
		// method on the instance without its own null check.
		validateInputs();

		readInitialMeasurementDataBo();

		checkForOutage();

		return checkForOutageOutputData;

	}

	/*
	 * This method validates input parameters.
	 */
	private void validateInputs() {

		if (isNull(outageConditionBottomRange) || isNull(outageConditionTopRange)) {
			addError(MessageRepository.outageConditionTopBottomRangeAreMissing());
		}
		if (isNull(initalMeasurementDataBoInstance)) {
			addError(StandardMessages.fieldMissing(INITIAL_MEASUREMENT_DATA_ID));
		}
	}

	/*
	 * This method reads the initial measurement data BO.
	 */
	private void readInitialMeasurementDataBo() {
		// When the postVEE group is absent, the period dates and the measurement list stay unset,
		// so the activity query binds no dates and the condition scan returns at once.
		measurementStartDateTime = null;
		measurementEndDateTime = null;
		measurementDataGroup = null;
		measurementDataList = null;
		postVeeGroup = initalMeasurementDataBoInstance.getGroupFromPath(POST_VEE_GROUP);
		if (notNull(postVeeGroup)) {
			retrieveInitialMeasurementDataBoDetails();
		}

	}

	/*
	 * This method retrieves initial measurement data details.
	 */
	private void retrieveInitialMeasurementDataBoDetails() {
		measurementStartDateTime = postVeeGroup.getDateTime(MEASUREMENT_START_DTTM);
		measurementEndDateTime = postVeeGroup.getDateTime(MEASUREMENT_END_DTTM);
		measurementDataGroup = postVeeGroup.getGroupFromPath(MEASUREMENT_DATA_GROUP);
		if (notNull(measurementDataGroup)) {
			measurementDataList = measurementDataGroup.getList(MEASUREMENT_DATA_LIST);
		}

	}

	/*
	 * This method performs main functionality to check for outage.
	 */
	private void checkForOutage() {

		// The activity lookup runs first, and the condition-code scan runs only if no matching
		// activity was found.
		getOutageFromActivity();
		if (outageCheck.equals(Bool.FALSE)) {
			getOutageFromInitialMeasurementData();
		}
		checkForOutageOutputData.setOutageFound(outageCheck);

	}

	/*
	 * This method reads activity type and identify outage value.
	 */
	private void getOutageFromActivity() {

		// A blank outage activity type skips the activity query entirely, leaving the decision to
		// the measurement conditions.
		if (notBlank(outageActivityType)) {
			ActivityType_Id activityTypeId = new ActivityType_Id(outageActivityType.trim());
			if (notNull(activityTypeId)) {
				getOutageCheckValueFromActivity(activityTypeId);
			}
		}

	}

	/*
	 * This method gets outage check value from activity using activity type and measurement start date time,measurement end date time and device id.
	 */
	private void getOutageCheckValueFromActivity(ActivityType_Id activityTypeId) {
		StringBuilder queryString = new StringBuilder();
		Query<QueryResultRow> query = null;
		
		queryString.append(
				"from Activity ac , ActivityRelatedObject aro ");
		queryString.append(
				"where ac.activityTypeId = :activityType and ");
		// An activity counts if it overlaps the measurement period. For a period of 10:00–11:00,
		// an activity from 09:00 with no end matches, 10:15–10:45 matches, and 10:30–12:00
		// matches, and so does 09:00–10:30.
		queryString.append(
				"((ac.startDateTime <= :measurementStartDateTime and (ac.endDateTime is null or ac.endDateTime > :measurementStartDateTime)) or ");	
		
		queryString.append(
				"(ac.startDateTime >= :measurementStartDateTime and ac.endDateTime <= :measurementEndDateTime) or ");	

		queryString.append(
				"(ac.startDateTime >= :measurementStartDateTime and ac.endDateTime <= :measurementEndDateTime and ac.endDateTime > :measurementStartDateTime) or ");	
	
		queryString.append(
				"(ac.startDateTime >= :measurementStartDateTime and ac.startDateTime < :measurementEndDateTime and (ac.endDateTime is null or ac.endDateTime > :measurementEndDateTime))) and  ");

		// Only activities linked to this device through a foreign-key related object are
		// considered.
		queryString.append("ac.id = aro.id.activity and ");
		queryString.append("aro.id.activityRelatedObjectType = :actvtyrelobjtype and aro.primaryKeyValue1 = :deviceId ");
		query = createQuery(queryString.toString());

		query.bindDateTime("measurementStartDateTime", measurementStartDateTime);
		query.bindDateTime("measurementEndDateTime", measurementEndDateTime);
		query.bindLookup("actvtyrelobjtype", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindEntity("deviceId", deviceId);
		query.bindId("activityType", activityTypeId);
		query.addResult(ACTIVITY_ID, "ac.id");
		// Distinct gives one row per activity even when it is linked to the device more than once;
		// only whether any row exists is used.
		query.selectDistinct(Boolean.TRUE);
		if (query.listSize() > 0) {
			query.firstRow();
			outageCheck = Bool.TRUE;

		}
	}

	/*
	 * This method reads outage value from initial measurement data.
	 */
	private void getOutageFromInitialMeasurementData() {
		// No measurement list when the postVEE or msrs group is absent
		if (isNull(measurementDataList)) {
			return;
		}
		String  strFinalCondition = null;
		BigInteger strFinalConditionValue = BigInteger.ZERO;
		Iterator<COTSInstanceListNode> i = measurementDataList.iterator();
		while (i.hasNext()) {
			COTSInstanceListNode measurementDataListNode = i.next();
			finalMeasurementCondition = measurementDataListNode
					.getExtendedLookupId(CONDITION_FLAG);
			// List entries with no condition flag are skipped.
			if (notNull(finalMeasurementCondition)) {
				strFinalCondition = finalMeasurementCondition.getValue();
				// The condition value must be numeric text; otherwise the BigInteger constructor
				// throws NumberFormatException.
				strFinalConditionValue = new BigInteger(strFinalCondition);
				compareConditionValueWithOutageParameters(strFinalConditionValue);
				// The scan stops at the first entry whose condition falls in the outage range.
				if (outageCheck.equals(Bool.TRUE)) {
					break;
				}
			}
		}
	}

	/*
	 * This method compares condition value with outage parameter values.
	 */
	private void compareConditionValueWithOutageParameters(BigInteger strFinalConditionValue) {
		// Both bounds are inclusive. With a bottom of 10 and a top of 20, the values 10 and 20
		// count as outage, but 21 does not.
		if ((strFinalConditionValue.compareTo(outageConditionBottomRange) >= 0)
				&& (strFinalConditionValue.compareTo(outageConditionTopRange) <= 0)) {
			outageCheck = Bool.TRUE;

		}
	}
	@Override
	public Device getDeviceId() {
		return deviceId;
	}

	@Override
	public void setDeviceId(Device device) {
		this.deviceId = device;
		
	}
}
