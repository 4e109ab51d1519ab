/*
 * Builds the chart data for an interval measuring component's consumption chart with a time-of-use
 * overlay. change() loads the component, its date range and time zones through initialize(), then,
 * depending on the chart action, either loads the primary curve, summary, event bars and
 * TOU-mapped series, or rewrites the stored TOU CSV so that codes the user left unselected become
 * a catch-all marker, or both in one call. The instance fields carry state from initialize() into
 * the retrieval steps, so initialize() must run first. The finally block always stores the item as
 * the override result and saves changes, even after an early return.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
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
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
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

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class IntervalTOUOverlayDisplayService extends IntervalTOUOverlayDisplayService_Gen {

    private static final String COMMA = ",";

    /**
     * Passed to the date shift routine together with the component id as primary key, so the shift
     * is resolved for this measuring component.
     */
    private static final MaintenanceObject MAINTENANCE_OBJECT = (MaintenanceObject) (new MaintenanceObject_Id("D1-MEASRCOMP")
            .getEntity());

    private MCReader mcReader = null;
    private MeasuringComponent mc = null;
    private ValueIdentifierTypeLookup valueIDType = null;
    private DateTime startTime = null;
    private DateTime endTime = null;
    private DateTime legalStartTime = null;
    private DateTime legalEndTime = null;
    private ChartActionLookup chartAction = null;
    private IntervalScalarLookup intervalScalarIndicator = null;
    /**
     * Seconds per interval, set in retrieveMiscellaneousInfo and used to size the Compress grid.
     */
    private int spi = 0;
    private TimeZone targetTimeZone;
    private TimeZone sourceTimeZone;
    private Compress compress = null;
    private TOUMappingReader touMappingReader = null;

    private static final String OTHER_TOU = "~OTHER~";
    /**
     * Upper limit of TOU series preselected or selectable on the overlay; when more TOU codes
     * exist than this, one slot is kept for OTHER_TOU, so only seven may be selected.
     */
    private static final int MAX_NBR_OF_TOU_OVERLAY = 8;
    private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();

    @Override
    protected void change(DataElement item) throws ApplicationError {

        // Paired with saveChanges in the finally block, so every path out of this method closes
        // the change.
        startChanges();
        try {

            // Read before initialize because initialize passes it on to the event and TOU readers
            // and may overwrite it with NO_ACTION.
            chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
            initialize(item);

            MeasuringComponentType mcType = mc.getMeasuringComponentType();
            ChartRenderingMethodLookup renderingMethod = mcType.retrieveChartRenderingMethod();

            // Checked after initialize so the interval/scalar flag is still written into the item
            // for scalar components.
            if (!intervalScalarIndicator.isInterval()) {
                // MC is not interval. Nothing more to do.
                return;
            }

            // Also reached when initialize found no default dates or no TOU map and switched the
            // action to NO_ACTION.
            if (chartAction.isNoAction()) {
                return; //Nothing more to do.
            }

            if (chartAction.isInitializeChart() && renderingMethod != null && renderingMethod.isDeferToUserInput()) {
                // Rendering method is defer to user input. Nothing more to do.
                return;
            }

            // Retrieve some data, regardless of chartAction
            retrieveMiscellaneousInfo(item);

            // Refresh always reloads; chart initialization reloads only when the rendering method
            // is absent, blank or automatic display.
            if (chartAction.isRefresh() || (chartAction.isInitializeChart() && (renderingMethod == null
                    || renderingMethod.isBlankLookupValue() || renderingMethod.isAutomaticDisplay()))) {
                retrieveMapData(item);
            }

            // retrieveTOUMappedData sets chartAction to OVERLAY once it has produced TOU data, so
            // a refresh or initialization that succeeds also runs the overlay step here in the
            // same call.
            if (chartAction.isOverlay()) {
                retrieveTOUOverlayData(item);
            }

        } finally {
            setOverrideResultForChange(item);
            saveChanges();
        }
    }

    private void initialize(DataElement item) {

        // Fetch MC
        mcReader = MCReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
        mc = mcReader.getMC();

        MeasuringComponentType mcType = mc.getMeasuringComponentType();

        intervalScalarIndicator = mcType.getIntervalScalar();
        item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);

        identifyTargetTimeZone();

        if (!intervalScalarIndicator.isInterval()) {
            return;
        }

        // Assume interval MC at this point.
        item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());

        // Set value id type
        valueIDType = (ValueIdentifierTypeLookup) item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
        // With no value identifier type from the caller, measurement is used and written back so
        // the response shows the type actually applied.
        if (isNull(valueIDType)) {
            valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
            item.put(STRUCTURE.VALUE_ID_TYPE_FLG, valueIDType);
        }

        deriveDates(item);

        //Build Event Bar profiles for the provided measuring component type
        EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);

        touMappingReader = TOUMappingReader.fromId(item, mc, chartAction);

        // Only when both dates are missing is the action cancelled; one missing date lets
        // processing continue.
        if (isNull(startTime) && isNull(endTime)) {
            // Defaulting dates was not successful
            chartAction = ChartActionLookup.constants.NO_ACTION;
        }

        // Components whose TOU reader has no TOU map get no chart data at all, because change()
        // returns on NO_ACTION.
        if (isNull(touMappingReader.getTOUMap())) {
            chartAction = ChartActionLookup.constants.NO_ACTION;
        }
    }

    /**
     * Fills both date pairs from one helper call based on the most recent measurement in the
     * installation time zone: the legal times feed the labels and event bars, the start and end
     * times feed the cut read and the Compress grid.
     */
    private void deriveDates(DataElement item) {

        DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();

        TimeZone tz = InstallationHelper.fetchTimeZone();

        ddsHelper.deriveDatesUsingRecentMeasurement(item, mc, tz, chartAction);
        legalStartTime = ddsHelper.getLegalStartTime();
        legalEndTime = ddsHelper.getLegalEndTime();

        startTime = ddsHelper.getStartTime();
        endTime = ddsHelper.getEndTime();

    }

    private void retrieveMiscellaneousInfo(DataElement item) {

        item.put(STRUCTURE.BUS_OBJ_CD, mc.getBusinessObject().getId().getTrimmedValue());

        // Narrowed to int seconds for the Compress constructor.
        spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

        initCompress(item);
    }

    private void retrieveMapData(DataElement item) {

        // The cut is read once and shared by the summary, event and TOU steps, so it must come
        // first.
        Cut cut = retrievePrimaryCurve(item);
        retrieveIntervalSummary(item, cut);
        retrieveEvents(item, cut);
        retrieveTOUMappedData(item, cut);
    }

    private void initCompress(DataElement item) {
        // Initialize Compress
        compress = new Compress(startTime, endTime, spi, 1000);
        item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
        item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());
    }

    private Cut retrievePrimaryCurve(DataElement item) {
        Cut cut = mcReader.readCut(startTime, endTime, valueIDType);

        PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();

        // Both legal times are shifted to produce long labels for the curve ends; because
        // targetTimeZone is passed as the override, source and target zone are the same here.
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(legalStartTime, Boolean.TRUE,
                Boolean.TRUE, targetTimeZone);

        String startDTTMSuffix = inputOutput.getLabelLong();

        inputOutput = convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
        String endDTTMSuffix = inputOutput.getLabelLong();

        pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, startDTTMSuffix, endDTTMSuffix);

        // Two CSV forms of the same values, the second built with the flag set to true.
        item.put(STRUCTURE.CSV_CONS_ORIG, FormatHelper.toCSV(cut.values));
        item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(cut.values, true));

        return cut;
    }

    private void retrieveIntervalSummary(DataElement item, Cut cut) {

        StatsServiceHelper ssHelper = new StatsServiceHelper();
        ssHelper.retrieveSummary(item, cut, true);
    }

    private void retrieveEvents(DataElement item, Cut cut) {

        EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
        ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime, cut);

    }

    private void retrieveTOUMappedData(DataElement item, Cut cut) {

        TimeOfUseMapD1 touMap = touMappingReader.getTOUMap();
        if (isNull(touMap)) {
            // Not TOU
            return;
        }
        item.put(STRUCTURE.D1_TOU_MAP_ID, touMap.getId().getTrimmedValue());

        // False means the cut produced no TOU-mapped data, so the map id is returned but no TOU
        // list.
        if (!touMappingReader.applyTOUMapping(cut, valueIDType)) {
            // No TOU mapped data.
            return;
        }

        List<TOUUsage> touUsageList = touMappingReader.getTOUUsageList();

        if (isNull(touUsageList)) {
            // Something went wrong. Return gracefully.
            return;
        }

        String[] touValues = touMappingReader.getTOUValues();

        if (isNull(touValues)) {
            // Something went wrong. Return gracefully.
            return;
        }

        // Preselect the maximum allowable TOU for the overlay chart
        int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
        // Example: with 10 TOU codes only the first 7 are preselected, leaving the eighth series
        // for OTHER_TOU; with 8 or fewer, up to 8 are preselected.
        if (touUsageList.size() > MAX_NBR_OF_TOU_OVERLAY) {
            maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;
        }

        ItemList<DataElement> touUsageItemList = item.newList(STRUCTURE.list_TOULIST.name);

        // Counts entries in list order, so the first maxNumberOfSelected entries get the selected
        // switch and the rest are left without it.
        int i = 0;
        for (TOUUsage touUsage : touUsageList) {

            DataElement touUsageElement = touUsageItemList.newDataElement();
            touUsageElement.put(STRUCTURE.list_TOULIST.D1_TOU_CD, touUsage.getTOU());
            touUsageElement.put(STRUCTURE.list_TOULIST.QUANTITY_BY_TOU, FormatHelper.localize(touUsage.getValue()));
            touUsageElement.put(STRUCTURE.list_TOULIST.TOU_MAX, FormatHelper.localize(touUsage.getTouMax()));
            touUsageElement.put(STRUCTURE.list_TOULIST.TOU_MIN, FormatHelper.localize(touUsage.getTouMin()));
            touUsageElement.put(STRUCTURE.list_TOULIST.COLOR, touUsage.getColor());
            if (i < maxNumberOfSelected) {
                touUsageElement.put(STRUCTURE.list_TOULIST.D2_SELECTED_SW, Bool.TRUE);
            }
            i++;
        }

        // Kept in the item so the overlay step can rewrite it, either right away or in a later
        // call that returns the user's selections.
        item.put(STRUCTURE.CSV_TOU_DATA, FormatHelper.toCSV(touValues));

        chartAction = ChartActionLookup.constants.OVERLAY;

    }

    /**
     * Works only on what is already in the item (the TOU list with its selected switches and the
     * TOU CSV), so it can run without rereading measurements.
     */
    private void retrieveTOUOverlayData(DataElement item) {

        ItemList<DataElement> touUsageItemList = item.getList(STRUCTURE.list_TOULIST.name);
        if (isNull(touUsageItemList)) {
            // Something went wrong. Return gracefully.
            return;
        }

        String touData = item.get(STRUCTURE.CSV_TOU_DATA);
        if (isBlankOrNull(touData)) {
            // Something went wrong. Return gracefully.
            return;
        }

        // A trailing comma makes every entry, including the last, end with a comma so the pattern
        // below matches whole entries; it is removed again after the loop.
        touData = touData + COMMA;

        int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
        if (touUsageItemList.size() > MAX_NBR_OF_TOU_OVERLAY) {
            maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;
        }
        int selectedCount = 0;

        Iterator<DataElement> iter = touUsageItemList.iterator();
        while (iter.hasNext()) {

            DataElement touUsageElement = iter.next();
            Bool isSelected = touUsageElement.get(STRUCTURE.list_TOULIST.D2_SELECTED_SW);
            if (isSelected.isTrue()) {
                // Every selected entry past the limit adds an error, but the loop continues so
                // unselected codes are still replaced.
                if (++selectedCount > maxNumberOfSelected) {
                    addError(MessageRepository.maximumNumberOfTOUOverlaysExceeded());
                }
                continue;
            }

            String tou = touUsageElement.get(STRUCTURE.list_TOULIST.D1_TOU_CD);
            // The lookbehind requires the string start or a comma before the code and the match
            // ends on the following comma, so only whole entries equal to the code change;
            // Pattern.quote keeps the code literal. Example: "A,AB,A," with code "A" becomes
            // "~OTHER~,AB,~OTHER~,".
            touData = touData.replaceAll("(?<![^,])" + Pattern.quote(tou) + COMMA, OTHER_TOU + COMMA);
        }

        // Safe on length because touData was checked non-blank and then got a comma appended.
        touData = touData.substring(0, touData.length() - 1);

        item.put(STRUCTURE.CSV_TOU_OVERLAY_DATA, touData);
    }

    /**
     * The target zone comes from the deriver with the component's device configuration when it has
     * one, otherwise null; the source zone is the installation time zone.
     */
    private void identifyTargetTimeZone() {
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        DeviceConfiguration dc = null;
        if (notNull(mc.getDeviceConfigurationId())) {
            dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
        }
        targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
        sourceTimeZone = (TimeZone) (new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity());
    }

    /**
     * The format switch is always on so the output carries a label; a null override falls back to
     * the installation source zone.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(DateTime inputDateTime,
            Boolean sourceInLegal, Boolean targetInLegal, TimeZone sourceTimeZoneOverride) {

        ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();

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
        inputOutputData.setTargetTimeZone(targetTimeZone);

        ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
                .newInstance();

        inputOutputData.setDateTime(inputDateTime);

        shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

        return inputOutputData;
    }

}
