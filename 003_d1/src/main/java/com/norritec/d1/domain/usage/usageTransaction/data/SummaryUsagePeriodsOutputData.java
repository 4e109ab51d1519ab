/*
 * Carries the result of BuildSummarySQsHelper_Impl.buildSummaryUsagePeriods: a list of summary
 * periods, each with two lists of summary service quantities, the second also keyed by service
 * point. Every field is null until set. Lists are kept as passed, so callers read the helper's own
 * ArrayLists.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;

import java.util.List;

/**
 * Plain holder built with new: the summary usage periods built from the usage periods.
 */
public class SummaryUsagePeriodsOutputData {

    /**
     * One entry per input usage period, in input order.
     */
    private List<SummaryUsagePeriod> summaryUsagePeriodList = null;

    public SummaryUsagePeriodsOutputData() {
    }

    public List<SummaryUsagePeriod> getSummaryUsagePeriodList() {
        return summaryUsagePeriodList;
    }

    public void setSummaryUsagePeriodList(List<SummaryUsagePeriod> summaryUsagePeriodList) {
        this.summaryUsagePeriodList = summaryUsagePeriodList;
    }

    /**
     * One summary usage period with its service quantities.
     */
    public static class SummaryUsagePeriod {

        /**
         * Copied from the usage period's sequence.
         */
        private BigDecimal sequence = null;

        /**
         * Start and end are copied unchanged from the usage period, in legal time.
         */
        private DateTime startDateTime = null;

        private DateTime endDateTime = null;

        /**
         * The start shifted from legal to standard time in the subscription's time zone, or in the
         * installation's time zone when the subscription has none.
         */
        private DateTime standardStartDateTime = null;

        /**
         * The end, shifted the same way as the start.
         */
        private DateTime standardEndDateTime = null;

        /**
         * Copied unchanged from the usage period.
         */
        private UsageTypeD2Lookup usageType = null;

        /**
         * One entry per distinct UOM, TOU and SQI across all service points, in the order first
         * met; two inputs that share UOM, TOU and SQI become one entry even when their service
         * points differ.
         */
        private List<ServiceQuantity> serviceQuantityList = null;

        /** The SP-level service quantities: SP id, UOM, TOU, SQI and quantity, no intervals. */
        private List<ServiceQuantity> spServiceQuantityList = null;

        public SummaryUsagePeriod() {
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

        public DateTime getStandardStartDateTime() {
            return standardStartDateTime;
        }

        public void setStandardStartDateTime(DateTime standardStartDateTime) {
            this.standardStartDateTime = standardStartDateTime;
        }

        public DateTime getStandardEndDateTime() {
            return standardEndDateTime;
        }

        public void setStandardEndDateTime(DateTime standardEndDateTime) {
            this.standardEndDateTime = standardEndDateTime;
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

        public List<ServiceQuantity> getSPServiceQuantityList() {
            return spServiceQuantityList;
        }

        public void setSPServiceQuantityList(List<ServiceQuantity> spServiceQuantityList) {
            this.spServiceQuantityList = spServiceQuantityList;
        }

        /**
         * One summary service quantity, with its intervals.
         */
        public static class ServiceQuantity {

            /**
             * Numbered from 1 within its own list, in the order each key was first met.
             */
            private BigDecimal sequence = null;

            /**
             * Set only in the service point list; null in the list summed over all service points.
             */
            private String spId = null;

            /**
             * UOM, TOU and SQI come from the first input of the key, and every later input of that
             * key shares them.
             */
            private String uom = null;

            private String tou = null;

            private String sqi = null;

            /**
             * Sum of the inputs' quantities, or their maximum when the UOM measures a peak; inputs
             * 4 and 6 give 10, or 6 for a peak UOM.
             */
            private BigDecimal quantity = null;

            /**
             * Taken from the first input of the key only; a later input with another value doesn't
             * change it.
             */
            private TimeInterval secondsPerInterval = null;

            /**
             * In the all-service-points list, an empty list that is filled only from inputs
             * flagged to extract interval data and kept sorted by date time; null in the service
             * point list.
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

            public List<Interval> getIntervalList() {
                return intervalList;
            }

            public void setIntervalList(List<Interval> intervalList) {
                this.intervalList = intervalList;
            }

            /**
             * One interval of a summary service quantity.
             */
            public static class Interval {

                /**
                 * Renumbered from 1 after every merge, in date time order.
                 */
                private BigDecimal sequence = null;

                /**
                 * Unique within its list: an input interval at a date time already present is
                 * merged into the existing interval.
                 */
                private DateTime dateTime = null;

                /**
                 * Combined like the service quantity: added, or the larger kept for a peak UOM.
                 */
                private BigDecimal quantity = null;

                /**
                 * The input's condition while only one interval has met this date time; after a
                 * merge it is NO_READ_SYSTEM when both were, otherwise DERIVED.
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
    }
}
