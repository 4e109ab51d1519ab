/*
 * Reads a page header of subscription, period, unit, time-of-use, service quantity and interval
 * settings, turns the identifier strings into entities and passes everything in one input object
 * to the usage subscription interval consumption routine. Each result row from
 * calculateConsumption becomes an entry in the SQS list, carrying service point, measuring
 * component and seconds per interval. setIntervalsList then nests that row's interval measurements
 * beneath it. The returned element is newly built, so only the SQS list is sent back and no header
 * values are echoed.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.common.routines.UsageSubscriptionIntervalConsumptionRetriever;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.List;

public class UsageSubscriptionIntervalConsumptionRetrieverService extends UsageSubscriptionIntervalConsumptionRetrieverService_Gen{

	/**
	 * Collects every header value first, resolves the codes that are present, builds the routine
	 * input, runs the routine once and maps its output rows into the response.
	 */
	protected DataElement read(PageHeader header) {
		
		String usIdStr = header.get(STRUCTURE.HEADER.US_ID);
		DateTime usagePeriodStartDateTime = header.get(STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM);
		DateTime usagePeriodEndDateTime = header.get(STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM);
		//Lookup BILL_COND_FLG
		BillConditionD1Lookup billCondition = (BillConditionD1Lookup) header.get(STRUCTURE.HEADER.D1_BILL_COND_FLG);
		String uomStr = header.get(STRUCTURE.HEADER.D1_UOM_CD);
		String targetUomStr= header.get(STRUCTURE.HEADER.TARGET_UOM);
		String touStr = header.get(STRUCTURE.HEADER.D1_TOU_CD);
		String sqiStr = header.get(STRUCTURE.HEADER.D1_SQI_CD);
		TimeInterval secondsPerInterval = header.get(STRUCTURE.HEADER.COMMON_SPI);
		IntervalUsageConsumptionModeLookup intvlUsageConsMode = (IntervalUsageConsumptionModeLookup) header.get(STRUCTURE.HEADER.INTVL_USG_COND_FLG);
		DateTimeDataTypeLookup periodFormat = (DateTimeDataTypeLookup) header.get(STRUCTURE.HEADER.DTTM_DATA_TY_FLG);
		DateTime intervalStartDateTime = header.get(STRUCTURE.HEADER.INTERVAL_START_DTTM);
		DateTime intervalEndDateTimeFrom = header.get(STRUCTURE.HEADER.INTERVAL_END_DTTM_FROM);
		DateTime intervalEndDateTimeTo = header.get(STRUCTURE.HEADER.INTERVAL_END_DTTM_TO);
		MeasurementConditionProcessingMethodLookup conditionProcessingMethodLookup = (MeasurementConditionProcessingMethodLookup) header.get(STRUCTURE.HEADER.MEASR_COND_PROC_FLG);
		AxisConversionExcessLookup axisConversionExcessLookup = (AxisConversionExcessLookup) header.get(STRUCTURE.HEADER.D1_AXIS_EXCESS_FLG);
		String usageId = header.get(STRUCTURE.HEADER.D1_USAGE_ID);
		// These stay null when their header string is blank or null, and the routine then receives
		// null for that setting.
		UsageSubscription_Id usId = null;
		UnitOfMeasureD1 uom = null;
		UnitOfMeasureD1 targetUom = null;
		TimeOfUseD1 tou = null;
		ServiceQuantityIdentifierD1 sqi = null;
		DataElement dataElement = new DataElement();
		// The SQS list is created from the response element before the routine runs, and each
		// output row is added to it in the loop below.
		ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_SQS_LIST.name);
		
		// The subscription id is trimmed, loaded as an entity and read back through getId, so
		// surrounding spaces in the header do not change the key.
		if(!isBlankOrNull(usIdStr)){
			 usId = ((UsageSubscription)(new UsageSubscription_Id(usIdStr.trim()).getEntity())).getId();
		}
		// Unit, target unit, service quantity identifier and time-of-use codes are likewise
		// trimmed before their entities are looked up.
		if(!isBlankOrNull(uomStr)){
			uom = (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(uomStr.trim())).getEntity();
		}
		if(!isBlankOrNull(targetUomStr)){
			targetUom = (UnitOfMeasureD1)(new UnitOfMeasureD1_Id(targetUomStr.trim())).getEntity();
		}
		if(!isBlankOrNull(sqiStr)){
			sqi = (ServiceQuantityIdentifierD1)(new ServiceQuantityIdentifierD1_Id(sqiStr.trim())).getEntity();
		}
		if(!isBlankOrNull(touStr)){
			tou = (TimeOfUseD1)(new TimeOfUseD1_Id(touStr.trim())).getEntity();
		}
		UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsumptionRetrieverInputData = 
			UsageSubscriptionIntervalConsumptionRetrieverInputData.Factory.newInstance();
		usIntervalConsumptionRetrieverInputData.setUsId(usId);
		usIntervalConsumptionRetrieverInputData.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
		usIntervalConsumptionRetrieverInputData.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
		usIntervalConsumptionRetrieverInputData.setPeriodFormat(periodFormat);
		usIntervalConsumptionRetrieverInputData.setUom(uom);
		usIntervalConsumptionRetrieverInputData.setTargetUom(targetUom);
		usIntervalConsumptionRetrieverInputData.setSqi(sqi);
		usIntervalConsumptionRetrieverInputData.setTou(tou);
		usIntervalConsumptionRetrieverInputData.setBillCondition(billCondition);
		// The header's interval usage consumption mode is what the routine receives as its
		// grouping mode for multiple measuring components.
		usIntervalConsumptionRetrieverInputData.setMultipleMCsFoundGroupMode(intvlUsageConsMode);
		usIntervalConsumptionRetrieverInputData.setCommonSPI(secondsPerInterval);
		usIntervalConsumptionRetrieverInputData.setIntervalStartDateTime(intervalStartDateTime);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeFrom(intervalEndDateTimeFrom);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeTo(intervalEndDateTimeTo);
		usIntervalConsumptionRetrieverInputData.setAxisConversionExcessLookup(axisConversionExcessLookup);
		usIntervalConsumptionRetrieverInputData.setMeasurementConditionProcessingMethodLookup(conditionProcessingMethodLookup);
		// The usage id is set only when it is non-blank, so a blank header value leaves the input
		// object's own default untouched.
		if(!isBlankOrNull(usageId)){
			usIntervalConsumptionRetrieverInputData.setUsageId(usageId);
		}
		
		// The condition code option goes straight from the header to the input without a local
		// variable or a blank check.
		usIntervalConsumptionRetrieverInputData.setConditionCodeOption((ConditionCodeOptionLookup) header.get(STRUCTURE.HEADER.CONDITION_CODE_OPTION_FLG));
		
		UsageSubscriptionIntervalConsumptionRetriever usIntervalConsumptionRetriever = UsageSubscriptionIntervalConsumptionRetriever.Factory.newInstance();
		List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionRetrieverList = usIntervalConsumptionRetriever.calculateConsumption(usIntervalConsumptionRetrieverInputData);
		
		for(UsageSubscriptionIntervalConsumptionRetrieverOutputData usConsumptionRetriever :usConsumptionRetrieverList){
			DataElement element = itemList.newDataElement();
			// Service point and measuring component are optional on a row, and a missing one is
			// simply left out of that SQS entry.
			if(notNull(usConsumptionRetriever.getSpId())){
				element.put(STRUCTURE.list_SQS_LIST.D1_SP_ID, usConsumptionRetriever.getSpId().getId());
			}
			if(notNull(usConsumptionRetriever.getMeasuringComponent())){
				element.put(STRUCTURE.list_SQS_LIST.MEASR_COMP_ID, usConsumptionRetriever.getMeasuringComponent().getId());
			}
			// Seconds per interval is put on every row without a null check.
			element.put(STRUCTURE.list_SQS_LIST.SQ_SPI, usConsumptionRetriever.getSecondsPerInterval());
			// setIntervalsList returns the same element it receives, so the reassignment keeps
			// element pointing at this row.
			element = setIntervalsList(element, usConsumptionRetriever);
		}
		return dataElement;
	}

	/**
	 * Adds the interval measurements of the given output data as an intervals list to the data element.
	 */
	private DataElement setIntervalsList(DataElement dataElement, UsageSubscriptionIntervalConsumptionRetrieverOutputData usConsumptionRetriever){
		// The intervals list is created before the null and empty check, so a row without
		// measurements still gets an intervals list with no entries.
		DataElement element ;
		ItemList<DataElement> lisIntervalsList = dataElement.newList(STRUCTURE.list_INTERVALS_LIST.name);
		List<IntervalMeasurementData> measureMentList = usConsumptionRetriever.getMeasurementListData();
		if(notNull(measureMentList) && !measureMentList.isEmpty()){
			// Each measurement becomes one interval entry, added in the order the routine's list
			// holds them.
			for(IntervalMeasurementData list : measureMentList){
				element = lisIntervalsList.newDataElement();
				element.put(STRUCTURE.list_INTERVALS_LIST.SEQNO, list.getSequence());
				element.put(STRUCTURE.list_INTERVALS_LIST.MSRMT_DTTM,list.getMeasurementDateTime());
				element.put(STRUCTURE.list_INTERVALS_LIST.CONSUMPTION_AMT,list.getQuantity());
				element.put(STRUCTURE.list_INTERVALS_LIST.USER_EDITED_FLG,list.getUserEditedFlag());
				// The final condition is stored as its lookup value, so every measurement must
				// carry a final condition here.
				element.put(STRUCTURE.list_INTERVALS_LIST.FINAL_COND_FLG,list.getFinalCondition().getValue());
			}
		}
		// The row element passed in is returned unchanged apart from its new intervals list.
		return dataElement;
				
	}
}
