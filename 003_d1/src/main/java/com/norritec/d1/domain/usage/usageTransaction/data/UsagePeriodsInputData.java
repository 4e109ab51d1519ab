/*
 * Carries the input of BuildSummarySQsHelper_Impl.buildSummaryUsagePeriods: a usage subscription
 * and its usage periods, each with service quantities that may hold interval readings. Every field
 * is null until set, and lists are kept as passed. The helper reads the subscription only for its
 * time zone, walks every period, and walks each period's service quantity list twice: once for the
 * all-service-points summary and once per service point.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * Plain holder built with new: the usage periods of a usage subscription, input for the summary build.
 */
public class UsagePeriodsInputData {

    /**
     * May be null; the helper then uses the installation's time zone, as it also does when the
     * subscription's time zone is blank.
     */
    private UsageSubscription usageSubscription = null;

    /**
     * Must be set before the build, because the helper iterates it directly; an empty list yields
     * an empty summary list.
     */
    private List<UsagePeriod> usagePeriodList = null;

    public UsagePeriodsInputData() {
    }

    public UsageSubscription getUsageSubscription() {
        return usageSubscription;
    }

    public void setUsageSubscription(UsageSubscription usageSubscription) {
        this.usageSubscription = usageSubscription;
    }

    public List<UsagePeriod> getUsagePeriodList() {
        return usagePeriodList;
    }

    public void setUsagePeriodList(List<UsagePeriod> usagePeriodList) {
        this.usagePeriodList = usagePeriodList;
    }

    /**
     * One usage period with its service quantities.
     */
    public static class UsagePeriod {

        /**
         * Copied as is to the summary period.
         */
        private BigDecimal sequence = null;

        /**
         * In legal time; copied as is and also shifted to standard time for the summary.
         */
        private DateTime startDateTime = null;

        private DateTime endDateTime = null;

        /**
         * Copied unchanged to the summary period.
         */
        private UsageTypeD2Lookup usageType = null;

        /**
         * Walked in order, and that order fixes the summary sequence numbers; it must not be null.
         */
        private List<ServiceQuantity> serviceQuantityList = null;

        public UsagePeriod() {
        }

        public BigDecimal getSequence() {
            return sequence;
        }

        public void setSequence(BigDecimal sequence) {
            this.sequence = sequence;
        }

        public DateTime getStartDateTime() {
            return startDateTime;
        }

        public void setStartDateTime(DateTime startDateTime) {
            this.startDateTime = startDateTime;
        }

        public DateTime getEndDateTime() {
            return endDateTime;
        }

        public void setEndDateTime(DateTime endDateTime) {
            this.endDateTime = endDateTime;
        }

        public UsageTypeD2Lookup getUsageType() {
            return usageType;
        }

        public void setUsageType(UsageTypeD2Lookup usageType) {
            this.usageType = usageType;
        }

        public List<ServiceQuantity> getServiceQuantityList() {
            return serviceQuantityList;
        }

        public void setServiceQuantityList(List<ServiceQuantity> serviceQuantityList) {
            this.serviceQuantityList = serviceQuantityList;
        }

        /**
         * One service quantity of a usage period, with its intervals.
         */
        public static class ServiceQuantity {

            /**
             * Not carried over; summary service quantities are numbered anew.
             */
            private BigDecimal sequence = null;

            /**
             * Null or blank leaves this quantity out of the service point summary, though it still
             * counts in the all-service-points summary.
             */
            private String spId = null;

            /**
             * Looked up as a unit of measure entity to learn whether it measures a peak, which
             * decides between adding quantities and keeping the larger one.
             */
            private String uom = null;

            /**
             * TOU and SQI join UOM in the grouping key, together with the service point in the
             * service point summary; a null value appears there as the text null, so two nulls
             * group together.
             */
            private String tou = null;

            private String sqi = null;

            private UsageServiceQuantityTypeLookup sqType = null;

            /**
             * The first quantity of a key is taken as is; later quantities of that key are
             * combined with it.
             */
            private BigDecimal quantity = null;

            /**
             * Only the first quantity of a key passes its value to the summary.
             */
            private TimeInterval secondsPerInterval = null;

            /**
             * Only YES brings this quantity's intervals into the summary; any other value, null
             * included, leaves them out, though the quantity itself still counts.
             */
            private ExtractIntervalDataLookup shouldExtractInterval = null;

            /**
             * Read only when extraction is YES and only for the all-service-points summary; in
             * that case it must not be null.
             */
            private List<Interval> intervalList = null;

            public ServiceQuantity() {
            }

            public BigDecimal getSequence() {
                return sequence;
            }

            public void setSequence(BigDecimal sequence) {
                this.sequence = sequence;
            }

            public String getSpId() {
                return spId;
            }

            public void setSpId(String spId) {
                this.spId = spId;
            }

            public String getUom() {
                return uom;
            }

            public void setUom(String uom) {
                this.uom = uom;
            }

            public String getTou() {
                return tou;
            }

            public void setTou(String tou) {
                this.tou = tou;
            }

            public String getSqi() {
                return sqi;
            }

            public void setSqi(String sqi) {
                this.sqi = sqi;
            }

            public UsageServiceQuantityTypeLookup getSqType() {
                return sqType;
            }

            public void setSqType(UsageServiceQuantityTypeLookup sqType) {
                this.sqType = sqType;
            }

            public BigDecimal getQuantity() {
                return quantity;
            }

            public void setQuantity(BigDecimal quantity) {
                this.quantity = quantity;
            }

            public TimeInterval getSecondsPerInterval() {
                return secondsPerInterval;
            }

            public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
                this.secondsPerInterval = secondsPerInterval;
            }

            public ExtractIntervalDataLookup getShouldExtractInterval() {
                return shouldExtractInterval;
            }

            public void setShouldExtractInterval(ExtractIntervalDataLookup shouldExtractInterval) {
                this.shouldExtractInterval = shouldExtractInterval;
            }

            public List<Interval> getIntervalList() {
                return intervalList;
            }

            public void setIntervalList(List<Interval> intervalList) {
                this.intervalList = intervalList;
            }

            /**
             * One interval of a service quantity.
             */
            public static class Interval {

                /**
                 * Not carried over; the summary numbers its intervals anew after sorting.
                 */
                private BigDecimal sequence = null;

                /**
                 * The merge key: an interval meets a summary interval only when their date times
                 * are equal.
                 */
                private DateTime dateTime = null;

                /**
                 * Added to, or compared with, the quantity of the summary interval at the same
                 * date time.
                 */
                private BigDecimal quantity = null;

                /**
                 * When merging, its value is compared with NO_READ_SYSTEM and its business object
                 * id is reused for the merged condition, so it must not be null once an interval
                 * at the same date time exists.
                 */
                private ExtendedLookupValue_Id condition = null;

                public Interval() {
                }

                public BigDecimal getSequence() {
                    return sequence;
                }

                public void setSequence(BigDecimal sequence) {
                    this.sequence = sequence;
                }

                public DateTime getDateTime() {
                    return dateTime;
                }

                public void setDateTime(DateTime dateTime) {
                    this.dateTime = dateTime;
                }

                public BigDecimal getQuantity() {
                    return quantity;
                }

                public void setQuantity(BigDecimal quantity) {
                    this.quantity = quantity;
                }

                public ExtendedLookupValue_Id getCondition() {
                    return condition;
                }

                public void setCondition(ExtendedLookupValue_Id condition) {
                    this.condition = condition;
                }
            }
        }

        /**
         * An item (device) counted in a usage period, with its quantity.
         */
        public static class Item {

            private String itemId = null;

            private String itemType = null;

            private String spId = null;

            private String uom = null;

            private BigDecimal itemCount = null;

            private BigDecimal quantity = null;

            private BigDecimal dailyServiceQuantity = null;

            private DateTime startDateTime = null;

            private DateTime endDateTime = null;

            public Item() {
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getSpId() {
                return spId;
            }

            public void setSpId(String spId) {
                this.spId = spId;
            }

            public String getUom() {
                return uom;
            }

            public void setUom(String uom) {
                this.uom = uom;
            }

            public BigDecimal getItemCount() {
                return itemCount;
            }

            public void setItemCount(BigDecimal itemCount) {
                this.itemCount = itemCount;
            }

            public BigDecimal getQuantity() {
                return quantity;
            }

            public void setQuantity(BigDecimal quantity) {
                this.quantity = quantity;
            }

            public BigDecimal getDailyServiceQuantity() {
                return dailyServiceQuantity;
            }

            public void setDailyServiceQuantity(BigDecimal dailyServiceQuantity) {
                this.dailyServiceQuantity = dailyServiceQuantity;
            }

            public DateTime getStartDateTime() {
                return startDateTime;
            }

            public void setStartDateTime(DateTime startDateTime) {
                this.startDateTime = startDateTime;
            }

            public DateTime getEndDateTime() {
                return endDateTime;
            }

            public void setEndDateTime(DateTime endDateTime) {
                this.endDateTime = endDateTime;
            }
        }
    }
}
