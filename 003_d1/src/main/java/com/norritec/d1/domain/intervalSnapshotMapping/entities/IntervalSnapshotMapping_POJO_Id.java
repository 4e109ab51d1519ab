/*
 * Composite identifier for the interval snapshot mapping entity, keyed by an interval length and a
 * measurement date/time. Its setters are protected, so callers outside the package and its
 * subclasses can only read the key. The three metadata methods describe the key to the
 * HibernatePOJOCompositeId base: two simple properties and no many-to-one parts.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.api.datatypes.TimeInterval;

public class IntervalSnapshotMapping_POJO_Id extends HibernatePOJOCompositeId {
	/**
	 * Seconds Per Interval
	 */
	private TimeInterval _secondsPerInterval;

	/**
	 * Measurement Standard Date/Time
	 */
	private DateTime _measurementDateTime;

	/**
	 * Get
	 * Seconds Per Interval.
	 */
	public TimeInterval getSecondsPerInterval() {
		return _secondsPerInterval;
	}

	/**
	 * Set
	 * Seconds Per Interval.
	 */
	protected void setSecondsPerInterval(TimeInterval newValue) {
		_secondsPerInterval = newValue;
	}

	/**
	 * Get
	 * Measurement Standard Date/Time.
	 */
	public DateTime getMeasurementDateTime() {
		return _measurementDateTime;
	}

	/**
	 * Set
	 * Measurement Standard Date/Time.
	 */
	protected void setMeasurementDateTime(DateTime newValue) {
		_measurementDateTime = newValue;
	}

	public String getEntityName() {
		return "intervalSnapshotMapping";
	}

	public String[] getManyToOneProperties() {
		return new String[]{};
	}

	/**
	 * Names follow the two fields' accessor names, in the order secondsPerInterval then
	 * measurementDateTime.
	 */
	public String[] getSimpleProperties() {
		return new String[]{"secondsPerInterval", "measurementDateTime"
		};
	}

}
