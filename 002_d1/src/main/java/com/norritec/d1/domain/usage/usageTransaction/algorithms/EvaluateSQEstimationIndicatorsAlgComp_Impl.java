/*
 * Reads the export configuration's estimation threshold and condition ranges, then walks the usage
 * periods and service quantities of the business object whose key the framework supplies. Each
 * service quantity is grouped under a key that the helper builds from its unit of measure, time of
 * use and identifier. Its quantity, or its per-condition summarized quantities, are collected
 * twice: once per usage period and once across the whole transaction. For each usage period, new
 * estimation indicator entries replace the old ones. Across the transaction, an estimated key can
 * switch the scalar group's is-estimate flag to Yes and adds a log entry, and a single update at
 * the end saves every change.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.EstimationIndicatorLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLog;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.EstimationIndicatorHelper;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Enter-status algorithm that takes its key through setBusinessObjectKey before invoke runs.
 * invoke rereads that instance, changes it, and stores it with one update.
 */
public class EvaluateSQEstimationIndicatorsAlgComp_Impl extends EvaluateSQEstimationIndicatorsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Business object read with only its bo element set, to load the configuration that holds the
	 * threshold and the range conditions named below.
	 */
	private static final String USAGE_TRAN_EXPORT_CONFIG_BO = "D2-UsageTranExportConfig";
	private static final String ESTIMATION_THRESHOLD_PERCENTAGE = "estimationThresholdPercentage";
	private static final String USAGE_PERIOD_GRP = "usagePeriods";
	private static final String USAGE_PERIOD_LST = "usagePeriodsList";
	private static final String SQS_GRP = "SQs";
	private static final String SQS_LST = "SQsList";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String QTY = "quantity";
	private static final String ESTIMATION_INDICATOR = "estimationIndicator";
	private static final String SRC_MSRMT_QLTY_GRP = "sourceMeasurementQuality";
	private static final String SRC_MSRMT_QLTY_LST = "sourceMeasurementQualityList";
	private static final String CONDITION = "fc";
	private static final String SUM_QTY = "summarizedQuantity";
	/**
	 * Condition markers that only peak-measuring data receives. The maximum searches later compare
	 * against exactly these strings to tell an estimated maximum from a regular one.
	 */
	private static final String TEMP_ESTIMATE = "301000";
	private static final String TEMP_REGULAR = "501000";
	private static final String SCALAR_MC_GRP = "scalarMC";
	private static final String IS_EST = "isEstimate";
	
	// Fields defined on Usage Transaction Export Config BO
	private static final String EST_BOT = "estimationBottomRangeCondition";
	private static final String EST_TOP = "estimationTopRangeCondition";
	private static final String EST_BOT_DRV = "estimationBottomRangeDerivedCondition";
	private static final String EST_TOP_DRV = "estimationTopRangeDerivedCondition";
	private static final String EXCL_COND = "excludeCondition";
	private static final String UP_SQ_EST_IND_GRP = "sqsEstimationIndicators";
	private static final String UP_SQ_EST_IND_LST = "sqsEstimationIndicatorList";
	
	BusinessObject inputBusinessObject;
	BusinessObjectInstanceKey inputBusinessObjectKey;	
	BusinessObjectInstance boInstance;
	
	/**
	 * Percentage that the estimated share of a non-peak key must strictly exceed. It is assigned
	 * only when the configuration read returns an instance.
	 */
	private BigDecimal estimationThresholdPercentage;
	/**
	 * These five range conditions stay zero when their lookup is absent on the configuration. A
	 * present lookup value must parse as an integer, or parseInt throws.
	 */
	private int estimationBottomRangeCondition;
	private int estimationTopRangeCondition;
	private int estimationBottomRangeDerivedCondition;
	private int estimationTopRangeDerivedCondition;
	private int excludedCondition;
	/**
	 * Data collected per key across all usage periods. The same objects are also placed in the
	 * per-period map, so both views share their entries.
	 */
	private Map<String, List<ConsumptionAmountAndConditionData>> sqsSourceList;
	/**
	 * Keys that had at least one service quantity derived as estimated anywhere in the
	 * transaction, kept free of duplicates by contains checks. Only these keys reach the scalar
	 * is-estimate evaluation.
	 */
	private List<String> sqsWithEstimate;	
	/**
	 * Configured in invoke before any service quantity is evaluated, because its derive and range
	 * methods use the thresholds set there.
	 */
	EstimationIndicatorHelper helper;

	 
	@Override
	public void invoke() {
		// Initializing Data Structures
		
		sqsSourceList = new HashMap<String, List<ConsumptionAmountAndConditionData>>();
		sqsWithEstimate = new ArrayList<String>();
		
		// Get estimation Threshold Percentage and the Conditions(Indicators in D1 terminolgoy) relevant to MR Estimate & MR Reading.		
		BusinessObjectInstance utExportConfigObjectInstance = BusinessObjectInstance.create(USAGE_TRAN_EXPORT_CONFIG_BO);
		utExportConfigObjectInstance.set("bo", USAGE_TRAN_EXPORT_CONFIG_BO); // D2-UsageTranExportConfig
		utExportConfigObjectInstance = BusinessObjectDispatcher.read(utExportConfigObjectInstance, true);

		// If the read returns null, every threshold and condition keeps its current value.
		if (notNull(utExportConfigObjectInstance)) {
			
			estimationThresholdPercentage = 
					utExportConfigObjectInstance.getNumber(ESTIMATION_THRESHOLD_PERCENTAGE);
			
			if (!isNull(utExportConfigObjectInstance.getExtendedLookupId(EST_BOT))) {
				estimationBottomRangeCondition = 
						Integer.parseInt(utExportConfigObjectInstance.getExtendedLookupId(EST_BOT).getValue());
			}
			
			if (!isNull(utExportConfigObjectInstance.getExtendedLookupId(EST_TOP))) {
				estimationTopRangeCondition = 
						Integer.parseInt(utExportConfigObjectInstance.getExtendedLookupId(EST_TOP).getValue());
			}
			
			if (!isNull(utExportConfigObjectInstance.getExtendedLookupId(EST_BOT_DRV))) {
				estimationBottomRangeDerivedCondition = 
						Integer.parseInt(utExportConfigObjectInstance.getExtendedLookupId(EST_BOT_DRV).getValue());
			}
			
			if (!isNull(utExportConfigObjectInstance.getExtendedLookupId(EST_TOP_DRV))) {
				estimationTopRangeDerivedCondition = 
						Integer.parseInt(utExportConfigObjectInstance.getExtendedLookupId(EST_TOP_DRV).getValue());
			}
			
			if (!isNull(utExportConfigObjectInstance.getExtendedLookupId(EXCL_COND))) {
				excludedCondition = 
						Integer.parseInt(utExportConfigObjectInstance.getExtendedLookupId(EXCL_COND).getValue());
			}
		}
		
		// All six settings are pushed before the first derive call below. Moving this block after
		// the loop would evaluate service quantities against unset values.
		helper = EstimationIndicatorHelper.Factory.newInstance();
		helper.setEstimationBottomRangeCondition(estimationBottomRangeCondition);
		helper.setEstimationBottomRangeDerivedCondition(estimationBottomRangeDerivedCondition);
		helper.setEstimationThresholdPercentage(estimationThresholdPercentage);
		helper.setEstimationTopRangeCondition(estimationTopRangeCondition);
		helper.setEstimationTopRangeDerivedCondition(estimationTopRangeDerivedCondition);
		helper.setExcludedCondition(excludedCondition);
		
		// Read the input Business Object Instance
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		
		// Read Usage Period group & list
		COTSInstanceNode upGroup = boInstance.getGroup(USAGE_PERIOD_GRP);
		COTSInstanceList upList = upGroup.getList(USAGE_PERIOD_LST);
		
		if(upList != null && upList.getSize() > 0) {
			
			// Iterating on each Usage Period		
			for (COTSInstanceListNode upNode : upList) {
				COTSInstanceNode upSQEstimationIndicagorGroup = upNode.getGroup(UP_SQ_EST_IND_GRP);
				COTSInstanceList upSQEstimationIndicatorList = upSQEstimationIndicagorGroup.getList(UP_SQ_EST_IND_LST);
				
				// delete existing SQ estimation indicators before creating new ones
				if(upSQEstimationIndicatorList != null)
				{
					for(COTSInstanceListNode node : upSQEstimationIndicatorList){
						node.prepareForDelete();
					}
				}
				
				// Per-period collections, rebuilt for each usage period, so a key's period
				// indicator depends only on that period's quantities.
				Map<String,List<ConsumptionAmountAndConditionData>> upSqsSourceList = new HashMap<String,List<ConsumptionAmountAndConditionData>>();
				List<String> upSqsWithEstimateIndicator = new ArrayList<String>();
				
				// Read Service Quantity group & List
				COTSInstanceNode sqGrp = upNode.getGroup(SQS_GRP);
				COTSInstanceList sqLst = sqGrp.getList(SQS_LST);
				if(sqLst != null && sqLst.getSize() > 0) {					
					// Iterating on Service Quantities
					for (COTSInstanceListNode sqNode : sqLst) {						
						Bool isSQEstimate = null;
						
						// determine the estimate/consumption indicator
						UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqNode.getEntity(UOM, UnitOfMeasureD1.class);
						TimeOfUseD1 tou = (TimeOfUseD1) sqNode.getEntity(TOU, TimeOfUseD1.class);
						ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) sqNode.getEntity (SQI, ServiceQuantityIdentifierD1.class);
						// Key string built by the helper from the three entities. It is later
						// split on "/" into the codes for unit of measure, time of use and
						// identifier.
						String uomTouSqi = helper.getUomTouSqi(uom, tou, sqi);
						
						// create list for the SQ (uomTouSqi) 
						if (sqsSourceList.get(uomTouSqi) == null) {
							List<ConsumptionAmountAndConditionData> list = new ArrayList<ConsumptionAmountAndConditionData>();
							sqsSourceList.put(uomTouSqi, list);	
						}
						
						// create list for usage period
						if (upSqsSourceList.get(uomTouSqi) == null) {
							List<ConsumptionAmountAndConditionData> list = new ArrayList<ConsumptionAmountAndConditionData>();
							upSqsSourceList.put(uomTouSqi, list);
						}

						// A peak-measuring unit keeps one data item per service quantity, holding
						// its quantity. Any other unit keeps one item per source measurement
						// quality row.
						if (uom != null && uom.getMeasuresPeakQuantity() != null && uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
							// UOM Measure Peak=Y						
							// create ConsumptionAmountAndConditionData object
							ConsumptionAmountAndConditionData data = ConsumptionAmountAndConditionData.Factory.newInstance();
							data.setConsumptionAmount(sqNode.getNumber(QTY));
							
							// A true result registers the key both transaction-wide and per period
							// and tags the estimate marker. A false result registers it per period
							// only and tags the regular marker. A null result still adds the
							// quantity, but with no condition.
							isSQEstimate = helper.deriveEstimateIndicatorMeasuresPeak(sqNode);			
							
							if (isSQEstimate != null && isSQEstimate.isTrue()) {
								if (!sqsWithEstimate.contains(uomTouSqi)) {
									sqsWithEstimate.add(uomTouSqi);
								}
								
								if (!upSqsWithEstimateIndicator.contains(uomTouSqi)) {
									upSqsWithEstimateIndicator.add(uomTouSqi);
								}
								data.setCondition(TEMP_ESTIMATE);
							}							
							
							if (isSQEstimate != null && isSQEstimate.isFalse()) {
								data.setCondition(TEMP_REGULAR);
								
								if (!upSqsWithEstimateIndicator.contains(uomTouSqi)){
									upSqsWithEstimateIndicator.add(uomTouSqi);
								}								
							}
							// Add the object of ConsumptionAmountAndConditionData to the SQ list (sqsSourceList)  
							sqsSourceList.get(uomTouSqi).add(data);
							upSqsSourceList.get(uomTouSqi).add(data);

						} else {
							// UOM Measure Peak=N
							isSQEstimate = helper.deriveEstimateIndicatorDoesNotMeasurePeak(sqNode);
							
							if (isSQEstimate != null && isSQEstimate.isTrue()) {
								if (!sqsWithEstimate.contains(uomTouSqi)) {
									sqsWithEstimate.add(uomTouSqi);
								}
									
								if (!upSqsWithEstimateIndicator.contains(uomTouSqi)){
									upSqsWithEstimateIndicator.add(uomTouSqi);
								}									
							}
							
							if (isSQEstimate != null && isSQEstimate.isFalse()) {
								// create entry on usage period level for managing the estimate/consumption indicator
								if (!upSqsWithEstimateIndicator.contains(uomTouSqi)){
									upSqsWithEstimateIndicator.add(uomTouSqi);
								}
							}
							
							// Get the summarized consumption and condition and store them in sqsSourceList
							getSummarizedConsumptionDoesNotMeasurePeak(sqNode, uomTouSqi, upSqsSourceList);
						}

						// A null derive result leaves the service quantity's own indicator
						// untouched.
						if (isSQEstimate != null) {
							if (isSQEstimate.isTrue()) {
								// Service quantity is estimated
								sqNode.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.ESTIMATED);
							} else {
								sqNode.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.NOT_ESTIMATED);
							}
						}
					} // for each service quantity
				}
				
					// Only keys that received a true or false result in this period get a new
					// entry. Keys whose derive result was null get none.
					if (upSqsWithEstimateIndicator.size()>0){						
						for (String uomTouSqi:upSqsWithEstimateIndicator){
							List<ConsumptionAmountAndConditionData> dataList = upSqsSourceList.get(uomTouSqi);						
							// evaluate sq estimation indicator
							StringTokenizer st = new StringTokenizer(uomTouSqi, "/");
							String uomStr = st.nextToken();
							UnitOfMeasureD1 uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr).getEntity();
							String touStr = st.nextToken();
							String sqiStr = st.nextToken();
							
							if (uom.getMeasuresPeakQuantity() != null && uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
								// UOM Measure Peak = Y
								Bool isEstimateBool = null;
								BigDecimal maxQty = null;
								BigDecimal currentQty;
								// Finds the largest quantity. Only a strictly greater value
								// replaces maxQty, so among equal maxima the first one decides.
								// Example: 5 regular, 8 estimate, 8 regular gives estimated. A new
								// maximum carrying neither marker keeps the flag set by an earlier
								// maximum.
								for (ConsumptionAmountAndConditionData data : dataList) {
									currentQty = data.getConsumptionAmount();
					
									if ((maxQty == null || (maxQty.compareTo(currentQty) == -1))) {
										// If max quantity is null OR current Quantity is greater than max quantity 
										maxQty = currentQty;
										if (data.getCondition() != null && data.getCondition().equals(TEMP_ESTIMATE)) {
											isEstimateBool = Bool.TRUE;
										}
										if (data.getCondition() != null && data.getCondition().equals(TEMP_REGULAR)) {
											isEstimateBool = Bool.FALSE;
										}
									}
								}
								
								// Unit of measure is always set on the new entry. Time of use and
								// identifier are set only when their codes are not blank.
								if (isEstimateBool != null && isEstimateBool.isTrue()) {
									COTSInstanceListNode upSQEstimationEntry = upSQEstimationIndicatorList.newChild();
									// create usage period sq estimation entry							
									upSQEstimationEntry.set(UOM, uom);
									if(!isBlankOrNull(touStr)) {
										TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr).getEntity();
										upSQEstimationEntry.set(TOU, tou);
									}
									if(!isBlankOrNull(sqiStr)) {
										ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr).getEntity();
										upSQEstimationEntry.set(SQI, sqi);
									}
									upSQEstimationEntry.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.ESTIMATED);
								}
								
								// A null flag, meaning no maximum carried a marker, creates no
								// entry for the key.
								if (isEstimateBool != null && isEstimateBool.isFalse()) {
									COTSInstanceListNode upSQEstimationEntry = upSQEstimationIndicatorList.newChild();
									// create usage period sq estimation entry							
									upSQEstimationEntry.set(UOM, uom);
									if(!isBlankOrNull(touStr)) {
										TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr).getEntity();
										upSQEstimationEntry.set(TOU, tou);
									}
									if(!isBlankOrNull(sqiStr)) {
										ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr).getEntity();
										upSQEstimationEntry.set(SQI, sqi);
									}
									upSQEstimationEntry.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.NOT_ESTIMATED);
								}
							} else {
								// UOM Measure Peak = N
								Map<String,BigDecimal> summarizeByCondition = new HashMap<String, BigDecimal>();
								BigDecimal sumQty;
								
								for (ConsumptionAmountAndConditionData data : dataList) {
									 sumQty = summarizeByCondition.get(data.getCondition());
									 if (sumQty == null){
										 summarizeByCondition.put(data.getCondition(), data.getConsumptionAmount());
									 } else {
										 summarizeByCondition.put(data.getCondition(), sumQty.add(data.getConsumptionAmount()));
									 }
								} 
								
								if (summarizeByCondition.size() > 0) {
									double totalEstimated = 0;
									double totalQty = 0;
									for (Map.Entry<String, BigDecimal> entry : summarizeByCondition.entrySet()) {
										String conditionStr = entry.getKey();
										int conditionInt = Integer.parseInt(conditionStr);
										// Quantities whose condition the helper places between the
										// estimation bottom and top ranges count as estimated.
										// Every quantity counts toward the total.
										if (helper.isSoftParamFallsBetweenEstBottomAndTopRange(conditionInt)) {
											totalEstimated += entry.getValue().doubleValue();
										}
										totalQty += entry.getValue().doubleValue();
									}
								
									// A zero total creates no entry and avoids dividing by zero.
									if (totalQty > 0) {
										double percent = totalEstimated / totalQty * 100;
										COTSInstanceListNode upSQEstimationEntry = upSQEstimationIndicatorList.newChild();
										// create usage period sq estimation entry							
										upSQEstimationEntry.set(UOM, uom);
										if(!isBlankOrNull(touStr)) {
											TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr).getEntity();
											upSQEstimationEntry.set(TOU, tou);
										}
										if(!isBlankOrNull(sqiStr)) {
											ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr).getEntity();
											upSQEstimationEntry.set(SQI, sqi);
										}
										// Example: in-range conditions total 30 and the others 70,
										// so percent is 30. With a threshold of 25 the entry is
										// estimated; at exactly 30 it is not, because the test is
										// strictly greater.
										if (percent > estimationThresholdPercentage.doubleValue()) {
											upSQEstimationEntry.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.ESTIMATED);
										} else {
											upSQEstimationEntry.set(ESTIMATION_INDICATOR, EstimationIndicatorLookup.constants.NOT_ESTIMATED);
										}								
									}
								} // if (summarizeByCondition.size() > 0)
							} // if (uom.getMeasuresPeakQuantity() != null && uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) 
						} // for (String uomTouSqi :	upSqsWithEstimateIndicator)	
					} // if (upSqsWithEstimateIndicator.size()>0)
			} // for each usage period
		} // if(upList != null && upList.getSize() > 0)
		
		// iterate through the summarization structure to evaluate the estimation indicator against the estimation threshold
		// update the Scalar MC's Is Estimate
		COTSInstanceNode scalarMCGrp = boInstance.getGroup(SCALAR_MC_GRP);
		IsEstimateLookup isEstimateLookup = (IsEstimateLookup) scalarMCGrp.getLookup(IS_EST);
		
		// Service quantities with estimates
		if (sqsWithEstimate.size()>0){
			for (String uomTouSqi:sqsWithEstimate){
				List<ConsumptionAmountAndConditionData> dataList = sqsSourceList.get(uomTouSqi);
				StringTokenizer st = new StringTokenizer(uomTouSqi, "/");
				String uomStr = st.nextToken();
			
				UnitOfMeasureD1 uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr).getEntity();
			
				if (uom.getMeasuresPeakQuantity() != null && uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
					boolean isEstimate = false;
					BigDecimal maxQty = null;
					BigDecimal currentQty;
					for (ConsumptionAmountAndConditionData data : dataList) {
						currentQty = data.getConsumptionAmount();
					
						// Same maximum search as per period. Here, though, a new maximum without
						// the estimate marker clears the flag, so only an estimate-marked maximum
						// counts.
						if ((maxQty == null || (maxQty.compareTo(currentQty) == -1))) {
							// If max quantity is null OR current Quantity is greater than max quantity 
							maxQty = currentQty;
							if (data.getCondition() != null && data.getCondition().equals(TEMP_ESTIMATE)) {
								isEstimate = true;
							} else {
								isEstimate = false;
							}
						}
					}
				
					if (isEstimate) {
						// The flag only moves from No to Yes and is never lowered here. The log
						// entry is written for each estimated key, even when the flag is already
						// Yes.
						if (isEstimateLookup != null && isEstimateLookup.isNo()) {
							scalarMCGrp.set(IS_EST, IsEstimateLookup.constants.YES);
						}
						// The message receives the key without its last character.
						createLogEntry(MessageRepository.estimatedMaxIdentified(uomTouSqi.substring(0, uomTouSqi.length()-1)), LogEntryTypeLookup.constants.SYSTEM);
					}
					// Peak keys skip the percentage evaluation below.
					continue;
				}
			
				// Summarize quantity for the uomTouSqi by condition 
				Map<String, BigDecimal> summarizeByCondition = new HashMap<String, BigDecimal>();
				BigDecimal sumQty;
			
				// Grouping by condition follows the same rule as the per-period pass, but the
				// lists here hold quality rows from all periods.
				for (ConsumptionAmountAndConditionData data : dataList)
				{
					 sumQty = summarizeByCondition.get(data.getCondition());
					 if (sumQty == null)
					 {
						 summarizeByCondition.put(data.getCondition(), data.getConsumptionAmount());
					 } else {
						 summarizeByCondition.put(data.getCondition(), sumQty.add(data.getConsumptionAmount()));
					 }
				} 
			
				double totalEstimated = 0;
				double totalQty =0; 
				for (Map.Entry<String, BigDecimal> entry : summarizeByCondition.entrySet()) 
				{
					String conditionStr = entry.getKey();
					int conditionInt = Integer.parseInt(conditionStr);
					if (helper.isSoftParamFallsBetweenEstBottomAndTopRange(conditionInt)) {
						totalEstimated += entry.getValue().doubleValue();
					}
					totalQty += entry.getValue().doubleValue();
				}
			
				// Same strictly-greater percentage rule as per period. At or below the threshold,
				// the flag stays as it is and no log entry is written.
				if (totalQty > 0) {
					double percent = totalEstimated / totalQty * 100;
					if (percent > estimationThresholdPercentage.doubleValue()) {
						if (isEstimateLookup != null && isEstimateLookup.isNo()) {
							scalarMCGrp.set(IS_EST, IsEstimateLookup.constants.YES);
						}
						createLogEntry(MessageRepository.estimateThresholdExceeded(uomTouSqi.substring(0, uomTouSqi.length()-1)), LogEntryTypeLookup.constants.SYSTEM);																		
					} 
				}
			}
		}
			
		// Saves the new service quantity indicators, the deleted and new period entries, and the
		// scalar flag together.
		BusinessObjectDispatcher.update(boInstance);
	}	

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
		// Must be set before invoke, which reads the instance with this key.
		inputBusinessObjectKey = businessObjectKey;
	}
	
	/**
	 * Method sends a message to the usage transaction log
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
	
		// The log entry goes to the usage transaction identified by the instance's usageId. It is
		// built with the instance's business object and its maintenance object, and only the
		// message and type are passed.
		String usageId = boInstance.getString("usageId"); //$NON-NLS-1$
	    MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
	    BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		UsageTransaction_Id utId = new UsageTransaction_Id(usageId);
		MaintenanceObjectLogHelper<UsageTransaction, UsageTransactionLog> moHelper = 
				new MaintenanceObjectLogHelper<UsageTransaction, UsageTransactionLog>(mo, utId.getEntity(), boId);
	    moHelper.addLogEntry(logEntryTypeLookup, message, null);
			
	}	

	private void getSummarizedConsumptionDoesNotMeasurePeak(COTSInstanceListNode sqNode, String uomTouSqi, Map<String,List<ConsumptionAmountAndConditionData>> upSqsSourceList) {
		
		// Adds one data item per quality row, holding its summarized quantity and condition, to
		// the transaction-wide list and to the given per-period list. Both lists must already
		// exist for the key. An absent or empty quality list adds nothing, which later leaves the
		// key with no totals to evaluate.
		COTSInstanceNode qltyGrp = sqNode.getGroup(SRC_MSRMT_QLTY_GRP);
		COTSInstanceList qltyList = qltyGrp.getList(SRC_MSRMT_QLTY_LST);
		if (qltyList !=null && qltyList.getSize()>0){
			for (COTSInstanceListNode qltyNode : qltyList){
				
				ConsumptionAmountAndConditionData data = ConsumptionAmountAndConditionData.Factory.newInstance();
				data.setConsumptionAmount(qltyNode.getNumber(SUM_QTY));
				data.setCondition(qltyNode.getString(CONDITION));

				sqsSourceList.get(uomTouSqi).add(data);
				upSqsSourceList.get(uomTouSqi).add(data);
			}
		
		}
	}	
}
