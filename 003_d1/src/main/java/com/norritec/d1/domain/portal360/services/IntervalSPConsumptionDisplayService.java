/*
 * Builds the data for a service point consumption chart. It reads the service point and measuring
 * component type from the request element and derives the chart period. Then, depending on the
 * chart action and rendering method, it writes CSV curves for the primary readings,
 * per-measuring-component summary rows, event bars and optional overlay curves back into the same
 * element. change drives the flow: initialize resolves entities and dates,
 * retrieveMiscellaneousInfo sets the interval length and compression, and retrieveMapData runs the
 * curve, event, summary and overlay steps in that order. Those steps share instance fields for the
 * period, interval length, compression, primary unit of measure and colour assignments, so each
 * step relies on earlier ones having set them.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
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
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All working state lives in instance fields that change fills step by step, and later steps read
 * what earlier ones stored.
 */
public class IntervalSPConsumptionDisplayService extends IntervalSPConsumptionDisplayService_Gen {

    /**
     * Number of decimal places passed to FormatHelper.localize for the min, max, average and sum
     * strings of each summary row.
     */
    private static final int SCALE = 2;
    /**
     * Feature configuration option code that checkMTZSupport looks up to decide whether multi time
     * zone support is on.
     */
    private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";
    /**
     * Resolved once when the class loads; convertDateTime attaches it, together with a measuring
     * component id, to the time shift request.
     */
    private static final MaintenanceObject MAINTENANCE_OBJECT = (MaintenanceObject) new MaintenanceObject_Id(
            "D1-MEASRCOMP").getEntity();

    /**
     * Reader for the service point named in D1_SP_ID; it supplies the primary cut and the per-MC
     * lists that retrieveSummary walks.
     */
    private SPReader primarySPReader = null;
    private ServicePointD1 sp = null;
    private MeasuringComponentType mcType = null;
    private ValueIdentifierTypeLookup valueIDType = null;
    /**
     * Chart period as returned by DateDefaultServiceHelper; used to read cuts, to build the
     * compression and as the base for overlay offsets.
     */
    private DateTime startTime = null;
    private DateTime endTime = null;
    /**
     * Legal-time form of the period, used for the start and end labels and for event bars.
     */
    private DateTime legalStartTime = null;
    private DateTime legalEndTime = null;
    /**
     * Rebuilt by initCompress whenever spi changes, so every values() call compresses at the
     * current interval length.
     */
    private Compress compress = null;
    /**
     * Request action; initialize may replace it with NO_ACTION when no period could be derived.
     */
    private ChartActionLookup chartAction = null;
    private IntervalScalarLookup intervalScalarIndicator = null;
    /**
     * Seconds per interval of the primary curve; taken from the MC type first and replaced by the
     * cut's interval length when the two differ.
     */
    private int spi = 0;
    private boolean isMTZSupportEnabled = false;
    /**
     * Both zones are set together by identifyTargetTimeZone and read by convertDateTime, so that
     * method must run first.
     */
    private TimeZone targetTimeZone;
    private TimeZone sourceTimeZone;
    /**
     * Set in retrieveEvents and read by getTargetUOMSPI, so overlays can only be processed after
     * the event step.
     */
    private UnitOfMeasureD1 primaryUOM;
    /**
     * Maps a device type description to the colour index string given to it; it persists across
     * every retrieveSummary call, so primary and overlay rows with the same device type share a
     * colour.
     */
    private HashMap<String, String> deviceTypeColorHP = new HashMap<String, String>();
    /**
     * Next colour index to hand out; it grows by one for each device type description not seen
     * before.
     */
    private int colorIndex = 0;
    /**
     * Passed as the fourth Compress argument in initCompress.
     */
    private int DEFAULT = 10000;
    private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
            .newInstance();
    private static final Logger logger = LoggerFactory.getLogger(IntervalSPConsumptionDisplayService.class);

    @Override
    protected void change(DataElement item) throws ApplicationError {

        // startChanges pairs with saveChanges in the finally block, which also runs on every early
        // return below.
        startChanges();
        try {
            // 0. initialize
            this.chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
            // chartAction is captured first because deriveDates and EventReader inside initialize
            // use it, and initialize may switch it to NO_ACTION when no start and end time were
            // found, which the next check then catches.
            initialize(item);
            // Read before the action checks because both the defer check and the initialize-chart
            // branch depend on it.
            ChartRenderingMethodLookup renderingMethod = this.mcType.retrieveChartRenderingMethod();

            // 1. do nothing for NO_ACTION case
            if (this.chartAction.isNoAction()) {
                return;
            }

            // For initialize-chart with a defer-to-user-input rendering method nothing is read,
            // but the finally block still sets the result.
            if (this.chartAction.isInitializeChart()) {
                // 2. if rendering is DeferToUserInput, do nothing
                if (renderingMethod != null && renderingMethod.isDeferToUserInput()) {
                    return;
                }
            }

            // 3. retrieve boundaries and labels
            retrieveMiscellaneousInfo(item);

            // 4. If different than refresh or overlay, no reading should take place
            if ((!this.chartAction.isRefresh()) && (!this.chartAction.isOverlay())) {
                // 5. do action for InitializeChart case
                if (this.chartAction.isInitializeChart()) {
                    // 5.1.No Rendering Method specified on the Chart Definition
                    // or
                    // 5.2.Rendering Method is BLANK/''
                    // or
                    // 5.3.Rendering Method is AUTOMATIC_DISPLAY
                    if (renderingMethod == null || renderingMethod.isBlankLookupValue()
                            || renderingMethod.isAutomaticDisplay()) {
                        // On chart initialization only a missing, blank or automatic-display
                        // rendering method loads data; refresh and overlay actions load it
                        // whatever the rendering method.
                        retrieveMapData(item);
                    } else {
                        // no action for other Rendering Methods
                        return;
                    }
                }
            } else {
                // 5. retrieve map data for PA_Refresh case and PW_Overlay case
                retrieveMapData(item);
            }
        } finally {
            // Runs even on early return or exception, so the element's result is overridden before
            // changes are saved.
            setOverrideResultForChange(item);

            saveChanges();
        }
    }

    /**
     * Resolves the service point and MC type, then writes the interval/scalar flag, seconds per
     * interval and value identifier type into the element before deriving dates; if the MC type
     * resolves to null it returns after the time zone check and leaves the period unset.
     */
    private void initialize(DataElement item) {
        // 0. Get the servicePoint and MeasuringComponentType
        this.primarySPReader = SPReader.fromId(item, STRUCTURE.D1_SP_ID);
        sp = this.primarySPReader.getSP();
        MeasuringComponentType_Id mcTypeCode = (MeasuringComponentType_Id) item.getRequiredId(
                STRUCTURE.MEASR_COMP_TYPE_CD, MeasuringComponentType.class);
        mcType = (MeasuringComponentType) mcTypeCode.getEntity();
        // Runs before the null check, so isMTZSupportEnabled is set even when the MC type is
        // missing.
        checkMTZSupport();
        if (isNull(mcType)) {
            return;
        }
        // 1. determine interval/scalar state
        this.intervalScalarIndicator = mcType.getIntervalScalar();
        item.put(STRUCTURE.INTERVAL_SCALAR_FLG, this.intervalScalarIndicator);
        // For a scalar MC type the flag is overwritten with the kind of the interval profile MC,
        // when the reader finds one, so the output reflects that profile MC.
        if (intervalScalarIndicator.isScalar()) {
            MeasuringComponent profileMC = this.primarySPReader.retrieveIntervalProfileMCSafe(mcType, this.startTime);
            if (notNull(profileMC)) {
                item.put(STRUCTURE.INTERVAL_SCALAR_FLG, profileMC.getMeasuringComponentType().getIntervalScalar());
            }
        }
        // 2. determine interval seconds per interval
        item.put(STRUCTURE.SEC_PER_INTRVL, this.mcType.getSecondsPerInterval());
        // 3. determine value id type
        valueIDType = (ValueIdentifierTypeLookup) item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
        // A missing value identifier type defaults to measurement and is written back, so later
        // steps and the caller see the same value.
        if (isNull(valueIDType)) {
            valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
            item.put(STRUCTURE.VALUE_ID_TYPE_FLG, valueIDType);
        }

        // 4. derive date boundaries
        deriveDates(item);
        // 5. retrieve event bar profiles
        EventReader.retrieveEventBarProfiles(item, this.mcType, mcTypeProfileHelper, this.chartAction);
        // Without a start and end time there is nothing to read, so the action becomes NO_ACTION
        // and change returns right after initialize.
        if (isNull(this.startTime) && isNull(this.endTime)) {
            chartAction = ChartActionLookup.constants.NO_ACTION;
        }
    }

    /**
     * Depends on initialize having set sp and mcType; writes the business object code, then sets
     * spi and the compression from the MC type.
     */
    private void retrieveMiscellaneousInfo(DataElement item) {
        // Set BO code to output

        item.put(STRUCTURE.BUS_OBJ_CD, this.sp.getBusinessObject().getId().getTrimmedValue());
        // The interval length is cast to int seconds; for example a 15-minute type gives 900.
        spi = (int) mcType.getSecondsPerInterval().getAsSeconds();
        // Get compression
        initCompress(item);

    }

    /**
     * Writes the point count and width from a Compress built on the current period and spi; it is
     * called again whenever spi changes, so the output and later compression agree.
     */
    private void initCompress(DataElement item) {
        this.compress = new Compress(this.startTime, this.endTime, spi, DEFAULT);
        item.put(STRUCTURE.COMPRESS_COUNT, this.compress.getPointCount());
        item.put(STRUCTURE.COMPRESS_WIDTH, this.compress.getPointWidth());

    }

    /**
     * Dates come from deriveDatesUsingRecentMeasurement in the installation time zone; the helper
     * also receives chartAction, and the legal and plain forms of the period are kept separately.
     */
    private void deriveDates(DataElement item) {
        DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
        TimeZone tz = InstallationHelper.fetchTimeZone();

        ddsHelper.deriveDatesUsingRecentMeasurement(item, sp, mcType, tz, chartAction);

        this.legalStartTime = ddsHelper.getLegalStartTime();
        this.legalEndTime = ddsHelper.getLegalEndTime();
        this.startTime = ddsHelper.getStartTime();
        this.endTime = ddsHelper.getEndTime();
    }

    /**
     * The order matters: retrieveEvents sets primaryUOM, which overlay processing needs, and
     * retrieveSummary uses the cut produced by the primary curve step.
     */
    private void retrieveMapData(DataElement item) {
        // 1. retrieve primary curve map
        Cut cut = retrievePrimaryCurve(item);

        // 2. retrieve event bars
        retrieveEvents(item, cut);

        // 3. retrieve summary info
        retrieveSummary(item, cut, this.primarySPReader);

        // 4. retrieve overlay data
        retrieveOverlayData(item);
    }

    private Cut retrievePrimaryCurve(DataElement item) {
        Cut cut = primarySPReader.readCut(startTime, endTime, valueIDType, this.mcType);

        // The cut may come back at a different interval length than the MC type declares. In that
        // case the element's interval length (seconds times 1000, so 300 s becomes 300000), spi
        // and the compression are all updated before any values are compressed.
        if (this.mcType.getSecondsPerInterval().getAsSeconds() != cut.SPI) {
            item.put(STRUCTURE.SEC_PER_INTRVL, new TimeInterval(cut.SPI * 1000));
            spi = cut.SPI;
            initCompress(item);
        }

        PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
        // A null MC means the target zone comes from the service point; the legal start and end
        // labels below pass that zone as the source override, so the same zone is both source and
        // target.
        identifyTargetTimeZone(null);

        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(this.legalStartTime, Boolean.TRUE,
                Boolean.TRUE, this.targetTimeZone, null);
        String startDTTMSuffix = inputOutput.getLabelLong();
        inputOutput = convertDateTime(this.legalEndTime, Boolean.TRUE, Boolean.TRUE, this.targetTimeZone, null);
        String endDTTMSuffix = inputOutput.getLabelLong();

        // The full cut and its scalar-only and interval-only parts all go through the same
        // compression before being written as CSV.
        item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
        pcsHelper.retrievePrimaryCurve(item, cut, this.legalStartTime, this.legalEndTime, startDTTMSuffix, endDTTMSuffix);

        Cut scalarCut = this.primarySPReader.cutOfType(cut, true);
        item.put(STRUCTURE.CSV_SCALAR, FormatHelper.toCSV(compress.values(scalarCut)));

        Cut intervalCut = this.primarySPReader.cutOfType(cut, false);
        item.put(STRUCTURE.CSV_INTERVAL, FormatHelper.toCSV(compress.values(intervalCut)));

        return cut;
    }

    /**
     * Besides the event bars, this looks up the unit of measure for the primary MC type and value
     * identifier type, which getTargetUOMSPI later depends on.
     */
    private void retrieveEvents(DataElement item, Cut cut) {

        EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
        ebsHelper.retrieveEventBars(item, this.sp, this.mcType, this.primarySPReader.getSPInstallEvents(),
                this.legalStartTime, this.legalEndTime, cut);

        MeasuringComponentTypeValueIdentifier mcTypeValueID = (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
                this.mcType, this.valueIDType).getEntity();
        this.primaryUOM = mcTypeValueID.fetchUnitOfMeasure();

    }

    /**
     * Adds one summary row per MC cut from the given reader, using index i to pair each cut with
     * its install event, scalar values and scalar dates. It returns early if any list is null. It
     * is called for the primary reader and again for each overlay reader, appending to the same
     * PERMCSUMM list.
     */
    private void retrieveSummary(DataElement item, Cut cut, SPReader localSPReader) {

        List<Cut> mcCuts = localSPReader.getMCCuts();
        List<InstallEvent> mcInstallEvents = localSPReader.getMCInstallEvents();
        List<BigDecimal[]> mcScalarValues = localSPReader.getMCscalarValues();
        List<DateTime[]> mcScalarDates = localSPReader.getMCscalarDates();

        if (isNull(mcCuts)) {
            return;
        }
        if (isNull(mcInstallEvents)) {
            return;
        }
        if (isNull(mcScalarValues)) {
            return;
        }
        if (isNull(mcScalarDates)) {
            return;
        }

        ItemList<DataElement> mcSummaryList = null;
        mcSummaryList = item.getList(STRUCTURE.list_PERMCSUMM.name);
        if (isNull(mcSummaryList)) {
            mcSummaryList = item.newList(STRUCTURE.list_PERMCSUMM.name);
        }
        StatsServiceHelper ssHelper = new StatsServiceHelper();

        // tz is the installation zone used for the MC start times below. NBR_OF_MCTYPES starts at
        // 1 and is raised to 2 as soon as any row's MC type differs from the primary type; it is
        // never set above 2.
        TimeZone tz = InstallationHelper.fetchTimeZone();
        // defaulting to 1 mc type
        item.put(STRUCTURE.NBR_OF_MCTYPES, 1L);

        int i = -1;
        for (Cut mcCut : mcCuts) {
            i++;
            // The lists are aligned by position, so a cut without a matching install event ends
            // the loop, while a null event only skips that cut.
            if (i >= mcInstallEvents.size()) {
                break;
            }

            InstallEvent ie = mcInstallEvents.get(i);
            if (isNull(ie)) {
                continue;
            }

            MeasuringComponentType curMcType = ((MeasuringComponent) new MeasuringComponent_Id(mcCut.mcId).getEntity())
                    .getMeasuringComponentType();
            DataElement mcElement = mcSummaryList.newDataElement();
            mcElement.put(STRUCTURE.list_PERMCSUMM.INSTALL_EVT_ID, ie.getId().getTrimmedValue());
            mcElement.put(STRUCTURE.list_PERMCSUMM.MEASR_COMP_ID, mcCut.mcId);

            // This check comes after the row is created, so a cut that has an install event but no
            // scalar entry leaves a row holding only the install event and MC ids.
            if (i >= mcScalarValues.size() || i >= mcScalarDates.size()) {
                break;
            }

            // For the first interval MC, leave the leading value out of the
            // statistics; it is restored afterwards
            BigDecimal tmp = null;
            // Applies only to the first cut, and only when its MC type is interval; the restore
            // comes after retrieveDeviceTypeInfo and the scalar append, so those steps also see
            // position 0 as null.
            if (i == 0 && curMcType.getIntervalScalar().isInterval()) {
                tmp = mcCut.values[0];
                mcCut.values[0] = null;
            }

            // min, max, and average/sum
            Stats mcStats = Stats.fromCut(mcCut);

            mcElement.put(STRUCTURE.list_PERMCSUMM.D2_MIN_VAL_STR_WRK, FormatHelper.localize(mcStats.getMin(), SCALE));
            mcElement.put(STRUCTURE.list_PERMCSUMM.D2_MAX_VAL_STR_WRK, FormatHelper.localize(mcStats.getMax(), SCALE));
            // Peak cuts report an average and other cuts report a sum; exactly one of the two
            // fields is filled per row.
            if (mcCut.isPeak) {
                mcElement.put(STRUCTURE.list_PERMCSUMM.D2_AVERAGE_STR_WRK,
                        FormatHelper.localize(mcStats.getAverage(), SCALE));
            } else {
                mcElement.put(STRUCTURE.list_PERMCSUMM.D2_SUM_STR_WRK, FormatHelper.localize(mcStats.getSum(), SCALE));

            }
            // get other device type info
            localSPReader.retrieveDeviceTypeInfo(mcElement, mcCut.mcId);

            // Appends this MC's scalar values and dates to ssHelper before the single
            // retrieveSummary call on it after the loop.
            ssHelper.append(mcScalarValues.get(i), mcScalarDates.get(i));

            // Set the value back as it has been changed, so do not create
            // dependency further
            if (i == 0 && curMcType.getIntervalScalar().isInterval()) {
                mcCut.values[0] = tmp;
            }

            // color and device type
            DeviceType deviceType = ((DeviceConfiguration) ((MeasuringComponent) new MeasuringComponent_Id(mcCut.mcId)
                    .getEntity()).getDeviceConfigurationId().getEntity()).getDevice().getDeviceType();
            String description = deviceType.fetchLanguageDescription();
            // For example, rows with device type descriptions A, B, A get colours "0", "1", "0"; a
            // description met in an earlier call keeps the colour it got then.
            if (deviceTypeColorHP.get(description) != null) {
                mcElement.put(STRUCTURE.list_PERMCSUMM.COLOR, deviceTypeColorHP.get(description));
            } else {
                deviceTypeColorHP.put(description, String.valueOf(this.colorIndex));
                mcElement.put(STRUCTURE.list_PERMCSUMM.COLOR, String.valueOf(this.colorIndex));
                this.colorIndex++;
            }

            // Interval or scalar of MC

            IntervalScalarLookup mcIntervalScalarIndicator = IntervalScalarLookup.constants.INTERVAL;
            // A non-null scalar array at position i marks the row as scalar and a null one as
            // interval; the MC type decides only when the reader has no scalar list.
            if (localSPReader.getMCscalarValues() != null) {
                mcIntervalScalarIndicator = localSPReader.getMCscalarValues().get(i) != null ? IntervalScalarLookup.constants.SCALAR
                        : IntervalScalarLookup.constants.INTERVAL;
            } else {
                mcIntervalScalarIndicator = curMcType.getIntervalScalar();
            }

            mcElement.put(STRUCTURE.list_PERMCSUMM.INTERVAL_SCALAR_FLG, mcIntervalScalarIndicator);

            // set MC togggle switch to on.
            mcElement.put(STRUCTURE.list_PERMCSUMM.D2_SELECTED_SW, Bool.TRUE);
            BigDecimal[] currentArray = compress.values(mcCut);
            BigDecimal[] modifiedArray = null;

            // The primary cut's count is the target length. There are four cases. When start and
            // end match, the values are written as they are. When only the start matches and the
            // count differs, nulls are added at the end. When only the end matches, nulls are
            // added at the front. When the period lies strictly inside the primary one, nulls are
            // added on both sides. Any other combination is written unpadded. For example, a
            // primary of 96 points and an MC of 90 from the same start gives 90 values followed by
            // 6 nulls.
            int totalCount = cut.count;
            // If the MC count differs from the primary count, pad the MC values
            // with nulls at the start and/or end before adding the CSV

            // if both MC and Primary Start EndTimes are equal
            if (mcCut.startTime.equals(cut.startTime) && mcCut.endTime.equals(cut.endTime)) {
                mcElement.put(STRUCTURE.list_PERMCSUMM.CSV_CONS, FormatHelper.toCSV(compress.values(mcCut)));

            }
            else if (mcCut.startTime.equals(cut.startTime) && (totalCount != mcCut.count)) {
                {
                    modifiedArray = postAddWithNullValues(currentArray, totalCount, mcCut.count, totalCount
                            - mcCut.count);
                }
            } else if (!(mcCut.startTime.equals(cut.startTime)) && ((totalCount != mcCut.count))
                    && (mcCut.endTime.equals(cut.endTime))) {
                {
                    modifiedArray = preAddWithNullValues(currentArray, totalCount, mcCut.count, totalCount
                            - mcCut.count);
                }
            } else if ((mcCut.startTime.isAfter(cut.startTime)) && ((totalCount != mcCut.count))
                    && (mcCut.endTime.isBefore(cut.endTime))) {
                {
                    modifiedArray = preAndPostAddWithNullValues(currentArray, totalCount, mcCut.count, mcCut.startTime,
                            mcCut.endTime);
                }
            } else {
                mcElement.put(STRUCTURE.list_PERMCSUMM.CSV_CONS, FormatHelper.toCSV(compress.values(mcCut)));
            }

            if (notNull(modifiedArray)) {

                // Padded arrays go through the local toCSV, which scales each entry, instead of
                // FormatHelper.toCSV.
                mcElement.put(STRUCTURE.list_PERMCSUMM.CSV_CONS, toCSV(modifiedArray));

            }
            // START DATE TIME FOR MC
            DateTime mcStartTime = ReaderHelper.convertToLegalTime(mcCut.startTime, tz);
            // The start is first made legal in the installation zone; with multi time zone support
            // that legal time is then shifted from the installation zone into the MC's own zone.
            if (this.isMTZSupportEnabled) {
                MeasuringComponent mc = (MeasuringComponent) new MeasuringComponent_Id(mcCut.mcId).getEntity();
                // Sets targetTimeZone from this MC, replacing the service point zone used for the
                // primary curve labels.
                identifyTargetTimeZone(mc);
                ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(mcStartTime, Boolean.TRUE,
                        Boolean.TRUE, null, mcCut.mcId);
                mcElement.put(STRUCTURE.list_PERMCSUMM.START_DTTM, inputOutput.getOutputDateTime());
            } else {
                mcElement.put(STRUCTURE.list_PERMCSUMM.START_DTTM, mcStartTime);
            }

            // checking for multi mc types to set the correct no of mc types
            if (!curMcType.getId().getTrimmedValue().equals(mcType.getId().getTrimmedValue())) {
                // Trimmed codes are compared, so trailing spaces do not count as a different type.
                item.put(STRUCTURE.NBR_OF_MCTYPES, 2L);
            }
        }

        // Runs once after all rows with the cut passed in; it follows the primary MC type's flag
        // even when called for an overlay, and a flag that is neither interval nor scalar skips
        // it.
        if (this.intervalScalarIndicator.isInterval()) {
            ssHelper.retrieveSummary(item, cut, true);
        } else if (this.intervalScalarIndicator.isScalar()) {
            ssHelper.retrieveSummary(item, cut, false);
        }

    }

    /**
     * Processes each MC_TYPE_TO_GRAPH entry in order and numbers the processed ones from 1; that
     * number picks the numbered CSV field. Entries whose MC type does not resolve, or whose period
     * cannot be adjusted, are skipped without using a number.
     */
    private void retrieveOverlayData(DataElement item) {

        ItemList<DataElement> mcTypeToGraphList = item.getList(STRUCTURE.list_MC_TYPE_TO_GRAPH.name);

        if (isNull(mcTypeToGraphList) || mcTypeToGraphList.size() == 0) {
            return;
        }

        int index = 1;

        for (Iterator<DataElement> iter = mcTypeToGraphList.iterator(); iter.hasNext();) {
            DataElement valuesToGraph = iter.next();

            // retrieve the associated Measuring Component Type to Graph
            MeasuringComponentTypeGraph mcTypeGraph = getMCTypeToGraph(valuesToGraph);

            // An entry whose MC type code does not resolve is skipped here, before validation
            // runs.
            if (isNull(mcTypeGraph.mcType)) {
                continue;
            }

            // perform basic validations
            performBasicValidations(mcTypeGraph);

            // Adjust period
            IntervalScalarLookup otherMCintervalScalarIndicator = mcTypeGraph.mcType.getIntervalScalar();

            if (!adjustMCOverlayPeriod(mcTypeGraph, otherMCintervalScalarIndicator)) {
                continue;
            }

            // Check if UOM or SPI needs conversion
            MeasuringComponentTypeValueIdentifier mcTypeValueID = (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
                    mcTypeGraph.mcType, mcTypeGraph.valueIdType).getEntity();
            UnitOfMeasureD1 uom = mcTypeValueID.fetchUnitOfMeasure();
            // When the unit has no base unit, the unit itself serves as the base.
            UnitOfMeasureD1 baseUOM = uom.fetchBaseUnitOfMeasure();
            if (isNull(baseUOM)) {
                baseUOM = uom;
            }
            // The overlay's own interval length is passed as whole seconds and compared with the
            // primary spi.
            TargetUOMSPI targetUOMSPI = getTargetUOMSPI(uom, baseUOM, (int) mcTypeGraph.mcType
                    .getSecondsPerInterval().getAsSeconds());
            retrieveIntervalOrScalarMCOverlay(mcTypeGraph, targetUOMSPI, item, index);
            // Incremented only after an overlay is written, so skipped entries leave no gaps in
            // field numbers.
            index++;
        }

    }

    /**
     * Builds one overlay curve from a new reader for the same service point, so the overlay cut
     * and MC lists stay separate from the primary reader. Conversion to the primary unit and
     * interval is requested unless getTargetUOMSPI chose NO_CONVERSION. The overlay MCs are then
     * added to the summary list, sharing the colour map with the primary rows.
     */
    private Cut retrieveIntervalOrScalarMCOverlay(MeasuringComponentTypeGraph mcTypeGraph, TargetUOMSPI targetUOMSPI,
            DataElement item, int index) {
        SPReader spReaderForMcTypes = SPReader.fromId(item, STRUCTURE.D1_SP_ID);
        // Gets mercomp cut
        Cut mcTypeCut = spReaderForMcTypes.readCut(mcTypeGraph.adjustedStartTime, mcTypeGraph.adjustedEndTime,
                mcTypeGraph.valueIdType, mcTypeGraph.mcType,
                targetUOMSPI.conversionType != AxisConversionType.NO_CONVERSION, targetUOMSPI.uom, targetUOMSPI.spi);

        // Adds data to elements depending on MCS Interval Scalar Type
        if (mcType.getIntervalScalar().isInterval()) {
            // The output field follows the primary MC type: an interval primary fills
            // CSV_INTERVALn and a scalar primary fills CSV_SCALARn, while the overlay's own type
            // picks which part of its cut is kept. Every branch uses the primary compression.
            if (mcTypeGraph.mcType.getIntervalScalar().isScalar()) {

                Cut scalarCut = spReaderForMcTypes.cutOfType(mcTypeCut, true);
                item.put(retrieveIntervalCSVName(index), FormatHelper.toCSV(compress.values(scalarCut)));
            } else {

                Cut intervalCut = spReaderForMcTypes.cutOfType(mcTypeCut, false);
                item.put(retrieveIntervalCSVName(index), FormatHelper.toCSV(compress.values(intervalCut)));
            }

        } else {

            if (mcTypeGraph.mcType.getIntervalScalar().isInterval()) {
                Cut intervalCut = spReaderForMcTypes.cutOfType(mcTypeCut, false);
                item.put(retrieveScalarCSVName(index), FormatHelper.toCSV(compress.values(intervalCut)));
            } else {

                Cut scalarCut = spReaderForMcTypes.cutOfType(mcTypeCut, true);
                item.put(retrieveScalarCSVName(index), FormatHelper.toCSV(compress.values(scalarCut)));
            }

        }
        // To set color and other device config info for Overlay MercomTypes
        retrieveSummary(item, mcTypeCut, spReaderForMcTypes);
        return mcTypeCut;
    }

    /**
     * Only ever switches the flag on; a missing configuration, or a value other than yes, leaves
     * it false.
     */
    private void checkMTZSupport() {
        MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
        MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(
                FEATURE_CONFIG_TZ_OPTION);
        if ((!isNull(multiTimeZoneEnabled)) && multiTimeZoneEnabled.isYes()) {
            this.isMTZSupportEnabled = true;
        }
    }

    /**
     * With no MC the zone comes from the service point; with an MC it comes from the MC and its
     * device configuration, when one is set. The source zone is always the installation zone.
     */
    private void identifyTargetTimeZone(MeasuringComponent mc) {
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        DeviceConfiguration dc = null;
        if (isNull(mc)) {
            this.targetTimeZone = timeZoneDeriver.getTimeZone(this.sp, null, null);
        } else {
            if (notNull(mc.getDeviceConfigurationId())) {
                dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
            }
            this.targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
        }
        // Identify Source TMZ (From Installation)
        this.sourceTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
    }

    /**
     * Fills the shift routine's data object, runs the routine on it and returns it, so callers
     * read the labels or the shifted time from the same object. Without a source override, the
     * installation zone set by identifyTargetTimeZone is the source.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(DateTime inputDateTime,
            Boolean sourceInLegal, Boolean targetInLegal, TimeZone sourceTimeZoneOverride, String mc) {
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();

        inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        // The start & end date time are legal times.
        inputOutputData.setInLegalSwitch(sourceInLegal);
        inputOutputData.setOutputLegalSwitch(targetInLegal);

        // With an MC id, the maintenance object and primary key identify the measuring component
        // for the shift routine.
        if (!isNull(mc)) {
            inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
            inputOutputData.setPrimaryKey1(mc);
        }
        if (isNull(sourceTimeZoneOverride)) {
            inputOutputData.setTimeZone(this.sourceTimeZone);
        } else {
            inputOutputData.setTimeZone(sourceTimeZoneOverride);
        }
        inputOutputData.setTargetTimeZone(this.targetTimeZone);

        ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
                .newInstance();

        inputOutputData.setDateTime(inputDateTime);
        shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

        return inputOutputData;
    }

    /**
     * Reads one overlay entry's MC type code, value identifier type and compare-period override
     * into a holder; resolving the id can give a null type, which the caller checks.
     */
    private MeasuringComponentTypeGraph getMCTypeToGraph(DataElement valuesToGraph) {
        MeasuringComponentTypeGraph mcGraph = new MeasuringComponentTypeGraph();
        String mcTypeId = valuesToGraph.get(STRUCTURE.list_MC_TYPE_TO_GRAPH.VTG_MC_TYPE_CD);
        mcGraph.mcType = (MeasuringComponentType) new MeasuringComponentType_Id(mcTypeId).getEntity();
        mcGraph.valueIdType = (ValueIdentifierTypeLookup) valuesToGraph
                .get(STRUCTURE.list_MC_TYPE_TO_GRAPH.VALUE_ID_TYPE_FLG);
        mcGraph.offsetDays = valuesToGraph.get(STRUCTURE.list_MC_TYPE_TO_GRAPH.OVERRIDE_COMPARE_PERIOD);

        return mcGraph;
    }

    /**
     * Per-overlay holder; the adjusted times start null and are filled by adjustMCOverlayPeriod.
     */
    private static class MeasuringComponentTypeGraph {

        MeasuringComponentType mcType = null;
        ValueIdentifierTypeLookup valueIdType = null;
        BigInteger offsetDays = null;

        DateTime adjustedStartTime = null;
        DateTime adjustedEndTime = null;
    }

    /**
     * How an overlay's readings are converted toward the primary axis; TargetUOMSPI defaults to
     * NO_CONVERSION.
     */
    private static enum AxisConversionType {
        SPI_ONLY, UOM_AND_SPI, NO_CONVERSION
    }

    /**
     * Adds errors for a missing MC type or value identifier type, and for a type and value
     * identifier pair that has no configuration entry.
     */
    private void performBasicValidations(MeasuringComponentTypeGraph mcGraph) {

        if (isNull(mcGraph.mcType)) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_TYPE_CD"));

        }

        if (isNull(mcGraph.valueIdType)) {
            addError(StandardMessages.fieldMissing("VALUE_ID_TYPE_FLG"));
        }

        MeasuringComponentTypeValueIdentifier mcTypeValueID = (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
                mcGraph.mcType, mcGraph.valueIdType).getEntity();
        if (isNull(mcTypeValueID))
        {
            addError(MessageRepository.valueIdentifierTypeInvalidForMC());
        }
    }

    /**
     * Without an offset the overlay uses the primary period. With one, both ends shift by that
     * many days, and for interval overlays the start is rounded up and the end rounded down to the
     * primary spi; an offset of -7 shows the same span one week earlier. Returns false only when
     * the overlay type is neither interval nor scalar.
     */
    private boolean adjustMCOverlayPeriod(MeasuringComponentTypeGraph mcTypeGraph,
            IntervalScalarLookup otherMCIntervalScalarIndicator) {
        if (isNull(mcTypeGraph.offsetDays)) {
            mcTypeGraph.adjustedStartTime = this.startTime;
            mcTypeGraph.adjustedEndTime = this.endTime;
            return true;
        }

        // intValue keeps only the low 32 bits of the BigInteger.
        int offset = mcTypeGraph.offsetDays.intValue();

        if (otherMCIntervalScalarIndicator.isInterval()) {
            mcTypeGraph.adjustedStartTime = ReaderHelper.roundUp(this.startTime.addDays(offset), this.spi);
            mcTypeGraph.adjustedEndTime = ReaderHelper.roundDown(this.endTime.addDays(offset), this.spi);
            return true;
        }
        if (otherMCIntervalScalarIndicator.isScalar()) {
            mcTypeGraph.adjustedStartTime = this.startTime.addDays(offset);
            mcTypeGraph.adjustedEndTime = this.endTime.addDays(offset);
            return true;
        }

        return false;
    }

    /**
     * The target is always the primary unit and spi; only the conversion type varies. For example,
     * a primary spi of 900 s and an overlay of 3600 s gives SPI_ONLY in the same unit and
     * UOM_AND_SPI in a different unit, while equal spi gives NO_CONVERSION whatever the unit.
     */
    private TargetUOMSPI getTargetUOMSPI(UnitOfMeasureD1 sourceUOM, UnitOfMeasureD1 sourceBaseUOM, int sourceSPI) {

        TargetUOMSPI targetUOMSPI = new TargetUOMSPI();

        String targetPrimaryUOMCode = this.primaryUOM.getId().getTrimmedValue();

        String sourceUOMCode = sourceUOM.getId().getTrimmedValue();

        if (targetPrimaryUOMCode.equals(sourceUOMCode) && this.spi != sourceSPI) {
            targetUOMSPI.uom = this.primaryUOM;
            targetUOMSPI.spi = this.spi;
            targetUOMSPI.conversionType = AxisConversionType.SPI_ONLY;
        }

        if (!(targetPrimaryUOMCode.equals(sourceUOMCode)) && this.spi != sourceSPI) {
            targetUOMSPI.uom = this.primaryUOM;
            targetUOMSPI.spi = this.spi;
            targetUOMSPI.conversionType = AxisConversionType.UOM_AND_SPI;
        }

        if (targetUOMSPI.conversionType == AxisConversionType.NO_CONVERSION) {
            targetUOMSPI.uom = this.primaryUOM;
            targetUOMSPI.spi = this.spi;
        }

        return targetUOMSPI;
    }

    /**
     * Target unit, interval length and conversion type handed to the overlay cut read.
     */
    private static class TargetUOMSPI {

        UnitOfMeasureD1 uom = null;

        int spi = 0;

        AxisConversionType conversionType = AxisConversionType.NO_CONVERSION;
    }

    /**
     * Overlay numbers 1 to 7 map to numbered interval fields; any other number returns the
     * unnumbered CSV_INTERVAL field, which the primary curve step also writes.
     */
    private StringField retrieveIntervalCSVName(int index) {
        if (index == 1) {
            return STRUCTURE.CSV_INTERVAL1;
        } else if (index == 2) {
            return STRUCTURE.CSV_INTERVAL2;
        } else if (index == 3) {
            return STRUCTURE.CSV_INTERVAL3;
        } else if (index == 4) {
            return STRUCTURE.CSV_INTERVAL4;
        } else if (index == 5) {
            return STRUCTURE.CSV_INTERVAL5;
        } else if (index == 6) {
            return STRUCTURE.CSV_INTERVAL6;
        } else if (index == 7) {
            return STRUCTURE.CSV_INTERVAL7;
        } else {
            return STRUCTURE.CSV_INTERVAL;
        }

    }

    /**
     * Same mapping for scalar fields; any number outside 1 to 7 returns CSV_SCALAR, which the
     * primary curve step also writes.
     */
    private StringField retrieveScalarCSVName(int index) {

        if (index == 1) {
            return STRUCTURE.CSV_SCALAR1;
        } else if (index == 2) {
            return STRUCTURE.CSV_SCALAR2;
        } else if (index == 3) {
            return STRUCTURE.CSV_SCALAR3;
        } else if (index == 4) {
            return STRUCTURE.CSV_SCALAR4;
        } else if (index == 5) {
            return STRUCTURE.CSV_SCALAR5;
        } else if (index == 6) {
            return STRUCTURE.CSV_SCALAR6;
        } else if (index == 7) {
            return STRUCTURE.CSV_SCALAR7;
        } else {
            return STRUCTURE.CSV_SCALAR;
        }

    }

    /**
     * Puts preAddBalanceLength nulls first, then currentCount values; with total 10, current 7 and
     * balance 3, positions 0-2 are null and 3-9 hold the values. Balance plus current must not
     * exceed total, or the copy goes past the array's end.
     */
    private BigDecimal[] preAddWithNullValues(BigDecimal[] originalArray, int totalCount, int currentCount,
            int preAddBalanceLength) {
        BigDecimal[] inlcudingPreAdd = new BigDecimal[totalCount];

        for (int i = 0; i < preAddBalanceLength; i++) {
            inlcudingPreAdd[i] = null;
        }
        for (int j = 0; j < currentCount; j++) {
            inlcudingPreAdd[preAddBalanceLength + j] = originalArray[j];
        }
        return inlcudingPreAdd;
    }

    /**
     * Copies currentCount values, then leaves postAddLength nulls after them; with total 10 and
     * current 7, positions 0-6 hold the values and 7-9 are null.
     */
    private BigDecimal[] postAddWithNullValues(BigDecimal[] currentArray, int totalCount, int currentCount,
            int postAddLength) {
        BigDecimal[] inlcudingPostAdd = new BigDecimal[totalCount];
        for (int j = 0; j < currentCount; j++) {
            inlcudingPostAdd[j] = currentArray[j];
        }
        for (int i = 0; i < postAddLength; i++) {
            inlcudingPostAdd[currentCount + i] = null;
        }
        return inlcudingPostAdd;
    }

    /**
     * The leading gap is the number of primary intervals from the chart start to the MC start, the
     * values follow, and the remaining positions stay null. For example, with a gap of 4, total 96
     * and current 80, positions 0-3 and 84-95 are null.
     */
    private BigDecimal[] preAndPostAddWithNullValues(BigDecimal[] originalArray, int totalCount, int currentCount,
            DateTime mcPeriodStartDateTime, DateTime mcPeriodEndDateTime) {
        int firstGapIntervalsCount = ReaderHelper.intervalCount(this.startTime, mcPeriodStartDateTime, this.spi, false);
        BigDecimal[] inlcudingMiddleAdd = new BigDecimal[totalCount];

        for (int i = 0; i < firstGapIntervalsCount; i++) {
            inlcudingMiddleAdd[i] = null;
        }
        for (int j = 0; j < currentCount; j++) {
            inlcudingMiddleAdd[firstGapIntervalsCount + j] = originalArray[j];
        }
        int preAddAndCurrentAddLength = firstGapIntervalsCount + currentCount;
        int lastGapIntervalsCount = totalCount - preAddAndCurrentAddLength;
        for (int k = 0; k < lastGapIntervalsCount; k++) {
            inlcudingMiddleAdd[preAddAndCurrentAddLength + k] = null;
        }
        return inlcudingMiddleAdd;
    }

    /**
     * Joins each entry after FormatHelper.scale, with commas between entries and none at the end;
     * an empty array gives an empty string.
     */
    private static String toCSV(BigDecimal[] array) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(FormatHelper.scale(array[i]));
        }
        return sb.toString();
    }
}
