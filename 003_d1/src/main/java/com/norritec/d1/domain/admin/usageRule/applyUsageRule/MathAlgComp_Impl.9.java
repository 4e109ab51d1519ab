package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import java.util.ArrayList;
import java.util.List;

public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private BusinessObjectInstance usageRuleBoInstance = null;
	private UsageSubscription usageSubscription = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private TimeInterval commonSPI = null;
	private UnitOfMeasureD1 vectorUOM = null;
	private TimeOfUseD1 vectorTOU = null;
	private ServiceQuantityIdentifierD1 vectorSQI = null;
	private Factor profileFactor = null;
	private String profileCharValue = null;
	private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;
	
	/**
	 * Used as the vector number in the value identifier error message.
	 */
	private int vectorNo = 0;
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();

	private IntervalPeriodHelper helper = null;
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	UsageRulesHelper usageRulesHelper = null;
	private TimeZone installationTimeZone;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;
	/**
	 * Set during vector loading or axis conversion, and checked after each to abandon the current
	 * vector.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	/**
	 * Loads the profile factor's measuring component interval data for one vector, converts its
	 * axis and appends one MathAlgHelper to finalMathAlgHelperList. Any failure records an
	 * exception and returns without appending.
	 */
	private void processIntervalConsumptionForProfileFactor(COTSInstanceListNode vectorNode) {

		loadReqVarsForVectorProcessing(vectorNode);
		// Loading may set exitFromAlg, and then nothing below applies to this vector.
		if(exitFromAlg.isTrue())
			return;

		// Retrieval works in standard time. The factor lookup below still receives the legal start
		// and end.
		DateTime usagePeriodStartDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodStartDateTime, Bool.TRUE);
		DateTime usagePeriodEndDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, usagePeriodEndDateTime, Bool.TRUE);

		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
		factorProcessorInputData.setUsageSubscription(usageSubscription);
		factorProcessorInputData.setCharacteristicValue(profileCharValue);
		factorProcessorInputData.setPeriodStartDateTime(usagePeriodStartDateTime);
		factorProcessorInputData.setPeriodEndDateTime(usagePeriodEndDateTime);

		if (isNull(profileFactor)) {
			/*
			 * error: configurationException: profile factor is
			 * required
			 */
			this.addException("configurationException", MessageRepository.profileFactorIsRequired());
			return;
		}

		FactorProcessorOutputData factorProcessorOutputData = null;
		try {
			factorProcessorOutputData = profileFactor.retrieveProfileFactorMeasuringComponent(profileFactor,
					factorProcessorInputData);
		} catch (ApplicationError ae) {
			this.addException("configurationException", ae.getServerMessage());
			return;
		}

		MeasuringComponent profileMeasuringComponent = null;
		List<FactorValues> factorValues = factorProcessorOutputData.getFactorValues();
		// A null or empty result means the factor has no associated measuring component.
		if (isNull(factorValues) || factorValues.isEmpty() || factorValues.size() == 0) {
			this.addException("configurationException",
					MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
			return;
		}

		// Only the first factor value is used, and its string value is taken as the measuring
		// component ID.
		FactorValues factorValue = factorValues.get(0);
		if (notNull(factorValue)) {
			MeasuringComponent_Id mcId = new MeasuringComponent_Id(factorValue.getStringValue());
			if (isNull(mcId)) {
				this.addException("configurationException", MessageRepository
						.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
				return;
			}
			profileMeasuringComponent = mcId.getEntity();
		}
		else {
			this.addException("configurationException",
					MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId().getIdValue()));
			return;
		}

		TimeInterval secondsPerIntervalOfMCType = profileMeasuringComponent.getMeasuringComponentType()
				.getSecondsPerInterval();
		/*
		 * Round the usage period start and end DateTimes down to the
		 * MC Type's seconds per interval.
		 */
		usagePeriodStartDateTimeInStd = helper.roundDateTime(usagePeriodStartDateTimeInStd, secondsPerIntervalOfMCType,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		usagePeriodEndDateTimeInStd = helper.roundDateTime(usagePeriodEndDateTimeInStd, secondsPerIntervalOfMCType,
				RoundingMethodD1Lookup.constants.ROUND_DOWN);

		// The start is rounded from the legal, unshifted time, and this value becomes the axis
		// conversion start and, later, the output start. The standard-time values are used only
		// for retrieval.
		DateTime roundedUsageStartDttmWithMCTypeSpi = helper.roundDateTime(usagePeriodStartDateTime,
				secondsPerIntervalOfMCType, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		List<IntervalConsumptionData> intervalConsumptionList = null;
		DateTime endDateTime = null;
		TimeInterval outputSecondsperInterval = null;
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);

		MeasuringComponentTypeValueIdentifier mvi = null;
		if (notNull(profileMeasuringComponent) && notNull(profileMeasuringComponent.getMeasuringComponentType()))
			mvi = profileMeasuringComponent.getMeasuringComponentType().determineValueIdentifier(vectorUOM, vectorTOU,
					vectorSQI);

		if (notNull(mvi)) {
			consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
		} else {
			// A missing value identifier is an error only when usePrimaryMeasurement is explicitly
			// No and a usage rule BO is present. Otherwise the value identifier type stays unset
			// and retrieval continues.
			if (notNull(usePrimaryMeasurement) && usePrimaryMeasurement.isNo()) {
				if (notNull(usageRuleBoInstance) && notNull(usageRuleBoInstance.getBusinessObject())) {
					this.addException("configurationException",
							MessageRepository.noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(
									applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
									Integer.toString(vectorNo),
									VectorTypeLookup.constants.PROFILE_FACTOR.getLookupValue()
											.fetchLanguageDescription()));
					return;
				}
			}
		}
		consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
		// Missing intervals are padded, so gaps in stored data still yield entries.
		consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);

		intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;
		try {
			intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever.retrieveIntervalConsumption(
					profileMeasuringComponent, intervalConsumptionRetrieverInputData);
		} catch (ApplicationError ae) {
			this.addException("measurementRetrievalException", ae.getServerMessage());
			return;
		}

		if (notNull(intervalConsumptionRetrieverOutputData)) {
			intervalConsumptionList = intervalConsumptionRetrieverOutputData.getIntervalConsumptionList();
			outputSecondsperInterval = intervalConsumptionRetrieverOutputData.getSecondsPerInterval();
			//without a common SPI, the usage period must be longer than the measuring component's SPI
			if(isNull(commonSPI) && notNull(usagePeriodStartDateTime) && notNull(usagePeriodEndDateTime) && notNull(outputSecondsperInterval)  && notNull(profileMeasuringComponent)
					&& usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(usagePeriodEndDateTime)){
				VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
				this.addException("configurationException", MessageRepository.vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(vectorType.getLookupValue().fetchLanguageDescription(),profileMeasuringComponent.getId().toString(),formattedUsagePeriodStartDateTime,formattedUsagePeriodEndDateTime));
				return;
			}
			UomTouSqiData outputUomTouSqi = intervalConsumptionRetrieverOutputData.getUomTouSqi();
			AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
			axisConversionInputData.setSourceSpi(outputSecondsperInterval);
			// The same UOM is given as source and target, so no unit change is requested.
			if (notNull(outputUomTouSqi)) {
				axisConversionInputData.setSourceUom(outputUomTouSqi.getUOM());
				axisConversionInputData.setTargetUom(outputUomTouSqi.getUOM());
			}
			axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			// Without a common SPI, the target SPI equals the retrieved SPI.
			if (notNull(commonSPI)) {
				axisConversionInputData.setTargetSpi(commonSPI);
			} else
				axisConversionInputData.setTargetSpi(outputSecondsperInterval);

			MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
			mathAlgHelper.setAxisConversionInputData(axisConversionInputData);

			// A null list is replaced by an empty one. With no intervals, the end time falls back
			// to the retrieval output's start.
			if(isNull(intervalConsumptionList)){
				intervalConsumptionList = new ArrayList<IntervalConsumptionData>();
				endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
			}else if(intervalConsumptionList.size() == 0){
				endDateTime = intervalConsumptionRetrieverOutputData.getStartDateTime();
			}
			else {
				// Gaps are filled or fallback intervals merged only for a common SPI over one
				// hour. This runs before the end time is read, so the end reflects the adjusted
				// list.
				if(notNull(commonSPI) && this.isCommonSpiGreateThanOneHourTimeInterval(commonSPI))
					usageRulesHelper.fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList,
							vectorUOM, outputSecondsperInterval);
				endDateTime = intervalConsumptionList.get(intervalConsumptionList.size() - 1).getLocalDateTime();

				// A subtractive measuring component negates each amount in place, for example 5.2
				// becomes -5.2. This runs after endDateTime is taken and before the interval
				// multiple check.
				if (notNull(profileMeasuringComponent) && profileMeasuringComponent.getHowToUse().isSubtractive()) {
					BigDecimal intervalQuantity = BigDecimal.ZERO;
					BigDecimal measurementMultiplier = new BigDecimal(-1);
					for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
						intervalQuantity = intervalConsumptionData.getConsumptionAmount();
						intervalQuantity = intervalQuantity.multiply(measurementMultiplier);
						intervalConsumptionData.setConsumptionAmount(intervalQuantity);
					}
				}
			}
			// Checked against the MC type SPI on the final list, after any merge and negation.
			boolean actualConsumptionIntervalsAreMultipleOfCommonSPI = isActualConsumptionIntervalsAreMultipleOfCommonSPI(
					secondsPerIntervalOfMCType, intervalConsumptionList);
			mathAlgHelper.setIntervalsMultipleOfCommonSPI(actualConsumptionIntervalsAreMultipleOfCommonSPI);
			mathAlgHelper.setIntervalConsumptionList(intervalConsumptionList);
			mathAlgHelper.setVectorNode(vectorNode);
			this.doAxisConversion(mathAlgHelper);
			// doAxisConversion may set exitFromAlg, in which case this vector is not added.
			if(exitFromAlg.isTrue())
				return;
			// Axis conversion output gets the rounded legal start, not the standard-time start
			// used for retrieval.
			mathAlgHelper.getAxisConversionOutputData().setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);
			mathAlgHelper.setEndDateTime(endDateTime);

			// Only vectors that got this far are appended, in the order they are processed.
			finalMathAlgHelperList.add(mathAlgHelper);
		}
	}

}
