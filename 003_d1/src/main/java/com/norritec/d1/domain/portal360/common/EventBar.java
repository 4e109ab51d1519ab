/*
 * Plain data holder for one chart bar: its data type, label, color and events.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;

import java.util.List;

public class EventBar {
	public BarDataTypeIndicatorLookup barDataType;
	public String label;
	public String color;
	public List<Event> events;
}
