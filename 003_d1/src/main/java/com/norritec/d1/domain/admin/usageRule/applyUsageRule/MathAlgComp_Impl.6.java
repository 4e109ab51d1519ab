package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.common.routines.UsageSubscriptionIntervalConsumptionRetriever;
import com.norritec.d1.domain.admin.usageRule.data.MathAlgHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	/**
	 * When this is blank, no device configuration filter algorithm is passed to the retriever.
	 */
	private String vectorAlgCdStr = null;
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
	/**
	 * This is the rounding context used for the use-percent multiplication.
	 */
	private MathContext mathContext = roundingHelper.getContext("MSRMT_VAL"); //$NON-NLS-1$
	
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	
	private SchemaInstance usageTransacationBoInstance = null;
	private UsageSubscription usageSubscription = null;
	private DateTime intervalMcStartDateTime =  null;
	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime intervalMcEndDateTimeFrom =  null;
	private DateTime usagePeriodStartDateTime= null;
	private DateTime usagePeriodEndDateTime = null;
	private TimeInterval commonSPI = null;
	private UnitOfMeasureD1 vectorUOM = null;
	private TimeOfUseD1 vectorTOU = null;
	private ServiceQuantityIdentifierD1 vectorSQI = null;
	private UnitOfMeasureD1 vectortargetUOM = null;
	private CheckMissingIntervalsLookup checkMissingIntervals = null;
	/**
	 * This gets one helper per vector that was processed without exit or retrieval error.
	 */
	private List<MathAlgHelper> finalMathAlgHelperList = new ArrayList<MathAlgHelper>();
	private BillConditionD1Lookup billCondition = null;
	private Bool exitFromAlg = Bool.FALSE;
	private ConditionCodeOptionLookup conditionCodeOption;
	
	private void processIntervalConsumptionForChannelsLinkedToUS(COTSInstanceListNode vectorNode){
		
		loadReqVarsForVectorProcessing(vectorNode);
		// When loading flags an exit, this vector adds nothing to finalMathAlgHelperList.
		if(exitFromAlg.isTrue()){
			return;
		}
	
		checkMissingIntervals = (CheckMissingIntervalsLookup) vectorNode.getLookup("checkMissingIntervals"); //$NON-NLS-1$
		
		UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsumptionRetrieverInputData = UsageSubscriptionIntervalConsumptionRetrieverInputData.Factory.newInstance();
		usIntervalConsumptionRetrieverInputData.setUsId(this.usageSubscription.getId());
		usIntervalConsumptionRetrieverInputData.setUsagePeriodStartDateTime(this.usagePeriodStartDateTime);
		usIntervalConsumptionRetrieverInputData.setUsagePeriodEndDateTime(this.usagePeriodEndDateTime);
		usIntervalConsumptionRetrieverInputData.setPeriodFormat(DateTimeDataTypeLookup.constants.LOCAL_LEGAL_TIME);
		usIntervalConsumptionRetrieverInputData.setUom(this.vectorUOM);
		usIntervalConsumptionRetrieverInputData.setTargetUom(this.vectortargetUOM);
		usIntervalConsumptionRetrieverInputData.setSqi(this.vectorSQI);
		usIntervalConsumptionRetrieverInputData.setTou(this.vectorTOU);
		usIntervalConsumptionRetrieverInputData.setBillCondition(this.billCondition);
		usIntervalConsumptionRetrieverInputData.setCommonSPI(this.commonSPI);
		// Multiple measuring components found for the vector are combined into one result.
		usIntervalConsumptionRetrieverInputData.setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup.constants.COMBINED_M_CS);
		usIntervalConsumptionRetrieverInputData.setIntervalStartDateTime(intervalMcStartDateTime);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeFrom(intervalMcEndDateTimeFrom);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeTo(intervalMcEndDateTimeTo);
		usIntervalConsumptionRetrieverInputData.setCheckMissingIntervals(this.checkMissingIntervals);
		usIntervalConsumptionRetrieverInputData.setUsageId(this.usageTransacationBoInstance.getString("usageId"));//$NON-NLS-1$
		usIntervalConsumptionRetrieverInputData.setConditionCodeOption(conditionCodeOption);
		
		// The filter algorithm, usage group and usage rule are passed only when a vector algorithm
		// code is set.
		if (!this.isBlankOrNull(vectorAlgCdStr)) {
			usIntervalConsumptionRetrieverInputData.setFilterSPDeviceConfigAlgorithm(vectorAlgCdStr);
			usIntervalConsumptionRetrieverInputData.setUsageGroupCode(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getIdValue());
			usIntervalConsumptionRetrieverInputData.setUsageRuleCode(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule());
		}
		
		UsageSubscriptionIntervalConsumptionRetriever usIntervalConsumptionRetriever = UsageSubscriptionIntervalConsumptionRetriever.Factory.newInstance();
		List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionRetrieverList = null;
		
		try {
			usConsumptionRetrieverList = usIntervalConsumptionRetriever.calculateConsumption(usIntervalConsumptionRetrieverInputData);
		} catch(ApplicationError ae) {
			this.addException("measurementRetrievalException", ae.getServerMessage()); //$NON-NLS-1$
			return;
		}
		
		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		DateTime startDateTime=this.usagePeriodStartDateTime;
		DateTime endDateTime= null;
		TimeInterval localSPI = this.commonSPI;
		boolean isActualConsumptionIntervalsAreMultipleOfCommonSPI = true;
		// With no retrieved output, a helper is still added. It has an empty consumption list, the
		// usage period start, the common SPI and a null end date-time.
		if(notNull(usConsumptionRetrieverList) && usConsumptionRetrieverList.size()>0){
			
			for(UsageSubscriptionIntervalConsumptionRetrieverOutputData usIntvlRetrieverOutputData : usConsumptionRetrieverList){
				
				List<IntervalMeasurementData> consumptionIntervalsList = usIntvlRetrieverOutputData.getMeasurementListData();
				if(notNull(usIntvlRetrieverOutputData) && notNull(usIntvlRetrieverOutputData.getSecondsPerInterval())){
					localSPI = usIntvlRetrieverOutputData.getSecondsPerInterval();
				}
				
				// Start, end and SPI are overwritten by each output that has measurements, so the
				// last such output decides them. Consumption from all outputs is appended into one
				// list in retrieval order.
				if(notNull(consumptionIntervalsList) && consumptionIntervalsList.size()>0){
					
					// Measurement date-times mark the end of an interval, so the start is one SPI
					// before the first reading. For example, a first reading at 00:15 with a
					// 900-second SPI gives a start of 00:00.
					startDateTime = consumptionIntervalsList.get(0).getMeasurementDateTime().subtract(localSPI);
					endDateTime = consumptionIntervalsList.get(consumptionIntervalsList.size()-1).getMeasurementDateTime();
					for(IntervalMeasurementData intervalMeasurementData : consumptionIntervalsList){
						ConsumptionAmountAndConditionData consAmoutAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						consAmoutAndConditionData.setConsumptionAmount(intervalMeasurementData.getQuantity());
						if(notNull(intervalMeasurementData.getFinalCondition())){
							consAmoutAndConditionData.setCondition(intervalMeasurementData.getFinalCondition().getValue());
						}
						consumptionList.add(consAmoutAndConditionData);
					}
					
				}
				// Only the last output's flag is kept.
				isActualConsumptionIntervalsAreMultipleOfCommonSPI = usIntvlRetrieverOutputData.isIntervalsAreMultipleOfCommonSPI();
			}
		}
		
		
		MathAlgHelper mathAlgHelper = MathAlgHelper.Factory.newInstance();
		AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
		axisConversionOutputData.setStartDateTime(startDateTime);
		axisConversionOutputData.setUom(vectorUOM);
		axisConversionOutputData.setSpi(localSPI);
		axisConversionOutputData.setConsumptionList(consumptionList);
		mathAlgHelper.setAxisConversionOutputData(axisConversionOutputData);
		mathAlgHelper.setVectorNode(vectorNode);
		// The interval list and the map start empty here and are filled by later steps.
		mathAlgHelper.setIntervalConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		mathAlgHelper.setConsumptionMap(new TreeMap<DateTime , ConsumptionAmountAndConditionData>());
		mathAlgHelper.setIntervalsMultipleOfCommonSPI(isActualConsumptionIntervalsAreMultipleOfCommonSPI);
		mathAlgHelper.setEndDateTime(endDateTime);
		finalMathAlgHelperList.add(mathAlgHelper);
		
	}

	/**
	 * This rebuilds both the consumption map and the axis consumption list with the same scaling
	 * and sign rule. The percent is applied only for channels linked to the US.
	 */
	private void adjustOutputConsumptionBasedOnHowToUseFlag(MathAlgHelper mathAlgHelper,
			Bool isSpAndMcTypeUseFlagsAreSame,boolean isConsumptionForChannelsLinkedToUS
			,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		
		if(notNull(mathAlgHelper)){
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap = mathAlgHelper.getConsumptionMap();
			TreeMap<DateTime, ConsumptionAmountAndConditionData> newConsumptionMap  = new TreeMap<DateTime, ConsumptionAmountAndConditionData>();		
			if(notNull(consumptionMap) && notNull(consumptionMap.values()) && consumptionMap.size() >0){
				Iterator<DateTime> consumptionKeyIterator = consumptionMap.keySet().iterator();
				while(consumptionKeyIterator.hasNext()){
					DateTime dateTime = consumptionKeyIterator.next();
					// Map entries with a null key or null value are dropped from the rebuilt map
					// rather than copied empty.
					if(notNull(dateTime) && notNull(consumptionMap.get(dateTime))){
						ConsumptionAmountAndConditionData consumptionData = consumptionMap.get(dateTime);
						ConsumptionAmountAndConditionData newConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						if(notNull(consumptionData)){
							if(notNull(consumptionData.getConsumptionAmount())){
								BigDecimal ConsumptionAmount = consumptionData.getConsumptionAmount();
								if(isConsumptionForChannelsLinkedToUS){
									// The percent is compared after truncation to int, so a value
									// such as 100.5 counts as 100 and leaves the amount unscaled.
									int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
									if(usePercentValue!=100){
										// For example, a use percent of 50 gives a multiplier of
										// 0.50, so 12.4 becomes 6.2. Both the multiplier and the
										// product are rounded with the MSRMT_VAL context and
										// scale.
										BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL", new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01),mathContext)); //$NON-NLS-1$
										ConsumptionAmount = roundingHelper.scaleValue("MSRMT_VAL", ConsumptionAmount.multiply(usePercentMultiplier,mathContext)); //$NON-NLS-1$
									}
								}
								// When the SP and MC use flags differ, the amount is negated after
								// any percent scaling.
								if(isSpAndMcTypeUseFlagsAreSame.equals(Bool.FALSE)){
									newConsumptionData.setConsumptionAmount(ConsumptionAmount.multiply(new BigDecimal(-1)));
								}else{
									newConsumptionData.setConsumptionAmount(ConsumptionAmount);
								}
								
							}
							if(notNull(consumptionData.getCondition())){
								newConsumptionData.setCondition(consumptionData.getCondition());
							}
						}
						newConsumptionMap.put(dateTime, newConsumptionData);
					}
				}
			}
			// The map is always replaced, even with an empty one. The axis list below is replaced
			// only when it had entries.
			mathAlgHelper.setConsumptionMap(newConsumptionMap);
			if(notNull(mathAlgHelper.getAxisConversionOutputData())){
				List<ConsumptionAmountAndConditionData> intervalsList = mathAlgHelper.getAxisConversionOutputData().getConsumptionList();
				List<ConsumptionAmountAndConditionData> newIntervalsList = new ArrayList<ConsumptionAmountAndConditionData>();		
				if(notNull(intervalsList) && intervalsList.size() >0){
					Iterator<ConsumptionAmountAndConditionData> intervalsListIterator = intervalsList.iterator();
					while(intervalsListIterator.hasNext()){
						ConsumptionAmountAndConditionData consumptionData = intervalsListIterator.next();
						ConsumptionAmountAndConditionData newConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
						if(notNull(consumptionData)){
							if(notNull(consumptionData.getConsumptionAmount())){
								BigDecimal ConsumptionAmount = consumptionData.getConsumptionAmount();
								if(isConsumptionForChannelsLinkedToUS){
									int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
									if(usePercentValue!=100){
										BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL", new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01),mathContext)); //$NON-NLS-1$
										ConsumptionAmount = roundingHelper.scaleValue("MSRMT_VAL", ConsumptionAmount.multiply(usePercentMultiplier,mathContext)); //$NON-NLS-1$
									}
								}
								if(isSpAndMcTypeUseFlagsAreSame.equals(Bool.FALSE)){
									newConsumptionData.setConsumptionAmount(ConsumptionAmount.multiply(new BigDecimal(-1)));
								}else{
									newConsumptionData.setConsumptionAmount(ConsumptionAmount);
								}
								
							}
							if(notNull(consumptionData.getCondition())){
								newConsumptionData.setCondition(consumptionData.getCondition());
							}
						}
						// A null element or null amount still adds an entry, possibly empty, so
						// the list keeps one entry per interval.
						newIntervalsList.add(newConsumptionData);
					}
					mathAlgHelper.getAxisConversionOutputData().setConsumptionList(newIntervalsList);
				}			
			}
		}
	}
	
	/**
	 * This turns the gap-filled map into the axis consumption list, ordered by date-time because
	 * the map is a TreeMap. Null values are skipped.
	 */
	private void convertMapDataToAxisConversionOutputData(MathAlgHelper mathAlgHelper){
		List<ConsumptionAmountAndConditionData> finalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if(notNull(mathAlgHelper) && notNull(mathAlgHelper.getConsumptionMap())){
			// Gaps are filled while the start date-time still holds its earlier value. Only after
			// that is the start moved to the first map key minus one SPI.
			fillGapsWithNoReadSystemData(mathAlgHelper);
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap  = mathAlgHelper.getConsumptionMap();
			if(notNull(consumptionMap) && notNull(consumptionMap.values()) && consumptionMap.size() > 0){
				if(notNull(consumptionMap.firstKey())&& notNull(mathAlgHelper.getAxisConversionOutputData())&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi())){
					 // The start is reset to one SPI before the first key, keeping the same
					 // end-of-interval rule as the retrieval step.
					 mathAlgHelper.getAxisConversionOutputData().setStartDateTime(consumptionMap.firstKey().subtract(mathAlgHelper.getAxisConversionOutputData().getSpi()));
				 }
				Iterator<ConsumptionAmountAndConditionData> consumptionIterator = consumptionMap.values().iterator();
				while(consumptionIterator.hasNext()){
					ConsumptionAmountAndConditionData consumptionData = consumptionIterator.next();
					if(notNull(consumptionData)){
						finalConsumptionList.add(consumptionData);
					}
				}
			}
			 if(notNull(mathAlgHelper.getAxisConversionOutputData())){
				 mathAlgHelper.getAxisConversionOutputData().setConsumptionList(finalConsumptionList);
			 }
		}
		//Default the AxisConversionOutputData object and its consumption list to empty data
		//so that later processing never sees null.
		if(isNull(mathAlgHelper.getAxisConversionOutputData())){
			mathAlgHelper.setAxisConversionOutputData(AxisConversionOutputData.Factory.newInstance());
		}
		if(isNull(mathAlgHelper.getAxisConversionOutputData().getConsumptionList())){
			mathAlgHelper.getAxisConversionOutputData().setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		}
		
	}

	/**
	 * This only runs when the map is non-empty and the start and SPI are set. Otherwise the map is
	 * left as is.
	 */
	private void fillGapsWithNoReadSystemData(	MathAlgHelper mathAlgHelper) {
		TreeMap<DateTime,ConsumptionAmountAndConditionData> noReadMsrmtsMap = new TreeMap<DateTime,ConsumptionAmountAndConditionData>();
		if(notNull(mathAlgHelper)&& notNull(mathAlgHelper.getConsumptionMap()) && notNull(mathAlgHelper.getConsumptionMap().values())
				&& !mathAlgHelper.getConsumptionMap().isEmpty() && notNull(mathAlgHelper.getAxisConversionOutputData()) && 
				notNull(mathAlgHelper.getAxisConversionOutputData().getStartDateTime())
				&& notNull(mathAlgHelper.getAxisConversionOutputData().getSpi()) ) {
			TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap  = mathAlgHelper.getConsumptionMap();
			DateTime dateTime = mathAlgHelper.getAxisConversionOutputData().getStartDateTime();
			TimeInterval spi = mathAlgHelper.getAxisConversionOutputData().getSpi();
			dateTime = dateTime.add(spi);
			DateTime endDateTime = consumptionMap.lastKey();
			if(notNull(endDateTime)){
				// This walks from start plus one SPI up to the last key, in SPI steps. For
				// example, with start 00:00, a 15-minute SPI and keys 00:15 and 00:45, only 00:30
				// is added. Keys off this grid are neither matched nor removed.
				for(DateTime tempDateTime = dateTime; tempDateTime.isSameOrBefore(endDateTime);tempDateTime = tempDateTime.add(spi)){
					if(!consumptionMap.containsKey(tempDateTime)){
						ConsumptionAmountAndConditionData noReadConsumpData = ConsumptionAmountAndConditionData.Factory.newInstance();
						// A missing interval becomes a zero amount with condition "100000".
						noReadConsumpData.setCondition("100000"); //$NON-NLS-1$
						noReadConsumpData.setConsumptionAmount(BigDecimal.ZERO);
						noReadMsrmtsMap.put(tempDateTime, noReadConsumpData);
					}
				}
			}
			// Existing entries are kept, because only timestamps absent from the map were
			// collected.
			consumptionMap.putAll(noReadMsrmtsMap);
			mathAlgHelper.setConsumptionMap(consumptionMap);
		}
	}
	
	/**
	 * A null amount is stored as zero, and the condition is copied only when present. Any existing
	 * entry at currDateTime is replaced.
	 */
	private void addToConsumptionMap(TreeMap<DateTime, ConsumptionAmountAndConditionData> finalIntervalConsumptionMap,BigDecimal consumptionAmount,
			ConsumptionAmountAndConditionData intervalConsumptionData,DateTime currDateTime){
		ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
		if(notNull(consumptionAmount)){
			consumptionAmountAndConditionData.setConsumptionAmount(consumptionAmount);
		}else{
			consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.ZERO);
		}
		if(null != intervalConsumptionData && null != intervalConsumptionData.getCondition()){
			consumptionAmountAndConditionData.setCondition(intervalConsumptionData.getCondition());
		}
		finalIntervalConsumptionMap.put(currDateTime, consumptionAmountAndConditionData);
	}
	
}
