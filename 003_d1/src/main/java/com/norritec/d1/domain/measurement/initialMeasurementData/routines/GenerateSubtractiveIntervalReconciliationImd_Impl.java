package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.DisableSubtractiveConsumptionCalcLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.GenerateSubtractiveIntervalReconciliationImdData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Creates IMD data group to generate a subtractive-based IMD. In addition to that, we transition the generated IMD BO
 * to its next status.
 * 
 */
public class GenerateSubtractiveIntervalReconciliationImd_Impl extends
        GenericBusinessComponent implements
        GenerateSubtractiveIntervalReconciliationImd {

    /** The logger. */
    private static final Logger logger =
            LoggerFactory
                    .getLogger(GenerateSubtractiveIntervalReconciliationImd_Impl.class);

    /** The Constant MC_ID. */
    private static final String MC_ID = "measuringComponentId";

    /** The Constant IMD_ID. */
    private static final String IMD_ID = "initialMeasurementDataId";

    /** The Constant VEE_EXCP_STATE_COND. */
    private static final String VEE_EXCP_STATE_COND = "D1EX";

    /** The Constant MANUAL_IMD_BO_STATUS. */
    private static final String MANUAL_IMD_BO_STATUS = "boStatus";

    /** The service that retrieves all next states of a BO status. */
    private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";

    /** The Constant DISABLE_RE_ESTIMATE_FLG. */
    private static final String DISABLE_RE_ESTIMATE_FLG = "disableReEstimate";

    /** The Constant DISABLE_SUBTR_CONSUMP_CALC_FLG. */
    private static final String DISABLE_SUBTR_CONSUMP_CALC_FLG = "disableSubtractiveConsumptionCalculation";

    /** The Constant PROCESS_DATA_NODE. */
    private static final String PROCESS_DATA_NODE = "processData";

    /** The Constant MULTIPLIER_NODE. */
    private static final String MULTIPLIER_NODE = "mcm";

    /** The Constant UOM_NODE. */
    private static final String UOM_NODE = "uom";

    /** The Constant ND_NODE. */
    private static final String ND_NODE = "nd";

    /** The Constant TIME_ZONE. */
    private static final String TIME_ZONE = "tz";

    /** The Constant PRE_VEE_GROUP_START_DTTM. */
    private static final String PRE_VEE_GROUP_START_DTTM = "stDt";

    /** The Constant PRE_VEE_GROUP_END_DTTM. */
    private static final String PRE_VEE_GROUP_END_DTTM = "enDt";

    /** The Constant ORG_PRE_VEE_GROUP. */
    private static final String ORG_PRE_VEE_GROUP = "preVEE";

    /** The Constant TRACE_FLG_NODE. */
    private static final String TRACE_FLG_NODE = "isTraceOn";

    /** The Constant PRE_VEE_GROUP. */
    private static final String PRE_VEE_GROUP = "preVEE";

    /** The Constant DATA_SOURCE. */
    private static final String DATA_SOURCE = "dataSource";

    /** The Constant MANUAL_SUBTRACTIVE_IMD_BO_PATH. */
    private static final String MANUAL_SUBTRACTIVE_IMD_BO_PATH = "bo";

    /** The boOptionValue. */
    private String boOptionValue = null;

    /** The Constant BO. */
    private static final String BO = "bo";

    /** The Constant MEASUREMENT_DATA_GROUP. */
    private static final String MEASUREMENT_DATA_GROUP = "msrs";

    /** The Constant MEASUREMENT_DATA_LIST. */
    private static final String MEASUREMENT_DATA_LIST = "mL";

    /** The Constant MEASUREMENT_DATA_SEQUENCE. */
    private static final String MEASUREMENT_DATA_SEQUENCE = "s";

    /** The Constant MEASUREMENT_DATA_DATE_TIME. */
    private static final String MEASUREMENT_DATA_DATE_TIME = "dt";

    /** The Constant MEASUREMENT_DATA_READING. */
    private static final String MEASUREMENT_DATA_READING = "r";

    /** The Constant MEASUREMENT_DATA_READING_CONDITION. */
    private static final String MEASUREMENT_DATA_READING_CONDITION = "rc";

    /** The Constant MEASUREMENT_DATA_QUANTITY. */
    private static final String MEASUREMENT_DATA_QUANTITY = "q";

    /** The Constant MEASUREMENT_DATA_FINAL_CONDITION. */
    private static final String MEASUREMENT_DATA_FINAL_CONDITION = "fc";

    /** The Constant BONAME for measurement condition lookup. */
    private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME =
            "D1-MeasurementConditionLookup";

    /** The Constant START_READING_DATE_TIME. */
    private static final String START_READING_DATE_TIME = "startReadingDateTime";

    /** The Constant START_READING. */
    private static final String START_READING = "startReading";

    /** The Constant START_READING_CONDITION. */
    private static final String START_READING_CONDITION = "startReadingCondition";

    /** The measuring component. */
    private MeasuringComponent measuringComponent;

    /** The secondsPerInterval. */
    private TimeInterval spi = null;

    /** The number of intervals. */
    private BigInteger numberOfIntervals = null;

    /**
     * Validates the request, builds one manual subtractive IMD from it, and moves that IMD to its
     * next status.
     */
    @Override
    public GenerateSubtractiveIntervalReconciliationImdData generateImd(
            final GenerateSubtractiveIntervalReconciliationImdData generateSubtractiveIntervalReconciliationImdData) {
        // Kept in a field because the BO option lookup and the IMD creation both read it after
        // validation.
        measuringComponent = generateSubtractiveIntervalReconciliationImdData.getMeasuringComponent();

        // Measuring Component Id
        if (isNull(measuringComponent)) {
            addError(StandardMessages.fieldInvalid(MC_ID));
        }
        // DataSrcFlg
        if (isNull(generateSubtractiveIntervalReconciliationImdData.getDataSource())) {
            addError(StandardMessages.fieldMissing("DATA_SRC_FLG"));
        }
        // startIntervalDateTime
        if (isNull(generateSubtractiveIntervalReconciliationImdData.getStartIntervalDateTime())) {
            addError(StandardMessages.fieldMissing("START_INTERVAL_DTTM"));
        }
        // endIntervalDateTime
        if (isNull(generateSubtractiveIntervalReconciliationImdData.getEndIntervalDateTime())) {
            addError(StandardMessages.fieldMissing("END_INTERVAL_DTTM"));
        }
        // endIntervalReading
        if (isNull(generateSubtractiveIntervalReconciliationImdData.getEndIntervalReading())) {
            addError(StandardMessages.fieldMissing("END_INTERVAL_READING"));
        }
        // endIntervalReadingCondition
        if (isBlankOrNull(generateSubtractiveIntervalReconciliationImdData
                .getEndIntervalReadingCondition())) {
            addError(StandardMessages.fieldMissing("END_INTERVAL_READING_COND"));
        }
        // measurementConditionForMissing
        if (isBlankOrNull(generateSubtractiveIntervalReconciliationImdData
                .getMeasurementConditionForMissing())) {
            addError(StandardMessages.fieldMissing("MISSING_MSRMT_COND"));
        }
        // initiatingImdBoData
        if (isNull(generateSubtractiveIntervalReconciliationImdData.getInitiatingImdBoData())) {
            addError(StandardMessages.fieldMissing("INITIATING_IMD_BO_DATA"));
        }
        // MC's Manual Substractive BO Option
        boOptionValue = retrieveImdBoFromMcBoOption();
        // Held in a field because the new IMD is created from this BO, and its next states are
        // looked up on this BO as well.
        if (isNull(boOptionValue)) {
            logger.error("Manual Subtractive Interval IMD from the Measuring Component BO Option is not found.");
            addError(StandardMessages.fieldMissing("IMD MC BO OPTION VALUE"));
        }
        // Runs after all checks. The IMD is built from the same input object that was validated.
        createManualSubtractiveIntervalImdBo(generateSubtractiveIntervalReconciliationImdData);
        // The input object is returned. Any generated IMD data and exception message fields are
        // set on it.
        return generateSubtractiveIntervalReconciliationImdData;
    }

    /**
     * Retrieve the value of the BO option 'Manual Subtractive Interval IMD' from the Measuring Component's BO
     * to create the IMD.
     * @return manualSubtractiveIntervalImdBO
     */
    private String retrieveImdBoFromMcBoOption() {
        // get the Business Object of the given measuring component
        BusinessObject measuringComponentBO = measuringComponent.getBusinessObject();

        // now using the above retrieved measuringComponentBO, get the information using
        // BusinessObjectInfoCache
        BusinessObjectInfo boInfo =
                BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponentBO.getId()
                        .getIdValue());

        // Null when the measuring component's BO has no manual override IMD option configured.
        // generateImd reports that case.
        return boInfo
                .getOption(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
    }

    /**
     * Create IMD BO with the option for 'Manual Subtractive Interval IMD' BO.
     * Transition the IMD to its next status.
     * @param generateSubtractiveIntervalReconciliationImdData the input data, also receiving the generated IMD.
     */
    private void createManualSubtractiveIntervalImdBo(
            GenerateSubtractiveIntervalReconciliationImdData generateSubtractiveIntervalReconciliationImdData) {
        // The initiating IMD is only read here. Its preVEE group supplies the time zone,
        // multiplier, digits and unit of measure of the new IMD.
        SchemaInstance initiatingImdBoData =
                generateSubtractiveIntervalReconciliationImdData.getInitiatingImdBoData();

        DateTime startIntervalDateTime =
                generateSubtractiveIntervalReconciliationImdData.getStartIntervalDateTime();
        DateTime endIntervalDateTime =
                generateSubtractiveIntervalReconciliationImdData.getEndIntervalDateTime();

        // The interval length comes from the measuring component's type. It drives both the
        // interval count and the step between list entries.
        MeasuringComponentType measrCompType = measuringComponent.getMeasuringComponentType();

        // set the secondsPerInterval
        spi = measrCompType.getSecondsPerInterval();

        // calculate the numberOfIntervals
        IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        // The count uses the date-exclusive rule. The loop below emits exactly this many entries
        // and assigns the end reading to entry number numberOfIntervals. A count of zero leaves
        // the list empty, and then no entry carries the end reading.
        numberOfIntervals =
                intervalPeriodHelper.deriveNumberOfIntervals(startIntervalDateTime,
                        endIntervalDateTime, spi, IncludeDateLookup.constants.DATE_EXCLUSIVE);

        // create a new Manual Substractive IMD business object
        BusinessObjectInstance manualSubtractiveIntervalImdBo =
                BusinessObjectInstance.create(boOptionValue);

        // set the measuringComponentId
        COTSFieldDataAndMD mcIdCots =
                manualSubtractiveIntervalImdBo.getFieldAndMDForPath(MC_ID);
        // The new IMD is tied to the measuring component that was passed in, by its id.
        mcIdCots.setXMLValue(measuringComponent.getId().getIdValue());

        // set the value for the bo
        COTSFieldDataAndMD boCots =
                manualSubtractiveIntervalImdBo.getFieldAndMDForPath(MANUAL_SUBTRACTIVE_IMD_BO_PATH);
        // The bo field holds the same BO name the instance was created from.
        boCots.setXMLValue(boOptionValue);

        // set the dataSrc
        DataSrcLookup dataSrcLookup = generateSubtractiveIntervalReconciliationImdData.getDataSource();
        if (notNull(dataSrcLookup)) {
            // The data source is set only when present, although generateImd already reports a
            // missing one.
            manualSubtractiveIntervalImdBo.getFieldAndMDForPath(DATA_SOURCE);
            manualSubtractiveIntervalImdBo.set(DATA_SOURCE, dataSrcLookup);
        }

        // set preVEE group
        COTSInstanceNode preVEEGroup = manualSubtractiveIntervalImdBo.getGroupFromPath(PRE_VEE_GROUP);

        // set preVEE start date time
        COTSFieldDataAndMD<DateTime> preVeeStartDateTimeCots =
                preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_START_DTTM);
        // The preVEE window is exactly the requested start and end. The list entries below fall
        // inside it, ending on the end time when the interval count spans it evenly.
        preVeeStartDateTimeCots.setValue(startIntervalDateTime);

        // set preVEE end date time
        COTSFieldDataAndMD<DateTime> preVeeEndDateTimeCots =
                preVEEGroup.getFieldAndMDForPath(PRE_VEE_GROUP_END_DTTM);
        // The end time is stored as given. The interval times are derived from the start and the
        // interval length, never from this value.
        preVeeEndDateTimeCots.setValue(endIntervalDateTime);

        // get mL from preVEE group
        COTSInstanceNode mlGroup = preVEEGroup.getGroup(MEASUREMENT_DATA_GROUP);

        // get List
        COTSInstanceList mlList = mlGroup.getList(MEASUREMENT_DATA_LIST);

        // Carried across loop iterations so that each entry steps one interval past the previous
        // one.
        DateTime intervalDateTime = null;

        // get BusinessObject_Id for the measurement condition lookup
        BusinessObject_Id measurementConditionLookupBOId =
                new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);

        // Rebuilt on every iteration. The last entry uses the end reading condition and the others
        // use the missing-measurement condition.
        ExtendedLookupValue_Id readingCondition = null;
        ExtendedLookupValue_Id finalCondition = null;

        // Ensuring that create a new list item for every interval.
        for (int i = 0; i < numberOfIntervals.intValue(); i++) {
            // create a new list item
            COTSInstanceListNode mlListChildNode = mlList.newChild();

            // calculate the sequence number + 1
            int sequence = i + 1;

            // set the measurement list sequence
            mlListChildNode.set(MEASUREMENT_DATA_SEQUENCE, BigDecimal.valueOf(sequence));

            // set the measurement list date time
            if (sequence == 1) {
                // Each entry's date/time marks the end of its interval, so the first one is the
                // start plus one interval rather than the start itself. For example, a start of
                // 00:00 with 900-second intervals and four intervals gives 00:15, 00:30, 00:45 and
                // 01:00.
                intervalDateTime = startIntervalDateTime.addSeconds((int) spi.getAsSeconds());
            } else {
                // Each later entry is stepped from the previous entry's time, not from the start.
                // This is why intervalDateTime has to survive across loop iterations.
                intervalDateTime = intervalDateTime.addSeconds((int) spi.getAsSeconds());
            }
            mlListChildNode.set(MEASUREMENT_DATA_DATE_TIME, intervalDateTime);

            // Only the last interval carries the caller's end reading and end reading condition.
            // Every earlier interval gets a zero reading flagged with the missing-measurement
            // condition, so the subtractive calculation has a single real reading to reconcile
            // against the start reading.
            if (sequence == numberOfIntervals.intValue()) {
                // set the measurement list reading to user specified ending reading,
                mlListChildNode.set(MEASUREMENT_DATA_READING,
                        generateSubtractiveIntervalReconciliationImdData.getEndIntervalReading());

                // set the measurement list reading condition to user specified ending reading
                // condition
                readingCondition =
                        new ExtendedLookupValue_Id(
                                measurementConditionLookupBOId,
                                generateSubtractiveIntervalReconciliationImdData
                                        .getEndIntervalReadingCondition());
                // The condition is resolved under the measurement condition lookup BO, the same as
                // every other condition set on this IMD.
                mlListChildNode.set(MEASUREMENT_DATA_READING_CONDITION, readingCondition);

            } else {
                // set the measurement list reading and reading condition to 0 and user
                // specified measurement condition for missing respectively.
                mlListChildNode.set(MEASUREMENT_DATA_READING, BigDecimal.ZERO);
                readingCondition =
                        new ExtendedLookupValue_Id(
                                measurementConditionLookupBOId,
                                generateSubtractiveIntervalReconciliationImdData
                                        .getMeasurementConditionForMissing());
                mlListChildNode.set(MEASUREMENT_DATA_READING_CONDITION, readingCondition);
            }

            // set the measurement list quantity and final condition to 0 and user specified
            // measurement condition for missing respectively
            mlListChildNode.set(MEASUREMENT_DATA_QUANTITY, BigDecimal.ZERO);
            // Every entry, the last one included, gets a zero quantity and the missing-measurement
            // final condition. Quantities are left for the subtractive calculation, which
            // processDataGroup keeps enabled below.
            finalCondition =
                    new ExtendedLookupValue_Id(measurementConditionLookupBOId,
                            generateSubtractiveIntervalReconciliationImdData
                                    .getMeasurementConditionForMissing());
            mlListChildNode.set(MEASUREMENT_DATA_FINAL_CONDITION, finalCondition);
        }

        // set the IsTraceOn field again when the IMD's IsTraceOn flag is 'Y'
        TraceOnLookup traceOnFlag =
                (TraceOnLookup) manualSubtractiveIntervalImdBo.getLookup(TRACE_FLG_NODE);
        // The flag is written back only when it is already present and set to yes. Any other value
        // is left as the new instance holds it.
        if (notNull(traceOnFlag) && traceOnFlag.isYes()) {
            manualSubtractiveIntervalImdBo.set(TRACE_FLG_NODE, traceOnFlag);
        }

        // get preVEE group of the initiatingImdBoData instance
        COTSInstanceNode orgPreVeeGroup = initiatingImdBoData.getGroup(ORG_PRE_VEE_GROUP);

        // set the timeZone of original preVEE node to new preVEE node
        COTSFieldDataAndMD timeZoneNode = orgPreVeeGroup.getFieldAndMD(TIME_ZONE);
        // The time zone is copied only when the initiating IMD has one. Multiplier, numeric digits
        // and unit of measure below are copied as they are, even when empty.
        if (notNull(timeZoneNode.getValue())) {
            preVEEGroup.set(TIME_ZONE, timeZoneNode.getValue().toString());
        }

        // set the mcm of original preVEE node to new preVEE node
        preVEEGroup.set(MULTIPLIER_NODE, orgPreVeeGroup.getNumber(MULTIPLIER_NODE));

        // set the numeric digits of original preVEE node to new preVEE node
        preVEEGroup.set(ND_NODE, orgPreVeeGroup.getNumber(ND_NODE));

        // set the unit of measure of original preVEE node to new preVEE node
        preVEEGroup.set(UOM_NODE, orgPreVeeGroup.getString(UOM_NODE));

        // get processData group of the new IMD
        COTSInstanceNode processDataGroup =
                manualSubtractiveIntervalImdBo.getGroup(PROCESS_DATA_NODE);

        // set disableReEstimate to 'Y'.
        processDataGroup.set(DISABLE_RE_ESTIMATE_FLG, DisableReEstimateLookup.constants.YES);

        // set disableSubtrativeConsumption to 'N'.
        processDataGroup.set(DISABLE_SUBTR_CONSUMP_CALC_FLG,
                DisableSubtractiveConsumptionCalcLookup.constants.NO);

        // set the starting reading date time
        manualSubtractiveIntervalImdBo.set(START_READING_DATE_TIME, startIntervalDateTime);

        // set the starting reading
        manualSubtractiveIntervalImdBo.set(START_READING,
                generateSubtractiveIntervalReconciliationImdData.getStartIntervalReading());

        // set the starting reading condition
        manualSubtractiveIntervalImdBo.set(START_READING_CONDITION,
                new ExtendedLookupValue_Id(measurementConditionLookupBOId,
                        generateSubtractiveIntervalReconciliationImdData
                                .getStartIntervalReadingCondition()));

        // create the manualSubtractive BO
        manualSubtractiveIntervalImdBo = BusinessObjectDispatcher.add(manualSubtractiveIntervalImdBo);

        // get the BO status of the manual substractive imd
        String boStatus =
                manualSubtractiveIntervalImdBo
                        .getFieldAndMDForPath(MANUAL_IMD_BO_STATUS).getValue().toString();

        // retrieve next BO transition state from BO status of the manual substractive imd
        String nextTransitionState =
                retrieveNextTransitionState(
                        (BusinessObject) new BusinessObject_Id(boOptionValue).getEntity(),
                        boStatus);

        // The update, the generated IMD data and any exception message happen only when the
        // lifecycle offers a next state. Otherwise the IMD stays in the status it was added in,
        // and generatedImdBoData is never set on the output.
        if (notNull(nextTransitionState)) {
            // update path field with transition state of IMD
            manualSubtractiveIntervalImdBo.getFieldAndMDForPath(MANUAL_IMD_BO_STATUS)
                    .setXMLValue(nextTransitionState);
            manualSubtractiveIntervalImdBo =
                    BusinessObjectDispatcher.update(manualSubtractiveIntervalImdBo);
            Document manualSubtractiveIntervalDocument = manualSubtractiveIntervalImdBo.getDocument();
            // The BO name is taken from the updated document's bo element. The instance created
            // next serves only to resolve that BO's info, which builds the returned schema
            // instance.
            String boName = getIMDBoName(manualSubtractiveIntervalDocument);
            BusinessObjectInstance initialMeasurementBoInstance =
                    BusinessObjectInstance.create(boName);
            BusinessObjectInfo boInfo =
                    BusinessObjectInfoCache.getRequiredBusinessObjectInfo(initialMeasurementBoInstance
                            .getBusinessObject().getId().getTrimmedValue());

            // The output receives a schema instance built from the document after the transition,
            // not from the document as first added.
            generateSubtractiveIntervalReconciliationImdData
                    .setGeneratedImdBoData(boInfo.createSchemaInstance(manualSubtractiveIntervalDocument
                            .getDocument()));
            // If the IMD stays in a non-final status with the VEE exception state condition,
            // pass its exception message back.
            COTSFieldDataAndMD manualImdBOStatusCots =
                    manualSubtractiveIntervalImdBo.getFieldAndMDForPath(MANUAL_IMD_BO_STATUS);
            // The status is read again from the instance returned by the update rather than
            // reusing nextTransitionState. The check below therefore sees the status the lifecycle
            // actually left the IMD in.
            String manualImdBOStatus = manualImdBOStatusCots.getValue().toString();
            BusinessObjectStatus_Id statusId =
                    new BusinessObjectStatus_Id(manualSubtractiveIntervalImdBo.getBusinessObject()
                            .fetchLifecycleBusinessObject(), manualImdBOStatus);
            BusinessObjectStatus status = statusId.getEntity();
            // Only a non-final status is inspected for an exception. An IMD that reached a final
            // status returns without message fields.
            if (!status.getCondition().isFinal()) {
                BusinessObjectStatusCode bosCode =
                        new BusinessObjectStatusCode(manualSubtractiveIntervalImdBo
                                .getBusinessObject().getLifecycleBusinessObjectId(), manualImdBOStatus,
                                true);
                String optionValue =
                        BusinessObjectDispatcher.getStatusOption(
                                manualSubtractiveIntervalImdBo.getBusinessObject(),
                                bosCode,
                                BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);

                String serverMessageStr = " ";
                // The state condition option is compared case-insensitively with the exception
                // condition code. Any other condition, or no option at all, leaves the message
                // fields unset.
                if (notNull(optionValue) && optionValue.equalsIgnoreCase(VEE_EXCP_STATE_COND)) {
                    // Based on the current IMD's Id get the IMD and create a filter for logType
                    // Exception
                    InitialMeasurementData_Id manualSubtractiveIntervalImdId =
                            new InitialMeasurementData_Id(
                                    manualSubtractiveIntervalImdBo.getString(IMD_ID));
                    // The logs are filtered on the exception entry type, and only one matching row
                    // is used. When the IMD has no logs, or no exception log, the message fields
                    // stay unset.
                    String hql = "where this.logEntryType =:logEntryType";
                    // Get List of logs for this IMD
                    if (notNull(manualSubtractiveIntervalImdId.getEntity().getLogs())
                            && manualSubtractiveIntervalImdId.getEntity().getLogs().size() > 0) {
                        ListFilter<InitialMeasurementDataLog> query =
                                manualSubtractiveIntervalImdId.getEntity().getLogs()
                                        .createFilter(hql, getClass().getName());
                        query.bindLookup("logEntryType", LogEntryTypeLookup.constants.EXCEPTION);
                        InitialMeasurementDataLog imdLog = query.firstRow();
                        if (notNull(imdLog)) {
                            // The message id and its category come from the exception log itself,
                            // so the caller receives the same message the IMD logged.
                            Message_Id msgId = imdLog.getMessageId();
                            MessageCategory_Id msgCatId =
                                    imdLog.getMessageId().getMessageCategoryId();
                            InitialMeasurementDataLogParameters logParameters =
                                    imdLog.getParameters();

                            ServerMessage serverMessage =
                                    createServerMessage(msgCatId, msgId,
                                            getMessageParameters(logParameters));
                            // The message category, number and parameters are copied to the output
                            // only when a server message could be built. serverMessageStr is used
                            // for the log line alone.
                            if (notNull(serverMessage)) {
                                serverMessageStr = ": " + serverMessage.getMessageText();
                                MdmMessageData mdmMessageData =
                                        ServerMessageToMdmMessageConverter.Factory.newInstance()
                                                .convertServerMessageToMdmMessage(serverMessage);
                                generateSubtractiveIntervalReconciliationImdData
                                        .setMessageCategory(mdmMessageData.getMessageCategory());
                                generateSubtractiveIntervalReconciliationImdData
                                        .setMessageNumber(mdmMessageData.getMessageNumber());
                                generateSubtractiveIntervalReconciliationImdData
                                        .setMessageParameters(mdmMessageData.getParameters());

                                // The log line appends the resolved message text to the fixed
                                // explanation.
                                logger.error("GenerateSubtractiveIntervalReconciliationImd_Impl : Generated IMD cannot be processed because it causes an exception for the calculation of an existing measurement subsequent to the IMD. : "
                                        + serverMessageStr);

                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Retrieve next BO transition state of the Manual Substractive interval IMD.
     * @param manualSubtractiveIntervalIMDScalarBO
     * @param currentBOStatus
     * @return nextBOStatusCode
     */
    private String retrieveNextTransitionState(BusinessObject manualSubtractiveIntervalIMDScalarBO,
            String currentBOStatus) {

        // Stays null when the service returns no states. The caller reads that as no transition.
        String nextBOStatusCode = null;

        // Get the header information for the retrieve all next states service: BO Code is
        // set to manual subtractive IMD's as we want to get all the next states
        // for that BO with the current BO status.
        PageHeader pageHeader = new PageHeader();
        // Next states are looked up on the BO used to create the IMD, from the status it was added
        // in.
        pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
                manualSubtractiveIntervalIMDScalarBO.getId().getIdValue());
        pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, currentBOStatus);
        // System-role transitions are included, and the lookup runs with internal security under
        // the current session's user.
        pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE);

        pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID,
                SessionHolder.getSession().getRequestContext().getUserId());

        // The service runs in the current session's request context.
        PageBody result =
                ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME,
                        pageHeader, SessionHolder.getSession().getRequestContext(),
                        ServiceExecutionPolicy.INTERNAL_SECURITY);

        ItemList<ListBody> nextStatusList =
                result.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);

        // A missing or empty list yields null rather than an error.
        if (nextStatusList != null && nextStatusList.size() != 0) {

            List<ListBody> nextStatusListDataElements = nextStatusList.getDataElements();
            // Only the first state in the returned list is used. When several next states exist,
            // the order the service returns them in decides the transition.
            ListBody nextStateListBody = nextStatusListDataElements.iterator().next();

            // Gets the status value of the retrieved transition state
            nextBOStatusCode =
                    nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);

        }
        return nextBOStatusCode;
    }

    /**
     * Creates a server message.
     * 
     * @param msgCatId
     *            the message category id.
     * @param msgId
     *            the message id.
     * @param msgParameters
     *            the message parameters.
     * @return ServerMessage the message that is generated.
     */
    private ServerMessage createServerMessage(final MessageCategory_Id msgCatId,
            final Message_Id msgId, final MessageParameters msgParameters) {
        ServerMessageFactory serverMessageFactory =
                ServerMessageFactory.Factory.newInstance();
        // The message number is passed to the factory as an int.
        return serverMessageFactory.createMessage(msgCatId, msgId
                .getMessageNumber().intValue(), msgParameters);

    }

    /**
     * Retrives the message parameters from the Initial Measurement Data Log Parameters.
     *
     * @param logParameters
     *            messageParameters to include in the message.
     * @return the message parameters used to generate the server message.
     * 
     */
    private MessageParameters getMessageParameters(
            final InitialMeasurementDataLogParameters logParameters) {
        // A null or empty parameter collection yields an empty MessageParameters, never null.
        MessageParameters messageParameters = new MessageParameters();

        if (!isNull(logParameters) && logParameters.size() != 0) {
            String strMsgParm = null;
            String hql = "where this.id.messageParameterSequence = :sequence";
            ListFilter<InitialMeasurementDataLogParameter> query =
                    logParameters.createFilter(hql, getClass().getName());
            // Parameters are fetched by sequence from 1 to the collection size and appended in
            // that order. This keeps each value at the position its message placeholder expects.
            for (int seq = 1; seq <= logParameters.size(); seq++) {
                // The same filter is reused, and only the bound sequence changes on each pass.
                query.bindBigInteger("sequence", BigInteger.valueOf(seq));
                InitialMeasurementDataLogParameter param =
                        query.firstRow();
                strMsgParm = param.getMessageParameterValue();
                messageParameters.addObject(strMsgParm);
            }
        }

        return messageParameters;
    }

    /**
     * Get the IMD BO name from the bo element of the given document.
     * 
     * @param initialMeasurementBoData
     * @return string (boName)
     */
    private String getIMDBoName(Document initialMeasurementBoData) {
        Element initialMeasurementBoDataRoot = initialMeasurementBoData.getRootElement();
        java.util.List<?> children = Dom4JHelper.getElements(initialMeasurementBoDataRoot);
        for (Object child : children) {
            Element childOfRoot = (Element) child;
            // The match is an exact, case-sensitive comparison on direct children of the root. The
            // first matching element wins.
            if (childOfRoot.getName().equals(BO)) {
                return childOfRoot.getStringValue();
            }
        }
        // Null when the document has no direct bo child.
        return null;
    }
}
