/*
 * Rebuilds a service element's nested usage data into summary form by copying its period,
 * service-quantity and interval rows into helper input objects, calling BuildSummarySQsHelper, and
 * writing the helper's output back into the same element as new lists. The DataElement is the only
 * shared state: each step reads from it and writes its results into it. change runs the
 * usage-period summary first and then the scalar-detail enrichment, and those two paths do not
 * depend on each other. Both paths resolve the optional USG_SUB value into a UsageSubscription
 * entity before calling the helper.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.data.ScalarDetailsInputOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.SummaryUsagePeriodsOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsagePeriodsInputData;
import com.norritec.d1.domain.usage.usageTransaction.routines.BuildSummarySQsHelper;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Service handler whose only entry point is change; every other method is a private conversion
 * step between the element's row lists and the helper's data classes.
 */
public class BuildSummarySQsService extends BuildSummarySQsService_Gen {
	/**
	 * Works in three steps: summarise usage periods, enrich scalar details, then set the override
	 * result. The scalar step still runs when there are no usage periods, because a null summary
	 * only skips the period write-back.
	 */
	protected void change(final DataElement element) throws ApplicationError {

		// Null here means the request had no usage-period rows. A non-null value is whatever the
		// helper built.
		SummaryUsagePeriodsOutputData summaryUsagePeriodsOutputData = retrieveSummaryUsagePeriodDetails(element);

		if (notNull(summaryUsagePeriodsOutputData)) {
			updateSummaryUsagePeriodDetails(summaryUsagePeriodsOutputData, element);
		}

		// Runs unconditionally; it returns early on its own when the request has no scalar-detail
		// rows.
		updateScalarDetails(element);

		setOverrideResultForChange(element);
	}

	/**
	 * Walks the three nested input lists (period → service quantity → interval) into
	 * UsagePeriodsInputData and returns the helper's summary. It returns null, without calling the
	 * helper, when the period list is missing or empty.
	 */
	private SummaryUsagePeriodsOutputData retrieveSummaryUsagePeriodDetails(final DataElement element) {

		// The condition lookup business object is loaded once per call, before any looping, and
		// reused to build the condition lookup id of every interval.
		BusinessObject conditionLookupBO = (BusinessObject) new BusinessObject_Id(
				"D2-UTSQIntvlConditionLookup").getEntity();

		List<UsagePeriodsInputData.UsagePeriod> usagePeriodList = new ArrayList<UsagePeriodsInputData.UsagePeriod>();
		ItemList<DataElement> usagePeriodsList = element.getList(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIODS_LIST.name);

		// With no periods there is nothing to summarise, and the caller treats null as "write
		// nothing back".
		if (isNull(usagePeriodsList) || usagePeriodsList.size() == 0) {
			return null;
		}

		Iterator<DataElement> usagePeriodIter = usagePeriodsList.iterator();
		while (usagePeriodIter.hasNext()) {
			DataElement usagePeriodDataElement = usagePeriodIter.next();
			UsagePeriodsInputData.UsagePeriod usagePeriodData = new UsagePeriodsInputData.UsagePeriod();
			// Each sequence number is wrapped in the ICU BigDecimal type that the helper's data
			// classes use; the output side turns it back into an integer with toBigInteger.
			usagePeriodData.setSequence(new BigDecimal(
					usagePeriodDataElement.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIODS_LIST.USAGE_PERIOD_SEQNO)));
			usagePeriodData.setStartDateTime(usagePeriodDataElement
					.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIODS_LIST.USAGE_PERIOD_START_DTTM));
			usagePeriodData.setEndDateTime(usagePeriodDataElement
					.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIODS_LIST.USAGE_PERIOD_END_DTTM));
			// The usage type is cast straight to the lookup type, so the element must hold a
			// UsageTypeD2Lookup value in this field.
			usagePeriodData.setUsageType((UsageTypeD2Lookup) usagePeriodDataElement
					.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIODS_LIST.USAGE_PERIOD_USAGE_TYPE));

			// A fresh list is created for every period, so a period without service quantities
			// still reaches the helper with an empty, non-null list.
			List<UsagePeriodsInputData.UsagePeriod.ServiceQuantity> serviceQuantityList = new ArrayList<UsagePeriodsInputData.UsagePeriod.ServiceQuantity>();
			ItemList<DataElement> usagePeriodSqsList = usagePeriodDataElement
					.getList(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.name);
			// A missing service-quantity list and an empty one are handled the same way: the
			// period is kept, with no service quantities.
			if (notNull(usagePeriodSqsList) && usagePeriodSqsList.size() > 0) {
				Iterator<DataElement> sqsIter = usagePeriodSqsList.iterator();
				while (sqsIter.hasNext()) {
					DataElement usagePeriodSqDataElement = sqsIter.next();
					UsagePeriodsInputData.UsagePeriod.ServiceQuantity serviceQuantityData = new UsagePeriodsInputData.UsagePeriod.ServiceQuantity();
					serviceQuantityData.setSequence(new BigDecimal(usagePeriodSqDataElement
							.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_SEQNO)));
					serviceQuantityData.setSpId(
							usagePeriodSqDataElement.getString(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_SP_ID));
					serviceQuantityData.setUom(
							usagePeriodSqDataElement.getString(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_UOM));
					serviceQuantityData.setTou(
							usagePeriodSqDataElement.getString(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_TOU));
					serviceQuantityData.setSqi(
							usagePeriodSqDataElement.getString(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_SQI));
					// Both the SQ type and the extract-interval flag are cast to their lookup
					// types, so the element must carry those lookup values and not plain strings.
					serviceQuantityData.setSqType((UsageServiceQuantityTypeLookup) usagePeriodSqDataElement
							.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_USAGE_TYPE));
					serviceQuantityData.setQuantity(usagePeriodSqDataElement
							.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_QUANTITY));
					serviceQuantityData
							.setSecondsPerInterval(usagePeriodSqDataElement
									.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_SPI));
					serviceQuantityData
							.setShouldExtractInterval((ExtractIntervalDataLookup) usagePeriodSqDataElement
									.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_LIST.USAGE_PERIOD_SQS_EXTRACT_INTRVL_DATA_FLG));

					// As with the service-quantity list, each service quantity always receives a
					// non-null interval list, which is empty when the input has no interval rows.
					List<UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval> intervalList = new ArrayList<UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval>();
					ItemList<DataElement> usagePeriodSqsIntervalList = usagePeriodSqDataElement
							.getList(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_INTERVAL_LIST.name);

					if (notNull(usagePeriodSqsIntervalList) && usagePeriodSqsIntervalList.size() > 0) {
						Iterator<DataElement> sqsIntervalIter = usagePeriodSqsIntervalList.iterator();
						while (sqsIntervalIter.hasNext()) {
							DataElement usagePeriodSqsIntervalDataElement = sqsIntervalIter.next();
							UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval intervalData = new UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval();
							intervalData.setSequence(new BigDecimal(
									usagePeriodSqsIntervalDataElement.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_INTERVAL_LIST.USAGE_PERIOD_SQS_INTERVAL_SEQNO)));
							intervalData
									.setDateTime(usagePeriodSqsIntervalDataElement.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_INTERVAL_LIST.USAGE_PERIOD_SQS_INTERVAL_DTTM));
							intervalData
									.setQuantity(usagePeriodSqsIntervalDataElement.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_INTERVAL_LIST.USAGE_PERIOD_SQS_INTERVAL_QUANTITY));
							// The raw condition value from the row is combined with the lookup
							// business object loaded above to form an ExtendedLookupValue_Id. The
							// output side reverses this by writing back getCondition().getValue().
							intervalData
									.setCondition(new ExtendedLookupValue_Id(conditionLookupBO, usagePeriodSqsIntervalDataElement
											.get(BuildSummarySQsService_Gen.STRUCTURE.list_USAGE_PERIOD_SQS_INTERVAL_LIST.USAGE_PERIOD_SQS_INTERVAL_CONDITION)));
							intervalList.add(intervalData);
						}
					}
					serviceQuantityData.setIntervalList(intervalList);
					serviceQuantityList.add(serviceQuantityData);
				}

			}
			// Lists are attached only after they have been fully filled, so each helper object
			// holds its complete child list before the period is added.
			usagePeriodData.setServiceQuantityList(serviceQuantityList);
			usagePeriodList.add(usagePeriodData);
		}

		UsagePeriodsInputData usagePeriodsInputData = new UsagePeriodsInputData();
		// The subscription is optional. When USG_SUB is null, the helper input carries no
		// UsageSubscription, and the period data alone drives the helper.
		if (notNull(element.getString(BuildSummarySQsService_Gen.STRUCTURE.USG_SUB))) {
			UsageSubscription_Id usId = new UsageSubscription_Id(element.getString(BuildSummarySQsService_Gen.STRUCTURE.USG_SUB));
			usagePeriodsInputData.setUsageSubscription((UsageSubscription) usId.getEntity());
		}

		usagePeriodsInputData.setUsagePeriodList(usagePeriodList);

		// A new helper instance is taken from its factory on each call; the scalar-detail path
		// obtains its own instance separately.
		BuildSummarySQsHelper buildSummarySQsHelper = BuildSummarySQsHelper.Factory.newInstance();
		SummaryUsagePeriodsOutputData summaryUsagePeriodsOutputData = buildSummarySQsHelper
				.buildSummaryUsagePeriods(usagePeriodsInputData);

		return summaryUsagePeriodsOutputData;
	}

	/**
	 * Mirrors the input nesting in reverse: each summary period becomes a row, and each row gets
	 * optional child lists for summary SQs and for SP-level SQs. It writes nothing when the helper
	 * returned no summary periods.
	 */
	private void updateSummaryUsagePeriodDetails(final SummaryUsagePeriodsOutputData summaryUsagePeriodsOutputData, final DataElement element) {

		List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod> summaryUsagePeriodList = summaryUsagePeriodsOutputData.getSummaryUsagePeriodList();

		// The early return comes before newList, so an empty summary leaves the element without a
		// summary-periods list at all.
		if (isNull(summaryUsagePeriodList) || summaryUsagePeriodList.size() == 0) {
			return;
		}

		ItemList<DataElement> summaryUsagePeriodsDataElementList = element
				.newList(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.name);

		List<DataElement> summaryUsagePeriodsList = new ArrayList<DataElement>();

		for (SummaryUsagePeriodsOutputData.SummaryUsagePeriod summaryUsagePeriodListData : summaryUsagePeriodList) {
			DataElement summaryUsagePeriodElement = new DataElement();
			// Sequences are written back as whole numbers, for example 3 stays 3, and toBigInteger
			// drops any fractional part, so 3.7 would be written as 3.
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_SEQNO,
					summaryUsagePeriodListData.getSequence().toBigInteger());
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_START_DTTM,
					summaryUsagePeriodListData.getStartDateTime());
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_END_DTTM,
					summaryUsagePeriodListData.getEndDateTime());
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_STD_START_DTTM,
					summaryUsagePeriodListData.getStandardStartDateTime());
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_STD_END_DTTM,
					summaryUsagePeriodListData.getStandardEndDateTime());
			// The helper's usage type is written under the STD usage-type field, next to the
			// standard start and end times.
			summaryUsagePeriodElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIODS_LIST.SUMMARY_USAGE_PERIOD_STD_USAGE_TYPE,
					summaryUsagePeriodListData.getUsageType());

			List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity> summarySQList = summaryUsagePeriodListData
					.getServiceQuantityList();

			// The summary-SQ child list is added to a period row only when the helper produced at
			// least one SQ for that period.
			if (notNull(summarySQList) && summarySQList.size() > 0) {
				ItemList<DataElement> summaryUsagePeriodsSqsDataElementList = element
						.newList(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.name);

				List<DataElement> summaryUsagePeriodsSqsElementList = new ArrayList<DataElement>();
				for (SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity sQListData : summarySQList) {
					DataElement summaryUsagePeriodSqsElement = new DataElement();
					// Summary SQ rows carry UOM, TOU, SQI, quantity and seconds per interval but
					// no SP id; the SP id appears only in the SP-level list below.
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_SEQNO,
							sQListData.getSequence().toBigInteger());
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_UOM,
							sQListData.getUom());
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_TOU,
							sQListData.getTou());
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_SQI,
							sQListData.getSqi());
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_QUANTITY,
							sQListData.getQuantity());
					summaryUsagePeriodSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_LIST.SUMMARY_USAGE_PERIOD_SQS_SPI,
							sQListData.getSecondsPerInterval());
					List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval> summarySQIntervalList = sQListData.getIntervalList();

					// The interval list object is created for every summary SQ, even one without
					// intervals.
					ItemList<DataElement> summaryUsagePeriodsSqsIntervalDataElementList = element
							.newList(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST.name);

					List<DataElement> summaryUsagePeriodsSqsIntervalElementList = new ArrayList<DataElement>();

					if (notNull(summarySQIntervalList) && summarySQIntervalList.size() > 0) {

						for (SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval summarySQIntervalData : summarySQIntervalList) {
							DataElement summaryUsagePeriodSqsIntervalElement = new DataElement();
							summaryUsagePeriodSqsIntervalElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST.SUMMARY_USAGE_PERIOD_SQS_INTERVAL_SEQNO,
									summarySQIntervalData.getSequence().toBigInteger());
							summaryUsagePeriodSqsIntervalElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST.SUMMARY_USAGE_PERIOD_SQS_INTERVAL_DTTM,
									summarySQIntervalData.getDateTime());
							summaryUsagePeriodSqsIntervalElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST.SUMMARY_USAGE_PERIOD_SQS_INTERVAL_QUANTITY,
									summarySQIntervalData.getQuantity());
							summaryUsagePeriodSqsIntervalElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SQS_INTERVAL_LIST.SUMMARY_USAGE_PERIOD_SQS_INTERVAL_CONDITION,
									summarySQIntervalData.getCondition().getValue());
							summaryUsagePeriodsSqsIntervalElementList.add(summaryUsagePeriodSqsIntervalElement);
						}
						// setList is called only when intervals exist. The list is still attached
						// at the next step, so an SQ without intervals carries an unfilled
						// interval list.
						summaryUsagePeriodsSqsIntervalDataElementList.setList(summaryUsagePeriodsSqsIntervalElementList);
					}
					summaryUsagePeriodSqsElement.addList(summaryUsagePeriodsSqsIntervalDataElementList);
					summaryUsagePeriodsSqsElementList.add(summaryUsagePeriodSqsElement);
				}
				// The inner lists are obtained through element.newList but are attached to their
				// parent row with addList, which places them in the nested row structure.
				summaryUsagePeriodsSqsDataElementList.setList(summaryUsagePeriodsSqsElementList);
				summaryUsagePeriodElement.addList(summaryUsagePeriodsSqsDataElementList);
			}

			// The SP-level service quantities are kept apart from the summary SQs and written to
			// their own child list, which holds only sequence, SP id, UOM, TOU, SQI and quantity.
			List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity> summarySpSqList = summaryUsagePeriodListData
					.getSPServiceQuantityList();

			// As with summary SQs, a period row without SP-level quantities gets no SP-SQ list.
			if (notNull(summarySpSqList) && summarySpSqList.size() > 0) {
				ItemList<DataElement> summaryUsagePeriodsSpSqsDataElementList = element
						.newList(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.name);

				List<DataElement> summaryUsagePeriodsSpSqsElementList = new ArrayList<DataElement>();
				for (SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity spSqListData : summarySpSqList) {
					DataElement summaryUsagePeriodSpSqsElement = new DataElement();
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SEQNO,
							spSqListData.getSequence().toBigInteger());
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SP_ID,
							spSqListData.getSpId());
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SP_UOM,
							spSqListData.getUom());
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SP_TOU,
							spSqListData.getTou());
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SP_SQI,
							spSqListData.getSqi());
					summaryUsagePeriodSpSqsElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SUMMARY_USAGE_PERIOD_SP_SQS_LIST.SUMMARY_USAGE_PERIOD_SP_SQS_SP_QUANTITY,
							spSqListData.getQuantity());
					summaryUsagePeriodsSpSqsElementList.add(summaryUsagePeriodSpSqsElement);
				}
				summaryUsagePeriodsSpSqsDataElementList.setList(summaryUsagePeriodsSpSqsElementList);
				summaryUsagePeriodElement.addList(summaryUsagePeriodsSpSqsDataElementList);
			}

			summaryUsagePeriodsList.add(summaryUsagePeriodElement);
		}

		// The top-level summary-periods list is filled only once every row, with its nested lists,
		// has been built.
		summaryUsagePeriodsDataElementList.setList(summaryUsagePeriodsList);

	}

	/**
	 * Sends the scalar-detail rows (sequence and SP id) to the helper and replaces them with the
	 * helper's rows, which add the external SP id. The list is read and written under the same
	 * list name.
	 */
	private void updateScalarDetails(final DataElement element) {

		List<ScalarDetailsInputOutputData.ScalarDetail> scalarDetailsInputList = new ArrayList<ScalarDetailsInputOutputData.ScalarDetail>();
		ItemList<DataElement> scalarDetailsItemList = element.getList(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.name);

		// With no scalar rows, the helper is not called and the element's scalar-detail list is
		// left untouched.
		if (isNull(scalarDetailsItemList) || scalarDetailsItemList.size() == 0) {
			return;
		}

		// Every input row is copied into helper objects before newList is called under the same
		// list name below, so the reading finishes before the output list is created.
		Iterator<DataElement> scalarDetailsIter = scalarDetailsItemList.iterator();
		while (scalarDetailsIter.hasNext()) {
			DataElement scalarDetailsDataElement = scalarDetailsIter.next();
			ScalarDetailsInputOutputData.ScalarDetail scalarDetailsData = new ScalarDetailsInputOutputData.ScalarDetail();
			scalarDetailsData.setSequence(new BigDecimal(
					scalarDetailsDataElement.get(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.SCALAR_DETAILS_SEQNO)));
			scalarDetailsData.setSpId(
					scalarDetailsDataElement.getString(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.SCALAR_DETAILS_SP_ID));

			scalarDetailsInputList.add(scalarDetailsData);
		}

		ScalarDetailsInputOutputData scalarDetailsInputData = new ScalarDetailsInputOutputData();
		scalarDetailsInputData.setScalarDetailList(scalarDetailsInputList);

		// The USG_SUB handling repeats the usage-period path: a subscription is set only when the
		// value is present.
		if (notNull(element.getString(BuildSummarySQsService_Gen.STRUCTURE.USG_SUB))) {
			UsageSubscription_Id usId = new UsageSubscription_Id(element.getString(BuildSummarySQsService_Gen.STRUCTURE.USG_SUB));
			scalarDetailsInputData.setUsageSubscription((UsageSubscription) usId.getEntity());
		}
		BuildSummarySQsHelper buildSummarySQsHelper = BuildSummarySQsHelper.Factory.newInstance();
		ScalarDetailsInputOutputData scalarDetailsOutputData = buildSummarySQsHelper.buildScalarDetails(scalarDetailsInputData);

		// The output list is taken from the helper's result and not from the input, so row count
		// and order follow what the helper returns.
		List<ScalarDetailsInputOutputData.ScalarDetail> scalarDetailOutputList = scalarDetailsOutputData.getScalarDetailList();
		ItemList<DataElement> scalarDetailsDataElementItemList = element.newList(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.name);

		List<DataElement> scalarDetailsDataElementList = new ArrayList<DataElement>();

		for (ScalarDetailsInputOutputData.ScalarDetail scalarDetailOutputListData : scalarDetailOutputList) {
			DataElement scalarDetailsDataElement = new DataElement();
			scalarDetailsDataElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.SCALAR_DETAILS_SEQNO,
					scalarDetailOutputListData.getSequence().toBigInteger());
			scalarDetailsDataElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.SCALAR_DETAILS_SP_ID,
					scalarDetailOutputListData.getSpId());
			// The external SP id is the only field added here; sequence and SP id are written back
			// as the helper returned them, with the sequence again made whole by toBigInteger.
			scalarDetailsDataElement.put(BuildSummarySQsService_Gen.STRUCTURE.list_SCALAR_DETAILS_LIST.SCALAR_DETAILS_SP_EXTERNAL_ID,
					scalarDetailOutputListData.getExternalSpId());

			scalarDetailsDataElementList.add(scalarDetailsDataElement);
		}

		// The filled rows are assigned in one setList call after the loop, producing the
		// scalar-detail list that the caller reads back from the element.
		scalarDetailsDataElementItemList.setList(scalarDetailsDataElementList);

	}
}
