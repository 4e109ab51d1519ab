/*
 * Estimates consumption for a scalar measuring component while a VEE rule runs against an initial
 * measurement, and writes the result into that measurement's post-VEE group. invoke first parses
 * soft-parameter condition ranges into fields. It then reads the rule's business object for its
 * estimation settings and checks whether the current measurement's conditions allow estimation.
 * Next it calls a range-value routine and then a validation routine. Fields set in invoke (trace
 * flag, time zones, device configuration, range bounds) are read by the private helpers, so those
 * helpers depend on invoke having set them first. Collected trace variables are attached to the
 * last trace entry in a finally block.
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
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ExcludePriorInstallationsForDifferentCustomersLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
import com.norritec.d1.api.lookup.HistoricalPercentageRequiredBasisLookup;
import com.norritec.d1.api.lookup.PreWindowStartDateCalculationLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsePartialScalarMeasurementsLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.ValidateScalarEstimatedConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.admin.veeRule.routines.DetermineEstimatedRangeValuesForPerf;
import com.norritec.d1.domain.admin.veeRule.routines.ValidateScalarEstimatedConsumption;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The caller sets the input and input/output data through the setters before invoke, and reads the
 * updated input/output data back through the getter afterwards.
 */
public class ScalarEstimationAlgComp_Impl extends ScalarEstimationAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	/**
	 * Used only for the debug timing message written after the rule business object is read.
	 */
	private static final Logger logger = LoggerFactory.getLogger(ScalarEstimationAlgComp_Impl.class);
	
	/* "postVEE" group */
	private static final String POST_VEE_GROUP = "postVEE";
	/**
	 * Element names inside the post-VEE group: start and end quantity and date sit directly on the
	 * group, while the measurement group holds a list whose entries each carry a quantity and a
	 * final condition.
	 */
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String START_QTY = "stQty";
	private static final String START_DATE = "stDt";
	private static final String END_QTY = "enQty";
	private static final String END_DATE = "enDt";
	private static final String FINAL_CONDITION = "fc";
	private static final String QUANTITY = "q";
	
	/* "scalarEstimationData" group */
	private static final String SCALAR_EST_DATA = "scalarEstimationData";
	/**
	 * Element names read from the rule's scalar estimation data group; the basis,
	 * partial-measurement and prior-installation lookups are optional and are forwarded only when
	 * present.
	 */
	private static final String HIST_PCT_REQD = "historicalPercentageRequired";
	private static final String HIST_LOOK_FIRST = "historicalLookFirst";
	private static final String PRE_WINDOW_START_DATE_CALC = "preWindowStartDateCalculation";
	private static final String HIST_PRE_WINDOW = "historicalPreWindow";
	private static final String HIST_POST_WINDOW = "historicalPostWindow";
	private static final String HIST_SYSTEM_EST_PCT = "historicalSystemEstimatedPercentage";
	private static final String HIST_USER_EDIT_PCT = "historicalUserEditedPercentage";
	private static final String HIST_PERCENTAGE_REQ_BASIS = "historicalPercentageRequiredBasis";
	private static final String USE_PARTIAL_SCLR_MSRMTS = "usePartialScalarMeasurements";
	private static final String EXCLUDE_PRIOR_INSTL_DIFF_CUST = "excludePriorInstallationsForDifferentCustomers";
	
	/**
	 * Field whose long label describes the eligibility trace variable, recorded with value false
	 * whenever the rule does not run.
	 */
	private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
	/**
	 * Lookup path in the initial measurement data holding the trace flag.
	 */
	private static final String IS_TRACE_ON_XPATH = "isTraceOn";
	/**
	 * Group in the initial measurement data that holds the scalar first-read flag.
	 */
	private static final String PROCESS_DATA_GROUP = "processData";

	/**
	 * Trace variables gathered during invoke from setTraceListForField and from both routine
	 * outputs; setTraceList attaches the whole list to the last trace entry.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
	private ApplyVeeRuleAlgorithmInputData inputData;
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	/**
	 * Condition range bounds parsed by retrieveSoftParameters. The system-estimated, regular and
	 * no-read pairs decide eligibility. The system-estimated pair also goes to estimation, the
	 * no-read pair to validation, and the missing-read pair to estimation.
	 */
	private BigInteger systemEstimatedBottomRangeInt;
	private BigInteger systemEstimatedTopRangeInt;
	private BigInteger regularBottomRangeInt;
	private BigInteger regularTopRangeInt;
	private BigInteger noReadBottomRangeInt;
	private BigInteger noReadTopRangeInt;
	private BigInteger missingReadBottomRangeInt;
	private BigInteger missingReadTopRangeInt;
	/**
	 * Installation and measuring component time zones are used only to convert the derived window
	 * dates shown in the no-data exception message.
	 */
	private TimeZone installationTimeZone = null;
	private MeasuringComponent measuringComponent = null;
	private DeviceConfiguration deviceConfiguration = null;
	private TimeZone mcTimeZone = null;
	/**
	 * Read from the initial measurement data in invoke; null or a value other than yes means
	 * tracing is off in every check in this class.
	 */
	private TraceOnLookup isTraceOn = null;
	private List<VeeRuleTraceData> veeRuleTraceList;

	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
		this.inputOutputData = inputOutputData;
	}

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return inputOutputData;
	}

	/**
	 * Runs the rule for one measuring component. The input check and the soft-parameter parsing
	 * come before the try, so the finally that attaches trace variables only covers the work that
	 * follows them. Every early return inside the try still reaches that finally.
	 */
	public void invoke() {
		
		validateInput();
		
		retrieveSoftParameters();
		
		try {
			MeasuringComponent mc = inputData.getMeasuringComponent();
			// The trace flag must be read before the scalar check, because setTraceListForField
			// consults it when recording ineligibility.
			isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(IS_TRACE_ON_XPATH);
			
			// Interval components are not handled here: eligibility is traced as false and the
			// measurement data is left untouched.
			if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
				this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
				return;
			}
			
			this.measuringComponent = inputData.getMeasuringComponent();
			// The installation time zone is the source zone when derived window dates are
			// formatted for the no-data message.
			this.installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

			TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
			// A component without a device configuration leaves this null, and the date shifting
			// then runs without a maintenance object or key.
			this.deviceConfiguration = isNull(this.measuringComponent.getDeviceConfigurationId()) ? null
					: (DeviceConfiguration) this.measuringComponent.getDeviceConfigurationId().getEntity();

			// The first argument is passed as null, so the zone comes from the device
			// configuration and the measuring component.
			this.mcTimeZone = timeZoneDriver.getTimeZone(null, this.deviceConfiguration, this.measuringComponent);

			SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();

			// Fetch the post_VEE group
			COTSInstanceNode postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);

			// Times only the business object read, for the debug message below.
			long startTime = System.currentTimeMillis();

			// The rule business object, keyed by VEE group and VEE rule, supplies the scalar
			// estimation data group used for both eligibility and estimation.
			BusinessObjectInstance veeRuleInstance = readVeeRuleBo();

			long endTime = System.currentTimeMillis();
			logger.debug(
					"Reading BO: " + veeRuleInstance.getSchemaName()
							+ ",  inside ScalarEstimationAlgComp_Impl (D2-SCALAREST), Reason: To retrieve VEE Scalar Estimation Rule schema elements. Time taken:  "
							+ (endTime - startTime) + " ms");

			// Fetch the Estimated data group
			COTSInstanceNode scalarEstData = veeRuleInstance.getGroupFromPath(SCALAR_EST_DATA);
			
			// The data source is optional; it only decides whether the reconciliation
			// re-estimation check in isCurrentIMDEligibleForEstimation applies.
			DataSrcLookup dataSourceLookup = null;
			if(notNull(imdInstance.getLookup("dataSource"))) {
				dataSourceLookup = (DataSrcLookup) imdInstance.getLookup("dataSource");
			}
			
			// An ineligible measurement is traced as false and returned unchanged, without
			// estimating.
			if (!isCurrentIMDEligibleForEstimation(scalarEstData, postVEEGroup, dataSourceLookup)) {
				this.setTraceListForField(EXECUTION_ELIGIBILITY, "false");
				return;
			}

			// The start date/time may be absent from the IMD, e.g. for a first
			// read of the meter
			DateTime startDateTime = postVEEGroup.getDateTime(START_DATE);
			// The end date is passed on unconditionally to both routines.
			DateTime endDateTime = postVEEGroup.getDateTime(END_DATE);

			// The first-read flag is turned into a ScalarFirstReadLookup through LookupHelper;
			// when it is absent, null is passed, which determineEstimatedValue treats the same as
			// not a first read.
			COTSInstanceNode processDataGroup = imdInstance.getGroupFromPath(PROCESS_DATA_GROUP);
			ScalarFirstReadLookup scalarFirstRead = notNull(processDataGroup.getLookup("isScalarFirstRead"))
					? (ScalarFirstReadLookup) LookupHelper.getLookupInstance(ScalarFirstReadLookup.class,
							processDataGroup.getLookup("isScalarFirstRead"))
					: null;

			DetermineEstimatedRangeValuesOutputData estimateOutput = determineEstimatedValue(mc, startDateTime,
					endDateTime, scalarEstData, scalarFirstRead);

			// The routine's trace variables are added before those of validation, so the trace
			// lists them in call order.
			if (notNull(estimateOutput.getVeeRuleVariablesDataList())
					&& !estimateOutput.getVeeRuleVariablesDataList().isEmpty()) {
				this.veeRuleVariablesDataList.addAll(estimateOutput.getVeeRuleVariablesDataList());
			}

			// When no historical data is found, an insufficient-input exception is raised using
			// the type and severity configured on the rule business object. The derived window is
			// shown in the component's time zone. Validation is skipped and the measurement data
			// is not written back.
			if (estimateOutput.getNoDataAvailable()) {
				BOExceptionData boExceptionData = new BOExceptionData();
				boExceptionData.extract(veeRuleInstance);

				String derivedStartDateTime = shiftDateTimeWithDuplicateHourForMessage(
						estimateOutput.getDerivedStartDateTime(), this.deviceConfiguration, this.installationTimeZone,
						this.mcTimeZone);
				String derivedEndDateTime = shiftDateTimeWithDuplicateHourForMessage(
						estimateOutput.getDerivedEndDateTime(), this.deviceConfiguration, this.installationTimeZone,
						this.mcTimeZone);

				addException(boExceptionData.insufficientInputDataExceptionType,
						boExceptionData.insufficientInputDataExceptionSeverity,
						MessageRepository.noDataFoundException(derivedStartDateTime, derivedEndDateTime));
				return;
			}
			// With digits-right set on the component, the estimate is scaled to that many decimal
			// places through RoundingHelper before validation; for 2, a value with four decimals
			// ends up with two. Without it, the estimate goes to validation as returned.
			BigDecimal estimatedConsumption = estimateOutput.getEstimatedValue();
			BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();
			if (notNull(numberOfDigitsRight))
				estimatedConsumption = RoundingHelper.Factory.newInstance().scaleValue(numberOfDigitsRight,
						estimatedConsumption);

			// Validation gets the same start and end dates as estimation, the rounded estimate,
			// the no-read range as text, and the rule identity. It is told to read the scalar
			// estimation data group by name.
			ValidateScalarEstimatedConsumptionInputData validationInput = ValidateScalarEstimatedConsumptionInputData.Factory
					.newInstance();
			validationInput.setMeasuringComponent(mc);
			validationInput.setEndDateTime(endDateTime);
			validationInput.setStartDateTime(startDateTime);
			validationInput.setEstimatedConsumption(estimatedConsumption);
			validationInput.setNoReadBottomRangeValue(noReadBottomRangeInt.toString());
			validationInput.setNoReadTopRangeValue(noReadTopRangeInt.toString());
			validationInput.setVeeGroup(inputData.getVeeGroup());
			validationInput.setVeeRule(inputData.getVeeRule());
			validationInput.setVeeRuleBo(inputData.getVeeRuleBo());
			validationInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes() ? true : false);

			ValidateScalarEstimatedConsumptionOutputData validationOutput = ValidateScalarEstimatedConsumption.Factory
					.newInstance().validateScalarEstimatedConsumption(validationInput, "scalarEstimationData");
			// Validation trace variables are appended only when the trace data, its variable list
			// and at least one entry are all present.
			if (notNull(validationOutput.getVeeRuleTraceData())) {
				if (notNull(validationOutput.getVeeRuleTraceData().getVeeRuleVariables())) {
					if (!validationOutput.getVeeRuleTraceData().getVeeRuleVariables().isEmpty()) {
						this.veeRuleVariablesDataList.addAll(validationOutput.getVeeRuleTraceData().getVeeRuleVariables());
					}					
				}
			}

			/*
			 * Update the post_VEE measurements with the consumption and
			 * condition value from validation algorithm invoke step only if the
			 * consumption has been successfully validated.
			 */
			if (validationOutput.getIsSuccessfullyValidated()) {
				// Only a successfully validated estimate changes the post-VEE group: start and end
				// reads first, then every measurement in the list.
				postVEEGroup.set(START_QTY, validationOutput.getStartRead());
				postVEEGroup.set(END_QTY, validationOutput.getEndRead());
				COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP)
						.getList(MEASUREMENT_LIST);
				COTSInstanceNode measurement;
	
				// The update clause runs after each body pass, so every entry gets the consumption
				// as its quantity and then the estimates-created condition. An empty list runs
				// neither the body nor the update.
				for (Iterator<COTSInstanceListNode> iter = measurementList.iterator(); iter.hasNext(); measurement
						.setXMLString(FINAL_CONDITION, validationOutput.getEstimatesCreatedConditionValue())) {
					measurement = iter.next();
					measurement.set(QUANTITY, validationOutput.getConsumption());
				}
			}

			// The instance is written back whether or not validation succeeded; on failure it only
			// carries the conditions it came in with.
			inputOutputData.setVeeInitialMeasurementData(imdInstance);

			// Exceptions already on the input/output data are kept, and those from validation are
			// appended after them.
			List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();

			if (isNull(veeExceptions)) {
				veeExceptions = new ArrayList<VeeRuleExceptionData>();
			}

			if (!isNull(validationOutput.getVeeExceptions())) {
				veeExceptions.addAll(validationOutput.getVeeExceptions());
			}

			inputOutputData.setVeeExceptionList(veeExceptions);
		} finally {
			// Attaches the collected trace variables on every exit from the try, including the
			// ineligible and no-data returns.
			setTraceList();
		}

	}

	/**
	 * Returns a single space for a null date, so the message still gets a placeholder. Otherwise
	 * it shifts the date from the installation zone to the component's zone with the given
	 * switches, and reads the formatted text back from the same input/output object after the
	 * call.
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, DeviceConfiguration deviceConfig,
			TimeZone installationTZ, TimeZone mcTZ) {
		if (isNull(dateTime))
			return " ";
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.valueOf(false));
		shiftDateinputOutputData.setOutputLegalSwitch(Boolean.valueOf(true));
		shiftDateinputOutputData.setTimeZone(installationTZ);
		shiftDateinputOutputData.setTargetTimeZone(mcTZ);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.valueOf(true));

		// The device configuration's maintenance object and primary key are supplied only when a
		// configuration exists.
		if (notNull(deviceConfig)) {
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

		return shiftDateinputOutputData.getFormattedDateTime();
	}

	/**
	 * Records one trace variable, but only when tracing is on and the trace list already holds an
	 * entry for setTraceList to attach it to. The description is the field's long label; a blank
	 * value is stored as the text NULL.
	 */
	private void setTraceListForField(String fieldName, String value) {
		if (notNull(isTraceOn) && isTraceOn.isYes()) {
			this.veeRuleTraceList = inputOutputData.getVeeTraceList();
			if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
				VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
				String fieldDesc = retrieveFieldDescription(fieldName);
				veeRuleVariablesData.setDescription(fieldDesc);
				if (notBlank(value))
					veeRuleVariablesData.setValue(value);
				else
					veeRuleVariablesData.setValue("NULL");
				this.veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
		}
	}

	/**
	 * Looks up the label through the F1-GetFieldLabel business service on each call and returns
	 * its longLabel element.
	 */
	private String retrieveFieldDescription(String fieldName) {
		String fieldDescription = null;
		BusinessServiceInstance BSInstance;

		BSInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		BSInstance.set("field", fieldName);

		BusinessServiceInstance result = BusinessServiceDispatcher.execute(BSInstance);
		fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * Replaces the variables of the last trace entry with the whole collected list. When the trace
	 * list is null or empty nothing is attached, and the collected variables are dropped.
	 */
	private void setTraceList() {
		this.veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			int veeRuleTraceListSize = this.veeRuleTraceList.size();
			VeeRuleTraceData veeRuleTraceData = this.veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);
			this.veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			inputOutputData.setVeeTraceList(this.veeRuleTraceList);
		}
	}

	/**
	 * Reports a missing measuring component as a field-missing error on MEASR_COMP_ID.
	 */
	private void validateInput() {
		if (isNull(inputData.getMeasuringComponent()))
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
	}

	/**
	 * Sets only the VEE group and VEE rule keys before the read, so the returned instance holds
	 * the rule's stored schema elements.
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
		boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
		return BusinessObjectDispatcher.read(boInst);
	}

	/**
	 * Builds the routine input from the component, the window and the rule settings. The
	 * comparison method is average when the measurement unit does not measure peak quantity, and
	 * maximum otherwise.
	 */
	private DetermineEstimatedRangeValuesOutputData determineEstimatedValue(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime, COTSInstanceNode scalarEstData,
			ScalarFirstReadLookup scalarFirstRead) {
		DetermineEstimatedRangeValuesInputData estimateInput = DetermineEstimatedRangeValuesInputData.Factory
				.newInstance();
		if (mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT).getMeasuresPeakQuantity()
				.isDoesNotMeasurePeakQuantity())
			estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.AVERAGE);
		else
			estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.MAXIMUM);
		// For a first read with no start date, the end date is used as the start, so the window
		// has start equal to end; in every other case the start date is passed as is, even when it
		// is null.
		estimateInput.setMeasurementStartDateTime(
				isNull(startDateTime) && notNull(scalarFirstRead) && scalarFirstRead.isYes() ? endDateTime
						: startDateTime);
		estimateInput.setMeasurementEndDateTime(endDateTime);
		estimateInput.setMeasuringComponent(mc);
		estimateInput.setExecutionMode(ExecutionModeLookup.constants.ESTIMATE_SCALAR);

		HistoricalLookFirstLookup historicalLookFirst = (HistoricalLookFirstLookup) scalarEstData.getLookup(HIST_LOOK_FIRST);
		estimateInput.setHistoricalLookFirst(historicalLookFirst);
		// The pre-window start date calculation is forwarded only when the historical look-first
		// setting is last reading.
		if (historicalLookFirst.isLastReading())
			estimateInput.setPreWindowStartDateCalculation(
					(PreWindowStartDateCalculationLookup) scalarEstData.getLookup(PRE_WINDOW_START_DATE_CALC));
		// Pre-window and post-window counts lose any fractional part in toBigInteger, so 3.7 is
		// passed as 3.
		estimateInput.setHistoricalPreWindow(scalarEstData.getNumber(HIST_PRE_WINDOW).toBigInteger());
		estimateInput.setHistoricalPostWindow(scalarEstData.getNumber(HIST_POST_WINDOW).toBigInteger());
		estimateInput.setHistoricalPercentageRequired(scalarEstData.getNumber(HIST_PCT_REQD));
		estimateInput.setHistoricalPercentageUserEdited(scalarEstData.getNumber(HIST_USER_EDIT_PCT));
		if (notNull(scalarEstData.getLookup(HIST_PERCENTAGE_REQ_BASIS)))
			estimateInput.setHistoricalPercentageRequiredBasisLookup(
					(HistoricalPercentageRequiredBasisLookup) scalarEstData.getLookup(HIST_PERCENTAGE_REQ_BASIS));
		if (notNull(scalarEstData.getLookup(USE_PARTIAL_SCLR_MSRMTS)))
			estimateInput.setUsePartialScalarMeasurementsLookup(
					(UsePartialScalarMeasurementsLookup) scalarEstData.getLookup(USE_PARTIAL_SCLR_MSRMTS));
		if (notNull(scalarEstData.getLookup(EXCLUDE_PRIOR_INSTL_DIFF_CUST)))
			estimateInput.setExcludePriorInstallationsForDifferentCustomersLookup(
					(ExcludePriorInstallationsForDifferentCustomersLookup) scalarEstData
							.getLookup(EXCLUDE_PRIOR_INSTL_DIFF_CUST));
		
		// Applies the system-estimated percentage and the system-estimated condition range to
		// historical data that is itself estimated.
		VeeSystemEstimatedData systemEst = VeeSystemEstimatedData.Factory.newInstance();
		systemEst.setAcceptablePercentage(scalarEstData.getNumber(HIST_SYSTEM_EST_PCT));
		systemEst.setBottomRangeValue(systemEstimatedBottomRangeInt);
		systemEst.setTopRangeValue(systemEstimatedTopRangeInt);

		estimateInput.setSystemEstimatedData(systemEst);
		
		estimateInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes() ? true : false);
		estimateInput.setScalarFirstRead(scalarFirstRead);
		// The missing-read condition range goes only to this routine, not to eligibility or
		// validation.
		estimateInput.setMissingReadTopCondition(missingReadTopRangeInt);
		estimateInput.setMissingReadBottomCondition(missingReadBottomRangeInt);

		return DetermineEstimatedRangeValuesForPerf.Factory.newInstance().determineEstimatedRangeValues(estimateInput);
	}

	/**
	 * Returns true when estimation should run. For reconciliation-generated data with a positive
	 * minimum re-estimation condition, it returns true as soon as any measurement condition is
	 * below that minimum. Otherwise, or when no measurement is below it, the measurement is
	 * eligible only when no condition lies in the system-estimated, regular or no-read ranges.
	 */
	private Boolean isCurrentIMDEligibleForEstimation(COTSInstanceNode scalarEstData, COTSInstanceNode postVEEGroup,
			DataSrcLookup dataSourceLookup) {

		COTSFieldDataAndMD minimumConditionToReestimateMeasurement;
		
		if (notNull(dataSourceLookup) && dataSourceLookup.isGeneratedByReconciliation()) {
			minimumConditionToReestimateMeasurement = scalarEstData
					.getFieldAndMD("minimumConditionToReestimateMeasurement");
			if (notNull(minimumConditionToReestimateMeasurement)
					&& notNull(minimumConditionToReestimateMeasurement.getXMLValue())) {
				// Starts at zero, so a value that fails to parse is treated as zero after the
				// error is added, and zero turns the re-estimation check off.
				BigInteger minCondToReestimateMsrmtInt = BigInteger.ZERO;
				try {
					minCondToReestimateMsrmtInt = new BigInteger(
							minimumConditionToReestimateMeasurement.getValue().toString());
				}
				catch (RuntimeException e) {
					addError(StandardMessages.fieldInvalid("MIN_COND_TO_RE_EST_MSRMT_FLG"));
				}

				// Only a strictly positive minimum enables the check.
				if (minCondToReestimateMsrmtInt.compareTo(BigInteger.ZERO) > 0) {
					COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP)
							.getList(MEASUREMENT_LIST);
					for (COTSInstanceListNode currentNode : measurementList) {
						COTSFieldDataAndMD msrmtCondition = currentNode.getFieldAndMD(FINAL_CONDITION);
						// A measurement condition that fails to parse counts as zero, which is
						// below any positive minimum and so makes the measurement eligible.
						BigInteger msrmtConditionInt = BigInteger.ZERO;
						try {
						msrmtConditionInt = new BigInteger(msrmtCondition.getValue().toString());
						}
						catch (RuntimeException e) {
							addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
						}
						
						// With a minimum of 3000, a measurement condition of 2000 returns true at
						// once, and later measurements are not examined.
						if (minCondToReestimateMsrmtInt.compareTo(msrmtConditionInt) > 0)
							return true;
					}
				}
			}
		}

		return !isSystemEstimatedOrRegularOrNoReadConditionFound(postVEEGroup);
	}

	/**
	 * Returns true at the first measurement whose final condition falls in any of the three
	 * ranges, with both ends of each range inclusive: for bounds 10 and 20, both 10 and 20 match.
	 * An empty list returns false, which makes the measurement eligible.
	 */
	private Boolean isSystemEstimatedOrRegularOrNoReadConditionFound(COTSInstanceNode postVEEGroup) {
		COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		COTSInstanceListNode currentNode;
		for (Iterator<COTSInstanceListNode> iter = measurementList.iterator(); iter.hasNext();) {
			currentNode = iter.next();
			COTSFieldDataAndMD condition = currentNode.getFieldAndMD(FINAL_CONDITION);
			// A condition that fails to parse is compared as zero after the error is added.
			BigInteger conditionInt = BigInteger.ZERO;
			try {
				conditionInt = new BigInteger(condition.getValue().toString());
			}
			catch (RuntimeException e) {
				addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
			}
			
			// Compared as long values, so any precision beyond the long range is lost.
			if (conditionInt.longValue() >= systemEstimatedBottomRangeInt.longValue()
					&& conditionInt.longValue() <= systemEstimatedTopRangeInt.longValue())
				return true;
			if (conditionInt.longValue() >= regularBottomRangeInt.longValue()
					&& conditionInt.longValue() <= regularTopRangeInt.longValue())
				return true;
			if (conditionInt.longValue() >= noReadBottomRangeInt.longValue()
					&& conditionInt.longValue() <= noReadTopRangeInt.longValue())
				return true;
		}

		return false;
	}

	/**
	 * Parses each of the eight condition bounds in its own try, so a bad value reports its own
	 * error together with its raw text. The getter is called again in the catch to supply that
	 * text.
	 */
	private void retrieveSoftParameters() {

		try {
			this.systemEstimatedBottomRangeInt = new BigInteger(getSystemEstimatedBottomRangeCondition());
		}
		catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),
					getSystemEstimatedBottomRangeCondition()));
		}
		try {
			this.systemEstimatedTopRangeInt = new BigInteger(getSystemEstimatedTopRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(),
					getSystemEstimatedTopRangeCondition()));
		}
		try {
			this.regularBottomRangeInt = new BigInteger(getRegularBottomRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularBottomRangeCondition()));
		}

		try {
			this.regularTopRangeInt = new BigInteger(getRegularTopRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularTopRangeCondition()));
		}

		try {
			this.noReadBottomRangeInt = new BigInteger(getNoReadBottomRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadBottomRangeCondition()));
		}

		try {
			this.noReadTopRangeInt = new BigInteger(getNoReadTopRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadTopRangeCondition()));
		}

		try {
			this.missingReadTopRangeInt = new BigInteger(getMissingTopRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getMissingTopRangeCondition()));
		}

		try {
			this.missingReadBottomRangeInt = new BigInteger(getMissingBottomRangeCondition());
		} catch (RuntimeException runtimeException) {
			addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getMissingBottomRangeCondition()));
		}
	}

	/**
	 * Appends one exception to the shared list, creating the list when absent, and stores the list
	 * back. Type and severity are both set when either is non-null, and the server message is
	 * converted to MDM message data.
	 */
	private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
			ServerMessage serverMessage) {
		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();

		if (isNull(veeExceptions))
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		if (notNull(exceptionType) || notNull(exceptionSeverity)) {
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		// The sequence runs one past the current count: with two existing exceptions, the new one
		// gets 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf((long) (veeExceptions.size() + 1)));
		veeExceptions.add(veeRuleExceptionData);
		inputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * Holds the insufficient-input exception type and severity configured on the rule business
	 * object. It is only created on the no-data path of invoke.
	 */
	private class BOExceptionData {
		private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		private ExceptionType insufficientInputDataExceptionType;
		private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

		private BOExceptionData() {
		}

		/**
		 * Reads the type as an ExceptionType entity and the severity as a lookup from the
		 * insufficient-input exceptions group of the given instance.
		 */
		private void extract(BusinessObjectInstance boInst) {
			COTSInstanceNode group = boInst.getGroupFromPath(INSUFFIC_INP_EXCP);
			this.insufficientInputDataExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE,
					ExceptionType.class);
			this.insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
		}
	}

}
