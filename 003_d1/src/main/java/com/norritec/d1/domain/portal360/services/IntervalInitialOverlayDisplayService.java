/*
 * Builds the data for an interval overlay chart of a measuring component: a compressed consumption
 * curve, summary statistics and event bars for a derived period, plus one list row per viewable
 * initial measurement data record in that period with its pre- and post-VEE curves and statistics.
 * change drives the flow, and fields carry state from one step to the next. initialize reads the
 * component, its interval or scalar kind, the multi-time-zone setting and the period. Then,
 * depending on the chart action and the type's rendering method, the flow stops or goes on to
 * miscellaneous info and the map data. The map data needs the compress object and dates set by
 * those earlier steps.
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
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.PreOrPostVeeIndicatorLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.IMDAccessor;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * Holds per-request state in its fields: the reader, the component, the standard and legal period
 * bounds, the time zones, the compress object and the seconds per interval. Each step writes these
 * fields for later steps, so the methods depend on the order change calls them in.
 */
public class IntervalInitialOverlayDisplayService extends
		IntervalInitialOverlayDisplayService_Gen {

	/**
	 * Number of decimal places passed to FormatHelper.localize for every pre- and post-VEE min,
	 * max, average and sum value.
	 */
	private static final int SCALE = 2;

	/**
	 * Feature configuration option code read by checkMTZSupport to decide whether date times are
	 * shifted into the component's own time zone.
	 */
	private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";

	/**
	 * Resolved once, when the class loads; convertDateTime pairs it with the component id as
	 * primary key 1 for the shift routine.
	 */
	private static final MaintenanceObject MAINTENANCE_OBJECT = new MaintenanceObject_Id(
			"D1-MEASRCOMP").getEntity();

	private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();

	private MCReader mcReader = null;
	private MeasuringComponent mc = null;

	private DateTime startTime = null;
	private DateTime endTime = null;

	private DateTime legalStartTime = null;
	private DateTime legalEndTime = null;

	private TimeZone tz = null;

	private ChartActionLookup chartAction = null;

	private IntervalScalarLookup intervalScalarIndicator = null;

	private Compress compress = null;

	/**
	 * Seconds per interval as an int, set in retrieveMiscellaneousInfo and handed to the Compress
	 * constructor.
	 */
	private int spi = 0;

	/**
	 * Set to true only in checkMTZSupport, and only when the feature option reads yes; it switches
	 * the VEE from/to dates onto the shift routine.
	 */
	private boolean isMTZSupportEnabled = false;

	/**
	 * Both zones are set only in identifyTargetTimeZone, so they stay null when multi-time-zone
	 * support is off.
	 */
	private TimeZone targetTimeZone;
	private TimeZone sourceTimeZone;

	public static final Logger logger = LoggerFactory.getLogger(IntervalInitialOverlayDisplayService.class);

	@Override
	protected void change(DataElement item) throws ApplicationError {
		// Changes are opened before any work; the finally block always runs the override and the
		// save, including after an early return or an exception.
		startChanges();

		try {
			// Read before initialize because EventReader receives it there, and initialize may
			// replace it with NO_ACTION.
			chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
			
			initialize(item);
			

			MeasuringComponentType mcType = mc.getMeasuringComponentType();
			ChartRenderingMethodLookup renderingMethod = mcType.retrieveChartRenderingMethod();

			// Register (scalar) components get only the interval/scalar flag set in initialize; no
			// chart data is built for them.
			if (!intervalScalarIndicator.isInterval()) {
				return;
			}
			// Catches both a NO_ACTION sent by the caller and one forced by initialize when the
			// period has no start or end.
			if (chartAction.isNoAction()) {
				return;
			}

			// A chart that is initialized while its rendering method defers to user input stops
			// here, before spi and compress are set up.
			if(chartAction.isInitializeChart() && renderingMethod!=null && renderingMethod.isDeferToUserInput())
			{
				return;
			}			
			// Must come before retrieveMapData, which uses the compress object and spi set here.
			retrieveMiscellaneousInfo(item);
			
			 // A refresh always loads the map. Initialization loads it only when the rendering
			 // method is missing, blank or automatic display; any other method on initialize gets
			 // only the miscellaneous info.
			 if(chartAction.isRefresh() || (chartAction.isInitializeChart()  && (renderingMethod==null || renderingMethod.isBlankLookupValue() || renderingMethod.isAutomaticDisplay())))
			 {
				 //only if the rendering method is not defer to user
				 retrieveMapData(item);
			 }
		} finally {
			setOverrideResultForChange(item);
			saveChanges();
		}
	}

	private void initialize(DataElement item) {
		// Loads the component from the id in the request; every later step reads the mc field set
		// here.
		mcReader = MCReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
		mc = mcReader.getMC();
		MeasuringComponentType mcType = mc.getMeasuringComponentType();
		intervalScalarIndicator = mcType.getIntervalScalar();
		item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);

		// Runs before the interval check, so even register components resolve the time zones when
		// the feature is on.
		checkMTZSupport();
		
		if (!intervalScalarIndicator.isInterval()) {
			//return Block because this is a register data.
			return;
		}

		item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());
		// Fills the standard and legal start and end fields that every curve, event and IMD lookup
		// below relies on.
		deriveDates(item);
		
		EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);
		
		// Only when both bounds are missing is the action suppressed; with one bound present the
		// action still proceeds.
		if (isNull(startTime) && isNull(endTime)) {
			//no action if start and end time are not available
			chartAction = ChartActionLookup.constants.NO_ACTION;
		}
	}

	private void deriveDates(DataElement item) {

		DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();

		// The installation time zone; the VEE helpers later also use it to turn cut times into
		// legal time.
		tz = InstallationHelper.fetchTimeZone();

		// Derives the period from the most recent initial measurement data, and the result varies
		// with the chart action; the helper then exposes both the standard and the legal bounds
		// read below.
		ddsHelper.deriveDatesUsingRecentIMD(item, mc, tz, chartAction);

		legalStartTime = ddsHelper.getLegalStartTime();
		legalEndTime = ddsHelper.getLegalEndTime();
		startTime = ddsHelper.getStartTime();
		endTime = ddsHelper.getEndTime();
	}

	private void retrieveMiscellaneousInfo(DataElement item) {

		item.put(STRUCTURE.BUS_OBJ_CD, mc.getBusinessObject().getId()
				.getTrimmedValue());

		// Seconds per interval are narrowed to int for Compress; for example, a 15-minute interval
		// gives 900.
		spi = (int)mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

		initCompress(item);
	}

	private void retrieveMapData(DataElement item) {
		 
		Cut cut = retrievePrimaryCurve(item);
		
		retrieveIntervalSummary(item, cut);

		retrieveEvents(item, cut);

		retrieveIMDs(item);
	}

	private void initCompress(DataElement item) {

		// One Compress instance built over the standard period is reused for the primary curve and
		// every pre- and post-VEE curve, so all series share its bucketing.
		compress = new Compress(startTime, endTime, spi,
				1000);

		// Point count and width are published on the item next to the compressed CSV series.
		item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
		
		item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());
	}

	private Cut retrievePrimaryCurve(DataElement item) {
		
		// The cut is read once over the standard period, then shared with the summary and event
		// steps through retrieveMapData.
		Cut cut = mcReader.readCut(startTime, endTime);
		
		PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
		
		//Replace the date time replacers for X axis with date and time
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(legalStartTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
		String startDTTMSuffix = inputOutput.getLabelLong();
		inputOutput =convertDateTime(legalEndTime, Boolean.TRUE, Boolean.TRUE, targetTimeZone);
		String endDTTMSuffix = inputOutput.getLabelLong();
		
		// The consumption series is the compressed cut written as CSV.
		item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
		
		// The helper gets the legal bounds and the formatted long labels for the start and end of
		// the X axis.
		pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, startDTTMSuffix, endDTTMSuffix);
		
		return cut;
	}

	private void retrieveIMDs(DataElement item) {
		
		List<InitialMeasurementData> imdList = mc.getInitialMeasurementDataForPeriod(startTime, endTime);
		
		// With no list, no IMD rows are added and the pre/post VEE indicator is not set.
		if(isNull(imdList)){
			return;
		}
		ItemList<DataElement> imdItemList = item.newList(STRUCTURE.list_IMS.name);

		for (InitialMeasurementData imd: imdList) {
			
			DataElement imdElement;
			
			IMDAccessor imdReader = IMDAccessor.fromIMD(imd);

			// Looks up the view-eligibility status option for the IMD's business object and
			// current status.
			String stateOption = BusinessObjectDispatcher.getStatusOption(
					imd.getBusinessObject(),
					new BusinessObjectStatusCode(imd.getBusinessObject().getId(), imd
							.getStatus()),
					BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_VIEW);

			// Only an explicit "N" (after trimming) skips the record; a null or any other value
			// keeps it in the list.
			if (stateOption != null && stateOption.trim().equals("N"))
				continue;

			imdElement = imdItemList.newDataElement();

			imdElement.put(STRUCTURE.list_IMS.INIT_MSRMT_DATA_ID, imd.getId().getTrimmedValue());
			
			//Retrieve IMD BO code
			imdElement.put(STRUCTURE.list_IMS.IMD_BUS_OBJ_CD, imd.getBusinessObject().getId().getTrimmedValue());
			
			imdElement.put(STRUCTURE.list_IMS.D2_NBR_OF_MEASUREMENTS_WRK, imd.getNumberOfMeasurements(false));

			//IMD status code
			imdElement.put(STRUCTURE.list_IMS.BO_STATUS_CD,  imd.getStatus().trim());

			//IMD status description

				BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(imd.getBusinessObject().fetchLifecycleBusinessObject(), imd.getStatus());

				BusinessObjectStatus status = (BusinessObjectStatus)statusId.getEntity();

				imdElement.put(STRUCTURE.list_IMS.BO_STATUS_DESCR, status.fetchLanguageDescription());

			//IMD type code, description
			String imdTypeCode = (String)BusinessObjectDispatcher.getOptionFromEntity(imd, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);

				// Type flag and description are filled only when the business object defines a
				// type code.
				if(!isBlankOrNull(imdTypeCode)){

						ImdTypeLookup imdType = (ImdTypeLookup) LookupHelper.getLookupInstance(ImdTypeLookup.class,
								imdTypeCode);

				String imdTypeDescr = imdType.getLookupValue().fetchLanguageDescription();

				imdElement.put(STRUCTURE.list_IMS.D1_IMD_TYPE_FLG, imdType);

				imdElement.put(STRUCTURE.list_IMS.D1_IMD_TYPE_DESCR, imdTypeDescr);
			}

			//Retrieve IMD color map

			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getTrimmedValue());

			BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(status);

			// The colour comes from the area colour status option of the IMD's business object at
			// its current status.
			String color = boInfo.getStatusOption(boStatusCode, BusinessObjectStatusOptionTypeLookup.constants.AREA_COLOR);

			imdElement.put(STRUCTURE.list_IMS.COLOR, color);
			
			// Each added IMD row starts as selected.
			imdElement.put(STRUCTURE.list_IMS.D2_SELECTED_SW, Bool.TRUE);
			
			
			populatePreVEEInfo(imdElement, imdReader);
			
			populatePostVEEInfo(imdElement, imdReader);
			

			// Looks up the component's measurement at the IMD's from date time; when none exists,
			// the prior final value is reported as zero.
			Measurement msrmt = new Measurement_Id(mc,
					imd.getFromDateTime()).getEntity();

			if (notNull(msrmt)) {
				imdElement.put(STRUCTURE.list_IMS.PRIOR_FINAL_VALUE, msrmt.getMeasurementValue());
			} else {
				imdElement.put(STRUCTURE.list_IMS.PRIOR_FINAL_VALUE, BigDecimal.ZERO);
			}
		}
		// Set once after the loop, even when every record was skipped as not viewable.
		item.put(STRUCTURE.D2_PRE_POST_VEE_IND_FLG, PreOrPostVeeIndicatorLookup.constants.POST_VEE);
	}

	private void populatePreVEEInfo(DataElement imdElement, IMDAccessor imdReader) {
		
		Cut preVEECut = imdReader.readPreVEECut();
		// A record without a pre-VEE cut keeps only its common fields; no pre-VEE count, curve,
		// stats or dates are added.
		if(isNull(preVEECut)){
			return;
		}
		imdElement.put(STRUCTURE.list_IMS.PRE_VEE_INTERVAL_CNT, preVEECut.actualCount);
		
		Stats preStats = Stats.fromCut(preVEECut);

		// Compressed with the same instance as the primary curve, so the series lines up with the
		// chart's points.
		imdElement.put(STRUCTURE.list_IMS.IMD_CSV_PRE_CONS, FormatHelper.toCSV(compress.values(preVEECut)));
		
		imdElement.put(STRUCTURE.list_IMS.PRE_VEE_MIN, FormatHelper.localize(preStats.getMin(), SCALE));
		
		imdElement.put(STRUCTURE.list_IMS.PRE_VEE_MAX, FormatHelper.localize(preStats.getMax(), SCALE));
		
		// Peak cuts report an average and no sum; other cuts report a sum and no average.
		if (preVEECut.isPeak) {
			imdElement.put(STRUCTURE.list_IMS.PRE_VEE_AVG, FormatHelper.localize(preStats.getAverage(), SCALE));
		} else {
			imdElement.put(STRUCTURE.list_IMS.PRE_VEE_SUM, FormatHelper.localize(preStats.getSum(), SCALE));
		}

		if (notNull(preVEECut.startTime)) {
			// The cut start is moved back one interval to get the from date; for example, with SPI
			// 900 a start of 10:15 gives 10:00.
			DateTime preFromDttm = preVEECut.startTime.addSeconds(-1
					* preVEECut.SPI);
			
			DateTime preFromDttmLegal = ReaderHelper.convertToLegalTime(
					preFromDttm, tz);
			
			// With multi-time-zone support on, a null override makes convertDateTime use
			// sourceTimeZone, the installation zone, as source and the component's zone as target.
			if(isMTZSupportEnabled){
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(preFromDttmLegal, Boolean.TRUE, Boolean.TRUE, null);
				imdElement.put(STRUCTURE.list_IMS.PRE_FROM_DTTM, inputOutput.getOutputDateTime());
			}
			else{
				imdElement.put(STRUCTURE.list_IMS.PRE_FROM_DTTM, preFromDttmLegal);
			}
		}
		// The to date is always set, even when the start time is null and no from date was added.
		DateTime preToDttm = ReaderHelper.convertToLegalTime(preVEECut.endTime, tz);
		
		if(isMTZSupportEnabled){
			ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(preToDttm, Boolean.TRUE, Boolean.TRUE, null);
			imdElement.put(STRUCTURE.list_IMS.PRE_TO_DTTM, inputOutput.getOutputDateTime());
		}
		else{
			imdElement.put(STRUCTURE.list_IMS.PRE_TO_DTTM, preToDttm);
		}			
	}

	private void populatePostVEEInfo(DataElement imdElement, IMDAccessor imdReader) {
	
		Cut postVEECut = imdReader.readPostVEECut();
	
		// Same steps as populatePreVEEInfo, applied to the post-VEE cut and writing the POST_
		// fields.
		if(isNull(postVEECut)){
			return;
		}
		imdElement.put(STRUCTURE.list_IMS.POST_VEE_INTERVAL_CNT, postVEECut.actualCount);
	
		Stats postStats = Stats.fromCut(postVEECut);
	
		imdElement.put(STRUCTURE.list_IMS.IMD_CSV_POST_CONS, FormatHelper.toCSV(compress.values(postVEECut)));
		
		imdElement.put(STRUCTURE.list_IMS.POST_VEE_MIN, FormatHelper.localize(postStats.getMin(), SCALE));
		
		imdElement.put(STRUCTURE.list_IMS.POST_VEE_MAX, FormatHelper.localize(postStats.getMax(), SCALE));
		
		if (postVEECut.isPeak) {
			imdElement.put(STRUCTURE.list_IMS.POST_VEE_AVG, FormatHelper.localize(postStats.getAverage(), SCALE));
		} else {
			imdElement.put(STRUCTURE.list_IMS.POST_VEE_SUM, FormatHelper.localize(postStats.getSum(), SCALE));
		}

		if (notNull(postVEECut.startTime)) {
			// The from date is one interval before the cut start, as on the pre-VEE side.
			DateTime postFromDttm = postVEECut.startTime.addSeconds(-1
					* postVEECut.SPI);
			
			DateTime postFromDttmLegal = ReaderHelper.convertToLegalTime(
					postFromDttm, tz);
			
			if(isMTZSupportEnabled){
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(postFromDttmLegal, Boolean.TRUE, Boolean.TRUE, null);
				imdElement.put(STRUCTURE.list_IMS.POST_FROM_DTTM, inputOutput.getOutputDateTime());
			}
			else{
				imdElement.put(STRUCTURE.list_IMS.POST_FROM_DTTM, postFromDttmLegal);
			}
		}
		// Unlike the from date, the to date is converted without a null check on the cut's end
		// time.
		DateTime postToDttm = ReaderHelper.convertToLegalTime(postVEECut.endTime, tz);
		
		if(isMTZSupportEnabled){
			ShiftDateTimeWithDuplicateHourInputOutputData inputOutput = convertDateTime(postToDttm, Boolean.TRUE, Boolean.TRUE, null);
			imdElement.put(STRUCTURE.list_IMS.POST_TO_DTTM, inputOutput.getOutputDateTime());
		}
		else{
			imdElement.put(STRUCTURE.list_IMS.POST_TO_DTTM, postToDttm);
		}
	}

	private void retrieveIntervalSummary(DataElement item, Cut cut) {

		StatsServiceHelper ssHelper = new StatsServiceHelper();	
		// Summary statistics come from the same cut as the primary curve; the third argument is
		// passed as true.
		ssHelper.retrieveSummary(item, cut, true);
	}

	private void retrieveEvents(DataElement item, Cut cut) {
		EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
		// Event bars are placed by the legal bounds but get the standard cut.
		ebsHelper.retrieveEventBars(item, mc, legalStartTime, legalEndTime, cut);
	}

	private void checkMTZSupport(){
		
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		
		MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);
		
		// A missing option is treated like a no, leaving the flag false and both time zone fields
		// null.
		if(!isNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){
			isMTZSupportEnabled = true;
			identifyTargetTimeZone();
		}
	}
	
	private void identifyTargetTimeZone() {
		
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		//Get TZ based on DC, MC based
		
		DeviceConfiguration dc = null;
		// A device configuration is used only when the component has a device configuration id;
		// otherwise null is passed to the deriver.
		if(notNull(mc.getDeviceConfigurationId())){
			 dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
		}
		
		// The target zone is derived from the device configuration and the component, with null
		// for the first argument.
		targetTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
		// The source zone is always the installation time zone as an entity.
		sourceTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
	}

	/**
	 * Standard logic to shift date times and also set up common values such as
	 * maintenance object, primary key 1 and also primary and secondary TZ
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData convertDateTime(
			DateTime inputDateTime, Boolean sourceInLegal,
			Boolean targetInLegal, TimeZone sourceTimeZoneOverride) {
		// Create a new input data
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		// Asks the routine to also produce formatted output, read by callers through getLabelLong
		// and getOutputDateTime.
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		inputOutputData.setInLegalSwitch(sourceInLegal);
		inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
		inputOutputData.setOutputLegalSwitch(targetInLegal);
		// The maintenance object and the component id give the routine the component as its
		// context.
		inputOutputData.setPrimaryKey1(mc.getId().getTrimmedValue());

		// Set source time zone
		if (isNull(sourceTimeZoneOverride)) {
			inputOutputData.setTimeZone(sourceTimeZone);
		} else {
			inputOutputData.setTimeZone(sourceTimeZoneOverride);
		}
		inputOutputData.setTargetTimeZone(targetTimeZone);

		// Create the shift routine
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();

		// Set the date time that needs to be converted
		inputOutputData.setDateTime(inputDateTime);

		// Invoke routine
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);

		// The same object carries input and output; callers read the shifted and formatted results
		// from it.
		return inputOutputData;
	}
}
