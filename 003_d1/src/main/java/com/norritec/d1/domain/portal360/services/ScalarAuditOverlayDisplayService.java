/*
 * Builds the chart data for a scalar measuring component and overlays values taken from its audit
 * logs, so the user can replay how the readings looked at earlier snapshot times. change reads the
 * requested chart action and calls initialize, which loads the component, derives the date range
 * and lens times and may downgrade the action to NO_ACTION; the action then decides which steps
 * run. A refresh builds the primary curve, log counts, summary and event bars, and then also runs
 * the lens-detail steps. The lens-detail steps slice the cut to the lens, list the snapshot dates
 * and fill the detail grid. A time lapse rebuilds the lens curve as of a chosen snapshot date.
 * Cuts, lens and consumption list are kept in fields within a call, and when they are absent they
 * are rebuilt from the CSV values that an earlier call wrote into the item.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.impl.Localizer;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog;
import com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.portal360.common.AuditReader;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.Interval;
import com.norritec.d1.domain.portal360.common.Lens;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.ScalarReader;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * STRUCTURE, isNull, notNull, isBlankOrNull, createQuery, startChanges, saveChanges and
 * setOverrideResultForChange are not declared here and there are no static imports, so they come
 * from the superclass chain.
 */
public class ScalarAuditOverlayDisplayService extends ScalarAuditOverlayDisplayService_Gen {

   // data elements retrieved from audit logs
   private static final String MEASUREMENT_DATETIME = "measurementDateTime";
   /**
    * These keys name fields of the measurement snapshot schema that
    * retrieveOriginalMeasurementData reads from an audit log to build a ScalarConsumptionData.
    */
   private static final String MEASUREMENT = "measurement";
   private static final String CONDITION = "measurementCondition";
   private static final String PREVIOUS_MEASUREMENT_DTTM = "previousMeasurementDateTime";
   private static final String USER_EDITED = "isUserEdited";
   private static final String USABLE = "isUsable";
   /**
    * Each service instance fetches this lookup business object once. readIntervalConsumption
    * passes it to ReaderHelper.isConditionHidden.
    */
   private BusinessObject MSRMT_COND_LOOKUP_BO = new BusinessObject_Id("D1-MeasurementConditionLookup").getEntity();
   /**
    * Written to the USER_EDITED column of a detail grid row when the reading is flagged as user
    * edited; rows that are not edited get an empty string.
    */
   private static final String ASTERISC = "*";
   
   // used throughout the service
   private ScalarReader scalarReader = null;
   /**
    * Set by initialize from the scalar reader and used by nearly every later step, so initialize
    * must run first in each call.
    */
   private MeasuringComponent mc = null;
   /**
    * startTime and endTime are the range that cuts are read over. The legal variants come from the
    * same helper and are the ones passed on for display along with the label suffixes.
    */
   private DateTime startTime = null;
   private DateTime endTime = null;
   private DateTime legalStartTime = null;
   private DateTime legalEndTime = null;
   /**
    * cut covers the whole chart range, detailCut is the lens slice of it, and timeLapseCut is the
    * lens curve being rebuilt for a snapshot. When a field is null, the restore methods rebuild it
    * from the CSV values held in the item.
    */
   private Cut cut = null;
   private Cut detailCut = null;
   private Cut timeLapseCut = null;
   private TimeZone tz = null;
   private ChartActionLookup chartAction = null;
   private IntervalScalarLookup intervalScalarIndicator = null ;  
   /**
    * Seconds per interval as an int. It stays 0 until retrieveMiscellaneousInfo sets it, and every
    * Cut.fromCSV call and retrieveScalarSnapshotHistory rely on it being set.
    */
   private int spi = 0;
   /**
    * The lens times without the legal prefix are the ones used to rebuild detail and time-lapse
    * cuts. The legal ones are read from and written to the item's range fields.
    */
   private DateTime startLensTime = null;
   private DateTime endLensTime = null;
   private DateTime legalStartLensTime = null;
   private DateTime legalEndLensTime = null;
   private boolean isPeak;
   private Lens lens = null;
   /**
    * Lazily loaded over the detailCut range by restoreScalarConsumptionList. Both the detail grid
    * and the snapshot date list iterate it.
    */
   private List<ScalarConsumptionData> consumptionList = null;
   private Compress compress = null;
   private String legalStartTimeShortHandLabelSuffix ="";
   private String legalEndTimeShortHandLabelSuffix ="";

   // multi time zone support
   private String pkValue=null;
   private String moCode=null;
   private MultiTimeZoneSupportLookup multiTimeZoneEnabled=null;
   private TimeZone derivedTimeZone=null;
   /**
    * Option type passed to MultiTimeZoneHelper when reading whether the multi time zone feature is
    * enabled.
    */
   private static final String OPTION_TYPE = "D1MT";
   private static final String MC_MO = "D1-MEASRCOMP";
   private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
   
   public static final Logger logger = LoggerFactory.getLogger(ScalarAuditOverlayDisplayService.class);
   
   /**
    * Created lazily in retrieveScalarSnapshotHistory before its loop. readIntervalConsumption
    * dereferences it, so it must not be called before that setup.
    */
   private MCReader mcReader;

   /**
    * The chart action is read before initialize because initialize may replace it with NO_ACTION.
    * The finally block sets the override result and saves changes on every path, including the
    * early returns and exceptions.
    */
   protected void change(DataElement item) throws ApplicationError {
      startChanges();
      try {
    	  this.chartAction = item.get(STRUCTURE.CHART_ACTION_FLG);
    	  this.initialize(item);

    	  // For an interval component initialize returns before writing anything, so the item
    	  // comes back unchanged apart from the finally block.
    	  if(!intervalScalarIndicator.isScalar()) {
    		  return;
    	  }

    	  // Initializing the chart stops here, after initialize has written seconds per interval,
    	  // dates, event bar profiles and the interval/scalar flag.
    	  if(this.chartAction.isInitializeChart()) {
    		  return;
    	  }

    	  if(this.chartAction.isNoAction()) {
    		  return;
    	  }

    	  // This step must run before the steps below because it sets spi and isPeak, which every
    	  // cut rebuild and conversion uses.
    	  this.retrieveMiscellaneousInfo(item);

    	  // retrievePrimaryCurve switches chartAction to GET_LENS_DETAIL, so a refresh also runs
    	  // the lens-detail block below in the same call.
    	  if(this.chartAction.isRefresh()) {
    		  this.retrieveMapData(item);
    	  }

    	  // The order matters. retrieveDetailChart sets lens and detailCut. retrieveSnapshotLogs
    	  // needs detailCut and writes TIME_LAPSE_DTTM and the LOGS_DETAIL list.
    	  // retrieveDetailGrid reads both of those.
    	  if(this.chartAction.isGetLensDetail()) {
    		  this.retrieveDetailChart(item);
    		  this.retrieveSnapshotLogs(item);
    		  this.retrieveDetailGrid(item);
    	  }

    	  // A time lapse works from the snapshot list, detail CSVs and lens summary rows that an
    	  // earlier lens-detail call put into the item.
    	  if(this.chartAction.isPerformTimeLapse()) {
    		  this.retrieveTimeLapseData(item);
    	  }
      } finally	{
    	  setOverrideResultForChange(item);
    	  this.saveChanges();
      }
   }

   /**
    * Loads the component and its type, derives the default range and the lens times, and records
    * whether the component is profiled to an interval component. It may downgrade chartAction to
    * NO_ACTION when the range, or for a time lapse the lens range, is missing.
    */
   private void initialize(DataElement item) {
      // Create Scalar Reader
      this.scalarReader = ScalarReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
      this.mc = this.scalarReader.getMC();

      // Get the measuring component type from which we can get some values without having to use
      // the more costly
      // functions on the measuring component itself. Later, get the profile values using the
      // mcTypeProfileHelper.
      MeasuringComponentType mcType = mc.getMeasuringComponentType();

      // The remaining setup only applies to scalar components, so an interval component returns
      // before any value is written to the item.
      this.intervalScalarIndicator = mcType.getIntervalScalar() ;

      if(!intervalScalarIndicator.isScalar()) {
    	  return;
      }

      // deriveDates sets tz, and the time zone handling further down reads tz, so this order must
      // be kept.
      item.put(STRUCTURE.SEC_PER_INTRVL,mcType.getSecondsPerInterval());

      // Set the various default dates and times (start/end)
      this.deriveDates(item);

      // Retrieve all of the profile values that the user is interested in
      EventReader.retrieveEventBarProfiles(item, mcType, this.mcTypeProfileHelper, this.chartAction);

      // Don't initialize the data if neither start nor end dates are available
      if (isNull(startTime)&& (isNull(endTime))) {
    	  // This check runs after deriveDates and the event bar profile retrieval, so those values
    	  // are still written. change then stops right after initialize.
    	  this.chartAction = ChartActionLookup.constants.NO_ACTION;
      }

      // Determine if this measuring component has been interpolated to an interval measuring
      // component
      String intervalProfileMCId = null;
      // A failed lookup is only logged, and the flag falls back to this component's own
      // interval/scalar indicator.
      try{
    	  intervalProfileMCId = this.scalarReader.retrieveIntervalProfileMCId(mcType,startTime);
      }catch(Exception ex){
    	  logger.warn(ex);
      }
      
      // When the scalar component has an existing interval profile component, the flag sent back
      // is that profile type's indicator. For example, a scalar component profiled to an interval
      // component reports the interval indicator.
      if (notNull(intervalProfileMCId) && (notNull(new MeasuringComponent_Id(intervalProfileMCId).getEntity()))) {
    	  MeasuringComponentType profileMCType = ((MeasuringComponent)new MeasuringComponent_Id(intervalProfileMCId).getEntity()).getMeasuringComponentType();

    	  IntervalScalarLookup profileIntScalarIndicator = profileMCType.getIntervalScalar() ;

    	  item.put(STRUCTURE.INTERVAL_SCALAR_FLG,profileIntScalarIndicator);

      } else
      {
    	  item.put(STRUCTURE.INTERVAL_SCALAR_FLG,intervalScalarIndicator);
      }

      // The lens range arrives in legal time from the item. The branches below derive the standard
      // lens times from it.
      this.legalStartLensTime = (DateTime)item.get(STRUCTURE.RANGE_START_DTTM);
      this.legalEndLensTime = (DateTime)item.get(STRUCTURE.RANGE_END_DTTM);

      // Check if Multi Time Zone is enabled or not.       
      MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
      this.multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);	

      // In case of MTZ functionality is enabled.
      if (notNull(this.multiTimeZoneEnabled) && this.multiTimeZoneEnabled.isYes()){		   				
    	  // Derived TimeZone
    	  TimeZoneDeriver timeZoneDeriver= TimeZoneDeriver.Factory.newInstance();
    	  DeviceConfiguration dc = null;
    	  // The device configuration is looked up only when the component has one. Otherwise null
    	  // is passed to the time zone deriver.
    	  if(notNull(this.mc) && notNull(this.mc.getDeviceConfigurationId()))
    		  dc = (DeviceConfiguration)this.mc.getDeviceConfigurationId().getEntity();    	  	    	  

    	  // The deriver gets no explicit zone, only the device configuration and the component.
    	  this.derivedTimeZone= timeZoneDeriver.getTimeZone(null,dc, this.mc);		         

    	  // primary key of the measuring component
    	  if (notNull(this.mc) && notNull(this.mc.getId().getIdValue()))	  {
    		  // These identify the component for the duplicate-hour shift calls here and in
    		  // retrieveDetailChart.
    		  this.pkValue = this.mc.getId().getIdValue();
    		  this.moCode = MC_MO;
    	  }	  	  		       

    	  if (notNull(this.legalStartLensTime)){
    		  // Shifts the legal lens start from the derived zone to the installation zone.
    		  // retrieveDetailChart makes the same call with the two zones swapped to turn
    		  // standard lens times back into legal ones.
    		  ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(this.legalStartLensTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    		  this.startLensTime = shiftDttmDupHourIOData1.getOutputDateTime();
    	  }

    	  if(notNull(this.legalEndLensTime)){    		  
    		  ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(this.legalEndLensTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    		  this.endLensTime = shiftDttmDupHourIOData2.getOutputDateTime();          	
    	  }
      }
      else{
    	  // multi time zone not enabled: use the installation time zone
    	  this.derivedTimeZone = this.tz;

    	  // Without the feature both zones are the installation zone, so the only conversion is
    	  // from legal to standard time within that zone.
    	  this.startLensTime = ReaderHelper.convertToStandardTime(this.tz, this.tz, this.legalStartLensTime, Bool.FALSE);
    	  this.endLensTime = ReaderHelper.convertToStandardTime(this.tz, this.tz, this.legalEndLensTime, Bool.FALSE);	   
      }

      // No data needs to be initialized for a time lapse without first doing a perform chart action
      if(this.chartAction.isPerformTimeLapse()) {        
    	  // A time lapse needs a lens range from an earlier chart. If neither end is known, the
    	  // action is dropped.
    	  if (this.isNull(this.startLensTime) && this.isNull(this.endLensTime)) {
        	  this.chartAction = ChartActionLookup.constants.NO_ACTION;
    	  }
      } 
   }

   /**
    * Sets the installation time zone, then lets DateDefaultServiceHelper fill the four range times
    * from recent measurements. Missing label suffixes become empty strings, so label concatenation
    * never shows "null".
    */
   private void deriveDates(DataElement item) {
      DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
      this.tz = InstallationHelper.fetchTimeZone();
      ddsHelper.deriveDatesUsingRecentMeasurement(item, mc, this.tz,this.chartAction);
      this.legalStartTime = ddsHelper.getLegalStartTime();
      this.legalEndTime = ddsHelper.getLegalEndTime();
      this.startTime = ddsHelper.getStartTime();
      this.endTime = ddsHelper.getEndTime();	      
      this.legalStartTimeShortHandLabelSuffix = notNull(ddsHelper.getStartDateTimeLabelSuffix())?ddsHelper.getStartDateTimeLabelSuffix():"";	 
      this.legalEndTimeShortHandLabelSuffix= notNull(ddsHelper.getEndDateTimeLabelSuffix())?ddsHelper.getEndDateTimeLabelSuffix():"";    
   }

   /**
    * Writes the business object code and sets spi and isPeak. If compress setup fails,
    * COMPRESS_COUNT and COMPRESS_WIDTH are simply not written.
    */
   private void retrieveMiscellaneousInfo(DataElement item) {
      item.put(STRUCTURE.BUS_OBJ_CD,this.mc.getBusinessObject().getId().getTrimmedValue());
      this.spi = (int)this.mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
      this.isPeak = item.get(STRUCTURE.D2_MSR_PEAK_QTY_SW).isTrue();
      boolean hasCompressSuccess = false;
      hasCompressSuccess = this.initCompress(item);
      if(!hasCompressSuccess) {
    	  return;
      }
   }

   /**
    * Returns false without touching compress when either range end is null or spi is not positive.
    * Otherwise it builds compress and writes its point count and width.
    */
   private boolean initCompress(DataElement item) {
      if (this.isNull(this.startTime)) {
    	  return false;
      }
      if (this.isNull(this.endTime)) {
    	  return false;
      }
      if (spi <=0) {
    	  return false;
      }
      this.compress = new Compress(this.startTime,this.endTime,spi,1000);

      item.put(STRUCTURE.COMPRESS_COUNT, this.compress.getPointCount());
      item.put(STRUCTURE.COMPRESS_WIDTH, this.compress.getPointWidth());
      return true;
   }

   /**
    * The primary curve must come first because it sets this.cut, which the log, summary and event
    * steps all read.
    */
   private void retrieveMapData(DataElement item) {
      this.retrievePrimaryCurve(item);
      this.retrieveLogCurve(item);
      this.retrieveScalarSummary(item);
      this.retrieveEvents(item);
   }

   /**
    * Reuses a cut built earlier in the same call. Otherwise it rebuilds the cut from the CSV
    * values and conditions that retrievePrimaryCurve stored, starting at startTime with no
    * user-edit data.
    */
   private boolean restoreCut(DataElement item) {
      if(this.isNull(this.cut)) {
         String lensValues = (String)item.get(STRUCTURE.CSV_CONS);
         String lensCondition = (String)item.get(STRUCTURE.CSV_COND);
         String lensUserEdit = "";
         this.cut = Cut.fromCSV(lensValues, lensCondition, lensUserEdit, this.startTime.toString(), this.spi, this.isPeak);
         if(this.isNull(this.cut)) {
            return false;
         }
      }
      return true;
   }
   
   /**
    * Rebuilds a fresh lens cut from the detail CSVs that retrieveDetailChart stored. startLensTime
    * must be non-null because toString is called on it.
    */
   private Cut restoreDetail(DataElement item) {
	   String detailValues = (String)item.get(STRUCTURE.CSV_DETAIL_VALUES);
	   String detailCondition = (String)item.get(STRUCTURE.CSV_DETAIL_COND);
	   String detailUserEdit = "";
	   return Cut.fromCSV(detailValues, detailCondition, detailUserEdit, this.startLensTime.toString(), this.spi, this.isPeak);   
   }


   /**
    * The lens is sized against the cut's point count, so restoreCut must have succeeded first. A
    * lens of size zero or less counts as a failure.
    */
   private boolean restoreLens(DataElement item) {
      if(this.isNull(this.lens)) {
         this.lens = Lens.fromItem(this.cut.values.length, item, STRUCTURE.LENS_START_IDX,STRUCTURE.LENS_SIZE);
         if(this.isNull(this.lens) || (this.lens.size <=0)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Needs detailCut, because the consumption list is read over its start and end times. A list
    * loaded earlier in the call is kept.
    */
   private boolean restoreScalarConsumptionList() {
      if(this.isNull(this.consumptionList)) {
    	  this.consumptionList = this.scalarReader.retrieveMCScalarConsumption(
    			  this.detailCut.startTime,
    			  this.detailCut.endTime,
    			  ValueIdentifierTypeLookup.constants.MEASUREMENT,
    			  Bool.FALSE);

    	  if(this.isNull(this.consumptionList)) {
    		  return false;
    	  }
      }
      return true;
   }

   /**
    * Restores cut, detail cut, lens and consumption list in dependency order and stops at the
    * first one that cannot be built. Callers then skip their work entirely.
    */
   private boolean restoreAll(DataElement item) {
      if(!this.restoreCut(item)) {
         return false;
      }
      if(this.isNull(this.detailCut)) {
         this.detailCut = this.restoreDetail(item);
         if(this.isNull(this.detailCut)) {
            return false;
         }
      }
      if(!this.restoreLens(item)) {
         return false;
      }
      if(!this.restoreScalarConsumptionList()) {
         return false;
      }
      return true;
   }

   /**
    * Slices the full cut to the lens chosen in the item, converts the lens ends back to legal time
    * for display, and stores the lens range, label and detail CSVs so later calls can rebuild the
    * detail cut.
    */
   private void retrieveDetailChart(DataElement item) {
      if(!this.restoreCut(item)) {
         return;
      }

      String currentCSVDetail = "";
      String legalStartLensTimeShortHandLabelSuffix ="";
      String legalEndLensTimeShortHandLabelSuffix ="";
      
      this.lens = Lens.fromItem(this.cut.values.length, item,
    		  STRUCTURE.LENS_START_IDX,
    		  STRUCTURE.LENS_SIZE);

      if (notNull(this.lens) && (this.lens.size > 0)) {
    	  // re-slicing the original CUT to the lens
    	  this.detailCut = this.cut.slice(this.lens.index - 1, this.lens.size);
    	  
    	  // The lens times now come from the sliced cut, replacing those derived in initialize.
    	  // Snapshot and time-lapse rebuilds start from these values.
    	  this.startLensTime = this.detailCut.startTime;
    	  this.endLensTime = this.detailCut.endTime;
    	  
    	  ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 =  ReaderHelper.invokeShiftDateTimeWithDuplicateHour(this.startLensTime, pkValue,moCode,tz, this.derivedTimeZone, Boolean.FALSE, Boolean.TRUE , Boolean.TRUE );
    	  this.legalStartLensTime= shiftDttmDupHourIOData1.getOutputDateTime();
    	  legalStartLensTimeShortHandLabelSuffix = notNull(shiftDttmDupHourIOData1.getLabelLong())?shiftDttmDupHourIOData1.getLabelLong():"";

    	  ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 =  ReaderHelper.invokeShiftDateTimeWithDuplicateHour(this.endLensTime, pkValue,moCode,tz, this.derivedTimeZone, Boolean.FALSE, Boolean.TRUE , Boolean.TRUE );
    	  this.legalEndLensTime= shiftDttmDupHourIOData2.getOutputDateTime();
    	  legalEndLensTimeShortHandLabelSuffix = notNull(shiftDttmDupHourIOData2.getLabelLong())?shiftDttmDupHourIOData2.getLabelLong():"";

    	  item.put(STRUCTURE.RANGE_START_DTTM, this.legalStartLensTime);
    	  item.put(STRUCTURE.RANGE_END_DTTM, this.legalEndLensTime);
    	  
    	  // The label is built as start, start suffix, " - ", end, end suffix. An empty suffix
    	  // leaves a doubled space rather than the text "null".
    	  String localizedDetailPeriod = Localizer.localize(this.legalStartLensTime)+ " " + legalStartLensTimeShortHandLabelSuffix + " - " + Localizer.localize(this.legalEndLensTime) + " " + legalEndLensTimeShortHandLabelSuffix;
    	  item.put(STRUCTURE.LOCALIZED_RANGE_START_END_DTTM, localizedDetailPeriod);
    	  
    	  // These CSVs are what restoreDetail and the first snapshot entry in retrieveSnapshotLogs
    	  // read back.
    	  currentCSVDetail = FormatHelper.toCSV(this.detailCut.values);
    	  item.put(STRUCTURE.CSV_DETAIL_VALUES, currentCSVDetail);
    	  item.put(STRUCTURE.CSV_DETAIL_COND,FormatHelper.toCSV(this.detailCut.conditions));
    	  item.put(STRUCTURE.CSV_DETAIL_DTTM, FormatHelper.toCSV(this.detailCut.getDates()));
      }

      if (this.isNull(this.detailCut)){
    	  return;
      } 
      
      if (this.isBlankOrNull(currentCSVDetail)){
    	  return;
      }
      
   }

   private void retrievePrimaryCurve(DataElement item) {
      // The cut is read over the standard range. The helper gets the legal range and suffixes for
      // the chart labels.
      this.cut = scalarReader.readCut(this.startTime,this.endTime);

      PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
      pcsHelper.retrievePrimaryCurve(item, cut, this.legalStartTime, this.legalEndTime, this.legalStartTimeShortHandLabelSuffix,this.legalEndTimeShortHandLabelSuffix);
      // The values and conditions are stored as CSV so restoreCut can rebuild this cut in a later
      // call without reading it again.
      item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(this.cut.values));
      item.put(STRUCTURE.CSV_COND, FormatHelper.toCSV(this.cut.conditions));
      
      //to get lens (detail) on initial render without user doing a perform chart first
      this.chartAction = ChartActionLookup.constants.GET_LENS_DETAIL;
   }

   private void retrieveLogCurve(DataElement item) {
      // Show Logs Per Interval
      AuditReader auditReader = AuditReader.fromMC(this.mc);
      // One audit-log count per cut point. The largest count is stored next to them.
      int[] logCounts = auditReader.retrieveLogCounts(cut);
      item.put(STRUCTURE.CSV_LOG_COUNT, FormatHelper.toCSV(logCounts));
      item.put(STRUCTURE.LOG_MAX, Stats.max(logCounts));
   }

   private void retrieveScalarSummary(DataElement item) {
      StatsServiceHelper ssHelper = new StatsServiceHelper();
      ssHelper.retrieveSummary(item, this.cut, true);
   }

   private void retrieveEvents(DataElement item) {
      EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
      ebsHelper.retrieveEventBars(item, this.mc, this.legalStartTime, this.legalEndTime, this.cut);
   }

   /**
    * Fills one lens summary row per consumption entry. It also fills a history row under the
    * newest snapshot element, so that snapshot starts out showing current values.
    */
   private void retrieveDetailGrid(DataElement item) {
      if (!this.restoreAll(item)) {
    	  return;
      }

      DataElement currentSnapShotDataElement = this.retrieveCurrentSnapShotDataElement(item);

      if (this.isNull(currentSnapShotDataElement)) {
    	  return ;
      }

      ItemList<DataElement> detailItemList = item.newList(STRUCTURE.list_LENS_SUMMARY.name);
      // Both lists get an element for every consumption entry before the measurement check. A
      // missing measurement therefore leaves a row with only dates (or an empty history row), and
      // the two lists stay aligned by index for buildTimeLapseFromHistoricalRuns.
      ItemList<DataElement> histDetailList = currentSnapShotDataElement.newList(STRUCTURE.list_HIST_SCALAR_DATA.name);
      Measurement msrmt;

      for (ScalarConsumptionData scalarData : this.consumptionList) {
    	  DataElement detailItem = detailItemList.newDataElement();
    	  DataElement histDetail = histDetailList.newDataElement();
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.START_MSRMT_DTTM, scalarData.getStartDateTime());
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.END_MSRMT_DTTM, scalarData.getEndDateTime());

    	  msrmt = (Measurement)(new Measurement_Id(this.mc, scalarData.getEndDateTime())).getEntity();
    	  if (this.isNull(msrmt)) {
    		  continue;
    	  }
    	  // The same scaled, localized string fills the current value, both history columns and
    	  // the snapshot history row. Until a time lapse runs, history equals current.
    	  String measurementValueString = FormatHelper.localize(FormatHelper.scaleFullValue(scalarData.getConsumptionAmount()));
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_VAL_STR, measurementValueString);
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_COND_FLG, scalarData.getCondition());
    	  
    	  histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_VAL,measurementValueString);
    	  histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_COND,scalarData.getCondition());
    	  // History Value
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_VALUE, measurementValueString);
          // History Cond
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.HIST_COND, scalarData.getCondition());
    	  
    	  // The user-edited column is left unset when the reading has no indicator.
    	  if(notNull(scalarData.getUserEditedIndicator())) {
    		  String ue = scalarData.getUserEditedIndicator().isUserEdited()?ASTERISC:"";
    		  detailItem.put(STRUCTURE.list_LENS_SUMMARY.USER_EDITED, ue);
    	  }
    	  
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.MSRMT_USE_FLG, msrmt.getUseMeasurement());
    	  // buildTimeLapseCut later reads this audit-log count to decide whether to look up
    	  // pre-snapshot values for the row.
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.D2_LOG_COUNT, msrmt.retrieveNumberOfLogs(MeasurementLogEntryTypeLookup.constants.AUDIT));

    	  // latest audit log sequence as of the current time lapse date/time
    	  BigInteger logSequence = this.retrieveLogSequenceNumber((DateTime)item.get(STRUCTURE.TIME_LAPSE_DTTM),scalarData.getEndDateTime());
    	  // TIME_LAPSE_DTTM was just set by retrieveSnapshotLogs to the newest snapshot date, so
    	  // this is the latest audit sequence at or before it. It is zero when there is none.
    	  detailItem.put(STRUCTURE.list_LENS_SUMMARY.SEQNO, logSequence);

    	  histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SEQNO, logSequence);
      }
   }

   /**
    * Returns the first snapshot element or null. retrieveSnapshotLogs writes the list newest
    * first, so this is the most recent snapshot.
    */
   private DataElement retrieveCurrentSnapShotDataElement(DataElement item) {
	      ItemList<DataElement> distinctLogDateTimeList = item.getList(STRUCTURE.list_LOGS_DETAIL.name);
	      if (this.isNull(distinctLogDateTimeList)) {
	         return null;
	      }
	      
	      List<DataElement> distinctLogDates = distinctLogDateTimeList.getDataElements();      
	      if (this.isNull(distinctLogDates) || distinctLogDates.isEmpty()) {
	          return null;
	       }
	      
	      return distinctLogDates.get(0);      
   }
   
   /**
    * Returns the highest audit-log sequence for the reading logged at or before the snapshot time,
    * or zero if there is none. For example, with logs of sequence 1 at t1 and 2 at t3 and a
    * snapshot at t2, the result is 1.
    */
   private BigInteger retrieveLogSequenceNumber(DateTime snapShotTime,DateTime mDt) {
      Query<QueryResultRow> logQuery = createQuery(
    		  "from MeasurementLog mlog " +
    		  "where mlog.id.measurement.id.measuringComponent = :mc " +
    		  "and mlog.id.measurement.id.measurementDateTime = :detailDateTime " +
    		  "and mlog.measurementLogEntryType = :logType "+
    		  "and mlog.logDateTime <= :snapShotTime");

      logQuery.bindEntity("mc",this.mc);
      logQuery.bindDateTime("detailDateTime", mDt);
      logQuery.bindLookup("logType", MeasurementLogEntryTypeLookup.constants.AUDIT);
      logQuery.bindDateTime("snapShotTime", snapShotTime);

      logQuery.addResult("sequence", "max(mlog.id.sequence)");
      BigInteger logSequenceNumber = (BigInteger)logQuery.firstRow();
      if (this.isNull(logSequenceNumber)) {
    	  return BigInteger.ZERO;
      }

      return logSequenceNumber;  
   }


   /**
    * Lists every distinct snapshot date for the lens, newest first. The newest date becomes the
    * current time-lapse date and carries the current detail CSVs, and timeLapseCut is pointed at
    * detailCut, sharing the same object.
    */
   private void retrieveSnapshotLogs(DataElement item) {
      if (this.isNull(this.detailCut)) {
    	  return;
      }
      
      if (!this.restoreScalarConsumptionList()) {
    	  return ;
      }

      List<DateTime> timeLapseDates = buildTimeLapseDates();

      if (this.isNull(timeLapseDates)|| (timeLapseDates.size() == 0)) {
    	  return;
      }
      // Sorting ascending and then reversing gives a descending list, so element 0 is the most
      // recent date.
      Collections.sort(timeLapseDates);
      Collections.reverse(timeLapseDates);

      ItemList<DataElement> distinctLogDateTimeList = item.newList(STRUCTURE.list_LOGS_DETAIL.name);

      // Last record in this list is the oldest time/date and first record is the most recent time date

      int i=0;
      for (DateTime timeLapseDate: timeLapseDates) {
    	  DataElement distinctLogDateTimeDataElement = distinctLogDateTimeList.newDataElement();
    	  distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.LOG_DTTM,timeLapseDate);
    	  distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.LOCALIZED_LOG_DTTM, Localizer.localize(timeLapseDate));
    	  // Only the newest entry gets CSV values here. Older entries stay blank until
    	  // retrieveTimeLapseData fills in their values.
    	  if(i==0) {
    		  // Make the latest date the current date/time of the time lapse display
    		  // and keep the current detail values for it
    		  item.put (STRUCTURE.TIME_LAPSE_DTTM, timeLapseDate);
    		  distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE, item.get(STRUCTURE.CSV_DETAIL_VALUES));
    		  distinctLogDateTimeDataElement.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_COND, item.get(STRUCTURE.CSV_DETAIL_COND));
    		  this.timeLapseCut = this.detailCut;
    	  }
    	  i++;
      } 
   }

   /**
    * Collects the creation time of each lens measurement plus the time of each of its audit logs,
    * with duplicates skipped by equality. Readings with no measurement entity contribute nothing.
    */
   private List<DateTime> buildTimeLapseDates() {
      List<DateTime> timeLapseDates = new ArrayList<>();
      Measurement msrmt;
      for (ScalarConsumptionData scalarData : this.consumptionList) {
    	  msrmt = (Measurement)(new Measurement_Id(this.mc, scalarData.getEndDateTime())).getEntity();
    	  if (this.isNull(msrmt)) {
    		  continue;
    	  }
    	
		  // the creation date of the measurement is a time lapse date
		  if (!timeLapseDates.contains(msrmt.getCreationDateTime())) {
			  timeLapseDates.add(msrmt.getCreationDateTime());
		  }

		  // also get the logs and see if there are any other edits to the measurement,
		  //if there are. these entries are considered Snap Shots
		  addLogsToTimeLapseDates(msrmt, timeLapseDates);
	  }

      return timeLapseDates;
   }
   
   /**
    * Adds each audit log time not already in the list. A null log list adds nothing.
    */
   private void addLogsToTimeLapseDates(Measurement msrmt, List<DateTime> timeLapseDates) {
      List<MeasurementLog> mLogs = msrmt.retrieveLogs(MeasurementLogEntryTypeLookup.constants.AUDIT);
      if (this.isNull(mLogs)){
    	  return;
      }

      for (MeasurementLog mLog:mLogs) {
    	  DateTime logDateTime = mLog.getLogDateTime();
    	  if (timeLapseDates.contains(logDateTime)){
    		  continue;
    	  }
    	  timeLapseDates.add(logDateTime);
      }
   }
   
   /**
    * Rebuilds the lens curve as of the selected snapshot time and stores its values in that
    * snapshot's element. It returns quietly when the time, the snapshot list, any restored state
    * or the matching element is missing.
    */
   private void retrieveTimeLapseData(DataElement item) {

	   DateTime snapShotTime = item.get(STRUCTURE.TIME_LAPSE_DTTM);
	   if (this.isNull(snapShotTime)) {
		   return;
	   }

	   ItemList<DataElement> distinctLogDateTimeList = item.getList(STRUCTURE.list_LOGS_DETAIL.name);
	   if (this.isNull(distinctLogDateTimeList)) {
		   return;
	   }

	   if(!this.restoreAll(item)) {
		   return;
	   }

	   // Finding the element also replaces timeLapseCut with the snapshot's stored curve when that
	   // element has CSV values.
	   DataElement snapShotData = this.retrieveSnapShotDataElement(snapShotTime,distinctLogDateTimeList);
	   if (this.isNull(snapShotData)) {
		   return;
	   }

	   if (!this.buildTimeLapseCut(item, snapShotTime, snapShotData)) {
		   return;
	   }

	   // store the time lapse CUT values in the snapshot data element
	   snapShotData.put(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE, FormatHelper.toCSV(this.timeLapseCut.values));
   }


   /**
    * Either copies history stored earlier for this snapshot into the lens summary rows, or
    * rebuilds it. The rebuild writes each row's values, overlays values from the audit logs onto
    * timeLapseCut, and then clears points after the latest included reading.
    */
   private boolean buildTimeLapseCut(DataElement item, DateTime snapShotTime, DataElement snapShotData) {
      DateTime msrmtDateTime;
      Measurement msrmt;
      ScalarConsumptionData originalMeasurementData;
      BigInteger logCount;
 
      Cut historicalScalarCut=null;

      // If retrieveSnapShotDataElement did not set timeLapseCut, it is rebuilt from the current
      // detail CSVs.
      if (!this.initializeTimeLapseCut(item)) {
    	  return false;
      }

      ItemList<DataElement> scalarDetailList = item.getList(STRUCTURE.list_LENS_SUMMARY.name);
      if (this.isNull(scalarDetailList)) {
    	  return false;
      }

      // The stored path returns before any audit query, so timeLapseCut keeps whatever values the
      // snapshot element held.
      if (buildTimeLapseFromHistoricalRuns(snapShotData, scalarDetailList)) {
    	  return true;
      }

      ItemList<DataElement> histDetailList = snapShotData.newList(STRUCTURE.list_HIST_SCALAR_DATA.name);
      DataElement histDetail;

      DateTime latestScalarDateTime = null;
      for (DataElement scalarDetailData : scalarDetailList) {
    	  histDetail = histDetailList.newDataElement();
    	  msrmtDateTime = scalarDetailData.get(STRUCTURE.list_LENS_SUMMARY.END_MSRMT_DTTM);
    	  msrmt = (Measurement)(new Measurement_Id(this.mc,msrmtDateTime)).getEntity();
    	  // The row has already been given the current values and sequence, so readings that are
    	  // skipped still show their current data.
    	  if (!isPartOfTimeLapseCurve(scalarDetailData,histDetail, msrmt, snapShotTime)){
    		  continue;
    	  }
    	  
    	  // Find the latest entry in the detail grid for this curveDateTime. This will be passed into clear function
    	  // that will set the values of the cut outside of this range to null
    	  latestScalarDateTime = determineLatestScalarTimeInDetailGrid(latestScalarDateTime,msrmtDateTime);
    	  // if there are any audit entries at all, for this time stamp then display the original values
    	  logCount = (BigInteger)scalarDetailData.get(STRUCTURE.list_LENS_SUMMARY.D2_LOG_COUNT);

    	  // It is reset for every row so that a row without audit logs passes null to the
    	  // conversion below, which makes the overlay a no-op for that row.
    	  originalMeasurementData = null;
    	  if (logCount.compareTo(BigInteger.ZERO)>0) {
    		  // Uses the measurement data stored with the earliest audit log written after the
    		  // snapshot time. Without such a log the result is null.
    		  originalMeasurementData = this.retrieveOriginalMeasurementData(retrieveAuditSnapshotLog(snapShotTime,msrmtDateTime));

    		  if (this.isNull(originalMeasurementData)) {
    			  // Falls back to the measurement's current values only when it is marked
    			  // do-not-use.
    			  originalMeasurementData = this.createScalarDataForUnusableMeasurement(msrmt);
    		  }

    		  if (notNull(originalMeasurementData)) {
    			  String measurementValueString = FormatHelper.localize(FormatHelper.scaleFullValue(originalMeasurementData.getConsumptionAmount()));
    			  // History Value
    			  scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_VALUE, measurementValueString);
    			  // History Cond
    			  scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_COND, originalMeasurementData.getCondition());
    			  
    			  histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_VAL,measurementValueString);
    			  histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_COND,originalMeasurementData.getCondition());
    		  }
    	  }

    	  // Converts the single audited reading into interval values and writes them over the
    	  // matching points of timeLapseCut.
    	  historicalScalarCut = this.retrieveScalarSnapshotHistory(originalMeasurementData);

    	  this.overlaySnapShotCurve(historicalScalarCut);
      }

      // Set the values after the latest date time found in the detail grid to null
      this.clearIntervalsInTimeLapseCut(latestScalarDateTime);

      return true;
    }

	/**
	 * Returns false unless the snapshot already has CSV values and a non-empty history list.
	 * Otherwise it copies history value, condition and sequence into the summary rows by position,
	 * stopping at the shorter of the two lists.
	 */
	private boolean buildTimeLapseFromHistoricalRuns(DataElement snapShotData, ItemList<DataElement> scalarDetailList) {
		if ( this .isBlankOrNull(snapShotData
            .get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE))){
      return false;
      }
      
      ItemList<DataElement> historicalScalarData = snapShotData.getList(STRUCTURE.list_HIST_SCALAR_DATA.name);
      if(isNull(historicalScalarData)) {
    	  return false;
      }
    
      if (historicalScalarData.size() == 0){
    	  return false;
      }
      int i=0;
      for (DataElement scalarDetailData : scalarDetailList) {
    	  if (i >= historicalScalarData.size()) {
    		  break;
    	  }
    	
		  // History Value
		  scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_VALUE,
				  historicalScalarData.getDataElements().get(i).get(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_VAL));
		  // History Cond
		  scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_COND,
				  historicalScalarData.getDataElements().get(i).get(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_COND));
		  
		  scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.SEQNO,
				  historicalScalarData.getDataElements().get(i).get(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SEQNO));
		  i++;
      }
      return true;
   }

/**
 * Nulls every point after the latest included reading. With 24 points and the latest at index 10,
 * indexes 11 to 23 are cleared. With no reading, everything from index 1 on is cleared, and a
 * latest at or after the cut end clears nothing.
 */
private void clearIntervalsInTimeLapseCut(DateTime latestScalarDateTime) {
	
   int startIndex =0;
   
   if (notNull(latestScalarDateTime)) {
	   if (latestScalarDateTime.isSameOrAfter(this.timeLapseCut.endTime)) {
		   return;
	   }
	   
	   startIndex = this.timeLapseCut.getDateIndex(latestScalarDateTime);
   }
   
   for (int i=startIndex+1; i< this.timeLapseCut.count; i++)
		   this.timeLapseCut.values[i] =null;
   }

/**
 * Keeps the later of the two times, taking the new one when no time is held yet.
 */
private DateTime determineLatestScalarTimeInDetailGrid(DateTime latestScalarDateTime, DateTime msrmtDateTime) {
	   if (isNull(latestScalarDateTime)) {
		   return msrmtDateTime;
	   }
	   
	   if (latestScalarDateTime.isBefore(msrmtDateTime)) {
		   return msrmtDateTime;
	   }
	
	return latestScalarDateTime;
}

/**
 * Writes the measurement's current value, condition and the latest audit sequence as of the
 * snapshot into both rows, then reports whether the reading belongs in the rebuilt curve. A
 * reading without a previous measurement time, or one created after the snapshot, does not.
 */
private boolean isPartOfTimeLapseCurve(
		   DataElement scalarDetailData,
		   DataElement histDetail,
		   Measurement msrmt,
		   DateTime snapShotTime) {

	if (this.isNull(msrmt)) {
		return false;
	}
   	String measurementValueString =  FormatHelper.localize(FormatHelper.scaleFullValue(msrmt.getMeasurementValue()));
   	  // History Value
      scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_VALUE, measurementValueString);
      // History Cond
      scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.HIST_COND, msrmt.getMeasurementCondition());

		   histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_VAL, measurementValueString);
		   histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SCALAR_COND, msrmt.getMeasurementCondition());
		   BigInteger logSequence = this.retrieveLogSequenceNumber(snapShotTime, msrmt.fetchIdMeasurementDateTime());
		   scalarDetailData.put(STRUCTURE.list_LENS_SUMMARY.SEQNO, logSequence);
		   histDetail.put(STRUCTURE.list_HIST_SCALAR_DATA.HIST_SEQNO, logSequence);

		   // without a previous measurement date time there is nothing to compare it to
		   if (this.isNull(msrmt.getPreviousMeasurementDateTime())) { 
			   return false;
		   }

		   // measurements created after the snapshot time are not part of the snapshot
		   if (msrmt.getCreationDateTime().isAfter(snapShotTime)) { 
			   return false;
		   }

		   return true;
}

   /**
    * Builds consumption data from the measurement's current values, running from its previous
    * measurement time to its own time. This happens only when its use flag is do-not-use;
    * otherwise it returns null.
    */
   private ScalarConsumptionData createScalarDataForUnusableMeasurement(Measurement msrmt) {
      UseMeasurementLookup useMeasurement = msrmt.getUseMeasurement();
      if (this.isNull(useMeasurement)) {
    	  return null;
      }
      if (!useMeasurement.isDoNotUse()) {
    	  return null;
      }
      ScalarConsumptionData scalarData = ScalarConsumptionData.Factory.newInstance();
      scalarData.setMeasuringComponent(this.mc);
      scalarData.setStartDateTime(msrmt.getPreviousMeasurementDateTime());
      scalarData.setEndDateTime(msrmt.getId().getMeasurementDateTime());
      scalarData.setCondition(msrmt.getMeasurementCondition());
      scalarData.setConsumptionAmount(msrmt.getMeasurementValue());
      scalarData.setMeasurementUseIndicator(msrmt.getUseMeasurement());
      scalarData.setUserEditedIndicator(msrmt.getUserEdited());    
      return scalarData;
   }

   /**
    * Keeps a cut already set by snapshot restore or by retrieveSnapshotLogs, and otherwise
    * rebuilds one from the detail CSVs.
    */
   private boolean initializeTimeLapseCut(DataElement item) {
      if (this.isNull(this.timeLapseCut)) {
         this.timeLapseCut = this.restoreDetail(item);
         if (this.isNull(this.timeLapseCut)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Finds the snapshot element whose log time equals the requested time exactly. When it has
    * stored values, they become timeLapseCut, starting at startLensTime. The element is returned
    * even when its CSV is blank.
    */
   private DataElement retrieveSnapShotDataElement(DateTime snapShotTime,
         ItemList<DataElement> distinctLogDateTimeList) {
      DataElement snapShotData;
      DateTime distinctLogDateTime;
      Iterator<DataElement> iter = distinctLogDateTimeList.iterator();
      while(iter.hasNext()) {
         snapShotData = iter.next();
         distinctLogDateTime= snapShotData.get(STRUCTURE.list_LOGS_DETAIL.LOG_DTTM);
         if (snapShotTime.compareTo(distinctLogDateTime)==0) {
            // extract and restore the CUT that corresponds to the select snapshot
            String csvValueSnapshotDetail = snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_VALUE);
            String csvConditionSnapshotDetail = snapShotData.get(STRUCTURE.list_LOGS_DETAIL.HIST_CSV_COND);
            String csvUESnapshotDetail = "";
            if (!this.isBlankOrNull(csvValueSnapshotDetail)) {
               this.timeLapseCut = Cut.fromCSV(csvValueSnapshotDetail,csvConditionSnapshotDetail,csvUESnapshotDetail,this.startLensTime.toString(), this.spi, this.isPeak);
            }
            return snapShotData;
         }
      }

      return null;
   }

   /**
    * Copies each historical point that falls inside the time-lapse range to the point with the
    * same time. Points outside the range or off the cut's index range are ignored.
    */
   private void overlaySnapShotCurve(Cut historicalScalarCut) {
      if (this.isNull(historicalScalarCut)) {
    	  return;
      }

      DateTime snapShotHistoryDateTime;
      int tlidx;
      for (int i=0; i < historicalScalarCut.count; i++) {
         snapShotHistoryDateTime = historicalScalarCut.getDateTime(i);

         if( snapShotHistoryDateTime.isBefore( this.timeLapseCut.startTime)) {
        	 continue;
         }

         if( snapShotHistoryDateTime.isAfter( this.timeLapseCut.endTime)) {
        	 continue;
         }

		 // get the index in the time lapse cut that corresponds to the historical date time,
		 // since both curves need not start at the same position
		 tlidx = this.timeLapseCut.getDateIndex(snapShotHistoryDateTime);

		 // make sure the index is within the time lapse cut
		 if (tlidx >=0 && tlidx < this.timeLapseCut.count) {
		    this.timeLapseCut.values[tlidx] = historicalScalarCut.values[i];
		 }
       }
   }

   /**
    * A missing or zero sequence means no audit log follows the snapshot, so there is no log to
    * read.
    */
   private MeasurementLog retrieveAuditSnapshotLog(DateTime snapShotTime, DateTime mDt) {
      BigInteger sequence = this.retrieveAuditSnapshotLogSequenceNumber(snapShotTime,mDt);
      if (this.isNull(sequence) || (sequence.compareTo(BigInteger.ZERO) ==0)) {
    	  return null;
      }
      return (MeasurementLog)(new MeasurementLog_Id(new Measurement_Id(this.mc, mDt),sequence)).getEntity();
   }

   /**
    * Returns the lowest audit sequence logged after the snapshot time, possibly null. With logs of
    * sequence 1 at t1 and 2 at t3 and a snapshot at t2, the result is 2.
    */
   private BigInteger retrieveAuditSnapshotLogSequenceNumber(DateTime snapShotTime, DateTime mDt) {
      Query<QueryResultRow> logQuery = createQuery("from MeasurementLog mlog " +
    		  "where mlog.id.measurement.id.measuringComponent = :mc " +
    		  "and mlog.id.measurement.id.measurementDateTime = :detailDateTime " +
    		  "and mlog.measurementLogEntryType = :logType "+
    		  "and mlog.logDateTime > :snapShotTime");

      logQuery.bindEntity("mc",this.mc);
      logQuery.bindDateTime("detailDateTime", mDt);
      logQuery.bindLookup("logType", MeasurementLogEntryTypeLookup.constants.AUDIT);
      logQuery.bindDateTime("snapShotTime", snapShotTime);

      logQuery.addResult("sequence", "min(mlog.id.sequence)");
      return (BigInteger)logQuery.firstRow();
   }

   /**
    * Turns one scalar reading into a cut of interval values. It returns null when there is no
    * reading or the conversion gives no list or start time.
    */
   private Cut retrieveScalarSnapshotHistory(ScalarConsumptionData scalarData) {
      ConvertScalarConsumptionOutputData scalarConversionOutput;
      Cut intervalizedCut;
      List<ConsumptionAmountAndConditionData> intervalizedList;
      if (this.isNull(scalarData)) {
    	  return null;
      }

      scalarConversionOutput = this.convertScalarToInterval(scalarData);
      if (this.isNull(scalarConversionOutput)) {
    	  return null;
      }

      intervalizedList= scalarConversionOutput.getIntervalConsumptionList();
      if (this.isNull(intervalizedList)) {
    	  return null;
      }

      if (this.isNull(scalarConversionOutput.getStartDateTime())) {
    	  return null;
      }

	  // build a CUT
      intervalizedCut = new Cut();
      intervalizedCut.SPI = this.spi;
      // adding an interval to the start date to get the first interval date
      intervalizedCut.startTime = scalarConversionOutput.getStartDateTime().addSeconds(intervalizedCut.SPI);

      // the end date lies one interval per converted entry after the start date
      intervalizedCut.endTime = intervalizedCut.startTime.addSeconds(intervalizedCut.SPI * intervalizedList.size());

      // set the count of the cut equal to the size of the converted interval list
      intervalizedCut.count = intervalizedList.size();
      intervalizedCut.values= new BigDecimal[intervalizedCut.count];
      intervalizedCut.conditions = new String[intervalizedCut.count];
      intervalizedCut.userEdits = new String[intervalizedCut.count];
      
      // readIntervalConsumption needs mcReader for the excluded conditions, so it is created here
      // before the loop.
      if(isNull(this.mcReader)) {
	      this.mcReader = MCReader.fromMC(this.mc);
      }
      
      int i =0;
	  Interval interval;
      for(ConsumptionAmountAndConditionData convertedIntervalData : scalarConversionOutput.getIntervalConsumptionList()) {
    	  interval = new Interval();
    	  if (!this.readIntervalConsumption(interval, convertedIntervalData)) {
    		  continue;
    	  }

    	  // The guard keeps writes within the arrays sized from the list, since the loop walks the
    	  // same list.
    	  if (i>= intervalizedCut.count) {
    		  break;
    	  }

    	  intervalizedCut.set(i,interval);
    	  i++;
      }

      return intervalizedCut;
   }

   /**
    * Keeps the converted condition and drops the value to null when the component's excluded
    * conditions hide that condition.
    */
   private boolean readIntervalConsumption(Interval interval,ConsumptionAmountAndConditionData convertedIntervalData) {
	   interval.setCondition( convertedIntervalData.getCondition() );

	   interval.setValue(ReaderHelper.isConditionHidden(this.mcReader.getExcludedMeasurementConditions(),
			   this.MSRMT_COND_LOOKUP_BO,
			   interval.getCondition()) ?
					   null : convertedIntervalData.getConsumptionAmount());

	   return true;
   }

   /**
    * Builds consumption data from the measurement snapshot stored with an audit log. It returns
    * null for a missing log, a non-audit log or a missing snapshot.
    */
   private ScalarConsumptionData retrieveOriginalMeasurementData(MeasurementLog mLog) {

      if (this.isNull(mLog)) {
    	  return null;
      }

      if (!mLog.getMeasurementLogEntryType().isAudit()) {
    	  return null;
      }

      BusinessObjectInstance mLogInstance = AuditReader.retrieveMeasurementLogInstance(mLog);
      // Get the Measurement data from the audit object
      SchemaInstance measurementInstance = AuditReader.retrieveMeasurementSnapshot(mLogInstance);
      if (this.isNull(measurementInstance)) {
    	  return null;
      }
      BigDecimal measurementValue = measurementInstance.getNumber(MEASUREMENT);
      UserEditedLookup ue = (UserEditedLookup)measurementInstance.getLookup(USER_EDITED);
      UseMeasurementLookup um = (UseMeasurementLookup)measurementInstance.getLookup(USABLE);

      DateTime previousMeasurementDateTime = measurementInstance.getDateTime(PREVIOUS_MEASUREMENT_DTTM);
      DateTime measurementDateTime = measurementInstance.getDateTime(MEASUREMENT_DATETIME);
      // the condition is read as an extended lookup value id
      ExtendedLookupValue_Id condition = measurementInstance.getExtendedLookupId(CONDITION);
     

      ScalarConsumptionData scalarData = ScalarConsumptionData.Factory.newInstance();

      scalarData.setConsumptionAmount(measurementValue);
      scalarData.setUserEditedIndicator(ue);
      scalarData.setMeasurementUseIndicator(um);
      scalarData.setStartDateTime(previousMeasurementDateTime);
      scalarData.setEndDateTime(measurementDateTime);
      scalarData.setMeasuringComponent(this.mc);
      // The condition is stored as the value of the extended lookup id read from the snapshot.
      scalarData.setCondition(condition.getValue());
      return scalarData;
   }

   /**
    * Wraps the single reading in a list and converts it with straight-line spreading, using the
    * component's measurement unit and an interval built from spi.
    */
   private ConvertScalarConsumptionOutputData convertScalarToInterval(ScalarConsumptionData scalarData ) {
      ConvertScalarConsumptionInputData scalarConversionInput = ConvertScalarConsumptionInputData.Factory.newInstance();
      List<ScalarConsumptionData> singleScalarConsumption = new ArrayList<>();
      singleScalarConsumption.add(scalarData);

      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);

      // Get the measurement uom from the mc
      scalarConversionInput.setIntervalUnitOfMeasure(this.mc.retrieveUOM( ValueIdentifierTypeLookup.constants.MEASUREMENT));
      scalarConversionInput.setScalarConsumptionList(singleScalarConsumption);
      scalarConversionInput.setSecondsPerInterval(new TimeInterval(0, 0L, 0L, 0L, this.spi));

      ConvertScalarConsumptionToInterval scalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();
      return scalarConversion.convertScalarToInterval(scalarConversionInput);
   }
}
