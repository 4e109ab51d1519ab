/*
 * Holds an interval time series as parallel arrays (values, conditions, user edits, readings,
 * reading conditions) on a grid of SPI seconds from startTime, where index i covers startTime +
 * i*SPI. Cuts are built from CSV strings or from one scalar spread over a span, then reshaped by
 * slice, pad, scale, replace and merge, which keep the arrays aligned by index. The isPeak flag
 * decides how values combine: peak values are repeated or averaged, while other values are split
 * in proportion to time and summed. Grid alignment in roundDown and roundUp is measured from
 * midnight of the given day.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.shared.common.StringUtilities;

import java.util.Arrays;

/**
 * represents any time-series as a cut out of an imaginary time series
 * cuts can be extended or padded with nulls to ease syncrhonization and manipulation of series
 */
public class Cut implements Cloneable {

    /**
     * count is the number of grid intervals, and scale, slice, replace and the factories size or
     * bound arrays by it rather than by values.length.
     */
    public int count, actualCount;
    /**
     * Interval length in seconds; every index-to-time conversion multiplies or divides by it, so a
     * zero value makes getDateIndex divide by zero.
     */
    public int SPI;
    public DateTime startTime, endTime;
    /**
     * True means values are levels that are repeated or averaged when reshaped; false means
     * quantities split in proportion to time and summed.
     */
    public boolean isPeak;
    public String uomId, uomShortHand, mcId, spId;
    /**
     * These arrays are parallel and indexed by interval; the optional ones may be null, and set,
     * put and pad then leave them alone.
     */
    public BigDecimal[] values;
    public String[] conditions;
    public String[] userEdits;
    public BigDecimal[] readings;
    public String[] readingConditions;

    private static final String MSRMT_VAL = "MSRMT_VAL";
    /**
     * Decimal context fetched once under the MSRMT_VAL key and used to round the scaled and summed
     * values in addPartial, scale and fromScalar.
     */
    private static MathContext mathCtx = RoundingHelper.Factory.newInstance().getContext(MSRMT_VAL);

    /**
     * Adds a scalar to a cut.
     * @param scalarStart
     * @param scalarEnd
     * @param scalarValue
     * @param cond
     * @param edit
     */
    public void addScalar(DateTime scalarStart, DateTime scalarEnd, BigDecimal scalarValue, String cond, String edit) {
        // Seconds covered by the scalar; each interval's share is its overlap in seconds divided
        // by this.
        int duration = (int) scalarEnd.difference(scalarStart).getAsSeconds();
        // Index of the interval holding scalarStart, counted in whole intervals from startTime to
        // the grid floor of scalarStart.
        int startIndex = new BigDecimal(roundDown(scalarStart, SPI).difference(startTime).getAsSeconds()).divide(new BigDecimal(SPI), MathContext.DEFAULT).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
        // Index of the last touched interval. Example with SPI 900 and startTime 00:00: a scalar
        // from 00:10 to 00:40 gives startIndex 0 and endIndex 2.
        int endIndex = new BigDecimal(roundUp(scalarEnd, SPI).difference(startTime).getAsSeconds()).divide(new BigDecimal(SPI), MathContext.DEFAULT).setScale(0, BigDecimal.ROUND_CEILING).intValue() - 1;
        // The first interval gets the seconds from scalarStart to the next boundary, capped at
        // duration when the scalar ends inside that interval; in the example, 300 of 1800 seconds.
        addPartial(startIndex, Math.min(roundDown(scalarStart, SPI).addSeconds(SPI).difference(scalarStart).getAsSeconds(), duration), duration, scalarValue, cond, edit);
        // Inner intervals are fully covered and take SPI seconds each; the example adds 900
        // seconds at index 1.
        for (int i = startIndex + 1; i < endIndex; i++) {
            addPartial(i, SPI, duration, scalarValue, cond, edit);
        }
        // Only a scalar reaching past its first interval gives the last one its own share, the
        // seconds from its last boundary to scalarEnd: 600 in the example, so the shares sum to
        // 1800.
        if (endIndex - startIndex > 0) {
            addPartial(endIndex, scalarEnd.difference(roundUp(scalarEnd, SPI).addSeconds(-SPI)).getAsSeconds(), duration, scalarValue, cond, edit);
        }
    }

    /**
     * Aids addScalar
     * @param index
     * @param diff
     * @param duration
     * @param val
     * @param cond
     * @param edited
     */
    private void addPartial(int index, long diff, int duration, BigDecimal val, String cond, String edited) {
        BigDecimal oldVal, newVal = val;
        // Non-peak cuts accumulate: an empty interval counts as zero and gains val times
        // diff/duration, so scalars over the same interval add up; peak cuts just overwrite, and
        // set then overwrites condition and edit in both cases.
        if (!isPeak) {
            oldVal = values[index];
            if (oldVal == null) {
                oldVal = BigDecimal.ZERO;
            }
            // diff is zero only when duration is zero, so a zero-length scalar adds its full value
            // instead of dividing by zero.
            BigDecimal ratio = (diff == 0) ? BigDecimal.ONE : new BigDecimal(diff).divide(new BigDecimal(duration), MathContext.DEFAULT);
            newVal = oldVal.add(newVal.multiply(ratio, mathCtx), mathCtx);
        }
        set(index, newVal, cond, edited);
    }

    /**
     * round datetime up to a whole period would mean if date is 15:01 and period is 30 mins time returned would be 15:30
     * @param dt
     * @param spi
     * @return
     */
    public static DateTime roundUp(DateTime dt, int spi) {
        // Seconds since midnight of dt's own day, so the grid is anchored at midnight, not at any
        // cut's start.
        int dayDiff = (int) dt.difference(dt.asDateOnly()).getAsSeconds();
        int modulo = dayDiff % spi;
        // Example with spi 900: 15:05 is 54300 seconds, remainder 300, so 600 seconds are added to
        // reach 15:15; a time on the grid is returned unchanged.
        return modulo > 0 ? dt.addSeconds(spi - modulo) : dt;
    }

    /**
     * round datetime down to a whole period. would mean if date is 15:01 and period is 30 mins, time returned would be 15:00 
     * @param dt
     * @param spi
     * @return
     */
    public static DateTime roundDown(DateTime dt, int spi) {
        int dayDiff = (int) dt.difference(dt.asDateOnly()).getAsSeconds();
        // Subtracts the remainder, so 15:05 with spi 900 becomes 15:00.
        return dt.addSeconds(-(dayDiff % spi));
    }

    /**
     * determine the combined metadata of the cut using one which starts at an earlier date and one which ends at a later date
     * @param cut
     * @return
     */
    public Cut merge(Cut cut) {
        DateTime minStart = startTime.compareTo(cut.startTime) < 0 ? startTime : cut.startTime;
        DateTime maxEnd = endTime.compareTo(cut.endTime) > 0 ? endTime : cut.endTime;

        // Empty cut over the union span with this cut's SPI and isPeak; the null scalar, condition
        // and edit leave all values null and create no condition or edit arrays.
        Cut newCut = fromScalar(minStart, maxEnd, SPI, isPeak, null, null, null);
        // Order matters: the argument is copied second, so where both cuts hold a non-null value
        // for an interval, the argument's wins. Readings and reading conditions are not carried
        // into the result.
        newCut.replace(this);
        newCut.replace(cut);

        return newCut;
    }

    /**
     * Copies values from source into this array, starting at matching dates.
     * @param cut
     */
    public void replace(Cut cut) {
        int cutIndex = 0;
        int cutCount = cut.count;
        // Target index of the source's first interval; the integer division truncates toward zero.
        int startIndex = getDateIndex(cut.startTime);
        // A source starting before this cut skips its leading entries. Example: target at 01:00,
        // source at 00:30, SPI 900 gives -2, so source index 2 lands at target index 0 and two
        // fewer entries remain.
        if (startIndex < 0) {
            cutIndex = -startIndex;
            cutCount -= cutIndex;
            startIndex = 0;
        }
        // The source ends before this cut begins.
        if (cutIndex >= cut.count) {
            return;
        }
        // The source begins at or after this cut's last interval.
        if (startIndex >= count) {
            return;
        }
        // Clips the copy so it stops at this cut's last interval.
        if (startIndex + cutCount > count) {
            cutCount = count - startIndex;
        }
        if (cutCount <= 0) {
            return;
        }
        // Each source index maps to one target index, so intervals line up only when both cuts
        // share SPI; a null source entry leaves the target entry as it was.
        for (int i = 0; i < cutCount; i++) {
            if (cut.values[cutIndex + i] != null) {
                values[startIndex + i] = cut.values[cutIndex + i];
            }
        }
        if (cut.conditions != null) {
            // Created on demand so a cut built without conditions can take them from the source;
            // user edits below work the same way.
            if (conditions == null) {
                conditions = new String[count];
            }
            for (int i = 0; i < cutCount; i++) {
                if (cut.conditions[cutIndex + i] != null) {
                    conditions[startIndex + i] = cut.conditions[cutIndex + i];
                }
            }
        }
        if (cut.userEdits != null) {
            if (userEdits == null) {
                userEdits = new String[count];
            }
            for (int i = 0; i < cutCount; i++) {
                if (cut.userEdits[cutIndex + i] != null) {
                    userEdits[startIndex + i] = cut.userEdits[cutIndex + i];
                }
            }
        }
    }

    /**
     * Scale a cut to the new SPI
     * @param newSPI
     * @return
     */
    public Cut scale(int newSPI) {
        // The copy starts out sharing every array with this cut, because clone is shallow.
        Cut cut = copy();
        // startTime and endTime stay as copied; only the grid and arrays change.
        cut.SPI = newSPI;
        // Ratio of new to old interval length, e.g. 900/3600 = 0.25 when splitting hourly data
        // into quarter hours.
        BigDecimal spiRatio = new BigDecimal(newSPI).divide(new BigDecimal(SPI), MathContext.DEFAULT);
        // Old count divided by the ratio, rounded up, so a trailing partial group still gets an
        // interval: 6 intervals of 900 scaled to 3600 give ceil(1.5) = 2.
        cut.count = new BigDecimal(count).divide(spiRatio, MathContext.DEFAULT).setScale(0, BigDecimal.ROUND_CEILING).intValue();
        // New arrays replace those shared through the shallow copy, so filling them leaves this
        // cut intact; a null optional array stays null in the copy.
        cut.values = new BigDecimal[cut.count];
        if (conditions != null) {
            cut.conditions = new String[cut.count];
        }
        if (userEdits != null) {
            cut.userEdits = new String[cut.count];
        }
        if (readings != null) {
            cut.readings = new BigDecimal[cut.count];
        }
        if (readingConditions != null) {
            cut.readingConditions = new String[cut.count];
        }

        int i, j;
        BigDecimal value;
        // Finer grid: new interval i draws from old interval j = i*newSPI/SPI; non-peak values are
        // multiplied by the ratio and peak values repeat. Example 3600 to 900 with 2 values gives
        // 8 intervals, and i = 5 takes a quarter of values[1].
        if (spiRatio.compareTo(BigDecimal.ONE) == -1) {
            for (i = 0; i < cut.count; i++) {
                j = i * newSPI / SPI;
                cut.values[i] = cut.isPeak || values[j] == null ? values[j] : values[j].multiply(spiRatio, mathCtx);
                transferInterval(cut, i, j);
            }
        } else {
            // Coarser or equal grid: old interval j folds into new interval floor(j/ratio) and is
            // summed with nulls skipped, so a target stays null only if all its sources are null.
            // Peak values are divided by the ratio first, giving the mean over a full group.
            for (j = 0; j < count; j++) {
                i = new BigDecimal(j).divide(spiRatio, MathContext.DEFAULT).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                value = null;
                if (cut.isPeak) {
                    if (values[j] != null) {
                        value = values[j].divide(spiRatio, mathCtx);
                    }
                } else {
                    value = values[j];
                }
                if (cut.values[i] == null) {
                    cut.values[i] = value;
                } else {
                    if (value != null) {
                        cut.values[i] = cut.values[i].add(value, mathCtx);
                    }
                }
                // Several j feed one i, so the last source of each group sets the condition, edit
                // and reading carried over.
                transferInterval(cut, i, j);
            }
        }
        return cut;
    }

    /** Copies source interval j's condition, user edit, reading and reading condition to interval i of cut. */
    private void transferInterval(Cut cut, int i, int j) {
        // Each array is copied only when this cut has it, which is exactly when scale allocated it
        // in the target.
        if (conditions != null) {
            cut.conditions[i] = conditions[j];
        }
        if (userEdits != null) {
            cut.userEdits[i] = userEdits[j];
        }
        if (readings != null) {
            cut.readings[i] = readings[j];
        }
        if (readingConditions != null) {
            cut.readingConditions[i] = readingConditions[j];
        }
    }

    /**
     * Return a cut which is a slice of this cut.
     * @param startIndex
     * @param size
     * @return
     */
    public Cut slice(int startIndex, int size) {
        // The copy keeps SPI, isPeak and the identifiers; every array is then replaced by a new
        // one of length size.
        Cut cut = copy();
        cut.count = size;
        // startIndex may be negative or run past the end; positions without source data get pad
        // values.
        cut.startTime = startTime.addSeconds(SPI * startIndex);
        cut.endTime = cut.startTime.addSeconds(SPI * size);

        // Padding is null for values and readings, an empty string for conditions and one space
        // for user edits and reading conditions; an absent source array yields an all-null array.
        cut.values = padCopy(values, startIndex, size, null);
        cut.conditions = new String[size];
        if (conditions != null) {
            cut.conditions = padCopy(conditions, startIndex, size, "");
        }
        cut.userEdits = new String[size];
        if (userEdits != null) {
            cut.userEdits = padCopy(userEdits, startIndex, size, " ");
        }
        cut.readings = new BigDecimal[size];
        if (readings != null) {
            cut.readings = padCopy(readings, startIndex, size, null);
        }
        cut.readingConditions = new String[size];
        if (readingConditions != null) {
            cut.readingConditions = padCopy(readingConditions, startIndex, size, " ");
        }

        return cut;
    }

    /**
     * appends (if necessary) to the start and end of all the lists
     * @param fromIndex
     * @param toIndex
     * @param padVal
     * @param padCond
     * @param padEdit
     */
    public void pad(int fromIndex, int toIndex, BigDecimal padVal, String padCond, String padEdit) {
        // Without values nothing is filled, even when other arrays exist.
        if (values == null) {
            return;
        }
        int length = values.length;
        // Both bounds are clamped into 0..values.length, so a range partly outside fills only its
        // inside part and an empty or reversed range fills nothing; readings and reading
        // conditions are never touched.
        int fromI = fromIndex <= length ? fromIndex : length;
        if (fromI < 0) {
            fromI = 0;
        }
        int toI = toIndex <= length ? toIndex : length;
        if (toI < 0) {
            toI = 0;
        }
        if (fromI >= toI) {
            return;
        }
        Arrays.fill(values, fromI, toI, padVal);
        if (conditions != null) {
            Arrays.fill(conditions, fromI, toI, padCond);
        }
        if (userEdits != null) {
            Arrays.fill(userEdits, fromI, toI, padEdit);
        }
    }

    /**
     * appends (if necessary) to the start and end of all the lists for use in UI
     * @param fromIndex
     * @param toIndex
     * @param padVal
     * @param padCond
     * @param padEdit
     */
    public void padForUI(int fromIndex, int toIndex, BigDecimal padVal, String padCond, String padEdit) {
        // Unlike pad, fills nothing unless both values and conditions exist.
        if (values == null || conditions == null) {
            return;
        }
        int length = values.length;
        int fromI = fromIndex <= length ? fromIndex : length;
        if (fromI < 0) {
            fromI = 0;
        }
        int toI = toIndex <= length ? toIndex : length;
        if (toI < 0) {
            toI = 0;
        }
        if (fromI >= toI) {
            return;
        }
        Arrays.fill(values, fromI, toI, padVal);
        Arrays.fill(conditions, fromI, toI, padCond);
        if (userEdits != null) {
            Arrays.fill(userEdits, fromI, toI, padEdit);
        }
    }

    public static String[] padCopy(String[] source, int index, int size, String pad) {
        // The result always has exactly size entries, prefilled with pad; a negative size throws
        // NegativeArraySizeException.
        String[] dest = new String[size];
        Arrays.fill(dest, 0, size, pad);
        if (index + size < 0 || index > source.length) {
            return dest;
        }
        // A window that does not overlap the source returns the padding alone.
        if (index + size <= 0 || index >= source.length) {
            return dest;
        }
        int fromSrc = Math.max(0, index);
        // A negative index shifts the copy right. Example: source length 5, index -2, size 4 gives
        // [pad, pad, source[0], source[1]].
        int fromDest = index < 0 ? -index : 0;
        // Copying stops at whichever ends first, dest or source.
        int length = Math.min(size - fromDest, source.length - fromSrc);
        if (length > 0) {
            System.arraycopy(source, fromSrc, dest, fromDest, length);
        }
        return dest;
    }

    /**
     * Same rules as the String version above.
     */
    public static BigDecimal[] padCopy(BigDecimal[] source, int index, int size, BigDecimal pad) {
        BigDecimal[] dest = new BigDecimal[size];
        Arrays.fill(dest, 0, size, pad);
        if (index + size < 0 || index > source.length) {
            return dest;
        }
        if (index + size <= 0 || index >= source.length) {
            return dest;
        }
        int fromSrc = Math.max(0, index);
        int fromDest = index < 0 ? -index : 0;
        int length = Math.min(size - fromDest, source.length - fromSrc);
        if (length > 0) {
            System.arraycopy(source, fromSrc, dest, fromDest, length);
        }
        return dest;
    }

    /**
     * pads a string array with the given value up to the given length
     * @return
     */
    public static String[] padTo(String[] array, String padVal, int length) {
        // A null or already long enough array is returned as is, never truncated, so callers may
        // get the same array back.
        if (array == null) {
            return array;
        }
        if (array.length >= length) {
            return array;
        }
        String[] tmp = new String[length];
        System.arraycopy(array, 0, tmp, 0, array.length);
        Arrays.fill(tmp, array.length, length, padVal);

        return tmp;
    }

    /**
     * overwrites values at given index
     * @param index
     * @param val
     * @param cond
     * @param edit
     */
    public void set(int index, BigDecimal val, String cond, String edit) {
        // Only the upper bound is checked: an index past the end is ignored, while a negative
        // index throws ArrayIndexOutOfBoundsException.
        if (values == null) {
            return;
        }
        if (index >= values.length) {
            return;
        }
        values[index] = val;
        if (conditions != null) {
            conditions[index] = cond;
        }
        if (userEdits != null) {
            userEdits[index] = edit;
        }
    }

    /**
     * overwrites values at given index
     * @param index
     * @param interval
     */
    public void set(int index, Interval interval) {
        if (values == null) {
            return;
        }
        if (index >= values.length) {
            return;
        }
        // Unlike the other set, this also writes readings and reading conditions.
        values[index] = interval.getValue();
        if (conditions != null) {
            conditions[index] = interval.getCondition();
        }
        if (userEdits != null) {
            userEdits[index] = interval.getUserEdit();
        }
        if (readings != null) {
            readings[index] = interval.getReading();
        }
        if (readingConditions != null) {
            readingConditions[index] = interval.getReadingCondition();
        }
    }

    /**
     * copies values at given index into the interval
     * @param index
     * @param interval
     */
    public void put(int index, Interval interval) {
        // Works opposite to set(int, Interval); interval fields for arrays this cut lacks keep
        // their previous values.
        if (values == null) {
            return;
        }
        if (index >= values.length) {
            return;
        }
        interval.setValue(values[index]);
        if (conditions != null) {
            interval.setCondition(conditions[index]);
        }
        if (userEdits != null) {
            interval.setUserEdit(userEdits[index]);
        }
        if (readings != null) {
            interval.setReading(readings[index]);
        }
        if (readingConditions != null) {
            interval.setReadingCondition(readingConditions[index]);
        }
    }

    public String[] getDates() {
        // One label per interval start, sized from values rather than count.
        String[] dates = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            dates[i] = getDateTime(i).toLocalizedString();
        }
        return dates;
    }

    public DateTime getDateTime(int index) {
        return startTime.addSeconds(SPI * index);
    }

    public int getDateIndex(DateTime dateTime) {
        // Cast to int and divided with truncation toward zero, so a time inside interval i gives
        // i, and one 1350 seconds before start with SPI 900 gives -1, not -2.
        int diff = (int) dateTime.difference(startTime).getAsSeconds();

        return diff / SPI;
    }

    public String getPeriod() {
        return FormatHelper.localizedPeriod(startTime, endTime);
    }

    public String getPeriod(int adjustStart, int adjustEnd) {
        TimeZone tz = InstallationHelper.fetchTimeZone();
        // Shifts both ends by whole intervals and passes each through convertToLegalTime with the
        // installation time zone before formatting.
        return FormatHelper.localizedPeriod(ReaderHelper.convertToLegalTime(startTime.addSeconds(SPI * adjustStart), tz), ReaderHelper.convertToLegalTime(endTime.addSeconds(SPI * adjustEnd), tz));
    }

    public int expectedCount() {
        // Whole intervals from startTime to endTime, truncated when endTime is off the grid.
        return getDateIndex(endTime);
    }

    public static Cut fromCSV(String csvValues, String csvCond, String csvUE, String startTime, int SPI, boolean isPeak) {
        Cut cut = new Cut();
        cut.startTime = DateTime.fromIso(startTime);
        cut.SPI = SPI;
        cut.isPeak = isPeak;

        // The limit Integer.MAX_VALUE keeps trailing empty fields, so "1,," gives three values;
        // input that notEmpty rejects gives a cut with no intervals.
        String[] strValues = StringUtilities.notEmpty(csvValues) ? csvValues.split(",", Integer.MAX_VALUE) : new String[0];

        cut.count = strValues.length;
        // count, and so endTime, follow the number of value fields.
        cut.endTime = cut.startTime.addSeconds(SPI * cut.count);

        cut.values = new BigDecimal[cut.count];
        for (int i = 0; i < cut.count; i++) {
            if (strValues[i].length() == 0) {
                cut.values[i] = null;
            } else {
                cut.values[i] = new BigDecimal(strValues[i]);
            }
        }
        if (csvCond != null && csvCond.length() > 0) {
            // Conditions are padded with "" and user edits with " " up to count; longer lists keep
            // their own length.
            cut.conditions = padTo(csvCond.split(",", Integer.MAX_VALUE), "", cut.count);
        }
        if (csvUE != null && csvUE.length() > 0) {
            cut.userEdits = padTo(csvUE.split(",", Integer.MAX_VALUE), " ", cut.count);
        }

        return cut;
    }

    public static Cut fromCSV(String csvValues, String csvCond, String csvUE, String csvReading, String csvReadingCondition, String startTime, int SPI, boolean isPeak) {
        Cut cut = fromCSV(csvValues, csvCond, csvUE, startTime, SPI, isPeak);
        String[] strValues = StringUtilities.notEmpty(csvReading) ? csvReading.split(",", Integer.MAX_VALUE) : new String[0];
        cut.readings = new BigDecimal[cut.count];
        // Readings fill exactly count slots; extra fields are ignored.
        for (int i = 0; i < cut.count; i++) {
            // readings missing past the end of the list stay null
            if (i >= strValues.length || strValues[i].length() == 0) {
                cut.readings[i] = null;
            } else {
                cut.readings[i] = new BigDecimal(strValues[i]);
            }
        }
        if (csvReadingCondition != null && csvReadingCondition.length() > 0) {
            cut.readingConditions = padTo(csvReadingCondition.split(",", Integer.MAX_VALUE), "", cut.count);
        }
        return cut;
    }

    public static Cut fromScalar(DateTime scalarStart, DateTime scalarEnd, int SPI, boolean isPeak, BigDecimal scalarValue, String cond, String edited) {
        Cut cut = new Cut();
        cut.isPeak = isPeak;
        cut.SPI = SPI;
        // The span widens to whole intervals, so 00:10 to 00:40 with SPI 900 becomes 00:00 to
        // 00:45 and count 3.
        cut.startTime = roundDown(scalarStart, SPI);
        cut.endTime = roundUp(scalarEnd, SPI);
        cut.count = cut.expectedCount();
        cut.values = new BigDecimal[cut.count];
        // Condition and edit arrays exist only when a condition or edit is given, so pad below
        // fills only those.
        if (cond != null) {
            cut.conditions = new String[cut.count];
        }
        if (edited != null) {
            cut.userEdits = new String[cut.count];
        }
        // Non-peak values are spread evenly, 90 over 3 intervals giving 30 each; peak values
        // repeat in every interval.
        BigDecimal cutValue = isPeak || scalarValue == null ? scalarValue : scalarValue.divide(new BigDecimal(cut.count), mathCtx);
        cut.pad(0, cut.count, cutValue, cond, edited);

        return cut;
    }

    public Cut copy() {
        try {
            // Shallow clone: the copy shares every array with this cut until reassigned, so
            // writing into a copy's array changes this cut too.
            return (Cut) this.clone();
        } catch (CloneNotSupportedException e) {
            // this shouldn't happen, since we are Cloneable
            throw new RuntimeException(e);
        }
    }
}
