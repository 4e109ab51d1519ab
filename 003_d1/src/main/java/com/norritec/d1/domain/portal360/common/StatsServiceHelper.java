/*
 * Builds the min, max and sum-or-average summary for a chart cut and writes the formatted results
 * into a DataElement. Scalar readings can be gathered over several append calls. The two-argument
 * retrieveSummary uses them only when every append had both arrays, and otherwise falls back to
 * the cut's interval values. The last computed Stats is kept in the instance for getStats.
 */
package com.norritec.d1.domain.portal360.common;

import java.util.Arrays;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

public class StatsServiceHelper extends GenericBusinessComponent {
	/**
	 * Output field names written by formatSummaryLine. Only one of AVG and SUM is filled per call.
	 */
	interface STRUCTURE {
		StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");

		StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");

		DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");

		StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");

		DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");

		StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
	}

	private Stats stats = null;
	/**
	 * values and dttms are parallel arrays, grown together by append.
	 */
	private BigDecimal[] values = null;

	private DateTime[] dttms = null;

	/**
	 * Once set, this flag is never cleared here, so one incomplete append sends every later
	 * two-argument summary to the cut values.
	 */
	private boolean mixed = false;

	private static final int SCALE = 2;

	public Stats getStats() {
		return this.stats;
	}

	/**
	 * The first call stores the caller's arrays themselves. Each later call concatenates into new
	 * arrays, so appending 3 values and then 2 values gives 5, kept in call order.
	 */
	public void append(BigDecimal[] scalarValues, DateTime[] scalarDates) {
		if (scalarValues == null || scalarDates == null) {
			this.mixed = true;
			return;
		}
		if (this.values == null) {
			this.values = scalarValues;
		} else {
			BigDecimal[] mergeValues = new BigDecimal[this.values.length + scalarValues.length];
			System.arraycopy(this.values, 0, mergeValues, 0, this.values.length);
			System.arraycopy(scalarValues, 0, mergeValues, this.values.length, scalarValues.length);
			this.values = mergeValues;
		}
		if (this.dttms == null) {
			this.dttms = scalarDates;
		} else {
			DateTime[] mergeDttms = new DateTime[this.dttms.length + scalarDates.length];
			System.arraycopy(this.dttms, 0, mergeDttms, 0, this.dttms.length);
			System.arraycopy(scalarDates, 0, mergeDttms, this.dttms.length, scalarDates.length);
			this.dttms = mergeDttms;
		}
	}

	public void retrieveSummary(DataElement item, Cut cut) {
		if (isNull(cut)) {
			return;
		}
		if (this.values == null || this.dttms == null || this.mixed) {
			this.stats = Stats.fromCut(cut);
		} else {
			this.stats = Stats.fromScalar(this.values, this.dttms);
		}
		formatSummaryLine(item, this.stats, cut.isPeak);
	}

	/**
	 * Nulls the first cut value so that Stats skips it, then restores it after formatting. Indexes
	 * still count from the cut start, so the min and max times stay aligned. Expects cut.values to
	 * have at least one element when excludeFirst is true.
	 */
	public void retrieveSummary(DataElement item, Cut cut, boolean excludeFirst) {
		if (isNull(cut)) {
			return;
		}
		BigDecimal tmp = null;
		if (excludeFirst) {
			tmp = cut.values[0];
			cut.values[0] = null;
		}
		this.stats = Stats.fromCut(cut);
		formatSummaryLine(item, this.stats, cut.isPeak);
		if (excludeFirst) {
			cut.values[0] = tmp;
		}
	}

	public void retrieveSummary(DataElement item, Cut cut, ScalarReader scalarReader) {
		if (isNull(cut)) {
			return;
		}
		this.stats = Stats.fromCut(cut);
		formatSummaryLine(item, this.stats, cut.isPeak);
	}

	/**
	 * The first cut value is hidden and restored as in the three-argument form, but the statistics
	 * here come from the reader arrays. Math.min(1, length) keeps copyOfRange valid for empty
	 * arrays, which then give empty copies.
	 */
	public void retrieveSummary(DataElement item, Cut cut, ScalarReader scalarReader, boolean excludeFirst) {
		if (isNull(cut)) {
			return;
		}
		BigDecimal tmp = null;
		if (excludeFirst) {
			tmp = cut.values[0];
			cut.values[0] = null;
		}
		BigDecimal[] readerValues = scalarReader.getScalarValues();
		DateTime[] readerDates = scalarReader.getScalarDates();
		if (excludeFirst) {
			readerValues = Arrays.copyOfRange(readerValues, Math.min(1, readerValues.length), readerValues.length);
			readerDates = Arrays.copyOfRange(readerDates, Math.min(1, readerDates.length), readerDates.length);
		}
		this.stats = Stats.fromScalar(readerValues, readerDates);
		formatSummaryLine(item, this.stats, cut.isPeak);
		if (excludeFirst) {
			cut.values[0] = tmp;
		}
	}

	public void retrieveSummary(DataElement item, Cut cut, BigDecimal[] scalarValues, DateTime[] scalarDates) {
		if (isNull(cut)) {
			return;
		}
		this.stats = Stats.fromScalar(scalarValues, scalarDates);
		formatSummaryLine(item, this.stats, cut.isPeak);
	}

	/**
	 * Min and max are localized at a scale of 2 together with their times. Peak cuts report the
	 * average and other cuts report the sum, so consumers must read the field that matches isPeak.
	 */
	public static void formatSummaryLine(DataElement item, Stats stats, boolean isPeak) {
		item.put(STRUCTURE.SUMM_INFO_MIN, FormatHelper.localize(stats.getMin(), SCALE));
		item.put(STRUCTURE.SUMM_INFO_MIN_DTTM, stats.getMinTime());
		item.put(STRUCTURE.SUMM_INFO_MAX, FormatHelper.localize(stats.getMax(), SCALE));
		item.put(STRUCTURE.SUMM_INFO_MAX_DTTM, stats.getMaxTime());
		if (isPeak) {
			item.put(STRUCTURE.SUMM_INFO_AVG, FormatHelper.localize(stats.getAverage(), SCALE));
		} else {
			item.put(STRUCTURE.SUMM_INFO_SUM, FormatHelper.localize(stats.getSum(), SCALE));
		}
	}
}
