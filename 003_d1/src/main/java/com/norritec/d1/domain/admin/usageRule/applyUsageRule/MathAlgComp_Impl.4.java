package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IncludeFinalValuesHighlightingLookup;
import com.norritec.d1.api.lookup.IncludeTOUHighlightingLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SaveDerivedVectorLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMapping;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import java.util.Iterator;
import java.util.List;

/**
 * Applies the vector math result of a usage rule, either through TOU mapping or from an
 * apply-formula output, and writes it as rows of the service quantity list.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	private BusinessObjectInstance usageRuleBoInstance = null;

	private UsageSubscription usageSubscription = null;

	private DateTime usagePeriodStartDateTime = null;

	private COTSInstanceNode vectorMathDetails = null;

	private TimeInterval commonSPI = null;

	private COTSInstanceList sqsList = null;

	private TimeZone usageTimeZone = null;

	private DateTime usagePeriodStartDateTimeInStandard = null;

	private DateTime usagePeriodEndDateTimeInStandard = null;

	private IntervalPeriodHelper helper = null;

	private BusinessObject conditionLookupBO = null;

	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	
	UsageRulesHelper usageRulesHelper=null;

	private TimeZone installationTimeZone;

	/**
	 * Stays NO unless the TOU template lookup fails and the setting is read.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;;

	private UsageGroupClassLookup usageGroupClass;

	/*
	 * Applies Time-of-Use mapping and adds or updates the resulting rows in
	 * the service quantity list.
	 */
	private void applyTouMapping() {

		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result"); //$NON-NLS-1$

		TouCalculateFunctionLookup touCalculateFunctionLookup = (TouCalculateFunctionLookup) resultGroup.getLookup("calculateFunction"); //$NON-NLS-1$

		String toumapId = null;

		ReferenceTOUMapByTemplateLookup referenceTOUMapByTemplate = null;

		TimeOfUseMapTemplateD1 touMapTemplate = null;

		referenceTOUMapByTemplate = (ReferenceTOUMapByTemplateLookup) resultGroup.getLookup("referenceTOUMapByTemplate"); //$NON-NLS-1$

		// A typed TOU map id is used only when the template option is absent or blank. With an
		// explicit No, toumapId stays null.
		if(isNull(referenceTOUMapByTemplate) || referenceTOUMapByTemplate.isBlankLookupValue())
		{
			// The map id is trimmed, and a blank value counts as no map.
			toumapId = isBlankOrNull(resultGroup.getString("touMapId")) ? null : //$NON-NLS-1$
					resultGroup.getString("touMapId").trim(); //$NON-NLS-1$
		}

		if (notNull(referenceTOUMapByTemplate) && referenceTOUMapByTemplate.isYes()) {

			// Determine the TOU map from the template and the usage time zone
			touMapTemplate = (TimeOfUseMapTemplateD1) resultGroup.getEntity("touMapTemplate", TimeOfUseMapTemplateD1.class); //$NON-NLS-1$

			PageHeader header = new PageHeader();

			header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplate.getId().getIdValue());

			header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), usageTimeZone.getId().getIdValue());

			DataElement element = PageService.read("D1-DETTOUMAPTZ", header); //$NON-NLS-1$

			ItemList<DataElement> touMapIdList = element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);

			// Exactly one TOU map must resolve for the template. Zero or several add a
			// configuration exception and return before the service quantity list is touched.
			if (isNull(touMapIdList) || touMapIdList.size() != 1) {

				MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
				// The MTZ setting is read only on this error path. It decides whether the message
				// names the usage time zone, and it overwrites the field's default of NO.
				mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT"); //$NON-NLS-1$

				if (isNull(touMapIdList) || touMapIdList.size() == 0) {

					if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), usageTimeZone.getId()));
					} else {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.noTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
					}
				} else {
					if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.multipleTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), usageTimeZone.getId()));

					} else {
						addException("configurationException", //$NON-NLS-1$
								MessageRepository.multipleTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
					}
				}
				return;
			}

			// The list holds exactly one entry here, so this loop assigns that single map id.
			for (DataElement dataElement : touMapIdList) {
				toumapId = dataElement.get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);
			}
		}

		TimeOfUseMapD1 touMap = null;

		// A blank id leaves touMap null, and the mapping is still called with it.
		if (notBlank(toumapId)) {
			touMap = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(toumapId).getEntity();
		}

		ApplyTOUMappingInputData touMappingInput = ApplyTOUMappingInputData.Factory.newInstance();

		ApplyTOUMapping applyTOUMapping = ApplyTOUMapping.Factory.newInstance();

		touMappingInput.setTouMap(touMap);

		touMappingInput.setTouCalculateFunction(touCalculateFunctionLookup);

		touMappingInput.setStartDateTime(usagePeriodStartDateTimeInStandard);

		touMappingInput.setEndDateTime(usagePeriodEndDateTimeInStandard);

		touMappingInput.setTimeZone(usageTimeZone);

		// A gap in the curve makes the mapping throw. The ApplicationError is caught below.
		touMappingInput.setErrorIfCurveNotContinuous(Bool.TRUE);

		touMappingInput.setProcessingMode(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT);

		touMappingInput.setTempMeasurementSPI(commonSPI);

		touMappingInput.setEnforceUSDynamicOption((EnforceUSDynamicOptionLookup) resultGroup.getLookup("enforceUSDynamicOption")); //$NON-NLS-1$

		touMappingInput.setUsageSubscription(usageSubscription);

		ApplyTOUMappingOutputData applyTOUMappingOutputData = null;

		try {
			// Any mapping error becomes a usage calculation exception, and no rows are added or
			// changed.
			applyTOUMappingOutputData = applyTOUMapping.applyTouMapping(null, touMappingInput);
		} catch (ApplicationError ae) {
			addException("usageCalculationException", ae.getServerMessage()); //$NON-NLS-1$
			return;
		}
		List<ApplyTOUMappingTouUsage> touUsageList = applyTOUMappingOutputData.getTouUsageList();

		String uomId = isBlankOrNull(resultGroup.getString("uom")) ? null //$NON-NLS-1$
				: resultGroup.getString("uom").trim(); //$NON-NLS-1$

		String sqiId = isBlankOrNull(resultGroup.getString("sqi")) ? null //$NON-NLS-1$
				: resultGroup.getString("sqi").trim(); //$NON-NLS-1$

		RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

		MathContext mathContext = roundingHelper.getContext("MSRMT_VAL"); //$NON-NLS-1$

		IncludeTOUHighlightingLookup includeTOUHighlightingLookup = (IncludeTOUHighlightingLookup) resultGroup.getLookup("includeTOUHighlighting"); //$NON-NLS-1$

		for (ApplyTOUMappingTouUsage applyTOUMappingTouUsage : touUsageList) {

			String touId = notNull(applyTOUMappingTouUsage.getTOU()) ? applyTOUMappingTouUsage.getTOU().getId().getIdValue() : null;

			// Flag to confirm if Row is already existing in
			// SQI/UOM/TOU combination in Service Quantity List
			boolean checkRowExists = false;

			if (notNull(sqsList) && sqsList.getSize() > 0) {
				Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
				while (serviceQuantitysIterator.hasNext()) {

					COTSInstanceListNode sqsListNode = serviceQuantitysIterator.next();

					if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
						// To check if Existing row matching SQI, UOM and TOU
						// present in service quantity List and assign value to
						// the same Row.
						if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId)) {
							// Only sum and max change an existing row's quantity. With any other
							// calculate function, a matched row keeps its quantity but still gets
							// the TOU map id and counts as existing.
							if (touCalculateFunctionLookup.isSum()) {

								// The two values are added under the MSRMT_VAL context, scaled to
								// MSRMT_VAL, then scaled again by the rule's service quantity
								// scaling. For example, an existing 5.25 plus a mapped 2.5 gives
								// 7.75 before scaling.
								BigDecimal quantity = roundingHelper.scaleValue("MSRMT_VAL", applyTOUMappingTouUsage.getQuantity().add(sqsListNode.getNumber("quantity"), mathContext)); //$NON-NLS-1$ //$NON-NLS-2$

								// round off quantity based on the service
								// quantity scaling of the usage rule
								quantity = usageRulesHelper.scaleServiceQuantityValue(quantity, usageRuleBoInstance);

								sqsListNode.set("quantity", quantity);//$NON-NLS-1$

							} else if (touCalculateFunctionLookup.isMax()) {

								if (applyTOUMappingTouUsage.getQuantity().compareTo(sqsListNode.getNumber("quantity")) > 0) { //$NON-NLS-1$
									// round off quantity based on the service
									// quantity scaling of the usage rule
									BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyTOUMappingTouUsage.getQuantity(), usageRuleBoInstance);
									
									sqsListNode.set("quantity", quantity);//$NON-NLS-1$
								}
								// Highlighting runs even when the existing quantity was not
								// replaced. It receives both the row's current quantity and the
								// mapped quantity.
								if (notNull(includeTOUHighlightingLookup) && includeTOUHighlightingLookup.isYes()) {

									populateHighlightDateTimesFromTouMapping(sqsListNode, applyTOUMappingTouUsage.getHighlightDateConditionData(),
											sqsListNode.getNumber("quantity"), applyTOUMappingTouUsage.getQuantity());//$NON-NLS-1$
								}

							}

							// Set the TOU map id on the SQ list row
							if (!isBlankOrNull(toumapId)) {
								// The map id is written to a matched row whatever the calculate
								// function is.
								sqsListNode.set("touMapId", new TimeOfUseMapD1_Id(toumapId).getTrimmedValue());//$NON-NLS-1$

							}

							checkRowExists = true;
							// Only the first row matching SQI, UOM and TOU is updated; any later
							// duplicates are left as they are.
							break;
						}
					}
				}
			}
			if (!checkRowExists) {

				COTSInstanceListNode sqsListNode = createRowInSQList();
				// If no row can be created, the remaining TOU usages are abandoned, and rows
				// already updated or added stay as they are.
				if (isNull(sqsListNode)) {
					return;
				}

				// Settlement usage groups get SUMMATION rows; all other classes get OTHER.
				if (this.usageGroupClass.isSettlement()) {
					sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.SUMMATION);//$NON-NLS-1$
				} else {
					sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.OTHER);  //$NON-NLS-1$
				}

				// round off quantity based on the service quantity scaling of
				// the usage rule
				BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyTOUMappingTouUsage.getQuantity(), usageRuleBoInstance);
					
				sqsListNode.set("quantity", quantity);//$NON-NLS-1$

				if (!isBlankOrNull(uomId)) {
					sqsListNode.set("uom", new UnitOfMeasureD1_Id(uomId).getTrimmedValue());//$NON-NLS-1$

				}
				if (!isBlankOrNull(sqiId)) {
					sqsListNode.set("sqi", new ServiceQuantityIdentifierD1_Id(sqiId).getTrimmedValue());//$NON-NLS-1$

				}
				if (!isBlankOrNull(touId)) {
					sqsListNode.set("tou", new TimeOfUseD1_Id(touId).getTrimmedValue());//$NON-NLS-1$

				}
				// In the TOU path, usage group and usage rule are optional and are set only when
				// present.
				if (notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())) {
					sqsListNode.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getIdValue());//$NON-NLS-1$
				}
				if(notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())){
					sqsListNode.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule());//$NON-NLS-1$

				}

				// Set the TOU map id on the new SQ list row
				if (!isBlankOrNull(toumapId)) {
					sqsListNode.set("touMapId", new TimeOfUseMapD1_Id(toumapId).getTrimmedValue());//$NON-NLS-1$

				}

				if (notNull(includeTOUHighlightingLookup) && includeTOUHighlightingLookup.isYes()) {

					populateHighlightDateTimesFromTouMapping(sqsListNode, applyTOUMappingTouUsage.getHighlightDateConditionData(),
							sqsListNode.getNumber("quantity"), applyTOUMappingTouUsage.getQuantity());//$NON-NLS-1$

				}

			}
		}
	}

	/*
	 * 
	 * This method is used to add new row to service quantity list, post all
	 * required validation and populate all the required field.
	 */

	private void addRowToSQList(ApplyFormulaOutputData applyFormulaOutputData, Boolean isValidIntervalData) {

		COTSInstanceNode resultGroup = vectorMathDetails.getGroup("result");//$NON-NLS-1$

		COTSInstanceListNode sqsListNode = null;

		// The created row is used without a null check.
		sqsListNode = createRowInSQList();

		if (this.usageGroupClass.isSettlement()) {
			sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.SUMMATION);//$NON-NLS-1$
		} else {
			sqsListNode.set("sqType", UsageServiceQuantityTypeLookup.constants.OTHER);  //$NON-NLS-1$
		}

		// get the final value number from output, scaled per the service
		// quantity scaling of the usage rule
		BigDecimal quantity = usageRulesHelper.scaleServiceQuantityValue(applyFormulaOutputData.getFinalValueResult(), usageRuleBoInstance);
		
		sqsListNode.set("quantity", quantity);//$NON-NLS-1$

		// The usage group code and usage rule code must both be set here; a null one throws.
		sqsListNode.set("usageGroup", applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());//$NON-NLS-1$
		sqsListNode.set("usageRule", applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());//$NON-NLS-1$

		// populate UOM, TOU and SQI configured in the Vector Math Detail
		if (!isBlankOrNull(resultGroup.getString("uom"))) { //$NON-NLS-1$
			sqsListNode.set("uom", new UnitOfMeasureD1_Id(resultGroup.getString("uom")).getTrimmedValue()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!isBlankOrNull(resultGroup.getString("tou"))) { //$NON-NLS-1$

			sqsListNode.set("tou", new TimeOfUseD1_Id(resultGroup.getString("tou")).getTrimmedValue());//$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!isBlankOrNull(resultGroup.getString("sqi"))) { //$NON-NLS-1$
			sqsListNode.set("sqi", new ServiceQuantityIdentifierD1_Id(resultGroup.getString("sqi")).getTrimmedValue());//  $NON-NLS-1$ //$NON-NLS-2$
		}

		// copy the extract interval data option to the service quantity row
		if (notNull(resultGroup.getLookup("shouldExtractIntervalData"))) { //$NON-NLS-1$
			ExtractIntervalDataLookup extractIntervalDataLookup = (ExtractIntervalDataLookup) resultGroup.getLookup("shouldExtractIntervalData"); //$NON-NLS-1$
			sqsListNode.set("shouldExtractIntervalData", extractIntervalDataLookup); //$NON-NLS-1$
		}

		if (notNull(resultGroup.getLookup("shouldSaveDerivedVector")) && //$NON-NLS-1$
				((SaveDerivedVectorLookup) resultGroup.getLookup("shouldSaveDerivedVector")).isYes()) { //$NON-NLS-1$

			// Set the Secs. Per Interval field from Common SPI used for Math
			// Group
			sqsListNode.set("intervalData", IntervalDataLookup.constants.EXIST);
			
			// SPI and the interval-data flag are set whenever the derived vector is saved, even if
			// the interval data is invalid and no intervals are written.
			sqsListNode.set("secondsPerInterval", commonSPI);  //$NON-NLS-1$ 

			// Only add rows to the Vector List when the interval data is valid
			if (isValidIntervalData) {

				COTSInstanceNode intervalsGroup = null;

				// Settlement rows keep their intervals under sqDataList, other rows under
				// intervals. Both hold them in the list mL.
				if (!this.usageGroupClass.isSettlement()) {
					intervalsGroup = sqsListNode.getGroup("intervals"); //$NON-NLS-1$
				}
				else{
					intervalsGroup = sqsListNode.getGroup("sqDataList"); //$NON-NLS-1$
				}

				COTSInstanceList intervalsList = intervalsGroup.getList("mL"); //$NON-NLS-1$

				// If Vector Math List have already existing rows , then clear
				// all list right first before populating new list
				if (notNull(intervalsList) && intervalsList.getSize() > 0) {

					// Existing intervals are removed first so a rerun replaces the vector instead
					// of appending to it.
					Iterator intervalsListIterator = intervalsList.iterator();
					while (intervalsListIterator.hasNext()) {
						intervalsListIterator.next();
						intervalsListIterator.remove();
					}
				}

				List<ResultsData> resultList = applyFormulaOutputData.getResultsList();

				// A null result list returns from the whole method, so the highlighting step below
				// is skipped as well, even when isValidIntervalData is true.
				if (isNull(resultList)) {
					return;
				}

				// Counter used to assign the corresponding sequence number to
				// the vector list
				int count = 1;

				DateTime startDateTime = null;

				DateTime currDataTime = null;

				boolean skipStandardToLegalConvertion = false;

				if (notNull(commonSPI)) {
					// With an SPI longer than one hour, the period start and each stamp are used
					// as they stand, with no shift between legal and standard time.
					skipStandardToLegalConvertion = isCommonSpiGreateThanOneHourTimeInterval(commonSPI);
				}

				// Intervals are stepped from the period start rounded down to an SPI boundary. For
				// example, a 10:07 start with a 15-minute SPI rounds to 10:00, so the first row is
				// stamped 10:15 and the second 10:30.
				startDateTime = skipStandardToLegalConvertion ? usagePeriodStartDateTime : shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
						installationTimeZone, usagePeriodStartDateTime, Bool.TRUE); //$NON-NLS-1$

				startDateTime = helper.roundDateTime(startDateTime, commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

				// Loop to iterate over Apply Formula's Result List and create
				// row in Vector Math Detail's Interval List
				for (ResultsData resultsData : resultList) {

					if (notNull(resultsData)) {

						// The clock is advanced before stamping, so each row carries the end of
						// its interval. A null result neither advances the clock nor takes a
						// sequence number, so every later result moves one interval earlier.
						startDateTime = startDateTime.add(commonSPI);

						// Stepping happens in standard time and only the stamp is shifted back to
						// legal, so every step is exactly one SPI long.
						currDataTime = skipStandardToLegalConvertion ? startDateTime : shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
								installationTimeZone, startDateTime);

						// Add row to Vector Math List of Detail with
						// Sequence, Quantity, Condition code and end of
						// interval
						COTSInstanceListNode newRow = intervalsList.newChild();
						// The sequence starts at 1 and counts only non-null results.
						newRow.set("s", new BigDecimal(count)); //$NON-NLS-1$
						newRow.set("q", resultsData.getResult()); //$NON-NLS-1$
						newRow.set("dt", currDataTime); //$NON-NLS-1$
						// If measurement condition code is Null, assign default
						// Condition code 100000
						if (isNull(resultsData.getMeasurementCondition())) {
							// A result with no measurement condition gets the fixed code 100000
							// from the condition lookup BO.
							newRow.set("c", new ExtendedLookupValue_Id(conditionLookupBO, "100000")); //$NON-NLS-1$ 
						} else {
							newRow.set("c", new ExtendedLookupValue_Id(conditionLookupBO, resultsData.getMeasurementCondition())); //$NON-NLS-1$ 
						}

						count++;
					}
				}
			}
		}
		// Only add rows to the Highlighting List when the interval data is
		// valid
		if (isValidIntervalData) {

			IncludeFinalValuesHighlightingLookup includeFinalValuesHighlightingLookup = (IncludeFinalValuesHighlightingLookup) resultGroup
					.getLookup("includeFinalValuesHighlighting");//$NON-NLS-1$

			// Yes highlights all final values and ExtractLatestOnly highlights only the latest.
			// Any other value, or null, adds no highlighting.
			if (notNull(includeFinalValuesHighlightingLookup) && includeFinalValuesHighlightingLookup.isYes()) {

				populateHighlightDateTimesFromApplyFormula(sqsListNode, applyFormulaOutputData);
			} else if (notNull(includeFinalValuesHighlightingLookup) && includeFinalValuesHighlightingLookup.isExtractLatestOnly()) {

				populateLatestHighlightDateTimesFromApplyFormula(sqsListNode, applyFormulaOutputData);
			}
		}

	}
}
