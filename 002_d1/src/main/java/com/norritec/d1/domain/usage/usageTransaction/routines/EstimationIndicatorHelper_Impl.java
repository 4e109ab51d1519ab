/*
 * Derives a three-valued estimate indicator (TRUE, FALSE or null) for a usage-period
 * service-quantity node, and builds a slash-delimited key from unit-of-measure, time-of-use and
 * service-quantity-identifier ids. The setters fill instance fields that the range checks and both
 * derive methods share, so they must run first: a null threshold or a zero range bound makes a
 * derive method return null or skip a node. The non-peak path totals quantities per condition from
 * the source measurement quality list and compares the estimated share with the threshold. The
 * peak path scans MAXIMUM highlights and tests their derived condition, or else their plain
 * condition, against the matching range.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.util.HashMap;
import java.util.Map;

public class EstimationIndicatorHelper_Impl extends GenericBusinessComponent
		implements EstimationIndicatorHelper {

	/**
	 * Group, list and field names that the derive methods read from the usage-period node and its
	 * child nodes.
	 */
	private final static String HL_GRP = "highlightDateTimes";
	private final static String HL_LST = "highlightDateTimesList";
	private final static String HL_TYPE = "highlightType";
	private final static String HL_CONDITION = "highlightCondition";
	private final static String HL_DERIVED_CONDITION = "highlightDerivedCondition";
	private final static String SRC_MSRMT_QLTY_GRP = "sourceMeasurementQuality";
	private final static String SRC_MSRMT_QLTY_LST = "sourceMeasurementQualityList";
	private final static String CONDITION = "fc";
	private final static String SUM_QTY = "summarizedQuantity";
	private final static String DATA_QLTY_ASSMT = "dataQualityAssessment";

	/**
	 * When this is null, the non-peak derivation returns null at once.
	 */
	private BigDecimal estimationThresholdPercentage;
	/**
	 * A zero in either plain-range bound counts as unset: the non-peak derivation returns null and
	 * the peak derivation skips nodes that use the plain condition.
	 */
	private int estimationBottomRangeCondition;
	private int estimationTopRangeCondition;
	private int estimationBottomRangeDerivedCondition;
	private int estimationTopRangeDerivedCondition;
	/**
	 * Zero means no derived condition is excluded.
	 */
	private int excludedCondition;

	@Override
	public String getUomTouSqi(UnitOfMeasureD1 summaryUPUom,
			TimeOfUseD1 summaryUPTou, ServiceQuantityIdentifierD1 summaryUPSqi) {
		// Each branch replaces this value, and a missing part becomes a space. For example, UOM id
		// "KWH ", a null TOU and SQI id "X" give "KWH/ /X/". Only the UOM also guards against a
		// null id.
		String uomTouSqi = new String();
		if (summaryUPUom != null && summaryUPUom.getId() != null) {
			uomTouSqi = summaryUPUom.getId().getIdValue().trim() + "/";
		}
		else {
			uomTouSqi = " /";
		}
		if (summaryUPTou != null) {
			uomTouSqi = uomTouSqi + summaryUPTou.getId().getIdValue().trim()
					+ "/";
		}
		else {
			uomTouSqi = uomTouSqi + " /";
		}
		if (summaryUPSqi != null) {
			uomTouSqi = uomTouSqi + summaryUPSqi.getId().getIdValue().trim()
					+ "/";
		}
		else {
			uomTouSqi = uomTouSqi + " /";
		}

		return uomTouSqi;
	}

	@Override
	public boolean isSoftParamFallsBetweenEstBottomAndTopRange(
			int msrmtConditionValue) {
		// Both bounds are inclusive: with a range of 2000 to 4999, the values 2000 and 4999 match,
		// while 5000 does not. If bottom is greater than top, no value matches.
		if (msrmtConditionValue >= estimationBottomRangeCondition
				&& msrmtConditionValue <= estimationTopRangeCondition) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(
			int msrmtDervConditionValue) {
		if (msrmtDervConditionValue >= estimationBottomRangeDerivedCondition
				&& msrmtDervConditionValue <= estimationTopRangeDerivedCondition) {
			return true;
		}
		return false;
	}

	@Override
	public Bool deriveEstimateIndicatorDoesNotMeasurePeak(
			COTSInstanceListNode usagePeriodSQsListNode) {

		// Missing configuration gives null rather than a guess.
		if (estimationThresholdPercentage == null)
			return null;
		if (estimationBottomRangeCondition == 0
				|| estimationTopRangeCondition == 0) {
			return null;
		}

		// A null lookup, or a value that is none of the three checked cases, reaches the else
		// branch and returns null.
		DataQualityAssessmentLookup qltyLookup = (DataQualityAssessmentLookup) usagePeriodSQsListNode
				.getLookup(DATA_QLTY_ASSMT);
		if (qltyLookup != null && qltyLookup.isNoAssessment()) {
			return null;
		}
		else if (qltyLookup != null && qltyLookup.isNormalData()) {
			return Bool.FALSE;
		}
		else {
			Bool output = null;
			if (qltyLookup != null && qltyLookup.isNonNormalData()) {
				COTSInstanceNode qltyGroup = usagePeriodSQsListNode
						.getGroup(SRC_MSRMT_QLTY_GRP);
				COTSInstanceList qltyList = qltyGroup
						.getList(SRC_MSRMT_QLTY_LST);
				// An empty or absent quality list leaves the output null.
				if (qltyList != null && qltyList.getSize() > 0) {
					Map<String, BigDecimal> summarizeByCondition = new HashMap<String, BigDecimal>();
					BigDecimal sumQty;
					// Groups quantities by condition code, adding together the quantities of
					// entries that share the same code.
					for (COTSInstanceListNode qltyNode : qltyList) {
						sumQty = summarizeByCondition.get(qltyNode
								.getString(CONDITION));
						if (sumQty == null) {
							summarizeByCondition.put((qltyNode
									.getString(CONDITION)), qltyNode
									.getNumber(SUM_QTY));
						}
						else {
							summarizeByCondition.put(
									qltyNode.getString(CONDITION),
									sumQty.add(qltyNode.getNumber(SUM_QTY)));
						}
					}

					double totalEstimated = 0;
					double totalQty = 0;
					for (Map.Entry<String, BigDecimal> entry : summarizeByCondition
							.entrySet()) {
						String conditionStr = entry.getKey();
						// A condition code that is not numeric throws NumberFormatException here.
						int conditionInt = Integer
								.parseInt(conditionStr);
						// For example, condition 3000 with quantity 30 and condition 5000 with
						// quantity 70, under a range of 2000 to 4999, give 30 estimated out of 100
						// in total, which is 30 percent.
						if (isSoftParamFallsBetweenEstBottomAndTopRange(conditionInt)) {
							totalEstimated += entry.getValue()
									.doubleValue();
						}
						totalQty += entry.getValue().doubleValue();
					}
					// A zero total leaves the output null instead of dividing by zero.
					if (totalQty > 0) {
						double percent = ((totalEstimated) / totalQty) * 100;
						// The comparison is strict, so a share exactly equal to the threshold
						// yields FALSE. In the example above, a threshold of 25 gives TRUE.
						if (percent > estimationThresholdPercentage
								.doubleValue()) {
							output = Bool.TRUE;
						}
						else {
							output = Bool.FALSE;
						}
					}
				}
			}
			return output;
		}
	}

	@Override
	public Bool deriveEstimateIndicatorMeasuresPeak(
			COTSInstanceListNode usagePeriodSQsListNode) {

		// The result stays null unless some MAXIMUM highlight reaches a range test.
		Bool output = null;
		COTSInstanceNode hlGroup = usagePeriodSQsListNode.getGroup(HL_GRP);
		COTSInstanceList hlList = hlGroup.getList(HL_LST);
		if (hlList != null && hlList.getSize() > 0) {
			// The first in-range match sets TRUE and ends the scan. An out-of-range match sets
			// FALSE but the scan goes on, so a later node can still produce TRUE. Nodes skipped
			// with continue leave the current value as it is.
			highlights: for (COTSInstanceListNode hlNode : hlList) {
				if (hlNode.getExtendedLookupId(HL_TYPE).getValue()
						.equals("MAXIMUM")) {
					// The derived condition takes precedence. The plain condition is read only
					// when the derived one is absent.
					ExtendedLookupValue_Id derivedLookupId = hlNode.getExtendedLookupId(HL_DERIVED_CONDITION);
					if (derivedLookupId != null) { 
						// Integer.valueOf throws NumberFormatException for a value that is not
						// numeric.
						int derivedLookup = Integer.valueOf( derivedLookupId.getValue()); 
						if (excludedCondition != 0 && excludedCondition == derivedLookup)
							continue;
						// An unset derived range skips this node without changing the output.
						if (estimationBottomRangeDerivedCondition == 0
							|| estimationTopRangeDerivedCondition == 0)
							continue;
						if (isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(derivedLookup)) {
							output = Bool.TRUE;
							break highlights;
						}
						output = Bool.FALSE;  
					} 
					else {
						ExtendedLookupValue_Id conditionLookupId = hlNode.getExtendedLookupId(HL_CONDITION);
						if(conditionLookupId != null) {
							int conditionLookup = Integer.valueOf(conditionLookupId.getValue());
							// An unset plain range likewise skips the node.
							if (estimationBottomRangeCondition == 0
									|| estimationTopRangeCondition == 0)
									continue;
							if (isSoftParamFallsBetweenEstBottomAndTopRange(conditionLookup)) {
								output = Bool.TRUE;
								break highlights;
							}
							output = Bool.FALSE;	 
						}			
					} 
				}
			}
		}

		return output;
	}

	/**
	 * The setters overwrite the shared state, and the component keeps these values for every later
	 * derive call.
	 */
	@Override
	public void setEstimationThresholdPercentage(
			BigDecimal estimationThresholdPercentage) {
		this.estimationThresholdPercentage = estimationThresholdPercentage;
	}

	@Override
	public void setEstimationBottomRangeCondition(
			int estimationBottomRangeCondition) {
		this.estimationBottomRangeCondition = estimationBottomRangeCondition;
	}

	@Override
	public void setEstimationTopRangeCondition(int estimationTopRangeCondition) {
		this.estimationTopRangeCondition = estimationTopRangeCondition;
	}

	@Override
	public void setEstimationBottomRangeDerivedCondition(
			int estimationBottomRangeDerivedCondition) {
		this.estimationBottomRangeDerivedCondition = estimationBottomRangeDerivedCondition;
	}

	@Override
	public void setEstimationTopRangeDerivedCondition(
			int estimationTopRangeDerivedCondition) {
		this.estimationTopRangeDerivedCondition = estimationTopRangeDerivedCondition;
	}

	@Override
	public void setExcludedCondition(int excludedCondition) {
		this.excludedCondition = excludedCondition;
	}

}
