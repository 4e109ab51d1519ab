/*
 * Checks whether a measurement's consumption adds up to zero and, if so, records a VEE exception,
 * optionally after checking for an outage. The caller sets the input and input/output data, then
 * calls invoke. invoke validates the initial measurement data, reads the rule's business object,
 * sums the "q" values of the measurements, and decides whether to add an exception: insufficient
 * input, zero consumption, or zero consumption with an outage. All of this state lives in instance
 * fields that one method fills and later methods read, so the steps must run in invoke's order.
 * The rule's variables are finally attached to the last entry of the caller's trace list.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.OnlyFailForConnectedDevicesLookup;
import com.norritec.d1.api.lookup.OutageCheckIfZeroConsumptionLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData;
import com.norritec.d1.domain.admin.veeRule.routines.CheckForOutage;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZeroConsumptionCheckAlgComp_Impl extends ZeroConsumptionCheckAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(ZeroConsumptionCheckAlgComp_Impl.class);

	/**
	 * Schema paths and element names read from the initial measurement data and from the rule
	 * business object.
	 */
	private static final String MEASUREMENT_GROUP = "postVEE/msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String POST_VEE = "postVEE";
	private static final String CONSUMPTION_QTY = "q";
	private static final String START_DATE = "stDt";
	private static final String END_DATE = "enDt";
	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String ZERO_CONSUMPTION_EXCEPTION = "zeroConsumptionException";
	private static final String ZERO_CONSUMPTION_OUTAGE_EXCEPTION = "zeroConsumptionOutageException";
	private static final String PERFORM_OUTAGE_CHECK_IF_ZERO_CONSUMPTION = "performOutageCheckIfZeroConsumption";
	private static final String ONLY_FAIL_FOR_CONNECTED_DEVICES = "onlyFailForConnectedDevices";
	private static final String OUTAGE_ACTIVITY_TYPE = "outageActivityType";
	
	/**
	 * Field names passed to the label service, which returns the descriptions shown for the trace
	 * variables.
	 */
	private static final String CONSUMPTION_FOR_CURRENT_MC = "CONSUMPTION_FOR_CURRENT_MC";
	private static final String OUTAGE_CHECK_FOUND = "OUTAGE_CHECK_FOUND";

	/**
	 * Initial measurement data taken from the input/output data; it supplies the dates, the
	 * measurement list and the time zone.
	 */
	private SchemaInstance boInstanceIMD;

	private COTSInstanceList measurementDataList = null;
	private COTSInstanceListNode measurementDataNode = null;

	private BusinessObjectInstance veeRuleBoInstance;

	/**
	 * Exception type and severity pairs, one pair per kind of exception, filled from the rule
	 * business object just before the matching exception is created.
	 */
	private ExceptionType_Id insufficientDataExceptionType = null;
	private ExceptionSeverityLookup insufficientDataExceptionSeverity = null;
	private ExceptionType_Id zeroConsumptionExceptionType = null;
	private ExceptionSeverityLookup zeroConsumptionExceptionSeverity = null;
	private ExceptionType_Id zeroConsumptionOutageExceptionType = null;
	private ExceptionSeverityLookup zeroConsumptionOutageExceptionSeverity = null;
	private DateTime measurementStartDateTime = null;
	private DateTime measurementEndDateTime = null;

	private IntervalScalarLookup intervalScalarLookup;
	private MeasuringComponent measuringComponent = null;
	/**
	 * Stays FALSE unless an outage check runs, so when no check is made the zero-consumption
	 * exception branch is taken.
	 */
	private Bool outageCheck = Bool.FALSE;

	private OutageCheckIfZeroConsumptionLookup outageCheckIfZeroConsumption;
	private OnlyFailForConnectedDevicesLookup onlyFailForConnectedDevices;

	/**
	 * Running total of all non-null quantities; it starts at zero and is only added to.
	 */
	private BigDecimal consumption = BigDecimal.ZERO;
	/**
	 * Holds the quantity of the last measurement node visited, so after the loop it reflects only
	 * the final node.
	 */
	private BigDecimal cotsConsumptionQuantity = null;

	/**
	 * Only one of these flags is set in a run; createVeeExceptionList reads them to choose the
	 * message text.
	 */
	private boolean outageFoundException = false;
	private boolean outageNotFoundException = false;
	private boolean quantityNotFoundException = false;

	/**
	 * Created only when the trace list is non-empty; the consumption step creates it, the outage
	 * step appends to it, and setTraceList attaches it to the last trace entry.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	private List<VeeRuleTraceData> veeRuleTraceList;

	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData = null;
	/**
	 * Starts as an empty instance so the getter returns an object even before the caller sets one.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData = ApplyVeeRuleAlgorithmInputOutputData.Factory
			.newInstance();

	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * Runs the whole rule in a fixed order: validate, read the rule business object, evaluate
	 * consumption, then publish the trace variables. The rule business object must be read before
	 * processing, because the exception groups and lookups come from it.
	 */
	@Override
	public void invoke() {

		validateInputOutputData();

		readVeeRuleBo();
		
		processIntervalScalarFlag();
		setTraceList();
				
	}

	/**
	 * Reads the window dates and the measuring component, sums the consumption, and either stops
	 * early for scalar data or goes on to the zero check.
	 */
	private void processIntervalScalarFlag(){
		
		boInstanceIMD = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
		COTSInstanceNode postVEEGroup = boInstanceIMD.getGroupFromPath(POST_VEE);
		measurementStartDateTime = postVEEGroup.getDateTime(START_DATE);
		measurementEndDateTime = postVEEGroup.getDateTime(END_DATE);
		
		// The interval/scalar lookup comes from the component's type; if the type is null, the
		// lookup keeps whatever value the field already had.
		measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
		MeasuringComponentType measuringComponentType = measuringComponent.getMeasuringComponentType();
		
		if(notNull(measuringComponentType)){
			intervalScalarLookup = measuringComponentType.getIntervalScalar();	
		}
		
		// Interval data is summed and goes straight to the zero check, with no test for a missing
		// quantity.
		if (intervalScalarLookup.isInterval()) {
			getConsumptionFromQuantity();
		}
		// For scalar data, a missing last quantity counts as insufficient input. For example,
		// quantities 2 and null give a consumption of 2, but the last value is null, so an
		// insufficient-input exception is added and the zero check is skipped.
		if (intervalScalarLookup.isScalar()) {
			getConsumptionFromQuantity();
			if (isNull(cotsConsumptionQuantity)) {
				quantityNotFoundException = true;
				populateExceptionValuesForInsufficientInputDataException();
				addNewEntryToVeeExceptionList(insufficientDataExceptionType, insufficientDataExceptionSeverity);
				return;
			} else if (cotsConsumptionQuantity.equals(BigDecimal.ZERO) && isNull(measurementStartDateTime)) {
				return;
			}
		}
		
		// The consumption trace must be recorded before processForZeroConsumption, because it
		// creates the variables list that the outage trace later appends to.
		setTraceListForCurrentMCConsumption(consumption);
		processForZeroConsumption();
	
	}

	/**
	 * Reads the caller's trace list into the field and, if it has entries, starts a new variables
	 * list with the labelled consumption value.
	 */
	private void setTraceListForCurrentMCConsumption(BigDecimal calculatedConsumption) {
		 
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
	      
        if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
        	
        	veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
        	
        	if(notNull(calculatedConsumption)){
        		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        		String fieldDesc = retrieveNextTransitionState(CONSUMPTION_FOR_CURRENT_MC);
        		veeRuleVariablesData.setDescription(fieldDesc);
        		veeRuleVariablesData.setValue(calculatedConsumption.toString());
        		veeRuleVariablesDataList.add(veeRuleVariablesData);
        	}
        }
	}
	
	/**
	 * Replaces the variables of the last trace entry with those gathered in this run and writes
	 * the list back. For example, with three trace entries, index 2 is updated.
	 */
	private void setTraceList(){
	
		if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
			
			VeeRuleTraceData  veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set((veeRuleTraceListSize-1), veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}
	
	/**
	 * Calls the label business service with the given field name and returns its long label, which
	 * is used as the description of a trace variable.
	 */
	private String retrieveNextTransitionState(String fieldName) {
		
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * Sums the "q" of each node in postVEE/msrs. If the group or list is missing or empty, the
	 * total and the last quantity keep their earlier values.
	 */
	private void getConsumptionFromQuantity() {
		if (notNull(boInstanceIMD.getGroupFromPath(MEASUREMENT_GROUP))) {
			measurementDataList = boInstanceIMD.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		}

		if (notNull(measurementDataList) && !measurementDataList.isEmpty()) {
			Iterator<COTSInstanceListNode> iter = measurementDataList.iterator();
			while (iter.hasNext()) {
				measurementDataNode = iter.next();
				cotsConsumptionQuantity = measurementDataNode.getNumber(CONSUMPTION_QTY);
				if (notNull(cotsConsumptionQuantity)) {
					consumption = consumption.add(cotsConsumptionQuantity);
				}
			}
		}
	}

	private void processForZeroConsumption() {
		// Uses compareTo so the comparison is by numeric value; a null total is also treated as
		// zero.
		if (isNull(consumption) || consumption.compareTo(BigDecimal.ZERO) == 0) {

			onlyFailForConnectedDevices = (OnlyFailForConnectedDevicesLookup) veeRuleBoInstance
					.getLookup(ONLY_FAIL_FOR_CONNECTED_DEVICES);

			logger.debug("ZeroConsumptionCheckAlgComp_Impl: processForZeroConsumption: onlyFailForConnectedDevices = "
					+ onlyFailForConnectedDevices);

			// When the rule limits failures to connected devices, an uninstalled or switched-off
			// device ends the rule without any exception.
			if (notNull(onlyFailForConnectedDevices) && onlyFailForConnectedDevices.isYes()) {

				// Skip the check when the device is not installed and switched on
				if (!isDeviceInstalled()) {
					return;
				}
			}

			outageCheckIfZeroConsumption = (OutageCheckIfZeroConsumptionLookup) veeRuleBoInstance
					.getLookup(PERFORM_OUTAGE_CHECK_IF_ZERO_CONSUMPTION);

			logger.debug("ZeroConsumptionCheckAlgComp_Impl: processForZeroConsumption: outageCheckIfZeroConsumption = "
					+ outageCheckIfZeroConsumption);

			// The outage check gets the initial measurement data, the component's device, an
			// activity type if one is set, and the inherited range conditions. The ranges are
			// passed together whenever either one is non-null.
			if (notNull(outageCheckIfZeroConsumption) && outageCheckIfZeroConsumption.isYes()) {

				CheckForOutageInputData checkForOutageInputData = CheckForOutageInputData.Factory.newInstance();
				checkForOutageInputData.setInitalMeasurementDataBoInstance(boInstanceIMD);

				if (notNull(measuringComponent)) {

					Device deviceId = ((DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity())
							.getDevice();

					if (notNull(deviceId)) {
						checkForOutageInputData.setDeviceId(deviceId);
					}
				}

				String outageActivityType = veeRuleBoInstance.getString(OUTAGE_ACTIVITY_TYPE);

				if (notBlank(outageActivityType)) {
					checkForOutageInputData.setOutageActivityType(outageActivityType);
				}

				if (notNull(getOutageBottomRangeCondition()) || notNull(getOutageTopRangeCondition())) {
					checkForOutageInputData.setOutageConditionBottomRange(getOutageBottomRangeCondition());
					checkForOutageInputData.setOutageConditionTopRange(getOutageTopRangeCondition());
				}

				CheckForOutage checkForOutage = CheckForOutage.Factory.newInstance();
				CheckForOutageOutputData checkForOutageOutputData = checkForOutage
						.checkForOutageData(checkForOutageInputData);
				// The routine's result decides the branch: TRUE adds the outage exception and
				// returns, and anything else falls through to the plain zero-consumption
				// exception.
				outageCheck = checkForOutageOutputData.getOutageFound();
				
				setTraceListForOutageCheck(outageCheck);

				if (outageCheck.equals(Bool.TRUE)) {
					outageFoundException = true;
					populateExceptionValuesForZeroConsumptionOutage();
					addNewEntryToVeeExceptionList(zeroConsumptionOutageExceptionType,
							zeroConsumptionOutageExceptionSeverity);
					return;
				}

			}
			// The plain zero-consumption exception covers both a performed check that found no
			// outage and a rule set not to check.
			if (outageCheck.equals(Bool.FALSE) || outageCheckIfZeroConsumption.isNo()) {
				outageNotFoundException = true;
				populateExceptionValuesForZeroConsumption();
				addNewEntryToVeeExceptionList(zeroConsumptionExceptionType, zeroConsumptionExceptionSeverity);
				return;
			}
		}
	}

	/**
	 * Appends the labelled outage result to the variables list that
	 * setTraceListForCurrentMCConsumption created earlier in the same run.
	 */
	private void setTraceListForOutageCheck(Bool outageCheck) {
		 
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
	      
        if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
        		        	
        	if(notNull(outageCheck)){
        		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        		String fieldDesc = retrieveNextTransitionState(OUTAGE_CHECK_FOUND);
        		veeRuleVariablesData.setDescription(fieldDesc);
        		veeRuleVariablesData.setValue(outageCheck.toString());
        		veeRuleVariablesDataList.add(veeRuleVariablesData);
        	}
        }
		
	}

	private void addNewEntryToVeeExceptionList(ExceptionType_Id exceptionType,
			ExceptionSeverityLookup exceptionSeverity) {
		createVeeExceptionList(exceptionType, exceptionSeverity);
	}

	/**
	 * Builds the exception type ID from the group's type field, or null when the field or its
	 * value is missing. The severity is taken from the lookup value unless its XML value is blank.
	 */
	private void populateExceptionValuesForZeroConsumptionOutage() {
		COTSInstanceNode zeroConsumptionOutageExceptionGroup = veeRuleBoInstance
				.getGroupFromPath(ZERO_CONSUMPTION_OUTAGE_EXCEPTION);

		COTSFieldDataAndMD exceptionType = isNull(zeroConsumptionOutageExceptionGroup) ? null
				: zeroConsumptionOutageExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
		zeroConsumptionOutageExceptionType = (isNull(exceptionType) || isBlankOrNull(exceptionType.getXMLValue())) ? null
				: new ExceptionType_Id(exceptionType.getXMLValue());

		COTSFieldDataAndMD exceptionSeverity = zeroConsumptionOutageExceptionGroup
				.getFieldAndMDForPath(EXCEPTION_SEVERITY);

		zeroConsumptionOutageExceptionSeverity = (isBlankOrNull(exceptionSeverity.getXMLValue())) ? null
				: (ExceptionSeverityLookup) exceptionSeverity.getValue();
	}

	/**
	 * Same extraction as for the outage exception, but from the zero-consumption group.
	 */
	private void populateExceptionValuesForZeroConsumption() {

		COTSInstanceNode zeroConsumptionExceptionGroup = veeRuleBoInstance.getGroupFromPath(ZERO_CONSUMPTION_EXCEPTION);

		COTSFieldDataAndMD exceptionTypeField = isNull(zeroConsumptionExceptionGroup) ? null
				: zeroConsumptionExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
		zeroConsumptionExceptionType = (isNull(exceptionTypeField) || isBlankOrNull(exceptionTypeField.getXMLValue()))
				? null : new ExceptionType_Id(exceptionTypeField.getXMLValue());

		COTSFieldDataAndMD exceptionSeverityField = zeroConsumptionExceptionGroup
				.getFieldAndMDForPath(EXCEPTION_SEVERITY);

		zeroConsumptionExceptionSeverity = (isBlankOrNull(exceptionSeverityField.getXMLValue())) ? null

				: (ExceptionSeverityLookup) exceptionSeverityField.getValue();
	}

	/**
	 * Same extraction, from the insufficient-input group.
	 */
	private void populateExceptionValuesForInsufficientInputDataException() {
		COTSInstanceNode insufficientInputDataExceptionGroup = veeRuleBoInstance
				.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);

		COTSFieldDataAndMD insufficientDataExceptionTypeField = (isNull(insufficientInputDataExceptionGroup) ? null
				: insufficientInputDataExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE));
		insufficientDataExceptionType = (isNull(insufficientDataExceptionTypeField)
				|| isBlankOrNull(insufficientDataExceptionTypeField.getXMLValue()) ? null
						: new ExceptionType_Id(insufficientDataExceptionTypeField.getXMLValue()));

		COTSFieldDataAndMD insufficientDataExceptionSeverityField = insufficientInputDataExceptionGroup
				.getFieldAndMDForPath(EXCEPTION_SEVERITY);

		insufficientDataExceptionSeverity = (isBlankOrNull(insufficientDataExceptionSeverityField.getXMLValue()) ? null
				: (ExceptionSeverityLookup) insufficientDataExceptionSeverityField.getValue());
	}

	/**
	 * Appends one exception to the caller's list, or to a new list, and sets the message, the rule
	 * and a sequence number. If several flags were set, the last message written would replace the
	 * earlier ones.
	 */
	private void createVeeExceptionList(ExceptionType_Id exceptionType, ExceptionSeverityLookup exceptionSeverity) {
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		if (notNull(exceptionType)) {
			veeRuleExceptionData.setExceptionType((ExceptionType) exceptionType.getEntity());
		}
		if (notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}

		if (quantityNotFoundException) {
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
					.convertServerMessageToMdmMessage(MessageRepository.inputParamQuantityIsMissing()));
		}

		// Dates in messages are shifted from the installation time zone to the measuring
		// component's derived time zone.
		TimeZone installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		DeviceConfiguration deviceConfiguration = (isNull(measuringComponent.getDeviceConfigurationId()) ? null
				: (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity());
		TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, measuringComponent);

		// The outage message always includes both dates; a missing date becomes a single space
		// through the helper.
		if (outageFoundException) {

			String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementStartDateTime,
					measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);
			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime,
					measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);

			veeRuleExceptionData
					.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
							.convertServerMessageToMdmMessage(MessageRepository.outageFoundException(
									startDateTimeInParam, endDateTimeInParam)));
		}

		// Without a start date, the shorter message form is used, with only the component ID and
		// the end date.
		if (outageNotFoundException) {

			String startDateTimeInParam = null;
			if (notNull(measurementStartDateTime)) {
				startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementStartDateTime,
						measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);
			}

			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime,
					measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);

			if (notBlank(startDateTimeInParam)) {
				veeRuleExceptionData.setMdmMessageData(
						ServerMessageToMdmMessageConverter.Factory.newInstance()
								.convertServerMessageToMdmMessage(
										MessageRepository.zeroConsumptionFoundForMeasuringComponent(
												measuringComponent.getId().getTrimmedValue(), startDateTimeInParam,
												endDateTimeInParam)));
			} else {
				veeRuleExceptionData
						.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
								.convertServerMessageToMdmMessage(
										MessageRepository.zeroConsumptionFoundForMeasuringComponent(
												measuringComponent.getId().getTrimmedValue(), endDateTimeInParam)));
			}
		}

		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		// The sequence continues from the current list size; for example, two existing exceptions
		// give the new entry sequence 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Converts a standard-time value to formatted legal time in the target zone. The device
	 * configuration's maintenance object and key are also passed to the shift routine when a
	 * configuration exists. A null date returns a single space.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, MeasuringComponent mcEntity,
			DeviceConfiguration deviceConfiguration, TimeZone installationTimeZone, TimeZone mcTimeZone) {
		if (isNull(dateTime)) {
			return " ";
		}

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setInLegalSwitch(false);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setTimeZone(installationTimeZone);
		inputOutputData.setTargetTimeZone(mcTimeZone);
		inputOutputData.setFormatDateTimeSwitch(true);

		if (notNull(deviceConfiguration)) {
			inputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
			inputOutputData.setPrimaryKey1(deviceConfiguration.getId().getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);

		return inputOutputData.getFormattedDateTime();
	}

	/**
	 * Builds the rule's business object keyed by VEE group and rule, reads it, and logs how many
	 * milliseconds the read took.
	 */
	private void readVeeRuleBo() {

		long startTime = System.currentTimeMillis();

		BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		boInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
		boInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
		boInstance = BusinessObjectDispatcher.read(boInstance);

		long endTime = System.currentTimeMillis();

		logger.debug("Reading BO:" + boInstance.getSchemaName()
				+ ", in ZeroConsumptionCheckAlgComp_Impl (D2-ZEROCNCHK), Reason: To retrieve the Zero Consumption Check Rule values to be used during rule execution. Time taken: "
				+ (endTime - startTime) + "ms");
		veeRuleBoInstance = boInstance;
	}

	/**
	 * Reports an error when the input/output data or its initial measurement data is missing,
	 * since every later step reads them.
	 */
	private void validateInputOutputData() {

		if (isNull(applyVeeRuleAlgorithmInputOutputData)
				|| isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {
			addError(MessageRepository.inputOutputParamInitialMeasurementBO());
		}
	}

	/**
	 * Uses the start date, or the end date when there is no start, as the reference time. The
	 * current install event is found with the legal-time value. The device counts as installed
	 * only if its latest on/off record at the standard reference time is ON.
	 */
	private Boolean isDeviceInstalled() {

		Boolean isDeviceInstalled = false;
		DeviceConfiguration dvcConfig = null;
		DateTime startDateTimeInLocal = null;

		if (notNull(measurementStartDateTime)) {
			startDateTimeInLocal = getLegalDateTime(measurementStartDateTime);
		}

		DateTime endDateTimeInLocal = getLegalDateTime(measurementEndDateTime);
		DateTime referenceDateTime;

		DateTime referenceDateTimeInLocal;
		if (notNull(measurementStartDateTime)) {
			referenceDateTime = measurementStartDateTime;
			referenceDateTimeInLocal = startDateTimeInLocal;
		} else {
			referenceDateTime = measurementEndDateTime;
			referenceDateTimeInLocal = endDateTimeInLocal;
		}

		if (notNull(measuringComponent)) {

			dvcConfig = measuringComponent.fetchDeviceConfiguration();

			logger.debug("ZeroConsumptionCheckAlgComp_Impl: checkIfDeviceIsInstalled: dvcConfig = "
					+ dvcConfig);
		}
		if (notNull(dvcConfig)) {

			logger.debug(
					"ZeroConsumptionCheckAlgComp_Impl: checkIfDeviceIsInstalled: referenceDateTime = " + referenceDateTime);

			InstallEvent currentInstallEvent = dvcConfig
					.retrieveCurrentInstallationInformation(referenceDateTimeInLocal);

			if (notNull(currentInstallEvent)) {
				isDeviceInstalled = retrieveOnPeriodOfCurrentInstallEvent(currentInstallEvent, referenceDateTime);
			}

		}

		logger.debug("ZeroConsumptionCheckAlgComp_Impl: checkIfDeviceIsInstalled: isDeviceInstalled = "
				+ isDeviceInstalled);

		return isDeviceInstalled;
	}

	private static final String TIME_ZONE = "timeZone";

	/**
	 * Uses the time zone from the initial measurement data as both the source and the target zone
	 * when shifting standard time to legal.
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		String timeZone = boInstanceIMD.getString(TIME_ZONE);

		logger.debug("ZeroConsumptionCheckAlgComp_Impl: getLegalDateTime: timeZone = " + timeZone);

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(),
				new TimeZone_Id(timeZone).getEntity(), dateTime);

		return legalDateTime;
	}

	/**
	 * Takes the most recent on/off history row at or before the reference time for the install
	 * event. It returns true only when its trimmed flag equals the trimmed ON constant, and false
	 * when no row exists.
	 */
	private Boolean retrieveOnPeriodOfCurrentInstallEvent(InstallEvent currentInstallEvent, DateTime referenceDateTime) {

		StringBuilder sqlQuery = new StringBuilder();

		// The ordering happens in the inner query so that rownum = 1 picks the latest event rather
		// than an arbitrary row.
		sqlQuery.append("select * from (SELECT ONOFF_HIST_FLG  ");
		sqlQuery.append("FROM D1_ON_OFF_HIST  ");
		sqlQuery.append("WHERE INSTALL_EVT_ID  = :installEvent  ");
		sqlQuery.append("AND EVT_DTTM <= :dateTime ");
		sqlQuery.append("ORDER BY EVT_DTTM DESC) where rownum = 1");

		PreparedStatement statement = createPreparedStatement(sqlQuery.toString(), this.getClass().getName());
		statement.bindEntity("installEvent", currentInstallEvent);
		statement.bindDateTime("dateTime", referenceDateTime);

		SQLResultRow result = statement.firstRow();

		if (notNull(result)
				&& OnOffStatusIndicatorLookup.constants.ON.toString().trim().equals(result.getString("ONOFF_HIST_FLG").trim())) {
			return true;
		} else
			return false;
	}
}
