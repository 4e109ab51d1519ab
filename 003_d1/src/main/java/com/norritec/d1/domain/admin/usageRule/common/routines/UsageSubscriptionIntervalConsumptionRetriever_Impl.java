package com.norritec.d1.domain.admin.usageRule.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MeterExchangeOptionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.common.data.RetreiveDeviceConfigurationMeasuringComponentsInputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RetreiveDeviceConfigurationMeasuringComponents;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Collects interval consumption for a usage subscription, one device configuration period and
 * measuring component at a time. Depending on the group mode it returns one curve per SP and MC or
 * a single combined curve. Per-call state lives in fields, so an instance serves one call at a
 * time.
 */
public class UsageSubscriptionIntervalConsumptionRetriever_Impl extends
		GenericBusinessComponent implements
		UsageSubscriptionIntervalConsumptionRetriever {

	private final static String NO_READ_SYSTEM = "100000";
	private final static String DERIVED = "999999";
	private static final String UT_SQ_INTVL_CONDITION_LOOKUP_BO_NAME = "D2-UTSQIntvlConditionLookup";
	private BusinessObject conditionLookupBO = null;
	private static final int HUNDRED = 100;

	private UnitOfMeasureD1 uom = null;
	private UnitOfMeasureD1 targetUom = null;

	private TimeOfUseD1 tou = null;
	private ServiceQuantityIdentifierD1 sqi = null;
	private UsageSubscription usageSubscription = null;
	private TimeZone usageTimeZone = null;

	private RoundingHelper roundingHelper = null;
	private DateTime inputStartDateTime = null;
	private DateTime inputEndDateTime = null;
	private DateTime intervalStartDateTime = null;
	private DateTime intervalEndDateTimeFrom = null;
	private DateTime intervalEndDateTimeTo = null;
	private TimeInterval commonSPI = null;
	/**
	 * Reset to 1 per MC and advanced by every method that adds an entry, so the sequence runs
	 * unbroken through pre-padding, data and post-padding.
	 */
	private int intervalSeqNo = 1;
	private List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> sqsList = null;
	private CheckMissingIntervalsLookup checkMissingIntervals = null;

	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	private String fieldName = "MSRMT_VAL";
	private static final String US_TYPE = "usType";
	private static final String METER_EXCHANGE_OPTION = "meterExchangeOption";
	private static final String US_TYPE_BO_LITE = "D1-UsageSubscriptionTypeLite";
	private String usageId = null;
	private IntervalPeriodHelper helper = null;

	private UsageRulesHelper usageRulesHelper = null;

	private TimeZone installationTimeZone;

	private String formattedIntervalStartDateTime;

	private String formattedIntervalEndDateTimeTo;

	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;

	private IntervalUsageConsumptionModeLookup multipleMCsFoundGroupMode;
	private ConditionCodeOptionLookup conditionCodeOption;
	private boolean isMeterExchange = false;
	private static final long ONE_HOUR = 3600L;

	/**
	 * For each device configuration period with matching MCs, this fetches the MC's intervals and
	 * checks continuity, then pads from the input start to the period start. It applies the SP/MC
	 * usage sign and share, adds or converts the data, pads to the input end, and stores or
	 * combines the curve. Gaps inside the interval end window cut the curve; gaps elsewhere raise
	 * an error.
	 */
	public List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> calculateConsumption(
			UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsRetrieverInputData) {

		DateTime currentDCStartDateTime = null;
		DateTime currentDCStandardStartDateTime = null;
		DateTime currentDCEndDateTime = null;
		DateTime currentDCStandardEndDateTime = null;
		DateTime roundedInputStartDttm = null;
		DateTime roundedInputEndDttm = null;
		DateTime roundedDCStartDttm = null;
		DateTime roundedDCEndDttm = null;
		DateTime roundedDCStandardStartDateTime = null;
		DateTime roundedDCStandardEndDateTime = null;

		ServicePointD1 servicePoint = null;
		UsageD1Lookup spHowToUse = null;
		UsageSubscriptionIntervalConsumptionRetrieverOutputData currentSQ = null;
		MeterExchangeOptionLookup meterExchangeOption = null;
		Bool isLastUsagePeriod = Bool.FALSE;
		DateTime lastMeasurementDttm = null;
		DateTime currentLastMsrmtDttm = null;
		boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = true;
		boolean isCombineCurveFromStart = false;
		boolean skipPostPad = false;
		DateTime intervalConsumptionRetrieverStartDateTime = null;
		DateTime intervalConsumptionRetrieverEndDateTime = null;
		loadInputParameterValues(usIntervalConsRetrieverInputData);

		if (multipleMCsFoundGroupMode.isIndividualMCsWithAxisConversion()) {
			UsageSubscriptionType usType = usageSubscription
					.getUsageSubscriptionType();
			BusinessObjectInstance usTypeBOInstance = BusinessObjectInstance
					.create(US_TYPE_BO_LITE);
			usTypeBOInstance.set(US_TYPE, usType.getId().getIdValue());
			usTypeBOInstance = BusinessObjectDispatcher.read(usTypeBOInstance);
			meterExchangeOption = (MeterExchangeOptionLookup) usTypeBOInstance
					.getLookup(METER_EXCHANGE_OPTION);
			// Deferred calculation takes effect only together with a usage ID, and only in the
			// individual-with-axis-conversion mode.
			if (notNull(meterExchangeOption)
					&& meterExchangeOption.isDeferCalculation()
					&& !isBlankOrNull(usageId))
				skipPostPad = true;
		}
		DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory
				.newInstance();
		// set usage start date and time
		detSubscriptionDvcCfgPeriodInputData
				.setUsageStartDateTime(inputStartDateTime);
		// set usage end date and time
		detSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(inputEndDateTime);
		detSubscriptionDvcCfgPeriodInputData
				.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
		detSubscriptionDvcCfgPeriodInputData
				.setBillCondition(usIntervalConsRetrieverInputData
						.getBillCondition());
        if (!isBlankOrNull(usageId)){
            detSubscriptionDvcCfgPeriodInputData
            .setUsageId(usageId);
        }
		detSubscriptionDvcCfgPeriodInputData
				.setUsageGroupCode(usIntervalConsRetrieverInputData
						.getUsageGroupCode());
		detSubscriptionDvcCfgPeriodInputData
				.setUsageRuleCode(usIntervalConsRetrieverInputData
						.getUsageRuleCode());
		detSubscriptionDvcCfgPeriodInputData
				.setFilterSPDeviceConfigAlgorithm(usIntervalConsRetrieverInputData
						.getFilterSPDeviceConfigAlgorithm());
		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = usageSubscription
				.retrieveDeviceConfigurationPeriod(detSubscriptionDvcCfgPeriodInputData);

		for (DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData : detSubscriptionDvcCfgPeriodList) {

			currentDCStartDateTime = detSubscriptionDvcCfgPeriodOutPutData
					.getStartDateTime();
			currentDCEndDateTime = detSubscriptionDvcCfgPeriodOutPutData
					.getEndDateTime();
			spHowToUse = detSubscriptionDvcCfgPeriodOutPutData
					.getUsspUsageFlag();
			servicePoint = detSubscriptionDvcCfgPeriodOutPutData
					.getServicePoint();
			isLastUsagePeriod = detSubscriptionDvcCfgPeriodOutPutData
					.getIsUsageEndPeriod();

			RetreiveDeviceConfigurationMeasuringComponentsInputData retreiveDeviceConfigurationMeasuringComponentsInputData = RetreiveDeviceConfigurationMeasuringComponentsInputData.Factory
					.newInstance();

			// set device configuration
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setDeviceConfiguration(detSubscriptionDvcCfgPeriodOutPutData
							.getDeviceConfiguration());
			// set scalarIntervalFlag
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIntervalScalarFlag(IntervalScalarLookup.constants.INTERVAL);
			// set service quantity identifier
			retreiveDeviceConfigurationMeasuringComponentsInputData.setSqi(sqi);
			// set time of use
			retreiveDeviceConfigurationMeasuringComponentsInputData.setTou(tou);
			// set unit of measure
			retreiveDeviceConfigurationMeasuringComponentsInputData.setUom(uom);
			// check MCs are not included
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIncludeCheckMcs(false);
			RetreiveDeviceConfigurationMeasuringComponents retreiveDeviceConfigurationMeasuringComponents = RetreiveDeviceConfigurationMeasuringComponents.Factory
					.newInstance();
			// retrieve the measuring component
			List<MeasuringComponent_Id> mcIdList = retreiveDeviceConfigurationMeasuringComponents
					.retrieveMeasuringComponents(retreiveDeviceConfigurationMeasuringComponentsInputData);

			// If no valid MC, skip this time period
			if (isNull(mcIdList) || mcIdList.size() == 0) {
				// A period with no matching MC adds nothing, not even padding.
				continue;
			}
			// Shift the start and end date times for Standard times
			currentDCStandardStartDateTime = shiftLegalDateTimeToStandard
					.shiftToStandard(installationTimeZone,
							installationTimeZone, currentDCStartDateTime,
							Bool.TRUE);
			currentDCStandardEndDateTime = shiftLegalDateTimeToStandard
					.shiftToStandard(installationTimeZone,
							installationTimeZone, currentDCEndDateTime, Bool.TRUE);

			// Every period that is not the usage end period counts as a meter exchange. The flag
			// is a field because getMissingIntervalForCurveContinuous reads it.
			isMeterExchange = false;
			if (notNull(isLastUsagePeriod) && isLastUsagePeriod.isFalse())
				isMeterExchange = true;
			for (MeasuringComponent_Id mcId : mcIdList) {
				List<IntervalMeasurementData> localIntervals = new ArrayList<IntervalMeasurementData>();

				MeasuringComponent measuringComponent = (MeasuringComponent) mcId
						.getEntity();
				TimeInterval mcTypeSpi = measuringComponent
						.getMeasuringComponentType().getSecondsPerInterval();
				MeasuringComponentTypeValueIdentifier mvi = measuringComponent
						.getMeasuringComponentType().determineValueIdentifier(
								uom, tou, sqi);

				// Skip if no MVI at MC Type
				if (isNull(mvi)) {
					// An MC whose type has no value identifier for the UOM, TOU and SQI adds
					// nothing.
					continue;
				}

				BigInteger usagePercent = detSubscriptionDvcCfgPeriodOutPutData
						.getUsspUsePercent();
				MeasuringComponentUsageLookup mcHowToUse = measuringComponent
						.getHowToUse();
				intervalSeqNo = 1;
				Bool isSpAndMcTypeUseFlagsAreSame = Bool.FALSE;
				// The flags count as the same for an ADD SP with an ADDITIVE or PEAK MC, and for a
				// SUBTRACT SP with a SUBTRACTIVE MC. adjustConsumptionList negates non-peak MCs
				// whose flags don't match.
				if (notNull(spHowToUse) && notNull(mcHowToUse)) {
					if (spHowToUse.equals(UsageD1Lookup.constants.ADD)
							&& (mcHowToUse
									.equals(MeasuringComponentUsageLookup.constants.ADDITIVE) || mcHowToUse
									.equals(MeasuringComponentUsageLookup.constants.PEAK))) {
						isSpAndMcTypeUseFlagsAreSame = Bool.TRUE;
					}
					if (spHowToUse.equals(UsageD1Lookup.constants.SUBTRACT)
							&& mcHowToUse
									.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE)) {
						isSpAndMcTypeUseFlagsAreSame = Bool.TRUE;
					}
				}
				// Round down the date times to align with the MC interval
				// boundary

				roundedDCStartDttm = helper.roundDateTime(currentDCStartDateTime,
						mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedDCEndDttm = helper.roundDateTime(currentDCEndDateTime,
						mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedDCStandardStartDateTime = helper.roundDateTime(
						currentDCStandardStartDateTime, mcTypeSpi,
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedDCStandardEndDateTime = helper.roundDateTime(
						currentDCStandardEndDateTime, mcTypeSpi,
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedInputStartDttm = helper.roundDateTime(inputStartDateTime,
						mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedInputEndDttm = helper.roundDateTime(inputEndDateTime, mcTypeSpi,
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				DateTime roundedEndDateTime = null;
				// SPIs longer than an hour stay in legal time; shorter ones use the standard-time
				// boundaries. This matches padGaps and
				// addConvertedConsumptionDataToLocalIntervalList, which skip the standard/legal
				// shift for the same SPIs. A daily SPI of 86400 seconds takes this branch; exactly
				// 3600 takes the other.
				if (isCommonSpiGreateThanOneHourTimeInterval(mcTypeSpi)) {
					intervalConsumptionRetrieverStartDateTime = roundedDCStartDttm;
					intervalConsumptionRetrieverEndDateTime = roundedDCEndDttm;
					// Outside the last usage period the retrieval end is rounded up, so the
					// interval in which the period ends is fetched too. With a 15-minute SPI, an
					// end at 10:07 is fetched up to 10:15 instead of 10:00. The continuity check
					// accepts one extra interval for this.
					if(isMeterExchange)
						roundedEndDateTime = helper.roundDateTime(currentDCEndDateTime,
								mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_UP);
					else
						 roundedEndDateTime = roundedDCEndDttm;
				} else {
					intervalConsumptionRetrieverStartDateTime = roundedDCStandardStartDateTime;
					intervalConsumptionRetrieverEndDateTime = roundedDCStandardEndDateTime;
					if(isMeterExchange)
						{
						roundedEndDateTime = helper.roundDateTime(currentDCStandardEndDateTime,
                                mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_UP);
						// use the rounded up end date time as the DC end date time too
						roundedDCEndDttm=roundedEndDateTime;
						}
					else
						roundedEndDateTime = roundedDCStandardEndDateTime;
				}
				// Getting the entire Consumption for current subscription and
				// current service point and current measuring component
				IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = retrieveIntervalConsumptionOutputData(
						measuringComponent, intervalConsumptionRetrieverStartDateTime,
						roundedEndDateTime, mvi,
						usIntervalConsRetrieverInputData
								.getMultipleMCsFoundGroupMode().isCombinedMCs());
				List<IntervalConsumptionData> intervalConsumptionList = intervalConsumptionRetrieverOutputData
						.getIntervalConsumptionList();

				if (isNull(intervalConsumptionList))
					intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
				else {
					// Intervals are stamped at their end; padGaps and the gap check both start one
					// SPI after the start. An entry stamped exactly at the period start belongs to
					// the interval before it and is dropped.
					DateTime intervalConsumptionListFirstMeasurementLocalDttm = intervalConsumptionList
							.get(0).getLocalDateTime();
					if ((notNull(intervalConsumptionListFirstMeasurementLocalDttm))
							&& (roundedDCStartDttm
									.compareTo(intervalConsumptionListFirstMeasurementLocalDttm) == 0)) {
						intervalConsumptionList.remove(0);
					}
				}
				TimeInterval outputSecondsperInterval = intervalConsumptionRetrieverOutputData
						.getSecondsPerInterval();
				UomTouSqiData outputUomTouSqiData = intervalConsumptionRetrieverOutputData
						.getUomTouSqi();

				/*
				 * Find the latest measurement time
				 */
				if (notNull(isLastUsagePeriod) && isLastUsagePeriod.isTrue()
						&& intervalConsumptionList.size() > 0) {
					currentLastMsrmtDttm = findLastMeasurementDateTime(intervalConsumptionList);
					if (notNull(currentLastMsrmtDttm)
							&& (isNull(lastMeasurementDttm) || currentLastMsrmtDttm
									.isBefore(lastMeasurementDttm))) {
						lastMeasurementDttm = currentLastMsrmtDttm;
					}
				}

				/*
				 * If there is no Common SPI or its value is zero used the
				 * Seconds per interval of the current Measuring Component as
				 * common SPI.
				 */
				if (isNull(usIntervalConsRetrieverInputData.getCommonSPI())
						|| usIntervalConsRetrieverInputData.getCommonSPI()
								.getTotalMilliseconds() == 0)
					commonSPI = outputSecondsperInterval;

				/*
				 * Adjust the seconds per interval and input start, input end,
				 * start and end date with common Seconds Per Interval if
				 * present.
				 */
				if (notNull(commonSPI) && commonSPI.compareTo(mcTypeSpi) > 0) {
					roundedInputStartDttm = helper.roundDateTime(inputStartDateTime,
							commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
					roundedInputEndDttm = helper.roundDateTime(inputEndDateTime,
							commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
					roundedDCStartDttm = helper.roundDateTime(currentDCStartDateTime,
							commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
					roundedDCEndDttm = helper.roundDateTime(currentDCEndDateTime,
							commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
				}
				if (multipleMCsFoundGroupMode.isIndividualMCs()) {
					DateTime missingIntervalDttm = getMissingIntervalForCurveContinuous(
							intervalConsumptionRetrieverStartDateTime,
							intervalConsumptionRetrieverEndDateTime, mcTypeSpi,
							measuringComponent, intervalConsumptionList);
					if (notNull(missingIntervalDttm)) {

						// missingIntervalDttm is the end of the first absent interval, so one SPI
						// earlier is the end of the last interval present. If that time falls
						// inside the interval end window, the curve is cut there and padded.
						// Outside the window the gap is reported as an error.
						DateTime tmpMissingIntervalDttm = missingIntervalDttm
								.subtract(mcTypeSpi);
						if ((tmpMissingIntervalDttm
								.isSameOrAfter(intervalEndDateTimeFrom))
								&& (tmpMissingIntervalDttm
										.isSameOrBefore(intervalEndDateTimeTo))) {
							// set current input end date, interval end date
							// time
							// and last meter reading end date and time for pad
							// gaps
							roundedDCEndDttm = tmpMissingIntervalDttm;
							roundedInputEndDttm = tmpMissingIntervalDttm;

							/*
							 * LastMeasurementDttm will be only determined by
							 * stopping at the first missing record based on
							 * Meter Reading Allowed Staleness parameter range
							 * on last subscription end Date/Time. For transfer
							 * roll back we will only check the DC End Date/Time
							 * that is in context
							 */
							if (notNull(isLastUsagePeriod)
									&& isLastUsagePeriod.isTrue()
									&& (isNull(lastMeasurementDttm) || tmpMissingIntervalDttm
											.isBefore(lastMeasurementDttm))) {
								lastMeasurementDttm = tmpMissingIntervalDttm;
							}

						} else {
							/*
							 * Curve should be continuous based on parameter
							 * Meter Reading Allowed Staleness . MessageRepository
							 * will be added.
							 */
							String formattedMissingIntervalDttm = usageRulesHelper
									.retrieveFormattedLegalDateTime(
											missingIntervalDttm,
											installationTimeZone, true,
											usageTimeZone, usageSubscriptionMoCode,
											usageSubscriptionId);
							addError(MessageRepository
									.curveNotContinuousForMeasuringComponent(
											measuringComponent.getId(),
											formattedIntervalStartDateTime,
											formattedIntervalEndDateTimeTo,
											formattedMissingIntervalDttm));
						}
					}
					// Pad Gaps from start range to current SP min start date
					padGaps(localIntervals, roundedInputStartDttm,
							roundedDCStartDttm, outputSecondsperInterval);
					// Changing the consumption based on HowToUse flag at SP
					// Record.
					adjustConsumptionList(intervalConsumptionList, spHowToUse,
							mcHowToUse, usagePercent, isSpAndMcTypeUseFlagsAreSame);
					// Adding consumption to a local consumption list
					addConsumptionListToLocalIntevalList(localIntervals,
							intervalConsumptionList, roundedDCEndDttm);
					// pad Gaps from current SP max end date to end date range
					padGaps(localIntervals, roundedDCEndDttm, roundedInputEndDttm,
							outputSecondsperInterval);
					// Merge into an existing SQ with the same SP and MC, if
					// there is one
					boolean isExistingSQListData = updateQuantityBasedOnSPAndMC(
							servicePoint, measuringComponent, localIntervals);
					if (isExistingSQListData) {
						continue;
					}
					currentSQ = UsageSubscriptionIntervalConsumptionRetrieverOutputData.Factory
							.newInstance();
					currentSQ.setSpId(servicePoint);
					currentSQ.setMeasuringComponent(measuringComponent);
					currentSQ.setSecondsPerInterval(outputSecondsperInterval);
					currentSQ.setMeasurementListData(localIntervals);

					sqsList.add(currentSQ);
				} else if (multipleMCsFoundGroupMode.isCombinedMCs()) {
					// getting missing interval date and time with input parameter Check
					// Missing Intervals = Yes

					DateTime missingIntervalDttm = null;
					// Unless Check Missing Intervals is Yes, the retriever is asked to pad missing
					// intervals and no continuity check runs here, so missingIntervalDttm stays
					// null.
					if (notNull(checkMissingIntervals)
							&& checkMissingIntervals.isYes()) {

						missingIntervalDttm = getMissingIntervalForCurveContinuous(
								intervalConsumptionRetrieverStartDateTime,
								intervalConsumptionRetrieverEndDateTime, mcTypeSpi,
								measuringComponent, intervalConsumptionList);
						if (notNull(missingIntervalDttm)) {
							DateTime tmpMissingIntervalDttm = missingIntervalDttm
									.subtract(mcTypeSpi);

							if ((tmpMissingIntervalDttm
									.isSameOrAfter(intervalEndDateTimeFrom))
									&& (tmpMissingIntervalDttm
											.isSameOrBefore(intervalEndDateTimeTo))) {
								// Trimming the interval consumption list 
								// between tmpMissingIntervalDttm and the interval start date/time
								removeIntervals(intervalConsumptionList,
										tmpMissingIntervalDttm, mcTypeSpi);
								// After the curve is cut at a gap, its end no longer matches the
								// other MCs. Combining is therefore aligned from the start, for
								// this MC and all following ones.
								isCombineCurveFromStart = true;
								// set current input end date, interval end date
								// time
								// and last meter reading end date and time for
								// pad gaps
								roundedDCEndDttm = tmpMissingIntervalDttm;
								roundedInputEndDttm = tmpMissingIntervalDttm;

								/*
								 * LastMeasurementDttm will be only determined by stopping at
								 * the first missing record based on as of staleness range on
								 * last SQ end date. For transfer roll back we will only check
								 * the DC End Date/Time that is in context
								 */

								if (notNull(isLastUsagePeriod)
										&& isLastUsagePeriod.isTrue()
										&& (isNull(lastMeasurementDttm) || tmpMissingIntervalDttm
												.isBefore(lastMeasurementDttm))) {
									lastMeasurementDttm = tmpMissingIntervalDttm;
								}

							} else {

								/*
								 * Curve should be continuous based on parameter Meter
								 * Reading Allowed Staleness . error message will be added.
								 */

								String formattedMissingIntervalDttm = usageRulesHelper
										.retrieveFormattedLegalDateTime(
												missingIntervalDttm,
												installationTimeZone, true,
												usageTimeZone,
												usageSubscriptionMoCode,
												usageSubscriptionId);
								addError(MessageRepository
										.curveNotContinuousForMeasuringComponent(
												measuringComponent.getId(),
												formattedIntervalStartDateTime,
												formattedIntervalEndDateTimeTo,
												formattedMissingIntervalDttm));
							}
						}
					}
					// When a target UOM is given it is the conversion target. Otherwise the
					// retrieved UOM is kept, so the conversion changes only the SPI.
					UnitOfMeasureD1 localUOM = targetUom;
					if (isNull(localUOM))
						localUOM = outputUomTouSqiData.getUOM();
					/*
					 * Determine if the interval data of the MC are multiple of the
					 * common SPI.
					 */
					actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
							mcTypeSpi, commonSPI, missingIntervalDttm,
							intervalConsumptionList);
					// Pad Gaps from start range to current SP min start date
					padGaps(localIntervals, roundedInputStartDttm,
							roundedDCStartDttm, commonSPI);
					// Changing the consumption based on HowToUse flag at SP
					// Record.
					adjustConsumptionList(intervalConsumptionList, spHowToUse,
							mcHowToUse, usagePercent, isSpAndMcTypeUseFlagsAreSame);
					/*
					 * If Common SPI is not null and its value does not match the
					 * SPI of the current MC or the target UOM does not match the
					 * Unit of Measure we have to do axis conversion.
					 */
					if ((((notNull(commonSPI)
							&& commonSPI.compareTo(outputSecondsperInterval) != 0) || (notNull(targetUom) && !targetUom
							.getId().getIdValue()
							.equals(uom.getId()
									.getIdValue())))))
					{

						// An empty list adds nothing for the device configuration range itself.
						if ((notNull(intervalConsumptionList))
								&& (intervalConsumptionList.size() > 0)) {
							// fill gaps or merge fall back intervals when the
							// common SPI is greater than one hour
							if (isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
								usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(
										intervalConsumptionList,
										outputUomTouSqiData.getUOM(), 
										outputSecondsperInterval);
							}
							/*
							 * converting the intervalConsumption list to consumptionAmount
							 * and ConditionData list
							 */
							List<ConsumptionAmountAndConditionData> convertedConsumptionList = 
									convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
									intervalConsumptionList);
							MeasurementConditionProcessingMethodLookup msrmtConProcessMethodLookUp = null;
							// Only LOWEST_QUALITY is passed on. For other options the processing
							// method stays unset in the conversion input.
							if (conditionCodeOption.isLowestQuality()) {
								msrmtConProcessMethodLookUp = MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY;
							}
							/* Doing Axis Conversion */
							AxisConversionOutputData axisConversionOutputData = doAxisConversion(
									outputSecondsperInterval, commonSPI,
									outputUomTouSqiData.getUOM(), localUOM,
									intervalConsumptionRetrieverOutputData
											.getStartDateTime(),
									convertedConsumptionList,
									msrmtConProcessMethodLookUp,
									AxisConversionExcessLookup.constants.RETURN_EXCESS);

							/* Adding converted consumption in local interval list */
							addConvertedConsumptionDataToLocalIntervalList(
									localIntervals, 
									axisConversionOutputData.getConsumptionList(),
									roundedDCStartDttm, roundedDCEndDttm,commonSPI);

						}
					}
					// we are not using Axis conversion so direct add
					else
						addConsumptionListToLocalIntevalList(localIntervals,
								intervalConsumptionList, roundedDCEndDttm);

					padGaps(localIntervals, roundedDCEndDttm, roundedInputEndDttm,
							commonSPI);
					currentSQ = UsageSubscriptionIntervalConsumptionRetrieverOutputData.Factory
							.newInstance();
					currentSQ.setSecondsPerInterval(commonSPI);
					currentSQ.setMeasurementListData(localIntervals);
					currentSQ.setIntervalsAreMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
					// Aligning from the end pairs the last intervals of each MC. When this MC's
					// intervals don't fill whole common intervals and rounding moved its end off
					// the device configuration end, the last entries no longer line up, so the
					// curves are paired from the start instead. Once set, the flag stays true for
					// the rest of the call.
					if (!isCombineCurveFromStart
							&& actualConsumptionIntervalsAreMultipleOfCommonSPI == false
							&& currentDCEndDateTime
									.compareTo(roundedDCEndDttm) != 0) {
						isCombineCurveFromStart = true;
					}
					// combine the curves of the MCs
					combineCurves(isCombineCurveFromStart,
							usIntervalConsRetrieverInputData.getCommonSPI(),
							currentSQ);
				}
				// Individual MCs With Axis Conversion, each Measuring Component
				// is converted and saved individually
				else if (multipleMCsFoundGroupMode
						.isIndividualMCsWithAxisConversion()) {
					// getting missing interval date and time
					DateTime missingIntervalDttm = getMissingIntervalForCurveContinuous(
							intervalConsumptionRetrieverStartDateTime,
							intervalConsumptionRetrieverEndDateTime, mcTypeSpi,
							measuringComponent, intervalConsumptionList);
					if (notNull(missingIntervalDttm)) {
						DateTime tmpMissingIntervalDttm = missingIntervalDttm
								.subtract(mcTypeSpi);

						if ((tmpMissingIntervalDttm
								.isSameOrAfter(intervalEndDateTimeFrom))
								&& (tmpMissingIntervalDttm
										.isSameOrBefore(intervalEndDateTimeTo))) {
							// set current input end date, interval end date time and
							// last meter reading end date and time for pad gaps
							roundedDCEndDttm = tmpMissingIntervalDttm;
							roundedInputEndDttm = tmpMissingIntervalDttm;
							/*
							 * LastMeasurementDttm will be only determined by stopping at
							 * the first missing record based on as of staleness range on
							 * last SQ end date. For transfer roll back we will only check
							 * the DC End Date/Time that is in context
							 */
							if (notNull(isLastUsagePeriod)
									&& isLastUsagePeriod.isTrue()
									&& (isNull(lastMeasurementDttm) || tmpMissingIntervalDttm
											.isBefore(lastMeasurementDttm))) {
								lastMeasurementDttm = tmpMissingIntervalDttm;
							}
						} else {
							/*
							 * Curve should be continuous based on parameter Meter Reading
							 * Allowed Staleness . error message will be added.
							 */
							String formattedMissingIntervalDttm = usageRulesHelper
									.retrieveFormattedLegalDateTime(
											missingIntervalDttm,
											installationTimeZone, true,
											usageTimeZone, usageSubscriptionMoCode,
											usageSubscriptionId);
							addError(MessageRepository
									.curveNotContinuousForMeasuringComponent(
											measuringComponent.getId(),
											formattedIntervalStartDateTime,
											formattedIntervalEndDateTimeTo,
											formattedMissingIntervalDttm));
						}
					}
					/*
					 * Determine if the interval data of the MC are multiple of the
					 * common SPI.
					 */
					actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
							mcTypeSpi, commonSPI, missingIntervalDttm,
							intervalConsumptionList);
					// Pad Gaps from start range to current SP min start date
					padGaps(localIntervals, roundedInputStartDttm,
							roundedDCStartDttm, commonSPI);
					// Changing the consumption based on HowToUse flag at SP Record.
					adjustConsumptionList(intervalConsumptionList, spHowToUse,
							mcHowToUse, usagePercent, isSpAndMcTypeUseFlagsAreSame);
					/*
					 * If SPI in action is not equal to commonSPI or the system unit of
					 * measure of the MC type
					 * 
					 * is not equal to the unit of measure in the action then convert
					 * the consumption axes to the unit of measure in the action.
					 */
					if ((((notNull(commonSPI)
							&& commonSPI.compareTo(outputSecondsperInterval) != 0) || (notNull(targetUom) && !targetUom
							.getId().getIdValue()
							.equals(uom.getId()
									.getIdValue())))))
					{
						/*
						 * converting the intervalConsumption list to consumptionAmount
						 * and ConditionData list
						 */
						List<ConsumptionAmountAndConditionData> convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(intervalConsumptionList);

						/* Doing Axis Conversion */
						AxisConversionOutputData axisConversionOutputData = doAxisConversion(
								outputSecondsperInterval, commonSPI,
								outputUomTouSqiData.getUOM(), targetUom,
								intervalConsumptionRetrieverOutputData
										.getStartDateTime(),
								convertedConsumptionList,
								usIntervalConsRetrieverInputData
										.getMeasurementConditionProcessingMethodLookup(),
								usIntervalConsRetrieverInputData
										.getAxisConversionExcessLookup());

						/* Adding converted consumption in local interval list */
						addConvertedConsumptionDataToLocalIntervalList(
								localIntervals,
								axisConversionOutputData.getConsumptionList(),
								roundedDCStartDttm, roundedDCEndDttm,commonSPI);
					}
					// we are not using Axis conversion so direct add
					else
						addConsumptionListToLocalIntevalList(localIntervals,
								intervalConsumptionList, roundedDCEndDttm);

					// When the subscription type defers calculation and a usage ID is given, the
					// curve ends at the device configuration end instead of being padded to the
					// input end.
					if (!skipPostPad)
						padGaps(localIntervals, roundedDCEndDttm, roundedInputEndDttm,
								commonSPI);
					// Merge into an existing SQ with the same SP and MC, if
					// there is one
					boolean isExistingSQListData = updateQuantityBasedOnSPAndMC(
							servicePoint, measuringComponent, localIntervals);
					if (isExistingSQListData) {
						continue;
					} else {
						currentSQ = UsageSubscriptionIntervalConsumptionRetrieverOutputData.Factory
								.newInstance();
						currentSQ.setSpId(servicePoint);
						currentSQ.setMeasuringComponent(measuringComponent);
						currentSQ.setSecondsPerInterval(commonSPI);
						currentSQ.setMeasurementListData(localIntervals);
						currentSQ.setIntervalsAreMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
						sqsList.add(currentSQ);
					}
				}
			}

		}
		// Entries after lastMeasurementDttm are removed from every output curve, in every group
		// mode. A null value cuts nothing.
		if (notNull(lastMeasurementDttm) && sqsList.size() > 0) {
			for (UsageSubscriptionIntervalConsumptionRetrieverOutputData usIntervalConsRetOutputData : sqsList) {
				List<IntervalMeasurementData> sqsListLocalIntervals = usIntervalConsRetOutputData
						.getMeasurementListData();
				Iterator<IntervalMeasurementData> sqsListLocalIntervalsIterator = sqsListLocalIntervals
						.iterator();
				while (sqsListLocalIntervalsIterator.hasNext()) {
					IntervalMeasurementData intervalMeasurementData = sqsListLocalIntervalsIterator
							.next();
					if (intervalMeasurementData.getMeasurementDateTime().isAfter(
							lastMeasurementDttm))
						sqsListLocalIntervalsIterator.remove();
				}
				usIntervalConsRetOutputData
						.setMeasurementListData(sqsListLocalIntervals);

			}
		}
		return sqsList;
	}

	/**
	 * This method will be used to combine two MC.
	 * 
	 */
	private void combineCurves(
			boolean isCombineCurveFromStart,
			TimeInterval commonSPI,
			UsageSubscriptionIntervalConsumptionRetrieverOutputData currentSQ) {

		if (sqsList.isEmpty()) {
			// add first MC (service quantity data)
			sqsList.add(currentSQ);
		} else {

			UsageSubscriptionIntervalConsumptionRetrieverOutputData baseSQ = sqsList
					.get(0);
			UsageSubscriptionIntervalConsumptionRetrieverOutputData mergedSQ = currentSQ;
			// The shorter curve becomes the base and the loop runs over it, so the index into the
			// merged curve never passes its end. Merged entries beyond the base length are
			// dropped: 96 base entries against 100 merged entries give a combined curve of 96.
			if (currentSQ.getMeasurementListData().size() < baseSQ
					.getMeasurementListData().size()) {
				baseSQ = currentSQ;
				mergedSQ = sqsList.get(0);
			}

			// set base MC  common SPI
			TimeInterval baseSQSpi = baseSQ.getSecondsPerInterval();
			List<IntervalMeasurementData> baseSQIntervalMeasurements = baseSQ
					.getMeasurementListData();
			boolean intervalsAreMultipleOfCommonSPIFlag = baseSQ
					.isIntervalsAreMultipleOfCommonSPI();
			// if combine curve start from last date of MC
			if (isCombineCurveFromStart == false)
				Collections.reverse(baseSQIntervalMeasurements);

			// get merged MC common SPI
			TimeInterval mergedSQSpi = mergedSQ.getSecondsPerInterval();
			BigDecimal aggregatedQuantity = null;
			List<IntervalMeasurementData> mergeSQIntervalMeasurements = mergedSQ
					.getMeasurementListData();

			String finalCondition = null;
			// Since merged is at least as long as base, this return is reached only when both
			// curves are empty, and sqsList is then left as it is.
			if (isNull(mergeSQIntervalMeasurements)
					|| mergeSQIntervalMeasurements.size() == 0) {
				return;
			}
			// Common SPI is null and both service quantities have different interval
			if (isNull(commonSPI) && (baseSQSpi.compareTo(mergedSQSpi) != 0)) {
				// Multiple MCs linked to US Common SPI is required
				String uomId = notNull(uom) ? uom.getId().getIdValue().trim() : "";
				String touId = notNull(tou) ? tou.getId().getIdValue().trim() : "";
				String sqiId = notNull(sqi) ? sqi.getId().getIdValue().trim() : "";
				// The check reads the SPI passed in, not the commonSPI field. It fires only when
				// no common SPI was given and the two curves have different SPIs.
				addError(MessageRepository.mutipleMCsLinkedToUSCommonSPIIsRequired(
						uomId, touId, sqiId));
			}
			// add the multiple curves
			int mergeSQIntervalMeasurementsIndex = 0;
			aggregatedQuantity = BigDecimal.ZERO;

			// if combine curve start from last date of MC
			if (isCombineCurveFromStart == false)
				Collections.reverse(mergeSQIntervalMeasurements);

			for (IntervalMeasurementData intervalMeasurementData : baseSQIntervalMeasurements) {
				// if MC is measure peak the take maximum of the MCs otherwise add

				if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() == false)
					aggregatedQuantity = intervalMeasurementData.getQuantity().add(
							mergeSQIntervalMeasurements
									.get(mergeSQIntervalMeasurementsIndex)
									.getQuantity());

				else {
					// Peak quantities combine by taking the larger value and all others by adding.
					// For example, 3 and 5 give 5 for a peak UOM and 8 otherwise.
					aggregatedQuantity = intervalMeasurementData.getQuantity().max(
							mergeSQIntervalMeasurements.get(
									mergeSQIntervalMeasurementsIndex).getQuantity());
				}
				// Each combined value is rescaled to the precision configured for the MSRMT_VAL
				// field.
				aggregatedQuantity = this.roundingHelper.scaleValue(fieldName,
						aggregatedQuantity);
				finalCondition = determineFinalCondition(
						intervalMeasurementData.getFinalCondition(),
						mergeSQIntervalMeasurements
								.get(mergeSQIntervalMeasurementsIndex)
								.getFinalCondition());
				intervalMeasurementData.setQuantity(aggregatedQuantity);
				intervalMeasurementData.setFinalCondition(new ExtendedLookupValue_Id(
						conditionLookupBO, finalCondition));
				mergeSQIntervalMeasurementsIndex++;
			}

			// The combined flag is false as soon as one of the MCs has it
			// false.
			if (intervalsAreMultipleOfCommonSPIFlag
					&& mergedSQ.isIntervalsAreMultipleOfCommonSPI() == false) {
				// The combined flag becomes false as soon as either curve has it false.
				intervalsAreMultipleOfCommonSPIFlag = mergedSQ
						.isIntervalsAreMultipleOfCommonSPI();
			}

			if (isCombineCurveFromStart == false)
				Collections.reverse(baseSQIntervalMeasurements);

			// set the values in current MC
			baseSQ.setMeasurementListData(baseSQIntervalMeasurements);
			baseSQ.setIntervalsAreMultipleOfCommonSPI(intervalsAreMultipleOfCommonSPIFlag);
			// replace the old service quantities with the combined one
			sqsList.removeAll(sqsList);
			sqsList.add(baseSQ);
		}
	}

	/**
	 * Find the latest date and time in the consumption list.
	 */

	private DateTime findLastMeasurementDateTime(
			List<IntervalConsumptionData> intervalConsumptionList) {

		// Walks back from the newest entry to the first one whose condition NO_READ_SYSTEM does
		// not end with. Null entries and entries without a condition are passed over.
		DateTime lastMeasurementDateTime = null;
		for (int index = intervalConsumptionList.size() - 1; index >= 0; index--) {
			IntervalConsumptionData intervalConsumptionData = intervalConsumptionList
					.get(index);
			if (notNull(intervalConsumptionData)
					&& notNull(intervalConsumptionData.getCondition())
					&& !NO_READ_SYSTEM.endsWith(intervalConsumptionData
							.getCondition())) {

				lastMeasurementDateTime = intervalConsumptionData
						.getLocalDateTime();
				break;
			}
		}

		// ensure that DateTime that used for pruning is
		// DateTime within EndDate Time Range.
		if (isNull(lastMeasurementDateTime)
				|| lastMeasurementDateTime.isBefore(intervalEndDateTimeFrom)
				|| (lastMeasurementDateTime.isAfter(intervalEndDateTimeTo))) {
			return null;
		}

		return lastMeasurementDateTime;

	}

	/**
	 * Pads a list of data with zero quantity for all missing dates. The
	 * durations of the intervals are defined by the given SPI. Start indicates
	 * a date to begin the padding after and end indicates a date to pad up till
	 * 
	 * @param localIntervals
	 * @param startDttm
	 * @param endDttm
	 * @param spi
	 */
	private void padGaps(List<IntervalMeasurementData> localIntervals,
			DateTime startDttm, DateTime endDttm, TimeInterval spi) {
		// Start is exclusive and end inclusive, and only times after the last entry already in
		// localIntervals are added, so padding never duplicates an entry. With start 10:00, end
		// 11:00 and a 15-minute SPI it adds 10:15, 10:30, 10:45 and 11:00. If the list already
		// ends at 10:30, only 10:45 and 11:00 are added.
		DateTime localIntervalsLastIntervalDttm = null;
		DateTime missingLegalDttm = null;
		DateTime standardStartDttm = null;
		boolean skipStandardToLegalConvertion = false;
		skipStandardToLegalConvertion = isCommonSpiGreateThanOneHourTimeInterval(spi);

		standardStartDttm = skipStandardToLegalConvertion? startDttm :
			shiftLegalDateTimeToStandard.shiftToStandard(
					installationTimeZone, installationTimeZone,
					startDttm, Bool.TRUE);

		// Getting the last interval date and time from local consumption list
		if (notNull(localIntervals) && localIntervals.size() > 0) {
			localIntervalsLastIntervalDttm = localIntervals.get(
					localIntervals.size() - 1).getMeasurementDateTime();
		}

		// Stepping is done in standard time and each step is shifted back to legal time. The legal
		// time is then checked against the window again below.
		for (DateTime currDateTime = standardStartDttm.add(spi); currDateTime
				.isSameOrBefore(endDttm); currDateTime = currDateTime.add(spi)) {
			missingLegalDttm = skipStandardToLegalConvertion ? currDateTime : 
				shiftStandardDateDateTimeToLegal.shiftToLegal(
					installationTimeZone, installationTimeZone, currDateTime);
			// locate the first interval in current period.
			if(missingLegalDttm.compareTo(startDttm) > 0 && missingLegalDttm.compareTo(endDttm) <= 0 
					&& (!notNull(localIntervalsLastIntervalDttm) || 
								missingLegalDttm.compareTo(localIntervalsLastIntervalDttm) > 0)){
				// creating new local consumption data object
				IntervalMeasurementData intervalMeasurementData = IntervalMeasurementData.Factory
						.newInstance();
				// setting the default value as zero
				intervalMeasurementData.setQuantity(BigDecimal.ZERO);
				// In combined mode with the lowest quality option, padded entries get no
				// condition. determineFinalCondition then takes the other curve's condition for
				// them instead of NO_READ_SYSTEM.
				if (!multipleMCsFoundGroupMode.isCombinedMCs()
						|| !conditionCodeOption.isLowestQuality()) {
					// setting the default condition as no read
					intervalMeasurementData
							.setFinalCondition(new ExtendedLookupValue_Id(
									conditionLookupBO, NO_READ_SYSTEM));
				}
				// setting the date and interval seq no
				intervalMeasurementData.setMeasurementDateTime(missingLegalDttm);
				intervalMeasurementData
						.setMeasurementStandardDateTime(currDateTime);
				intervalMeasurementData.setSequence(BigInteger
						.valueOf(intervalSeqNo));
				localIntervals.add(intervalMeasurementData);
				intervalSeqNo++;
			}
			
		}
	}

	/**
	 * @param intervalConsumptionList
	 * @param spHowToUse
	 * @param mcHowToUse
	 * @param usagePercent
	 * @param isSpAndMcTypeUseFlagsAreSame
	 *            Adjusting the consumption list. This change is done based on
	 *            the MC How to Use flag and Service Point How to Use flag.
	 */
	private void adjustConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList,
			UsageD1Lookup spHowToUse, MeasuringComponentUsageLookup mcHowToUse,
			BigInteger usagePercent, Bool isSpAndMcTypeUseFlagsAreSame) {

		// UOM measures peak and MC how to use flags must match
		if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() == true
				&& mcHowToUse.isPeak() == false) {
			// Together these two checks require the UOM and the MC to agree on whether they
			// measure peak.
			addError(MessageRepository.uomMeasuresPeakMCHowToUseNonPeak());
		}

		// UOM measures non peak and MC how to use flags must match
		if (uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() == false
				&& mcHowToUse.isPeak() == true) {
			addError(MessageRepository.uomMeasuresNonPeakMCHowToUsePeak());

		}

		// return the consumption if HowToUse flag matches for MC and HowToUse
		// for SP and given usage percent is equal to 100 percent
		if (usagePercent.intValue() == HUNDRED
				&& (spHowToUse.value().equals(mcHowToUse.value()) || mcHowToUse
						.isPeak() && spHowToUse.isAdd())) {
			return;
		}
		// Negation applies to a peak MC on a SUBTRACT SP, and to any non-peak MC whose flag
		// doesn't match the SP flag, such as a SUBTRACTIVE MC on an ADD SP.
		BigDecimal measurementMultiplier = BigDecimal.ONE;
		if (mcHowToUse.isPeak() && spHowToUse.isSubtract()
				|| !mcHowToUse.isPeak() && isSpAndMcTypeUseFlagsAreSame.isFalse()) {
			measurementMultiplier = new BigDecimal(-1);
		}
		BigDecimal quantity;
		for (IntervalConsumptionData intervalConsumption : intervalConsumptionList) {
			quantity = intervalConsumption.getConsumptionAmount();
			// if usage percent is not equal to 100 than apply percentage on
			// consumption
			if (usagePercent.intValue() != HUNDRED) {
				MathContext mathContext = roundingHelper.getContext(fieldName);
				BigDecimal usagePercentMultiplier = roundingHelper.scaleValue(
						fieldName,
						new BigDecimal(usagePercent.toString()).multiply(
								new BigDecimal(0.01), mathContext));
				quantity = roundingHelper.scaleValue(fieldName,
						quantity.multiply(usagePercentMultiplier, mathContext));
			}
			// Applying measurement multiplier
			quantity = quantity.multiply(measurementMultiplier);
			intervalConsumption.setConsumptionAmount(quantity);
		}
	}

	/**
	 * @param localIntervals
	 * @param intervalConsumptionList
	 * @param roundedDCEndDttm
	 *            Adding consumption to a local consumption list
	 */

	private void addConsumptionListToLocalIntevalList(
			List<IntervalMeasurementData> localIntervals,
			List<IntervalConsumptionData> intervalConsumptionList,
			DateTime roundedDCEndDttm) {
		// Copies entries in list order and stops at the first one whose standard time is after
		// roundedDCEndDttm, so the list must be in ascending time order. Sequence numbers continue
		// from intervalSeqNo.
		IntervalMeasurementData intervalMeasurementData = null;

		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
			// ignore the interval data which are after the rounded end date
			if (intervalConsumptionData.getDateTime().isAfter(roundedDCEndDttm)) {
				break;
			}
			// creating new local consumption data object
			intervalMeasurementData = IntervalMeasurementData.Factory.newInstance();
			// setting the quantity from interval consumption data
			intervalMeasurementData.setQuantity(intervalConsumptionData
					.getConsumptionAmount());

			// setting date and time from interval consumption data
			intervalMeasurementData.setMeasurementDateTime(intervalConsumptionData
					.getLocalDateTime());
			intervalMeasurementData
					.setMeasurementStandardDateTime(intervalConsumptionData
							.getDateTime());
			intervalMeasurementData.setUserEditedFlag(intervalConsumptionData
					.getUserEditedIndicator());
			// setting interval sequence no
			intervalMeasurementData.setSequence(BigInteger.valueOf(intervalSeqNo));
			intervalMeasurementData.setFinalCondition(new ExtendedLookupValue_Id(
					conditionLookupBO, intervalConsumptionData.getCondition()));
			localIntervals.add(intervalMeasurementData);
			intervalSeqNo++;
		}
		return;
	}

	/**
	 * Conversion is invoked on the source UOM held in the input. Null lookups are left unset in
	 * the input.
	 */
	private AxisConversionOutputData doAxisConversion(TimeInterval sourceSpi,
			TimeInterval targetSpi, UnitOfMeasureD1 sourceUOM,
			UnitOfMeasureD1 targetUOM,
			DateTime startDttm,
			List<ConsumptionAmountAndConditionData> convertedConsumptionList,
			MeasurementConditionProcessingMethodLookup msrmtConProcessMethodLookUp,
			AxisConversionExcessLookup axisConversionExcessLookup) {

		/*
		 * Prepare input data for Axis Conversion
		 */
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory
				.newInstance();
		axisConversionInputData.setSourceSpi(sourceSpi);
		axisConversionInputData.setTargetSpi(targetSpi);
		if (notNull(sourceUOM))
			axisConversionInputData.setSourceUom(sourceUOM);
		axisConversionInputData.setTargetUom(targetUOM);
		axisConversionInputData.setStartDateTime(startDttm);
		axisConversionInputData.setConsumptionList(convertedConsumptionList);
		if (notNull(msrmtConProcessMethodLookUp)) {
			axisConversionInputData
					.setMeasurementConditionProcessingMethod(msrmtConProcessMethodLookUp);
		}
		if (notNull(axisConversionExcessLookup)) {
			axisConversionInputData.setAxisExcess(axisConversionExcessLookup);
		}

		/*
		 * invoke Axis Conversion
		 */
		AxisConversionOutputData axisConversionOutputData = axisConversionInputData
				.getSourceUom().invokeAxisConversion(axisConversionInputData);

		// A null result is replaced by an empty one carrying the target SPI, UOM and start time,
		// so callers can always read the consumption list.
		if (isNull(axisConversionOutputData)) {
			axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setSpi(axisConversionInputData.getTargetSpi());
			axisConversionOutputData.setStartDateTime(axisConversionInputData
					.getStartDateTime());
			axisConversionOutputData.setUom(axisConversionInputData.getTargetUom());
			axisConversionOutputData.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		}
		return axisConversionOutputData;
	}
	/**
	 * Convert IntervalConsumptionList to ConsumptionAmountAndConditionList
	 * 
	 * @param intervalConsumptionList
	 * 
	 * @return convertedConsumptionList
	 * 
	 */
	private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
			List<IntervalConsumptionData> intervalConsumptionList){
		// One output entry is made per input entry, with an empty one for a null input. The
		// converted list therefore keeps one position per interval.
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (null != intervalConsumptionList) {
			Iterator<IntervalConsumptionData> i = intervalConsumptionList
					.iterator();
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;
			while (i.hasNext()) {
				IntervalConsumptionData intervalConsumptionData = i.next();
				consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				if (null != (intervalConsumptionData)) {
					if (null != (intervalConsumptionData
							.getConsumptionAmount())) {
						consumptionAmountAndConditionData
								.setConsumptionAmount(intervalConsumptionData
										.getConsumptionAmount());
					}
					if (null != (intervalConsumptionData.getCondition())) {
						consumptionAmountAndConditionData
								.setCondition(intervalConsumptionData
										.getCondition());
					}
				}
				convertedConsumptionList.add(consumptionAmountAndConditionData);
			}
		}
		return convertedConsumptionList;
	}
	/**
	 * Adding convertedConsumptionList to localIntervals
	 * 
	 * @param localIntervals
	 * 
	 * @param convertedConsumptionList
	 * @param startDttm
	 * @param endDttm
	 * @param spi
	 * 
	 */
	private void addConvertedConsumptionDataToLocalIntervalList(
			List<IntervalMeasurementData> localIntervals,
			List<ConsumptionAmountAndConditionData> convertedConsumptionList,
			DateTime startDttm, DateTime endDttm, TimeInterval spi) {
		// Timestamps come from position alone: the n-th entry is stamped startDttm plus n SPIs.
		// Start 10:00 with a one-hour SPI gives 11:00, 12:00 and 13:00 for three entries. Every
		// entry in the list is added.
		IntervalMeasurementData intervalMeasurementData = null;

		DateTime tmpStartDttm = null;
		DateTime tmpLocalStartDttm = null;
		boolean skipStandardToLegalConvertion = false;
		skipStandardToLegalConvertion = isCommonSpiGreateThanOneHourTimeInterval(spi);
		tmpStartDttm = skipStandardToLegalConvertion ? startDttm : 
			shiftLegalDateTimeToStandard.shiftToStandard(
					installationTimeZone, installationTimeZone,
					startDttm, Bool.TRUE);
		for (ConsumptionAmountAndConditionData consumptionAmtAndCondData : convertedConsumptionList) {
			tmpStartDttm = tmpStartDttm.add(spi);
			tmpLocalStartDttm = skipStandardToLegalConvertion ? tmpStartDttm : 
				shiftStandardDateDateTimeToLegal.shiftToLegal(
					installationTimeZone, installationTimeZone, tmpStartDttm);
			// creating new local consumption data object
			intervalMeasurementData = IntervalMeasurementData.Factory.newInstance();
			// setting the quantity from interval consumption data
			intervalMeasurementData.setQuantity(consumptionAmtAndCondData
					.getConsumptionAmount());
			intervalMeasurementData
					.setFinalCondition(new ExtendedLookupValue_Id(
							conditionLookupBO, consumptionAmtAndCondData
									.getCondition()));
			intervalMeasurementData.setMeasurementDateTime(tmpLocalStartDttm);
			intervalMeasurementData
					.setMeasurementStandardDateTime(tmpStartDttm);
			intervalMeasurementData.setSequence(BigInteger.valueOf(intervalSeqNo));
			localIntervals.add(intervalMeasurementData);
			intervalSeqNo++;

		}
		return;
	}

	/**
	 * Checks that the interval curve is continuous between the given start and
	 * end date times and returns the first missing interval date time, or null
	 * if none is missing.
	 * 
	 * @param roundedDCStartDttm
	 * @param roundedDCEndDttm
	 * @param mcTypeSpi
	 * @param measuringComponent
	 * @param intervalConsumptionList
	 * @return
	 */
	private DateTime getMissingIntervalForCurveContinuous(
			DateTime roundedDCStartDttm, DateTime roundedDCEndDttm,
			TimeInterval mcTypeSpi, MeasuringComponent measuringComponent,
			List<IntervalConsumptionData> intervalConsumptionList) {
		// Returns the end time of the first absent interval, shifted with
		// installationTimeZone.applySeasonalShift, or null when the curve is complete. Equal start
		// and end expect no intervals.
		DateTime missingIntervalDttm = null;
		if (roundedDCStartDttm.compareTo(roundedDCEndDttm) == 0) {
			return missingIntervalDttm;
		}
		if (intervalConsumptionList.size() == 0) {
			// With no data at all, the first interval, ending one SPI after the start, is missing.
			// The error is raised here and the time is also returned.
			missingIntervalDttm = roundedDCStartDttm.add(mcTypeSpi);
			Boolean isSourceInLegal = false;
			if (isCommonSpiGreateThanOneHourTimeInterval(mcTypeSpi)){
				isSourceInLegal = true;
			}
		
			String formattedMissingIntervalDttm = usageRulesHelper
					.retrieveFormattedLegalDateTime(
							usageTimeZone.applySeasonalShift(missingIntervalDttm),
							installationTimeZone, isSourceInLegal,
							usageTimeZone, usageSubscriptionMoCode,
							usageSubscriptionId);
			// <Measuring Component> curve is not continuous between <start date and time> and <end date and time>.
			// Missing interval found at <date and time>.
			addError(MessageRepository.curveNotContinuousForMeasuringComponent(
					measuringComponent.getId(), formattedIntervalStartDateTime,
					formattedIntervalEndDateTimeTo,
					formattedMissingIntervalDttm));
			
		} else {
			// compute interval date and time that must be present
			DateTime intervalConsumptionListFirstDttm = intervalConsumptionList
					.get(0).getDateTime().subtract(mcTypeSpi);
			DateTime intervalConsumptionListLastDttm = intervalConsumptionList
					.get(intervalConsumptionList.size() - 1).getDateTime();

			// Calculating expected number of intervals between start and end date
			long expectedIntervalDiffDttmInSeconds = roundedDCEndDttm.difference(
					roundedDCStartDttm).getAsSeconds()
					/ mcTypeSpi.getAsSeconds();
			// The expected count is the range divided by the SPI: 10:00 to 12:00 at 15 minutes
			// gives 8. A meter exchange period also accepts 9, for the extra interval fetched up
			// to the rounded-up end.
			long meterExchangeExpectedIntervalDiffDttmInSeconds = expectedIntervalDiffDttmInSeconds;
			if(isMeterExchange)
				meterExchangeExpectedIntervalDiffDttmInSeconds +=1;
			if (expectedIntervalDiffDttmInSeconds == intervalConsumptionList
					.size() || meterExchangeExpectedIntervalDiffDttmInSeconds == intervalConsumptionList
					.size()) {
				return missingIntervalDttm;
			} else {
				// Having more entries than expected is reported, but the search for a gap still
				// runs.
				if (intervalConsumptionList.size() > expectedIntervalDiffDttmInSeconds) {
					// Measurement data does not match the expected measuring
					// component measurement data between the date times.
					addError(com.norritec.d1.domain.deviceManagement.MessageRepository
							.measurementDataNotMatchIntervalSize(
									measuringComponent.getId(),
									formattedIntervalStartDateTime,
									formattedIntervalEndDateTimeTo));
				}
				// find missing intervals and return the value
				if (intervalConsumptionListFirstDttm.isAfter(roundedDCStartDttm)) {
					// The first entry minus one SPI is where its interval starts. If that is after
					// the range start, the first interval is missing.
					missingIntervalDttm = roundedDCStartDttm.add(mcTypeSpi);
				}
				// Gaps are looked for at the start, then inside the list, then at the end, and the
				// first one found wins.
				if (isNull(missingIntervalDttm)) {
					missingIntervalDttm = getMissingIntervalFromBinarySearch(0,
							intervalConsumptionList.size() - 1, mcTypeSpi,
							intervalConsumptionList);
				}
				if (isNull(missingIntervalDttm)
						&& roundedDCEndDttm.isAfter(intervalConsumptionListLastDttm)) {
					// A trailing gap reports the interval right after the last entry.
					missingIntervalDttm = intervalConsumptionListLastDttm
							.add(mcTypeSpi);
				}
			}
		}
		if (notNull(missingIntervalDttm)) {
			missingIntervalDttm = installationTimeZone
					.applySeasonalShift(missingIntervalDttm);
		}
		return missingIntervalDttm;
	}

	/*
	 * Find the missing dates from binary search
	 */
	private DateTime getMissingIntervalFromBinarySearch(int startIndex,
			int endIndex, TimeInterval spi,
			List<IntervalConsumptionData> intervalConsumptionList) {
		// Always find the middle index
		int middleIndex = (startIndex + endIndex) / 2;
		// Requires ascending times with no duplicates. If the middle entry is later than the start
		// entry plus (middle - start) SPIs, a gap lies in the left half. Otherwise the step to the
		// next entry is checked, then the right half. With times 1, 2, 3, 5, 6 in SPI units, the
		// middle entry 3 is on time but the next is 5 instead of 4, so 4 is returned.
		long tempSpiInMilliSecs = spi.getTotalMilliseconds()
				* (middleIndex - startIndex);
		TimeInterval tempSpi = new TimeInterval(tempSpiInMilliSecs);
		// return null if missing date not found yet
		if (endIndex <= startIndex) {
			// A range of one entry cannot hold a gap. Because middleIndex is below endIndex
			// whenever endIndex > startIndex, middleIndex + 1 below stays in range.
			return null;
		}
		// check current range and recurse for the part of list where
		// the interval data seems to have missed dates
		else if (intervalConsumptionList.get(middleIndex).getDateTime()
				.isAfter(intervalConsumptionList.get(startIndex).getDateTime()
						.add(tempSpi))) {
			return getMissingIntervalFromBinarySearch(startIndex, middleIndex,
					spi, intervalConsumptionList);
		}
		// check missing date for next date if it is equal it check next
		// otherwise it is the interval date else check next range
		else {
			if (intervalConsumptionList
					.get(middleIndex + 1)
					.getDateTime()
					.compareTo(
							intervalConsumptionList.get(middleIndex).getDateTime()
									.add(spi)) != 0) {
				return intervalConsumptionList.get(middleIndex).getDateTime()
						.add(spi);
			}
			return getMissingIntervalFromBinarySearch(middleIndex + 1, endIndex,
					spi, intervalConsumptionList);
		}
	}

	/*
	 * Validating interval start date and time satisfying condition <=
	 * intervalEndDateTimeFrom <= intervalEndDateTimeTo
	 */
	private void validateIntervalMCPeriod() {
		// Interval MC Period start Date/Time is missing
		if (isNull(intervalStartDateTime)) {
			// Each missing bound is reported separately before the helper checks the three times
			// together.
			addError(MessageRepository.intervalMcStartDateTimeIsMissing());
		}
		// Interval MC Period end Date/Time from is missing
		if (isNull(intervalEndDateTimeFrom)) {
			addError(MessageRepository.intervalMcEndDateTimeFromIsMissing());
		}
		// Interval MC Period end Date/Time to is missing
		if (isNull(intervalEndDateTimeTo)) {
			addError(MessageRepository.intervalMcEndDateTimeToIsMissing());
		}
		usageRulesHelper.validateIntervalMcPeriods(intervalStartDateTime,
				intervalEndDateTimeFrom, intervalEndDateTimeTo, usageTimeZone,
				usageSubscriptionMoCode, usageSubscriptionId);
	}

	/**
	 * @param measuringComponent
	 * @param roundedDCStartDttm
	 * @param roundedDCEndDttm
	 * @param mvi
	 * @param isCombinedMC
	 * @return intervalConsumptionRetrieverOutputData
	 */
	private IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumptionOutputData(
			MeasuringComponent measuringComponent, DateTime roundedDCStartDttm,
			DateTime roundedDCEndDttm, MeasuringComponentTypeValueIdentifier mvi,
			boolean isCombinedMC) {
		Bool padMissingIntervalsFlag = Bool.FALSE;
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		// Padding is requested from the retriever only for combined MCs when missing intervals are
		// not checked. Everywhere else, gaps are left for getMissingIntervalForCurveContinuous to
		// find.
		if (isCombinedMC
				&& (isNull(checkMissingIntervals) || checkMissingIntervals.isNo()))
			padMissingIntervalsFlag = Bool.TRUE;
		 consumptionRetrieverInputData.setEndDateTime(roundedDCEndDttm);
		consumptionRetrieverInputData.setValueIdentifierType(mvi
				.fetchIdValueIdentifierType());
		consumptionRetrieverInputData.setStartDateTime(roundedDCStartDttm);
		consumptionRetrieverInputData
				.setShouldPadMissingIntervals(padMissingIntervalsFlag);
		intervalConsumptionRetrieverInputData
				.setConsumptionRetrieverInputData(consumptionRetrieverInputData);
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
				.retrieveIntervalConsumption(measuringComponent,
						intervalConsumptionRetrieverInputData);
		return intervalConsumptionRetrieverOutputData;
	}

	/**
	 * @param servicePoint
	 * @param measuringComponent
	 * @param localIntervals
	 * 
	 * @return true if an existing SQ with the same SP and MC was found and
	 *         updated with the local intervals
	 */

	private boolean updateQuantityBasedOnSPAndMC(ServicePointD1 servicePoint,
			MeasuringComponent measuringComponent,
			List<IntervalMeasurementData> localIntervals) {
		// Merges with the first stored curve that has the same SP and MC. Quantities are added
		// where legal times match, and an entry with NO_READ_SYSTEM takes the stored condition.
		// The stored list is then replaced by localIntervals, so the result holds only the
		// timestamps of the new list.
		boolean isUpdated = false;
		WeakHashMap<DateTime, IntervalMeasurementData> convertedSqsIntervalsMap = null;
		IntervalMeasurementData intervalMsrmtData = null;
		if (sqsList.size() > 0) {
			for (int sqsListIndex = 0; sqsListIndex < sqsList.size(); sqsListIndex++) {

				if (servicePoint.equals(sqsList.get(sqsListIndex).getSpId())
						&& measuringComponent.equals(sqsList.get(sqsListIndex)
								.getMeasuringComponent())) {
					convertedSqsIntervalsMap = prepareLocalIntervalMapFromList(sqsList
							.get(sqsListIndex).getMeasurementListData());
					for (int intervalListIndex = 0; intervalListIndex < localIntervals
							.size(); intervalListIndex++) {

						if (convertedSqsIntervalsMap.containsKey(localIntervals.get(
								intervalListIndex).getMeasurementDateTime())) {
							intervalMsrmtData = convertedSqsIntervalsMap
									.get(localIntervals.get(intervalListIndex)
											.getMeasurementDateTime());
							// if Date & time matches than Update Quantity of a MC of a
							// servicepoint and final condition
							if (localIntervals
									.get(intervalListIndex)
									.getMeasurementDateTime()
									.compareTo(
											intervalMsrmtData.getMeasurementDateTime()) == 0) {
								BigDecimal intervalMeasurementQuantity = localIntervals
										.get(intervalListIndex).getQuantity();
								localIntervals.get(intervalListIndex).setQuantity(
										intervalMeasurementQuantity.add(intervalMsrmtData
												.getQuantity()));
								if (NO_READ_SYSTEM.equals(localIntervals.get(
										intervalListIndex).getFinalCondition()
										.getValue())) {
									localIntervals.get(intervalListIndex)
											.setFinalCondition(
													intervalMsrmtData
															.getFinalCondition());
								}
							}

						}

					}

					sqsList.get(sqsListIndex).setMeasurementListData(localIntervals);
					return isUpdated = true;
				}
			}
		} else {
			return isUpdated;
		}
		return isUpdated;
	}

	/**
	 * This method compares the MC Type SPI(Interval of MC) with the Common SPI
	 * Used for Combined Curve MC business class. This flag will give the status
	 * of whether the actual interval records of the current MC are multiple of
	 * the common SPI
	 */
	private boolean isActualConsumptionIntervalsAreMultipleOfCommonSPI(
			TimeInterval mcTypeSpi, TimeInterval commonSpi,
			DateTime missingIntervalDateTime,
			List<IntervalConsumptionData> intervalConsumptionList) {

		// Returns true when there is no common SPI, no data, or the MC SPI is not finer than the
		// common SPI. Otherwise the entries up to and including the missing time must fill whole
		// common intervals; without a missing time, or when no entry matches it, all entries
		// count. A 15-minute MC under a one-hour common SPI gives a factor of 4, so 8 entries pass
		// and 10 do not.
		int intervalConsumptionListSize = 0;
		long commonSpiFactor = 0L;
		if (isNull(commonSpi) || isNull(intervalConsumptionList)
				|| intervalConsumptionList.size() == 0
				|| mcTypeSpi.compareTo(commonSpi) >= 0) {
			return true;
		}
		if (!isNull(missingIntervalDateTime)) {
			for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
				intervalConsumptionListSize++;
				if (missingIntervalDateTime.compareTo(intervalConsumptionData
						.getDateTime()) == 0)
					break;

			}
		} else {
			intervalConsumptionListSize = intervalConsumptionList.size();
		}

		commonSpiFactor = commonSpi.getAsSeconds() / mcTypeSpi.getAsSeconds();

		if (intervalConsumptionListSize % commonSpiFactor == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 
	 * @param localIntervalsList
	 * @return convertedSqsIntervalsMap {to get LocalIntervals into MAP}
	 */
	private WeakHashMap<DateTime, IntervalMeasurementData> prepareLocalIntervalMapFromList(
			List<IntervalMeasurementData> localIntervalsList) {
		WeakHashMap<DateTime, IntervalMeasurementData> localIntervalsMap = new WeakHashMap<DateTime, IntervalMeasurementData>();
		for (IntervalMeasurementData inMsrmtData : localIntervalsList) {
			localIntervalsMap.put(inMsrmtData.getMeasurementDateTime(), inMsrmtData);
		}
		return localIntervalsMap;
	}

	/*
	 * Removing consumption records for date time which are after missing date
	 * and time.
	 */
	private void removeIntervals(
			List<IntervalConsumptionData> intervalConsumptionList,
			DateTime tmpMissingIntervalDttm, TimeInterval mcTypeSpi) {
		// Keeps entries up to and including tmpMissingIntervalDttm in local time and removes
		// everything after it.
		Iterator<IntervalConsumptionData> intervalConsumptionDataIterator = intervalConsumptionList
				.iterator();
		while (intervalConsumptionDataIterator.hasNext()) {
			IntervalConsumptionData intervalConsumptionData = intervalConsumptionDataIterator
					.next();
			if (notNull(intervalConsumptionData)
					&& intervalConsumptionData.getLocalDateTime().compareTo(
							tmpMissingIntervalDttm) > 0) {
				intervalConsumptionDataIterator.remove();
			}
		}
	}

	/**
	 * Load instance variable with value for input parameters.
	 * 
	 * @param usIntervalConsRetrieverInputData
	 */
	private void loadInputParameterValues(
			UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsRetrieverInputData) {
		// Must run before anything else in calculateConsumption. It resets every per-call field,
		// including commonSPI and a new sqsList, so results from an earlier call don't carry over.
		conditionLookupBO = (BusinessObject) new BusinessObject_Id(
				UT_SQ_INTVL_CONDITION_LOOKUP_BO_NAME).getEntity();
		shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
				.newInstance();
		helper = IntervalPeriodHelper.Factory.newInstance();
		roundingHelper = RoundingHelper.Factory.newInstance();
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		intervalStartDateTime = usIntervalConsRetrieverInputData
				.getIntervalStartDateTime();
		intervalEndDateTimeFrom = usIntervalConsRetrieverInputData
				.getIntervalEndDateTimeFrom();
		intervalEndDateTimeTo = usIntervalConsRetrieverInputData
				.getIntervalEndDateTimeTo();

		// Setting start and end date/time
		inputStartDateTime = usIntervalConsRetrieverInputData
				.getUsagePeriodStartDateTime();
		inputEndDateTime = usIntervalConsRetrieverInputData
				.getUsagePeriodEndDateTime();
		usageSubscription = (UsageSubscription) usIntervalConsRetrieverInputData
				.getUsId().getEntity();

		if (notNull(usageSubscription.getTimeZone()))
			usageTimeZone = (TimeZone) new TimeZone_Id(
					usageSubscription.getTimeZone()).getEntity();

		usageSubscriptionMoCode = usageSubscription.getBusinessObject()
				.getMaintenanceObject().getId().getTrimmedValue();
		usageSubscriptionId = usageSubscription.getId().getTrimmedValue();

		// Validation runs before the interval times are formatted for messages.
		validateIntervalMCPeriod();
		this.installationTimeZone = InstallationHelper.fetchTimeZone();

		// Usage period times given in local standard time are shifted to legal time, since the
		// rest of the class treats input times as legal.
		if (usIntervalConsRetrieverInputData.getPeriodFormat()
				.isLocalStandardTime()) {
			inputStartDateTime = shiftStandardDateDateTimeToLegal.shiftToLegal(
					installationTimeZone, installationTimeZone,
					usIntervalConsRetrieverInputData.getUsagePeriodStartDateTime());
			inputEndDateTime = shiftStandardDateDateTimeToLegal.shiftToLegal(
					installationTimeZone, installationTimeZone,
					usIntervalConsRetrieverInputData.getUsagePeriodEndDateTime());

		}
		checkMissingIntervals = usIntervalConsRetrieverInputData
				.getCheckMissingIntervals();
		uom = usIntervalConsRetrieverInputData.getUom();
		tou = usIntervalConsRetrieverInputData.getTou();
		sqi = usIntervalConsRetrieverInputData.getSqi();
		commonSPI = usIntervalConsRetrieverInputData.getCommonSPI();
		targetUom = usIntervalConsRetrieverInputData.getTargetUom();
		usageId = usIntervalConsRetrieverInputData.getUsageId();
		sqsList = new ArrayList<UsageSubscriptionIntervalConsumptionRetrieverOutputData>();
		this.installationTimeZone = InstallationHelper.fetchTimeZone();
		formattedIntervalStartDateTime = usageRulesHelper
				.retrieveFormattedLegalDateTime(intervalStartDateTime,
						installationTimeZone, true, usageTimeZone,
						usageSubscriptionMoCode, usageSubscriptionId);
		formattedIntervalEndDateTimeTo = usageRulesHelper
				.retrieveFormattedLegalDateTime(intervalEndDateTimeTo,
						installationTimeZone, true, usageTimeZone,
						usageSubscriptionMoCode, usageSubscriptionId);
		conditionCodeOption = usIntervalConsRetrieverInputData
				.getConditionCodeOption();
		// A missing or blank condition code option defaults to LOWEST_QUALITY.
		if (isNull(conditionCodeOption)
				|| conditionCodeOption.isBlankLookupValue()) {
			conditionCodeOption = ConditionCodeOptionLookup.constants.LOWEST_QUALITY;
		}
		multipleMCsFoundGroupMode = usIntervalConsRetrieverInputData
				.getMultipleMCsFoundGroupMode();

	}

	/*
	 * To Check if input spi is greate than 1hr
	 * 
	 */

	private boolean isCommonSpiGreateThanOneHourTimeInterval(TimeInterval spi) {
		// The comparison is strictly greater, so an SPI of exactly 3600 seconds still takes the
		// standard-time path.
		return spi.getAsSeconds() > ONE_HOUR;

	}

	/**
	 * With the derived option, the result is NO_READ_SYSTEM only when both conditions are
	 * NO_READ_SYSTEM, and DERIVED in every other case, including when one is null. Otherwise the
	 * numerically lower code wins, so codes must be numeric strings. A null on one side yields the
	 * other side's code, and two nulls yield NO_READ_SYSTEM.
	 */
	private String determineFinalCondition(
			ExtendedLookupValue_Id intervalMsrmtDataCondition,
			ExtendedLookupValue_Id currentSQIntervalMsrmtDataCondition) {
		if (conditionCodeOption.isDerived()) {
			return (notNull(intervalMsrmtDataCondition)
					&& NO_READ_SYSTEM.equals(intervalMsrmtDataCondition.getValue())
					&& notNull(currentSQIntervalMsrmtDataCondition)
					&& NO_READ_SYSTEM.equals(currentSQIntervalMsrmtDataCondition.getValue())) ? NO_READ_SYSTEM
					: DERIVED;
		} else {
			if (notNull(intervalMsrmtDataCondition)
					&& notNull(currentSQIntervalMsrmtDataCondition)) {
				BigDecimal intervalMsrmtDataConditionBigDec = new BigDecimal(
						intervalMsrmtDataCondition.getValue());
				BigDecimal currentSQIntervalMsrmtDataConditionBigDec = new BigDecimal(
						currentSQIntervalMsrmtDataCondition.getValue());
				return (intervalMsrmtDataConditionBigDec
						.compareTo(currentSQIntervalMsrmtDataConditionBigDec) <= 0) ? intervalMsrmtDataCondition
						.getValue() : currentSQIntervalMsrmtDataCondition
						.getValue();
			} else if (isNull(intervalMsrmtDataCondition)
					&& isNull(currentSQIntervalMsrmtDataCondition)) {
				return NO_READ_SYSTEM;
			} else if (isNull(intervalMsrmtDataCondition)) {
				return currentSQIntervalMsrmtDataCondition.getValue();
			} else {
				return intervalMsrmtDataCondition.getValue();
			}
		}
	}
}
