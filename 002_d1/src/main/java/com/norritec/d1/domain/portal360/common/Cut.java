/*
 * Holds a series of fixed-length time intervals, SPI seconds each from startTime, as parallel
 * arrays of values, conditions, user edits, readings and reading conditions that share one index.
 * Series are built from CSV strings or from one scalar spread over a span, then combined or
 * reshaped through merge, replace, scale and slice. The isPeak flag picks how values combine:
 * non-peak values are split by time share and summed, while peak values are copied, overwritten,
 * maxed or averaged instead. Interval boundaries are aligned to multiples of SPI counted from the
 * start of the day.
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

public class Cut implements Cloneable {
	/**
	 * Number of intervals; the arrays built here are sized to it, and interval i starts at
	 * startTime plus SPI times i seconds.
	 */
	public int count;
	public int actualCount; // Actual points in cut
	/**
	 * Seconds per interval; every conversion between index and time multiplies or divides by it.
	 */
	public int SPI;
	public DateTime startTime;

	public DateTime endTime;

	/**
	 * When set, values are not split by time share and combine by overwrite, maximum or average
	 * rather than by sum.
	 */
	public boolean isPeak;

	public String uomId;
	public String uomShortHand;

	public String mcId;
	public String spId;

	/**
	 * A null entry means no value; any of the parallel arrays below may be null.
	 */
	public BigDecimal[] values;
	public String[] conditions;

	public String[] userEdits;

	public BigDecimal[] readings;
	public String[] readingConditions;

	private static final String MSRMT_VAL = "MSRMT_VAL";

	/**
	 * Shared context that rounds value arithmetic in addPartial, scale and fromScalar.
	 */
	private static MathContext mathCtx = RoundingHelper.Factory.newInstance().getContext(MSRMT_VAL);
	
	public void addScalar(DateTime scalarStart, DateTime scalarEnd, BigDecimal scalarValue, String cond, String edited) {

		// Total seconds of the scalar; each interval's share is its overlap in seconds divided by
		// this.
		int duration = (int) scalarEnd.difference(scalarStart).getAsSeconds();

		// Index of the interval holding scalarStart, found from the grid boundary at or before it.
		int startIndex = (new BigDecimal(roundDown(scalarStart, SPI).difference(startTime).getAsSeconds())
				.divide(new BigDecimal(SPI), MathContext.DEFAULT)).setScale(0, BigDecimal.ROUND_FLOOR).intValue();

		// Index of the interval holding the last second before scalarEnd. Example with SPI 900,
		// startTime 00:00 and a scalar from 00:10 to 00:40: roundUp gives 00:45, 2700/900 = 3, so
		// endIndex is 2 and startIndex is 0.
		int endIndex = (new BigDecimal(((Cut.roundUp(scalarEnd, SPI)).difference(startTime).getAsSeconds()))
				.divide(new BigDecimal(SPI), MathContext.DEFAULT)).setScale(0, BigDecimal.ROUND_CEILING).intValue()
				- 1;

		// The first interval gets the seconds up to the next boundary, capped at duration when the
		// whole scalar fits inside it; in the example 300 of 1800 seconds.
		addPartial(startIndex, Math.min(roundDown(scalarStart, SPI).addSeconds(SPI).difference(scalarStart).getAsSeconds(),
				duration), duration, scalarValue, cond, edited);

		// Interior intervals are fully covered, so each gets SPI seconds, 900 at index 1 in the
		// example.
		for (int k = startIndex + 1; k < endIndex; k++) {
			addPartial(k, SPI, duration, scalarValue, cond, edited);
		}

		// Skipped when the scalar fits in one interval, which the first call already covered; in
		// the example index 2 gets 00:40 minus 00:30, 600 seconds, so the shares total 1800.
		if (endIndex - startIndex > 0) {
			addPartial(endIndex, scalarEnd.difference(roundUp(scalarEnd, SPI).addSeconds(-SPI)).getAsSeconds(), duration, scalarValue,
					cond, edited);
		}

	}

	private void addPartial(int index, long diff, int duration, BigDecimal val, String cond, String edited) {
		BigDecimal newVal = val;
		// Peak values take no time share and simply overwrite the interval.
		if (!isPeak) {
			// non-peak values add the share of the scalar covering this interval
			BigDecimal oldVal = values[index];
			if (oldVal == null) {
				oldVal = BigDecimal.ZERO;
			}
			// A zero overlap only arises from a zero-length scalar, and then the whole value is
			// added instead of dividing by a zero duration.
			BigDecimal ratio = (diff == 0L) ? BigDecimal.ONE : new BigDecimal(diff).divide(new BigDecimal(duration),
					MathContext.DEFAULT);
			// Shares accumulate, so overlapping scalars add up in one interval; 600 of 1800
			// seconds adds a third of the value.
			newVal = oldVal.add(newVal.multiply(ratio, mathCtx), mathCtx);
		}
		set(index, newVal, cond, edited);
	}

	public static DateTime roundUp(DateTime dt, int spi) {
		// Seconds since midnight of dt's date. Example with spi 900 and 10:07:00: 36420 seconds,
		// remainder 420, so it rounds up to 10:15:00.
		int dayDiff = (int) dt.difference(dt.asDateOnly()).getAsSeconds();
		int modulo = dayDiff % spi;
		return (modulo > 0) ? dt.addSeconds(spi - modulo) : dt;
	}

	public static DateTime roundDown(DateTime dt, int spi) {
		int dayDiff = (int) dt.difference(dt.asDateOnly()).getAsSeconds();
		// The same example rounds down to 10:00:00; a time already on a boundary is returned
		// unchanged by both methods.
		return dt.addSeconds(-(dayDiff % spi));
	}

	public Cut merge(Cut cut) {

		// The earliest start and latest end bound the merged timeline, both aligned to this cut's
		// SPI below.
		DateTime minStart = (this.startTime.compareTo(cut.startTime) < 0) ? this.startTime : cut.startTime;
		DateTime maxEnd = (this.endTime.compareTo(cut.endTime) > 0) ? this.endTime : cut.endTime;

		// Only SPI, isPeak, times, count, values, conditions and userEdits are set on the result;
		// readings and units are not carried over.
		Cut newCut = new Cut();

		newCut.isPeak = isPeak;

		newCut.SPI = this.SPI;
		newCut.startTime = Cut.roundDown(minStart, this.SPI);
		newCut.endTime = Cut.roundUp(maxEnd, this.SPI);

		// The count is raised to at least each source's own count.
		newCut.count = ReaderHelper.intervalCount(minStart, maxEnd, this.SPI, true);
		if (this.count > newCut.count)
			newCut.count = this.count;

		if (cut.count > newCut.count)
			newCut.count = cut.count;

		// Each source has a cursor that matches the new timeline only on equal timestamps, so a
		// source contributes only if it sits on the new cut's SPI grid.
		DateTime currentCutDttm = cut.startTime;
		DateTime currentThisDttm = this.startTime;
		DateTime currentNewDttm = newCut.startTime;

		newCut.conditions = new String[newCut.count];
		newCut.userEdits = new String[newCut.count];

		newCut.values = new BigDecimal[newCut.count];

		int thisCtr = 0;
		int cutCtr = 0;

		for (int i = 0; i < newCut.count; i++) {

			BigDecimal mergedValue = null;

			if (currentNewDttm.equals(currentThisDttm)) {
				// This cut is read first; its conditions and userEdits are indexed directly, so
				// both must be present.
				newCut.conditions[i] = this.conditions[thisCtr];
				newCut.userEdits[i] = this.userEdits[thisCtr];
				mergedValue = this.values[thisCtr];
				newCut.values[i] = mergedValue;
				// A cursor stops on its last entry; the new timeline then moves past that
				// timestamp, so no entry is matched twice.
				if (this.count > thisCtr + 1) {
					currentThisDttm = currentThisDttm.addSeconds(newCut.SPI);
					thisCtr++;
				}
			}

			// The argument cut's non-null condition and user edit win over this cut's at the same
			// timestamp.
			if (currentNewDttm.equals(currentCutDttm)) {
				if (cut.conditions[cutCtr] != null) {
					newCut.conditions[i] = cut.conditions[cutCtr];
				}
				if (cut.userEdits[cutCtr] != null) {
					newCut.userEdits[i] = cut.userEdits[cutCtr];
				}
				if (cut.values[cutCtr] != null) {
					if (mergedValue == null) {
						mergedValue = cut.values[cutCtr];
					} else {
						// Peak values keep the larger of the two, others are summed; a null on
						// either side leaves the other value.
						if (newCut.isPeak) {
							if (cut.values[cutCtr].compareTo(mergedValue) == 1)
								mergedValue = cut.values[cutCtr];
						} else {
							mergedValue = mergedValue.add(cut.values[cutCtr]);
						}
					}
				}
				newCut.values[i] = mergedValue;
				if (cut.count > cutCtr + 1) {
					currentCutDttm = currentCutDttm.addSeconds(newCut.SPI);
					cutCtr++;
				}
			}

			currentNewDttm = currentNewDttm.addSeconds(newCut.SPI);
		}

		return newCut;
	}

	/**
	 * Overlays the argument cut onto this one by time, using this cut's SPI for the offset; only
	 * non-null entries overwrite.
	 */
	public void replace(Cut cut) {

		// Trim cut to the new interval
		int cutIndex = 0;
		int cutCount = cut.count;
		int startIndex = this.getDateIndex(cut.startTime);

		// A cut starting earlier has its leading intervals dropped: with SPI 900, this starting at
		// 10:00 and the cut at 09:30, the index is -2, so cutIndex is 2 and two fewer entries
		// remain.
		if (startIndex < 0) {
			cutIndex = -startIndex;
			cutCount -= cutIndex;
			startIndex = 0;
		}

		// The whole cut lies before this one's start.
		if (cutIndex >= cut.count)
			return;

		// The cut starts at or after this one's end; below, count 10 with startIndex 8 and 5
		// entries trims to 2.
		if (startIndex >= this.count)
			return;

		// Trim cut to the size of the new target
		if (startIndex + cutCount > this.count)
			cutCount = this.count - startIndex;

		if (cutCount <= 0)
			return;

		for (int i = 0; i < cutCount; i++) {
			if (cut.values[cutIndex + i] != null) {
				this.values[startIndex + i] = cut.values[cutIndex + i];
			}
		}

		if (cut.conditions != null) {
			// A conditions array is created on demand, leaving nulls outside the overlaid range.
			if (this.conditions == null) {
				this.conditions = new String[this.count];
			}
			for (int i = 0; i < cutCount; i++) {
				if (cut.conditions[cutIndex + i] != null) {
					this.conditions[startIndex + i] = cut.conditions[cutIndex + i];
				}
			}
		}

		if (cut.userEdits != null) {
			if (this.userEdits == null) {
				this.userEdits = new String[this.count];
			}
			for (int i = 0; i < cutCount; i++) {
				if (cut.userEdits[cutIndex + i] != null)
					this.userEdits[startIndex + i] = cut.userEdits[cutIndex + i];
			}
		}
	}

	/**
	 * Converts to a new interval length: a smaller SPI splits each interval and a larger one folds
	 * several into each; startTime and endTime keep their values.
	 */
	public Cut scale(int newSPI) {

		// Allocate a new Cut
		Cut cut = this.copy();
		// The copy starts out sharing every array with this cut, because clone is shallow.
		cut.SPI = newSPI;

		// get the multiplier/integral divisor
		BigDecimal spiRatio = new BigDecimal(newSPI).divide(new BigDecimal(SPI), MathContext.DEFAULT);

		// new count is old count / ratio
		cut.count = new BigDecimal(this.count).divide(spiRatio, MathContext.DEFAULT)
				.setScale(0, BigDecimal.ROUND_CEILING).intValue();

		// allocate new distances
		cut.values = new BigDecimal[cut.count];

		// Secondary arrays are allocated only when the source has them. The count above rounds up:
		// 10 intervals at 900 scaled to 3600 give ratio 4 and ceil(2.5) = 3 intervals.
		if (this.conditions != null) {
			cut.conditions = new String[cut.count];
		}
		if (this.userEdits != null) {
			cut.userEdits = new String[cut.count];
		}
		if (this.readings != null) {
			cut.readings = new BigDecimal[cut.count];
		}
		if (this.readingConditions != null) {
			cut.readingConditions = new String[cut.count];
		}

		// A ratio below 1 splits intervals; a ratio of exactly 1 takes the shrink branch and
		// copies index for index.
		if (spiRatio.compareTo(BigDecimal.ONE) == -1) {

			/* step thru new cut */
			for (int i = 0; i < cut.count; i++) {
				// Integer division finds the source interval: 3600 to 900 gives ratio 0.25, new
				// index 5 reads source 1, and a non-peak value is multiplied by 0.25 so the four
				// pieces sum to the original.
				int j = i * newSPI / SPI;
				// only for values
				cut.values[i] = (cut.isPeak || this.values[j] == null) ? this.values[j]
						: this.values[j].multiply(spiRatio, mathCtx);
				// Each piece inherits its source interval's condition, edit and readings.
				transferInterval(cut, i, j);
			}

		} else { // Shrink cut

			/* step thru old cut */
			for (int j = 0; j < this.count; j++) {
				// New array index
				int i = (new BigDecimal(j).divide(spiRatio, MathContext.DEFAULT)).setScale(0, BigDecimal.ROUND_FLOOR)
						.intValue();
				// only for values
				BigDecimal value = null;
				// Source j lands in the floor of j over the ratio, so with ratio 4 sources 4 to 7
				// fill index 1. Peak values are divided by the ratio before summing, giving the
				// average when all sources are present; non-peak values are summed unchanged.
				if (cut.isPeak) {
					if (this.values[j] != null) {
						value = this.values[j].divide(spiRatio, mathCtx);
					}
				} else {
					value = this.values[j];
				}

				// A null source leaves the running total as it is; a new interval stays null only
				// when all its sources are null.
				if (cut.values[i] == null) {
					cut.values[i] = value;
				} else if (value != null) {
					cut.values[i] = cut.values[i].add(value, mathCtx);
				}
				// Later sources overwrite earlier ones, so the last source in each group supplies
				// the condition, edit and readings.
				transferInterval(cut, i, j);
			}
		}

		return cut;
	}

	/** Copies source interval j's condition, user edit, reading and reading condition to interval i of cut. */
	private void transferInterval(Cut cut, int i, int j) {
		// Target arrays exist whenever this cut's do, since scale allocates them under the same
		// checks.
		if (this.conditions != null) {
			// transfer conditions
			cut.conditions[i] = this.conditions[j];
		}
		if (this.userEdits != null) {
			cut.userEdits[i] = this.userEdits[j];
		}
		if (this.readings != null) {
			cut.readings[i] = this.readings[j];
		}
		if (this.readingConditions != null) {
			cut.readingConditions[i] = this.readingConditions[j];
		}
	}

	/**
	 * Returns a window of size intervals from startIndex, which may be negative or past the end;
	 * uncovered positions get null values and readings, empty-string conditions, and single-space
	 * user edits and reading conditions.
	 */
	public Cut slice(int startIndex, int size) {
		Cut cut = this.copy();
		cut.count = size;
		cut.startTime = this.startTime.addSeconds(this.SPI * startIndex);
		cut.endTime = cut.startTime.addSeconds(this.SPI * size);

		cut.values = padCopy(values, startIndex, size, null);

		// Arrays absent on this cut become fresh arrays of nulls in the slice rather than staying
		// null.
		cut.conditions = new String[size];
		if (this.conditions != null) {
			cut.conditions = padCopy(this.conditions, startIndex, size, "");
		}
		cut.userEdits = new String[size];
		if (this.userEdits != null) {
			cut.userEdits = padCopy(this.userEdits, startIndex, size, " ");
		}
		cut.readings = new BigDecimal[size];
		if (this.readings != null) {
			cut.readings = padCopy(this.readings, startIndex, size, null);
		}
		cut.readingConditions = new String[size];
		if (this.readingConditions != null) {
			cut.readingConditions = padCopy(this.readingConditions, startIndex, size, " ");
		}
		return cut;
	}

	/**
	 * Fills the half-open range from fromIndex to toIndex, clamped to 0 and the values length; an
	 * empty or reversed range does nothing. Example: length 10 and pad(8, 20, ...) fills indexes 8
	 * and 9.
	 */
	public void pad(int fromIndex, int toIndex, BigDecimal val, String cond, String edited) {
		if (values == null) {
			return;
		}

		int length = values.length;
		int fromI = (fromIndex <= length) ? fromIndex : length;
		if (fromI < 0) {
			fromI = 0;
		}
		int toI = (toIndex <= length) ? toIndex : length;
		if (toI < 0) {
			toI = 0;
		}

		if (fromI >= toI) {
			return;
		}

		Arrays.fill(values, fromI, toI, val);
		if (conditions != null) {
			Arrays.fill(conditions, fromI, toI, cond);
		}
		if (userEdits != null) {
			Arrays.fill(userEdits, fromI, toI, edited);
		}
	}

	/**
	 * Unlike pad, does nothing at all when the conditions array is missing.
	 */
	public void padForUI(int fromIndex, int toIndex, BigDecimal val, String cond, String edited) {
		// just like pad() above, but only when conditions are present
		if ((values == null) || (conditions == null)) {
			return;
		}
		int length = values.length;
		int fromI = (fromIndex <= length) ? fromIndex : length;
		if (fromI < 0) {
			fromI = 0;
		}
		int toI = (toIndex <= length) ? toIndex : length;
		if (toI < 0) {
			toI = 0;
		}

		if (fromI >= toI) {
			return;
		}

		Arrays.fill(values, fromI, toI, val);
		Arrays.fill(conditions, fromI, toI, cond);
		if (userEdits != null) {
			Arrays.fill(userEdits, fromI, toI, edited);
		}
		return;
	}

	/**
	 * Copies a size-long window of source starting at index into a fresh array filled with pad
	 * elsewhere. Example: length 5, index -2, size 4 gives pad, pad, source[0], source[1].
	 */
	public static String[] padCopy(String[] source, int index, int size, String pad) {

		String[] dest = new String[size];
		Arrays.fill(dest, 0, size, pad);

		// Windows lying wholly before or after the source return only padding.
		if ((index + size < 0) || (index > source.length)) {
			return dest;
		}

		if ((index + size > 0) && (index < source.length)) {
			// unpad src
			int fromSrc = Math.max(0, index);
			int fromDest = (index < 0) ? -index : 0;
			int length = Math.min(size - fromDest, source.length - fromSrc);

			if (length > 0) {
				System.arraycopy(source, fromSrc, dest, fromDest, length);
			}
		}

		return dest;
	}

	/**
	 * Same windowing as the String version, used for values and readings.
	 */
	public static BigDecimal[] padCopy(BigDecimal[] source, int index, int size, BigDecimal pad) {

		BigDecimal[] dest = new BigDecimal[size];
		Arrays.fill(dest, 0, size, pad);

		if ((index + size < 0) || (index > source.length)) {
			return dest;
		}

		if ((index + size > 0) && (index < source.length)) {
			// unpad src
			int fromSrc = Math.max(0, index);
			int fromDest = (index < 0) ? -index : 0;
			int length = Math.min(size - fromDest, source.length - fromSrc);

			if (length > 0) {
				System.arraycopy(source, fromSrc, dest, fromDest, length);
			}
		}

		return dest;
	}

	/**
	 * Extends the array to length with val; null and arrays already long enough are returned as
	 * they are, never truncated.
	 */
	public static String[] padTo(String[] array, String val, int length) {
		if (array == null) {
			return array;
		}

		if (array.length >= length) {
			return array;
		}

		String[] tmp = new String[length];
		System.arraycopy(array, 0, tmp, 0, array.length);
		Arrays.fill(tmp, array.length, length, val);
		return tmp;
	}

	/**
	 * Indexes past the values length are ignored; conditions and userEdits are written only when
	 * present.
	 */
	public void set(int index, BigDecimal val, String cond, String edited) {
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
			userEdits[index] = edited;
		}
	}

	/**
	 * Copies all five fields of the interval into index, skipping arrays this cut lacks.
	 */
	public void set(int index, Interval interval) {
		if (values == null) {
			return;
		}

		if (index >= values.length) {
			return;
		}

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
	 * Reverse of set: loads index's entries into the interval, leaving its fields for missing
	 * arrays untouched.
	 */
	public void put(int index, Interval interval) {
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

	/**
	 * One localized start time per entry of values, not per count.
	 */
	public String[] getDates() {
		String[] dates = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			dates[i] = getDateTime(i).toLocalizedString();
		}
		return dates;
	}

	public DateTime getDateTime(int index) {
		return startTime.addSeconds(SPI * index);
	}

	/**
	 * Integer division truncates toward zero: with SPI 900, 1000 seconds after startTime gives 1
	 * and 1000 seconds before gives -1, not -2.
	 */
	public int getDateIndex(DateTime dateTime) {
		int diff = (int) dateTime.difference(startTime).getAsSeconds();
		return diff / SPI;
	}

	public String getPeriod() {
		return FormatHelper.localizedPeriod(this.startTime, this.endTime);
	}

	/**
	 * Shifts start and end by whole intervals, then converts both to legal time in the
	 * installation's time zone before formatting.
	 */
	public String getPeriod(int adjustStart, int adjustEnd) {
		TimeZone tz = InstallationHelper.fetchTimeZone();
		return FormatHelper.localizedPeriod(
				ReaderHelper.convertToLegalTime(this.startTime.addSeconds(this.SPI * adjustStart), tz),
				ReaderHelper.convertToLegalTime(this.endTime.addSeconds(this.SPI * adjustEnd), tz));
	}

	/**
	 * Whole intervals from startTime to endTime, e.g. 10:00 to 11:00 at SPI 900 gives 4.
	 */
	public int expectedCount() {
		return this.getDateIndex(this.endTime);
	}

	/**
	 * Returns a Cut (with conditions and user editions)
	 * 
	 * @param csvValues
	 * @param csvCond
	 * @param csvUE
	 * @param startTime
	 * @param SPI
	 * @param isPeak
	 * @return
	 */
	public static Cut fromCSV(String csvValues, String csvCond, String csvUE, String startTime, int SPI,
			boolean isPeak) {
		Cut cut = new Cut();
		cut.startTime = DateTime.fromIso(startTime);
		cut.SPI = SPI;
		cut.isPeak = isPeak;

		// A split limit of Integer.MAX_VALUE keeps trailing empty fields, so "1,,3," gives four
		// entries: 1, null, 3, null.
		String[] strValues = StringUtilities.notEmpty(csvValues) ? csvValues.split(",", Integer.MAX_VALUE) : new String[0];

		// The values list alone sets count and endTime; condition and edit lists are padded to it,
		// conditions with empty strings and edits with a space, and kept whole if longer.
		cut.count = strValues.length;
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
			cut.conditions = padTo(csvCond.split(",", Integer.MAX_VALUE), "", cut.count);
		}

		if (csvUE != null && csvUE.length() > 0) {
			cut.userEdits = padTo(csvUE.split(",", Integer.MAX_VALUE), " ", cut.count);
		}

		return cut;
	}
	
	public static Cut fromCSV(String csvValues, String csvCond, String csvUE, String csvReading, String csvReadingCondition, String startTime, int SPI,
			boolean isPeak) {
		
		Cut cut = fromCSV(csvValues,csvCond,csvUE,startTime,SPI,isPeak);
		
		// Entries beyond the readings list stay null; the readings array is allocated even when
		// csvReading is empty.
		String[] strValues = StringUtilities.notEmpty(csvReading) ? csvReading.split(",", Integer.MAX_VALUE) : new String[0];
		
		cut.readings = new BigDecimal[cut.count];
		
		for (int i = 0; i < cut.count; i++) {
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
	
	

	/**
	 * Builds a cut over the scalar's span rounded out to the SPI grid. Example: 10:07 to 10:50 at
	 * SPI 900 gives 10:00 to 11:00 and 4 intervals; a non-peak 100 becomes 25 in each, while a
	 * peak value is repeated whole.
	 */
	public static Cut fromScalar(DateTime scalarStart, DateTime scalarEnd, int SPI, boolean isPeak,
			BigDecimal scalarValue, String cond, String edited) {

		Cut cut = new Cut();

		cut.isPeak = isPeak;
		cut.SPI = SPI;
		cut.startTime = Cut.roundDown(scalarStart, SPI);
		cut.endTime = Cut.roundUp(scalarEnd, SPI);
		cut.count = cut.expectedCount();
		cut.values = new BigDecimal[cut.count];
		// Conditions and userEdits exist only when cond or edited is given, so pad fills only
		// those.
		if (cond != null)
			cut.conditions = new String[cut.count];
		if (edited != null)
			cut.userEdits = new String[cut.count];
		BigDecimal cutValue = (isPeak || scalarValue == null)
				? scalarValue
				: scalarValue.divide(new BigDecimal(cut.count), mathCtx);
		cut.pad(0, cut.count, cutValue, cond, edited);

		return cut;
	}

	/**
	 * Shallow clone: the copy shares every array with this cut until a caller replaces them, as
	 * scale and slice do.
	 */
	public Cut copy() {
		try {
			return (Cut) clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
