/*
 * Keeps the start date-time, the spi interval and the measurement entry list in plain fields and
 * returns exactly the references it was given. Nothing checks whether the entries agree with the
 * start date-time or the interval.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;

import java.util.List;

public class PopulateMeasurementTempInputData_Impl extends GenericBusinessComponent implements PopulateMeasurementTempInputData {

	private DateTime startDateTime;	
	private TimeInterval spi;
	private List<PopulateMsrmtTempInputMsrmtData>populateMsrmtTempInputMsrmtDataList;
	

	
	@Override
	public List<PopulateMsrmtTempInputMsrmtData> getPopulateMsrmtTempInputMsrmtDataList() {
		return populateMsrmtTempInputMsrmtDataList;
	}


	/**
	 * The list is stored, not copied, so later changes the caller makes to it show through the
	 * getter. A null list is kept as null.
	 */
	@Override
	public void setPopulateMsrmtTempInputMsrmtDataList(List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList) {
		this.populateMsrmtTempInputMsrmtDataList = populateMsrmtTempInputMsrmtDataList;
	}


	/**
	 * @return the spi
	 */
	@Override
	public TimeInterval getSpi() {
		return spi;
	}


	/**
	 * @param spi the spi to set
	 */
	@Override
	public void setSpi(TimeInterval spi) {
		this.spi = spi;
	}


	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}


	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}


}
