/*
 * Builds the display data for the initial-measurement overlay chart of a scalar measuring
 * component. change() reads the chart action, then initialize() loads the component, its type
 * flags and the chart date range. It exits early for non-scalar components, for no action and for
 * deferred rendering. Otherwise it fills the primary curve, the scalar summary, the event bars and
 * one list row per initial measurement. The instance fields carry state between the private steps
 * of one change() call, so initialize() must run before the other steps. When the
 * multiple-time-zone feature is on, checkMTZSupport() sets the source and target zones that
 * convertDateTime() shifts times between.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.PreOrPostVeeIndicatorLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.IMDAccessor;
import com.norritec.d1.domain.portal360.common.PerfLog;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Scalar;
import com.norritec.d1.domain.portal360.common.ScalarReader;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

public class ScalarInitialOverlayDisplayService
  extends ScalarInitialOverlayDisplayService_Gen {
  /**
   * Feature configuration option read by checkMTZSupport() to decide whether multiple-time-zone
   * support is on.
   */
  private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";
  /**
   * Maintenance object code for measuring components. It keys MAINTENANCE_OBJECT and is also
   * passed directly to the duplicate-hour shift helper.
   */
  private static final String MC_MO = "D1-MEASRCOMP";
  /**
   * Resolved once when the class loads and shared by every convertDateTime() call.
   */
  private static final MaintenanceObject MAINTENANCE_OBJECT =
    (MaintenanceObject) new MaintenanceObject_Id(MC_MO).getEntity();

  /**
   * Request state filled by initialize(), deriveDates() and checkMTZSupport(), then read by the
   * later retrieval and populate steps.
   */
  private ScalarReader scalarReader = null;
  private MeasuringComponent mc = null;
  private DateTime startTime = null;
  private DateTime endTime = null;
  private DateTime legalStartTime = null;
  private DateTime legalEndTime = null;
  private TimeZone tz = null;
  private ChartActionLookup chartAction = null;
  private IntervalScalarLookup intervalScalarIndicator = null;
  private ConsumptiveSubtractiveLookup consumptiveSubtractiveIndicator = null;
  /**
   * Seconds per interval of the component type, truncated to int by retrieveMiscellaneousInfo().
   */
  private int spi = 0;
  private boolean isMTZSupportEnabled = false; //Multiple Time Zone
  /**
   * Both zones stay null unless checkMTZSupport() finds the feature enabled and calls
   * identifyTargetTimeZone().
   */
  private TimeZone targetTimeZone;
  private TimeZone sourceTimeZone;

  // Enable PerfLog for debugging.
  public PerfLog perfLog = new PerfLog(this);
  private MeasuringComponentTypeProfileHelper mcTypeProfileHelper =  MeasuringComponentTypeProfileHelper.Factory.newInstance();
  public static final Logger logger =
    LoggerFactory.getLogger(ScalarAuditOverlayDisplayService.class);

  public ScalarInitialOverlayDisplayService() {
  }

  @Override
  protected void change(DataElement item)
    throws ApplicationError {

    // Starts the change batch. The finally block saves it on every exit path, including the early
    // returns below and thrown errors.
    startChanges();
    try {

      // Read before initialize() because initialize() hands it to the event bar and date helpers.
      // It may also replace it with NO_ACTION when no date range is found.
      chartAction =
          (ChartActionLookup) item.get(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.CHART_ACTION_FLG);

      initialize(item);

      // mc is only valid after initialize() has run.
      MeasuringComponentType mcType = mc.getMeasuringComponentType();
      ChartRenderingMethodLookup renderingMethod =
        mcType.retrieveChartRenderingMethod();

      // initialize() also returns before deriving dates for non-scalar components, so this stop
      // keeps later steps from reading null dates.
      if (!intervalScalarIndicator.isScalar()) {
        return;
      }
      // Also catches the NO_ACTION that initialize() sets when both start and end times are null.
      if (chartAction.isNoAction()) {
        return;
      }
      // EMO chart in deferred mode
      if (chartAction.isInitializeChart() && (renderingMethod != null) &&
          renderingMethod.isDeferToUserInput()) {
        return;
      }

      // Runs for every action that gets this far, even when the map data below is skipped.
      retrieveMiscellaneousInfo(item);

      // Map data is loaded on a refresh. It is also loaded on initialize when the type's rendering
      // method is absent, blank or automatic display.
      if (chartAction.isRefresh() ||
          (chartAction.isInitializeChart() &&
           ((renderingMethod == null) || renderingMethod.isBlankLookupValue() ||
            renderingMethod.isAutomaticDisplay()))) {

        retrieveMapData(item);
      }
    } finally {
      // Always runs, so the output item gets its override result even when the chart is not built.
      setOverrideResultForChange(item);
      saveChanges();
    }
  }

  // Construct MeasuringComponent, start & end date time
  private void initialize(DataElement item) {
    // The reader is built from the measuring component id in the request, and the component is
    // taken from it.
    scalarReader =
        ScalarReader.fromId(item, ScalarInitialOverlayDisplayService_Gen.STRUCTURE.MEASR_COMP_ID);
    mc = scalarReader.getMC();
    MeasuringComponentType mcType = mc.getMeasuringComponentType();
    intervalScalarIndicator = mcType.getIntervalScalar();
    consumptiveSubtractiveIndicator = mcType.getConsumptiveSubtractive();
    //Checking for Multiple Time Zone feature enabled
    checkMTZSupport();

    if (!intervalScalarIndicator.isScalar()) {
      return;
    }

    // Reaches the output only for scalar components, since interval components return above.
    item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.SEC_PER_INTRVL,
             mcType.getSecondsPerInterval());

    // Derive dates (sets legal and start/end dates)
    deriveDates(item);

    // Retrieve MC event bar profiles
    EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper,  chartAction);

    // If looking up the interval profile component throws, the warning is logged and the id stays
    // null. The flag then falls back to this component's own indicator.
    String intervalProfileMCId = null;
    try {
      intervalProfileMCId = scalarReader.retrieveIntervalProfileMCId(mcType, startTime);
    } catch (Exception ex) {
      logger.warn(ex);
    }
    // When a profile component exists, the interval/scalar flag sent to the chart is that
    // component's, not this one's.
    if (notNull(intervalProfileMCId) && 
        notNull(new MeasuringComponent_Id(intervalProfileMCId).getEntity())) {
      MeasuringComponentType profileMCType = 
        ((MeasuringComponent) new MeasuringComponent_Id(intervalProfileMCId).getEntity()).getMeasuringComponentType();
      IntervalScalarLookup profileIntScalarIndicator = 
        profileMCType.getIntervalScalar();
      item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.INTERVAL_SCALAR_FLG,
               profileIntScalarIndicator);
    } else {
      item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.INTERVAL_SCALAR_FLG,
               intervalScalarIndicator);
    }
    // Only when both bounds are missing; a single missing bound leaves the chart action unchanged.
    if (isNull(startTime) && isNull(endTime)) {
      // no date range, suppress chart retrieval
      chartAction = ChartActionLookup.constants.NO_ACTION;
    }
  }

  /**
   * Loads the installation time zone into tz, which later converts scalar times to legal time. It
   * then copies the legal and standard range that the helper derives from recent IMDs.
   */
  private void deriveDates(DataElement item) {
    DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();

    tz = InstallationHelper.fetchTimeZone();

    ddsHelper.deriveDatesUsingRecentIMD(item, mc, tz, chartAction);

    legalStartTime = ddsHelper.getLegalStartTime();
    legalEndTime = ddsHelper.getLegalEndTime();
    startTime = ddsHelper.getStartTime();
    endTime = ddsHelper.getEndTime();
  }

  // Retrieve the business object code of the measuring component and seconds per
  // interval.
  private void retrieveMiscellaneousInfo(DataElement item) {
    // Business object code of the component, trimmed of padding.
    item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.BUS_OBJ_CD,
             mc.getBusinessObject().getId().getTrimmedValue());
    // The cast truncates the interval length to whole seconds as an int.
    spi =
        (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
  }

  // Retrieve primary curve, scalar summary, event bars, and IMDs.
  private void retrieveMapData(DataElement item) {
    // The primary curve must come first, because its cut is shared by the summary and the event
    // bars. The IMDs are read separately over startTime to endTime.
    Cut cut = retrievePrimaryCurve(item);
    retrieveScalarSummary(item, cut);
    retrieveEvents(item, cut);
    retrieveIMDs(item);
  }

  // Retrieve measuring component profile scalar values for the D1 Primary Curve
  // field.
  private Cut retrievePrimaryCurve(DataElement item) {

    // Reads scalar values over the standard start and end times.
    Cut cut = scalarReader.readCut(startTime, endTime);

    PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();

    // Start time suffix with output time zone.
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
      convertDateTime(legalStartTime, Boolean.TRUE, Boolean.TRUE,
                      targetTimeZone);
    // The long label of the shifted start time becomes the start suffix for the curve.
    String startDTTMSuffix = inputOutput.getLabelLong();

    // End time suffix with output time zone.
    inputOutput = convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE,
                                  targetTimeZone);
    String endDTTMSuffix = inputOutput.getLabelLong();

    pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime,
                                   startDTTMSuffix, endDTTMSuffix);
    // The same cut values also go out as a comma-separated list.
    item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.CSV_CONS,
             FormatHelper.toCSV(cut.values));

    return cut;
  }

  //Retrieve scalar summary
  private void retrieveScalarSummary(DataElement item, Cut cut) {
    StatsServiceHelper ssHelper = new StatsServiceHelper();
    ssHelper.retrieveSummary(item, cut, false);
  }

  //Retrieve All Event Bars
  private void retrieveEvents(DataElement item, Cut cut) {
    EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
    ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime, cut);
  }

  // Retrieve all IMDs for the given time period. Also retrieve summary info for
  // each (measurements, final).
  private void retrieveIMDs(DataElement item) {
    // Every IMD of this component overlapping the standard range becomes one row in the IMS list.
    List<InitialMeasurementData> imdList =
      mc.getInitialMeasurementDataForPeriod(startTime, endTime);

    // A null list skips the section entirely, including the pre/post-VEE indicator set at the end.
    // An empty list still creates the list and sets the indicator.
    if (isNull(imdList)) {
      // No measurements in the period so skip the section.
      return;
    }
    // For subtractive components only the first IMD is checked. It is dropped when it ends at or
    // before the range start, e.g. an IMD ending at 10:00 with startTime 10:00.
    if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive() &&
        imdList != null && imdList.size() > 0) {
      InitialMeasurementData data = imdList.get(0);
      if (data.getToDateTime().isSameOrBefore(startTime)) {
        imdList.remove(0);
      }
    }

    ItemList<DataElement> imdItemList =
      item.newList(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.name);

    int i = 0;

    // Each IMD adds one row, filled by this loop and then by the three populate methods.
    for (InitialMeasurementData imd : imdList) {
      boolean firstRead = false;
      DataElement imdElement = imdItemList.newDataElement();

      IMDAccessor imdReader = IMDAccessor.fromIMD(imd);

      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.INIT_MSRMT_DATA_ID,
                     imd.getId().getTrimmedValue());
      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_NBR_OF_MEASUREMENTS_WRK,
                     imd.getNumberOfMeasurements(false));
      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.BO_STATUS_CD,
                     imd.getStatus().trim());

      // Status entity resolved through the lifecycle business object of the IMD's business object,
      // then used for the description and the color.
      BusinessObjectStatus_Id statusId =
        new BusinessObjectStatus_Id(imd.getBusinessObject().fetchLifecycleBusinessObject(),
                                    imd.getStatus());
      BusinessObjectStatus status =
        (BusinessObjectStatus) statusId.getEntity();

      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.BO_STATUS_DESCR,
                     status.fetchLanguageDescription());

      String imdTypeCode =
        BusinessObjectDispatcher.getOptionFromEntity(imd, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);

      // IMD type flag and description are only added when the business object has the type option.
      if (!isBlankOrNull(imdTypeCode)) {
        ImdTypeLookup imdType =
          (ImdTypeLookup) LookupHelper.getLookupInstance(ImdTypeLookup.class,
                                                         imdTypeCode);
        String imdTypeDescr =
          imdType.getLookupValue().fetchLanguageDescription();
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D1_IMD_TYPE_FLG,
                       imdType);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D1_IMD_TYPE_DESCR,
                       imdTypeDescr);
      }

      // Row color comes from the AREA_COLOR status option for the IMD's current status.
      BusinessObjectInfo boInfo =
        BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getTrimmedValue());
      BusinessObjectStatusCode boStatusCode =
        new BusinessObjectStatusCode(status);
      String color =
        boInfo.getStatusOption(boStatusCode, BusinessObjectStatusOptionTypeLookup.constants.AREA_COLOR);

      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.COLOR,
                     color);

      // Rows start selected. They are deselected when no start date can be derived or when the
      // first measurement is marked do-not-use.
      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW,
                     Bool.TRUE);

      Scalar scalarIMD = imdReader.readPreVEEScalarEvenWithNoMeasurements();

      if (notNull(scalarIMD)) {
        DateTime stDttm = scalarIMD.getStartDateTime();
        // No start time means this is treated as a first read, and a start is derived from the
        // range start and the scalar's end.
        if (stDttm == null) {
          firstRead = true;
          stDttm =
              scalarReader.determineStartDateTime(startTime, scalarIMD.getEndDateTime());

          // The derived start is shifted from the installation zone into the component's zone,
          // rounded down to an interval boundary there, and shifted back. For example, with 900
          // seconds per interval, 10:07 in the component's zone becomes 10:00.
          if (notNull(stDttm)) { //is this check ever failing
            IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
            // This local tz shadows the field. Both come from InstallationHelper.fetchTimeZone().
            TimeZone tz = InstallationHelper.fetchTimeZone();
            // Equals the installation zone when multiple-time-zone support is off, so the two
            // shifts then use the same zone on both sides.
            TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 =
              ReaderHelper.invokeShiftDateTimeWithDuplicateHour(stDttm,
                                                                mc.getId().getIdValue(),
                                                                MC_MO, tz,
                                                                derivedTimeZone,
                                                                Boolean.FALSE,
                                                                Boolean.TRUE,
                                                                Boolean.FALSE);
            DateTime roundDownDTTM =
              helper.roundDateTime(shiftDttmDupHourIOData1.getOutputDateTime(),
                                   mc.getMeasuringComponentType().getSecondsPerInterval(),
                                   RoundingMethodD1Lookup.constants.ROUND_DOWN);
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 =
              ReaderHelper.invokeShiftDateTimeWithDuplicateHour(roundDownDTTM,
                                                                mc.getId().getIdValue(),
                                                                MC_MO,
                                                                derivedTimeZone,
                                                                tz,
                                                                Boolean.TRUE,
                                                                Boolean.FALSE,
                                                                Boolean.FALSE);
            // Sets the pre- and post-VEE start on the accessor before the populate calls below use
            // that same accessor.
            imdReader.setPreVeeStartDateTime(shiftDttmDupHourIOData2.getOutputDateTime());
            imdReader.setPostVeeStartDateTime(shiftDttmDupHourIOData2.getOutputDateTime());
          } else {
            // No start could be derived, so the row is shown unselected.
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW,
                           Bool.FALSE);
          }
        }
      }

      // firstRead makes the populate methods take an inclusive cut, keeping the first value.
      populatePreVEEInfo(imdElement, imdReader, firstRead);
      populatePostVEEInfo(imdElement, imdReader, firstRead);
      populateMeasurementInfo(imdElement, imd);

      i++;
    }

    // Set after the loop, so it is present even when the list is empty.
    item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.D2_PRE_POST_VEE_IND_FLG,
             PreOrPostVeeIndicatorLookup.constants.POST_VEE);
  }

  /**
   * Fills the pre-VEE value, the from/to times and the CSV of values for one IMD row; it does
   * nothing when there is no pre-VEE scalar. Times are converted to legal time in tz and rounded
   * up to the interval. With multiple-time-zone support on, they are first shifted from
   * sourceTimeZone into targetTimeZone. For example, with 900 seconds per interval, 10:07 becomes
   * 10:15.
   */
  private void populatePreVEEInfo(DataElement imdElement,
                                  IMDAccessor imdReader, boolean firstRead) {
    // Pre-VEE Reading Final
    Scalar preVEEScalar =
      imdReader.readPreVEEScalarEvenWithNoMeasurements();
    if (isNull(preVEEScalar)) {
      return;
    }
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_VEE_SCALAR,
                   FormatHelper.localize(FormatHelper.scaleFullValue(preVEEScalar.getValue())));

    // From Date Time & To Date Time
    DateTime preVEEStart =
      ReaderHelper.convertToLegalTime(preVEEScalar.getStartDateTime(), tz);

    DateTime preVEEend =
      ReaderHelper.convertToLegalTime(preVEEScalar.getEndDateTime(), tz);
    
    // Holds the unrounded legal start until a rounded value replaces it. It feeds the
    // inclusive/exclusive cut choice below.
    DateTime preVEEStartConverted = preVEEStart;
    
    if (isMTZSupportEnabled) {
      IntervalPeriodHelper helper =
        IntervalPeriodHelper.Factory.newInstance();
      if (notNull(preVEEStart)) { //is this check needed
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
          convertDateTime(preVEEStart, Boolean.TRUE, Boolean.TRUE, null);
        DateTime roundUpDTTM =
          helper.roundDateTime(inputOutput.getOutputDateTime(),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_FROM_DTTM,
                       roundUpDTTM);
        preVEEStartConverted = roundUpDTTM;
      }
      if (notNull(preVEEend)) { //is this check needed
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
          convertDateTime(preVEEend, Boolean.TRUE, Boolean.TRUE, null);
        DateTime roundUpDTTM =
          helper.roundDateTime(inputOutput.getOutputDateTime(),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_TO_DTTM,
                       roundUpDTTM);
      }
    } else {
      IntervalPeriodHelper helper =
        IntervalPeriodHelper.Factory.newInstance();
      if (notNull(preVEEStart)) { //is this check needed
        DateTime roundUpDTTM =
          helper.roundDateTime(preVEEStart, mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_FROM_DTTM,
                       roundUpDTTM);
        preVEEStartConverted = roundUpDTTM;
      }
      if (notNull(preVEEend)) { //is this check needed
        DateTime roundUpDTTM =
          helper.roundDateTime(preVEEend, mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_TO_DTTM,
                       roundUpDTTM);
      }
    }
    // CSV preVee Cons
    // if the scalar starts after the legal start time and is not the first read
    //    do not retrieve the first value
    // else
    //    retrieve inclusively
    Cut preVEECut = null;
    // Exclusive cut only when the rounded start is strictly after legalStartTime and this is not a
    // first read. For example, legal start 10:00 and scalar start 10:15 use cutFromScalar; a start
    // at 10:00 uses the inclusive cut.
    if ( preVEEStartConverted != null
         && !legalStartTime.isSameOrAfter(preVEEStartConverted)
         && !firstRead) {
      preVEECut = imdReader.cutFromScalar(preVEEScalar);
    } else {
      preVEECut = imdReader.cutFromScalarInclusive(preVEEScalar);
    }
    // Without a cut the row gets no pre-VEE CSV. The value and times already written stay.
    if (isNull(preVEECut)) {
      return;
    }
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.IMD_CSV_PRE_CONS,
                   FormatHelper.toCSV(preVEECut.values));
  }

  /**
   * Same steps as populatePreVEEInfo() for the post-VEE scalar. It also fills the end reading, and
   * the start reading for subtractive types.
   */
  private void populatePostVEEInfo(DataElement imdElement,
                                   IMDAccessor imdReader, boolean firstRead) {

    Scalar postVEEScalar =
      imdReader.readPostVEEScalarEvenWithNoMeasurements();
    if (isNull(postVEEScalar)) {
      return;
    }

    // Populate End/Start Reading field for Subtractive
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.END_READING,
                   FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getEndQty())));

    if (notNull(consumptiveSubtractiveIndicator) &&
        consumptiveSubtractiveIndicator.isSubtractive()) {
      // A subtractive scalar without a start quantity shows a zero start reading instead of
      // leaving the field empty.
      if (notNull(postVEEScalar.getStrtQty())) {
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.START_READING,
                       FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getStrtQty())));
      } else {
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.START_READING,
                       FormatHelper.localize(FormatHelper.scaleFullValue(BigDecimal.ZERO)));
      }
    }

    // Post-VEE Reading Final
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_VEE_SCALAR,
                   FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getValue())));

    DateTime postVEEStart =
      ReaderHelper.convertToLegalTime(postVEEScalar.getStartDateTime(), tz);

    DateTime postVEEend =
      ReaderHelper.convertToLegalTime(postVEEScalar.getEndDateTime(), tz);
    
    DateTime postVEEStartConverted = postVEEStart;

    if (isMTZSupportEnabled) {
      IntervalPeriodHelper helper =
        IntervalPeriodHelper.Factory.newInstance();
      if (notNull(postVEEStart)) { //is this check needed
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
          convertDateTime(postVEEStart, Boolean.TRUE, Boolean.TRUE, null);
        DateTime roundUpDTTM =
          helper.roundDateTime(inputOutput.getOutputDateTime(),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_FROM_DTTM,
                       roundUpDTTM);
        postVEEStartConverted = roundUpDTTM;
      }
  
      if (notNull(postVEEend)) { //is this check needed
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
          convertDateTime(postVEEend, Boolean.TRUE, Boolean.TRUE, null);
        DateTime roundUpDTTM =
          helper.roundDateTime(inputOutput.getOutputDateTime(),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_TO_DTTM,
                       roundUpDTTM);
      }
    } else {
      IntervalPeriodHelper helper =
        IntervalPeriodHelper.Factory.newInstance();
      // Tests the raw scalar times and converts them to legal time again, instead of reusing
      // postVEEStart and postVEEend.
      if (notNull(postVEEScalar.getStartDateTime())) { //is this check needed
        DateTime roundUpDTTM =
          helper.roundDateTime(ReaderHelper.convertToLegalTime(postVEEScalar.getStartDateTime(),
                                                               tz),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_FROM_DTTM,
                       roundUpDTTM);
        postVEEStartConverted = roundUpDTTM;
      }
      if (notNull(postVEEScalar.getEndDateTime())) { //is this check needed
        DateTime roundUpDTTM =
          helper.roundDateTime(ReaderHelper.convertToLegalTime(postVEEScalar.getEndDateTime(),
                                                               tz),
                               mc.getMeasuringComponentType().getSecondsPerInterval(),
                               RoundingMethodD1Lookup.constants.ROUND_UP);
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_TO_DTTM,
                       roundUpDTTM);
      }
    }
    // if the scalar starts after the legal start time and is not the first read
    // do not retrieve the first value
    // else
    // retrieve inclusively
    Cut postVEECut = null;
    // Same rule as the pre-VEE cut: exclusive only when the rounded start is after legalStartTime
    // and this is not a first read.
    if ( postVEEStartConverted != null
      && !legalStartTime.isSameOrAfter(postVEEStartConverted)
      && !firstRead) {
      postVEECut = imdReader.cutFromScalar(postVEEScalar);
    } else {
      postVEECut = imdReader.cutFromScalarInclusive(postVEEScalar);
    }
    if (isNull(postVEECut)) {
      return;
    }
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.IMD_CSV_POST_CONS,
                   FormatHelper.toCSV(postVEECut.values));
  }

  /**
   * Copies the final value, condition and use flag of the IMD's first measurement into the row. It
   * deselects the row when that measurement is marked do-not-use, and leaves the fields unset when
   * there is none.
   */
  private void populateMeasurementInfo(DataElement imdElement,
                                       InitialMeasurementData imd) {

    Measurement scalarMsrmt = retrieveMeasurementOfIMD(imd);
    if (isNull(scalarMsrmt)) {
      return;
    }

    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.FINAL_VALUE,
                   FormatHelper.localize(FormatHelper.scaleFullValue(scalarMsrmt.getMeasurementValue())));

    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.FINAL_COND,
                   scalarMsrmt.getMeasurementCondition());
    imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.MSRMT_USE_FLG,
                   scalarMsrmt.getUseMeasurement());
    if (notNull(scalarMsrmt.getUseMeasurement()) &&
        scalarMsrmt.getUseMeasurement().isDoNotUse()) {
      imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW,
                     Bool.FALSE);
    }
  }

  /**
   * Returns null for a null or empty list, otherwise the first element in the order
   * retrieveMeasurements(true) gives.
   */
  private Measurement retrieveMeasurementOfIMD(InitialMeasurementData imd) {

    List<Measurement> msrmtList = imd.retrieveMeasurements(true);
    if (isNull(msrmtList)) {
      return null;
    }
    if (msrmtList.size() == 0) {
      return null;
    }
    return msrmtList.get(0);
  }
  
  /**
   * Turns on multiple-time-zone handling only when the feature option resolves to Yes. Otherwise
   * isMTZSupportEnabled stays false and both zone fields stay null.
   */
  private void checkMTZSupport() {
    MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
    MultiTimeZoneSupportLookup multiTimeZoneEnabled =
      helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);
    if ( !isNull(multiTimeZoneEnabled)
         && multiTimeZoneEnabled.isYes()) {
      isMTZSupportEnabled = true;
      identifyTargetTimeZone();
    }
  }

  /**
   * Target zone is derived from the device configuration, when the component has one, and from the
   * component itself. Source zone is the installation zone loaded from its code.
   */
  private void identifyTargetTimeZone() {
    TimeZoneDeriver timeZoneDeriver =
      TimeZoneDeriver.Factory.newInstance();
    DeviceConfiguration dc = null;
    if (notNull(mc.getDeviceConfigurationId())) {
      dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
    }
    targetTimeZone =
        timeZoneDeriver.getTimeZone(null, dc, mc);

    sourceTimeZone =
        (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

  }

  /**
   * Builds the shift request with date formatting on, the legal flags, and the component's
   * maintenance object and key. The source zone is sourceTimeZone unless an override is given, and
   * the target is targetTimeZone. The helper fills in the same object, whose output time and
   * labels the callers read.
   */
  private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(DateTime inputDateTime,
                                                                        Boolean sourceInLegal,
                                                                        Boolean targetInLegal,
                                                                        TimeZone sourceTimeZoneOverride) {
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData =
      ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

    inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
    inputOutputData.setInLegalSwitch(sourceInLegal);
    inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
    inputOutputData.setOutputLegalSwitch(targetInLegal);
    inputOutputData.setPrimaryKey1(mc.getId().getTrimmedValue());
    inputOutputData.setTargetTimeZone(targetTimeZone);

    // Use the override source time zone when given.
    if (isNull(sourceTimeZoneOverride)) {
      inputOutputData.setTimeZone(sourceTimeZone);
    } else {
      inputOutputData.setTimeZone(sourceTimeZoneOverride);
    }

    ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour =
      ShiftDateTimeWithDuplicateHour.Factory.newInstance();

    inputOutputData.setDateTime(inputDateTime);

    shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

    return inputOutputData;
  }
  
  /**
   * With multiple-time-zone support on, derives the zone the same way identifyTargetTimeZone()
   * does. With it off, returns the given tz unchanged. The mc parameter shadows the field.
   */
  private TimeZone deriveTimeZoneFromDCMC(TimeZone tz, MeasuringComponent mc) {
    TimeZone derivedTimeZone = null;
    if (isMTZSupportEnabled) {
      TimeZoneDeriver timeZoneDeriver =
        TimeZoneDeriver.Factory.newInstance();
      DeviceConfiguration dc = null;
      if (notNull(mc.getDeviceConfigurationId())) {
        dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
      }
  
      derivedTimeZone =
          timeZoneDeriver.getTimeZone(null, dc , mc);
    } else {
      derivedTimeZone = tz;
    }
    return derivedTimeZone;
  }
}
