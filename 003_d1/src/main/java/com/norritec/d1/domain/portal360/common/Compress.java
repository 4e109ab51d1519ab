package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reduces a time series or an event list to about width display buckets. Each bucket yields two
 * values (min and max), so point counts are twice the width.
 */
public class Compress {

	private long pointCount;				// actual point count
	private long pointWidth;				// retrieved point count
	private int SPI, width;
	private DateTime startTime, endTime;
	private boolean isStretched;
	private long minInc;					// minimal time increment between rows
	
	public static final int DEFAULT = 1000;

	public Compress(DateTime startTime, DateTime endTime, int SPI, 
		int width, boolean isStretched) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.SPI = SPI;
		this.width = width;
		this.isStretched = isStretched;
		
		init();
	}

	public Compress(DateTime startTime, DateTime endTime, int SPI,
			int width) {
		this(startTime, endTime, SPI, width, false);
	}

	public Compress(DateTime startTime, DateTime endTime,
			int width) {
		this(startTime, endTime, 1, width, false);
	}

	private void init() {
		// Integer division: one day (86400 s) at SPI 900 gives 96 points. With width 40, 96 > 80,
		// so pointWidth is 80, compressionCount is 40 and minInc is 86400 / 40 = 2160 s.
		pointCount = endTime.difference(startTime)
				.getAsSeconds() / SPI;
		pointWidth = (pointCount <= width * 2 && !isStretched)
				? pointCount
				: width * 2;

		long compressionCount = pointWidth / 2;
		// Below 2 buckets DEFAULT is used, for example when a range shorter than one SPI gives
		// pointCount 0. This also keeps the next line from dividing by zero.
		if (compressionCount < 2)
			compressionCount = Compress.DEFAULT;
		
		minInc = endTime.difference(startTime).getAsSeconds() / compressionCount;
	}
	
	public BigDecimal[] values(Cut cut) {
		if (cut == null || cut.values == null)
			return new BigDecimal[] {};

		// No compression is needed, so the cut's own array is returned.
		if (pointCount == pointWidth)
			return cut.values;
		
		// The bucket count is scaled to the array's actual length and halved, since each bucket
		// emits two values. 96 values with pointWidth 80 and pointCount 96 give 40 buckets, which
		// is 80 values.
		int intCount = (int) Math
				.ceil(cut.values.length * pointWidth / (double) pointCount / 2);
		
		return values(cut.values, intCount, isStretched, true);
	}
	
	/**
	 * The output holds scLen*2 values, one pair per bucket. Not stretched with inLen <= scLen
	 * returns the input array itself.
	 */
	public static BigDecimal[] values(BigDecimal[] values, int scLen, 
		boolean isStretched, boolean isOrdered) 
	{
		if (values == null)
			return new BigDecimal[] {};

		final BigDecimal[] in = values;
		final int inLen = in.length;

		if (inLen <= 0 || scLen <= 0)
			return new BigDecimal[] {};
		if (!isStretched && inLen <= scLen)
			return in;

		BigDecimal[] out = new BigDecimal[scLen * 2];
		BigDecimal s0, s1;
		final double k = (double) inLen / scLen;					//scale factor
		// zoom in
		if (scLen >= inLen) {
			// advance j along input
			for (int j = 0; j < inLen; j++) {
				// map output i for input j
				int i = (int) Math.ceil(j / k);
				// Input j fills buckets ceil(j/k) to ceil((j+1)/k)-1, with both values of each
				// pair equal. For example, 2 inputs into 5 buckets (k 0.4) fill buckets 0-2 and
				// 3-4.
				final int i1 = Math.min((int) Math.ceil((j + 1) / k) - 1,
						scLen - 1);
				out[i * 2 + 1] = out[i * 2] = in[j];
				for (++i; i <= i1; ++i) {
					// fill-in
					out[i * 2 + 1] = out[i * 2] = in[j];
				}
			}
		} else {
			// zoom out
			BigDecimal last = BigDecimal.ZERO; //previous bucket(j-1) in[max]
			// advance j along output				//current bucket j
			for (int j = 0; j < scLen; j++) {
				// map output j to input i
				int i = (int) Math.ceil(k * j);
				// Bucket j covers inputs ceil(k*j) to ceil(k*(j+1))-1, so 10 inputs into 4 buckets
				// (k 2.5) take 0-2, 3-4, 5-7 and 8-9. Nulls are skipped, so only an all-null
				// bucket gives a null pair.
				final int i1 = Math.min((int) Math.ceil(k * (j + 1)) - 1,
						inLen - 1);
				s0 = s1 = in[i];
				i++;
				while (i <= i1) {
					// iterate over input
					// collapse to max and min entries in input subset
					s0 = (s0 == null) ? in[i] : (in[i] == null) ? s0 : s0.min(in[i]);
					s1 = (s1 == null) ? in[i] : (in[i] == null) ? s1 : s1.max(in[i]);
					i++;
				}
				// The ordering of output points depends on whether s0 or s1
				// is nearer to the last value of the previous bucket
				if (isOrdered &&
					j > 0 && last != null && s0 !=null && s1 != null
						&& s0.subtract(last).abs().compareTo(
						s1.subtract(last).abs()) > 0) {
					//reverse the pair ordering, notice: there are only 2 values
					out[j * 2] = s1;
					out[j * 2 + 1] = s0;
					// last is the value written second for this bucket, the one the next bucket's
					// pair is compared against.
					last = s0;
				} else {
					out[j * 2] = s0;
					out[j * 2 + 1] = s1;
					last = s1;
				}
			}
		}
		return out;
	}
	
	/**
	 * Compress the values and make sure the bucket ordering stays the same.
	 * @param values Time-ordered values that are composed of min and max bucket values
	 * @param scLen Number of buckets
	 * @param isStretched Controls whether or not to grow values if there are too few.
	 * @return Time-ordered values re-composed into equally sized buckets with ordering preserved among buckets.
	 */
	public static BigDecimal[] values(BigDecimal[] values, int scLen, 
		boolean isStretched) 
	{
		return values(values, scLen, isStretched, true);
	}

	/**
	 * Compress the values and do not expand the array if there are too few.
	 * @return Time-ordered values re-composed into equally sized buckets
	 */
	public static BigDecimal[] values(BigDecimal[] values, int scLen) {
		return values(values, scLen, false, true);
	}

	/**
	 * The number of points between startTime and endTime at the given SPI.
	 * @return Number of points before compression.
	 */
	public long getPointCount() {
		return pointCount;
	}
	
	/**
	 * The number of points kept after compression: the pointCount, or twice
	 * the width when the points have to be compressed or stretched.
	 * @return Number of points that will be returned after the points are compressed.
	 */
	public long getPointWidth() {
		return pointWidth;
	}

	/**
	 * Sorts the caller's list in place by start time. A range starting at or before the kept
	 * range's end is merged by extending that kept event's end time, which changes the caller's
	 * objects. Point events less than minInc seconds after the previous kept start are dropped.
	 * Null gives null, and zero or one event returns the same list.
	 */
	public List<Event> values(List<Event> events)
	{
		if (events == null)
			return null;
		
		if (events.size() <= 1)
			return events;
		
		Collections.sort(events, new StartDateComparator());
		
		List<Event> compEventList = new ArrayList<>();
		Event last = null;
		for (Event event : events)
		{
			if (event.getStartTime() == null)
				continue;
			
			/*Events with an endTime are ranges; overlapping ranges are merged.
			 * If the endTime is null the event is treated like a point and not a
			 * range and may be compressed. */
			if (event.getEndTime()!=null || 
				(last != null && last.getEndTime() !=null))
			{
				if (last == null || last.getEndTime() == null ||
						event.getStartTime().isAfter(last.getEndTime())) 
				{
					compEventList.add(event);
					last = event;
				}
					
				if (event.getEndTime() != null
						&& event.getEndTime().isAfter(last.getEndTime()))
					last.setEndTime(event.getEndTime());				
			}
			else
			{
				DateTime eventStartTime = event.getStartTime();
				if (last != null &&
						eventStartTime.difference(last.getStartTime())
							.getAsSeconds() < minInc)				
				{
					continue;
				}
				
				compEventList.add(event);
				last = event;
			}
		}
		
		return compEventList;
	}
	
	private class StartDateComparator implements Comparator<Event>
	{
		@Override
		public int compare(Event event1, Event event2)
		{
			DateTime start1 = event1.getStartTime();
			DateTime start2 = event2.getStartTime();
			// events without a start time sort first; the compress loop skips them
			if (start1 == null || start2 == null)
				return (start1 == null ? 0 : 1) - (start2 == null ? 0 : 1);
			
			return start1.compareTo(start2);
		}
	}
}
