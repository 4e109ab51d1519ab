package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ReplacementHandlingLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Apply-VEE-rule algorithm for scalar replacement. If a measurement already exists at the post-VEE
 * end date time, it may add an exception, depending on the rule's replacement handling method.
 */
public class ScalarReplacementRuleAlgComp_Impl extends ScalarReplacementRuleAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	/** The Logger. */
	private final static Logger logger = LoggerFactory.getLogger(ScalarReplacementRuleAlgComp_Impl.class);

	/**
	 * This is a constant value to add ScalarReplacementException Group to
	 * Validation Exceptions service output data.
	 */
	private static final String SCALAR_REPLACEMENT_EXCEPTION_GROUP = "scalarReplacementException";

	/**
	 * This is a constant value to add Exception Type to Exceprions Output Data.
	 */
	private static final String EXCEPTION_TYPE = "exceptionType";

	/**
	 * This is a constant value to add Exception Serverity to Exceprions Output
	 * Data.
	 */
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

	/**
	 * This is a constant value to the replacement handling method of
	 * Exceprions Data.
	 */
	private static final String REPLACEMENT_HANDLING_METHOD = "replacementHandlingMethod";

	/**
	 * This is a constant value to add Post VEE Group.
	 */
	private static final String POST_VEE_GROUP = "postVEE";

	/**
	 * This is a constant value to read the End date time of the Post VEE Group.
	 */
	private static final String END_DATE_TIME = "enDt";

	/**
	 * This is a constant value to add veeGroup to veed data.
	 */
	private static final String VEE_GROUP = "veeGroup";

	/**
	 * This is a constant value to add veeRule to veed data.
	 */
	private static final String VEE_RULE = "veeRule";

	/**
	 * This value is used to add algorithm transition details List.
	 */

	private static final String EXISTING_MEASUREMENTS = "EXISTING_MEASUREMENTS";
	/**
	 * This value is used to add algorithm transition details List.
	 */

	private static final String USER_EDITED_FLAG = "USER_EDITED_FLAG";

	/** Holds the reference of Bo Instance. */
	private BusinessObjectInstance boInstance;

	/** Holds the reference of Bo Instance IDM. */
	private SchemaInstance boInstanceIMD;

	/** The input data for the algorithm context. */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;

	/** The input and output data for the algorithm context. */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	/** Holds the reference of Measuring component. */
	private MeasuringComponent measuringComponent;

	/** Holds the reference of Measuring component Id. */
	private MeasuringComponent_Id measuringComponentId;

	/**
	 * Defines the flag to hold reading user edit ability flag.
	 */
	private UserEditedLookup userEditedFlag = null;

	/**
	 * Defines the List for VeeRuleVariablesData.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;

	/**
	 * Sets the instance data for the algorithm context.
	 * 
	 * @param data
	 *            the data for the algorithm context.
	 */
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData data) {
		this.applyVeeRuleAlgorithmInputData = data;
	}

	/**
	 * This method is used to get the instance InputOutputData for applyVeeRule.
	 * 
	 * @return applyVeeRuleAlgorithmInputOutputData
	 */
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * Sets the instance data for the algorithm context.
	 * 
	 * @param data
	 *            the data for the algorithm context.
	 */
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData data) {
		this.applyVeeRuleAlgorithmInputOutputData = data;
	}

	/**
	 * Invoke method for algorithm.
	 */
	public void invoke() {

		// Must run first: it sets the measuringComponent field that the next line reads.
		validateInputParameters();

		measuringComponentId = measuringComponent.getId();

		// Rejects measuring components whose type is interval; this rule works only with scalar
		// ones.
		if (((MeasuringComponent) measuringComponentId.getEntity()).getMeasuringComponentType().getIntervalScalar()
				.isInterval()) {
			this.addError(MessageRepository.scalarReplacementRuleCanNotBeUsedForScalarMeasuringComponent());
		}

		// The rule BO must be read before the handling method can be looked up in it.
		readVeeRuleBo();
		COTSFieldDataAndMD replacementHandlingMethodMD = boInstance.getFieldAndMDForPath(REPLACEMENT_HANDLING_METHOD);
		ReplacementHandlingLookup replacementHandlingLookup = isNull(
				replacementHandlingMethodMD) ? null
						: (ReplacementHandlingLookup) replacementHandlingMethodMD.getValue();

		// A missing replacement handling field reaches the next step as null.
		exceuteScalarReplaceetRule(replacementHandlingLookup);
	}

	/**
	 * This method is used to execute scalar replace rule.
	 * 
	 * @param replacementHandlingLookup
	 * 
	 */
	private void exceuteScalarReplaceetRule(ReplacementHandlingLookup replacementHandlingLookup) {
		// The end date time comes from the post-VEE group of the initial measurement data. It is
		// null when the group or the field is absent.
		boInstanceIMD = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
		COTSInstanceNode postVeeGroupNode = boInstanceIMD
				.getGroupFromPath(POST_VEE_GROUP);
		COTSFieldDataAndMD endDateTimeNode = isNull(postVeeGroupNode) ?
				null : postVeeGroupNode.getFieldAndMDForPath(END_DATE_TIME);
		DateTime endDateTime = isNull(endDateTimeNode) ? null : (DateTime) endDateTimeNode.getValue();
		// Also sets userEditedFlag as a side effect, so the trace and the check below must come
		// after this call.
		Bool conditionFlag = checkMeasurements(endDateTime);
		// The trace records the condition values even when no exception is added.
		setTraceList(conditionFlag, userEditedFlag);
		// An exception is added only when a measurement exists at the end date time and the method
		// is reject-all. It is also added for reject-if-manual, but then only when the captured
		// measurement is user edited.
		if (notNull(replacementHandlingLookup) && (((conditionFlag == Bool.TRUE) && (replacementHandlingLookup.isRejectAll()))
				|| ((conditionFlag == Bool.TRUE) && (replacementHandlingLookup.isRejectIfManual()
						&& (userEditedFlag.isUserEdited()))))) {
			addExceptionForRejectAllOrRejectManual(endDateTime, replacementHandlingLookup);
		}
	}

	/**
	 * This method adds the rule variables (existing measurements and user
	 * edited flag) to the latest trace of the algorithm processing trail list.
	 * 
	 * @param conditionFlag
	 * @param userEditedFlag
	 */
	private void setTraceList(Bool conditionFlag, UserEditedLookup userEditedFlag) {

		// Rule variables go only onto the most recent trace entry; a null or empty trace list
		// leaves the trace untouched.
		List<VeeRuleTraceData> veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		if ((notNull(veeRuleTraceList)) && (!(veeRuleTraceList.isEmpty()))) {

			// The order is fixed: existing measurements first, then the user-edited flag, which
			// appears only when a measurement row supplied one.
			veeRuleVariablesDataList = new ArrayList<>();
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveNextTransitionState(EXISTING_MEASUREMENTS);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(conditionFlag.toString());
			veeRuleVariablesDataList.add(veeRuleVariablesData);

			if (notNull(userEditedFlag)) {
				Boolean userEdited = userEditedFlag.isUserEdited();
				VeeRuleVariablesData veeRuleVariablesData1 = VeeRuleVariablesData.Factory.newInstance();
				String fieldDesc1 = retrieveNextTransitionState(USER_EDITED_FLAG);
				veeRuleVariablesData1.setDescription(fieldDesc1);
				veeRuleVariablesData1.setValue(userEdited.toString());
				veeRuleVariablesDataList.add(veeRuleVariablesData1);
			}

			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			// For example, with three trace entries, the entry at index 2 receives the variables.
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);

			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set((veeRuleTraceListSize - 1), veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);

		}
	}

	/**
	 * This method is used get the field description for the field.
	 * 
	 * @param fieldName
	 * @return String
	 */
	private String retrieveNextTransitionState(String fieldName) {

		// Uses the F1-GetFieldLabel business service to turn the field name into its long label,
		// which becomes the trace description.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * This method is over all validation on input and output data params.
	 */
	private void validateInputParameters() {
		// Every missing input is reported through addError before any processing uses it.
		validateVeeRuleParams();
		validateOtherInputParams();
	}

	/**
	 * This method is to validate the input VEE rule info passed.
	 */
	private void validateVeeRuleParams() {
		if (isNull(applyVeeRuleAlgorithmInputData.getVeeRule())
				|| isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
			this.addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}
		if (isNull(applyVeeRuleAlgorithmInputData.getVeeGroup())
				|| isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getTrimmedValue())) {
			this.addError(MessageRepository.inputParamVeeGroupIdIsMissing());
		}
	}

	/**
	 * This method is to validate for Mcid and input/output Data of initial
	 * measurement.
	 */
	private void validateOtherInputParams() {
		// Keeps the measuring component in a field for invoke and for message formatting.
		measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
		if (isNull(measuringComponent) || isBlankOrNull(measuringComponent.getId().getTrimmedValue())) {
			this.addError(MessageRepository.inputParamMeasuringComponenetIsMissing());
		}

		if (isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {
			this.addError(MessageRepository.inputOutputParamInitialMeasurementBO());
		}
	}

	/**
	 * This method is to read the vee rule bo.
	 */
	private void readVeeRuleBo() {
		long startTime = System.currentTimeMillis();
		// The rule BO is keyed by the VEE group id and the VEE rule id from the input data.
		BusinessObjectInstance newBoInstance = BusinessObjectInstance
				.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		newBoInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
		newBoInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
		newBoInstance = BusinessObjectDispatcher.read(newBoInstance);
		long endTime = System.currentTimeMillis();
		// The read time is logged at debug level only.
		logger.debug("Reading BO:" + newBoInstance.getSchemaName()
				+ ", in ScalarReplacementRuleAlgComp_Impl (D2-SCAREPRL), "
				+ "Reason: To retrieve the Scalar Replacement Rule values to be used during rule execution."
				+ " Time taken: " + (endTime - startTime) + "ms");
		boInstance = newBoInstance;
	}

	/**
	 * This method is to set the Exception Information.
	 * 
	 * @param endDateTime
	 * @param replacementHandlingLookup
	 */
	private void addExceptionForRejectAllOrRejectManual(DateTime endDateTime,
			ReplacementHandlingLookup replacementHandlingLookup) {
		// A missing exception group yields an exception with a null type and null severity.
		COTSInstanceNode scalarReplacementExcpGroupNode = boInstance
				.getGroupFromPath(SCALAR_REPLACEMENT_EXCEPTION_GROUP);
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		// Starts a new list when no exceptions have been recorded yet.
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<>();
		}

		VeeRuleExceptionData veeRuleExceptionData = setVeeRuleExceptionData(scalarReplacementExcpGroupNode);
		if (replacementHandlingLookup.isRejectAll()) {
			// The message carries the measuring component id and the end date time formatted in
			// that component's time zone.
			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(endDateTime, measuringComponent);
			veeRuleExceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
							.convertServerMessageToMdmMessage(MessageRepository.rejectAllForExistingScalarMeasurement(
									measuringComponentId.getTrimmedValue(), endDateTimeInParam)));

		} else if (replacementHandlingLookup.isRejectIfManual()) {
			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(endDateTime, measuringComponent);
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
					.convertServerMessageToMdmMessage(MessageRepository.rejectIfManualForExistingScalarMeasurement(
							measuringComponentId.getTrimmedValue(), endDateTimeInParam)));

		}

		// Sequence numbers are 1-based and follow the current list size; with two existing
		// exceptions, the new one gets 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Formats the date time in the measuring component's time zone for use in
	 * a message.
	 * 
	 * @param dateTime
	 *            - dateTime
	 * @param mcEntity
	 *            - measuring component entity
	 * @return String
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, MeasuringComponent mcEntity) {
		// A null date time becomes a single space so the message still gets a parameter.
		if (isNull(dateTime)) {
			return " ";
		}
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setDateTime(dateTime);
		// The input is flagged as not in legal time and the output as in legal time.
		inputOutputData.setInLegalSwitch(Boolean.FALSE);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		// The source time zone is the installation time zone, and the target is the one derived
		// for the measuring component.
		inputOutputData.setTimeZone((TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity());
		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		DeviceConfiguration deviceConfiguration = isNull(mcEntity.getDeviceConfigurationId())
				? null : (DeviceConfiguration) mcEntity.getDeviceConfigurationId().getEntity();
		TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, mcEntity);
		inputOutputData.setTargetTimeZone(mcTimeZone);
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		
		// The maintenance object and primary key are passed only when the component has a device
		// configuration.
		if(notNull(deviceConfiguration)) {
			inputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
			inputOutputData.setPrimaryKey1(deviceConfiguration.getId().getIdValue());
		}
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		
		// The formatted text is used because the format switch is set above.
		return inputOutputData.getFormattedDateTime();
	}

	/**
	 * This method is to query the measurements table based on the condition.
	 * 
	 * @param endDateTime
	 * @return
	 */
	private Bool checkMeasurements(DateTime endDateTime) {
		// Returns TRUE only when a row at exactly the end date time has a measurement date time.
		Bool hasMeasurement = Bool.FALSE;
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement MSRMT ");
		queryHql.append("WHERE MSRMT.id.measuringComponent.id =:measuringComponentId ");
		queryHql.append("AND MSRMT.id.measurementDateTime =:endDateTime");
		Query query = this.createQuery(queryHql.toString());
		query.bindId("measuringComponentId", measuringComponentId);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("measurementDateTime", "MSRMT.id.measurementDateTime");
		query.addResult("userEditedFlag", "MSRMT.userEdited");
		if (query.list().size() == 0) {
			return Bool.FALSE;
		} else {
			Iterator<QueryResultRow> iterator = (Iterator<QueryResultRow>) query.list().iterator();
			while (iterator.hasNext()) {
				QueryResultRow resultRow = iterator.next();
				DateTime measurementDateTime = resultRow.getDateTime("measurementDateTime");
				// The flag is overwritten on each row, so after the loop it holds the value from
				// the row where the loop stopped.
				userEditedFlag = (UserEditedLookup) resultRow.getLookup("userEditedFlag",
						UserEditedLookup.class);
				if (isNull(measurementDateTime)) {
					hasMeasurement = Bool.FALSE;
				} else if (notNull(measurementDateTime)) {
					if (hasMeasurement.isFalse()) {
						hasMeasurement = Bool.TRUE;
					}
					// Stops at the first user-edited row, so userEditedFlag keeps that row's
					// user-edited value for the reject-if-manual check.
					if (notNull(userEditedFlag) && userEditedFlag.isUserEdited()) {
						break;
					}
				}
			}
			if (hasMeasurement.isTrue()) {
				return Bool.TRUE;
			}
		}
		return Bool.FALSE;
	}

	/**
	 * This method is to set the exception data object.
	 * 
	 * @param exceptionGroupNode
	 * @return
	 */
	private VeeRuleExceptionData setVeeRuleExceptionData(COTSInstanceNode exceptionGroupNode) {
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// The exception type id is read as text, and a blank value results in no exception type.
		String exceptionTypeStr = isNull(exceptionGroupNode)
				? null : (exceptionGroupNode.getFieldAndMDForPath((EXCEPTION_TYPE)).getValue()).toString();
		ExceptionType exceptionType = isBlankOrNull(exceptionTypeStr)
				? null : (ExceptionType) ((new ExceptionType_Id(exceptionTypeStr)).getEntity());
		ExceptionSeverityLookup exceptionSeverity = isNull(exceptionGroupNode)
				? null : (ExceptionSeverityLookup) exceptionGroupNode.getFieldAndMDForPath((EXCEPTION_SEVERITY)).getValue();
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setExceptionType(exceptionType);
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);

		return veeRuleExceptionData;
	}

}
