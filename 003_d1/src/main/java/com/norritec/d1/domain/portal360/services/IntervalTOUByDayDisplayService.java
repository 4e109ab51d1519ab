package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.d1.domain.portal360.common.TOUMappingReader;
import com.norritec.d1.domain.portal360.common.TOUUsage;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntervalTOUByDayDisplayService extends IntervalTOUByDayDisplayService_Gen {

  /**
   * The maintenance object.
   */
  private static final MaintenanceObject MAINTENANCE_OBJECT = (new MaintenanceObject_Id("D1-MEASRCOMP")).getEntity();

  /**
   * The measuring component reader.
   */
  private MCReader mcReader = null;

  /**
   * The measuring component.
   */
  private MeasuringComponent mc = null;

  /**
   * The value identifier type.
   */
  private ValueIdentifierTypeLookup valueIDType = null;

  /*
   * Start time of analysis.
   */
  private DateTime startTime = null;

  /*
   * End time of analysis.
   */
  private DateTime endTime = null;

  /*
   * Start time of analysis, as time of measuring component
   */
  private DateTime legalStartTime = null;

  /*
   * End time of analysis, as time of measuring component
   */
  private DateTime legalEndTime = null;

  /*
   * User Action
   */
  private ChartActionLookup chartAction = null;

  /**
   * The interval scalar indicator.
   */
  private IntervalScalarLookup intervalScalarIndicator = null;

  /*
   * Seconds per interval of measuring component as integer
   */
  private int spi = 0;

  /**
   * The target time zone.
   */
  private TimeZone targetTimeZone;

  /**
   * The source time zone.
   */
  private TimeZone sourceTimeZone;

  /*
   * Compress parameters
   */
  private Compress compress = null;

  /*
   * TOU Mapping reader
   */
  private TOUMappingReader touMappingReader = null;

  /*
   * Profile Factor
   */
  private Factor factor = null;

  /*
   * Maximum number of TOU which can be selected on chart
   */
  private static final int MAX_NBR_OF_TOU_OVERLAY = 8;

  /**
   * The daily seconds per interval.
   */
  public static final int DAILY_SPI = 60 * 60 * 24;

  /**
   * The data dictionary item for measurement value
   */
  private static final String MSRMT_VAL = "MSRMT_VAL";

  /*
   * Number of decimals
   */
  private static final int SCALE = 2;

  /*
   * Measuring component type profile helper
   */
  private MeasuringComponentTypeProfileHelper mcTypeProfileHelper =
      MeasuringComponentTypeProfileHelper.Factory.newInstance();

  @Override
  protected void change(DataElement item) throws ApplicationError {
    // Open up session for writting
    startChanges();
    // The finally block sets the override result and saves even when one of the early returns
    // below is taken.
    try {
      // Retrieve user intent and let user actions override defaults
      chartAction = item.get(STRUCTURE.CHART_ACTION_FLG);
      // Initialize
      initialize(item);
      // Exit if appropriate
      MeasuringComponentType mcType = mc.getMeasuringComponentType();
      ChartRenderingMethodLookup myChartRenderingMethod = mcType.retrieveChartRenderingMethod();
      if (!intervalScalarIndicator.isInterval())
        return;
      // Covers both a user choice of no action and the NO_ACTION that initialize() sets when there
      // are no dates or no TOU map.
      if (chartAction.isNoAction())
        return;
      // On chart initialization with defer-to-user-input rendering, nothing is loaded until the
      // user acts.
      if (chartAction.isInitializeChart() && (myChartRenderingMethod != null))
        if (myChartRenderingMethod.isDeferToUserInput())
          return;
      // Retrieve miscellaneous information
      retrieveMiscellaneousInfo(item);
      // Retrieve map data
      if (chartAction.isRefresh()
          || (chartAction.isInitializeChart() && ((myChartRenderingMethod == null)
              || myChartRenderingMethod.isBlankLookupValue() || myChartRenderingMethod.isAutomaticDisplay())))
        retrieveMapData(item);
      // Derive/retrieve other data
      if (chartAction.isOverlay()
          || chartAction.isRefresh()
          || (chartAction.isInitializeChart() && ((myChartRenderingMethod == null)
              || myChartRenderingMethod.isBlankLookupValue() || myChartRenderingMethod.isAutomaticDisplay())))
        deriveOther(item);

    } finally {
      // Set override result
      setOverrideResultForChange(item);
      // Save and close session
      saveChanges();
    }
  }

  /**
   * Initialize measuring component, dates, TOU mapping and profile factor.
   * 
   * @param item the data element
   */
  private void initialize(DataElement item) {
    // Retrieve measuring component from current record
    mcReader = MCReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
    mc = mcReader.getMC();
    MeasuringComponentType mcType = mc.getMeasuringComponentType();
    intervalScalarIndicator = mcType.getIntervalScalar();
    // This flag is written before the interval check, so scalar components still return it.
    item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);
    // Identify target time zone
    identifyTargetTimeZone();
    // Exit if inappropriate
    if (!intervalScalarIndicator.isInterval())
      return;
    item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());
    // Retrieve value ID type
    valueIDType = item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
    // Without an input value type, measurements are used and that choice is echoed back to the
    // caller.
    if (isNull(valueIDType)) {
      valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
      item.put(STRUCTURE.VALUE_ID_TYPE_FLG, valueIDType);
    }
    // Derive dates
    deriveDates(item);
    // Retrieve event bar profiles
    EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);

    // read TOUMappingReader
    touMappingReader = TOUMappingReader.fromId(item, mc, chartAction);
    // Retrieve factor and factor value default
    retrieveProfileFactor(item);
    // Exit if no dates
    if (isNull(startTime) && isNull(endTime)) {
      // Replaces the user's action so that change() skips all retrieval.
      chartAction = ChartActionLookup.constants.NO_ACTION;
    }
    if (isNull(touMappingReader.getTOUMap())) {
      chartAction = ChartActionLookup.constants.NO_ACTION;
    }
  }

  /**
   * Derive start and end date for graph displays.
   * 
   * @param item the data element
   */
  private void deriveDates(DataElement item) {
    DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
    TimeZone tz = InstallationHelper.fetchTimeZone();
    TimeInterval thirtyDays = new TimeInterval(0, 30, 0, 0, 0);
    // The helper sets the legal and analysis start and end times read just below.
    ddsHelper.deriveDatesUsingRecentMeasurement(item, mc, tz, thirtyDays, chartAction);
    legalStartTime = ddsHelper.getLegalStartTime();
    legalEndTime = ddsHelper.getLegalEndTime();
    startTime = ddsHelper.getStartTime();
    endTime = ddsHelper.getEndTime();
  }

  /**
   * Retrieve miscellaneous information.
   * 
   * @param item the data element
   */
  private void retrieveMiscellaneousInfo(DataElement item) {
    // Retrieve business object
    item.put(STRUCTURE.BUS_OBJ_CD, mc.getBusinessObject().getId().getTrimmedValue());
    // Retrieve interval parameters
    spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
    // Initialize compress parameters
    initCompress(item);
    // Retrieve profile measuring component
    MeasuringComponent myMC = this.retrieveProfileMC();
    if (isNull(myMC))
      return;
    // This is set on every action that reaches here, including overlay, where the profile curve is
    // not re-read.
    item.put(STRUCTURE.OVLY_MEASR_COMP_ID, myMC.getId());
  }

  /**
   * Retrieve profile factor.
   * 
   * @param item the data element
   */
  private void retrieveProfileFactor(DataElement item) {

    // Input factor
    String factorCode = item.get(STRUCTURE.FACTOR_CD);
    // Set factor you found
    factor = (isBlankOrNull(factorCode)) ? mcTypeProfileHelper
        .retrieveTOUByDayProfileFactorFromMCTypeBODataArea(mc.getMeasuringComponentType())
        : (new Factor_Id(factorCode)).getEntity();
    // The chosen factor code is written back. An explicit input code takes precedence over the
    // measuring component type's TOU-by-day default.
    if (notNull(factor))
      item.put(STRUCTURE.FACTOR_CD, factor.getId().getTrimmedValue());
  }

  /**
   * Retrieve map data.
   * 
   * @param item the data element
   */
  private void retrieveMapData(DataElement item) {
    // Retrieve primary information
    Cut cut = retrievePrimaryCurve(item);
    // Retrieve interval summary
    retrieveIntervalSummary(item, cut);
    // Retrieve events
    retrieveEvents(item, cut);
    // Retrieve Time of Use mapped data
    retrieveTOUMappedData(item, cut);
    // Retrieve profile curve
    retrieveProfileCurve(item);
  }

  /**
   * Initialize compress parameters.
   * 
   * @param item the data element
   */
  private void initCompress(DataElement item) {
    // This depends on spi and the analysis dates, so spi must be set before this call.
    compress = new Compress(startTime, endTime, spi, 1000);
    item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
    item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());
  }

  /**
   * Retrieve primary curve.
   * 
   * @param item the data element
   */
  private Cut retrievePrimaryCurve(DataElement item) {
    Cut cut = mcReader.readCut(startTime, endTime, valueIDType);
    PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();

    // Convert measuring component date into long and short strings in local time zone

    ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =
        convertDateTime(legalStartTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
    // The curve labels come from the legal start and end times, while the cut is read with the
    // analysis times.
    String startDTTMSuffix = inputOutput.getLabelLong();

    inputOutput = convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
    String endDTTMSuffix = inputOutput.getLabelLong();

    pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, startDTTMSuffix, endDTTMSuffix);

    return cut;
  }

  /**
   * Retrieve interval summary.
   * 
   * @param item the data element
   */
  private void retrieveIntervalSummary(DataElement item, Cut cut) {
    StatsServiceHelper ssHelper = new StatsServiceHelper();
    ssHelper.retrieveSummary(item, cut, true);
  }

  /**
   * Retrieve events.
   * 
   * @param item the data element
   */
  private void retrieveEvents(DataElement item, Cut cut) {
    EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
    ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime, cut);
  }

  /**
   * Retrieve Time of Use mapped data.
   * 
   * @param item the data element
   */
  private void retrieveTOUMappedData(DataElement item, Cut cut) {

    // Get the TOU Map
    TimeOfUseMapD1 touMap = touMappingReader.getTOUMap();
    if (isNull(touMap)) {
      return;
    }
    // The map id is returned even when mapping fails below.
    item.put(STRUCTURE.D1_TOU_MAP_ID, touMap.getId().getTrimmedValue());

    // Apply TOU Mapping
    if (!touMappingReader.applyTOUMapping(cut, valueIDType)) {
      return;
    }

    List<TOUUsage> touUsageList = touMappingReader.getTOUUsageList();
    if (isNull(touUsageList))
      return;

    String[] touValues = touMappingReader.getTOUValues();
    if (isNull(touValues))
      return;

    // If more than 8 TOUs exist, only the first 7 are preselected; otherwise all are. For example,
    // 10 TOUs give 7 selected and 8 TOUs give 8 selected. deriveOther applies the same limit.
    int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
    if (touUsageList.size() > MAX_NBR_OF_TOU_OVERLAY)
      maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;

    // Fill in TOU usage list
    ItemList<DataElement> touUsageItemList = item.newList(STRUCTURE.list_TOULIST.name);
    List<BigDecimal> dailyValues = new ArrayList<BigDecimal>();

    int i = 0;
    for (TOUUsage touUsage : touUsageList) {
      DataElement touUsageElement = touUsageItemList.newDataElement();
      touUsageElement.put(STRUCTURE.list_TOULIST.D1_TOU_CD, touUsage.getTOU());
      touUsageElement.put(STRUCTURE.list_TOULIST.QUANTITY_BY_TOU, FormatHelper.localize(touUsage.getValue()));
      touUsageElement.put(STRUCTURE.list_TOULIST.COLOR, touUsage.getColor());
      // Retrieve daily values
      dailyValues = groupTOUbyDay(cut, touValues, touUsage.getTOU());
      touUsageElement.put(STRUCTURE.list_TOULIST.CSV_VALUES, FormatHelper.toCSV(dailyValues.toArray(new BigDecimal[0])));
      if (i < maxNumberOfSelected)
        touUsageElement.put(STRUCTURE.list_TOULIST.D2_SELECTED_SW, Bool.TRUE);
      i++;
    }
    // This count comes from the last TOU processed; all TOUs share the same cut, so their lists
    // have the same length. If there are no TOUs it is 0.
    item.put(STRUCTURE.NBR_OF_INTERVALS, dailyValues.size());
  }

  /*
   * Group TOU across intervals in a single day, and across days
   */
  private List<BigDecimal> groupTOUbyDay(Cut cut, String[] touList, String touCode) {

    RoundingHelper rh = RoundingHelper.Factory.newInstance();
    MathContext mathContext = rh.getContext(MSRMT_VAL);

    List<BigDecimal> dailyValues = new ArrayList<BigDecimal>();
    BigDecimal x = BigDecimal.ZERO;
    DateTime dt = cut.startTime;
    // touList[i] is paired with cut.values[i + 1], so the value array is read one slot ahead of
    // the TOU array; the loop stops at whichever of touList.length and cut.count is shorter.
    for (int i = 0; (i < touList.length) && (i < cut.count); i++) {
      // A day is closed when the interval about to be read starts at midnight, except on the first
      // pass. For example, with SPI 3600 and a midnight start, the first day is flushed at i = 24.
      if ((i > 0) && (dt.equals(dt.startOfDay()))) {
        dailyValues.add(x);
        x = BigDecimal.ZERO;
      }
      // Intervals with no TOU code, a different TOU code, or no value leave the running total
      // unchanged.
      if (!notNull(touList[i]))
        ; // Do nothing
      else if (!touList[i].equals(touCode))
        ; // Do nothing
      else if (cut.values[i + 1] == null)
        ; // Do nothing
      else
        x = cut.isPeak ? x.max(cut.values[i + 1], mathContext) : x.add(cut.values[i + 1], mathContext);
      dt = dt.addSeconds(cut.SPI);
    }
    // After the loop, dt is the end of the last interval read. The open day is appended unless
    // that interval started at midnight. For example, 48 hourly intervals from midnight give 2
    // values. With no intervals and a sub-daily SPI from a midnight start, one zero value is
    // returned.
    if (!dt.addSeconds(-cut.SPI).equals(dt.startOfDay()))
      dailyValues.add(x);
    return dailyValues;
  }

  /**
   * Derive other data items.
   * 
   * @param item the data element
   */
  private void deriveOther(DataElement item) {
    // Retrieve items in list
    ItemList<DataElement> touUsageItemList = item.getList(STRUCTURE.list_TOULIST.name);
    if (isNull(touUsageItemList))
      return;

    int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
    if (touUsageItemList.size() > MAX_NBR_OF_TOU_OVERLAY)
      maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;

    int selectedCount = 0;

    for (Iterator<DataElement> iter = touUsageItemList.iterator(); iter.hasNext();) {

      // Pick a data element
      DataElement touUsageElement = iter.next();
      Bool isSelected = (touUsageElement.get(STRUCTURE.list_TOULIST.D2_SELECTED_SW));
      // selectedCount grows only for selected rows, and one error is added for each selection past
      // the limit.
      if (isSelected.isTrue() && (++selectedCount > maxNumberOfSelected))
        addError(MessageRepository.maximumNumberOfTOUOverlaysExceeded());
    }

  }

  /**
   * Retrieve profile curve.
   * 
   * @param item the data element
   */
  private void retrieveProfileCurve(DataElement item) {
    // Retrieve profile measuring component

    MeasuringComponent profileMC = this.retrieveProfileMC();
    if (isNull(profileMC))
      return;
    // Retrieve measuring component
    MCReader myMCReader = MCReader.fromMC(profileMC);
    // Retrieve measuring component cut
    int profileMCSPI = (int) profileMC.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

    // The profile curve is read at daily resolution, so it lines up with the daily TOU values. The
    // flag is true only when the profile component is not already daily.
    Cut cut =
        myMCReader.readCut(startTime, endTime, ValueIdentifierTypeLookup.constants.MEASUREMENT, profileMCSPI != DAILY_SPI,
            profileMC.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT), DAILY_SPI);
    if (cut == null)
      return;
    // Populate data elements
    item.put(STRUCTURE.OVLY_MEASR_COMP_ID, profileMC.getId());
    item.put(STRUCTURE.CSV_TOU_OVERLAY_DATA, FormatHelper.toCSV(cut.values));
    item.put(STRUCTURE.OVLY_UOM, cut.uomId);
    item.put(STRUCTURE.OVLY_UOM_DESCR, cut.uomShortHand);

  }

  /**
   * Retrieve profile measuring component from the values of the profile factor.
   * 
   * @return profile measuring component
   */
  private MeasuringComponent retrieveProfileMC() {
    if (isNull(factor))
      return null;
    FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
    fpInput.setMeasuringComponent(mc);
    // A missing factor value yields no profile component instead of an error.
    fpInput.setErrorIfNoValue(Bool.FALSE);
    fpInput.setPeriodStartDateTime(legalStartTime);
    fpInput.setPeriodEndDateTime(legalEndTime);
    FactorProcessorOutputData fpOutput = factor.retrieveFactorValues(fpInput);
    if (isNull(fpOutput))
      return null;
    List<FactorValues> factorValuesList = fpOutput.getFactorValues();
    if (isNull(factorValuesList))
      return null;
    if (factorValuesList.size() == 0)
      return null;
    // Only the first factor value in the period is used; its string value is taken as a measuring
    // component id.
    FactorValues factorValues = factorValuesList.iterator().next();
    String profileMCId = factorValues.getStringValue();
    if (isBlankOrNull(profileMCId))
      return null;
    MeasuringComponent profileMC = (new MeasuringComponent_Id(profileMCId)).getEntity();
    return profileMC;
  }

  /**
   * Identify the time zone to be used to return results in, and the time zone of times
   * returned from the shift date/time service.
   */
  private void identifyTargetTimeZone() {
    // Obtain utility to derive time zone.
    TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
    // Retrieve device configuration if applicable.
    DeviceConfiguration dc = null;
    // The device configuration is optional; without it the time zone is derived from the measuring
    // component alone.
    if (notNull(mc.getDeviceConfigurationId()))
      dc = mc.getDeviceConfigurationId().getEntity();
    // Identify time zone based on measuring component and device configuration.
    targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
    // Retrieve time zone for time returned from ShiftDateTime service
    sourceTimeZone = (new TimeZone_Id(InstallationHelper.getTimeZoneCode())).getEntity();
  }

  /**
   * Convert date/time into another date/time in another zone (formatted and unformatted).
   */
  private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(DateTime inputDateTime, Boolean sourceInLegal,
      Boolean targetInLegal, TimeZone sourceTimeZoneOverride) {
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData =
        ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    // Formatted output is needed for the long labels used by retrievePrimaryCurve.
    inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
    inputOutputData.setInLegalSwitch(sourceInLegal);
    inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
    inputOutputData.setOutputLegalSwitch(targetInLegal);
    inputOutputData.setPrimaryKey1(mc.getId().getTrimmedValue());
    if (isNull(sourceTimeZoneOverride)) {
      inputOutputData.setTimeZone(sourceTimeZone);
    } else {
      inputOutputData.setTimeZone(sourceTimeZoneOverride);
    }
    // The result is always shifted into the measuring component's target time zone.
    inputOutputData.setTargetTimeZone(targetTimeZone);
    ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour =
        ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    inputOutputData.setDateTime(inputDateTime);
    shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
    return inputOutputData;
  }

}
