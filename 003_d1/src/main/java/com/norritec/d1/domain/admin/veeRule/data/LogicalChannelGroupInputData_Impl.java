/*
 * Carries the input that picks out a logical channel group: an id type with its id value, a source
 * lookup and a nested measuring component filter group. Each is set and read back as is, with no
 * validation and no link between the parts.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;

/**
 * Holder behind LogicalChannelGroupInputData: each value is kept as set, null until then.
 */
public class LogicalChannelGroupInputData_Impl extends GenericBusinessComponent implements LogicalChannelGroupInputData {

	private String idType;
	private String idValue;
	private LogicalChannelGroupSourceLookup lcgSource;
	/**
	 * The nested filter group is held by reference, so this holder and whoever built it share one
	 * object.
	 */
	private MeasuringComponentFilterGroupInputData measuringComponentFilterGroupInputData;

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdValue() {
		return idValue;
	}

	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}

	public LogicalChannelGroupSourceLookup getLcgSource() {
		return lcgSource;
	}

	public void setLcgSource(LogicalChannelGroupSourceLookup lcgSource) {
		this.lcgSource = lcgSource;
	}

	public MeasuringComponentFilterGroupInputData getMeasuringComponentFilterGroupInputData() {
		return measuringComponentFilterGroupInputData;
	}

	public void setMeasuringComponentFilterGroupInputData(MeasuringComponentFilterGroupInputData measuringComponentFilterGroupInputData) {
		this.measuringComponentFilterGroupInputData = measuringComponentFilterGroupInputData;
	}
}
