/*
 * Builds the data for an interval chart of one measuring component with an audit overlay. It reads
 * the full-range curve, per-interval audit log counts, summary statistics and event bars, then a
 * detail slice under a "lens", a list of snapshot times and a time-lapse curve showing values as
 * they stood at a chosen snapshot. change is the single entry point and picks the steps from the
 * chart action flag. Between steps, state is shared through instance fields that live for one
 * call. Between calls, the curves travel as CSV strings in the data element and are rebuilt by
 * restoreCut, restoreDetail and restoreLens. initialize and retrieveMiscellaneousInfo must run
 * before any curve is read or parsed.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.impl.Localizer;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog;
import com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.portal360.common.AuditReader;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.Lens;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class IntervalAuditOverlayDisplayService
    extends
    IntervalAuditOverlayDisplayService_Gen {

  /**
   * Property names read from the measurement snapshot schema instance in
   * retrieveOriginalMeasurementData.
   */
  private static final String MEASUREMENT_DATETIME = "measurementDateTime";
  private static final String MEASUREMENT = "measurement";
  private static final String CONDITION = "measurementCondition";
  private static final String USER_EDITED = "isUserEdited";
  /**
   * Marker put in the detail grid's user-edited column when an interval's user-edit value resolves
   * to a user-edited lookup value.
   */
  private static final String ASTERISC = "*";

  private MCReader mcReader = null;
  private MeasuringComponent mc = null;
  private DateTime startTime = null;
  private DateTime endTime = null;
  private DateTime legalStartTime = null;
  private DateTime legalEndTime = null;
  /**
   * Full-range curve, either read by retrievePrimaryCurve or rebuilt from the CSV_CONS, CSV_COND
   * and CSV_UE strings the client sends back; lens indexes point into this array.
   */
  private Cut cut = null;
  /**
   * Slice of cut under the lens; its count sizes the detail grid, the sliced log counts and the
   * log sequence array.
   */
  private Cut detailCut = null;
  /**
   * Detail curve rewritten to show values as at a snapshot time; once set, populateDetailGrid also
   * fills the historic columns.
   */
  private Cut timeLapseCut = null;
  private TimeZone tz = null;
  private ChartActionLookup chartAction = null;
  private IntervalScalarLookup intervalScalarIndicator = null;
  /**
   * Seconds per interval of the component type, used to rebuild interval times when a curve is
   * parsed from CSV; stays zero until retrieveMiscellaneousInfo runs.
   */
  private int spi = 0;
  private DateTime startLensTime = null;
  private DateTime endLensTime = null;
  private DateTime legalStartLensTime = null;
  private DateTime legalEndLensTime = null;
  private boolean isPeak;
  /**
   * Audit log sequence numbers as strings, one per detail interval and index-aligned with
   * timeLapseCut; null or blank entries read as zero in determineLogSequenceNumber.
   */
  private String[] logSequences = null;
  private Lens lens = null;
  /**
   * Log counts for the lens intervals only, copied out of the full-range CSV_LOG_COUNT starting at
   * lens.index - 1.
   */
  private String[] sliceLogCounts = null;
  private Compress compress = null;
  /**
   * Label suffixes from DateDefaultServiceHelper for the displayed start and end; they stay empty
   * when the helper returns null.
   */
  private String legalStartTimeLabelSuffix = "";
  private String legalEndTimeLabelSuffix = "";

  /**
   * Identify the measuring component in the duplicate-hour shift calls; only deriveTargetTimeZone
   * sets them, and only when the component's id value is not null.
   */
  private String pkValue = null;
  private String moCode = null;
  /**
   * Feature setting read for OPTION_TYPE; only a Yes value switches on shifting between the
   * derived zone and the installation zone.
   */
  private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;

  private TimeZone derivedTimeZone = null;
  /**
   * Option type passed to retrieveMTZSupportFeatureConfiguration; MC_MO is the maintenance object
   * code sent with pkValue.
   */
  private static final String OPTION_TYPE = "D1MT";
  private static final String MC_MO = "D1-MEASRCOMP";

  /**
   * True only for interval types whose consumptive/subtractive setting is subtractive; when true,
   * readings and reading conditions are added to every CSV round trip.
   */
  private boolean isSubtractiveInterval = false;

  private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
      .newInstance();

  /**
   * Runs the chart steps in a fixed order. Each step can stop early by returning. The finally
   * block runs setOverrideResultForChange and saveChanges on every exit, including early returns
   * and exceptions, so whatever was already put on the item is kept.
   */
  protected void change(DataElement item)
      throws ApplicationError {

    startChanges();

    try {
      // Must be read before initialize, which passes it to date derivation and to the event bar
      // profiles and may replace it with NO_ACTION.
      chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
      // gets the profile,timezone and MC entity
      initialize(item);

      // mc is set by initialize.
      MeasuringComponentType mcType = mc.getMeasuringComponentType();
      ChartRenderingMethodLookup renderingMethod = mcType.retrieveChartRenderingMethod();

      // only interval measuring components are charted
      if (!intervalScalarIndicator.isInterval()) {
        return;
      }

      // do not continue if the chart action is set to no_action
      if (chartAction.isNoAction()) {
        return;
      }
      // do not continue if the chart is not already initialized when rendering
      // method is 'Defer to User Input'
      if (chartAction.isInitializeChart()
          && (renderingMethod != null)
          && renderingMethod.isDeferToUserInput()) {
        return;
      }

      // Sets spi, isPeak, the compress values and the subtractive flag, which every later read or
      // CSV parse depends on.
      retrieveMiscellaneousInfo(item);
      // The full curve is read only on refresh, or on first display when the rendering method is
      // null, blank or automatic; otherwise the CSV strings already on the item are reused.
      if (chartAction.isRefresh()
          || (chartAction.isInitializeChart() && ((renderingMethod == null) || renderingMethod
              .isBlankLookupValue() || renderingMethod.isAutomaticDisplay()))) {
        retrieveMapData(item);
      }

      // retrievePrimaryCurve switches chartAction to GET_LENS_DETAIL, so a refresh or an automatic
      // first display also builds the lens detail and snapshot list in this same call.
      if (chartAction.isGetLensDetail()) {
        retrieveDetailChart(item);
        retrieveSnapshotLogs(item);
      }

      if (chartAction.isPerformTimeLapse()) {
        retrieveTimeLapseData(item);
      }

      // Runs on every call that gets this far; it returns quietly when the cut, detail or lens
      // cannot be restored.
      retrieveDetailGrid(item);
    } finally {
      setOverrideResultForChange(item);
      saveChanges();
    }

  }

  /**
   * Loads the measuring component and publishes its interval/scalar flag, so the caller sees the
   * flag even when nothing is charted. For interval types it then derives the display dates and
   * turns the lens range sent in (legal times) into the lens times used for reading. It may
   * downgrade chartAction to NO_ACTION when there is no range to work on.
   */
  private void initialize(DataElement item) {
    mcReader = MCReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
    mc = mcReader.getMC();

    MeasuringComponentType mcType = mc.getMeasuringComponentType();
    intervalScalarIndicator = mcType.getIntervalScalar();
    item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);

    if (!intervalScalarIndicator.isInterval()) {
      return;
    }

    item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());
    // Also sets tz, which both time zone branches below depend on.
    deriveDates(item);
    EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);
    // Without a start and end time there is nothing to chart
    if (isNull(startTime) && isNull(endTime)) {
      chartAction = ChartActionLookup.constants.NO_ACTION;
    }

    // lens start and end date time as sent in
    legalStartLensTime = item.get(STRUCTURE.RANGE_START_DTTM);
    legalEndLensTime = item.get(STRUCTURE.RANGE_END_DTTM);
    MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
    multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
    if (notNull(multiTimeZoneEnabled) && (multiTimeZoneEnabled.isYes())) {
      // Called for its effect on derivedTimeZone, pkValue and moCode; the returned zone is not
      // used here.
      deriveTargetTimeZone(mc);
      if (notNull(legalStartLensTime)) {
        // Passes derivedTimeZone then tz, the reverse of the order used in retrieveDetailChart,
        // which turns standard lens times back into legal ones.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
            .invokeShiftDateTimeWithDuplicateHour(legalStartLensTime, pkValue, moCode,
                derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        startLensTime = shiftDttmDupHourIOData1.getOutputDateTime();
      }
      if (notNull(legalEndLensTime)) {
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
            .invokeShiftDateTimeWithDuplicateHour(legalEndLensTime, pkValue, moCode,
                derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        endLensTime = shiftDttmDupHourIOData2.getOutputDateTime();
      }
    }

    // Multi time zone support is off: use the installation time zone
    else {
      // Source and target zone are both tz, so only the legal-to-standard conversion within the
      // installation zone applies; a null lens time is passed through to the helper as is.
      derivedTimeZone = tz;
      startLensTime = ReaderHelper.convertToStandardTime(tz, tz, legalStartLensTime, Bool.FALSE);
      endLensTime = ReaderHelper.convertToStandardTime(tz, tz, legalEndLensTime, Bool.FALSE);
    }  // end else

    // A time lapse needs a lens range, so without one the action is cancelled.
    if (chartAction.isPerformTimeLapse() && isNull(startLensTime) && isNull(endLensTime)) {
      chartAction = ChartActionLookup.constants.NO_ACTION;
    }

  }

  /**
   * Asks TimeZoneDeriver with a null first argument, the device configuration (when the component
   * has one) and the component. It stores the result in derivedTimeZone, and records pkValue and
   * moCode for the shift calls.
   */
  private TimeZone deriveTargetTimeZone(MeasuringComponent mc) {

    TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
    DeviceConfiguration dc = null;
    if (notNull(mc) && notNull(mc.getDeviceConfigurationId())) {
      dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
    }

    derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);

    if (notNull(mc) && (notNull(mc.getId().getIdValue()))) {
      pkValue = mc.getId().getIdValue();
      moCode = MC_MO;
    }
    return derivedTimeZone;
  }

  /**
   * Uses the most recent measurement to default the range. The legal times and suffixes are what
   * the chart labels show; startTime and endTime drive reading and compression. It needs mc to be
   * set first.
   */
  private void deriveDates(DataElement item) {
    DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
    tz = InstallationHelper.fetchTimeZone();
    ddsHelper.deriveDatesUsingRecentMeasurement(item, mc, tz, chartAction);
    legalStartTime = ddsHelper.getLegalStartTime();
    legalEndTime = ddsHelper.getLegalEndTime();
    startTime = ddsHelper.getStartTime();
    endTime = ddsHelper.getEndTime();
    legalStartTimeLabelSuffix =
        notNull(ddsHelper.getStartDateTimeLabelSuffix()) ? ddsHelper
            .getStartDateTimeLabelSuffix() : "";
    legalEndTimeLabelSuffix =
        notNull(ddsHelper.getEndDateTimeLabelSuffix()) ? ddsHelper.getEndDateTimeLabelSuffix() : "";
  }

  private void retrieveMiscellaneousInfo(DataElement item) {
    item.put(STRUCTURE.BUS_OBJ_CD, mc.getBusinessObject().getId().getTrimmedValue());
    isPeak = item.get(STRUCTURE.D2_MSR_PEAK_QTY_SW).isTrue();
    // Whole seconds cast to int; for example, a 15-minute interval gives 900.
    spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
    initCompress(item);
    isSubtractiveInterval = isMCSubtractiveInterval();
  }

  private void initCompress(DataElement item) {
    // Point count and width are published so the client can size the compressed chart for the
    // startTime to endTime range.
    compress = new Compress(startTime, endTime, spi, 1000);
    item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
    item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());
  }

  /**
   * The primary curve goes first because the log curve, summary and event bars all read the cut it
   * sets.
   */
  private void retrieveMapData(DataElement item) {
    retrievePrimaryCurve(item);
    retrieveLogCurve(item);
    retrieveIntervalSummary(item);
    retrieveEvents(item);
  }

  /**
   * Rebuilds the full curve from the item's CSV strings only when it was not read earlier in this
   * call. Interval times come from startTime and spi. Returns false when parsing gives no cut,
   * which stops every caller that needs it.
   */
  private boolean restoreCut(DataElement item) {
    if (isNull(cut)) {
      String lensValues = item.get(STRUCTURE.CSV_CONS);
      String lensCondition = item.get(STRUCTURE.CSV_COND);
      String lensUserEdit = item.get(STRUCTURE.CSV_UE);
      if (isSubtractiveInterval) {
        String readingValues = item.get(STRUCTURE.CSV_READING);
        String readingConditions = item.get(STRUCTURE.CSV_READING_COND);
        cut =
            Cut.fromCSV(lensValues, lensCondition, lensUserEdit, readingValues, readingConditions,
                startTime.toString(), spi, isPeak);
      } else {
        cut = Cut.fromCSV(lensValues, lensCondition, lensUserEdit, startTime.toString(), spi, isPeak);
      }
      if (isNull(cut)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Rebuilds the lens curve from the detail CSV strings, timed from startLensTime. It returns null
   * when there is no lens start or parsing fails. An empty result is padded to one interval
   * holding a null value, and missing user edits become a single empty string, so the grid and
   * index lookups have at least one entry.
   */
  private Cut restoreDetail(DataElement item) {

    String detailValues = item.get(STRUCTURE.CSV_DETAIL_VALUES);
    String detailCondition = item.get(STRUCTURE.CSV_DETAIL_COND);
    String detailUserEdit = item.get(STRUCTURE.CSV_DETAIL_UE);
    if (isNull(startLensTime)) {
      return null;
    }
    if (isSubtractiveInterval) {
      String detailReadingValues = item.get(STRUCTURE.CSV_DETAIL_READING);
      String detailReadingConditions = item.get(STRUCTURE.CSV_DETAIL_READING_COND);
      // initialize derives startLensTime from the range sent in.
      Cut tempCut =
          Cut.fromCSV(detailValues, detailCondition, detailUserEdit, detailReadingValues,
              detailReadingConditions, startLensTime.toString(), spi, isPeak);
      if (isNull(tempCut)) {
        return null;
      }
      if (tempCut.count == 0) {
        tempCut.count = 1;
        tempCut.values = new BigDecimal[cut.count];
        tempCut.values[0] = null;
      }
      if (tempCut.userEdits == null) {
        tempCut.userEdits = new String[1];
        tempCut.userEdits[0] = "";
      }

      return tempCut;

    }
    Cut tempCut = Cut.fromCSV(detailValues, detailCondition, detailUserEdit, startLensTime.toString(), spi,
        isPeak);
    if (isNull(tempCut)) {
      return null;
    }
    if (tempCut.count == 0) {
      tempCut.count = 1;
      tempCut.values = new BigDecimal[cut.count];
      tempCut.values[0] = null;
    }
    if (tempCut.userEdits == null) {
      tempCut.userEdits = new String[1];
      tempCut.userEdits[0] = "";
    }

    return tempCut;
  }

  /**
   * Reads the lens start index and size from the item, bounded by the full curve's length, so cut
   * must already be restored. A missing lens or a size of zero or less returns false.
   */
  private boolean restoreLens(DataElement item) {
    if (isNull(lens)) {
      lens = Lens.fromItem(cut.values.length, item, STRUCTURE.LENS_START_IDX, STRUCTURE.LENS_SIZE);
      if (isNull(lens) || (lens.size <= 0)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The order matters: lens bounds need cut's length, and detailCut is rebuilt from CSV only when
   * retrieveDetailChart has not sliced it in this call.
   */
  private boolean restoreAll(DataElement item) {
    if (!restoreCut(item)) {
      return false;
    }
    if (isNull(detailCut)) {
      detailCut = restoreDetail(item);
      if (isNull(detailCut)) {
        return false;
      }
    }
    if (!restoreLens(item)) {
      return false;
    }

    return true;

  }

  /**
   * Slices the lens out of the full curve and converts the slice's start and end back to legal
   * time for the range fields and the localized label. It writes the detail CSVs the client
   * returns on later calls, then slices the log counts to the lens. The lens index is 1-based:
   * index 5 with size 3 gives slice(4, 3), which covers zero-based intervals 4 to 6.
   */
  private void retrieveDetailChart(DataElement item) {
    if (!restoreCut(item)) {
      return;
    }
    String currentCSVDetail = "";
    String legalStartLensTimeShortHandLabelSuffix = "";
    String legalEndLensTimeShortHandLabelSuffix = "";

    // Re-read here rather than reused, so the lens always reflects the values sent in this call.
    lens = Lens.fromItem(cut.values.length, item, STRUCTURE.LENS_START_IDX, STRUCTURE.LENS_SIZE);
    if (notNull(lens) && (lens.size > 0)) {
      detailCut = cut.slice((lens.index - 1), lens.size);
      startLensTime = detailCut.startTime;
      endLensTime = detailCut.endTime;

      // Passes tz then derivedTimeZone, and the long label from the result becomes the shorthand
      // suffix shown after each localized time.
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(startLensTime, pkValue, moCode, tz, derivedTimeZone,
              Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
      legalStartLensTime = shiftDttmDupHourIOData1.getOutputDateTime();
      legalStartLensTimeShortHandLabelSuffix =
          notNull(shiftDttmDupHourIOData1.getLabelLong()) ? shiftDttmDupHourIOData1.getLabelLong()
              : "";
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(endLensTime, pkValue, moCode, tz, derivedTimeZone,
              Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
      legalEndLensTime = shiftDttmDupHourIOData2.getOutputDateTime();
      legalEndLensTimeShortHandLabelSuffix =
          notNull(shiftDttmDupHourIOData2.getLabelLong()) ? shiftDttmDupHourIOData2.getLabelLong()
              : "";
      // update the updated dates to data element
      item.put(STRUCTURE.RANGE_START_DTTM, legalStartLensTime);
      item.put(STRUCTURE.RANGE_END_DTTM, legalEndLensTime);

      // Example shape: "start suffix - end suffix"; a missing suffix leaves only an extra space.
      String localizedDetailPeriod =
          Localizer.localize(legalStartLensTime) + " " + legalStartLensTimeShortHandLabelSuffix
              + " - " + Localizer.localize(legalEndLensTime) + " "
              + legalEndLensTimeShortHandLabelSuffix;
      item.put(STRUCTURE.LOCALIZED_RANGE_START_END_DTTM, localizedDetailPeriod);

      currentCSVDetail = FormatHelper.toCSV(detailCut.values);
      item.put(STRUCTURE.CSV_DETAIL_VALUES, currentCSVDetail);
      item.put(STRUCTURE.CSV_DETAIL_COND, FormatHelper.toCSV(detailCut.conditions));
      item.put(STRUCTURE.CSV_DETAIL_DTTM, FormatHelper.toCSV(detailCut.getDates()));
      item.put(STRUCTURE.CSV_DETAIL_UE, FormatHelper.toCSV(detailCut.userEdits));
      if (isSubtractiveInterval) {
        String currentCSVDetailReading = FormatHelper.toCSV(detailCut.readings);
        item.put(STRUCTURE.CSV_DETAIL_READING, currentCSVDetailReading);
        item.put(STRUCTURE.CSV_DETAIL_READING_COND, FormatHelper.toCSV(detailCut.readingConditions));
      }
    }
    if (isNull(detailCut)) {
      return;
    }

    // Stays empty when the lens was missing or had no size, so the log counts are not sliced.
    if (isBlankOrNull(currentCSVDetail)) {
      return;
    }

    sliceLogCount(item);
  }

  /**
   * Copies the lens part of the full-range log counts into sliceLogCounts. The split limit keeps
   * trailing empty fields, so positions stay aligned with interval indexes: "3,,0," gives four
   * entries. When the CSV is blank, sliceLogCounts stays all null, which later reads as zero logs.
   */
  private void sliceLogCount(DataElement item) {
    String csvLogCount = item.get(STRUCTURE.CSV_LOG_COUNT);
    String[] logCounts = new String[cut.count];
    sliceLogCounts = new String[detailCut.count];
    if (!isBlankOrNull(csvLogCount)) {
      if ((csvLogCount != null) && (csvLogCount.length() > 0)) {
        logCounts = csvLogCount.split(",", Integer.MAX_VALUE);
      }
      System.arraycopy(logCounts, (lens.index - 1), sliceLogCounts, 0, lens.size);
    }
  }

  /**
   * Adds one row per detail interval with its time. Values are filled only where a Measurement
   * exists for that component and time; other rows carry only the date.
   */
  private void retrieveDetailGrid(DataElement item) {
    if (!restoreAll(item)) {
      return;
    }
    ItemList<DataElement> detailItemList = item.newList(STRUCTURE.list_LENS_SUMMARY.name);
    for (int i = 0; i < detailCut.count; i++) {
      Measurement msrmt =
          (Measurement) new Measurement_Id(mc, detailCut.getDateTime(i)).getEntity();
      DataElement detailItem = detailItemList.newDataElement();
      detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_DTTM, detailCut.getDateTime(i));
      if (!isNull(msrmt)) {
        populateDetailGrid(detailItem, i);
      }
    }
  }

  /**
   * Index is shared by detailCut, timeLapseCut, sliceLogCounts and logSequences. Historic columns
   * are filled only after retrieveSnapshotLogs or retrieveTimeLapseData has set timeLapseCut.
   */
  private void populateDetailGrid(DataElement detailItem, int index) {
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_COND_FLG, detailCut.conditions[index]);
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_VAL_STR,
        FormatHelper.localize(FormatHelper.scaleFullValue(detailCut.values[index])));
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.USER_EDITED, determineUserEdit(index));
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.D2_LOG_COUNT, determineLogCount(index));
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.SEQNO, determineLogSequenceNumber(index));
    if (isSubtractiveInterval) {
      detailItem.put(STRUCTURE.list_LENS_SUMMARY.READING_COND, detailCut.readingConditions[index]);
      detailItem.put(STRUCTURE.list_LENS_SUMMARY.READING,
          FormatHelper.localize(FormatHelper.scaleFullValue(detailCut.readings[index])));
    }

    if (isNull(timeLapseCut)) {
      return;
    }

    detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_VALUE,
        FormatHelper.localize(FormatHelper.scaleFullValue(timeLapseCut.values[index])));
    detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_COND, timeLapseCut.conditions[index]);
    if (isSubtractiveInterval) {
      detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_READING,
          FormatHelper.localize(FormatHelper.scaleFullValue(timeLapseCut.readings[index])));
      detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_READING_COND,
          timeLapseCut.readingConditions[index]);
    }
  }

  /**
   * A missing array or blank entry gives zero; a non-numeric entry makes the BigInteger
   * constructor throw NumberFormatException.
   */
  private BigInteger determineLogCount(int index) {
    if (notNull(sliceLogCounts) && !isBlankOrNull(sliceLogCounts[index])) {
      return new BigInteger(sliceLogCounts[index]);
    }
    return BigInteger.ZERO;
  }

  private BigInteger determineLogSequenceNumber(int index) {
    if (notNull(logSequences) && !isBlankOrNull(logSequences[index])) {
      return new BigInteger(logSequences[index]);
    }
    return BigInteger.ZERO;
  }

  /**
   * The stored user-edit string is resolved as a UserEditedLookup value; only a value that reports
   * user-edited gives the marker.
   */
  private String determineUserEdit(int index) {
    if (!isBlankOrNull(detailCut.userEdits[index])) {
      UserEditedLookup userEdit =
          (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class,
              detailCut.userEdits[index]);
      if (notNull(userEdit) && userEdit.isUserEdited()) {
        return ASTERISC;
      }
    }
    return "";
  }

  /**
   * Builds the snapshot list for the lens: the distinct creation times of its measurements and of
   * their audit logs, newest first. The newest entry becomes TIME_LAPSE_DTTM and carries the
   * current detail CSVs. Log sequence numbers are then worked out as of that time.
   */
  private void retrieveSnapshotLogs(DataElement item) {
    if (isNull(detailCut)) {
      return;
    }

    List<DateTime> timeLapseDates = buildTimeLapseDates();
    if (isNull(timeLapseDates) || (timeLapseDates.size() == 0)) {
      return;
    }

    // the time lapse dates must be sorted in descending order
    Collections.sort(timeLapseDates);
    Collections.reverse(timeLapseDates);

    ItemList<DataElement> distinctLogDateTimeList = item.newList(STRUCTURE.list_LOGS_DETAIL.name);
    int i = 0;
    for (DateTime timeLapseDate : timeLapseDates) {
      DataElement distinctLogDateTimeDataElement = distinctLogDateTimeList.newDataElement();
      distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.LOG_DTTM, timeLapseDate);
      distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.LOCALIZED_LOG_DTTM, Localizer
          .localize(timeLapseDate));
      if (i == 0) {
        item.put(STRUCTURE.TIME_LAPSE_DTTM, timeLapseDate);
        distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE,
            item.get(STRUCTURE.CSV_DETAIL_VALUES));
        distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_COND,
            item.get(STRUCTURE.CSV_DETAIL_COND));
        distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_UE,
            item.get(STRUCTURE.CSV_DETAIL_UE));
        if (isSubtractiveInterval) {
          distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING,
              item.get(STRUCTURE.CSV_DETAIL_READING));
          distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING_COND,
              item.get(STRUCTURE.CSV_DETAIL_READING_COND));
        }
        // Points at the same object as detailCut, so the grid's historic columns show the current
        // values until a time lapse is run.
        timeLapseCut = detailCut;
        logSequences = new String[timeLapseCut.count];
        buildLogSequenceNumbers(timeLapseDate);
      }
      i++;    //first item in the list needs to be set to the current page
    }
  }

  /**
   * For each interval with a non-zero log count, stores the highest audit log sequence written at
   * or before the given time; intervals without logs keep a null entry.
   */
  private void buildLogSequenceNumbers(DateTime timeLapseDate) {

    for (int j = 0; j < timeLapseCut.count; j++) {
      DateTime detailDateTime = timeLapseCut.getDateTime(j);
      if (isNull(sliceLogCounts) || isBlankOrNull(sliceLogCounts[j])
          || (sliceLogCounts[j].compareTo("0") == 0)) {
        continue;
      }
      logSequences[j] = retrieveLogSequenceNumber(timeLapseDate, detailDateTime).toString();
    }
  }

  /**
   * Distinct creation times of the measurements inside the detail range; the ascending order is
   * undone by the later descending sort.
   */
  private List<DateTime> retrieveDistinctMeasurementCreationDates() {
    Query<DateTime> distinctCreateDateTimeQuery =
        createQuery("from Measurement msrmt where msrmt.id.measuringComponent = :mc"
            + " and msrmt.id.measurementDateTime >= :start"
            + " and msrmt.id.measurementDateTime <= :end");
    distinctCreateDateTimeQuery.bindEntity("mc", mc);
    distinctCreateDateTimeQuery.bindDateTime("start", detailCut.startTime);
    distinctCreateDateTimeQuery.bindDateTime("end", detailCut.endTime);
    distinctCreateDateTimeQuery.addResult("creationDateTime", "msrmt.creationDateTime");
    distinctCreateDateTimeQuery.selectDistinct(true);
    distinctCreateDateTimeQuery.orderBy("creationDateTime", 1);
    return distinctCreateDateTimeQuery.list();
  }

  /**
   * Distinct write times of audit logs on measurements inside the detail range.
   */
  private List<DateTime> retrieveDistinctMeasurementLogDates() {
    Query<DateTime> distinctLogDateTimeQuery =
        createQuery("from MeasurementLog mlog where mlog.id.measurement.id.measuringComponent = :mc"
            + " and mlog.id.measurement.id.measurementDateTime >= :start"
            + " and mlog.id.measurement.id.measurementDateTime <= :end"
            + " and mlog.measurementLogEntryType = :logType");
    distinctLogDateTimeQuery.bindEntity("mc", mc);
    distinctLogDateTimeQuery.bindDateTime("start", detailCut.startTime);
    distinctLogDateTimeQuery.bindDateTime("end", detailCut.endTime);
    distinctLogDateTimeQuery.bindLookup("logType", MeasurementLogEntryTypeLookup.constants.AUDIT);

    distinctLogDateTimeQuery.addResult("logDateTime", "mlog.logDateTime");
    distinctLogDateTimeQuery.selectDistinct(true);
    distinctLogDateTimeQuery.orderBy("logDateTime", 1);

    return distinctLogDateTimeQuery.list();
  }

  /**
   * Creation times come first and log times second; addTimeLapseDates drops any time already
   * present, so each time appears once.
   */
  private List<DateTime> buildTimeLapseDates() {
    List<DateTime> distinctCreationDates = retrieveDistinctMeasurementCreationDates();
    List<DateTime> distinctLogDates = retrieveDistinctMeasurementLogDates();
    List<DateTime> timeLapseDates = new ArrayList<DateTime>();
    addTimeLapseDates(timeLapseDates, distinctCreationDates);
    addTimeLapseDates(timeLapseDates, distinctLogDates);
    return timeLapseDates;
  }

  /**
   * Duplicates are found with List.contains, that is by equals; a null source list adds nothing.
   */
  private void addTimeLapseDates(List<DateTime> timeLapseDates, List<DateTime> datesToAdd) {
    if (isNull(datesToAdd)) {
      return;
    }
    for (DateTime dateToAdd : datesToAdd) {
      if (timeLapseDates.contains(dateToAdd)) {
        continue;
      }
      timeLapseDates.add(dateToAdd);
    }
  }

  /**
   * Reads the full curve, lets PrimaryCurveServiceHelper publish it with the legal labels, and
   * stores the CSVs that restoreCut later parses. It then switches the action so change goes on to
   * build the lens detail.
   */
  private void retrievePrimaryCurve(DataElement item) {
    cut = mcReader.readCut(startTime, endTime);
    PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
    pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime,
        legalStartTimeLabelSuffix, legalEndTimeLabelSuffix);
    item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(cut.values));
    item.put(STRUCTURE.CSV_COND, FormatHelper.toCSV(cut.conditions));
    item.put(STRUCTURE.CSV_UE, FormatHelper.toCSV(cut.userEdits));
    if (isSubtractiveInterval) {
      item.put(STRUCTURE.CSV_READING, FormatHelper.toCSV(cut.readings));
      item.put(STRUCTURE.CSV_READING_COND, FormatHelper.toCSV(cut.readingConditions));
    }
    chartAction = ChartActionLookup.constants.GET_LENS_DETAIL;
  }

  /**
   * One audit log count per interval of cut; LOG_MAX carries the largest count for scaling the
   * overlay.
   */
  private void retrieveLogCurve(DataElement item) {
    AuditReader auditReader = AuditReader.fromMC(mc);
    int[] logCounts = auditReader.retrieveLogCounts(cut);
    item.put(STRUCTURE.CSV_LOG_COUNT, FormatHelper.toCSV(logCounts));
    item.put(STRUCTURE.LOG_MAX, Stats.max(logCounts));
  }

  private void retrieveIntervalSummary(DataElement item) {
    StatsServiceHelper ssHelper = new StatsServiceHelper();
    ssHelper.retrieveSummary(item, cut, true);
  }

  private void retrieveEvents(DataElement item) {
    EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
    ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime, cut);
  }

  /**
   * Rebuilds the detail curve as it stood at the snapshot time the client picked. It needs the
   * time, the snapshot list sent back and a restorable cut, detail and lens. The result is written
   * into that time's list entry so the client keeps it.
   */
  private void retrieveTimeLapseData(DataElement item) {
    DateTime snapShotTime = item.get(STRUCTURE.TIME_LAPSE_DTTM);

    if (isNull(snapShotTime)) {
      return;
    }

    ItemList<DataElement> distinctLogDateTimeList =
        item.getList(STRUCTURE.list_LOGS_DETAIL.name);
    if (isNull(distinctLogDateTimeList)) {
      return;
    }

    if (!restoreAll(item)) {
      return;
    }

    // Must run before buildTimeLapseCut, which reads sliceLogCounts by index.
    sliceLogCount(item);

    // Also loads timeLapseCut and logSequences from the CSVs stored on the matching entry when
    // that entry already has values.
    DataElement snapShotData =
        retrieveSnapShotDataElement(snapShotTime, distinctLogDateTimeList);
    if (isNull(snapShotData)) {
      return;
    }

    // Falls back to restoreDetail when no stored snapshot curve was loaded above.
    if (!buildTimeLapseCut(item, snapShotTime)) {
      return;
    }

    snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE, FormatHelper
        .toCSV(timeLapseCut.values));
    snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_COND, FormatHelper
        .toCSV(timeLapseCut.conditions));
    snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_LOG_SEQNO, FormatHelper
        .toCSV(logSequences));
    if (isSubtractiveInterval) {
      snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING, FormatHelper
          .toCSV(timeLapseCut.readings));
      snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING_COND, FormatHelper
          .toCSV(timeLapseCut.readingConditions));
    }
  }

  /**
   * Walks the detail intervals in time order with a pointer into the measurement times created by
   * the snapshot (ascending). An interval stays when its time is at or after the current row, and
   * the pointer then moves on; otherwise it is blanked. For rows 10:00 and 10:30 and intervals
   * 10:00, 10:15, 10:30 and 10:45, the 10:00 and 10:30 intervals stay and the other two are
   * blanked. A kept interval with logs takes its value from the audit snapshot written right after
   * the snapshot time.
   */
  private boolean buildTimeLapseCut(DataElement item, DateTime snapShotTime) {
    if (!initializeTimeLapseCut(item)) {
      return false;
    }

    List<DateTime> msrmtRows =
        retrieveMeasurementsCreatedWithinSnapshotPeriod(snapShotTime);

    // Reset so that sequences from an earlier snapshot never leak into intervals without logs.
    logSequences = new String[timeLapseCut.count];
    int msrmtIndex = 0;
    for (int j = 0; j < timeLapseCut.count; j++) {
      DateTime detailDateTime = timeLapseCut.getDateTime(j);
      // This relies on sliceLogCounts being filled by sliceLogCount from CSV_LOG_COUNT. Blank or
      // null entries read as zero logs.
      if (!isBlankOrNull(sliceLogCounts[j]) && (sliceLogCounts[j].compareTo("0") != 0)) {
        logSequences[j] = retrieveLogSequenceNumber(snapShotTime, detailDateTime).toString();
      }
      if (isPartOfTimeLapseCurve(j, msrmtIndex, msrmtRows, detailDateTime)) {
        msrmtIndex++;
        if (!isBlankOrNull(sliceLogCounts[j]) && (sliceLogCounts[j].compareTo("0") != 0)) {
          // When no audit log follows the snapshot, intervalData is null and the current value
          // stays.
          IntervalConsumptionData intervalData =
              retrieveOriginalMeasurementData(retrieveAuditSnapshotLog(snapShotTime, detailDateTime));
          if (!isNull(intervalData)) {
            timeLapseCut.conditions[j] = intervalData.getCondition();
            timeLapseCut.values[j] = intervalData.getConsumptionAmount();
          }
        }
      } else {
        timeLapseCut.conditions[j] = "";
        timeLapseCut.values[j] = null;
      }
    }
    return true;
  }

  /**
   * Keeps a curve already loaded from the snapshot list; otherwise it rebuilds the detail curve
   * from CSV.
   */
  private boolean initializeTimeLapseCut(DataElement item) {
    if (isNull(timeLapseCut)) {
      timeLapseCut = restoreDetail(item);
      if (isNull(timeLapseCut)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null when no audit log was written after the snapshot time (the min query gives no
   * value) or when the sequence is zero.
   */
  private MeasurementLog retrieveAuditSnapshotLog(DateTime snapShotTime, DateTime mDt) {
    BigInteger sequence = retrieveAuditSnapshotLogSequenceNumber(snapShotTime, mDt);
    if (isNull(sequence) || (sequence.compareTo(BigInteger.ZERO) == 0)) {
      return null;
    }

    return (MeasurementLog) new MeasurementLog_Id(new Measurement_Id(mc, mDt), sequence).getEntity();
  }

  /**
   * Lowest sequence among audit logs for one measurement written after the snapshot; that log's
   * stored snapshot holds the measurement as it was before the first later change.
   */
  private BigInteger retrieveAuditSnapshotLogSequenceNumber(DateTime snapShotTime, DateTime mDt) {
    Query<QueryResultRow> logQuery =
        createQuery("from MeasurementLog mlog where mlog.id.measurement.id.measuringComponent = :mc"
            + " and mlog.id.measurement.id.measurementDateTime = :detailDateTime"
            + " and mlog.measurementLogEntryType = :logType"
            + " and mlog.logDateTime > :snapShotTime");
    logQuery.bindEntity("mc", mc);
    logQuery.bindDateTime("detailDateTime", mDt);
    logQuery.bindLookup("logType", MeasurementLogEntryTypeLookup.constants.AUDIT);
    logQuery.bindDateTime("snapShotTime", snapShotTime);
    logQuery.addResult("sequence", "min(mlog.id.sequence)");

    return (BigInteger) logQuery.firstRow();
  }

  /**
   * Highest sequence among audit logs for one measurement written at or before the snapshot; no
   * such log gives zero.
   */
  private BigInteger retrieveLogSequenceNumber(DateTime snapShotTime, DateTime mDt) {
    Query<QueryResultRow> logQuery =
        createQuery("from MeasurementLog mlog where mlog.id.measurement.id.measuringComponent = :mc"
            + " and mlog.id.measurement.id.measurementDateTime = :detailDateTime"
            + " and mlog.measurementLogEntryType = :logType"
            + " and mlog.logDateTime <= :snapShotTime");
    logQuery.bindEntity("mc", mc);
    logQuery.bindDateTime("detailDateTime", mDt);
    logQuery.bindLookup("logType", MeasurementLogEntryTypeLookup.constants.AUDIT);
    logQuery.bindDateTime("snapShotTime", snapShotTime);
    logQuery.addResult("sequence", "max(mlog.id.sequence)");

    BigInteger logSequenceNumber = (BigInteger) logQuery.firstRow();
    if (isNull(logSequenceNumber)) {
      return BigInteger.ZERO;
    }
    return logSequenceNumber;
  }

  /**
   * False once the pointer runs past the rows or when the rows list is null, so trailing intervals
   * are blanked.
   */
  private boolean isPartOfTimeLapseCurve(int timeLapseIndex, int msrmtIndex, List<DateTime> msrmtRows, DateTime detailDateTime) {
    if (notNull(msrmtRows) && (msrmtIndex < msrmtRows.size())) {
      DateTime msrmtDateTime = msrmtRows.get(msrmtIndex);
      if (detailDateTime.isSameOrAfter(msrmtDateTime)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Finds the list entry whose log time equals the snapshot time by compareTo and returns it, or
   * null if none matches. As a side effect, it loads that entry's stored curve and sequences when
   * it has values.
   */
  private DataElement retrieveSnapShotDataElement(DateTime snapShotTime, ItemList<DataElement> distinctLogDateTimeList) {
    Iterator<DataElement> iter = distinctLogDateTimeList.iterator();
    while (iter.hasNext()) {
      DataElement snapShotData = iter.next();
      DateTime distinctLogDateTime =
          snapShotData.get(STRUCTURE.list_LOGS_DETAIL.LOG_DTTM);
      if (snapShotTime.compareTo(distinctLogDateTime) == 0) {
        String csvValueSnapshotDetail =
            snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE);
        String csvConditionSnapshotDetail =
            snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_COND);
        String csvUESnapshotDetail =
            snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_UE);

        String csvLogSequences =
            snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_LOG_SEQNO);
        if (!isBlankOrNull(csvValueSnapshotDetail)) {
          if (isSubtractiveInterval) {
            String csvReadingSnapshotDetail =
                snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING);
            String csvReadingConditionSnapshotDetail =
                snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_READING_COND);

            timeLapseCut =
                Cut.fromCSV(csvValueSnapshotDetail, csvConditionSnapshotDetail,
                    csvUESnapshotDetail, csvReadingSnapshotDetail, csvReadingConditionSnapshotDetail,
                    startLensTime.toString(), spi, isPeak);

          } else {
            timeLapseCut =
                Cut.fromCSV(csvValueSnapshotDetail, csvConditionSnapshotDetail,
                    csvUESnapshotDetail, startLensTime.toString(), spi, isPeak);
          }
          // The split keeps trailing empty fields, so sequence positions stay aligned with the
          // interval indexes.
          if (notNull(csvLogSequences) && (csvLogSequences.length() > 0)) {
            logSequences = csvLogSequences.split(",", Integer.MAX_VALUE);
          }
        }
        return snapShotData;
      }
    }
    return null;
  }

  /**
   * Measurement times in the lens range whose rows already existed at the snapshot time, in
   * ascending order as buildTimeLapseCut's pointer requires.
   */
  private List<DateTime> retrieveMeasurementsCreatedWithinSnapshotPeriod(DateTime snapShotTime) {
    Query<DateTime> creationQuery =
        createQuery("from Measurement msrmt where msrmt.id.measuringComponent = :mc"
            + " and msrmt.id.measurementDateTime >= :start"
            + " and msrmt.id.measurementDateTime <= :end"
            + " and msrmt.creationDateTime <= :snapShotTime");
    creationQuery.bindEntity("mc", mc);
    creationQuery.bindDateTime("start", startLensTime);
    creationQuery.bindDateTime("end", endLensTime);
    creationQuery.bindDateTime("snapShotTime", snapShotTime);
    creationQuery.addResult("msrmtDateTime", "msrmt.id.measurementDateTime");
    creationQuery.orderBy("msrmtDateTime");
    return creationQuery.list();
  }

  /**
   * Turns an audit log's stored measurement snapshot into consumption data. It returns null for a
   * missing log, a non-audit log or a log without a snapshot. The value, user-edited flag, time
   * and condition are read by the property names defined at the top.
   */
  private IntervalConsumptionData retrieveOriginalMeasurementData(MeasurementLog mLog) {
    if (isNull(mLog)) {
      return null;
    }

    if (!mLog.getMeasurementLogEntryType().isAudit()) {
      return null;
    }

    BusinessObjectInstance mLogInstance =
        AuditReader.retrieveMeasurementLogInstance(mLog);

    SchemaInstance measurementInstance =
        AuditReader.retrieveMeasurementSnapshot(mLogInstance);
    if (isNull(measurementInstance)) {
      return null;
    }
    BigDecimal measurementValue =
        measurementInstance.getNumber(MEASUREMENT);
    UserEditedLookup ue =
        (UserEditedLookup) measurementInstance.getLookup(USER_EDITED);
    DateTime measurementDateTime =
        measurementInstance.getDateTime(MEASUREMENT_DATETIME);
    ExtendedLookupValue_Id condition =
        measurementInstance.getExtendedLookupId(CONDITION);

    IntervalConsumptionData intervalData = IntervalConsumptionData.Factory.newInstance();
    intervalData.setConsumptionAmount(measurementValue);
    intervalData.setUserEditedIndicator(ue);
    intervalData.setDateTime(measurementDateTime);
    intervalData.setMeasuringComponent(mLog.getId().getMeasurementId().getMeasuringComponent());
    intervalData.setCondition(condition.getValue());
    return intervalData;
  }

  /**
   * True only for interval component types whose consumptive/subtractive setting is subtractive.
   */
  private boolean isMCSubtractiveInterval() {
      MeasuringComponentType mcType = mc.getMeasuringComponentType();
      if (mcType.getIntervalScalar().isInterval() &&
          mcType.getConsumptiveSubtractive().isSubtractive()) {
          return true;
      }
      return false;
  }

}
