package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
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
import com.norritec.shared.common.ApplicationError;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MathAlgComp_Impl extends MathAlgComp_Gen
		implements ApplyUsageRuleAlgorithmSpot {
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	/* Data from Base Entities */
	private BusinessObjectInstance usageRuleBoInstance = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private TimeInterval commonSPI = null;
	private UnitOfMeasureD1 vectorUOM = null;
	private TimeOfUseD1 vectorTOU = null;
	private ServiceQuantityIdentifierD1 vectorSQI = null;
	private MeasuringComponent specificMC = null;
	private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;
	private int vectorNo = 0;

	/**
	 * Collects one helper for each vector that completes processing. Vectors that raise an
	 * exception or set exitFromAlg add none.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();

	private IntervalPeriodHelper helper = null;
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	UsageRulesHelper usageRulesHelper = null;


	private TimeZone installationTimeZone;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;

	/**
	 * Checked after loading vector variables and after axis conversion. Once TRUE, the current
	 * vector stops without adding a helper.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	private MeasuringComponentSet mcSet;
	private ValueIdentifierTypeLookup valueIdentifierType;



	/**
	 * This routine helps to get consumption history for each registered Vector
	 * for the Specific Measuring Component of the Vector.
	 * 
	 * @param vectorNode
	 */
	private void processIntervalConsumptionForSpecificMC(COTSInstanceListNode vectorNode) {
		MeasuringComponentTypeValueIdentifier mvi = null;
		MeasuringComponentUsageLookup measuringComponentHowToUse = null;
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		// Loads this vector's UOM, TOU, SQI, component and period into shared fields, so nothing
		// below may run before it. It can set exitFromAlg, which ends processing of this vector.
		loadReqVarsForVectorProcessing(vectorNode);
		if (exitFromAlg.isTrue())
			return;

		// The retrieval window is shifted from legal to standard time and then rounded down to the
		// component type's interval. For example, with 15-minute intervals a start of 10:07
		// becomes 10:00.
		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
		DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);
		TimeInterval mcTypeSPI = specificMC.getMeasuringComponentType().getSecondsPerInterval();
		usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd,
				mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		// This start is rounded from the legal usage start, not the standard-time one. It is the
		// start given to axis conversion and stamped on its output.
		DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
				mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		DateTime endDateTime = null;

		if (notNull(specificMC))
			measuringComponentHowToUse = specificMC.getHowToUse();

		// A null how-to-use value falls to the else branch and is handled like a check component.
		if (notNull(measuringComponentHowToUse) && !measuringComponentHowToUse.isCheck()) {// Process
			// If Registered MeasuringComponent
			// Has How To Use Other Than Check
			final IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
			final IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
			final ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
			consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);

			if(notNull(specificMC)) {
				if(notNull(specificMC.getMeasuringComponentType())) {
					mvi = specificMC.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU, vectorSQI);
				}
			}

			// With no matching value identifier, it is an error only when the rule does not use
			// the primary measurement. Otherwise the value identifier type stays unset and
			// retrieval goes ahead.
			if(notNull(mvi)) {
				consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
			} else {
				//If Usage Rule Does Not Use The Primary Measurement And No Value Identifier Matches The Vector UOM,TOU And SQI
				if(notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo() && notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					addException("configurationException", MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
							Integer.toString(vectorNo),VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT.getLookupValue().fetchLanguageDescription()));
					return;
				}
			}

			consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
			// Asks the retriever to pad gaps, so missing intervals still appear in the list.
			consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
			intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);

			IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;

			// A retrieval failure is recorded as an exception and the vector adds nothing to
			// finalMathAlgHelperList.
			try {
				intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever.retrieveIntervalConsumption(specificMC, intervalConsumptionRetrieverInputData);
			} catch (ApplicationError ae) {
				addException("measurementRetrievalException", ae.getServerMessage());
				return;
			}

			final UomTouSqiData outputUomTouSqiData = intervalConsumptionRetrieverOutputData.getUomTouSqi();

			// TRUE only for additive or peak. Subtractive and every other value stay FALSE.
			Bool isMcTypeHowToUseFlag = Bool.FALSE;

			if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE))
				isMcTypeHowToUseFlag = Bool.FALSE;
			if (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.ADDITIVE)
					|| measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.PEAK))
				isMcTypeHowToUseFlag = Bool.TRUE;

			if (notNull(intervalConsumptionRetrieverOutputData)) {
				List<IntervalConsumptionData> intervalConsumptionList = intervalConsumptionRetrieverOutputData
						.getIntervalConsumptionList();
				TimeInterval outputSecondsperInterval = intervalConsumptionRetrieverOutputData.getSecondsPerInterval();
				// If CommonSpi Is Null And One Interval Of The Output SPI Goes Beyond The Usage Period End Date Time, Return From Algorithm
				if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(outputSecondsperInterval)) {
					if(usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)) {
						VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
						addException("configurationException", MessageRepository.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),
								specificMC.getId().getIdValue(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
						return;
					}
				}
				AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
				axisConversionInputData.setSourceSpi(outputSecondsperInterval);
				if(notNull(outputUomTouSqiData))
					axisConversionInputData.setSourceUom(outputUomTouSqiData.getUOM());
				axisConversionInputData.setTargetUom(outputUomTouSqiData.getUOM());
				axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
				// With no common SPI the target equals the source SPI, so no interval resizing is
				// asked for.
				if (notNull(commonSPI))
					axisConversionInputData.setTargetSpi(commonSPI);
				else
					axisConversionInputData.setTargetSpi(outputSecondsperInterval);

				mathAlgHelper.setAxisConversionInputData(axisConversionInputData);
				// For a null or empty list, the end time is the retriever's start time, which
				// marks that there is no consumption.
				if(isNull(intervalConsumptionList)) {
					intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
					endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
				}else {
					if (intervalConsumptionList.size() == 0) {
						endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
					} else {
						// The gap fill or fallback merge runs only when a common SPI is set and
						// passes the one-hour check. It runs before the last element is read, so
						// the end time reflects the adjusted list.
						if(notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
							usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList, vectorUOM, outputSecondsperInterval);
						}
						endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();
					}
				}

				boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(mcTypeSPI,intervalConsumptionList);
				mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
				mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
				mathAlgHelper.setVectorNode(vectorNode);

				// Axis conversion can set exitFromAlg. In that case this vector's helper is never
				// added.
				doAxisConversion(mathAlgHelper);
				if(exitFromAlg.isTrue())
					return;

				adjustOutputConsumptionBasedOnHowToUseFlag(mathAlgHelper, isMcTypeHowToUseFlag, false, null);
				// The converted output's start is replaced with the start rounded from the legal
				// time.
				mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
				mathAlgHelper.setEndDateTime(endDateTime);
				finalMathAlgHelperList.add(mathAlgHelper);
			}
		} else {
			//Process If Registered MeasuringComponent
			// Has How To Use As Check
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			axisConversionOutputData.setStartDateTime(usagePeriodStartDateTime);
			axisConversionOutputData.setUom(vectorUOM);
			axisConversionOutputData.setSpi(mcTypeSPI);
			axisConversionOutputData.setConsumptionList(new ArrayList<IntervalConsumptionData>());

			mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
			mathAlgHelper.setVectorNode(vectorNode);
			mathAlgHelper.setIntervalConsumptionList(new ArrayList<IntervalConsumptionData>());
			mathAlgHelper.setConsumptionMap(new TreeMap<String,List<IntervalConsumptionData>>());
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(true);
			mathAlgHelper.setEndDateTime(usagePeriodStartDateTime);
			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}


	/**
	 * This routine helps to process the interval consumption retriever for the
	 * registered Measuring Component Set
	 * 
	 * @param vectorNode
	 */
	private void processIntervalConsumptionForTotalizedMCSet(COTSInstanceListNode vectorNode) {
		// Match the VIT registered on the Vector with the VIT on the MC Type,
		// then retrieve the Aggregated Consumption for the MC Set
		loadReqVarsForVectorProcessing(vectorNode);
		if (exitFromAlg.isTrue())
			return;

		// The first value identifier on the set's component type that matches the vector's type
		// wins. It also supplies the UOM used for conversion.
		MeasuringComponentTypeValueIdentifiers valueTypes = mcSet.getMeasuringComponentType().getValueIdentifiers();
		UnitOfMeasureD1_Id uomId = null;
		boolean matchedValueIdentifier = false;
		for(MeasuringComponentTypeValueIdentifier valueType : valueTypes) {
			if(valueIdentifierType.equals(valueType.getId().getValueIdentifierType())) {
				uomId = valueType.getUnitOfMeasureId();
				matchedValueIdentifier = true;
				break;
			}
		}

		if(!matchedValueIdentifier) {
			addException("configurationException", MessageRepository.noValueIdentifierMatchesValueIdentifierSpecifiedInUsageRule(applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
					Integer.toString(vectorNo),VectorTypeLookup.constants.SPECIFIC_MEASURING_COMPONENT.getLookupValue().fetchLanguageDescription()));
			return;
		}

		// Unlike the specific component path, the SPI check here runs before any measurements are
		// retrieved.
		TimeInterval spi = mcSet.getMeasuringComponentType().getSecondsPerInterval();
		if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(spi)) {
			if(usagePeriodStartDateTime.add(spi).isAfter(usagePeriodEndDateTime)) {
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				addException("configurationException", MessageRepository.vectorTypeMCSetSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),
						mcSet.getId().getIdValue(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
				return;
			}
		}

		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
					usagePeriodStartDateTime, Bool.TRUE);
			DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
					usagePeriodEndDateTime, Bool.TRUE);
			TimeInterval mcTypeSPI = mcSet.getMeasuringComponentType().getSecondsPerInterval();
			usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

			List<IntervalConsumptionData> mcSetConsumptionList = new ArrayList<IntervalConsumptionData>();
			try {
				// Aggregated retrieval failure is recorded as an exception and the vector is
				// skipped.
				mcSetConsumptionList = mcSet.retrieveAggregatedMeasurements(valueIdentifierType,
						usagePeriodStartDateTimeInStd, usagePeriodEndDateTimeInStd, null);
			} catch (ApplicationError ae) {
				addException("measurementRetrievalException", ae.getServerMessage());
				return;
			}

			AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
			axisConversionInputData.setSourceSpi(spi);

			if (notNull(commonSPI))
				axisConversionInputData.setTargetSpi(commonSPI);
			else
				axisConversionInputData.setTargetSpi(spi);

			// Source and target UOM are the same, so conversion changes only the interval length,
			// not the unit.
			if(uomId!=null) {
				axisConversionInputData.setSourceUom((UnitOfMeasureD1)uomId.getEntity());
				axisConversionInputData.setTargetUom((UnitOfMeasureD1)uomId.getEntity());
			}

			DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
					mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

			axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
			mathAlgHelper.setAxisConversionInputData(axisConversionInputData);

			DateTime endDateTime = null;
			// With no measurements, the end time is the legal usage start rather than a retriever
			// start time.
			if (mcSetConsumptionList.size() == 0) {
				endDateTime = usagePeriodStartDateTime;
			} else {
				// Same rule as the specific component path. Gaps are filled or merged only when a
				// common SPI is set and passes the one-hour check, and before the end time is
				// taken.
				if(notNull(commonSPI) && isCommonSpiGreateThanOneHourTimeInterval(commonSPI)) {
					usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(mcSetConsumptionList, vectorUOM, spi);
				}
				endDateTime= mcSetConsumptionList.get(mcSetConsumptionList.size() -1).getLocalDateTime();
			}

			boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(mcTypeSPI,mcSetConsumptionList);
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
			mathAlgHelper.setIntervalConsumptionList(mcSetConsumptionList);
			mathAlgHelper.setVectorNode(vectorNode);

			doAxisConversion(mathAlgHelper);
			if(exitFromAlg.isTrue())
				return;

			// No how-to-use adjustment is applied on this path. Only the start and end times are
			// set before the helper is added.
			mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			mathAlgHelper.setEndDateTime(endDateTime);

			finalMathAlgHelperList.add(mathAlgHelper);
	}

}
