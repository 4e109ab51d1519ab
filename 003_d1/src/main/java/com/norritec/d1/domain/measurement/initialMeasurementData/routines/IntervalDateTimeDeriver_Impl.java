/*
 * Computes each interval's date time as the start plus the sequence times the seconds per interval
 * of the measuring component type, and writes it into the interval's dt element. The data-area
 * form reads the start, end and measuring component id from the data area and edits the dom4j tree
 * in place. The text form gets the same inputs as arguments and rebuilds each node string with
 * plain index searches, leaving any node it cannot date unchanged. Both forms share
 * secondsPerInterval and intervalDateTime, so the end bound and the skip rules are the same in
 * each.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalDateTimeDeriverData;

/**
 * The interval with sequence s ends s seconds-per-interval after the start date time (s=1 is the
 * first interval). Intervals past the end date time, or without a sequence, are left as they are.
 */
public class IntervalDateTimeDeriver_Impl extends GenericBusinessComponent implements IntervalDateTimeDeriver {

	private static final String START_DATE_TIME = "stDt";
	private static final String END_DATE_TIME = "enDt";
	private static final String MSRS_NODE = "msrs";
	private static final String M_L_NODE = "mL";
	private static final String SEQ_NODE = "s";
	private static final String DT_NODE = "dt";

	@Override
	public IntervalDateTimeDeriverData deriveIntervalDateTimes(IntervalDateTimeDeriverData data) {
		// Without a data area or a measuring component id nothing can be derived, so the data is
		// returned untouched.
		if (isNull(data.getDataAreaData()) || isBlankOrNull(data.getMeasuringComponentId())) {
			return data;
		}
		Element root = data.getDataAreaData().getElement();
		String start = root.elementTextTrim(START_DATE_TIME);
		Element msrs = root.element(MSRS_NODE);
		if (isBlankOrNull(start) || isNull(msrs)) {
			return data;
		}
		String end = root.elementTextTrim(END_DATE_TIME);
		DateTime startDateTime = DateTime.fromIso(start);
		DateTime endDateTime = isBlankOrNull(end) ? null : DateTime.fromIso(end);
		// The measuring component is loaded by id once per call, not once per row, only to read
		// its interval length.
		long spiSeconds = secondsPerInterval(
				(MeasuringComponent) new MeasuringComponent_Id(data.getMeasuringComponentId()).getEntity());

		for (Object node : msrs.elements(M_L_NODE)) {
			Element mlNode = (Element) node;
			// Example: a start of 00:00, 900 seconds per interval and sequence 3 give 00:45.
			DateTime dt = intervalDateTime(startDateTime, endDateTime, spiSeconds, mlNode.elementTextTrim(SEQ_NODE));
			if (isNull(dt)) {
				continue;
			}
			Element dtNode = mlNode.element(DT_NODE);
			if (isNull(dtNode)) {
				// A row without a dt element gets one appended as its last child.
				dtNode = mlNode.addElement(DT_NODE);
			}
			dtNode.setText(dt.toString());
		}
		return data;
	}

	@Override
	public List<String> deriveIntervalDateTimes(String initialMeasurementDataId, List<String> measurementList,
			DateTime startDateTime, DateTime endDateTime, MeasuringComponent measuringComponent) {
		if (isNull(measurementList) || isNull(startDateTime) || isNull(measuringComponent)) {
			return measurementList;
		}
		long spiSeconds = secondsPerInterval(measuringComponent);
		List<String> derived = new ArrayList<String>(measurementList.size());
		for (String mlNode : measurementList) {
			DateTime dt = intervalDateTime(startDateTime, endDateTime, spiSeconds, textOf(mlNode, SEQ_NODE));
			// The output keeps the input order, and each entry is either the input string or a
			// copy with dt set; the input list itself is not modified.
			derived.add(isNull(dt) ? mlNode : withText(mlNode, DT_NODE, dt.toString()));
		}
		return derived;
	}

	private long secondsPerInterval(MeasuringComponent measuringComponent) {
		TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
		return spi.getAsSeconds();
	}

	private DateTime intervalDateTime(DateTime startDateTime, DateTime endDateTime, long spiSeconds, String seq) {
		// A zero or negative interval length leaves every row undated.
		if (isBlankOrNull(seq) || spiSeconds <= 0) {
			return null;
		}
		// A sequence that is not a whole number makes Long.parseLong throw NumberFormatException,
		// which is not caught here.
		DateTime dt = startDateTime.addSeconds(Long.parseLong(seq.trim()) * spiSeconds);
		// The end bound is inclusive: a date time equal to the end is kept.
		if (notNull(endDateTime) && dt.isAfter(endDateTime)) {
			return null;
		}
		return dt;
	}

	/**
	 * Text of the first element with exactly this name in the node's text, or null.
	 */
	private String textOf(String node, String element) {
		String startTag = "<" + element + ">";
		int start = node.indexOf(startTag);
		int end = node.indexOf("</" + element + ">");
		// The end < start test also rejects a closing tag that comes before the opening one.
		if (start < 0 || end < start) {
			return null;
		}
		// Example: the node "<mL><s>3</s></mL>" with element s yields "3".
		return node.substring(start + startTag.length(), end);
	}

	/**
	 * Replaces the element's text, or adds the element right after the sequence element.
	 */
	private String withText(String node, String element, String value) {
		String newElement = "<" + element + ">" + value + "</" + element + ">";
		int start = node.indexOf("<" + element + ">");
		String endTag = "</" + element + ">";
		int end = node.indexOf(endTag);
		if (start >= 0 && end > start) {
			// Swaps the whole existing element, keeping the text before and after it.
			return node.substring(0, start) + newElement + node.substring(end + endTag.length());
		}
		String seqEnd = "</" + SEQ_NODE + ">";
		int seqEndIndex = node.indexOf(seqEnd);
		// withText is reached only for nodes whose sequence was read, so the s closing tag is
		// normally found; the end-of-string position covers the case where it is absent.
		int insertAt = seqEndIndex < 0 ? node.length() : seqEndIndex + seqEnd.length();
		return node.substring(0, insertAt) + newElement + node.substring(insertAt);
	}
}
