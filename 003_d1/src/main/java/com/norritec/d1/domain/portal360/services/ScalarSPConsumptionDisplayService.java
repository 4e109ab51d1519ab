/*
 * Builds the data for a service point's consumption chart, then fills the chart fields and a
 * per-measuring-component summary into the page item. change reads the chart action. initialize
 * then loads the service point, measuring component type, interval/scalar flag, value identifier
 * type, dates and event bar profiles. Unless the action is initialize-chart or no-action, the
 * business object code and compression sizes are set. A refresh action also reads the cut and
 * writes the consumption CSV series, event bars and summary list. The steps share instance fields,
 * so they must run in this order: initialize, then retrieveMiscellaneousInfo (spi, compress), then
 * retrieveMapData. identifyTargetTimeZone must run before each convertDateTime, because it sets
 * the time zones that convertDateTime reads.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.SPReader;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

public class ScalarSPConsumptionDisplayService extends ScalarSPConsumptionDisplayService_Gen {
    
	/**
	 * Decimal places used when localizing min, max, average and sum values in the
	 * per-measuring-component summary.
	 */
	private final static int SCALE = 2;
    /**
     * Feature configuration option code given to the multi-time-zone helper; time zone shifting is
     * enabled only when the returned lookup is non-null and isYes.
     */
    private final static String FEATURE_CONFIG_TZ_OPTION = "D1MT";
    /**
     * Maintenance object passed with a measuring component id to the date shift in
     * convertDateTime; being static, it is resolved once when the class loads.
     */
    private final static MaintenanceObject MAINTENANCE_OBJECT = (MaintenanceObject) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity();
    private SPReader spReader = null;
    private ServicePointD1 sp = null;
    private MeasuringComponentType mcType = null;
    private ValueIdentifierTypeLookup valueIDType = null;
    /**
     * startTime/endTime and their legal counterparts are all set by deriveDates; the plain pair
     * drives reading and compression, the legal pair drives labels and event bars.
     */
    private DateTime startTime = null;
    private DateTime endTime = null;
    private DateTime legalStartTime = null;
    private DateTime legalEndTime = null;
    private Compress compress = null;
    private ChartActionLookup chartAction = null;
    private IntervalScalarLookup intervalScalarIndicator = null;
    /**
     * Seconds per interval of mcType, set in retrieveMiscellaneousInfo just before initCompress
     * needs it.
     */
    private int spi = 0;
    private boolean isMTZSupportEnabled = false;
    /**
     * Both zones are written by identifyTargetTimeZone and read by convertDateTime.
     */
    private TimeZone targetTimeZone;
    private TimeZone sourceTimeZone;
    private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
    final private static Logger logger = LoggerFactory.getLogger(ScalarSPConsumptionDisplayService.class);

    protected void change(DataElement item) throws ApplicationError {

        // startChanges here and saveChanges in the finally block bracket every path, including the
        // early return and thrown errors.
        startChanges();
        try {
            chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
            initialize(item);
            // initialize can itself switch chartAction to NO_ACTION when no dates were derived,
            // and such a request also ends here.
            if (chartAction.isInitializeChart() || chartAction.isNoAction()) {
                return;
            }
            retrieveMiscellaneousInfo(item);
            // Only a refresh reads measurement data; other actions stop after the business object
            // and compression sizes are set.
            if (chartAction.isRefresh()) {
                retrieveMapData(item);
            }
        } finally {
            setOverrideResultForChange(item);
            saveChanges();
        }
    }

    private void initialize(DataElement item) {
        spReader = SPReader.fromId(item, STRUCTURE.D1_SP_ID);
        sp = spReader.getSP();
        // The measuring component type code is required input; the service point is read through
        // SPReader from its id field.
        MeasuringComponentType_Id mcTypeCode = (MeasuringComponentType_Id) item.getRequiredId( STRUCTURE.MEASR_COMP_TYPE_CD, MeasuringComponentType.class);
        mcType = (MeasuringComponentType) mcTypeCode.getEntity();
        checkMTZSupport();
        // if there is no measuring component type then return
        if( isNull( mcType ) )
            return;
        // set interval/scalar indicator
        intervalScalarIndicator = mcType.getIntervalScalar();
        // The type's own flag is written first; for scalar types it may be replaced by the flag of
        // the interval profile measuring component.
        item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);
        
        // A failure to find the profile component id is only logged as a warning, so the type's
        // own flag stays in place.
        if ( intervalScalarIndicator.isScalar() ) {
           String intervalProfileMCId = null;
           try { 
              intervalProfileMCId =  spReader.retrieveIntervalProfileMCId(mcType, startTime);
              }
           catch (Exception ex) {
             logger.warn(ex);
           }
           // The flag is replaced only when an id was returned and it resolves to an existing
           // measuring component.
           if(notNull(intervalProfileMCId) && ( notNull(new MeasuringComponent_Id(intervalProfileMCId).getEntity()))){
          MeasuringComponentType profileMCType = ((MeasuringComponent) new MeasuringComponent_Id(intervalProfileMCId).getEntity()).getMeasuringComponentType();
          IntervalScalarLookup profileIntScalarIndicator = profileMCType.getIntervalScalar();
          item.put(STRUCTURE.INTERVAL_SCALAR_FLG, profileIntScalarIndicator);
          }
        }
        // set seconds per interval
        item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());
        //  set value identifier type
        valueIDType = (ValueIdentifierTypeLookup) item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
        // When the caller gives no value identifier type, measurement is used and written back so
        // that the response carries it.
        if (isNull(valueIDType)) {
            valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
            item.put(STRUCTURE.VALUE_ID_TYPE_FLG, valueIDType);
        }
        // Must run before the event bar profiles and the no-dates check, because it sets startTime
        // and endTime.
        deriveDates(item);
        // retrieve event bar profiles
        EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);
        // User enters search criteria that results in no measurements - set chart action to No Action
        if(isNull(startTime) && isNull(endTime))
        	chartAction = ChartActionLookup.constants.NO_ACTION;
    }

    private void retrieveMiscellaneousInfo(DataElement item) {
        // set business object code
        item.put(STRUCTURE.BUS_OBJ_CD, sp.getBusinessObject().getId().getTrimmedValue());
        // set seconds per interval
        spi = (int) mcType.getSecondsPerInterval().getAsSeconds();
        initCompress(item);
    }

    private void initCompress(DataElement item) {
        // retrieve point count and point width
        compress = new Compress(startTime, endTime, spi, 1000);
        item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
        item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());

    }

    /**
     * Dates come from the service point's most recent measurement in the installation time zone,
     * and both the plain and the legal bounds are kept.
     */
    private void deriveDates(DataElement item) {
        // derive start date/time and end date/time
        DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
        TimeZone tz = InstallationHelper.fetchTimeZone();
        ddsHelper.deriveDatesUsingRecentMeasurement(item, sp, mcType, tz, chartAction);
        legalStartTime = ddsHelper.getLegalStartTime();
        legalEndTime = ddsHelper.getLegalEndTime();
        startTime = ddsHelper.getStartTime();
        endTime = ddsHelper.getEndTime();
    }

    private void retrieveMapData(DataElement item) {
        // The cut returned here is reused by the event bars and the summary, so it is read only
        // once.
        Cut cut = retrievePrimaryCurve(item);
        retrieveEvents(item, cut);
        retrieveSummary(item, cut);
    }

    private Cut retrievePrimaryCurve(DataElement item) {
        Cut cut = spReader.readCut(startTime, endTime, valueIDType, mcType);
        PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();

        // Passing null derives the target zone from the service point, not from a measuring
        // component.
        identifyTargetTimeZone(null);
        
        // Convert to long format
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(
                legalStartTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone, null);
        String startDTTMSuffix = inputOutput.getLabelLong();
        
        inputOutput = convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE,
                targetTimeZone, null);
        String endDTTMSuffix = inputOutput.getLabelLong();

        // The whole cut is compressed first, then the scalar-only (true) and interval-only (false)
        // subsets, giving three aligned series.
        item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
        pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, startDTTMSuffix, endDTTMSuffix);
        Cut scalarCut = spReader.cutOfType(cut, true);
        item.put(STRUCTURE.CSV_SCALAR, FormatHelper.toCSV(compress.values(scalarCut)));
        Cut intervalCut = spReader.cutOfType(cut, false);
        item.put(STRUCTURE.CSV_INTERVAL, FormatHelper.toCSV(compress.values(intervalCut)));
        return cut;
    }

    private void retrieveEvents(DataElement item, Cut cut) {
        // get event bar profiles
        EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
        ebsHelper.retrieveEventBars(item, sp, mcType,
                spReader.getSPInstallEvents(), legalStartTime, legalEndTime, cut);
    }

    private void retrieveSummary(DataElement item, Cut cut) {
        // The reader's four lists are treated as parallel by position, one entry per measuring
        // component.
        List <Cut> mcCuts = spReader.getMCCuts();
        List <InstallEvent> mcInstallEvents = spReader.getMCInstallEvents();
        List <BigDecimal[]> mcScalarValues = spReader.getMCscalarValues();
        List <DateTime[]> mcScalarDates = spReader.getMCscalarDates();
        // if there are no measuring components by given service point then return
        if (isNull(mcCuts))
            return;
        // if there are no install events then return
        if (isNull(mcInstallEvents))
            return;
        // if there are no scalar values then return
        if (isNull(mcScalarValues))
            return;
        
        // if there are no scalar dates then return
        if (isNull(mcScalarDates))
            return;
        ItemList<DataElement> mcSummaryList = item
                .newList(STRUCTURE.list_PERMCSUMM.name);
        StatsServiceHelper ssHelper = new StatsServiceHelper();
        TimeZone tz = InstallationHelper.fetchTimeZone();
        // Starts at 1 and becomes 2 as soon as any component's type id differs from mcType's
        // (compared trimmed).
        item.put(STRUCTURE.NBR_OF_MCTYPES, 1L);
        int i=-1;
        // retrieve measuring components and install events for given service point
        for (Cut mcCut : mcCuts) {
        // create data element for each measuring components
         i++;
         //check if it is in range
         if( i >= mcInstallEvents.size() )
             break;
            InstallEvent ie = mcInstallEvents.get(i);
            if( isNull(ie) )
                continue;
             DataElement mcElement = mcSummaryList.newDataElement();
             mcElement.put( STRUCTURE.list_PERMCSUMM.INSTALL_EVT_ID  ,ie.getId().getTrimmedValue() );
             mcElement.put( STRUCTURE.list_PERMCSUMM.MEASR_COMP_ID, mcCut.mcId );
            // The element with its install event and component id is already added, so if the
            // scalar lists are shorter the last element carries only those two fields.
            if( i >= mcScalarValues.size() || i >= mcScalarDates.size()  )
                break;
            // Stats come from the component's scalar values and dates when present at this index,
            // otherwise from its cut.
            Stats mcStats =  mcScalarValues.get(i) != null ?  Stats.fromScalar(mcScalarValues.get(i),  mcScalarDates.get(i)) : Stats.fromCut(mcCut);;
            // store min/max
            mcElement.put(STRUCTURE.list_PERMCSUMM.D2_MIN_VAL_STR_WRK,FormatHelper.localize(mcStats
                    .getMin(), SCALE));
            mcElement.put(STRUCTURE.list_PERMCSUMM.D2_MAX_VAL_STR_WRK,FormatHelper.localize(mcStats
                    .getMax(), SCALE));
            // store average/sum
            if (mcCut.isPeak)
                mcElement.put(STRUCTURE.list_PERMCSUMM.D2_AVERAGE_STR_WRK,FormatHelper
                        .localize(mcStats.getAverage(), SCALE));
            else
                mcElement.put(STRUCTURE.list_PERMCSUMM.D2_SUM_STR_WRK,FormatHelper
                        .localize(mcStats.getSum(), SCALE));
            // Each component's scalar values and dates are collected for the overall summary
            // written after the loop.
            ssHelper.append(mcScalarValues.get(i), mcScalarDates.get(i));
            mcElement.put(STRUCTURE.list_PERMCSUMM.CSV_CONS, FormatHelper.toCSV(compress
                    .values(mcCut)));
            //  add device type description
            String description = ((DeviceConfiguration) ((MeasuringComponent) new MeasuringComponent_Id(
                    mcCut.mcId).getEntity()).getDeviceConfigurationId()
                    .getEntity()).getDevice().getDeviceType()
                    .fetchLanguageDescription();
            mcElement.put( STRUCTURE.list_PERMCSUMM.DEVICE_TYPE_DESCR, description );
            // The cut start is first made legal in the installation zone; with multi-time-zone
            // support it is then shifted into the component's zone. The null source override means
            // sourceTimeZone is used, and the component id is passed as the key.
            DateTime mcStartTime =  ReaderHelper.convertToLegalTime(mcCut.startTime, tz);
            if(isMTZSupportEnabled) {
                MeasuringComponent mc = ((MeasuringComponent)  new MeasuringComponent_Id(mcCut.mcId).getEntity());
                identifyTargetTimeZone(mc);
                ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(mcStartTime, Boolean.TRUE,
                        Boolean.TRUE, null, mcCut.mcId);
                mcElement.put(STRUCTURE.list_PERMCSUMM.START_DTTM, inputOutput
                        .getOutputDateTime());
            } else {
                mcElement.put(STRUCTURE.list_PERMCSUMM.START_DTTM, mcStartTime);
            }
            // Each element gets the interval/scalar flag of its own component's type, which may
            // differ from mcType.
            MeasuringComponentType curMcType = ((MeasuringComponent) new MeasuringComponent_Id(mcCut.mcId).getEntity()).getMeasuringComponentType();
            // set interval/scalar indicator
            IntervalScalarLookup mcIntervalScalarIndicator = curMcType.getIntervalScalar();
            mcElement.put(STRUCTURE.list_PERMCSUMM.INTERVAL_SCALAR_FLG, mcIntervalScalarIndicator );
            if (!curMcType.getId().getTrimmedValue().equals(mcType.getId().getTrimmedValue())) {
                item.put(STRUCTURE.NBR_OF_MCTYPES, 2L);
            }
        }
        // Uses the shared cut plus the scalar data collected in the loop.
        ssHelper.retrieveSummary(item, cut);
    }

    private void checkMTZSupport() {
        MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
        // Sets the flag to true only; it is never cleared in this class.
        MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);

        if (!isNull(multiTimeZoneEnabled)
                && multiTimeZoneEnabled.isYes()) {
            isMTZSupportEnabled = true;
        }
    }

    /**
     * With no component, the target zone comes from the service point. Otherwise it comes from the
     * component and its device configuration, which is null when the component has none. The
     * source is always the installation zone code.
     */
    private void identifyTargetTimeZone(MeasuringComponent mc) {
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
                .newInstance();
        DeviceConfiguration dc = null;
        if (isNull(mc)) {
            targetTimeZone = timeZoneDeriver.getTimeZone(sp, null, null);
        } else {
            if (notNull(mc.getDeviceConfigurationId())) {
                dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
            }
            targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
        }

        sourceTimeZone = (TimeZone) (new TimeZone_Id( InstallationHelper.getTimeZoneCode() ).getEntity());
    }

    /**
     * Fills a shift request with formatting on, the legal flags, the source zone (the override, or
     * sourceTimeZone when it is null) and targetTimeZone. A component id adds the maintenance
     * object and key. The request is shifted in place and returned holding the output date-time
     * and labels.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(
            DateTime inputDateTime, Boolean sourceInLegal,
            Boolean targetInLegal, TimeZone sourceTimeZoneOverride, String mc) {

        ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();

        inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

        inputOutputData.setInLegalSwitch(sourceInLegal);
        inputOutputData.setOutputLegalSwitch(targetInLegal);

        if (!isNull(mc)) {
            inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
            inputOutputData.setPrimaryKey1(mc);            
        }

        if (isNull(sourceTimeZoneOverride)) {
            inputOutputData.setTimeZone(sourceTimeZone);
        } else {
            inputOutputData.setTimeZone(sourceTimeZoneOverride);
        }

        inputOutputData.setTargetTimeZone(targetTimeZone);
        ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
                .newInstance();
        inputOutputData.setDateTime(inputDateTime);
        shiftDateTimeWithDuplicateHour
                .shiftDateTimeWithDuplicateHour(inputOutputData);

        return inputOutputData;
    }

}
