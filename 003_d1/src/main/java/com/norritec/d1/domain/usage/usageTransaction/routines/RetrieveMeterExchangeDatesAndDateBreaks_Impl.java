/*
 * Builds the list of meter exchange dates for one usage transaction. It reads the transaction's
 * lite business object and, when asked, takes its date breaks. It then asks
 * DetermineSubscriptionDvcCfgPeriod for the device configuration periods inside the transaction's
 * interval and shifts each period start into the usage subscription's time zone. Duplicates are
 * skipped as values are added, and only values strictly inside the interval are kept. The result
 * is returned in ascending order, and a null or blank id gives an empty list.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.routines.DetermineSubscriptionDvcCfgPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RetrieveMeterExchangeDatesAndDateBreaks_Impl extends
        GenericBusinessComponent implements RetrieveMeterExchangeDatesAndDateBreaks {

    /**
     * Business object read by usage id; the element names below are paths inside its schema.
     */
    private static final String UT_BO_LITE = "D2-UsageTransactionMainLITE";

    // BO Elements
    private static final String USAGE_ID = "usageId";
    private static final String INTERVAL_GRP = "intervalMC";
    private static final String START_DTTM = "startDateTime";
    private static final String END_DTTM = "endDateTimeTo";
    private static final String BILL_COND = "billCondition";
    private static final String DATE_BREAK_GRP = "dateBreaks";
    private static final String DATE_BREAK_LST = "dateBreaksList";
    private static final String DATE_BREAK = "dateBreak";
    private static final String US_ID = "usId";

    /**
     * The method return the list for the Meter Exchange Date and Dates Break.
     */
    @Override
    public List<DateTime> retrieveMeterExchangeDates(final UsageTransaction_Id usageId, boolean includeDateBreaks) {
        // Stays empty and is returned as is when the usage id is null or blank.
        final List<DateTime> outputDateTimes = new ArrayList<>();
        BusinessObjectInstance utLite;
        if (usageId != null && !isBlankOrNull(usageId.getIdValue())) {
            utLite = BusinessObjectInstance.create(UT_BO_LITE);
            utLite.set(USAGE_ID, usageId.getIdValue());
            // The read returns a populated instance, which replaces the one that only held the id.
            utLite = BusinessObjectDispatcher.read(utLite);

            // The subscription supplies both the argument for period determination and the target
            // time zone for converting period starts.
            UsageSubscription us = (UsageSubscription) utLite.getEntity(US_ID, UsageSubscription.class);

            COTSInstanceNode intGrp = utLite.getGroup(INTERVAL_GRP);

            // These two values bound the period lookup and the final filter; either may be null.
            DateTime intervalStartDTTM = intGrp.getDateTime(START_DTTM);
            DateTime intervalEndDTTM = intGrp.getDateTime(END_DTTM);

            DateTime startDate = intervalStartDTTM;
            DateTime endDate = intervalEndDTTM;

            Lookup billCondLookup = utLite.getLookup(BILL_COND);
            String billCondString = null;
            if (billCondLookup != null) {
                // The lookup's trimmed value is turned into a BillConditionD1Lookup; when the
                // element is absent the bill condition stays null and is passed on as null.
                billCondString = (utLite.getLookup(BILL_COND)).trimmedValue();
            }
            BillConditionD1Lookup billCondition = null;
            if (billCondString != null) {
                billCondition = (BillConditionD1Lookup) LookupHelper.getLookupInstance(BillConditionD1Lookup.class,
                        billCondString);
            }
            if (includeDateBreaks) {
                final List<DateTime> breakList = new ArrayList<>();
                final COTSInstanceNode dateBrkGrp = utLite.getGroup(DATE_BREAK_GRP);
                if (dateBrkGrp != null) {
                    final COTSInstanceList cotsDateBreakList = dateBrkGrp.getList(DATE_BREAK_LST);
                    if (cotsDateBreakList != null) {
                        for (COTSInstanceListNode node : cotsDateBreakList) {
                            Date dateBreak = node.getDate(DATE_BREAK);
                            if (dateBreak != null) {
                                // Each break date is turned into a DateTime built from its year,
                                // month and day only, so it can be compared and sorted with the
                                // period starts.
                                breakList.add(new DateTime(dateBreak.getYear(), dateBreak.getMonth(), dateBreak.getDay()));
                            }
                        }
                    }
                }
                for (DateTime dateBreak : breakList) {
                    // contains relies on equals, so two breaks on the same day yield one entry.
                    if (outputDateTimes.contains(dateBreak)) {
                        continue;
                    }
                    outputDateTimes.add(dateBreak);
                }
            }
            // The period lookup needs both bounds; with either missing only date breaks can appear
            // in the result.
            if (intervalStartDTTM != null && intervalEndDTTM != null) {
                DetermineSubscriptionDvcCfgPeriodInputData input = DetermineSubscriptionDvcCfgPeriodInputData.Factory
                        .newInstance();
                input.setUsageId(usageId.getIdValue());
                // The periods are requested for interval data rather than scalar data.
                input.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
                input.setBillCondition(billCondition);
                input.setUsageStartDateTime(startDate);
                input.setUsageEndDateTime(endDate);
                DetermineSubscriptionDvcCfgPeriod proc = DetermineSubscriptionDvcCfgPeriod.Factory.newInstance();
                List<DetermineSubscriptionDvcCfgPeriodOutputData> intervalOutput =
                        proc.determinePeriods(us, input);
                if (intervalOutput != null && intervalOutput.size() > 0) {
                    for (DetermineSubscriptionDvcCfgPeriodOutputData output : intervalOutput) {
                        DateTime convertedDTTM =
                                convertInstallEventTimeZoneToUsageTimeZone(output.getStartDateTime(), us);
                        // A period start equal to a break already in the list, or to an earlier
                        // period start, is not added again.
                        if (outputDateTimes.contains(convertedDTTM)) {
                            continue;
                        }
                        outputDateTimes.add(convertedDTTM);
                    }
                }

            }
            // Keep only dates strictly between the start date and the end date, where present
            final List<DateTime> filteredOutputDateTimes = new ArrayList<>();
            for (DateTime dateTime : outputDateTimes) {
                // The comparisons are strict, so a value equal to the interval start or end is
                // dropped; a null bound places no limit on that side.
                if ((startDate == null || dateTime.isAfter(startDate))
                        && (endDate == null || dateTime.isBefore(endDate))) {
                    filteredOutputDateTimes.add(dateTime);
                }
            }
            // Sorting works on a copy, so the filtered list itself is left in insertion order.
            return sort(filteredOutputDateTimes);
        }

        // Reached only when the usage id is null or blank.
        return outputDateTimes;
    }

    /**
     * Private method to sort the Dates.
     * 
     * @param unsortedList
     *            The dates to sort.
     * @return A new list with the dates in ascending order.
     */
    private List<DateTime> sort(final List<DateTime> unsortedList) {
        // A null or empty input yields a new empty list rather than null.
        List<DateTime> sortedList = new ArrayList<>();
        if (notNull(unsortedList) && unsortedList.size() > 0) {
            for (DateTime dateTime : unsortedList) {
                sortedList.add(dateTime);
            }
            // Ascending order comes from DateTime's own compareTo through the comparator below.
            Collections.sort(sortedList, new SortBySequenceComparator());
        }
        return sortedList;
    }

    // Orders Date Times ascending.
    class SortBySequenceComparator implements Comparator<DateTime> {
        @Override
        public int compare(final DateTime date1, final DateTime date2) {
            // Delegates to DateTime's natural ordering: negative when date1 is earlier, zero when
            // equal, positive when later.
            return date1.compareTo(date2);
        }
    }

    /**
     * Method to convert DateTime to the UsageSubscription TimeZone
     */
    private DateTime convertInstallEventTimeZoneToUsageTimeZone(final DateTime dateTime,
            final UsageSubscription usageSubscription) {
        // The source zone is the installation's time zone; the target is the subscription's.
        final TimeZone sourceTZ = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
        final TimeZone targetTZ = new TimeZone_Id(usageSubscription.getTimeZone()).getEntity();
        
        // When both zones are the same entity no shift is needed and the input is returned
        // unchanged.
        if (sourceTZ.equals(targetTZ)) {
            return dateTime;
        }
        DateTimeInTimeZone input =
                DateTimeInTimeZone.createFromLegalTime(dateTime, sourceTZ,
                        InputDateIsInDSTLookup.constants.ASSUME_YES);
        DateTimeInTimeZone output = targetTZ.applyShiftFrom(input);

        // If the shift yields no result, the unconverted value is returned instead.
        if (output != null) {
            return output.getLegalDateTime();
        }
        return dateTime;
    }

}
