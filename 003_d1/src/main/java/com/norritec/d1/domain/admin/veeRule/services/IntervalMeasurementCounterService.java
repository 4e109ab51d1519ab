/*
 * Handles a change by building an IntervalMeasurementCounterInputData from the element's fields,
 * running IntervalMeasurementCounter.measureIntervalCount on it, and writing the counts and totals
 * back onto the same element. populateInput reads the scalar fields and builds a logical channel
 * group, with a nested measuring component filter group, and a measurement value identifier group.
 * It then adds the condition ranges through populateConditionRangeList. populateOutput writes one
 * row of a new condition range count list for each output range and sets five scalar totals.
 */
package com.norritec.d1.domain.admin.veeRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeCountListData;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeListData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterOutputData;
import com.norritec.d1.domain.admin.veeRule.data.LogicalChannelGroupInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementValueIdentifierGroupInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasuringComponentFilterGroupInputData;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalMeasurementCounter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class IntervalMeasurementCounterService extends IntervalMeasurementCounterService_Gen
{
	/**
	 * The element is both input and output, so populateInput must finish before populateOutput
	 * writes to it. setOverrideResultForChange runs last, after the outputs are in place.
	 */
	@Override
	protected void change(DataElement element)
	{
		IntervalMeasurementCounterInputData intervalMeasurementCounterInputData = populateInput(element);
		IntervalMeasurementCounter intervalMeasurementCounter=IntervalMeasurementCounter.Factory.newInstance();
		IntervalMeasurementCounterOutputData intervalMeasurementCounterOutputData = intervalMeasurementCounter.measureIntervalCount(intervalMeasurementCounterInputData);
		populateOutput(element, intervalMeasurementCounterOutputData);
		setOverrideResultForChange(element);
	}
	
	/**
	 * Populate Output data
	 * @param dataElement
	 * @param intervalMeasurementCounterOutputData
	 */
	private void populateOutput(DataElement dataElement,IntervalMeasurementCounterOutputData intervalMeasurementCounterOutputData)
	{
		// The count list is requested before the null check, so newList is called even when the
		// routine returns no range rows.
		ItemList<DataElement> conditionRangeCountItemList = dataElement.newList(STRUCTURE.list_CONDITION_RANGE_COUNT_LIST.name);
		
		List<ConditionRangeCountListData> conditionRangeCountListData = intervalMeasurementCounterOutputData.getConditionRangeListData();
		// A null or empty range list leaves the count list with no rows, but the scalar totals
		// below are still written.
		if(notNull(conditionRangeCountListData) && !conditionRangeCountListData.isEmpty()){
			for (ConditionRangeCountListData conditionRangeCountData : conditionRangeCountListData) {
				DataElement element = conditionRangeCountItemList.newDataElement();
				// Range conditions come back as BigInteger and are stored as their decimal text,
				// the reverse of the parsing in populateConditionRangeList. For example, 30
				// becomes "30".
				element.put(STRUCTURE.list_CONDITION_RANGE_COUNT_LIST.TOP_OUTAGE_COND_FLG,conditionRangeCountData.getTopRangeCondition().toString());
				element.put(STRUCTURE.list_CONDITION_RANGE_COUNT_LIST.BOTTOM_OUTAGE_COND_FLG,conditionRangeCountData.getBottomRangeCondition().toString());
				// Each output row records how many measurements fell in its range and the sum of
				// their values.
				element.put(STRUCTURE.list_CONDITION_RANGE_COUNT_LIST.MSRMTS_IN_COND_RANGE, conditionRangeCountData.getNumberOfMeasurementsWithinRange());
				element.put(STRUCTURE.list_CONDITION_RANGE_COUNT_LIST.SUM_MSRMTS_IN_COND_RANGE, conditionRangeCountData.getSumOfMeasurementValuesInConditionRange());
			}
		}
		
		// The totals go on the top-level element after the list, whatever the list holds.
		dataElement.put(STRUCTURE.TOTAL_MSRMTS, intervalMeasurementCounterOutputData.getTotalMeasurements());
		dataElement.put(STRUCTURE.TOTAL_CONSUMPTION, intervalMeasurementCounterOutputData.getTotalConsumption());
		dataElement.put(STRUCTURE.MAX_CONSUMPTION, intervalMeasurementCounterOutputData.getMaxConsumption());
		dataElement.put(STRUCTURE.NUM_OF_USER_EDITED_MSRMTS, intervalMeasurementCounterOutputData.getNumberOfUserEditedMeasurements());
		dataElement.put(STRUCTURE.NO_OF_NORMAL_NON_USER_QUALITY_MSRMT, intervalMeasurementCounterOutputData.getNumberOfNormalNonUserEditedHighQualityMeasurements());
	}
	
	/**
	 * Populate Input data
	 * @param dataElement
	 * @return intervalMeasurementCounterInputData
	 */
	private IntervalMeasurementCounterInputData populateInput(DataElement dataElement)
	{
		IntervalMeasurementCounterInputData intervalMeasurementCounterInputData = IntervalMeasurementCounterInputData.Factory.newInstance();
		// A blank MEASR_COMP_ID leaves the measuring component unset. Otherwise the id is wrapped,
		// resolved with getEntity and cast to MeasuringComponent.
		String measuringComponentID = dataElement.get(STRUCTURE.MEASR_COMP_ID);
		if (notBlank(measuringComponentID))
		{
			MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentID);
			if (notNull(measuringComponentId))
			{
				intervalMeasurementCounterInputData.setMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity());
			}
		}
		// The date-times are copied across without conversion.
		intervalMeasurementCounterInputData.setCurrentMeasurementDateTime(dataElement.get(STRUCTURE.CURRENT_MEASUREMENT_DATE_TIME));
		intervalMeasurementCounterInputData.setMeasurementStartDateTime(dataElement.get(STRUCTURE.START_DTTM));
		intervalMeasurementCounterInputData.setMeasurementEndDateTime(dataElement.get(STRUCTURE.END_DTTM));
		
		// The non-normal range flags are text, parsed as BigInteger only when not blank. Text such
		// as "A1" makes new BigInteger throw NumberFormatException, which stops the change before
		// the routine runs.
		if(notBlank(dataElement.get(STRUCTURE.TOP_RANGE_NON_NORMAL_COND_FLG))){
			intervalMeasurementCounterInputData.setConditionTopRangeForNonNormal(new BigInteger(dataElement.get(STRUCTURE.TOP_RANGE_NON_NORMAL_COND_FLG)));
		}
		if(notBlank(dataElement.get(STRUCTURE.BOTTOM_RANGE_NON_NORMAL_COND_FLG))){
			intervalMeasurementCounterInputData.setConditionBottomRangeForNonNormal(new BigInteger(dataElement.get(STRUCTURE.BOTTOM_RANGE_NON_NORMAL_COND_FLG)));
		}
		intervalMeasurementCounterInputData.setIsUserEditedMeasurement(dataElement.get(STRUCTURE.CNT_USER_EDITED_MSRMTS_SW));
		intervalMeasurementCounterInputData.setRetrieveMeasurementsForSpecificMC(dataElement.get(STRUCTURE.RET_MSRMTS_FOR_SPECIFIC_MC_SW));
		
		// The filter group is filled separately and then attached to the logical channel group,
		// which is in turn attached to the input.
		LogicalChannelGroupInputData logicalChannelGroupInputData = LogicalChannelGroupInputData.Factory.newInstance();
		// This cast expects D1_LCG_SOURCE_FLG to hold a LogicalChannelGroupSourceLookup; any other
		// type throws ClassCastException. The same applies to VALUE_ID_TYPE_FLG below.
		logicalChannelGroupInputData.setLcgSource((LogicalChannelGroupSourceLookup) dataElement.get(STRUCTURE.D1_LCG_SOURCE_FLG));
		logicalChannelGroupInputData.setIdType(dataElement.get(STRUCTURE.D1_LCG_ID_TYPE));
		logicalChannelGroupInputData.setIdValue(dataElement.get(STRUCTURE.ID_VALUE));
		
		MeasuringComponentFilterGroupInputData measuringComponentFilterGroupInputData =MeasuringComponentFilterGroupInputData.Factory.newInstance();
		measuringComponentFilterGroupInputData.setMcType(dataElement.get(STRUCTURE.MCF_MEASR_COMP_TYPE_CD));
		measuringComponentFilterGroupInputData.setUomCode(dataElement.get(STRUCTURE.MCF_UOM_CD));
		measuringComponentFilterGroupInputData.setTouCode(dataElement.get(STRUCTURE.MCF_TOU_CD));
		measuringComponentFilterGroupInputData.setSqiCode(dataElement.get(STRUCTURE.MCF_SQI_CD));
		measuringComponentFilterGroupInputData.setSpi(dataElement.get(STRUCTURE.MCF_SPI));
		
		logicalChannelGroupInputData.setMeasuringComponentFilterGroupInputData(measuringComponentFilterGroupInputData);
		intervalMeasurementCounterInputData.setLogicalChannelGroupInputData(logicalChannelGroupInputData);
		
		// This group takes the MVI_ codes, which are kept apart from the MCF_ codes used for the
		// filter group.
		MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData = MeasurementValueIdentifierGroupInputData.Factory.newInstance();
		measurementValueIdentifierGroupInputData.setValueIdType((ValueIdentifierTypeLookup) dataElement.get(STRUCTURE.VALUE_ID_TYPE_FLG));
		measurementValueIdentifierGroupInputData.setUomCode(dataElement.get(STRUCTURE.MVI_UOM_CD));
		measurementValueIdentifierGroupInputData.setTouCode(dataElement.get(STRUCTURE.MVI_TOU_CD));
		measurementValueIdentifierGroupInputData.setSqiCode(dataElement.get(STRUCTURE.MVI_SQI_CD));
		
		intervalMeasurementCounterInputData.setMeasurementValueIdentifierGroupInputData(measurementValueIdentifierGroupInputData);
		// populateConditionRangeList returns the object it was given, so this reassignment keeps
		// the same instance.
		intervalMeasurementCounterInputData=populateConditionRangeList(dataElement, intervalMeasurementCounterInputData);

		return intervalMeasurementCounterInputData;
	}
	
	/**
	 * Populate Condition Range List
	 * @param dataElement
	 * @param intervalMeasurementCounterInputData
	 * @return intervalMeasurementCounterInputData
	 */
	private IntervalMeasurementCounterInputData populateConditionRangeList(DataElement dataElement,IntervalMeasurementCounterInputData intervalMeasurementCounterInputData){
		// If the list is missing or has no rows, setConditionRangeListData is never called and the
		// input keeps whatever range list it already had.
		ItemList conditionRangeItemList=dataElement.getList(STRUCTURE.list_CONDITION_RANGE_LIST.name);
		if(notNull(conditionRangeItemList)){
			if (conditionRangeItemList.size()>0)
			{
				List<DataElement> conditionRangeElementList=conditionRangeItemList.getDataElements();
				List<ConditionRangeListData> conditionRangeList = new ArrayList<>();
				// Each row becomes one ConditionRangeListData, in list order. A blank or null
				// bound becomes null, so a row with bottom "10" and a blank top gives a bottom of
				// 10 and a top of null.
				for (DataElement conditionRangeElement : conditionRangeElementList) {
					ConditionRangeListData conditionRangeListData = ConditionRangeListData.Factory.newInstance();
					if(isBlankOrNull(conditionRangeElement.get(STRUCTURE.list_CONDITION_RANGE_LIST.BOTTOM_OUTAGE_COND_FLG))){
						conditionRangeListData.setBottomRangeCondition(null);
					}
					else{
						conditionRangeListData.setBottomRangeCondition(new BigInteger(conditionRangeElement.get(STRUCTURE.list_CONDITION_RANGE_LIST.BOTTOM_OUTAGE_COND_FLG)));
					}
					if(isBlankOrNull(conditionRangeElement.get(STRUCTURE.list_CONDITION_RANGE_LIST.TOP_OUTAGE_COND_FLG))){
						conditionRangeListData.setTopRangeCondition(null);
					}
					else{
						conditionRangeListData.setTopRangeCondition(new BigInteger(conditionRangeElement.get(STRUCTURE.list_CONDITION_RANGE_LIST.TOP_OUTAGE_COND_FLG)));
					}
					conditionRangeList.add(conditionRangeListData);
				}
				intervalMeasurementCounterInputData.setConditionRangeListData(conditionRangeList);
			}
		}
		return intervalMeasurementCounterInputData;
	}
	
}
