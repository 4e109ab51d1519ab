package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.shared.common.ApplicationError;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Apply-usage-rule math algorithm component; each processed vector adds at most one MathAlgHelper
 * to finalMathAlgHelperList.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	// APPLY RULE ALGORITHM INPUT
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	/**
	 * Builds the MathAlgHelper for a direct-channel vector. A helper is added when the direct
	 * channel is missing, when how-to-use is check, or when retrieval and axis conversion succeed.
	 * Nothing is added when an exception is raised or exitFromAlg is set.
	 */
	private void processIntervalConsumptionForDirectChannelOnUsageSubscription(COTSInstanceListNode vectorNode) {
		// GET DirectChannel Measuring Component From UsageSubscription
		UsageSubscriptionMeasuringComponentRelationshipTypeLookup directChannelRelType = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup) vectorNode
				.getLookup("directChannelRelationshipType");
		UsageSubscriptionMeasuringComponents usMCList = usageSubscription.getMeasuringComponents();
		MeasuringComponent directChannelMC = null;
		Iterator<UsageSubscriptionMeasuringComponent> usMCListIterator = usMCList.iterator();
		while (usMCListIterator.hasNext()) {
			UsageSubscriptionMeasuringComponent usMC = usMCListIterator.next();
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup usRelationshipType = usMC
					.fetchIdUsageSubscriptionMeasuringComponentRelationshipType();
			// The first measuring component whose relationship type matches wins. If none matches,
			// directChannelMC stays null and the empty placeholder branch runs.
			if (usRelationshipType.equals(directChannelRelType)) {
				directChannelMC = usMC.getMeasuringComponent();
				break;
			}
		}
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		// MC
		TimeInterval mcTypeSPI = TimeInterval.ZERO;
		if (notNull(directChannelMC)) {
			MeasuringComponentTypeValueIdentifier mvi = null;
			MeasuringComponentUsageLookup measuringComponentHowToUse = null;
			// This call can set exitFromAlg; returning here means no helper is added for this
			// vector.
			loadReqVarsForVectorProcessing(vectorNode);
			if (exitFromAlg.isTrue())
				return;

			// Retrieval is given standard-time bounds; usagePeriodStartDateTime itself stays in
			// legal time.
			DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
					installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
			DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
					installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);

			// GET Standard SPI
			mcTypeSPI = directChannelMC.getMeasuringComponentType().getSecondsPerInterval();
			// Round the dates to Interval
			usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			// Both bounds round down to the MC type SPI; with a 900 second SPI, 10:07 becomes
			// 10:00.
			usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			// Rounded from the legal start, not the standard one; used later as the output start
			// of the axis conversion.
			DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime, mcTypeSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			DateTime endDateTime = null;

			// HOW TO USE
			if (notNull(directChannelMC)) {
				measuringComponentHowToUse = directChannelMC.getHowToUse();
			}
			// Get the default value of HowToUse
			if (isNull(measuringComponentHowToUse)) {
				// A missing how-to-use is treated as additive.
				measuringComponentHowToUse = MeasuringComponentUsageLookup.constants.ADDITIVE;
			}

			// Check components skip retrieval and only get the empty placeholder helper.
			if (notNull(measuringComponentHowToUse) && !measuringComponentHowToUse.isCheck()) {
				IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
						.newInstance();
				IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
						.newInstance();
				ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
						.newInstance();
				consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);
				if (notNull(directChannelMC.getMeasuringComponentType())) {
					mvi = directChannelMC.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU,
							vectorSQI);
				}
				// With no matching value identifier, retrieval goes on without a value identifier
				// type unless primary measurement use is No. In that case a configuration
				// exception is raised.
				if (notNull(mvi)) {
					consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
				} else if (notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo()
						&& notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					addException("configurationException", MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(
									applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.DIRECT_CHANNEL_ON_USAGE_SUBSCRIPTION.getLookupValue()
											.fetchLanguageDescription()));
					return;
				}
				consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
				// Missing intervals are padded so the list covers the whole requested range.
				consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE); // Enable padding for
																						// consumption history

				intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);

				IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;
				// A retrieval ApplicationError is recorded as a measurement retrieval exception
				// and the vector is dropped.
				try {
					intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
							.retrieveIntervalConsumption(directChannelMC, intervalConsumptionRetrieverInputData);
				} catch (ApplicationError ae) {
					addException("measurementRetrievalException", ae.getServerMessage());
					return;
				}

				UomTouSqiData outputUomTouSqiData = intervalConsumptionRetrieverOutputData.getUomTouSqi();

				// Only additive and peak set the flag to TRUE; subtractive and any other value
				// leave it FALSE.
				Bool isMcTypeHowToUseFlag = Bool.FALSE;

				if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE)) {
					isMcTypeHowToUseFlag = Bool.FALSE;
				}

				if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.ADDITIVE)
						|| measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.PEAK)) {
					isMcTypeHowToUseFlag = Bool.TRUE;
				}
				// Interval Consumption
				if (notNull(intervalConsumptionRetrieverOutputData)) {
					List<IntervalConsumptionData> intervalConsumptionList = intervalConsumptionRetrieverOutputData
							.getIntervalConsumptionList();
					TimeInterval outputSecondsperInterval = intervalConsumptionRetrieverOutputData
							.getSecondsPerInterval();
					// Without a common SPI, one source interval must fit inside the usage period.
					// With a 3600 second SPI, a 10:00 to 10:30 period raises the exception.
					if (isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime)
							&& notNull(outputSecondsperInterval)
							&& usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)) {
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						addException("configurationException", MessageRepository
								.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
										vectorType.getLookupValue().fetchLanguageDescription(),
										directChannelMC.getId().toString(), formattedUsagePeriodStartDateTime,
										formattedUsagePeriodEndDateTime));
						return;
					}
					AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
					axisConversionInputData.setSourceSpi(outputSecondsperInterval);
					if (notNull(outputUomTouSqiData)) {
						axisConversionInputData.setSourceUom(outputUomTouSqiData.getUOM());
					}
					axisConversionInputData.setTargetUom(outputUomTouSqiData.getUOM());
					axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
					// Without a common SPI the target equals the source SPI, so the conversion
					// keeps the interval size.
					if (notNull(commonSPI)) {
						axisConversionInputData.setTargetSpi(commonSPI);
					} else {

						axisConversionInputData.setTargetSpi(outputSecondsperInterval);

					}
					mathAlgHelper.setAxisConversionInputData(axisConversionInputData);
					// A null list is replaced with an empty one so the later steps never receive
					// null. The end then falls back to the retriever's start.
					if (isNull(intervalConsumptionList)) {
						intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();

					} else if (intervalConsumptionList.size() == 0) {
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
					} else {

						// Gaps are filled or fallback intervals merged only when the common SPI
						// passes the one-hour check. This happens before the last interval is
						// read, so the end reflects the adjusted list.
						if (notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList,
									vectorUOM, outputSecondsperInterval);
						}
						endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();
					}
					// Checked against the MC type SPI, not the SPI returned by the retriever.
					boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
							mcTypeSPI, intervalConsumptionList);
					mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);

					mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
					mathAlgHelper.setVectorNode(vectorNode);

					// CONVERT CONSUMPTION AXIS CONVERSION
					doAxisConversion(mathAlgHelper);
					// Axis conversion can set exitFromAlg; the how-to-use adjustment and list add
					// are then skipped.
					if (exitFromAlg.isTrue())
						return;

					// The flag is TRUE for additive and peak, FALSE otherwise.
					adjustOutputConsumptionBasedOnHowToUseFlag(mathAlgHelper, isMcTypeHowToUseFlag, false, null);
					// Set after conversion so the output starts at the legal start rounded to the
					// MC type SPI.
					mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
					mathAlgHelper.setEndDateTime(endDateTime);
					finalMathAlgHelperList.add(mathAlgHelper);
				}
			} // HowToUse Condition
			else {
				mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
				AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
				axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
				axisConversionOutputData.setUom(vectorUOM);
				axisConversionOutputData.setSpi(mcTypeSPI);
				axisConversionOutputData.setConsumptionList(new ArrayList<>());
				mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
				mathAlgHelper.setVectorNode(vectorNode);
				mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
				mathAlgHelper.setConsumptionMap(new TreeMap<>());
				mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);

				// The end equals the start, so the placeholder spans no time.
				mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
				finalMathAlgHelperList.add(mathAlgHelper);
			}
		} else {
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
			axisConversionOutputData.setUom(vectorUOM);
			axisConversionOutputData.setSpi(mcTypeSPI);
			axisConversionOutputData.setConsumptionList(new ArrayList<>());
			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			mathAlgHelper.setVectorNode(vectorNode);
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			mathAlgHelper.setConsumptionMap(new TreeMap<>());
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);

			mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}

	private BusinessObjectInstance usageRuleBoInstance = null;
	private UsageSubscription usageSubscription = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private TimeInterval commonSPI = null;
	private UnitOfMeasureD1 vectorUOM = null;
	private TimeOfUseD1 vectorTOU = null;
	private ServiceQuantityIdentifierD1 vectorSQI = null;
	private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;
	private int vectorNo = 0;
	/**
	 * Accumulates one helper per processed vector; it is never cleared in this code.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();
	private IntervalPeriodHelper helper = null;
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

	UsageRulesHelper usageRulesHelper = null;
	private TimeZone installationTimeZone;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;
	/**
	 * Set by helper steps to stop processing; each check returns without adding a helper.
	 */
	private Bool exitFromAlg = Bool.FALSE;

}
