/*
 * Implements DeriveCoincidentPeakInputData with one private field per getter and setter pair.
 * Every getter returns its field and every setter overwrites it, with no validation, copying or
 * derived state. Fields start null until set, so a reader must null-check anything a caller might
 * not have filled.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.CalledFromLookup;
import com.norritec.d1.api.lookup.CoincidentPeakActionLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

/**
 * Holds plain mutable state with no synchronisation, so concurrent sets and gets on one instance
 * are not coordinated.
 */
public class DeriveCoincidentPeakInputData_Impl extends GenericBusinessComponent implements DeriveCoincidentPeakInputData {

	/**
	 * The source values and the target values below are stored independently; nothing ties a
	 * target value to its source counterpart or requires either group to be complete.
	 */
	private UnitOfMeasureD1 sourceUom;
	private TimeOfUseD1 sourceTou;
	private ServiceQuantityIdentifierD1 sourceSqi;
	private UnitOfMeasureD1 targetUom;
	private TimeOfUseD1 targetTou;
	private ServiceQuantityIdentifierD1 targetSqi;
	private DateTime startDateTime;
	private DateTime endDateTime;
	private TimeInterval targetSpi;
	private CoincidentPeakActionLookup coincidentPeakActionLookup;
	/**
	 * Kept by reference: the list passed to setIntervalsList is the same object getIntervalsList
	 * returns, so later changes to it are seen by every reader, and a null list stays null.
	 */
	private List<IntervalMeasurementData> intervalsList;
	private TimeOfUseMapTemplateD1 touMapTemplate;
	private TimeZone usageTimezone;
	private CalledFromLookup calledFrom;
	/**
	 * Stores a TimeOfUseMapD1 object, not a separate key value.
	 */
	private TimeOfUseMapD1 touMapId;

	@Override
	public UnitOfMeasureD1 getSourceUom() {
		return sourceUom;
	}

	@Override
	public void setSourceUom(UnitOfMeasureD1 sourceUom) {
		this.sourceUom = sourceUom;
	}

	@Override
	public TimeOfUseD1 getSourceTou() {
		return sourceTou;
	}

	@Override
	public void setSourceTou(TimeOfUseD1 sourceTou) {
		this.sourceTou = sourceTou;
	}

	@Override
	public ServiceQuantityIdentifierD1 getSourceSqi() {
		return sourceSqi;
	}

	@Override
	public void setSourceSqi(ServiceQuantityIdentifierD1 sourceSqi) {
		this.sourceSqi = sourceSqi;
	}

	@Override
	public UnitOfMeasureD1 getTargetUom() {
		return targetUom;
	}

	@Override
	public void setTargetUom(UnitOfMeasureD1 targetUom) {
		this.targetUom = targetUom;
	}

	@Override
	public TimeOfUseD1 getTargetTou() {
		return targetTou;
	}

	@Override
	public void setTargetTou(TimeOfUseD1 targetTou) {
		this.targetTou = targetTou;
	}
	
	@Override
	public ServiceQuantityIdentifierD1 getTargetSqi() {
		return targetSqi;
	}

	@Override
	public void setTargetSqi(ServiceQuantityIdentifierD1 targetSqi) {
		this.targetSqi = targetSqi;
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		// There is no ordering check against endDateTime, so a start later than the end is
		// accepted as is.
		this.startDateTime = startDateTime;
	}

	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	@Override
	public TimeInterval getTargetSpi() {
		return targetSpi;
	}

	@Override
	public void setTargetSpi(TimeInterval targetSpi) {
		this.targetSpi = targetSpi;
	}

	@Override
	public CoincidentPeakActionLookup getCoincidentPeakActionLookup() {
		return coincidentPeakActionLookup;
	}

	@Override
	public void setCoincidentPeakActionLookup(CoincidentPeakActionLookup coincidentPeakActionLookup) {
		this.coincidentPeakActionLookup = coincidentPeakActionLookup;
	}

	@Override
	public List<IntervalMeasurementData> getIntervalsList() {
		return intervalsList;
	}

	@Override
	public void setIntervalsList(List<IntervalMeasurementData> intervalsList) {
		// Assigns the caller's list directly without a copy. For example, if a caller sets a list
		// of 3 intervals and then adds a 4th, getIntervalsList returns 4 entries.
		this.intervalsList = intervalsList;
	}

	@Override
	public TimeOfUseMapTemplateD1 getTouMapTemplate() {
		return touMapTemplate;
	}

	@Override
	public void setTouMapTemplate(TimeOfUseMapTemplateD1 touMapTemplate) {
		this.touMapTemplate = touMapTemplate;
	}

	@Override
	public TimeZone getUsageTimezone() {
		return usageTimezone;
	}

	@Override
	public void setUsageTimezone(TimeZone usageTimezone) {
		// Accepts null, and the field then reads back as null, the same as if it had never been
		// set.
		this.usageTimezone = usageTimezone;
	}

	@Override
	public CalledFromLookup getCalledFrom() {
		return calledFrom;
	}

	@Override
	public void setCalledFrom(CalledFromLookup calledFrom) {
		this.calledFrom = calledFrom;
	}

	@Override
	public TimeOfUseMapD1 getTouMapId() {
		return touMapId;
	}

	@Override
	public void setTouMapId(TimeOfUseMapD1 touMapId) {
		this.touMapId = touMapId;
	}
}
