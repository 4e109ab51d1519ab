/*
 * Stores the MathAlgHelper working state in plain fields and returns each reference as it was set.
 * Only the interval list setter does more. It ignores a null list, sorts a non-empty one in place
 * by date-time with a comparator that puts null dates first, and then keeps that same list object.
 * As a result the caller's own list is reordered too.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class MathAlgHelper_Impl extends GenericBusinessComponent implements MathAlgHelper {

	private List<IntervalConsumptionData> intervalConsumptionList;
	private AxisConversionInputData axisConversionInputData;
	private AxisConversionOutputData axisConversionOutputData;
	private COTSInstanceListNode vectorNode;
	private TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap;
	/**
	 * Until their setters are called, the flag reads false and the end date-time reads null.
	 */
	private boolean intervalsMultipleOfCommonSPI = false;
	private DateTime endDateTime = null;

	@Override
	public TreeMap<DateTime, ConsumptionAmountAndConditionData> getConsumptionMap() {
		return consumptionMap;
	}

	@Override
	public void setConsumptionMap(TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap) {
		this.consumptionMap = consumptionMap;
	}

	@Override
	public AxisConversionOutputData getAxisConversionOutputData() {
		return axisConversionOutputData;
	}

	@Override
	public void setAxisConversionOutputData(AxisConversionOutputData axisConversionOutputData) {
		this.axisConversionOutputData = axisConversionOutputData;
	}

	@Override
	public AxisConversionInputData getAxisConversionInputData() {
		return axisConversionInputData;
	}

	@Override
	public void setAxisConversionInputData(AxisConversionInputData axisConversionInputData) {
		this.axisConversionInputData = axisConversionInputData;
	}

	@Override
	public List<IntervalConsumptionData> getIntervalConsumptionList() {
		return intervalConsumptionList;
	}

	/**
	 * WHEN Multiple intervals are passed DO sort the order by interval-start-date, ascending
	 */
	@Override
	public void setIntervalConsumptionList(List<IntervalConsumptionData> intervalConsumptionList) {
		// A null argument leaves the previously stored list in place instead of clearing it. An
		// empty list is stored without sorting.
		if (notNull(intervalConsumptionList) && (intervalConsumptionList.iterator() != null)) {
			if (intervalConsumptionList.size() > 0) {
				// Collections.sort is stable and reorders the passed list itself, so entries with
				// equal date-times keep their relative order. For example, dates t2, null, t1
				// become null, t1, t2.
				Collections.sort(intervalConsumptionList, new IntervalConsumptionDataComparator());
			}
			this.intervalConsumptionList = intervalConsumptionList;
		}
	}

	/**
	 * Declared as an inner, non-static class so that compare can call the enclosing component's
	 * notNull and isNull helpers.
	 */
	private class IntervalConsumptionDataComparator implements Comparator<IntervalConsumptionData> {

		@Override
		public int compare(IntervalConsumptionData input1, IntervalConsumptionData input2) {
			// A non-null date sorts after a null one; otherwise the two dates are ordered by the
			// date-time's own compareTo. A null date sorts before any non-null date and ties with
			// another null, so the ordering is consistent whichever argument comes first.
			if (notNull(input1.getDateTime())) {
				return (isNull(input2.getDateTime())) ? 1 : input1.getDateTime().compareTo(input2.getDateTime());
			}

			return ((isNull(input2.getDateTime())) ? 0 : -1);
		}
	}

	@Override
	public COTSInstanceListNode getVectorNode() {
		return vectorNode;
	}

	@Override
	public void setVectorNode(COTSInstanceListNode vectorNode) {
		this.vectorNode = vectorNode;
	}

	/**
	 * @return the intervalsMultipleOfCommonSPI
	 */
	@Override
	public boolean isIntervalsMultipleOfCommonSPI() {
		return intervalsMultipleOfCommonSPI;
	}

	/**
	 * @param intervalsMultipleOfCommonSPI the intervalsMultipleOfCommonSPI to set
	 */
	@Override
	public void setIntervalsMultipleOfCommonSPI(boolean intervalsMultipleOfCommonSPI) {
		this.intervalsMultipleOfCommonSPI = intervalsMultipleOfCommonSPI;
	}

	/**
	 * @return the endDateTime
	 */
	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	/**
	 * @param endDateTime the endDateTime to set
	 */
	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

}
