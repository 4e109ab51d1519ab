/*
 * Fills the date window for a chart of one measuring component or service point. Each public
 * derive method first normalizes any start and end already in the data element through
 * convertToStandard. Then, only when the chart is being initialized and neither date was given, it
 * finds an end time from the latest initial measurement data or measurement and computes a start
 * before it. Both ends are passed through ReaderHelper's duplicate-hour shift with the input and
 * derived time zones, then rounded outward by the interval length and written back with their
 * label suffixes. The instance fields hold the window between these steps and are overwritten by
 * every call, so the getters report the last derive call.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.LatestIMDRetriever;

import java.util.ArrayList;
import java.util.List;

public class DateDefaultServiceHelper extends GenericBusinessObject {

	/**
	 * startTime and endTime hold the raw window as read from or written to the data element; the
	 * legal pair holds the shifted and rounded ends.
	 */
	private DateTime startTime = null;
	private DateTime endTime = null;
	private DateTime legalStartTime = null;
	private DateTime legalEndTime = null;
	private String startDateTimeLabelSuffix = null;
	private String endDateTimeLabelSuffix = null;
	/**
	 * Overwritten by each time-zone derivation and read only there.
	 */
	private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
	/**
	 * Set by convertToStandard from whichever id was supplied, and passed with that id to the
	 * shift routine.
	 */
	private String moCode = null;

	/**
	 * Far reference date used for a second lookup when the process date finds nothing.
	 */
	private static final DateTime FUTURE_DATE = new DateTime(2100, 1, 1);
	/**
	 * Option type passed when reading the multi-time-zone feature configuration.
	 */
	private static final String OPTION_TYPE = "D1MT";
	/**
	 * Maintenance object codes passed to the shift routine alongside the matching primary key
	 * value.
	 */
	private static final String MC_MO = "D1-MEASRCOMP";
	private static final String SP_MO = "D1-SP";

	/**
	 * Field names read from and written to the caller's DataElement; the ROUNDED_ fields carry the
	 * shifted, rounded legal times.
	 */
	interface STRUCTURE {
		DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
		DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
		DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
	}

	public DateTime getStartTime() {
		return startTime;
	}
	
	public DateTime getEndTime() {
		return endTime;
	}
	
	public DateTime getLegalStartTime() {
		return legalStartTime;
	}
	
	public DateTime getLegalEndTime() {
		return legalEndTime;
	}
	
	public void setStartTime(DateTime dt){
		startTime = dt;
	}
	
	public void setEndTime(DateTime dt){
		endTime = dt;
	}
	
	public void setLegalStartTime(DateTime dt){
		legalStartTime = dt;
	}
	
	public void setLegalEndTime(DateTime dt){
		legalEndTime = dt;
	}

	public String getEndDateTimeLabelSuffix() {
		return endDateTimeLabelSuffix;
	}

	public void setEndDateTimeLabelSuffix(String endDateTimeLabelSuffix) {
		this.endDateTimeLabelSuffix = endDateTimeLabelSuffix;
	}

	public String getStartDateTimeLabelSuffix() {
		return startDateTimeLabelSuffix;
	}

	public void setStartDateTimeLabelSuffix(String startDateTimeLabelSuffix) {
		this.startDateTimeLabelSuffix = startDateTimeLabelSuffix;
	}

	/**
	 * When the feature configuration exists and is yes, asks TimeZoneDeriver using the component
	 * and its device configuration; otherwise returns the given zone unchanged.
	 */
	private TimeZone deriveTimeZoneFromDCMC(TimeZone tz, MeasuringComponent mc) {

		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		TimeZone derivedTimeZone = null;
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			DeviceConfiguration dc = null;
			// A component without a device configuration id leaves dc null, so only the component
			// is passed to the deriver.
			if (notNull(mc.getDeviceConfigurationId())) {
				dc = mc.getDeviceConfigurationId().getEntity();
			}
			derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);

		} else {
			derivedTimeZone = tz;
		}
		return derivedTimeZone;
	}

	/**
	 * Same switch as the component variant, but the deriver receives only the service point.
	 */
	private TimeZone deriveTimeZoneFromSP(TimeZone tz, ServicePointD1 sp) {

		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		TimeZone derivedTimeZone = null;
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			derivedTimeZone = timeZoneDeriver.getTimeZone(sp, null, null);

		} else {
			derivedTimeZone = tz;
		}
		return derivedTimeZone;
	}

	/*
	 * Date window over which there must have been initial measurement data
	 */
	public void deriveDatesUsingRecentIMD(DataElement item, MeasuringComponent mc, TimeZone timeZone, ChartActionLookup chartAction) {

		// A null zone falls back to the installation time zone; this zone is passed as the input
		// zone to every shift below.
		TimeZone tz = isNull(timeZone) ? InstallationHelper.fetchTimeZone() : timeZone;
		// Interval length in seconds from the component type, cast to int, used as the rounding
		// step for the legal ends.
		int spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

		TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);

		// Runs before the chart-action check, so caller-supplied dates are normalized and
		// TIME_ZONE_CD is set even when the method returns next.
		convertToStandard(item, tz, spi, derivedTimeZone, mc.getId().getIdValue(), null);

		// Defaults are derived only while the chart is initializing; otherwise the window is
		// whatever convertToStandard left.
		if (!chartAction.isInitializeChart()) {
			return;
		}

		// if no start or end date provided
		if (isNull(startTime) && isNull(endTime)) {

			LatestIMDRetriever imdRetriever = LatestIMDRetriever.Factory.newInstance();
			endTime = imdRetriever.retrieveMostRecentIMDDateTime(mc);

			// no recent IMD was found for this measuring component; exit now
			if (isNull(endTime))
				return;

			// ReaderHelper computes the start from the component and the end just found.
			startTime = ReaderHelper.determineStartDateTime(mc, endTime);

			// The start is shifted and rounded down, and the end is shifted and rounded up, so the
			// legal window is widened outward at both ends.
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper.
					invokeShiftDateTimeWithDuplicateHour(
							startTime,
							mc.getId().getIdValue(),
							MC_MO,
							tz,
							derivedTimeZone,
							Boolean.FALSE,
							Boolean.TRUE,
							Boolean.TRUE
							);

			legalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			startDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			shiftDttmDupHourIOData = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
					endTime,
					mc.getId().getIdValue(),
					MC_MO,
					tz,
					derivedTimeZone,
					Boolean.FALSE,
					Boolean.TRUE,
					Boolean.TRUE
					);

			legalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			endDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			// Raw and rounded values are written back so the caller's element carries the derived
			// window.
			item.put(STRUCTURE.START_DTTM, startTime);
			item.put(STRUCTURE.END_DTTM, endTime);
			item.put(STRUCTURE.ROUNDED_START_DTTM, legalStartTime);
			item.put(STRUCTURE.ROUNDED_END_DTTM, legalEndTime);

		}
	}

	/**
	 * Same flow as the initial measurement data variant, but the end comes from measurements
	 * through a chain of fallbacks.
	 */
	public void deriveDatesUsingRecentMeasurement(DataElement item, MeasuringComponent mc, TimeZone timeZone,
			ChartActionLookup chartAction) {

		TimeZone tz = isNull(timeZone) ? InstallationHelper.fetchTimeZone() : timeZone;
		int spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

		TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);

		convertToStandard(item, tz, spi, derivedTimeZone, mc.getId().getIdValue(), null);

		if (!chartAction.isInitializeChart()) {
			return;
		}

		// if no start or end date provided
		if (isNull(startTime) && isNull(endTime)) {

			// try to find the most recent measurement
			endTime = getMostRecentMeasurementDateTimeFromBO(mc);

			// retrieve for the current date, then for a future date
			if (isNull(endTime)) {

				// If the component holds no recent time, it asks first with the process date as
				// reference, then with FUTURE_DATE.
				DateTime recentMeasurementDatTime = (mc.retrieveRecentMeasurementDateTimeGeneric(getProcessDateTime()));
				if (isNull(recentMeasurementDatTime)) {
					recentMeasurementDatTime = (mc.retrieveRecentMeasurementDateTimeGeneric(FUTURE_DATE));
				}
				// With no result at either reference, the window stays empty and the element keeps
				// only what convertToStandard wrote.
				if (isNull(recentMeasurementDatTime)) {
					return;
				}
				endTime = recentMeasurementDatTime;
			}

			// no measurements can be found for this measuring component
			if (isNull(endTime))
				return;

			// The start comes from ReaderHelper's default span for this component.
			startTime = ReaderHelper.determineStartDateTime(mc, endTime);

			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper.
					invokeShiftDateTimeWithDuplicateHour(
							startTime,
							mc.getId().getIdValue(),
							MC_MO,
							tz,
							derivedTimeZone,
							Boolean.FALSE,
							Boolean.TRUE,
							Boolean.TRUE
							);

			legalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			startDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			shiftDttmDupHourIOData = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
					endTime,
					mc.getId().getIdValue(),
					MC_MO,
					tz,
					derivedTimeZone,
					Boolean.FALSE,
					Boolean.TRUE,
					Boolean.TRUE
					);

			legalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			endDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			item.put(STRUCTURE.START_DTTM, startTime);
			item.put(STRUCTURE.END_DTTM, endTime);
			item.put(STRUCTURE.ROUNDED_START_DTTM, legalStartTime);
			item.put(STRUCTURE.ROUNDED_END_DTTM, legalEndTime);

		}

	}

	/**
	 * Overload whose start is the end minus a caller-supplied interval instead of ReaderHelper's
	 * default.
	 */
	public void deriveDatesUsingRecentMeasurement(DataElement item, MeasuringComponent mc, TimeZone timeZone,
			TimeInterval timeInterval, ChartActionLookup chartAction) {

		TimeZone tz = isNull(timeZone) ? InstallationHelper.fetchTimeZone() : timeZone;
		int spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

		TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);

		convertToStandard(item, tz, spi, derivedTimeZone, mc.getId().getIdValue(), null);

		if (!chartAction.isInitializeChart()) {
			return;
		}

		// if no start or end date provided
		if (isNull(startTime) && isNull(endTime)) {

			// try to find the most recent measurement
			endTime = getMostRecentMeasurementDateTimeFromBO(mc);

			// retrieve for the current date, then for a future date
			if (isNull(endTime)) {

				DateTime recentMeasurementDatTime = (mc.retrieveRecentMeasurementDateTimeGeneric(getProcessDateTime()));
				if (isNull(recentMeasurementDatTime)) {
					recentMeasurementDatTime = (mc.retrieveRecentMeasurementDateTimeGeneric(FUTURE_DATE));
				}
				if (isNull(recentMeasurementDatTime)) {
					return;
				}
				endTime = recentMeasurementDatTime;
			}

			// no measurements can be found for this measuring component
			if (isNull(endTime))
				return;

			// For example, an end of 02:00 with a 24-hour interval gives a start at 02:00 on the
			// previous day.
			startTime = endTime.subtract(timeInterval);

			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper.
					invokeShiftDateTimeWithDuplicateHour(
							startTime,
							mc.getId().getIdValue(),
							MC_MO,
							tz,
							derivedTimeZone,
							Boolean.FALSE,
							Boolean.TRUE,
							Boolean.TRUE
							);

			legalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			startDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			shiftDttmDupHourIOData = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
					endTime,
					mc.getId().getIdValue(),
					MC_MO,
					tz,
					derivedTimeZone,
					Boolean.FALSE,
					Boolean.TRUE,
					Boolean.TRUE
					);

			legalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			endDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			item.put(STRUCTURE.START_DTTM, startTime);
			item.put(STRUCTURE.END_DTTM, endTime);
			item.put(STRUCTURE.ROUNDED_START_DTTM, legalStartTime);
			item.put(STRUCTURE.ROUNDED_END_DTTM, legalEndTime);

		}

	}

	/**
	 * Service point variant: the window is taken from the first installed component of the given
	 * type that has a measurement.
	 */
	public void deriveDatesUsingRecentMeasurement(DataElement item, ServicePointD1 sp, MeasuringComponentType mcType,
			TimeZone timeZone, ChartActionLookup chartAction) {

		// for service point
		TimeZone tz = isNull(timeZone) ? InstallationHelper.fetchTimeZone() : timeZone;
		// The interval comes from the given type, since no single component is known yet.
		int spi = (int) mcType.getSecondsPerInterval().getAsSeconds();

		TimeZone derivedTimeZone = deriveTimeZoneFromSP(tz, sp);

		// Only the service point id is passed, so convertToStandard shifts with SP_MO.
		convertToStandard(item, tz, spi, derivedTimeZone, null, sp.getId().getIdValue());

		if (!chartAction.isInitializeChart()) {
			return;
		}

		if (isNull(startTime) && isNull(endTime)) {

			// retrieve the installed measuring components of the given measuring component type
			List<MeasuringComponent> installedMCs = getInstalledMCs(sp, mcType, getProcessDateTime());

			// find any measuring component installed up to a future date
			if (isNull(installedMCs)) {

				// Nothing installed as of the process date, so installs up to FUTURE_DATE are
				// tried.
				installedMCs = getInstalledMCs(sp, mcType, FUTURE_DATE);
			}

			// getInstalledMCs returns null for an empty result, so this also covers no rows.
			if (isNull(installedMCs))
				return;

			// Tries the process date as reference first, then FUTURE_DATE only if no component
			// yielded a time.
			deriveEndDate(installedMCs, getProcessDateTime());

			if (isNull(startTime) && isNull(endTime)) {

				deriveEndDate(installedMCs, FUTURE_DATE);
			}

			// Each end is shifted and written only if present; deriveEndDate sets both together,
			// or neither.
			if (!isNull(startTime)) {

				ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper.
						invokeShiftDateTimeWithDuplicateHour(
								startTime,
								sp.getId().getIdValue(),
								SP_MO,
								tz,
								derivedTimeZone,
								Boolean.FALSE,
								Boolean.TRUE,
								Boolean.TRUE
								);

				legalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData.getOutputDateTime(), spi);
				startDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

				item.put(STRUCTURE.START_DTTM, startTime);
				item.put(STRUCTURE.ROUNDED_START_DTTM, legalStartTime);
			}
			if (!isNull(endTime)) {
				ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper.
						invokeShiftDateTimeWithDuplicateHour(
								endTime,
								sp.getId().getIdValue(),
								SP_MO,
								tz,
								derivedTimeZone,
								Boolean.FALSE,
								Boolean.TRUE,
								Boolean.TRUE
								);

				legalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData.getOutputDateTime(), spi);
				endDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

				item.put(STRUCTURE.END_DTTM, endTime);
				item.put(STRUCTURE.ROUNDED_END_DTTM, legalEndTime);
			}
		}

	}

	/**
	 * Walks components in query order, newest install first; the first with a recent time sets
	 * endTime and startTime and stops the loop, and if none has one, both fields stay unchanged.
	 */
	private void deriveEndDate(List<MeasuringComponent> installedMCs, DateTime date) {
		DateTime recentMeasurementDatTime;
		for (MeasuringComponent mc : installedMCs) {

			recentMeasurementDatTime = (mc.retrieveRecentMeasurementDateTimeGeneric(date));
			if (isNull(recentMeasurementDatTime)) {
				continue;
			}
			endTime = recentMeasurementDatTime;

			// no measurements can be found for this measuring component
			if (isNull(endTime))
				continue;

			startTime = ReaderHelper.determineStartDateTime(mc, endTime);
			break;
		}
	}

	/**
	 * Reads START_DTTM and END_DTTM into the fields, overwriting values from any earlier call. A
	 * missing date becomes null here, which the callers' isNull checks rely on. derivedTimeZone
	 * must be non-null because its id is always written.
	 */
	private void convertToStandard(DataElement item, TimeZone tz, int spi, TimeZone derivedTimeZone, String mcId, String spId) {

		String pkValue = null;

		startTime = item.get(STRUCTURE.START_DTTM);
		endTime = item.get(STRUCTURE.END_DTTM);
		item.put(STRUCTURE.TIME_ZONE_CD, derivedTimeZone.getId().getTrimmedValue());
		// Rounded values are computed only when both ends are present.
		if (notNull(startTime) && notNull(endTime)) {

			// the measuring component takes precedence when both are passed
			if (notNull(mcId) && notNull(spId)) {
				pkValue = mcId;
				moCode = MC_MO;
			} else if (notNull(mcId)) {
				pkValue = mcId;
				moCode = MC_MO;
			} else if (notNull(spId)) {
				pkValue = spId;
				moCode = SP_MO;
			}

			// The start is shifted and rounded down, and the end further below is shifted and
			// rounded up; each result goes to both the element and the fields.
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(
							startTime,
							pkValue,
							moCode,
							tz,
							derivedTimeZone,
							Boolean.FALSE,
							Boolean.TRUE,
							Boolean.TRUE

					);

			DateTime roundDownLegalStartDttm = ReaderHelper.roundDown(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			item.put(STRUCTURE.ROUNDED_START_DTTM, roundDownLegalStartDttm);
			legalStartTime = roundDownLegalStartDttm;
			startDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

			shiftDttmDupHourIOData = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
					endTime,
					pkValue,
					moCode,
					tz,
					derivedTimeZone,
					Boolean.FALSE,
					Boolean.TRUE,
					Boolean.TRUE);

			DateTime roundUpLegalEndDttm = ReaderHelper.roundUp(shiftDttmDupHourIOData.getOutputDateTime(), spi);
			item.put(STRUCTURE.ROUNDED_END_DTTM, roundUpLegalEndDttm);
			legalEndTime = roundUpLegalEndDttm;
			endDateTimeLabelSuffix = shiftDttmDupHourIOData.getLabelLong();

		}
	}

	/*
	 *  retrieves the installed measuring components of a given measuring component type, most recently installed first
	 */
	private List<MeasuringComponent> getInstalledMCs(ServicePointD1 sp, MeasuringComponentType mcType, DateTime date) {

		// Joins install events at the service point up to the reference time with components of
		// the given type whose device configuration matches the install's. A component with
		// several such installs appears once per install.
		String strQuery = "FROM InstallEvent ie, MeasuringComponent mc WHERE ie.servicePoint = :sp AND ie" +
				".installDateTime <= :refDttm AND mc" +
				".deviceConfigurationId = ie.deviceConfiguration.id AND mc.measuringComponentType = :mcType";

		Query<QueryResultRow> installedMcDtlsQuery = createQuery(strQuery);

		installedMcDtlsQuery.bindEntity("sp", sp);
		installedMcDtlsQuery.bindDateTime("refDttm", date);
		installedMcDtlsQuery.bindEntity("mcType", mcType);
		installedMcDtlsQuery.addResult("installDateTime", "ie.installDateTime");
		installedMcDtlsQuery.addResult("mcId", "mc.id");
		// Descending install time, so deriveEndDate meets the most recently installed component
		// first.
		installedMcDtlsQuery.orderBy("installDateTime", -1);

		List<QueryResultRow> installedMCs = installedMcDtlsQuery.list();

		// Null and empty results both become null, so callers test only isNull.
		if (isNull(installedMCs)) {
			return null;
		}
		if (installedMCs.size() == 0) {
			return null;
		}
		List<MeasuringComponent> mcs = new ArrayList<MeasuringComponent>();
		for (QueryResultRow row : installedMCs) {

			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcs.add(mcId.getEntity());
		}
		return mcs;
	}

	/**
	 * Prefers the most recent measurement time and falls back to the latest measurement time;
	 * either can be null.
	 */
	private DateTime getMostRecentMeasurementDateTimeFromBO(MeasuringComponent mc) {
		DateTime endDttm = mc.getMostRecentMeasurementDateTime();
		if (isNull(endDttm)) {
			endDttm = mc.getLatestMeasurementDateTime();
		}
		return endDttm;
	}
}
