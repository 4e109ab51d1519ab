/*
 * Implements PopulateMeasurementTempInputData with four private fields that its getters return and
 * its setters overwrite, with no validation or derived state.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;

import java.util.List;

public class PopulateMeasurementTempInputData_Impl extends GenericBusinessComponent implements PopulateMeasurementTempInputData {

	private DateTime startDateTime;
	private TimeInterval spi;
	private List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList;
	/**
	 * An object-typed Bool rather than a primitive, so it stays null until set and a reader must
	 * handle null separately from any set value.
	 */
	private Bool skipTruncate;
	
	@Override
	public Bool getSkipTruncate() {
		return skipTruncate;
	}
	
	@Override
	public void setSkipTruncate(Bool skipTruncate) {
		this.skipTruncate = skipTruncate;
	}
	
	@Override
	public List<PopulateMsrmtTempInputMsrmtData> getPopulateMsrmtTempInputMsrmtDataList() {
		return populateMsrmtTempInputMsrmtDataList;
	}
	
	@Override
	public void setPopulateMsrmtTempInputMsrmtDataList(List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList) {
		// Keeps the caller's list by reference, so entries added or removed afterwards are visible
		// to later readers; a null list is stored as given.
		this.populateMsrmtTempInputMsrmtDataList = populateMsrmtTempInputMsrmtDataList;
	}

	@Override
	public TimeInterval getSpi() {
		return spi;
	}
	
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
