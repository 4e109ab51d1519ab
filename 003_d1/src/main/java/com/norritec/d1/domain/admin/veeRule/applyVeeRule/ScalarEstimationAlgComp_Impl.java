/*
 * Estimates consumption for a scalar measuring component's initial measurement data as one step of
 * applying a VEE rule. The caller sets the input and in-out data, then calls invoke. invoke parses
 * six condition-range soft parameters and reads the rule's business object. It then decides
 * whether the postVEE measurements need estimating, gets an estimate from
 * DetermineEstimatedRangeValuesForPerf and passes it through ValidateScalarEstimatedConsumption
 * before writing reads, quantities and conditions back. The private methods share state through
 * instance fields: the parsed range bounds, time zones, trace flag and a growing list of rule
 * variables. A finally block copies that list onto the last trace entry.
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
 * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ScalarEstimationAlgComp
 */
public class ScalarEstimationAlgComp_Impl extends ScalarEstimationAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

    /**
     * Used only for the debug line that reports how long the rule business object read took.
     */
    private final static Logger logger = LoggerFactory.getLogger(ScalarEstimationAlgComp_Impl.class);

    /**
     * Element names inside the initial measurement data: the postVEE group holds the start and end
     * reads and dates, plus a msrs/mL list whose entries carry a quantity (q) and a final
     * condition (fc).
     */
    private final static String POST_VEE_GROUP = "postVEE";
    private final static String MEASUREMENT_GROUP = "msrs";
    private final static String MEASUREMENT_LIST = "mL";
    private final static String START_QTY = "stQty";
	private final static String START_DATE = "stDt";
    private final static String END_QTY = "enQty";
    private final static String END_DATE = "enDt";
    private final static String FINAL_CONDITION = "fc";
    private final static String QUANTITY = "q";
    /**
     * Element names read from the scalarEstimationData group of the rule business object, which
     * holds the historical window and percentage settings passed to the estimation routine.
     */
    private final static String SCALAR_EST_DATA = "scalarEstimationData";
    private final static String HIST_PCT_REQD = "historicalPercentageRequired";
    private final static String HIST_LOOK_FIRST = "historicalLookFirst";
    private final static String PRE_WINDOW_START_DATE_CALC = "preWindowStartDateCalculation";
    private final static String HIST_PRE_WINDOW = "historicalPreWindow";
    private final static String HIST_POST_WINDOW = "historicalPostWindow";
    private final static String HIST_SYSTEM_EST_PCT = "historicalSystemEstimatedPercentage";
    private final static String HIST_USER_EDIT_PCT = "historicalUserEditedPercentage";
    private final static String HIST_PERCENTAGE_REQ_BASIS = "historicalPercentageRequiredBasis";
    private final static String USE_PARTIAL_SCLR_MSRMTS = "usePartialScalarMeasurements";
    private final static String EXCLUDE_PRIOR_INSTL_DIFF_CUST = "excludePriorInstallationsForDifferentCustomers";
    /**
     * Field whose long label describes the eligibility entry recorded on the trace when estimation
     * is skipped.
     */
    private final static String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
	/**
	 * Path of the lookup on the initial measurement data that switches rule-variable tracing on.
	 */
	private final static String IS_TRACE_ON_XPATH = "isTraceOn";

	/**
	 * Gathers trace variables from the eligibility check, the estimation routine and the
	 * validation routine during invoke. setTraceList then puts the whole list on the last trace
	 * entry.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
    /**
     * Both data objects must be set through the setters before invoke runs, since every step reads
     * or updates them.
     */
    private ApplyVeeRuleAlgorithmInputData inputData;
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
    /**
     * Inclusive condition bounds parsed in retrieveSoftParameters. All six feed the eligibility
     * check, the system-estimated pair also goes to the estimation routine, and the no-read pair
     * goes to the validation routine.
     */
    private BigInteger systemEstimatedBottomRangeInt;
    private BigInteger systemEstimatedTopRangeInt;
    private BigInteger regularBottomRangeInt;
    private BigInteger regularTopRangeInt;
    private BigInteger noReadBottomRangeInt;
    private BigInteger noReadTopRangeInt;
    /**
     * Installation time zone, measuring component, device configuration and component time zone
     * are set in invoke. The time zones and configuration are used only to format dates in the
     * no-data exception message.
     */
    private TimeZone installationTimeZone = null;
    private MeasuringComponent measuringComponent = null;
    private DeviceConfiguration deviceConfiguration = null;
    private TimeZone mcTimeZone = null;
    /**
     * Stays null until invoke reads it from the initial measurement data; traces are recorded only
     * when it is present and set to yes.
     */
    private TraceOnLookup isTraceOn = null;
     /**
      * Reloaded from the in-out data each time it is needed, so it always reflects the caller's
      * current trace list.
      */
     private List<VeeRuleTraceData> veeRuleTraceList;


	/**
	 * Stores the input that invoke reads for the measuring component, rule, group and rule
	 * business object name.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

	/**
	 * invoke updates this object in place and sets it again, so the caller sees the changes
	 * through the getter.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData inputOutputData) {
		this.inputOutputData = inputOutputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.inputOutputData;
	}

    /**
     * Invokes the business process.
     */
    @Override
    public void invoke() {

        // Reports a missing measuring component before any later step dereferences it.
        validateInput();
        	// The range bounds must be parsed first, because both the eligibility check and the
        	// estimation input read them.
        	retrieveSoftParameters();

            // The finally block below runs on every return path, so trace variables collected
            // before an early exit are still stored.
            try{
        	MeasuringComponent mc = inputData.getMeasuringComponent();
            // The trace flag is read before the scalar check, so an ineligible component can still
            // record its eligibility entry.
            isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(IS_TRACE_ON_XPATH);

            // Only scalar components are estimated. Any other component records
            // EXECUTION_ELIGIBILITY as false and leaves the measurement data untouched.
            if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
                setTraceListForField(EXECUTION_ELIGIBILITY, "false");
            	return;
            }

            measuringComponent = inputData.getMeasuringComponent();
            // The installation zone comes from the installation's time zone code. The component
            // zone is derived from its device configuration, when it has one, and from the
            // component itself.
            installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
            TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
            // A component without a device configuration passes null to the time zone derivation
            // and to message formatting.
            deviceConfiguration = isNull(measuringComponent.getDeviceConfigurationId()) ? null : (DeviceConfiguration) measuringComponent.getDeviceConfigurationId().getEntity();
            mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, measuringComponent);

            SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();
            // The same postVEE group is read for dates and conditions and later written with
            // estimated reads and quantities.
            COTSInstanceNode postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);

            //We need to check if one of the measurements requires estimation and the current incoming IMD from reconciliation
            //If no measurements require estimation then the current IMD is not eligible to execute scalar estimation
            long startTime = System.currentTimeMillis();

            // Reads the rule's business object, keyed by group and rule, to get its estimation
            // settings and exception configuration.
            BusinessObjectInstance veeRuleInstance = readVeeRuleBo();

            long endTime = System.currentTimeMillis();
            logger.debug("Reading BO: " + veeRuleInstance.getSchemaName() + ", "
                    + " inside ScalarEstimationAlgComp_Impl (D2-SCALAREST), Reason: To retrieve VEE Scalar Estimation Rule schema elements."
                    + " Time taken:  " + (endTime - startTime) + " ms");

            COTSInstanceNode scalarEstData = veeRuleInstance.getGroupFromPath(SCALAR_EST_DATA);

            // The data source is optional; without it, eligibility rests only on the
            // condition-range check.
            DataSrcLookup dataSourceLookup = null;
            if(notNull(imdInstance.getLookup("dataSource"))){
            	dataSourceLookup = (DataSrcLookup) imdInstance.getLookup("dataSource");
            }

            // Ineligible data records EXECUTION_ELIGIBILITY as false and returns without
            // estimating.
            if(!isCurrentIMDEligibleForEstimation(scalarEstData, postVEEGroup, dataSourceLookup)){
                setTraceListForField(EXECUTION_ELIGIBILITY, "false");
            	return;
            }

            // The measurement's own start and end dates bound the period to estimate.
            DateTime startDateTime = postVEEGroup.getDateTime(START_DATE);
            DateTime endDateTime = postVEEGroup.getDateTime(END_DATE);
            DetermineEstimatedRangeValuesOutputData estimateOutput = determineEstimatedValue(mc, startDateTime,
                    endDateTime, scalarEstData);
          //Adding veeRuleVariables for tracing
            if(notNull(estimateOutput.getVeeRuleVariablesDataList()) && !estimateOutput.getVeeRuleVariablesDataList().isEmpty()){
            	// Variables from the estimation routine come before those from validation, which
            	// preserves the order in which the trace shows them.
            	veeRuleVariablesDataList.addAll(estimateOutput.getVeeRuleVariablesDataList());
            }

            // When no historical data is found, an insufficient-input exception is raised instead.
            // Its type and severity come from the rule business object, and its message shows the
            // derived period in the component's time zone. No quantities are written.
            if (estimateOutput.getNoDataAvailable()) {
                //extract the necessary fields from the BO
                BOExceptionData boExceptionData = new BOExceptionData();
                boExceptionData.extract(veeRuleInstance);
                // A null derived date becomes a single space in the message rather than failing.
                String derivedStartDateTime = shiftDateTimeWithDuplicateHourForMessage(estimateOutput.getDerivedStartDateTime(), deviceConfiguration, installationTimeZone, mcTimeZone);
                String derivedEndDateTime = shiftDateTimeWithDuplicateHourForMessage(estimateOutput.getDerivedEndDateTime(), deviceConfiguration, installationTimeZone, mcTimeZone);
                addException(boExceptionData.insufficientInputDataExceptionType, boExceptionData.insufficientInputDataExceptionSeverity, MessageRepository.noDataFoundException(derivedStartDateTime, derivedEndDateTime));
                return;
            }

            BigDecimal estimatedConsumption = estimateOutput.getEstimatedValue();

            // The estimate is scaled only when the component defines digits to the right. For
            // example, with 2 the value is scaled to two decimal places before validation; without
            // it the raw estimate is validated.
            BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();
            if (notNull(numberOfDigitsRight)) {
                estimatedConsumption = RoundingHelper.Factory.newInstance().scaleValue(numberOfDigitsRight,
                        estimatedConsumption);
            }

            ValidateScalarEstimatedConsumptionInputData validationInput = ValidateScalarEstimatedConsumptionInputData.Factory
                    .newInstance();
            validationInput.setMeasuringComponent(mc);
            validationInput.setEndDateTime(endDateTime);
            validationInput.setStartDateTime(startDateTime);
            validationInput.setEstimatedConsumption(estimatedConsumption);
            // The no-read range bounds are handed over in their string form.
            validationInput.setNoReadBottomRangeValue(noReadBottomRangeInt.toString());
            validationInput.setNoReadTopRangeValue(noReadTopRangeInt.toString());
            validationInput.setVeeGroup(inputData.getVeeGroup());
            validationInput.setVeeRule(inputData.getVeeRule());
            validationInput.setVeeRuleBo(inputData.getVeeRuleBo());
            // The routine traces only when the lookup is present and set to yes.
            validationInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());
            ValidateScalarEstimatedConsumptionOutputData validationOutput = ValidateScalarEstimatedConsumption.Factory
                    .newInstance().validateScalarEstimatedConsumption(validationInput, SCALAR_EST_DATA);
            //adding veeRuleVariables for tracing
            if(notNull(validationOutput.getVeeRuleTraceData()) && notNull(validationOutput.getVeeRuleTraceData().getVeeRuleVariables())
            		&& !validationOutput.getVeeRuleTraceData().getVeeRuleVariables().isEmpty()){
            	veeRuleVariablesDataList.addAll(validationOutput.getVeeRuleTraceData().getVeeRuleVariables());
            }
            // Reads and quantities are written only after successful validation. A failed
            // validation still contributes its exceptions below.
            if (validationOutput.getIsSuccessfullyValidated()) {
                 postVEEGroup.set(START_QTY, validationOutput.getStartRead());
                postVEEGroup.set(END_QTY, validationOutput.getEndRead());

                COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP)
                        .getList(MEASUREMENT_LIST);

                // Every measurement in the list receives the same consumption and the same
                // estimates-created condition.
                Iterator<COTSInstanceListNode> iter = measurementList.iterator();
                while (iter.hasNext()) {
                    COTSInstanceNode measurement = iter.next();
                    measurement.set(QUANTITY, validationOutput.getConsumption());
                    measurement.setXMLString(FINAL_CONDITION, validationOutput.getEstimatesCreatedConditionValue());
                }
            }
            // Stores the modified measurement data back on the in-out object for the caller.
            inputOutputData.setVeeInitialMeasurementData(imdInstance);

            // Validation exceptions are appended after any already on the list, including ones
            // added earlier by other rules. The list is created if absent.
            List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
            if (isNull(veeExceptions)) {
                veeExceptions = new ArrayList<VeeRuleExceptionData>();
            }
            if (!isNull(validationOutput.getVeeExceptions()))
                veeExceptions.addAll(validationOutput.getVeeExceptions());
            inputOutputData.setVeeExceptionList(veeExceptions);
        }
            finally{
                // The collected rule variables reach the trace list even when an error occurs
                setTraceList();

            }
    }

    /**
     * Formats a date for a message by shifting it from the installation time zone to the component
     * time zone. The input is flagged as not in legal time and the output is requested in legal
     * time. A null date yields a single space, so the message still has a placeholder.
     */
    private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, DeviceConfiguration deviceConfig, TimeZone installationTZ, TimeZone mcTZ){
    	if(isNull(dateTime)){
    		return " ";
    	}
    	ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    	shiftDateinputOutputData.setDateTime(dateTime);
    	shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
    	shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
    	shiftDateinputOutputData.setTimeZone(installationTZ);
    	shiftDateinputOutputData.setTargetTimeZone(mcTZ);
    	shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
    	// The configuration's maintenance object and key are passed only when a device
    	// configuration exists; otherwise those fields stay unset.
    	if(notNull(deviceConfig)){
    		shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
    		shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
    	}

     	ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
     	shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

     	// The shift routine fills the same in-out object, so the formatted text is read back from
     	// it.
     	return shiftDateinputOutputData.getFormattedDateTime();
    }

    /**
     * Adds the tracing details at field level.
     * @param fieldName
     * @param value
     */
    private void setTraceListForField(String fieldName,String value){
		// Nothing is recorded unless tracing is on and the caller has already created at least one
		// trace entry. A blank value is stored as the text NULL.
		if(notNull(isTraceOn) && isTraceOn.isYes()){
			veeRuleTraceList = inputOutputData.getVeeTraceList();
			if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
               VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
                // The description is the field's long label, fetched through a business service
                // call.
                String fieldDesc = retrieveFieldDescription(fieldName);
                veeRuleVariablesData.setDescription(fieldDesc);
        	    if(notBlank(value))
        	      veeRuleVariablesData.setValue(value);
        	    else
        		  veeRuleVariablesData.setValue("NULL");
        	    veeRuleVariablesDataList.add(veeRuleVariablesData);
			}
    	}

    }

    /**
     * Retrieves the long label of the given field.
     * @param fieldName
     * @return
     */
    private String retrieveFieldDescription(String fieldName){
    	// Runs the F1-GetFieldLabel service for the given field and returns its longLabel element.
    	BusinessServiceInstance BSInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    	BSInstance.set("field", fieldName);
    	BusinessServiceInstance result = BusinessServiceDispatcher.execute(BSInstance);
    	String fieldDescription=result.getString("longLabel");
    	return fieldDescription;

    }

    /**
     * Stores the collected rule variables on the last trace entry.
     */
    private void setTraceList(){
        // Replaces the variables of the last trace entry with the whole accumulated list; with no
        // trace entries it does nothing.
        veeRuleTraceList = inputOutputData.getVeeTraceList();
        if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){

    		int veeRuleTraceListSize = veeRuleTraceList.size();
    		VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
    		    veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
    	        veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
    	        inputOutputData.setVeeTraceList(veeRuleTraceList);
        }
    }



    /**
     * Performs validations on the input parameters.
     */
    private void validateInput() {
        // A missing measuring component is reported through addError under the MEASR_COMP_ID
        // field.
        if (isNull(inputData.getMeasuringComponent())) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
        }
    }

    /**
     * Executes a READ using the schema indicated by veeRuleBo field.
     *
     * @return
     * 			Populated business object instance.
     */
    private BusinessObjectInstance readVeeRuleBo() {
        // The business object schema is the one named by the input's veeRuleBo. It is keyed by the
        // group's id value and the rule's id before the read.
        BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
        boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
        boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());

        return BusinessObjectDispatcher.read(boInst);
    }

    /**
     * Determine the estimated value using DetermineEstimatedRangeValuesInputData.
     *
     * @param mc
     * @param startDateTime
     * @param endDateTime
     * @param scalarEstData
     * @return
     */
    private DetermineEstimatedRangeValuesOutputData determineEstimatedValue(MeasuringComponent mc,
            DateTime startDateTime, DateTime endDateTime, COTSInstanceNode scalarEstData) {
        DetermineEstimatedRangeValuesInputData estimateInput = DetermineEstimatedRangeValuesInputData.Factory
                .newInstance();

        // A unit that does not measure peak quantity compares historical data by average; any
        // other unit compares by maximum.
        if (mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT).getMeasuresPeakQuantity()
                .isDoesNotMeasurePeakQuantity()) {
            estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.AVERAGE);
        }
        else {
            estimateInput.setComparisonMethod(ComparisonMethodLookup.constants.MAXIMUM);
        }

        estimateInput.setMeasurementStartDateTime(startDateTime);
        estimateInput.setMeasurementEndDateTime(endDateTime);
        estimateInput.setMeasuringComponent(mc);
        estimateInput.setExecutionMode(ExecutionModeLookup.constants.ESTIMATE_SCALAR);
        HistoricalLookFirstLookup historicalLookFirst = (HistoricalLookFirstLookup) scalarEstData
                .getLookup(HIST_LOOK_FIRST);
        estimateInput.setHistoricalLookFirst(historicalLookFirst);
        // The pre-window start calculation is passed only when historical look-first is set to
        // last reading; otherwise it is left unset.
        if (historicalLookFirst.isLastReading()) {
            estimateInput.setPreWindowStartDateCalculation((PreWindowStartDateCalculationLookup) scalarEstData
                    .getLookup(PRE_WINDOW_START_DATE_CALC));
        }

        // The pre- and post-window numbers lose any fractional part when converted, so 30.5
        // becomes 30.
        estimateInput.setHistoricalPreWindow(scalarEstData.getNumber(HIST_PRE_WINDOW).toBigInteger());
        estimateInput.setHistoricalPostWindow(scalarEstData.getNumber(HIST_POST_WINDOW).toBigInteger());
        estimateInput.setHistoricalPercentageRequired(scalarEstData.getNumber(HIST_PCT_REQD));
        estimateInput.setHistoricalPercentageUserEdited(scalarEstData.getNumber(HIST_USER_EDIT_PCT));
        // Each of these three optional lookups is passed only when the rule sets it; absent ones
        // stay unset on the input.
        if(notNull(scalarEstData.getLookup(HIST_PERCENTAGE_REQ_BASIS))){
        	estimateInput.setHistoricalPercentageRequiredBasisLookup((HistoricalPercentageRequiredBasisLookup) scalarEstData
                    .getLookup(HIST_PERCENTAGE_REQ_BASIS));
        }
        if(notNull(scalarEstData.getLookup(USE_PARTIAL_SCLR_MSRMTS))){
        	estimateInput.setUsePartialScalarMeasurementsLookup((UsePartialScalarMeasurementsLookup) scalarEstData.getLookup(USE_PARTIAL_SCLR_MSRMTS));
        }
        if(notNull(scalarEstData.getLookup(EXCLUDE_PRIOR_INSTL_DIFF_CUST))){
        	estimateInput.setExcludePriorInstallationsForDifferentCustomersLookup(
        			(ExcludePriorInstallationsForDifferentCustomersLookup) scalarEstData.getLookup(EXCLUDE_PRIOR_INSTL_DIFF_CUST));
        }
        // Bundles the acceptable system-estimated percentage with the system-estimated condition
        // range, so the routine can judge how much historical data was itself estimated.
        VeeSystemEstimatedData systemEst = VeeSystemEstimatedData.Factory.newInstance();
        systemEst.setAcceptablePercentage(scalarEstData.getNumber(HIST_SYSTEM_EST_PCT));
        systemEst.setBottomRangeValue(systemEstimatedBottomRangeInt);
        systemEst.setTopRangeValue(systemEstimatedTopRangeInt);

        estimateInput.setSystemEstimatedData(systemEst);
	  estimateInput.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());

        return DetermineEstimatedRangeValuesForPerf.Factory.newInstance().determineEstimatedRangeValues(estimateInput);
    }

    /**
     * Determine if the current IMD is eligible for scalar estimation.
     * For an IMD generated by reconciliation with a minimum condition to re-estimate,
     * it is eligible when a measurement has a lower condition. Otherwise it is eligible
     * when no measurement has a system estimated, regular or no-read condition.
     */
    private Boolean isCurrentIMDEligibleForEstimation(COTSInstanceNode scalarEstData, COTSInstanceNode postVEEGroup,
            DataSrcLookup dataSourceLookup) {

    	// Only data generated by reconciliation is checked against the rule's minimum condition to
    	// re-estimate.
    	if(notNull(dataSourceLookup) && dataSourceLookup.isGeneratedByReconciliation()){
	        COTSFieldDataAndMD minimumConditionToReestimateMeasurement = scalarEstData
	                .getFieldAndMD("minimumConditionToReestimateMeasurement");
	        if(notNull(minimumConditionToReestimateMeasurement) && notNull(minimumConditionToReestimateMeasurement.getXMLValue())){

	            // Starts at zero and stays zero if parsing fails. A zero minimum skips this check
	            // and falls through to the range test.
	            BigInteger minCondToReestimateMsrmtInt = BigInteger.ZERO;
	            try {
	                minCondToReestimateMsrmtInt = new BigInteger(minimumConditionToReestimateMeasurement.getValue()
	                        .toString());
	            }
	            catch (RuntimeException e) {
	                addError(StandardMessages.fieldInvalid("MIN_COND_TO_RE_EST_MSRMT_FLG"));
	            }

	            // With a positive minimum, the data is eligible as soon as one measurement's
	            // condition is below it. For example, with a minimum of 500, a condition of 300
	            // qualifies.
	            if (minCondToReestimateMsrmtInt.compareTo(BigInteger.ZERO) > 0) {
	                COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(
	                        MEASUREMENT_LIST);
	                for (COTSInstanceListNode currentNode : measurementList) {
	                    COTSFieldDataAndMD msrmtCondition = currentNode.getFieldAndMD(FINAL_CONDITION);
	                    // An unparseable condition counts as zero, which is below any positive
	                    // minimum and so makes the data eligible.
	                    BigInteger msrmtConditionInt = BigInteger.ZERO;
	                    try {
	                        msrmtConditionInt = new BigInteger(msrmtCondition.getValue().toString());
	                    }
	                    catch (RuntimeException e) {
	                        addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
	                    }

	                    if (minCondToReestimateMsrmtInt.compareTo(msrmtConditionInt) > 0)
	                        return true;
	                }
	            }
	        }
    	}
        // Otherwise the data is eligible only when no measurement falls in the system-estimated,
        // regular or no-read range.
        return !isSystemEstimatedOrRegularOrNoReadConditionFound(postVEEGroup);
    }

    /**
     * Checks whether any measurement has a system estimated, regular or no-read condition.
     * @param postVEEGroup
     * @return
     */
    private Boolean isSystemEstimatedOrRegularOrNoReadConditionFound(COTSInstanceNode postVEEGroup) {
        // An empty measurement list finds no condition, so the caller treats the data as eligible.
        COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
        Iterator<COTSInstanceListNode> iter = measurementList.iterator();
        while (iter.hasNext()) {
            COTSFieldDataAndMD condition = iter.next().getFieldAndMD(FINAL_CONDITION);
            // An unparseable condition counts as zero and is tested against the ranges like any
            // other value.
            BigInteger conditionInt = BigInteger.ZERO;
            try {
                conditionInt = new BigInteger(condition.getValue().toString());
            }
            catch (RuntimeException e) {
                addError(StandardMessages.fieldInvalid("MSRMT_COND_FLG"));
            }

            //Check for system estimated condition
            if ((conditionInt.longValue() >= systemEstimatedBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= systemEstimatedTopRangeInt.longValue()))
                return true;
            //Check for regular (accepted) condition
            else if ((conditionInt.longValue() >= regularBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= regularTopRangeInt.longValue()))
                return true;
            //Check for no-read condition
            else if ((conditionInt.longValue() >= noReadBottomRangeInt.longValue())
                    && (conditionInt.longValue() <= noReadTopRangeInt.longValue()))
                return true;
        }

        return false;
    }

    /**
     * Parses the condition range soft parameters.
     */
    private void retrieveSoftParameters() {
        // Each bound is parsed on its own. A failure reports the algorithm id and the raw
        // soft-parameter text, and that field keeps its previous value.
        try {
            systemEstimatedBottomRangeInt = new BigInteger(getSystemEstimatedBottomRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getSystemEstimatedBottomRangeCondition()));
        }

        try {
            systemEstimatedTopRangeInt = new BigInteger(getSystemEstimatedTopRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getSystemEstimatedTopRangeCondition()));
        }

        try {
            regularBottomRangeInt = new BigInteger(getRegularBottomRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularBottomRangeCondition()));
        }

        try {
            regularTopRangeInt = new BigInteger(getRegularTopRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getRegularTopRangeCondition()));
        }

        try {
            noReadBottomRangeInt = new BigInteger(getNoReadBottomRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadBottomRangeCondition()));
        }

        try {
            noReadTopRangeInt = new BigInteger(getNoReadTopRangeCondition());
        }
        catch (RuntimeException e) {
            addError(StandardMessages.badIntegerSoftParameter((EntityId) getAlgorithmId(), getNoReadTopRangeCondition()));
        }
    }

    /**
     * @param exceptionType
     * @param exceptionSeverity
     * @param serverMessage
     */
    private void addException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
            ServerMessage serverMessage) {
        // Creates the exception list when the caller has none, then stores it back after adding.
        List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }

        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

        // Type and severity are copied together whenever either one is present, so a missing one
        // is set as null alongside the other.
        if (notNull(exceptionType) || notNull(exceptionSeverity)) {
            veeRuleExceptionData.setExceptionType(exceptionType);
            veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
        }

        // Each exception records the rule that raised it, and its message is converted from a
        // server message to the MDM message form.
        veeRuleExceptionData.setVeeRule(inputData.getVeeRule());

        ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
        veeRuleExceptionData.setMdmMessageData(mdmMsg);
        // The sequence continues the list's numbering; with two existing exceptions the new one
        // gets 3.
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));

        veeExceptions.add(veeRuleExceptionData);

        inputOutputData.setVeeExceptionList(veeExceptions);
    }

    /**
     * Insufficient input data exception fields from the business object.
     *
     */
    private class BOExceptionData {
        /**
         * Holds the exception type and severity read from the insufficientInputDataExceptions
         * group of the rule business object, for the no-data case.
         */
        private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
        private static final String EXCEPTION_TYPE = "exceptionType";
        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

        private ExceptionType insufficientInputDataExceptionType;
        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;

        /**
         * Must be called before the two fields are read; it takes the type as an entity and the
         * severity as a lookup from that group.
         */
        private void extract(BusinessObjectInstance boInst) {
            COTSInstanceNode group = boInst.getGroupFromPath(INSUFFIC_INP_EXCP);

            this.insufficientInputDataExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE,
                    ExceptionType.class);
            this.insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) group.getLookup(EXCEPTION_SEVERITY);
        }
    }
}
