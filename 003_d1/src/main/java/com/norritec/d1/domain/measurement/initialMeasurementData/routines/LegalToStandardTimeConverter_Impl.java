/*
 * Edits the dom4j tree of the given data area in place and returns the same instance. Interval
 * rows are converted first, in document order, so the map from legal text to standard time is
 * complete before the end date time is read from it. The start is converted on its own. toStandard
 * asks TimeShiftScheduleCache whether a legal time falls in the ambiguous hour or in daylight
 * time, and subtracts the zone's offset if it does.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.EndDateTimeDerivedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import org.dom4j.Element;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shifts the start, end and interval date times of the data area from legal to standard time in
 * the measuring component's time zone (the installation's when it has none). A legal time in the
 * repeated hour of a fall-back shift is taken as its first, daylight instance, except an interval
 * row whose date time already appeared on an earlier row, which is the second instance. The end
 * takes the instance of the last interval row carrying the same legal time.
 */
public class LegalToStandardTimeConverter_Impl extends GenericBusinessComponent implements LegalToStandardTimeConverter {

	private static final String START_DATE_TIME = "stDt";
	private static final String END_DATE_TIME = "enDt";
	private static final String MSRS_NODE = "msrs";
	private static final String M_L_NODE = "mL";
	private static final String DATE_TIME = "dt";

	/**
	 * Kept as given; no conversion rule in the project depends on it.
	 */
	private EndDateTimeDerivedLookup endDateTimeDerivedLookup;

	@Override
	public void setDateTimeDerivedLookup(EndDateTimeDerivedLookup endDateTimeDerivedLookup) {
		this.endDateTimeDerivedLookup = endDateTimeDerivedLookup;
	}

	@Override
	public DataAreaInstance convertLegalToStandardTime(MeasuringComponent measuringComponent,
			String identifier, DataAreaInstance dataAreaInstance) {
		// A null component falls back to the installation time zone, as does a component whose
		// zone lookup returns null.
		TimeZone timeZone = isNull(measuringComponent) ? null : measuringComponent.fetchTimeZone();
		if (isNull(timeZone)) {
			timeZone = InstallationHelper.fetchTimeZone();
		}
		Element root = dataAreaInstance.getElement();

		// Standard time of the last row seen for each legal text; a second row with the same
		// legal text is the repeated hour's second instance.
		Map<String, DateTime> standardByLegal = new HashMap<String, DateTime>();
		Element msrsGroup = root.element(MSRS_NODE);
		if (notNull(msrsGroup)) {
			List<Element> rows = msrsGroup.elements(M_L_NODE);
			for (Element row : rows) {
				Element dateTimeNode = row.element(DATE_TIME);
				if (isNull(dateTimeNode) || isBlankOrNull(dateTimeNode.getText())) {
					continue;
				}
				String legalText = dateTimeNode.getText().trim();
				// The containsKey check must run before the put below; otherwise a first
				// occurrence would find itself and be treated as the second instance.
				DateTime standard = toStandard(timeZone, DateTime.fromIso(legalText),
						standardByLegal.containsKey(legalText));
				// The put overwrites, so when a third row has the same text the map holds the last
				// row's standard time.
				standardByLegal.put(legalText, standard);
				dateTimeNode.setText(standard.toString());
			}
		}

		Element startNode = root.element(START_DATE_TIME);
		if (notNull(startNode) && notBlank(startNode.getText())) {
			// The start is always treated as the first instance, with no map lookup.
			startNode.setText(toStandard(timeZone, DateTime.fromIso(startNode.getText()), false).toString());
		}
		Element endNode = root.element(END_DATE_TIME);
		if (notNull(endNode) && notBlank(endNode.getText())) {
			String legalText = endNode.getText().trim();
			// Example with a one-hour offset: rows 01:30 and 01:30 in a fall-back hour convert to
			// 00:30 and 01:30, and an end of 01:30 takes 01:30 from the map.
			DateTime standard = standardByLegal.get(legalText);
			if (isNull(standard)) {
				standard = toStandard(timeZone, DateTime.fromIso(legalText), false);
			}
			endNode.setText(standard.toString());
		}
		return dataAreaInstance;
	}

	/**
	 * Daylight time loses the zone's daylight saving; in the repeated hour only the first
	 * instance does.
	 */
	private DateTime toStandard(TimeZone timeZone, DateTime legal, boolean secondInstance) {
		// Outside the ambiguous hour the daylight check alone decides; inside it, only the
		// instance flag decides.
		boolean inDaylight = TimeShiftScheduleCache.isInAmbiguousHour(timeZone, legal)
				? !secondInstance
				: TimeShiftScheduleCache.isInDayLightTime(timeZone, legal);
		if (!inDaylight) {
			return legal;
		}
		// The offset is subtracted, so a positive daylight offset moves the time earlier.
		return legal.addSeconds(-TimeShiftScheduleCache.getOffSetTimeInSecond(timeZone));
	}
}
