/*
 * Runs interval interpolation for a measuring component as a change action. The request's scalar
 * fields become an input data object. The request's interval list becomes a consumption list on a
 * separate input-output object. After IntervalInterpolation.interpolate runs, the interval list is
 * rebuilt from that same input-output object, so the response carries whatever consumption and
 * conditions the routine left there. Input and output intervals are matched by sequence number.
 */
package com.norritec.d1.domain.admin.veeRule.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalInterpolation;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class IntervalInterpolationService extends IntervalInterpolationService_Gen {

	@Override
	protected void change(DataElement element) {
		// Inputs are built before the interval list because interpolate needs both objects.
		IntervalInterpolationInputData intervalInterpolationInputData = populateInputData(element);

		IntervalInterpolationInputOutputData intervalInterpolationInputOutputData = IntervalInterpolationInputOutputData.Factory
				.newInstance();
		populateIntervalList(element, intervalInterpolationInputOutputData);

		IntervalInterpolation intervalInterpolation = IntervalInterpolation.Factory.newInstance();

		intervalInterpolation.interpolate(intervalInterpolationInputData, intervalInterpolationInputOutputData);

		// Reads the list back from the object handed to interpolate, so results come back through
		// that object rather than as a return value.
		updateIntervalList(element, intervalInterpolationInputOutputData);

		setOverrideResultForChange(element);
	}

	private IntervalInterpolationInputData populateInputData(DataElement element) {
		IntervalInterpolationInputData intervalInterpolationInputData = IntervalInterpolationInputData.Factory
				.newInstance();

		// The measuring component is looked up by the id in the request, so the routine gets the
		// entity rather than the raw id.
		intervalInterpolationInputData.setMeasuringComponent(
				new MeasuringComponent_Id(element.get(STRUCTURE.MEASR_COMP_ID)).getEntity());

		intervalInterpolationInputData.setStartDateTime(element.get(STRUCTURE.START_DTTM));
		intervalInterpolationInputData.setEndDateTime(element.get(STRUCTURE.END_DTTM));

		// Condition ranges come in bottom/top pairs, one pair each for intervals to interpolate,
		// to exclude, counted as missing, and counted as outage.
		intervalInterpolationInputData.setBottomRangeConditionValueToInterpolate(
				element.get(STRUCTURE.BOTTOM_INTERPOLATE_COND_FLG));
		intervalInterpolationInputData
				.setTopRangeConditionValueToInterpolate(element.get(STRUCTURE.TOP_INTERPOLATE_COND_FLG));

		intervalInterpolationInputData
				.setBottomRangeConditionValueToExclude(element.get(STRUCTURE.BOTTOM_EXCLUDE_COND_FLG));
		intervalInterpolationInputData
				.setTopRangeConditionValueToExclude(element.get(STRUCTURE.TOP_EXCLUDE_COND_FLG));

		intervalInterpolationInputData
				.setBottomRangeConditionValueForMissing(element.get(STRUCTURE.BOTTOM_MISSING_COND_FLG));
		intervalInterpolationInputData.setTopRangeConditionValueForMissing(element.get(STRUCTURE.TOP_MISSING_COND_FLG));

		intervalInterpolationInputData
				.setBottomRangeConditionValueForOutage(element.get(STRUCTURE.BOTTOM_OUTAGE_COND_FLG));
		intervalInterpolationInputData.setTopRangeConditionValueForOutage(element.get(STRUCTURE.TOP_OUTAGE_COND_FLG));

		// The condition to assign is passed on as a single value, not as a bottom/top pair.
		intervalInterpolationInputData.setConditionValueToAssign(element.get(STRUCTURE.ASSIGN_COND_FLG));
		// The element value is cast to the lookup type the setter expects.
		intervalInterpolationInputData
				.setInterpolateOnlyZeroQuantityIntervals((InterploateZeroQuantityIntervalLookup) element.get(STRUCTURE.INTERPOLATE_ZERO_QTY_INT_FLG));

		// A missing maximum is sent as zero, so the routine always receives a number.
		if (notNull(element.get(STRUCTURE.MAX_INTVAL_PER_GRP))) {
			intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(element.get(STRUCTURE.MAX_INTVAL_PER_GRP));
		} else {
			intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(BigDecimal.ZERO);
		}
		return intervalInterpolationInputData;
	}

	private void populateIntervalList(DataElement element,
			IntervalInterpolationInputOutputData intervalInterpolationInputOutputData) {
		// With no list, or an empty one, the input-output object is left without an interval list.
		ItemList intervalItemList = element.getList(STRUCTURE.list_INTERVAL_LIST.name);
		if (notNull(intervalItemList) && intervalItemList.size() > 0) {
			List<DataElement> dataElementList = intervalItemList.getDataElements();
			List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<>();
			for (DataElement dataElement : dataElementList) {
				// SEQNO is 1-based; index SEQNO-1 is where the interval is inserted below.
				BigInteger sequence = dataElement.getBigInteger(STRUCTURE.list_INTERVAL_LIST.SEQNO);
				ConsumptionAmountAndConditionData consumptionAmountConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				consumptionAmountConditionData.setConsumptionAmount(dataElement.get(STRUCTURE.list_INTERVAL_LIST.QUANTITY));
				consumptionAmountConditionData.setCondition(dataElement.get(STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG));
				// intervals are placed by their 1-based sequence number
				consumptionList.add(sequence.intValue()-1, consumptionAmountConditionData);
			}
			intervalInterpolationInputOutputData.setIntervalConsumptionList(consumptionList);
		}
	}

	private void updateIntervalList(DataElement element,
			IntervalInterpolationInputOutputData intervalInterpolationInputOutputData) {
		// A new list replaces the request's interval list, so the response holds only the
		// intervals read back from the routine.
		ItemList<DataElement> intervalItemList = element.newList(STRUCTURE.list_INTERVAL_LIST.name);
		List<ConsumptionAmountAndConditionData> consumptionList = intervalInterpolationInputOutputData
				.getIntervalConsumptionList();
		// If the routine left no intervals, the new list stays empty.
		if (notNull(consumptionList) && !consumptionList.isEmpty()) {
			for (ConsumptionAmountAndConditionData consumptionAmountConditionData : consumptionList) {
				DataElement dataElement = intervalItemList.newDataElement();
				// The list index is turned back into a 1-based sequence, undoing the -1 used on
				// input, e.g. index 0 becomes SEQNO 1.
				int sequence = consumptionList.indexOf(consumptionAmountConditionData);
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.SEQNO, sequence + 1);
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.QUANTITY,
						consumptionAmountConditionData.getConsumptionAmount());
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG,
						consumptionAmountConditionData.getCondition());
			}
		}
	}
}
