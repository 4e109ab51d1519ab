/*
 * Builds the data for a chart that overlays initial measurement records on a scalar measuring
 * component's readings over a derived date range. change() wraps its work in
 * startChanges/saveChanges and first calls initialize, which resolves the component, checks
 * multi-time-zone support, derives the dates and event bar profiles, and may downgrade the chart
 * action. Depending on the chart action and the type's rendering method, it then fills the primary
 * curve, summary statistics, event bars and one list entry per initial measurement record. The
 * steps share per-request state in instance fields (reader, component, dates, time zones), so
 * initialize must run before any retrieve or populate method. convertDateTime is the common helper
 * that shifts a date-time into the target time zone and produces its display label.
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

/**
 * Request fields are read and written through the generated STRUCTURE constants of the superclass;
 * the instance fields below carry state between the private steps of one change call and are
 * reassigned by each call.
 */
public class ScalarInitialOverlayDisplayService extends com.norritec.d1.domain.portal360.services.ScalarInitialOverlayDisplayService_Gen {

    /**
     * Option code passed to the multi-time-zone helper in checkMTZSupport; only a resulting lookup
     * of yes switches the date fields to shifted output.
     */
    private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";
    /**
     * Resolved once when the class loads and passed to every date shift, together with the
     * component id as primary key 1.
     */
    private static final MaintenanceObject MAINTENANCE_OBJECT = (MaintenanceObject)(new MaintenanceObject_Id("D1-MEASRCOMP")).getEntity();
    /**
     * Built in initialize from the request's component id; it supplies the component, the interval
     * profile id, the cut for the curve and the fallback start time for the first record.
     */
    private ScalarReader scalarReader = null;
    private MeasuringComponent mc = null;
    private DateTime startTime = null;
    private DateTime endTime = null;
    /**
     * The legal start and end bound the curve labels and event bars, while startTime and endTime
     * bound the data reads; all four come from the date default helper in deriveDates.
     */
    private DateTime legalStartTime = null;
    private DateTime legalEndTime = null;
    /**
     * Installation time zone, set only in deriveDates, so it stays null when the component is not
     * scalar; the populate methods use it to convert scalar times to legal time.
     */
    private TimeZone tz = null;
    private ChartActionLookup chartAction = null;
    private IntervalScalarLookup intervalScalarIndicator = null;
    private ConsumptiveSubtractiveLookup consumptiveSubtractiveIndicator = null;
    /**
     * Seconds per interval cast to int; set only in retrieveMiscellaneousInfo.
     */
    private int spi = 0;
    /**
     * Stays false unless checkMTZSupport finds the feature set to yes; targetTimeZone and
     * sourceTimeZone are assigned only in that case and are otherwise null.
     */
    private boolean isMTZSupportEnabled = false;
    private TimeZone targetTimeZone;
    private TimeZone sourceTimeZone;
    public PerfLog perfLog = new PerfLog(this);
    /**
     * Shared profile helper passed to the event bar profile lookup in initialize.
     */
    private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
    	    .newInstance();
    public final static Logger logger = LoggerFactory.getLogger(ScalarAuditOverlayDisplayService.class);

    /**
     * Decision order: a non-scalar type stops right after initialize; a no-action chart (including
     * one downgraded by initialize) stops next; an initialize-chart action with a
     * defer-to-user-input method stops before any output beyond initialize. Otherwise the business
     * object code is filled, and map data is read on refresh, or on initialize when the method is
     * null, blank or automatic display.
     */
    @Override
    protected void change(DataElement item) throws ApplicationError {
    	
    	// The finally block pairs with this call so the override result is set and changes saved
    	// on early returns and on exceptions alike.
    	startChanges();
    	
    	try {
    		
    		// Read before initialize because initialize passes it on to date derivation and event
    		// bar profiles, and may replace it with no action.
    		chartAction = (ChartActionLookup)item.get(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.CHART_ACTION_FLG);

    		initialize(item);
    		MeasuringComponentType mcType = mc.getMeasuringComponentType();
    		ChartRenderingMethodLookup renderingMethod = mcType.retrieveChartRenderingMethod();

    		// For non-scalar types initialize has already returned before deriving dates, so no
    		// chart data exists to build.
    		if (!intervalScalarIndicator.isScalar()) {
    			return;
    		}

    		if (chartAction.isNoAction()) {
    			return;
    		} else {
    			if(chartAction.isInitializeChart() && (renderingMethod != null) &&
    					renderingMethod.isDeferToUserInput()) {
    				return;
    			} else {
    				retrieveMiscellaneousInfo(item); 
    			}
    		}
    		// For example, refresh always reads map data here, while initialize-chart with a
    		// rendering method that is neither blank nor automatic display reaches this point but
    		// reads none.
    		if(chartAction.isRefresh() ||
    				(chartAction.isInitializeChart() && ((renderingMethod == null) ||
    						(renderingMethod.isBlankLookupValue() || 
    								renderingMethod.isAutomaticDisplay())))) {
    			retrieveMapData(item);
    		}
    	} 	finally { 		
    		setOverrideResultForChange(item);
    		saveChanges();
    	}
    }

    /**
     * Resolves the component and its type flags, then, for scalar types only, fills seconds per
     * interval, the dates, the event bar profiles and the interval/scalar flag shown to the
     * caller.
     */
    private void initialize(DataElement item) {
        scalarReader = ScalarReader.fromId(item, ScalarInitialOverlayDisplayService_Gen.STRUCTURE.MEASR_COMP_ID);
        mc = scalarReader.getMC();
        MeasuringComponentType mcType = mc.getMeasuringComponentType();

        intervalScalarIndicator = mcType.getIntervalScalar();
        consumptiveSubtractiveIndicator = mcType.getConsumptiveSubtractive();
        
        // Runs before the scalar check, so the time-zone state is set for every component type.
        checkMTZSupport();
        
        if (!intervalScalarIndicator.isScalar()) {
           return;
        }
        item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());

        // Must come before the interval profile lookup, which takes startTime as its reference
        // date.
        deriveDates(item);

        EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);

        
        String intervalProfileMCId = null;
        // Any failure finding the interval profile component is logged as a warning and treated as
        // having none, which selects the fallback flag below.
        try {
            intervalProfileMCId = scalarReader.retrieveIntervalProfileMCId(mcType, startTime);
        } catch (Exception ex) {
            logger.warn(ex);
        }
        // The flag returned reflects the linked interval profile component's type when that id
        // resolves to an entity, and this component's own scalar flag otherwise.
        if (notNull(intervalProfileMCId)
                && notNull(
                        (new MeasuringComponent_Id(intervalProfileMCId).getEntity()))) {
            MeasuringComponentType
                    profileMCType =
                    ((MeasuringComponent) (new MeasuringComponent_Id(intervalProfileMCId)
                            .getEntity())).getMeasuringComponentType();

            IntervalScalarLookup profileIntScalarIndicator = profileMCType.getIntervalScalar();
            item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.INTERVAL_SCALAR_FLG,
                    profileIntScalarIndicator);
        } else {
            item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.INTERVAL_SCALAR_FLG,
                    intervalScalarIndicator);
        }
        // With neither date derived there is nothing to chart, so the action becomes no action and
        // change returns right after initialize.
        if (isNull(startTime) && isNull(endTime)) {
            chartAction = ChartActionLookup.constants.NO_ACTION;
        }
    }

    /**
     * The date default helper derives the range from the most recent initial measurement data in
     * the installation time zone, taking the chart action into account; the four dates are then
     * copied from it.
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

    /**
     * Fills the trimmed business object code of the component and caches its seconds per interval
     * in spi.
     */
    private void retrieveMiscellaneousInfo(DataElement item) {
        item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.BUS_OBJ_CD, mc
                .getBusinessObject().getId().getTrimmedValue());

        spi = (int) (mc.getMeasuringComponentType().getSecondsPerInterval()
                .getAsSeconds());
    }

    /**
     * The cut is read once and shared by the summary and event bars; the initial measurement list
     * is built separately from startTime and endTime.
     */
    private void retrieveMapData(DataElement item) {
        Cut cut = retrievePrimaryCurve(item);
        retrieveScalarSummary(item, cut);
        retrieveEvents(item, cut);
        retrieveIMDs(item);
    }

    /**
     * Reads the cut over startTime to endTime, then formats the legal bounds with convertDateTime
     * and passes their long labels as suffixes to the primary curve helper; with no override the
     * installation zone is the source.
     */
    private Cut retrievePrimaryCurve(DataElement item) {
        Cut cut = scalarReader.readCut(startTime, endTime);
        PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
        ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(legalStartTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
        String startDTTMSuffix = inputOutput.getLabelLong();
        inputOutput = convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
        String endDTTMSuffix = inputOutput.getLabelLong();        
        pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, startDTTMSuffix, endDTTMSuffix);
        
        // The cut values are also returned to the caller as a CSV string.
        item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.CSV_CONS, FormatHelper.toCSV(cut.values));
        return cut;
    }

    private void retrieveScalarSummary(DataElement item, Cut cut) {
        StatsServiceHelper ssHelper = new StatsServiceHelper();
        ssHelper.retrieveSummary(item, cut, true);
    }

    /**
     * Event bars are bounded by the legal dates rather than the read dates, and reuse the
     * already-read cut.
     */
    private void retrieveEvents(DataElement item, Cut cut) {
        EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
        ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime,
                cut);
    }

    /**
     * When the component returns a null list the method exits before creating the list or setting
     * the pre/post indicator; an empty list still produces an empty list and the post-VEE default.
     */
    private void retrieveIMDs(DataElement item) {
        List<InitialMeasurementData> imdList  = mc.getInitialMeasurementDataForPeriod(startTime, endTime);
        if (isNull(imdList)) {
            return;
        }

        ItemList<DataElement> imdItemList = item.newList(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.name);
        // Position counter used only to pick out the first record for start-time adjustment.
        int i = 0;
        for (InitialMeasurementData imd : imdList) {
            DataElement imdElement = imdItemList.newDataElement();
            IMDAccessor imdReader = IMDAccessor.fromIMD(imd);

            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.INIT_MSRMT_DATA_ID, imd.getId().getTrimmedValue());
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_NBR_OF_MEASUREMENTS_WRK , imd.getNumberOfMeasurements(false));
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.BO_STATUS_CD, imd.getStatus().trim());

            // The status entity is looked up under the record's lifecycle business object, and its
            // language description and area color are both taken from it.
            BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(imd.getBusinessObject().fetchLifecycleBusinessObject(), imd.getStatus());
            BusinessObjectStatus status = (BusinessObjectStatus) statusId.getEntity();
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.BO_STATUS_DESCR,status.fetchLanguageDescription());

            // When the record's business object has no type option, the blank result leaves both
            // type fields out of the element.
            String imdTypeCode = BusinessObjectDispatcher.getOptionFromEntity(imd, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
            
            if(!isBlankOrNull(imdTypeCode) ) {
            ImdTypeLookup imdType = (ImdTypeLookup) LookupHelper.getLookupInstance(
                    ImdTypeLookup.class, imdTypeCode);
            String imdTypeDescr = imdType.getLookupValue().fetchLanguageDescription();
            
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D1_IMD_TYPE_FLG, imdType);
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D1_IMD_TYPE_DESCR, imdTypeDescr);
            }

            /*
             * set color based on IMD status
             */
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getTrimmedValue());
            // The area color status option of the record's business object supplies the overlay
            // color for this status.
            BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(status);
            
            String color = boInfo.getStatusOption(boStatusCode, BusinessObjectStatusOptionTypeLookup.constants.AREA_COLOR);
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.COLOR, color);
            // Every record starts selected; the first-record branch below and
            // populateMeasurementInfo (for a do-not-use measurement) can switch it off.
            imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW, Bool.TRUE);
            
            // With a 900-second interval, a scalar start of 10:07 rounds down to 10:00.
            if (i == 0) { // only the first IMD gets its start time adjusted
            	Scalar scalarIMD = imdReader.readPreVEEScalarEvenWithNoMeasurements();
            	if(notNull(scalarIMD)) {
            		DateTime stDttm = scalarIMD.getStartDateTime();      		
            		if (notNull(stDttm)) { // round the start time down to the interval boundary
            			IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();            			
            			stDttm = helper.roundDateTime(stDttm,
            			mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
            			// The pre- and post-VEE starts receive the same value, and this happens
            			// before the populate calls below read the accessor.
            			imdReader.setPreVeeStartDateTime(stDttm);
            			imdReader.setPostVeeStartDateTime(stDttm);
            		}
            		else { // better to figure out start time from scalar end time
            			// The chart start time and the scalar's end time are handed to the reader
            			// to work out a start.
            			stDttm = scalarReader.determineStartDateTime(startTime, scalarIMD.getEndDateTime());
            			if (notNull(stDttm)) { // should be used as is with no further adjusting
                			imdReader.setPreVeeStartDateTime(stDttm);
                			imdReader.setPostVeeStartDateTime(stDttm);
            			}
            			else { // we need to NOT select
            				imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW, Bool.FALSE);
            			}
            		}
            	}
            }
            // Called in this order for every record, after any first-record start adjustment.
            populatePreVEEInfo(imdElement, imdReader);
            populatePostVEEInfo(imdElement, imdReader);
            populateMeasurementInfo(imdElement, imd);
            
            // Incremented at the end of each pass, so only the element at index 0 enters the
            // adjustment branch.
            i++;
        }
        
        
        /*
         * by default set pre/post VEE indicator to POST VEE.
         */
        item.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.D2_PRE_POST_VEE_IND_FLG, PreOrPostVeeIndicatorLookup.constants.POST_VEE);
    }



    /**
     * Fills the pre-VEE value and dates; a null scalar leaves every pre-VEE field empty, while a
     * null cut omits only the CSV after the dates are set.
     */
    private void populatePreVEEInfo(DataElement imdElement, IMDAccessor imdReader) {
        Scalar preVEEScalar = imdReader.readPreVEEScalarEvenWithNoMeasurements();
        if (isNull(preVEEScalar)) {
            return;
        }
        // The value is scaled and then localized before being stored as text.
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_VEE_SCALAR, FormatHelper.localize(FormatHelper.scaleFullValue(preVEEScalar.getValue())));
        // Scalar times are first converted to legal time in the installation zone; with
        // multi-time-zone support they are then shifted to the target zone, using the installation
        // zone as source because the override is null.
        final DateTime preVEEStart = ReaderHelper.convertToLegalTime(preVEEScalar.getStartDateTime(), tz);
        final DateTime preVEEend = ReaderHelper.convertToLegalTime(preVEEScalar.getEndDateTime(), tz);
        if(isMTZSupportEnabled) {
        	ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =convertDateTime(preVEEStart, Boolean.TRUE, Boolean.TRUE, null);
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_FROM_DTTM,inputOutput.getOutputDateTime());
        	inputOutput = convertDateTime(preVEEend, Boolean.TRUE, Boolean.TRUE, null);
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_TO_DTTM,inputOutput.getOutputDateTime());
        	
        }else {
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_FROM_DTTM, preVEEStart);
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.PRE_TO_DTTM, preVEEend);
        }
        Cut preVEECut = imdReader.cutFromScalar(preVEEScalar);
        if (isNull(preVEECut)) {
            return;
        }
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.IMD_CSV_PRE_CONS, FormatHelper.toCSV(preVEECut.values));


    }

    /**
     * Mirrors populatePreVEEInfo for the post-VEE scalar and also fills the readings; a null
     * scalar leaves every post-VEE field empty.
     */
    private void populatePostVEEInfo(DataElement imdElement, IMDAccessor imdReader) {
        Scalar postVEEScalar = imdReader.readPostVEEScalarEvenWithNoMeasurements();
        if (isNull(postVEEScalar)) {
            return;
        }

        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.END_READING,  FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getEndQty())));
        
        //set start reading if subtractive.
        if (notNull(consumptiveSubtractiveIndicator) && consumptiveSubtractiveIndicator.isSubtractive()) {
            // A subtractive scalar with no start quantity shows a start reading of zero, scaled
            // and localized like the other values.
            if(notNull(postVEEScalar.getStrtQty())) {
            	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.START_READING,
            			FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getStrtQty())));
            } else {
            	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.START_READING,
            			FormatHelper.localize(FormatHelper.scaleFullValue(BigDecimal.ZERO)));
            }
        }

        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_VEE_SCALAR, FormatHelper.localize(FormatHelper.scaleFullValue(postVEEScalar.getValue())));
        final DateTime postVEEStart = ReaderHelper.convertToLegalTime(postVEEScalar.getStartDateTime(), tz);
        final DateTime postVEEend = ReaderHelper.convertToLegalTime(postVEEScalar.getEndDateTime(), tz);
        // Same conversion path as the pre-VEE dates: legal time first, then a shift into the
        // target zone when the feature is enabled.
        if(isMTZSupportEnabled) {
        	ShiftDateTimeWithDuplicateHourInputOutputData inputOutput =convertDateTime(postVEEStart, Boolean.TRUE, Boolean.TRUE, null);
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_FROM_DTTM,inputOutput.getOutputDateTime());
        	inputOutput = convertDateTime(postVEEend, Boolean.TRUE, Boolean.TRUE, null);
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_TO_DTTM,inputOutput.getOutputDateTime());
        }else {
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_FROM_DTTM, ReaderHelper.convertToLegalTime(postVEEScalar.getStartDateTime(), tz));
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.POST_TO_DTTM, ReaderHelper.convertToLegalTime(postVEEScalar.getEndDateTime(), tz));
        }
        Cut postVEECut = imdReader.cutFromScalar(postVEEScalar);
        if (isNull(postVEECut)) {
            return;
        }
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.IMD_CSV_POST_CONS, FormatHelper.toCSV(postVEECut.values));
    }

    /**
     * Copies the final value, condition and use flag from the record's first measurement; with no
     * measurement these fields stay empty.
     */
    private void populateMeasurementInfo(DataElement imdElement, InitialMeasurementData imd) {
        Measurement scalarMsrmt = retrieveMeasurementOfIMD(imd);

        if (isNull(scalarMsrmt)) return;
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.FINAL_VALUE,   FormatHelper.localize(FormatHelper.scaleFullValue(scalarMsrmt.getMeasurementValue())));
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.FINAL_COND, scalarMsrmt.getMeasurementCondition());
        imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.MSRMT_USE_FLG, scalarMsrmt.getUseMeasurement());
        
        // A measurement marked do not use deselects the record, overriding the default selection
        // set in retrieveIMDs.
        if(notNull(scalarMsrmt.getUseMeasurement()) && scalarMsrmt.getUseMeasurement().isDoNotUse()) {
        	imdElement.put(ScalarInitialOverlayDisplayService_Gen.STRUCTURE.list_IMS.D2_SELECTED_SW, Bool.FALSE);
        }

    }

    /**
     * Removed measurements are included; a null or empty list yields null, otherwise the first
     * entry of the list is returned.
     */
    private Measurement retrieveMeasurementOfIMD(InitialMeasurementData imd) {
        final boolean includeRemovedMeasurements = true;
        final List<Measurement> msrmtList = imd.retrieveMeasurements(includeRemovedMeasurements);
        if (isNull(msrmtList)) return null;
        if (msrmtList.size() == 0) return null;
        return msrmtList.get(0);
    }

    /**
     * A null lookup or any value other than yes leaves support disabled and both time-zone fields
     * unset.
     */
    private void checkMTZSupport() {
      MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
      MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);
      if ( !isNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
        isMTZSupportEnabled = true;
        identifyTargetTimeZone();
      }
      
    }
    
    /**
     * The device configuration is loaded only when the component has a configuration id; the
     * target zone is derived from it and the component, and the source is the installation
     * time-zone entity.
     */
    private void identifyTargetTimeZone() {
    	
    	TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
  			  .newInstance();
      DeviceConfiguration dc = null;			
			if (notNull(mc.getDeviceConfigurationId())) {
				 dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
			}
		targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);		
		sourceTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
    	
    }
    /**
     * Fills one input/output object (formatting on, legal switches, component key, target zone,
     * source zone), runs the shift on it and returns that object; callers read its output
     * date-time or long label.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(DateTime inputDateTime,
	  Boolean sourceInLegal, Boolean targetInLegal, TimeZone sourceTimeZoneOverride) {
      ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
      inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);      
      inputOutputData.setInLegalSwitch(sourceInLegal);
      inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
      inputOutputData.setOutputLegalSwitch(targetInLegal);
      inputOutputData.setPrimaryKey1(mc.getId().getTrimmedValue());
      inputOutputData.setTargetTimeZone(targetTimeZone);
      // fall back to the installation time zone when no source override is given
      if(isNull(sourceTimeZoneOverride)) {
    	  inputOutputData.setTimeZone(sourceTimeZone);	  
      }else {
    	  inputOutputData.setTimeZone(sourceTimeZoneOverride);
      }
      ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();      
      // The date must be set before the shift runs, because the routine reads and writes the same
      // object.
      inputOutputData.setDateTime(inputDateTime);
      shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
      return inputOutputData;
  	}
}
