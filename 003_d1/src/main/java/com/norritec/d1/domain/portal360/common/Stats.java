/*
 * Computes count, sum, average, minimum and maximum for an array of decimals, plus the time at
 * which the minimum and maximum occur. fromCut turns the array index of an extreme into a time
 * from the cut start, while fromScalar looks it up in a parallel date-time array. Every helper
 * skips null entries, so gaps in the data do not count. merge combines two results into a new
 * instance without changing either input.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.routines.RoundingHelper;

public class Stats extends GenericBusinessComponent{
    private BigDecimal count;

    private BigDecimal min;

    private BigDecimal max;

    private BigDecimal sum;

    private BigDecimal average;

    private DateTime minTime;

    private DateTime maxTime;

    
    /**
     * Additions and divisions use the math context that the helper returns for the "MSRMT_VAL"
     * key, so precision and rounding come from that setting rather than from this class.
     */
    private static final RoundingHelper rh = RoundingHelper.Factory.newInstance();
	private static final String MSRMT_VAL = "MSRMT_VAL";
    
    
    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getAverage() {
        return average;
    }

    public void setAverage(BigDecimal average) {
        this.average = average;
    }

    public DateTime getMinTime() {
        return minTime;
    }

    public void setMinTime(DateTime minTime) {
        this.minTime = minTime;
    }

    public DateTime getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(DateTime maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * Expects every field of both inputs to be set. The average is weighted by count: counts 2 and
     * 3 with averages 5 and 10 give (10 + 30) / 5 = 8. When the two minima or maxima are equal,
     * compareTo returns 0 and the time from this instance is kept.
     */
    public Stats merge(Stats other) {
        Stats stats = new Stats();
        stats.count = this.count.add(other.count);
        stats.average = this.average.multiply(this.count).add(other.average.multiply(other.count)).divide(stats.count, rh.getContext(MSRMT_VAL));
        stats.sum = this.sum.add(other.sum);
        stats.min = this.min.min(other.min);
        stats.minTime = stats.min.compareTo(this.min)==0 ? this.minTime : other.minTime;
        stats.max = this.max.max(other.max);
        stats.maxTime = stats.max.compareTo(this.max)==0 ? this.maxTime : other.maxTime;
        return stats;

    }

    /**
     * The time of an extreme is startTime.addSeconds(SPI * index). With index 3 and SPI 900, that
     * adds 2700. When the cut has no non-null values, min, max and their times stay null, sum is
     * null and count is zero.
     */
    public static Stats fromCut(Cut cut) {
        Stats stats = new Stats();
        stats.count = Stats.count(cut.values);
        stats.average = Stats.average(cut.values);
        stats.sum = Stats.sum(cut.values);
        int minIndex = Stats.minIndex(cut.values);
        if (minIndex >=0) {
            stats.min = cut.values[minIndex];
            stats.minTime = cut.startTime.addSeconds(cut.SPI*minIndex);
        }
        int maxIndex = Stats.maxIndex(cut.values);
        if (maxIndex >= 0) {
            stats.max = cut.values[maxIndex];
            stats.maxTime = cut.startTime.addSeconds(cut.SPI * maxIndex);
        }
        return stats;
    }

    /**
     * A null values array leaves every field null, count included. dttms must hold a date-time at
     * each index where the minimum or maximum is found.
     */
    public static Stats fromScalar(BigDecimal[] values, DateTime[] dttms) {
        Stats stats = new Stats();
        if (values != null) {
            stats.count = Stats.count(values);
            stats.average = Stats.average(values);
            stats.sum = Stats.sum(values);
            int minIndex = Stats.minIndex(values);
            if (minIndex >= 0) {
                stats.min = values[minIndex];
                stats.minTime = dttms[minIndex];
            }
            int maxIndex = Stats.maxIndex(values);
            if (maxIndex >= 0) {
                stats.max = values[maxIndex];
                stats.maxTime = dttms[maxIndex];
            }
        }
        return stats;
    }

    /**
     * Uses a strict less-than, so the first of several equal minima wins. Returns -1 when the
     * array holds no non-null entry.
     */
    public static int minIndex(BigDecimal[] array) {
        int j = -1;
        BigDecimal val = null;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] != null) {
                if (val == null) {
                    val = array[i];
                    j = i;
                } else if (array[i].compareTo(val)==-1) {
                    val = array[i];
                    j = i;
                }
            }
        }
        return j;
    }

    /**
     * Uses a strict greater-than, so the first of several equal maxima wins. Returns -1 when the
     * array holds only nulls.
     */
    public static int maxIndex(BigDecimal[] array) {
        int j = -1;
        BigDecimal val = null;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] != null) {
                if (val == null) {
                    val = array[i];
                    j = i;
                } else if (array[i].compareTo(val)==1) {
                    val = array[i];
                    j = i;
                }
            }
        }
        return j;
    }

    /**
     * Returns 0 for an empty array, and also when every element equals Integer.MIN_VALUE, because
     * that value stands for "nothing found".
     */
    public static int max(int[] array) {
        int val = Integer.MIN_VALUE;
        for (int i = array.length; i-- > 0;) {
            if (val < array[i]) {
                val = array[i];
            }
        }
        return val == Integer.MIN_VALUE ? 0 : val;
    }

    /**
     * Starts from null rather than zero, so the result is null when no element is set and callers
     * can tell missing data from a true zero total.
     */
    public static BigDecimal sum(BigDecimal[] array) {
        BigDecimal val = null;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] != null) {
                if (val == null)
                    val = BigDecimal.ZERO;
                val = val.add(array[i], rh.getContext(MSRMT_VAL));
            }
        }
        return val;
    }

    /**
     * Counts only non-null entries. For example, {1, null, 3} gives 2.
     */
    public static BigDecimal count(BigDecimal[] array) {
        int val = 0;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] != null) {
                ++val;
            }
        }
        return new BigDecimal(val);
    }

    /**
     * Returns null when there are no non-null values, which avoids dividing by zero. Otherwise it
     * divides the null-skipping sum by the null-skipping count, so {2, null, 4} gives 3.
     */
    public static BigDecimal average(BigDecimal[] array) {
        BigDecimal count = Stats.count(array);
        if (count.compareTo(BigDecimal.ZERO)==0)
            return null;
        BigDecimal total = Stats.sum(array);
        if (total == null)
            return null;
        return total.divide(count,rh.getContext(MSRMT_VAL));
    }

}
