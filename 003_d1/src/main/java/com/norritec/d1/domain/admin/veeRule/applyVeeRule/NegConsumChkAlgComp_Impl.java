package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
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
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This algorithm is responsible for checking negative consumption for individual Measuring component. If negative consumption is found - generate
 * the error message.
 *
 */

public class NegConsumChkAlgComp_Impl extends NegConsumChkAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	/** VEE GROUP FIELDS */
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String NEGATIVE_CONSUMPTION_EXCEPTION = "negativeConsumptionException";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String CONSUMPTION = "MSRMT_VAL";

	private static final String MSRS_GROUP = "msrs";
	private static final String ML_LIST = "mL";
	private static final String CONSUMPTION_QTY = "q";

	private static final String MEASUREMENT_START_DTTM = "stDt";
	private static final String MEASUREMENT_END_DTTM = "enDt";
	private static final String CONSUMPTION_FOR_CURRENT_MC = "CONSUMPTION_FOR_CURRENT_MC";

	/** Logger */
	private final static Logger logger = LoggerFactory.getLogger(NegConsumChkAlgComp_Impl.class);

	/** Member variables */
	private BigDecimal consumption = BigDecimal.ZERO;
	private BusinessObjectInstance newBoInstance = null;
	private boolean isEmptyCalculatedConsumption = false;
	private DateTime measurementStartDateTime;
	private DateTime measurementEndDateTime;

	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/** Variables */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	/** Instantiate Rounding Helper */
	RoundingHelper rh = RoundingHelper.Factory.newInstance();
	/**
	 * Each addition in the summing loop is rounded to the MSRMT_VAL context, so the sum follows
	 * that context's precision rather than being exact.
	 */
	MathContext msrCtx = rh.getContext(CONSUMPTION);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#
	 * setApplyVeeRuleAlgorithmInputData
	 * (com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmInputData)
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmOutputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	/** The method contains the logic of negative consumption */
	@Override
	public void invoke() {

		/** Validate input parameters */
		validateInputParameters();

		/**
		 * Read the VeeRule Business Object instance for extracting the VEE Rule values of Negative Consumption Check.
		 */
		readVeeRuleBo();

		/** Contains vee rule algorithm input data and output data */
		if (notNull(applyVeeRuleAlgorithmInputOutputData)) {
			SchemaInstance schemaInstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
			/**
			 * Contains Post Vee/Initial Measurement Data
			 */
			if (notNull(schemaInstance)) {

				/** Get the Group instance. */
				COTSInstanceNode postVeeGroupNode = schemaInstance.getGroupFromPath(POST_VEE_GROUP);
				// The start date may be absent; setMessageParms then uses the message that shows
				// only the end date.
				measurementStartDateTime = postVeeGroupNode.getDateTime(MEASUREMENT_START_DTTM);
				measurementEndDateTime = postVeeGroupNode.getDateTime(MEASUREMENT_END_DTTM);
				// The quantities come from postVEE, then msrs, then the mL list, one q per entry.
				COTSInstanceNode postVeeMsrsGroupNode = postVeeGroupNode.getGroupFromPath(MSRS_GROUP);
				/** Get the List instance. */
				COTSInstanceList measurementListNode = postVeeMsrsGroupNode.getList(ML_LIST);

				// The type on the input data wins; the measuring component's type is the fallback.
				// If neither exists the whole check is skipped and no exception is added.
				MeasuringComponentType inputMCType = applyVeeRuleAlgorithmInputData.getMeasuringComponentType();
				if (isNull(inputMCType)) {
					MeasuringComponent inputMC = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
					if (notNull(inputMC)) {
						inputMCType = inputMC.getMeasuringComponentType();
					}
				}

				if (notNull(inputMCType)) {
					/** Get the measurement data from List node and calculate the consumption */
					for (Iterator<COTSInstanceListNode> iter = measurementListNode.iterator(); iter.hasNext();) {
						COTSInstanceListNode measurementListInstance = iter.next();
						// Entries without a quantity add nothing, e.g. q values 5, empty, -8 give
						// a sum of -3.
						if (notNull(measurementListInstance.getNumber(CONSUMPTION_QTY))) {
							consumption = consumption.add(measurementListInstance.getNumber(CONSUMPTION_QTY), msrCtx);
						}
					}
					// The trace gets the summed value before any exception check, so it is
					// recorded even when no exception follows.
					setTraceList(consumption);
					/** If size of measurementListNode is zero then set isEmptyCalculatedConsumption flag to true */
					if (measurementListNode.getSize() == 0) {
						// This must be set before addNewEntryToVeeExceptionList, because
						// setMessageParms reads it to pick the missing-quantity message.
						isEmptyCalculatedConsumption = true;

						/** Get insufficientInputDataExceptions group */
						COTSInstanceNode insufficientInputDataExceptions = newBoInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
						// If the rule BO has no insufficient-data group, an empty list raises no
						// exception.
						if (notNull(insufficientInputDataExceptions)) {
							/** Get exceptionType and exceptionSeverity field */
							COTSFieldDataAndMD insufficientExceptionType = insufficientInputDataExceptions.getFieldAndMDForPath(EXCEPTION_TYPE);
							COTSFieldDataAndMD insufficientExceptionSeverity = insufficientInputDataExceptions
									.getFieldAndMDForPath(EXCEPTION_SEVERITY);
							// An empty list does not end the check; the negative test below still
							// runs on the current sum.
							addNewEntryToVeeExceptionList(insufficientExceptionType, insufficientExceptionSeverity);
						}
					}

					/**
					 * Validate the consumption and check if Allow Negative Consumption flag of the Measuring Component Type is not checked,
					 * then it will add the Negative Consumption exception
					 */
					if (!inputMCType.getAllowNegativeConsumption().isAllowed() && consumption.compareTo(BigDecimal.ZERO) == -1) {

						/** Get negativeConsumptionException group */
						COTSInstanceNode negativeConsumptionExceptionGroup = newBoInstance.getGroupFromPath(NEGATIVE_CONSUMPTION_EXCEPTION);

						// This is reached only when the type forbids negative consumption and the
						// sum is strictly below zero. A sum of exactly zero never raises it.
						if (notNull(negativeConsumptionExceptionGroup)) {
							/** Get exceptionType and exceptionSeverity field */
							COTSFieldDataAndMD exceptionType = negativeConsumptionExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
							COTSFieldDataAndMD exceptionSeverity = negativeConsumptionExceptionGroup.getFieldAndMDForPath(EXCEPTION_SEVERITY);
							addNewEntryToVeeExceptionList(exceptionType, exceptionSeverity);
						}
					}

				}

			}
		}

	}

	private void setTraceList(BigDecimal consumption) {
		List<VeeRuleTraceData> veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		// Variables are attached only to the last trace entry. With no trace list, or an empty
		// one, nothing is traced.
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			// A fresh list is set on that entry, so its variables hold only the consumption value.
			veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveNextTransitionState(CONSUMPTION_FOR_CURRENT_MC);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(consumption.toString());
			veeRuleVariablesDataList.add(veeRuleVariablesData);
			VeeRuleTraceData veeRuleTraceData = null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	}

	/**
	 * Returns the long label of the given field, read through the F1-GetFieldLabel business
	 * service.
	 */
	private String retrieveNextTransitionState(String fieldName) {
		String fieldDescription = null;
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");

		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);

		fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * The method will add new exception entry in Vee Exception List
	 * 
	 * @param exceptionType
	 * @param exceptionSeverity
	 */
	private void addNewEntryToVeeExceptionList(COTSFieldDataAndMD exceptionType, COTSFieldDataAndMD exceptionSeverity) {
		/** Contains list of constraint(Negative Consumption) exception data */
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();

		// When the output data has no list yet, a new one is made here and stored back at the end.
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

		/**
		 * If EXCEPTION_TYPE and EXCEPTION_SEVERITY are not null then add exceptionType and exceptionSeverity Fields in to VeE Exception Data
		 */
		if (notNull(exceptionType) && notNull(exceptionSeverity)) {
			// Type and severity are set only when both fields exist. Otherwise the entry is still
			// added, without them.
			veeRuleExceptionData.setExceptionType(new ExceptionType_Id(exceptionType.getValue().toString()).getEntity());
			veeRuleExceptionData.setExceptionSeverity((ExceptionSeverityLookup) exceptionSeverity.getValue());
		}
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		// The message depends on isEmptyCalculatedConsumption and the start date, so both must be
		// set before this call.
		setMessageParms(veeRuleExceptionData);

		// The sequence is the 1-based position in the list, e.g. a list holding 2 entries gives
		// sequence 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		/** Setting the updated algorithm input output data object */
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}

	/**
	 * This method will fetch the MdmMessage message and will set the message and parameters
	 * 
	 * @param veeRuleExceptionData
	 * @return VeeRuleExceptionData
	 */
	private VeeRuleExceptionData setMessageParms(VeeRuleExceptionData veeRuleExceptionData) {
		// The measuring component must be present on the input data; its id goes into the message.
		MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
		/** Fetched Installation Time zone */
		TimeZone installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		// The MC time zone is derived from the device configuration, which may be null, and the
		// measuring component.
		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		/** Getting Device Configuration instance from the Measuring component */
		DeviceConfiguration deviceConfiguration = isNull(measuringComponent.getDeviceConfigurationId()) ? null : measuringComponent
				.getDeviceConfigurationId().getEntity();
		/** Fetching MC Time Zone */
		TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, measuringComponent);

		// Once the flag is set, every entry made in this call gets the missing-quantity message,
		// including a negative-consumption entry.
		if (isEmptyCalculatedConsumption) {
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
					MessageRepository.inputParameterMeasuringQuantityIsMissing()));
		} else if (isNull(measurementStartDateTime)) {
			// Without a start date, only the end date is passed to the message.
			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime, measuringComponent,
					deviceConfiguration, installationTimeZone, mcTimeZone);
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
					MessageRepository.negativeConsumptionFoundForMCWithoutStartDateTime(measuringComponent.getId().getTrimmedValue(),
							endDateTimeInParam)));
		} else {
			String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementStartDateTime, measuringComponent,
					deviceConfiguration, installationTimeZone, mcTimeZone);
			String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(measurementEndDateTime, measuringComponent, deviceConfiguration,
					installationTimeZone, mcTimeZone);
			veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory
					.newInstance()
					.convertServerMessageToMdmMessage(
							MessageRepository.negativeConsumptionFoundForMeasuringComponent(measuringComponent.getId().getTrimmedValue(),
									startDateTimeInParam, endDateTimeInParam)));
		}
		return veeRuleExceptionData;
	}

	/**
	 * This shiftDateTimeWithDuplicateHourForMessage method will shifts DateTime with duplicate hour if needed
	 * 
	 * @param dateTime
	 * @param mcEntity
	 * @param deviceConfiguration
	 * @param installationTimeZone
	 * @param mcTimeZone
	 * @return formattedDateTime
	 */
	private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, MeasuringComponent mcEntity,
			DeviceConfiguration deviceConfiguration, TimeZone installationTimeZone, TimeZone mcTimeZone) {
		/** If the DateTime is null then formattedDateTime is set to space and returned */
		if (isNull(dateTime)) {
			// A null date becomes a single space, so the message parameter is never null.
			return " ";
		}
		/** Contains Shift DateTime With Duplicate Hour InputOutput Data */
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setDateTime(dateTime);
		// The date is converted from the installation time zone to the MC time zone. The switches
		// mark the input as not legal time and ask for legal-time, formatted output.
		inputOutputData.setInLegalSwitch(Boolean.FALSE);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		inputOutputData.setTimeZone(installationTimeZone);
		inputOutputData.setTargetTimeZone(mcTimeZone);
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		/**
		 * If the measuring component has associated Device Configuration then set maintenance object and primary key1
		 */
		if (notNull(deviceConfiguration)) {
			// The maintenance object and key are passed only when the MC has a device
			// configuration.
			inputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
			inputOutputData.setPrimaryKey1(deviceConfiguration.getId().getIdValue());
		}
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		/** Calling shiftDateTimeWithDuplicateHour derive */
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getFormattedDateTime();
	}

	/**
	 * This method validate the input parameters in ApplyVeeRuleAlgorithmInputData class object.
	 */
	private void validateInputParameters() {
		// The checks run in order: the rule object, then a non-blank group id, then a non-blank
		// rule id. A missing rule object reports the rule-id-missing message.
		if (!isNull(applyVeeRuleAlgorithmInputData) && !isNull(applyVeeRuleAlgorithmInputData.getVeeRule())) {
			if (!isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup())
					&& !isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId())
					&& !isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId().getTrimmedValue())) {
				if (isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
					/** Add an error that VEE Rule Id is missing */
					addError(MessageRepository.inputParamVeeRuleIdIsMissing());
				}
			} else {
				/** Add an error that VEE Group Id is missing */
				addError(MessageRepository.inputParamVeeGroupIdIsMissing());
			}
		} else {
			/** Add an error that veeRule object is null */
			addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}
	}

	/**
	 * This method reads the rule parameters from the VeE Rule BO instance
	 * 
	 * @return BusinessObjectInstance
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		/** Instantiating current time for Log enablement */
		long startTime = System.currentTimeMillis();
		// The BO is keyed by the trimmed group and rule ids. The result kept in newBoInstance is
		// where invoke reads the exception groups from.
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		boInstance.set("veeGroup", applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getTrimmedValue());
		boInstance.set("veeRule", applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule().trim());
		newBoInstance = BusinessObjectDispatcher.read(boInstance);
		// The timing is used only for the debug log line.
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + newBoInstance.getSchemaName()
				+ ", in NegConsumChkAlgComp_Impl (D2-NCON-CHK), Reason: To retrieve the Negative Consumption Check Rule values to be used during "
				+ "rule execution. Time taken: " + (endTime - startTime) + " ms");
		return newBoInstance;

	}

}
