/*
 * Builds summary usage periods from a subscription's usage periods, and fills external service
 * point ids into scalar details. buildSummaryUsagePeriods picks a time zone once, then for each
 * period calls summarizeServiceQuantities twice over the same service quantities: once across all
 * service points and once per service point. summarizeServiceQuantities groups by key and merges
 * quantities through combineQuantities; in the all-service-points pass it also hands flagged
 * interval lists to combineIntervals, which merges intervals by date time with the same rule.
 * buildScalarDetails stands apart and updates its input in place.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.algorithms.CCBServicePointIdCache;
import com.norritec.d1.domain.usage.usageTransaction.data.ScalarDetailsInputOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.SummaryUsagePeriodsOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsagePeriodsInputData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper behind the build summary SQs service.
 */
public class BuildSummarySQsHelper_Impl extends GenericBusinessComponent implements BuildSummarySQsHelper {

	/**
	 * Joins the key parts. With SP "SP1", UOM "KWH", TOU "ON" and SQI null the key is
	 * "SP1|KWH|ON|null", and without the service point it is "|KWH|ON|null".
	 */
	private static final String KEY_SEPARATOR = "|";
	/**
	 * Interval conditions of the summary, as the interval data helper combines curves.
	 */
	private static final String DERIVED = "999999";
	/**
	 * Kept for a merged interval only when both merged intervals carry it; compared with the
	 * condition's value text.
	 */
	private static final String NO_READ_SYSTEM = "100000";

	/**
	 * Builds one summary usage period per usage period: its start and end, the same shifted from
	 * legal to standard time in the usage subscription's time zone (the installation's when the
	 * subscription has none), its usage type, its service quantities summarized by UOM, TOU and SQI
	 * over all service points, and by service point, UOM, TOU and SQI. Quantities are added, or the
	 * larger kept for a UOM that measures a peak; the summary quantity carries the intervals of the
	 * service quantities that are to extract interval data, combined by date time in the same way.
	 */
	@Override
	public SummaryUsagePeriodsOutputData buildSummaryUsagePeriods(UsagePeriodsInputData usagePeriodsInputData) {
		UsageSubscription usageSubscription = usagePeriodsInputData.getUsageSubscription();
		// Chosen once for the whole build, so every period is shifted in the same zone.
		TimeZone timeZone = notNull(usageSubscription) && notBlank(usageSubscription.getTimeZone())
				? new TimeZone_Id(usageSubscription.getTimeZone()).getEntity() : InstallationHelper.fetchTimeZone();
		// One instance serves all periods.
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod> summaryUsagePeriodList = new ArrayList<SummaryUsagePeriodsOutputData.SummaryUsagePeriod>();
		for (UsagePeriodsInputData.UsagePeriod usagePeriod : usagePeriodsInputData.getUsagePeriodList()) {
			SummaryUsagePeriodsOutputData.SummaryUsagePeriod summaryUsagePeriod = new SummaryUsagePeriodsOutputData.SummaryUsagePeriod();
			summaryUsagePeriod.setSequence(usagePeriod.getSequence());
			summaryUsagePeriod.setStartDateTime(usagePeriod.getStartDateTime());
			summaryUsagePeriod.setEndDateTime(usagePeriod.getEndDateTime());
			summaryUsagePeriod.setStandardStartDateTime(shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone,
					usagePeriod.getStartDateTime(), null));
			summaryUsagePeriod.setStandardEndDateTime(shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone,
					usagePeriod.getEndDateTime(), null));
			summaryUsagePeriod.setUsageType(usagePeriod.getUsageType());
			// Both calls read the same input list; only the first one gathers intervals.
			summaryUsagePeriod.setServiceQuantityList(summarizeServiceQuantities(usagePeriod.getServiceQuantityList(), false));
			summaryUsagePeriod.setSPServiceQuantityList(summarizeServiceQuantities(usagePeriod.getServiceQuantityList(), true));
			summaryUsagePeriodList.add(summaryUsagePeriod);
		}
		SummaryUsagePeriodsOutputData summaryUsagePeriodsOutputData = new SummaryUsagePeriodsOutputData();
		summaryUsagePeriodsOutputData.setSummaryUsagePeriodList(summaryUsagePeriodList);
		return summaryUsagePeriodsOutputData;
	}

	/**
	 * Summarizes the service quantities by UOM, TOU and SQI, and by service point too when bySP is
	 * set (then only those of a service point, without intervals), numbered in the order first met.
	 */
	private List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity> summarizeServiceQuantities(
			List<UsagePeriodsInputData.UsagePeriod.ServiceQuantity> serviceQuantityList, boolean bySP) {
		// Insertion order keeps the output in the order keys were first met, which is also the
		// order the sequence numbers follow.
		Map<String, SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity> summaryMap = new LinkedHashMap<String, SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity>();
		for (UsagePeriodsInputData.UsagePeriod.ServiceQuantity serviceQuantity : serviceQuantityList) {
			if (bySP && isBlankOrNull(serviceQuantity.getSpId())) {
				continue;
			}
			// Looked up for every quantity; all quantities of one key share the UOM, so the answer
			// is the same across a key.
			boolean isPeak = new UnitOfMeasureD1_Id(serviceQuantity.getUom()).getEntity().getMeasuresPeakQuantity()
					.isMeasurePeakQuantity();
			String key = (bySP ? serviceQuantity.getSpId() : "") + KEY_SEPARATOR + serviceQuantity.getUom() + KEY_SEPARATOR
					+ serviceQuantity.getTou() + KEY_SEPARATOR + serviceQuantity.getSqi();
			SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity summarySQ = summaryMap.get(key);
			if (isNull(summarySQ)) {
				summarySQ = new SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity();
				// The size is taken before the put, so the first key gets 1 and the second gets 2.
				summarySQ.setSequence(BigDecimal.valueOf(summaryMap.size() + 1));
				summarySQ.setUom(serviceQuantity.getUom());
				summarySQ.setTou(serviceQuantity.getTou());
				summarySQ.setSqi(serviceQuantity.getSqi());
				// Starts from the first input's quantity, so the first input is never combined
				// with itself.
				summarySQ.setQuantity(serviceQuantity.getQuantity());
				if (bySP) {
					summarySQ.setSpId(serviceQuantity.getSpId());
				} else {
					summarySQ.setSecondsPerInterval(serviceQuantity.getSecondsPerInterval());
					// Created only in this pass, which is why the interval merge below is limited
					// to it.
					summarySQ.setIntervalList(new ArrayList<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval>());
				}
				summaryMap.put(key, summarySQ);
			} else {
				// For example, 4 then 6 gives 10, or 6 for a peak UOM.
				summarySQ.setQuantity(combineQuantities(isPeak, summarySQ.getQuantity(), serviceQuantity.getQuantity()));
			}
			// Runs for a newly created summary too, so the first input's intervals are copied in.
			if (!bySP && ExtractIntervalDataLookup.constants.YES.equals(serviceQuantity.getShouldExtractInterval())) {
				combineIntervals(summarySQ.getIntervalList(), serviceQuantity.getIntervalList(), isPeak);
			}
		}
		// Copied into a new list, so later changes to the map don't reach the result.
		return new ArrayList<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity>(summaryMap.values());
	}

	/**
	 * Adds the intervals to the summary intervals by date time: an interval of a new date time is
	 * taken with its condition; one that meets another gets their combined quantity and stays no
	 * read only when both are, else derived. The summary intervals are kept in date time order and
	 * numbered from 1.
	 */
	private void combineIntervals(List<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval> summaryIntervalList,
			List<UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval> intervalList, boolean isPeak) {
		for (UsagePeriodsInputData.UsagePeriod.ServiceQuantity.Interval interval : intervalList) {
			SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval summaryInterval = null;
			// Linear search; summary date times are unique, since a date time is added only when
			// no match was found.
			for (SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval candidate : summaryIntervalList) {
				if (candidate.getDateTime().equals(interval.getDateTime())) {
					summaryInterval = candidate;
				}
			}
			// A new date time is taken with its quantity and condition.
			if (isNull(summaryInterval)) {
				summaryInterval = new SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval();
				summaryInterval.setDateTime(interval.getDateTime());
				summaryInterval.setQuantity(interval.getQuantity());
				summaryInterval.setCondition(interval.getCondition());
				summaryIntervalList.add(summaryInterval);
			} else {
				summaryInterval.setQuantity(combineQuantities(isPeak, summaryInterval.getQuantity(), interval.getQuantity()));
				// NO_READ_SYSTEM merged with NO_READ_SYSTEM stays NO_READ_SYSTEM; NO_READ_SYSTEM
				// merged with any other value becomes DERIVED, and DERIVED stays DERIVED in later
				// merges.
				String condition = NO_READ_SYSTEM.equals(summaryInterval.getCondition().getValue())
						&& NO_READ_SYSTEM.equals(interval.getCondition().getValue()) ? NO_READ_SYSTEM : DERIVED;
				// A new id is built with the incoming interval's business object id rather than
				// changing the old one.
				summaryInterval.setCondition(new ExtendedLookupValue_Id(interval.getCondition().getBusinessObjectId(), condition));
			}
		}
		// Sorted on every call, because a later input may bring date times earlier than those
		// already present.
		Collections.sort(summaryIntervalList, new Comparator<SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval>() {
			@Override
			public int compare(SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval interval1,
					SummaryUsagePeriodsOutputData.SummaryUsagePeriod.ServiceQuantity.Interval interval2) {
				return interval1.getDateTime().compareTo(interval2.getDateTime());
			}
		});
		// Renumbered after each sort, so after the last call the sequences match the final order.
		for (int index = 0; index < summaryIntervalList.size(); index++) {
			summaryIntervalList.get(index).setSequence(BigDecimal.valueOf(index + 1));
		}
	}

	/**
	 * Peak-measuring units keep the larger quantity, other units add the two.
	 */
	private BigDecimal combineQuantities(boolean isPeak, BigDecimal quantity1, BigDecimal quantity2) {
		// Intervals and service quantities use the same rule: with 4 and 6, a peak unit gives 6
		// and any other unit gives 10; quantity1 must not be null, as it is dereferenced.
		return isPeak ? quantity1.max(quantity2) : quantity1.add(quantity2);
	}

	/**
	 * Adds to each scalar detail the external id of its service point, as mapped by
	 * CCBServicePointIdCache; a service point without exactly one external id gets none.
	 */
	@Override
	public ScalarDetailsInputOutputData buildScalarDetails(ScalarDetailsInputOutputData scalarDetailsInputOutputData) {
		// A null list is left as is, and the same object is returned.
		if (notNull(scalarDetailsInputOutputData.getScalarDetailList())) {
			for (ScalarDetailsInputOutputData.ScalarDetail scalarDetail : scalarDetailsInputOutputData.getScalarDetailList()) {
				// A blank or null SP id leaves the external id untouched.
				if (notBlank(scalarDetail.getSpId())) {
					// Replaces any external id already set on the detail.
					scalarDetail.setExternalSpId(CCBServicePointIdCache.getServicePointId(scalarDetail.getSpId()));
				}
			}
		}
		return scalarDetailsInputOutputData;
	}
}
