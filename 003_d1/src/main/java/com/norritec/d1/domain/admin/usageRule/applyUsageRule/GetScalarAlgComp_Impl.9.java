package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.BuildScalarDetailsLookup;
import com.norritec.d1.api.lookup.CreateUsagePeriodForZeroSQLookup;
import com.norritec.d1.api.lookup.StartEndReadRequiredLookup;
import com.norritec.d1.api.lookup.UseLatestEndReadLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionUsageTransactionPeriods;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * Apply-usage-rule algorithm that turns measurements into scalarDetails entries. When none are
 * produced, it either adds a zero-quantity service quantity entry or raises an error, depending on
 * the usage rule's scalarDetails options.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

    private UsageRule usageRule;
    private UsageGroup usageGroup;
    private BusinessObjectInstance usageTranBoData;
    private BusinessObjectInstance usageRuleBoInstance;
    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    /**
     * Precision for multiplications comes from the MSRMT_VAL context, and scaleValue with the same
     * key fixes the stored scale.
     */
    private MathContext mathContext = roundingHelper.getContext("MSRMT_VAL");
    private DateTime usageScalarMCStartDateTime;
    private DateTime usageScalarMCEndDateTimeTo;
    private String previousUsageIdStr;
    private TimeZone usageTimeZone = null;
    /**
     * Stays FALSE until checkforEstimateRange finds an end condition inside the estimate band.
     */
    private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;
    private BigInteger startEstimateCondition;
    private BigInteger endEstimateCondition;
    private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
            .newInstance();
    /**
     * Must be set before createMcScalarDetails runs, because that method dereferences it for every
     * row that survives the earlier checks.
     */
    private AllowEstimateLookup scalarAllowEstimateLookup = null;
    private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();
    private TimeZone installationTimeZone;
    private String usageSubscriptionMoCode;
    private String usageSubscriptionId;
    private UseLatestEndReadLookup endReadOption = null;
    private StartEndReadRequiredLookup startEndReadRequired;
    private CreateUsagePeriodForZeroSQLookup createUsagePeriodForZeroSQ;
    private BuildScalarDetailsLookup buildScalarDetails;
    private List<Element> usagePeriodForZeroSQList;
    private List<Element> mcScalarDetailsList;
    private List<Element> consumptiveMcScalarDetailsList;

    /**
     * Both bounds are inclusive. A condition equal to startEstimateCondition or
     * endEstimateCondition counts as estimated. The flag is overwritten on every call, so it
     * reflects only the last condition checked.
     */
    private void checkforEstimateRange(String endMsrmtCondition) {

        BigInteger msrmtConditionBigInt = new BigInteger(endMsrmtCondition);

        if (msrmtConditionBigInt.compareTo(startEstimateCondition) >= 0
                && msrmtConditionBigInt.compareTo(endEstimateCondition) <= 0) {
            msrmtsUsedForCalculationAreEstimated = Bool.TRUE;
        } else {
            msrmtsUsedForCalculationAreEstimated = Bool.FALSE;
        }
    }

    /*
     * Load the scalar details options from the usage rule
     */
    private void loadScalarDetails() {
        Element scalarDetailsGroup = usageRuleBoInstance.getElement().element("scalarDetails");

        if (notNull(scalarDetailsGroup)) {
            String alwaysUseLatestEndReadStr = scalarDetailsGroup.elementText("alwaysUseLatestEndRead");

            if (notBlank(alwaysUseLatestEndReadStr)) {
                // Only non-blank option text sets an option. A missing scalarDetails group or a
                // blank option leaves the field as it was, which is null initially.
                endReadOption = (UseLatestEndReadLookup) LookupHelper.getLookupInstance(UseLatestEndReadLookup.class,
                        alwaysUseLatestEndReadStr);
            }

            String startEndReadRequiredStr = scalarDetailsGroup.elementText("startEndReadRequired");

            if (notBlank(startEndReadRequiredStr)) {
                startEndReadRequired = (StartEndReadRequiredLookup) LookupHelper
                        .getLookupInstance(StartEndReadRequiredLookup.class, startEndReadRequiredStr);
            }

            String createUsagePeriodForZeroSQStr = scalarDetailsGroup.elementText("createUsagePeriodForZeroSQ");

            if (notBlank(createUsagePeriodForZeroSQStr)) {
                createUsagePeriodForZeroSQ = (CreateUsagePeriodForZeroSQLookup) LookupHelper
                        .getLookupInstance(CreateUsagePeriodForZeroSQLookup.class, createUsagePeriodForZeroSQStr);
            }

            String buildScalarDetailsStr = scalarDetailsGroup.elementText("buildScalarDetails");

            if (notBlank(buildScalarDetailsStr)) {
                buildScalarDetails = (BuildScalarDetailsLookup) LookupHelper
                        .getLookupInstance(BuildScalarDetailsLookup.class, buildScalarDetailsStr);
            }
        }
    }

    private void processConsumptiveMeasuringComponent(MeasuringComponent mc,
            MeasuringComponentTypeValueIdentifier mctvi,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        // Find start date time of the consumptive MC
        DateTime startReadDateTime = determineConsumptiveMcStartDateTime(mc,
                determineSubscriptionDvcCfgPeriodOutputData);

        // Retrieve list of measurements from start read date time to the end date time
        List<QueryResultRow> periodMeasurementList = retrievePeriodMeasurements(mc, mctvi, startReadDateTime,
                usageScalarMCEndDateTimeTo);

        // Stays zero when no measurements were retrieved, so the zero-quantity or error branch
        // below still runs.
        int scalarDetailsCount = 0;

        if (notNull(periodMeasurementList) && periodMeasurementList.size() > 0) {
            scalarDetailsCount = createMcScalarDetails(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData,
                    periodMeasurementList, true);
        }

        // A zero count covers more than an empty measurement list. It also covers rows that were
        // all skipped because they had no previous measurement date time or were estimated peak
        // readings.
        if (scalarDetailsCount == 0) {
            // A null option is treated as "no", so the missing-measurements error is raised
            // instead of a zero-quantity entry.
            if (notNull(createUsagePeriodForZeroSQ) && createUsagePeriodForZeroSQ.isYes()) {
                // Create a Create Usage Period for Zero SQs List entry
                Element usagePeriodSQNew = new DefaultElement("SQsList");
                // uom is always written. tou and sqi are written only when the value identifier
                // has them.
                usagePeriodSQNew.addElement("uom").setText(mctvi.getUnitOfMeasureId().getIdValue());
                if (notNull(mctvi.getTimeOfUseId())) {
                    usagePeriodSQNew.addElement("tou").setText(mctvi.getTimeOfUseId().getIdValue());
                }
                if (notNull(mctvi.getServiceQuantityIdentifierId())) {
                    usagePeriodSQNew.addElement("sqi").setText(mctvi.getServiceQuantityIdentifierId().getIdValue());
                }
                usagePeriodSQNew.addElement("spId")
                        .setText(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
                usagePeriodSQNew.addElement("measuringComponentId").setText(mc.getId().getIdValue());
                // The zero-quantity entry is built from the requested value identifier, not from
                // the primary one.
                usagePeriodSQNew.addElement("quantity").setText("0");

                usagePeriodForZeroSQList.add(usagePeriodSQNew);
            } else {
                // No measurements found in the usage transaction period
                String formattedUsageScalarMCStartDateTime = usageRuleHelper
                        .retrieveFormattedLegalDateTime(usageScalarMCStartDateTime, installationTimeZone, false,
                                usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedUsageScalarMCEndDateTimeTo = usageRuleHelper
                        .retrieveFormattedLegalDateTime(usageScalarMCEndDateTimeTo, installationTimeZone, false,
                                usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                addError(MessageRepository.noMeasurementsFoundBetweenUTPeriod(mc.getId().getIdValue(),
                        formattedUsageScalarMCStartDateTime, formattedUsageScalarMCEndDateTimeTo));
            }
        }
    }

    /**
     * Process logic to determine the start date time of the consumptive measuring component
     */
    private DateTime determineConsumptiveMcStartDateTime(MeasuringComponent mc,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        DateTime previousUTUsagePeriodSQEndDttm = null;

        // The previous usage transaction is consulted only when three things hold: this device
        // configuration period starts the usage, it starts exactly at the scalarMC start date
        // time, and a previous usage id is known. Otherwise the scalar MC start is used directly.
        if (determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod().isTrue()
                && determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
                        .equals(usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"))
                && notNull(previousUsageIdStr)) {

            // Get the last end date time of the consumptive measuring component in
            // the previous usage transaction
            UsageTransaction previousUT = (UsageTransaction) new UsageTransaction_Id(previousUsageIdStr).getEntity();
            UsageTransactionUsageTransactionPeriods previousUTPeriods = previousUT.getUsageTransactionPeriods();

            if (notNull(previousUTPeriods)) {
                Iterator<UsageTransactionPeriod> utPeriodsIterator = previousUTPeriods.iterator();
                while (utPeriodsIterator.hasNext()) {
                    UsageTransactionPeriod utPeriod = utPeriodsIterator.next();
                    UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utPeriodSQs = utPeriod
                            .getUsageTransactionPeriodServiceQuantities();
                    if (notNull(utPeriodSQs)) {
                        Iterator<UsageTransactionPeriodServiceQuantity> utPeriodSQIterator = utPeriodSQs.iterator();
                        while (utPeriodSQIterator.hasNext()) {
                            UsageTransactionPeriodServiceQuantity utPeriodSQ = utPeriodSQIterator.next();
                            ServicePointD1 utPeriodSQSP = utPeriodSQ.fetchServicePoint();
                            MeasuringComponent utPeriodSQMC = utPeriodSQ.fetchMeasuringComponent();
                            // A later period replaces the end already found only when it starts
                            // strictly after that end. Only periods whose service quantity has
                            // both the same service point and this measuring component are
                            // considered.
                            if (notNull(utPeriodSQSP) && notNull(utPeriodSQMC)
                                    && utPeriodSQSP.equals(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint())
                                    && utPeriodSQMC.equals(mc) && (isNull(previousUTUsagePeriodSQEndDttm)
                                            || previousUTUsagePeriodSQEndDttm.isBefore(utPeriod.getStartDateTime()))) {
                                previousUTUsagePeriodSQEndDttm = utPeriod.getEndDateTime();
                            }
                        }
                    }
                }
            }

        }

        // Falls back to the scalar MC start when no matching period was found in the previous
        // usage transaction.
        if (notNull(previousUTUsagePeriodSQEndDttm)) {
            return previousUTUsagePeriodSQEndDttm;
        } else {
            // No end date time from a previous usage transaction, hence
            // use the start date of the scalar measuring component
            return usageScalarMCStartDateTime;
        }
    }

    /**
     * Process logic to calculate the quantity and populate to the scalar details
     * list
     */
    private int createMcScalarDetails(MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData,
            List<QueryResultRow> periodMeasurementList, boolean isConsumptiveMcDetails) {
        int scalarDetailsCount = 0;

        String appliedMultiplier = deriveAppliedMultiplier(mc, determineSubscriptionDvcCfgPeriodOutputData);

        // usePercent is a percentage that is turned into a fraction. For example, 75 gives a
        // multiplier of 0.75, rounded to the MSRMT_VAL scale.
        BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL",
                (new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()))
                        .multiply(new BigDecimal(0.01), mathContext));

        // Start looping the measurements list to create scalarDetails entry
        for (QueryResultRow measurementRow : periodMeasurementList) {

            DateTime currentMeasurementDateTime = measurementRow.getDateTime("MSRMT_DTTM1");
            DateTime previousMeasurementDateTime = measurementRow.getDateTime("PREV_MSRMT_DTTM");

            // A row without a previous measurement date time has no interval to report. It
            // produces no entry and does not raise the count.
            if (isNull(previousMeasurementDateTime)) {
                continue;
            }

            InitialMeasurementData currentIMD = (InitialMeasurementData) ((InitialMeasurementData_Id) measurementRow
                    .get("ORIG_INIT_MSRMT_ID1")).getEntity();
            // Reports an error naming the measuring component and the measurement time, formatted
            // in legal time.
            if (isNull(currentIMD)) {

                String formattedCurrentMeasurementDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
                        currentMeasurementDateTime, installationTimeZone, false, usageTimeZone, usageSubscriptionMoCode,
                        usageSubscriptionId);
                addError(MessageRepository.imdNotFoundForMCAndDateTime(mc.getId().getIdValue(),
                        formattedCurrentMeasurementDateTime));
            }

            // Measuring Component and Measurement Date Time identify a measurement; the end
            // measurement condition is taken from the measurement at the IMD's end date time
            String endMsrmtCondition = ((Measurement) new Measurement_Id(mc.getId(), currentIMD.retrieveEndDateTime())
                    .getEntity()).getMeasurementCondition();

            // Skip estimated peak measurements when estimates are not allowed
            if (scalarAllowEstimateLookup.isDoNotAllowEstimate()
                    && mctvi.fetchUnitOfMeasure().getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
                // The estimate band is inclusive at both ends, as in checkforEstimateRange. The
                // condition must be a numeric string, or BigInteger throws NumberFormatException.
                BigInteger msrmtCondInt = new BigInteger(endMsrmtCondition);
                if (msrmtCondInt.compareTo(startEstimateCondition) >= 0
                        && msrmtCondInt.compareTo(endEstimateCondition) <= 0) {
                    // A skipped estimated peak reading adds no entry and is not counted.
                    continue;
                }
            }

            // A measurement is identified by its measuring component and measurement date time.
            Measurement currentMeasurement = (Measurement) new Measurement_Id(mc.getId(), currentMeasurementDateTime)
                    .getEntity();

            // quantity is based on the measurement's own value, while finalQuantity below uses the
            // value for the requested value identifier. For example, a value of 200 at 50 percent
            // use gives 100.
            BigDecimal quantity = roundingHelper.scaleValue("MSRMT_VAL", currentMeasurement.getMeasurementValue()
                    .multiply(usePercentMultiplier, mathContext));

            BigDecimal finalQuantity = roundingHelper.scaleValue("MSRMT_VAL",
                    currentMeasurement.retrieveMeasurementValue(mctvi).multiply(usePercentMultiplier, mathContext));

            // Create scalarDetails element to be passed into output data
            Element scalarDetailsNew = new DefaultElement("scalarDetailsList");
            scalarDetailsNew.addElement("spId")
                    .setText(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
            scalarDetailsNew.addElement("measuringComponentId").setText(mc.getId().getIdValue());
            scalarDetailsNew.addElement("spHowToUse")
                    .setText(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsageFlag().getLookupValue()
                            .fetchIdFieldValue());
            scalarDetailsNew.addElement("usePercent")
                    .setText(String.valueOf(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent()));
            scalarDetailsNew.addElement("mcHowToUse").setText(mc.getHowToUse().getLookupValue().fetchIdFieldValue());
            scalarDetailsNew.addElement("measuresPeakQuantity").setText(
                    mctvi.fetchUnitOfMeasure().getMeasuresPeakQuantity().getLookupValue().fetchIdFieldValue());
            // uom, tou and sqi come from the primary value identifier of the measuring component
            // type. finalUom, finalTou and finalSqi come from the requested value identifier.
            scalarDetailsNew.addElement("uom").setText(mc.getMeasuringComponentType()
                    .determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure().getId().getIdValue());
            if (notNull(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchTimeOfUse())) {
                scalarDetailsNew.addElement("tou").setText(mc.getMeasuringComponentType()
                        .determinePrimaryMeasurementValueIdentifier().fetchTimeOfUse().getId().getIdValue());
            }
            if (notNull(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                    .fetchServiceQuantityIdentifier())) {
                scalarDetailsNew.addElement("sqi")
                        .setText(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                                .fetchServiceQuantityIdentifier().getId().getIdValue());
            }
            // Start date time, start read and start condition are written only for subtractive
            // measuring component types. Consumptive entries carry only end values.
            if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
                // The stored standard time is shifted to legal time in the measuring component's
                // own time zone.
                DateTime legalStartDateTime = shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(),
                        mc.fetchTimeZone(), currentIMD.retrieveStartDateTime());
                scalarDetailsNew.addElement("startDateTime").setText(legalStartDateTime.toString());
                if (notNull(currentIMD.retrieveStartRead())) {
                    scalarDetailsNew.addElement("startMeasurement")
                            .setText(String.valueOf(currentIMD.retrieveStartRead()));
                }
                if (notNull(currentIMD.retrieveStartDateTime())) {
                    Measurement startMeasurement = (Measurement) new Measurement_Id(mc.getId(),
                            currentIMD.retrieveStartDateTime()).getEntity();
                    if (notNull(startMeasurement) && notNull(startMeasurement.getMeasurementCondition())) {
                        scalarDetailsNew.addElement("startMeasurementCondition")
                                .setText(startMeasurement.getMeasurementCondition());
                    }
                }
            }

            DateTime legalEndDateTime = shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(),
                    mc.fetchTimeZone(), currentIMD.retrieveEndDateTime());
            scalarDetailsNew.addElement("endDateTime").setText(legalEndDateTime.toString());
            // The measurement's reading is preferred. The IMD end read is used only when that
            // reading is null.
            BigDecimal endReadingValue = currentMeasurement.getReadingValue();
            if (isNull(endReadingValue)) {
                endReadingValue = currentIMD.retrieveEndRead();
            }
            scalarDetailsNew.addElement("endMeasurement").setText(String.valueOf(endReadingValue));
            scalarDetailsNew.addElement("endMeasurementCondition").setText(endMsrmtCondition);
            scalarDetailsNew.addElement("quantity").setText(String.valueOf(quantity));
            scalarDetailsNew.addElement("appliedMultiplier").setText(appliedMultiplier);
            scalarDetailsNew.addElement("finalUom").setText(mctvi.fetchUnitOfMeasure().getId().getIdValue());
            if (notNull(mctvi.fetchTimeOfUse())) {
                scalarDetailsNew.addElement("finalTou").setText(mctvi.fetchTimeOfUse().getId().getIdValue());
            }
            if (notNull(mctvi.fetchServiceQuantityIdentifier())) {
                scalarDetailsNew.addElement("finalSqi").setText(mctvi.fetchServiceQuantityIdentifier().getId().getIdValue());

            }
            scalarDetailsNew.addElement("finalQuantity").setText(String.valueOf(finalQuantity));
            // Usage group and usage rule ids are written trimmed.
            scalarDetailsNew.addElement("usageGroup").setText(usageGroup.getId().getTrimmedValue());
            scalarDetailsNew.addElement("usageRule").setText(usageRule.getId().getUsageRule().trim());

            // Consumptive entries and regular entries go to separate lists. Both lists must be
            // initialised before this method runs.
            if (isConsumptiveMcDetails) {
                consumptiveMcScalarDetailsList.add(scalarDetailsNew);
            } else {
                mcScalarDetailsList.add(scalarDetailsNew);
            }

            // Counts only entries that were actually added, so the caller can detect that every
            // row was skipped.
            scalarDetailsCount++;
        }

        return scalarDetailsCount;
    }

    /*
     * To derive appliedMultiplier
     *
     */
    private String deriveAppliedMultiplier(MeasuringComponent measuringComponent,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        BigDecimal mcChannelMultiplier = measuringComponent.getMeasuringComponentMultiplier();

        // A zero multiplier is treated as 1 so it cannot wipe out the product. For example, an MC
        // multiplier of 0 with an install constant of 40 gives 40, and 2 with 40 gives 80.
        if (mcChannelMultiplier.doubleValue() == 0.0) {
            mcChannelMultiplier = BigDecimal.ONE;
        }

        BigDecimal installEventConstant = determineSubscriptionDvcCfgPeriodOutputData.getInstallEvent()
                .getInstallationConstant();
        if (installEventConstant.doubleValue() == 0.0) {
            installEventConstant = BigDecimal.ONE;
        }
        // The multiplication runs without a math context and is rounded only afterwards, through
        // the MSRMT_VAL scale.
        BigDecimal appliedMultiplier = mcChannelMultiplier.multiply(installEventConstant);
        appliedMultiplier = roundingHelper.scaleValue("MSRMT_VAL", appliedMultiplier);
        return String.valueOf(appliedMultiplier);
    }

}
