/*
 * Defines a shared working area for a calculation. It holds a date-time-keyed TreeMap of
 * consumption amounts with conditions, the input and output of an axis conversion, and a list of
 * interval consumption records. It also holds a list node, a flag about intervals being a multiple
 * of a common SPI, and an end date-time. Callers fill and read these parts independently through
 * paired accessors, and the interface fixes no call order. Apart from the accessors the interface
 * declares no operations; the implementation's list setter additionally sorts.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.List;
import java.util.TreeMap;

public interface MathAlgHelper extends BusinessComponent {

	/**
	 * A TreeMap keeps its date-time keys in ascending order, so iterating it runs from the
	 * earliest entry to the latest.
	 */
	public abstract TreeMap<DateTime, ConsumptionAmountAndConditionData> getConsumptionMap();

	public abstract void setConsumptionMap(TreeMap<DateTime, ConsumptionAmountAndConditionData> consumptionMap);

	public abstract AxisConversionOutputData getAxisConversionOutputData();

	public abstract void setAxisConversionOutputData(AxisConversionOutputData axisConversionOutputData);

	public abstract AxisConversionInputData getAxisConversionInputData();

	public abstract void setAxisConversionInputData(AxisConversionInputData axisConversionInputData);

	public abstract List<IntervalConsumptionData> getIntervalConsumptionList();

	public abstract void setIntervalConsumptionList(List<IntervalConsumptionData> intervalConsumptionList);

	public abstract COTSInstanceListNode getVectorNode();

	public abstract void setVectorNode(COTSInstanceListNode vectorNode);

	public abstract boolean isIntervalsMultipleOfCommonSPI();

	public abstract void setIntervalsMultipleOfCommonSPI(boolean intervalsMultipleOfCommonSPI);

	public abstract DateTime getEndDateTime();

	public abstract void setEndDateTime(DateTime endDateTime);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static MathAlgHelper newInstance() {
			return (MathAlgHelper) SessionHolder.getSession()
					.getBusinessComponent(MathAlgHelper.class);
		}
	}

}
