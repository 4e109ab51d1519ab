/*
 * Builds the data for an interval chart of one initial measurement data record, with optional
 * edits saved back to it. Each call first reads the record and derives the display time zone. The
 * chart action then picks the path: read the stored post-VEE cut, or rebuild it from CSV strings
 * sent by the client and apply edits from the detail list. The resulting cut feeds the summary
 * statistics, an optional write-back and the CSV, area-content and detail-list outputs on the same
 * item. Instance fields filled by early steps are read by later ones, so change() must keep its
 * call order.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.applicationService.ApplicationService;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.AccessModeLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.AreaContentIndicatorLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CalculateReadingForUpdatedQuantities;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckForSubsequentReadValidationExceptions;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.IMDAccessor;
import com.norritec.d1.domain.portal360.common.Interval;
import com.norritec.d1.domain.portal360.common.Lens;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * This business service initializes the data, retrieves the Post-VEE cut of
 * the given initial measurement data, the related detail list and the
 * requested area content.
 */
public class IntervalLensDisplayService extends IntervalLensDisplayService_Gen {

  /**
   * Number of decimal places passed to FormatHelper.localize for the min, max, average and sum
   * values in recalcStats.
   */
  private static final int SCALE = 2;

  public static final Logger logger = LoggerFactory.getLogger(IntervalLensDisplayService.class);

  /**
   * Read from the item at the start of change(); it decides whether the cut is read, restored,
   * edited with the detail list or written back.
   */
  private ChartActionLookup chartAction = null;

  // Note: retrieve tz as early as possible

  private TimeZone tz = InstallationHelper.fetchTimeZone();

  /**
   * Set in initialize and used afterwards by the security check, the pre- and post-VEE reads and
   * the final write of the post-VEE cut.
   */
  IMDAccessor imdReader = null;

  /**
   * Set only in retrieveCommonInfo, after change() has returned early for the no-action and
   * initialize cases. Every method that calls mcr therefore has to run after that step.
   */
  MCReader mcr = null;

  /**
   * Stays null when no post-VEE cut is stored or when the client sends no CSV values, and most
   * later steps return early in that case.
   */
  Cut lensPost = null;

  /**
   * Read in retrieveCommonInfo. Its intervals are matched to lensPost by the number of whole
   * intervals between the two start times.
   */
  Cut lensPre = null;

  /**
   * Option type passed to the multi time zone feature lookup in initialize.
   */
  private static final String OPTION_TYPE = "D1MT";

  /**
   * Passed with pkValue to every date/time shift call. moCode is assigned only when multi time
   * zone support is on, so otherwise both stay null.
   */
  private static final String MC_MO = "D1-MEASRCOMP";

  /**
   * Names of the pre- and post-VEE group elements in the business object that updateLens reads.
   */
  private static final String PRE_VEE_GROUP_NODE = "preVEE";

  private static final String POST_VEE_GROUP_NODE = "postVEE";

  /**
   * The measurement list in the post-VEE group, followed by the child elements that updateLens
   * reads from its last entry: date/time, reading, reading condition, quantity and final
   * condition.
   */
  private static final String MSRS_NODE = "msrs";

  private static final String DT_NODE = "dt";

  private static final String R_NODE = "r";

  private static final String RC_NODE = "rc";

  private static final String Q_NODE = "q";

  private static final String FC_NODE = "fc";

  /**
   * Top-level elements of the business object that give the start reading date/time, value and
   * condition for the subtractive calculation input.
   */
  private static final String START_READING_DATE_TIME = "startReadingDateTime";

  private static final String START_READING = "startReading";

  private static final String START_READING_CONDITION = "startReadingCondition";

  /**
   * The process data group and, inside it, the element holding the first-read indicator.
   */
  private static final String PROCESS_DATA_NODE = "processData";

  private static final String FIRST_READ_INDICATOR = "isScalarFirstRead";

  /**
   * Data area that receives the pre-VEE group elements before the readings are recalculated.
   */
  private static final String VEE_DATA_AREA_NAME = "D1-CommonVEEIMD";

  /**
   * Passed unchanged to both the reading recalculation and the subsequent-read validation, as the
   * bottom and top of the regular condition range and as the condition for missing values.
   */
  private static final String REGULAR_COND_BOTTOM_RANGE_VAL = "500000";

  private static final String REGULAR_COND_TOP_RANGE_VAL = "999999";

  private static final String MISSING_COND_VAL = "201000";

  /**
   * Id of the measuring component, set only with multi time zone support. With moCode it is handed
   * to every shift call.
   */
  private String pkValue = null;

  private String moCode = null;

  /**
   * When this is null or not yes, the installation time zone is used for display and no
   * device-based time zone is derived.
   */
  private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;

  /**
   * Falls back to tz at the end of initialize, so it is never null once initialize has returned.
   */
  private TimeZone derivedTimeZone = null;

  /**
   * Cache for retrieveInstallationConstant. After the first call it holds the install event's
   * constant or the default of one, and later calls return it unchanged.
   */
  private BigDecimal installConstant = null;

  private InitialMeasurementData imd;

  /**
   * Business service code and the input and output element names that checkUserAccess uses to ask
   * whether a user may use an application service.
   */
  private static final String FW_CHECK_APP_SECURITY_BS = "F1-CheckApplicationSecurity";

  private static final String INPUT_GROUP_XPATH = "input";

  private static final String USER_ID_XPATH = "userId";

  private static final String APP_SERVICE_ID_XPATH = "applicationServiceId";

  private static final String ACCESS_MODE_XPATH = "accessMode";

  private static final String OUTPUT_GROUP_XPATH = "output";

  private static final String USER_HAS_ACCESS_XPATH = "userHasAccess";

  @SuppressWarnings("unchecked")
  @Override
  protected void change(DataElement item) throws ApplicationError {

    // startChanges is paired with saveChanges in the finally block, which runs on every path out
    // of the try, including the early return and any exception.
    startChanges();

    try {
      // we will always have the lens IMD
      initialize(item);

      // At this point initialize has already put the measuring component id and the time zone code
      // on the item, so even callers that stop here receive them.
      chartAction = (ChartActionLookup) item.get(IntervalLensDisplayService.STRUCTURE.CHART_ACTION_FLG);

      // With no action or chart initialization, nothing else is filled in: no cut, CSVs,
      // statistics or detail list.
      if (isNull(chartAction) || chartAction.isNoAction() || chartAction.isInitializeChart()) {
        return;
      }

      // retrieveCommonInfo sets mcr and lensPre, and the security check below also relies on
      // imdReader from initialize.
      retrieveCommonInfo(item);
      // check current user's access to the application service
      String currentUser = getActiveContextUser().getId().getTrimmedValue();
      // permission check
      if(chartAction.isRefresh()){
    	  // A refresh only reads, so it needs inquire access. The message names the user, the
    	  // access mode description and the id of the record's business object.
    	  if(checkUserAccess(AccessModeLookup.constants.INQUIRE, currentUser) == Bool.FALSE){
    		  this.addError(MessageRepository.userDoesnotHaveNecessaryPermissions(currentUser, AccessModeLookup.constants.INQUIRE.getLookupValue().fetchLanguageDescription(),
    				  this.imdReader.getIMD().getBusinessObject().getId().getTrimmedValue()));
    	  }	         	   
      }else{
    	  // An update writes the post-VEE cut, so it needs change access. Other actions, such as
    	  // restore, skip the permission check.
    	  if(chartAction.isUpdate()){
    		  if(checkUserAccess(AccessModeLookup.constants.CHANGE, currentUser) == Bool.FALSE){
    			  this.addError(MessageRepository.userDoesnotHaveNecessaryPermissions(currentUser, AccessModeLookup.constants.CHANGE.getLookupValue().fetchLanguageDescription(),
        				  this.imdReader.getIMD().getBusinessObject().getId().getTrimmedValue()));
    		  }
    	  }
      }

      // Refresh reads the cut from storage and may fill in a default condition. Every other action
      // rebuilds the cut from the CSVs the client sent back.
      if (chartAction.isRefresh()) {

        retrieveLens(item); // retrieve current Cut into lensPost

        // retrieve default condition from the measuring component type
        retrieveDefaultCondition(item);

      } else {

        // Restore resets the chart to the client's CSVs and ignores any detail list. Other actions
        // merge the detail-list edits into the cut.
        restoreLens(item); // create lensPost from csv's with fixed spi

        // if a detail list is provided then its edits override the
        // overall chart
        if (!chartAction.isRestore()) {

          // Returns null when the list is empty, when there is no post cut or when the cut has no
          // intervals, and the chart is then left as restored.
          Cut editedCut = restoreDetailList(item);

          if (editedCut != null)
            applyDetail(editedCut);
        }

      }

      // Statistics are computed after the edits are merged and before the write-back, so they
      // reflect the edited quantities.
      recalcStats(item);

      // update the post VEE cut
      if (chartAction.isUpdate()){
        // Only the update action persists the cut.
        updateLens();
      }

      // The CSVs are written after updateLens so the client receives any readings and conditions
      // recalculated for subtractive components.
      populateLens(item);

      retrievArea(item);

      retrieveDetail(item);

    } finally {

      // Runs in finally, so the item is always passed to the override result, even after an early
      // return or an error.
      setOverrideResultForChange(item);

      saveChanges();
    }
  }

  /**
   * Method to check current user has necessary access to the application
   * service
   * 
   * @param accessMode
   * @param currentUser
   * @return whether the user has access
   */
  private Bool checkUserAccess(AccessModeLookup accessMode, String currentUser) {
    // Looks up the application service of the record's business object and passes its id, the user
    // and the access mode to the security business service. It returns the output access flag as
    // reported by that service.
    ApplicationService imdBOAppService = this.imdReader.getIMD().getBusinessObject().getApplicationService();
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create(FW_CHECK_APP_SECURITY_BS);
    COTSInstanceNode inputGroup = bsInstance.getGroup(INPUT_GROUP_XPATH);
    inputGroup.set(USER_ID_XPATH, currentUser);
    inputGroup.set(APP_SERVICE_ID_XPATH, imdBOAppService.getId().getTrimmedValue());
    inputGroup.set(ACCESS_MODE_XPATH, accessMode);
    bsInstance = BusinessServiceDispatcher.execute(bsInstance);
    return bsInstance.getGroup(OUTPUT_GROUP_XPATH).getBoolean(USER_HAS_ACCESS_XPATH);
  }

  /**
   * Reads the initial measurement data, derives the time zone used for
   * display and, with multi time zone support, the PK values used to shift
   * date/times.
   **/
  private void initialize(DataElement item) {
    // Loads the record from the id on the item and copies its measuring component id back onto the
    // item for the client.
    imdReader = IMDAccessor.fromId(item, STRUCTURE.INIT_MSRMT_DATA_ID);
    this.imd = imdReader.getIMD();
    item.put(STRUCTURE.MEASR_COMP_ID, this.imd.getMeasuringComponentId());
    MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
    // When the feature is on, the time zone comes from the device configuration and the measuring
    // component, and pkValue and moCode are set for the shift calls.
    multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
    if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
      TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
      DeviceConfiguration dc = null;
      // A device configuration is optional, so dc stays null when the component has none and the
      // deriver receives null for it.
      if (notNull(((MeasuringComponent) this.imd.getMeasuringComponentId().getEntity()).getDeviceConfigurationId())) {
    	  dc = (DeviceConfiguration) ((MeasuringComponent) this.imd.getMeasuringComponentId().getEntity())
              .getDeviceConfigurationId().getEntity();
    	  }

      derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc,
          (MeasuringComponent) this.imd.getMeasuringComponentId().getEntity());
      pkValue = this.imd.getMeasuringComponentId().getIdValue();
      moCode = IntervalLensDisplayService.MC_MO;
    }
    // If no time zone was derived, either because the feature is off or because the deriver
    // returned null, the installation time zone is used.
    derivedTimeZone = notNull(derivedTimeZone) ? derivedTimeZone : tz;
    item.put(IntervalLensDisplayService.STRUCTURE.TIME_ZONE_CD, this.derivedTimeZone.getId().getTrimmedValue());

  }

  /** Common information independent of other logic **/
  private void retrieveCommonInfo(DataElement item) {

    // Reader for the record's measuring component, needed later for the final cut, the component
    // type and its seconds per interval.
    mcr = MCReader.fromMCId(this.imd.getMeasuringComponentId());

    // load BO information
    BusinessObject imdBO = this.imd.getBusinessObject();
    // Status code built from the lifecycle business object and the record's current status, then
    // used to read the eligible-for-update status option.
    BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(
        imdBO.getLifecycleBusinessObjectId(), this.imd.getStatus(), true);
    if (notNull(bosCode)) {
      String eligibleForUpdate = BusinessObjectDispatcher.getStatusOption(
          (BusinessObject) imdBO.getLifecycleBusinessObjectId().getEntity(), bosCode,
          BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_UPDATE);
      // A missing option counts as updatable. For example, an absent option gives true, "y" or "Y"
      // give true, and "N" gives false.
      if (isBlankOrNull(eligibleForUpdate) || eligibleForUpdate.equalsIgnoreCase("Y")) {
        item.put(STRUCTURE.IMD_IS_UPDATEABLE, Boolean.TRUE.booleanValue());
      } else {
        item.put(STRUCTURE.IMD_IS_UPDATEABLE, Boolean.FALSE.booleanValue());
      }
    }
    // Business object code of the record, put on the item for the client.
    item.put(STRUCTURE.BUS_OBJ_CD, imdBO.getId().getTrimmedValue());

    // load Pre VEE cut
    lensPre = this.imdReader.readPreVEECut();

  }

  /** Chart information **/
  private void retrieveLens(DataElement item) {

    // A null result means no stored post-VEE cut, and the interval length, peak switch and unit
    // fields are then left unset.
    lensPost = this.imdReader.readPostVEECut();

    if (lensPost == null)
      return;

    // The interval length goes out as a TimeInterval of SPI seconds, so 900 becomes 15 minutes.
    // restoreLens turns it back into seconds with getAsSeconds.
    item.put(STRUCTURE.SEC_PER_INTRVL, new TimeInterval(0, 0L, 0L, 0L, lensPost.SPI));
    item.put(STRUCTURE.D2_MSR_PEAK_QTY_SW, lensPost.isPeak);
    item.put(STRUCTURE.D1_UOM_CD, lensPost.uomId);
    item.put(STRUCTURE.UOM_DESCR, lensPost.uomShortHand);
  }

  /**
   * A default condition the client already sent is kept. Otherwise the condition is taken from the
   * measuring component type's data area, and nothing is put when that lookup gives null or blank.
   */
  private void retrieveDefaultCondition(DataElement item) {

    String defaultCondition = item.get(STRUCTURE.D2_DEFAULT_CONDITION);

    if (!isBlankOrNull(defaultCondition))
      return;

    MeasuringComponentType mcType = mcr.getMC().getMeasuringComponentType();
    MeasuringComponentTypeProfileHelper mcTypeHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
    ExtendedLookupValue extendedLookupValue = mcTypeHelper.getDefaultConditionFromMCTypeBODataArea(mcType);

    if (isNull(extendedLookupValue))
      return;
    else
      defaultCondition = extendedLookupValue.fetchIdValue().trim();

    if (isBlankOrNull(defaultCondition))
      return;

    item.put(STRUCTURE.D2_DEFAULT_CONDITION, defaultCondition);
  }

  /**
   * Converts the cut's stored date/times into the display zone and serializes its arrays as CSV.
   * Optional arrays that are null are simply not written.
   */
  private void populateLens(DataElement item) {

    if (lensPost == null) {
      return;
    }

    // The first shifted start is reused below for AREA_DTTM, which retrievArea may later replace.
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
        .invokeShiftDateTimeWithDuplicateHour(lensPost.startTime, pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE,
            Boolean.TRUE, Boolean.FALSE);

    item.put(STRUCTURE.START_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());

    // actual start is one SPI before the start date
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
        .invokeShiftDateTimeWithDuplicateHour(lensPost.startTime.subtract(new TimeInterval(0, 0L, 0L, 0L, lensPost.SPI)),
            pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    // Shifted from startTime minus one SPI with different flags than the displayed start. For
    // example, with a 900-second SPI and a start of 00:15, the actual start becomes 00:00.
    item.put(STRUCTURE.ACTUAL_START_DTTM, shiftDttmDupHourIOData2.getOutputDateTime());

    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper
        .invokeShiftDateTimeWithDuplicateHour(lensPost.endTime, pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE,
            Boolean.FALSE, Boolean.FALSE);
    item.put(STRUCTURE.END_DTTM, shiftDttmDupHourIOData3.getOutputDateTime());
    item.put(STRUCTURE.AREA_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());

    // localized period of the lens
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHour1 = ReaderHelper
        .invokeShiftDateTimeWithDuplicateHour(lensPost.startTime.addSeconds(lensPost.SPI * -1), pkValue, moCode, tz,
            derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHour2 = ReaderHelper
        .invokeShiftDateTimeWithDuplicateHour(lensPost.endTime.addSeconds(lensPost.SPI * 0), pkValue, moCode, tz,
            derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);

    item.put(STRUCTURE.LOCALIZED_START_END_DTTM,
        FormatHelper.localizedPeriod(shiftDttmDupHour1.getOutputDateTime(), shiftDttmDupHour2.getOutputDateTime(),
            shiftDttmDupHour1.getLabelLong(), shiftDttmDupHour2.getLabelLong()));

    // Interval count, matching the number of entries in the date CSV.
    item.put(STRUCTURE.NBR_OF_INTERVALS, lensPost.count);

    // One date/time per interval, in the same order as the value, condition and user-edit CSVs.
    item.put(STRUCTURE.CSV_DTTM, FormatHelper.toCSV(lensPost.getDates()));

    if (lensPost.values != null) {
      item.put(STRUCTURE.CSV_POST, FormatHelper.toCSV(lensPost.values));
    }

    if (lensPost.conditions != null) {
      item.put(STRUCTURE.CSV_COND, FormatHelper.toCSV(lensPost.conditions));
    }

    if (lensPost.userEdits != null) {
      item.put(STRUCTURE.CSV_UE, FormatHelper.toCSV(lensPost.userEdits));
    }

    // Readings and reading conditions exist only for subtractive interval components, so the other
    // types never send these CSVs.
    if (isSubtractiveInterval()) {
      if (lensPost.readings != null)
        item.put(STRUCTURE.CSV_POST_READING, FormatHelper.toCSV(lensPost.readings));

      if (lensPost.readingConditions != null)
        item.put(STRUCTURE.CSV_POST_READING_COND, FormatHelper.toCSV(lensPost.readingConditions));
    }

  }

  /**
   * Reverses populateLens. The displayed start is shifted from the display zone back to standard
   * time, with the two zones swapped compared with populateLens. The cut is then rebuilt from the
   * CSVs using the SPI and peak flag the client sent back.
   */
  private void restoreLens(DataElement item) {

    String csvValues = item.get(STRUCTURE.CSV_POST);
    String csvCond = item.get(STRUCTURE.CSV_COND);
    String csvUE = item.get(STRUCTURE.CSV_UE);
    DateTime startTime = null;

    if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(item.get(STRUCTURE.START_DTTM), pkValue, moCode, derivedTimeZone, tz,
              Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
      startTime = shiftDttmDupHourIOData1.getOutputDateTime();

    } else
      startTime = ReaderHelper.convertToStandardTime(tz, tz, item.get(STRUCTURE.START_DTTM), Bool.FALSE);

    // Cast to int because Cut uses whole seconds per interval.
    int SPI = (int) item.get(STRUCTURE.SEC_PER_INTRVL).getAsSeconds();
    boolean isPeak = item.get(STRUCTURE.D2_MSR_PEAK_QTY_SW).value();

    // Without a start time or values, lensPost is left as it is, normally null, and later steps
    // skip the chart.
    if (startTime == null || csvValues == null || csvValues.length() == 0) {
      return;
    } else {

      if (isSubtractiveInterval()) {

        String csvReadings = item.get(STRUCTURE.CSV_POST_READING);
        String csvReadingConditions = item.get(STRUCTURE.CSV_POST_READING_COND);
        lensPost = Cut.fromCSV(csvValues, csvCond, csvUE, csvReadings, csvReadingConditions, startTime.toString(), SPI,
            isPeak);

      } else {
        lensPost = Cut.fromCSV(csvValues, csvCond, csvUE, startTime.toString(), SPI, isPeak);
      }

      // The end time is the date of the last interval. For example, with 96 intervals it is
      // getDateTime(95), and with none it equals the start time.
      lensPost.endTime = (lensPost.count > 0) ? lensPost.getDateTime(lensPost.count - 1) : lensPost.startTime;

    }

  }

  /**
   * For subtractive interval components, re-reads the stored business object, recalculates
   * readings from the edited quantities and may run a subsequent-read validation before copying
   * the results into lensPost. The cut is then written back for every component type.
   */
  private void updateLens() {

    if (isSubtractiveInterval()) {

      // recalculate the readings for the edited quantities and copy the
      // results back into the post VEE cut

      BusinessObjectInstance imdInstance = BusinessObjectInstance.create(this.imd.getBusinessObject());
      // The record's id is set on a fresh instance of its business object so the dispatcher can
      // read the stored pre- and post-VEE groups.
      imdInstance.set("initialMeasurementDataId", this.imd.getId().getIdValue());
      BusinessObjectInstance imdBusinessObjectInstance = BusinessObjectDispatcher.read(imdInstance, false);

      Element preVeeGrp = imdBusinessObjectInstance.getElement().element(PRE_VEE_GROUP_NODE);
      Element postVeeGrp = imdBusinessObjectInstance.getElement().element(POST_VEE_GROUP_NODE);

      DataAreaInstance dataAreaInstance = DataAreaInstance.create(VEE_DATA_AREA_NAME);
      // The recalculation receives the pre-VEE elements inside this data area rather than through
      // the business object instance.
      dataAreaInstance.getElement().setContent(preVeeGrp.elements());

      CalculateReadingForUpdatedQuantities calcQuantities = CalculateReadingForUpdatedQuantities.Factory.newInstance();

      CalculateSubtractiveIntervalConsumptionInputData calcInput = populateCalculateReadingForUpdatedQuantitiesInputData(
          imdBusinessObjectInstance);

      CalculateReadingForUpdatedQuantitiesInputData input = CalculateReadingForUpdatedQuantitiesInputData.Factory
          .newInstance();

      input.setAllowIMDReadingsToBeUpdated(Bool.TRUE);
      input.setCalculateSubtractiveIntervalConsumptionInputData(calcInput);
      input.setPreVEEInstance(dataAreaInstance);
      input.setConditionBottomRangeValueForRegular(REGULAR_COND_BOTTOM_RANGE_VAL);
      input.setConditionTopRangeValueForRegular(REGULAR_COND_TOP_RANGE_VAL);
      input.setMeasurementConditionForMissing(MISSING_COND_VAL);

      CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory
          .newInstance();

      List<SubtractiveIntervalListData> listData = new ArrayList<>();

      // Sequences are 1-based, so interval i gets sequence i+1 and the copy-back below subtracts
      // one. For example, index 0 becomes sequence 1 and maps back to index 0.
      for (int i = 0; i < lensPost.count; i++) {
        SubtractiveIntervalListData interval = SubtractiveIntervalListData.Factory.newInstance();
        interval.setSequence(BigInteger.valueOf(i + 1));

        if ((lensPost.readings != null) && (lensPost.readings.length > 0))
          interval.setReading(lensPost.readings[i]);

        if ((lensPost.conditions != null) && (lensPost.conditions.length > 0))
          interval.setFinalCondition(lensPost.conditions[i]);

        if ((lensPost.values != null) && lensPost.values.length > 0)
          interval.setQuantity(lensPost.values[i]);

        if ((lensPost.readingConditions != null) && lensPost.readingConditions.length > 0)
          interval.setReadingCondition(lensPost.readingConditions[i]);

        // Each list entry carries its interval's date/time from the cut, based on its start time
        // and SPI.
        interval.setReadingDateTime(lensPost.getDateTime(i));
        listData.add(interval);
      }
      inputOutput.setSubtractiveIntervalList(listData);

      CalculateReadingForUpdatedQuantitiesOutputData output = calcQuantities.calculateReadingForUpdatedQuantities(input,
          inputOutput);

      // check if any updated VEE exceptions exist on or after the specified
      // start day time
      if (output.getEvaluateSubsequentMeasurements() != null && output.getEvaluateSubsequentMeasurements().isTrue()) {
        // Runs only when the recalculation reports that later measurements must be evaluated. It
        // validates from the record's end, seeded with the last stored post-VEE interval.
        CheckForSubsequentReadValidationExceptions checkSubsequentForExcp = CheckForSubsequentReadValidationExceptions.Factory
            .newInstance();
        CheckForSubsequentReadValidationExceptionsInputData validationInput = CheckForSubsequentReadValidationExceptionsInputData.Factory
            .newInstance();
        Element postVEEMsrmtGroup = postVeeGrp.element(MSRS_NODE);
        List<Element> postVEEMsrmtList = postVEEMsrmtGroup.elements();
        IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        TimeInterval spi = this.mcr.getMC().getMeasuringComponentType().getSecondsPerInterval();
        // the last evaluated interval is taken from the end of the cut
        DateTime dateTimePostVeeLastInterval = null;
        BigDecimal readingPostVeeLastInterval = null;
        String readingConditionPostVeeLastInterval = null;
        BigDecimal quantityPostVeeLastInterval = null;
        String finalConditionPostVeeLastInterval = null;
        // The interval count is derived from the record's from and to date/times and the component
        // type's SPI, excluding the date. The last element read is index count-1: if 96 intervals
        // are derived, element 95 is read.
        BigInteger numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(this.imd.getFromDateTime(),
            this.imd.getToDateTime(), spi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
        DateTime endDateTime = this.imd.getToDateTime();
        Element postVeeMsrmtListLastNode = postVEEMsrmtList.get(numberOfIntervals.intValue() - 1);
        // Each child value is kept only when its element exists and has non-blank text. Otherwise
        // it stays null and is passed on as null.
        if (notNull(postVeeMsrmtListLastNode)) {
          Element dateTimePostVeeLastNode = postVeeMsrmtListLastNode.element(DT_NODE);
          if (notNull(dateTimePostVeeLastNode) && notBlank(dateTimePostVeeLastNode.getText())) {
            dateTimePostVeeLastInterval = DateTime.fromIso(dateTimePostVeeLastNode.getText());
          }
          Element readingPostVeeLastNode = postVeeMsrmtListLastNode.element(R_NODE);
          if (notNull(readingPostVeeLastNode) && notBlank(readingPostVeeLastNode.getText())) {
            readingPostVeeLastInterval = new BigDecimal(readingPostVeeLastNode.getText());
          }
          Element readingConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(RC_NODE);
          if (notNull(readingConditionPostVeeLastNode) && notBlank(readingConditionPostVeeLastNode.getText())) {
            readingConditionPostVeeLastInterval = readingConditionPostVeeLastNode.getText();
          }
          Element quantityPostVeeLastNode = postVeeMsrmtListLastNode.element(Q_NODE);
          if (notNull(quantityPostVeeLastNode) && notBlank(quantityPostVeeLastNode.getText())) {
            quantityPostVeeLastInterval = new BigDecimal(quantityPostVeeLastNode.getText());
          }
          Element finalConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(FC_NODE);
          if (notNull(finalConditionPostVeeLastNode) && notBlank(finalConditionPostVeeLastNode.getText())) {
            finalConditionPostVeeLastInterval = finalConditionPostVeeLastNode.getText();
          }
        }
        // The search always starts at the record's to-date. The subsequent start uses the last
        // interval's date and falls back to that to-date when that date is missing.
        validationInput.setSearchSubsequentStartDTTM(endDateTime);
        if (isNull(dateTimePostVeeLastInterval)) {
          validationInput.setSubsequentStartDTTM(endDateTime);
        } else {
          validationInput.setSubsequentStartDTTM(dateTimePostVeeLastInterval);
        }
        validationInput.setSubsequentStartReading(readingPostVeeLastInterval);
        validationInput.setSubsequentStartReadingCondition(readingConditionPostVeeLastInterval);
        validationInput.setSubsequentStartReadingQuantity(quantityPostVeeLastInterval);
        validationInput.setSubsequentStartReadingFinalCondition(finalConditionPostVeeLastInterval);
        validationInput.setMeasurementConditionForMissing(MISSING_COND_VAL);
        validationInput.setConditionBottomRangeValueForRegular(REGULAR_COND_BOTTOM_RANGE_VAL);
        validationInput.setConditionTopRangeValueForRegular(REGULAR_COND_TOP_RANGE_VAL);
        // The first subsequent interval is included in the check.
        validationInput.setShouldIncludeFirstSubSequentInterval(Bool.TRUE);
        validationInput.setCalculateSubtractiveIntervalConsumptionInputData(calcInput);
        CheckForSubsequentReadValidationExceptionsOutputData validationOutput = checkSubsequentForExcp
            .checkSubsequentReadValidationExcep(validationInput);
        // An error is added only when the validation returns message data with both a category and
        // a number.
        if (validationOutput != null && validationOutput.getMessageData() != null
            && validationOutput.getMessageData().getMessageCategory() != null
            && validationOutput.getMessageData().getMessageNumber() != null) {
          addError(MessageRepository.intervalLensMessage(validationOutput.getMessageData()));
        }
      }

      // Results are placed by sequence rather than list order. All four arrays are overwritten, so
      // readings, values, conditions and reading conditions must all be allocated on lensPost at
      // this point.
      for (SubtractiveIntervalListData interval : inputOutput.getSubtractiveIntervalList()) {
        lensPost.readings[interval.getSequence().intValue() - 1] = interval.getReading();
        lensPost.values[interval.getSequence().intValue() - 1] = interval.getQuantity();
        lensPost.conditions[interval.getSequence().intValue() - 1] = interval.getFinalCondition();
        lensPost.readingConditions[interval.getSequence().intValue() - 1] = interval.getReadingCondition();
      }
    }

    // The write uses lensPost as edited and, for subtractive components, as recalculated.
    this.imdReader.writePostVEECut(lensPost);
  }

  /**
   * Computes the statistics from the whole post cut. Nothing is put when there is no cut or Stats
   * returns null.
   */
  private void recalcStats(DataElement item) {
    if (lensPost == null) {
      return;
    }
    Stats stats = Stats.fromCut(lensPost);

    if (stats == null) {
      return;
    }

    item.put(STRUCTURE.SUMM_INFO_MIN, FormatHelper.localize(stats.getMin(), IntervalLensDisplayService.SCALE));
    item.put(STRUCTURE.SUMM_INFO_MIN_DTTM, stats.getMinTime());
    item.put(STRUCTURE.SUMM_INFO_MAX, FormatHelper.localize(stats.getMax(), IntervalLensDisplayService.SCALE));
    item.put(STRUCTURE.SUMM_INFO_MAX_DTTM, stats.getMaxTime());
    // A peak measurement gets an average and any other gets a sum. Exactly one of the two summary
    // fields is set, and the other keeps whatever it had.
    if (lensPost.isPeak) {
      item.put(STRUCTURE.SUMM_INFO_AVG, FormatHelper.localize(stats.getAverage(), IntervalLensDisplayService.SCALE));
    } else {
      // (!lensPost.isPeak) -> quantity (Default)
      item.put(STRUCTURE.SUMM_INFO_SUM, FormatHelper.localize(stats.getSum(), IntervalLensDisplayService.SCALE));
    }

  }

  /**
   * Replaces the matching intervals of lensPost with those of the edited copy.
   */
  private void applyDetail(Cut cut) {
    // stitch the editedCut back to the lensPost
    lensPost.replace(cut);
  }

  /**
   * Fills CSV_AREA_CONTENT and AREA_DTTM according to the requested area content: the pre-VEE
   * values or the final measurement values over the chart's range.
   */
  private void retrievArea(DataElement item) {

    // Cleared first so that no earlier content survives when no area content is requested.
    item.put(STRUCTURE.CSV_AREA_CONTENT, (String) null);

    // Pre VEE fetch matching date shifted characteristic from lensPre to
    // lensPost
    if (AreaContentIndicatorLookup.constants.PRE_V_E_E.compareTo(item.get(STRUCTURE.D2_AREA_CONTENT_FLG)) == 0) {
      if (lensPost != null) {
        // Whole intervals between the two start times. For example, starts one hour apart with a
        // 900-second SPI give 3600 / 900 = 4, so the pre cut is sliced from index 4 for
        // lensPost.count intervals. Integer division drops any partial interval.
        int postShift = (int) lensPost.startTime.difference(lensPre.startTime).getAsSeconds() / lensPost.SPI;

        Cut trimmedPre = lensPre.slice(postShift, lensPost.count);

        item.put(STRUCTURE.CSV_AREA_CONTENT, FormatHelper.toCSV(trimmedPre.values));

        if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

          ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
              .invokeShiftDateTimeWithDuplicateHour(trimmedPre.startTime, pkValue, moCode, tz, derivedTimeZone,
                  Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
          item.put(STRUCTURE.AREA_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());

        } else
          item.put(STRUCTURE.AREA_DTTM, ReaderHelper.convertToLegalTime(trimmedPre.startTime, tz));

      } else {
        // Without a post cut there is no range to align to, so the whole pre cut is sent.
        item.put(STRUCTURE.CSV_AREA_CONTENT, FormatHelper.toCSV(lensPre.values));

        if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

          ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
              .invokeShiftDateTimeWithDuplicateHour(lensPre.startTime, pkValue, moCode, tz, derivedTimeZone,
                  Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
          item.put(STRUCTURE.AREA_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());
        } else
          item.put(STRUCTURE.AREA_DTTM, ReaderHelper.convertToLegalTime(lensPre.startTime, tz));
      }
    }

    // The final measurement content needs the post cut's start and end.
    if (lensPost == null) {
      return;
    }

    if (AreaContentIndicatorLookup.constants.FINAL_MEASUREMENT
        .compareTo(item.get(STRUCTURE.D2_AREA_CONTENT_FLG)) == 0) {
      // Reads the final measurements for the same period as the post cut, so their values line up
      // with the chart.
      Cut lensFinal = mcr.readCut(lensPost.startTime, lensPost.endTime);
      item.put(STRUCTURE.CSV_AREA_CONTENT, FormatHelper.toCSV(lensFinal.values));

      if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {

        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
            .invokeShiftDateTimeWithDuplicateHour(lensFinal.startTime, pkValue, moCode, tz, derivedTimeZone,
                Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);

        item.put(STRUCTURE.AREA_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());

      } else
        item.put(STRUCTURE.AREA_DTTM, ReaderHelper.convertToLegalTime(lensFinal.startTime, tz));
    }

  }

  /**
   * Builds the detail range chosen by the lens start index and size, along with the pre-VEE,
   * post-VEE and final values for each interval in it. The summary list is always recreated, and
   * it stays empty when there is no post cut or no values.
   */
  private void retrieveDetail(DataElement item) {

    if (lensPost == null || lensPost.values == null) {
      item.newList(STRUCTURE.list_LENS_SUMMARY.name);
      return;
    }

    String hiPre = item.get(STRUCTURE.D2_PRE_VEE_CONDITION_HI);
    Cut detailPost = null;
    Cut detailFinal = null;
    Cut detailPre = null;

    // The lens start index is 1-based, which is why one is subtracted before slicing.
    Lens lens = Lens.fromItem(lensPost.values.length, item, STRUCTURE.LENS_START_IDX, STRUCTURE.LENS_SIZE);

    if (lens != null && lens.size > 0) {

      detailPost = lensPost.slice(lens.index - 1, lens.size);
      detailFinal = mcr.readCut(detailPost.startTime, detailPost.endTime);

      // align the pre VEE cut with the start of the post VEE cut
      int postShift = (int) lensPost.startTime.difference(lensPre.startTime).getAsSeconds() / lensPost.SPI;
      // The pre slice is offset by the lens index and postShift. For example, lens index 5 and a
      // shift of 4 start the pre slice at 4 + 4 = 8.
      detailPre = lensPre.slice(lens.index - 1 + postShift, lens.size);

      // A non-empty pre-VEE condition flag sends the pre-VEE conditions for the range. Otherwise
      // the post-VEE conditions are sent.
      String[] hiCond = hiPre != null && hiPre.length() > 0 ? detailPre.conditions : detailPost.conditions;

      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(detailPost.startTime, pkValue, moCode, tz, derivedTimeZone,
              Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);

      item.put(STRUCTURE.RANGE_START_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());

      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(detailPost.endTime, pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE,
              Boolean.TRUE, Boolean.FALSE);

      item.put(STRUCTURE.RANGE_END_DTTM, shiftDttmDupHourIOData2.getOutputDateTime());

      // In the localized range both the start and the end are moved back one SPI, unlike the chart
      // period in populateLens, where the end is not moved.
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHour3 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(detailPost.startTime.addSeconds(detailPost.SPI * -1), pkValue, moCode,
              tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);

      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHour4 = ReaderHelper
          .invokeShiftDateTimeWithDuplicateHour(detailPost.endTime.addSeconds(detailPost.SPI * -1), pkValue, moCode,
              tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);

      // localized period of the selected range
      item.put(STRUCTURE.LOCALIZED_RANGE_START_END_DTTM,
          FormatHelper.localizedPeriod(shiftDttmDupHour3.getOutputDateTime(), shiftDttmDupHour4.getOutputDateTime(),
              shiftDttmDupHour3.getLabelLong(), shiftDttmDupHour4.getLabelLong()));

      item.put(STRUCTURE.CSV_RANGE_POST, FormatHelper.toCSV(detailPost.values));

      item.put(STRUCTURE.CSV_RANGE_COND, FormatHelper.toCSV(hiCond));

      item.put(STRUCTURE.CSV_RANGE_DTTM, FormatHelper.toCSV(detailPost.getDates()));
    }
    // Called even when the lens is empty or missing. detailPost is then null and the list is
    // created empty.
    populateDetailList(item, detailPost, detailPre, detailFinal);
  }

  /**
   * Adds one row per post interval, indexed by i. The pre and final cuts are read at the same
   * index, so their slices must be at least as long as postCut.
   */
  private void populateDetailList(DataElement item, Cut postCut, Cut preCut, Cut finalCut) {
    ItemList<DataElement> detailItemList = item.newList(STRUCTURE.list_LENS_SUMMARY.name);
    if (postCut != null) {
      for (int i = 0; i < postCut.count; i++) {
        DataElement detailItem = detailItemList.newDataElement();

        detailItem.put(STRUCTURE.list_LENS_SUMMARY.POST_VEE_DTTM, postCut.getDateTime(i));

        if (notNull(postCut.values[i])) {
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.POST_VEE_VALUE, FormatHelper.scaleFullValue(postCut.values[i]));
        }

        detailItem.put(STRUCTURE.list_LENS_SUMMARY.POST_VEE_CONDITION, postCut.conditions[i]);

        // A user edit is put only when it is non-blank. Null values are skipped, but conditions
        // are always put.
        if (notBlank(postCut.userEdits[i])) {
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.USER_EDIT, postCut.userEdits[i]);
        }
        if (preCut != null) {
          if (notNull(preCut.values[i])) {
            detailItem.put(STRUCTURE.list_LENS_SUMMARY.PRE_VEE_VALUE, FormatHelper.scaleFullValue(preCut.values[i]));
          }
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.PRE_VEE_CONDITION, preCut.conditions[i]);
        }
        if (finalCut != null) {
          if (notNull(finalCut.values[i])) {
            detailItem.put(STRUCTURE.list_LENS_SUMMARY.FINAL_VALUE, FormatHelper.scaleFullValue(finalCut.values[i]));
          }
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.FINAL_CONDITION, finalCut.conditions[i]);
        }
        // Reading columns apply only to subtractive interval components, matching the CSVs written
        // by populateLens.
        if (isSubtractiveInterval()) {
          if (notNull(postCut.readings[i]))
            detailItem.put(STRUCTURE.list_LENS_SUMMARY.POST_VEE_READING,
                FormatHelper.scaleFullValue(postCut.readings[i]));
          detailItem.put(STRUCTURE.list_LENS_SUMMARY.POST_VEE_READING_COND, postCut.readingConditions[i]);
          if (preCut != null) {
            if (notNull(preCut.readings[i]))
              detailItem.put(STRUCTURE.list_LENS_SUMMARY.PRE_VEE_READING,
                  FormatHelper.scaleFullValue(preCut.readings[i]));
            detailItem.put(STRUCTURE.list_LENS_SUMMARY.PRE_VEE_READING_COND, preCut.readingConditions[i]);
          }
          if (finalCut != null) {
            if (notNull(finalCut.readings[i]))
              detailItem.put(STRUCTURE.list_LENS_SUMMARY.FINAL_READING,
                  FormatHelper.scaleFullValue(finalCut.readings[i]));
            detailItem.put(STRUCTURE.list_LENS_SUMMARY.FINAL_READING_COND, finalCut.readingConditions[i]);
          }
        }

      }
    }

  }

  /**
   * Applies the rows the client sent back to a copy of lensPost, so lensPost changes only if
   * applyDetail later merges the result. Each row is placed by its date/time, not by its position
   * in the list.
   */
  private Cut restoreDetailList(DataElement item) {

    ItemList<DataElement> detailItemList = item.getList(STRUCTURE.list_LENS_SUMMARY.name);

    if (isNull(detailItemList) || detailItemList.size() <= 0) {
      return null;
    }

    // Without a post cut the edits cannot be placed, so the list is replaced by an empty one.
    if (isNull(lensPost)) {
      item.newList(STRUCTURE.list_LENS_SUMMARY.name);
      return null;
    }

    Cut cut = lensPost.copy();

    if (cut.count <= 0) {
      return null;
    }

    // One Interval object is refilled for each row before it is passed to cut.set.
    Interval interval = new Interval();
    int i = 0;

    for (DataElement detailItem : detailItemList) {
      // The row's post-VEE date/time is mapped to its interval index in the copy.
      i = cut.getDateIndex(detailItem.get(STRUCTURE.list_LENS_SUMMARY.POST_VEE_DTTM));

      interval.setValue(detailItem.get(STRUCTURE.list_LENS_SUMMARY.POST_VEE_VALUE));
      interval.setCondition(detailItem.get(STRUCTURE.list_LENS_SUMMARY.POST_VEE_CONDITION));
      interval.setUserEdit(detailItem.get(STRUCTURE.list_LENS_SUMMARY.USER_EDIT));

      if (isSubtractiveInterval()) {
        interval.setReading((detailItem.get(STRUCTURE.list_LENS_SUMMARY.POST_VEE_READING)));
        interval.setReadingCondition((detailItem.get(STRUCTURE.list_LENS_SUMMARY.POST_VEE_READING_COND)));
      }

      cut.set(i, interval);
    }

    return cut;
  }

  /**
   * True only when the component type is both interval and subtractive. It reads the entity on
   * every call, including inside the row loops.
   */
  private boolean isSubtractiveInterval() {
    MeasuringComponent_Id mcId = this.imd.getMeasuringComponentId();
    MeasuringComponent mc = (MeasuringComponent) mcId.getEntity();
    MeasuringComponentType mcType = mc.getMeasuringComponentType();
    if (mcType.getIntervalScalar().isInterval() && mcType.getConsumptiveSubtractive().isSubtractive()) {
      return true;
    } else
      return false;

  }

  /**
   * Builds the subtractive consumption input from the measuring component, its type, the business
   * object options and the start-reading elements of the stored record. Elements that are missing
   * or blank are simply not set.
   */
  private CalculateSubtractiveIntervalConsumptionInputData populateCalculateReadingForUpdatedQuantitiesInputData(
      BusinessObjectInstance inputBusinessObjectInstance) {
    CalculateSubtractiveIntervalConsumptionInputData subIntvInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory
        .newInstance();

    MeasuringComponent_Id measuringComponentId = this.imd.getMeasuringComponentId();
    MeasuringComponent measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();

    subIntvInputData.setMeasuringComponentId(measuringComponentId);
    subIntvInputData.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
    subIntvInputData.setInstallationConstant(retrieveInstallationConstant(measuringComponent.getDeviceConfigurationId()));
    // The default conditions setting is fixed at NO here.
    subIntvInputData.setDefaultConditions(DefaultConditionsLookup.constants.NO);

    // The start reading date/time, value and condition are optional. Each is set only when its
    // element exists and its text is not blank.
    Element startReadingDateTimeNode = inputBusinessObjectInstance.getElement().element(START_READING_DATE_TIME);
    if (notNull(startReadingDateTimeNode)) {
      String startReadingDateTimeStr = startReadingDateTimeNode.getText();
      if (notBlank(startReadingDateTimeStr)) {
        DateTime startReadingDateTime = DateTime.fromIso(startReadingDateTimeStr);
        subIntvInputData.setStartReadDateTime(startReadingDateTime);
      }
    }
    Element startReadingNode = inputBusinessObjectInstance.getElement().element(START_READING);
    if (notNull(startReadingNode)) {
      String startReadingStr = startReadingNode.getText().trim();
      if (notBlank(startReadingStr)) {
        BigDecimal startReading = new BigDecimal(startReadingStr);
        subIntvInputData.setStartRead(startReading);
      }
    }
    Element startReadingConditionNode = inputBusinessObjectInstance.getElement().element(START_READING_CONDITION);
    if (notNull(startReadingConditionNode)) {
      String startReadingConditionStr = startReadingConditionNode.getText().trim();
      if (notBlank(startReadingConditionStr)) {
        subIntvInputData.setStartReadCondition(startReadingConditionStr);
      }
    }

    // default to YES; the BO option is applied below
    subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
    
    Element processDataGroup = inputBusinessObjectInstance.getElement().element(PROCESS_DATA_NODE);
    // The indicator defaults to NO when the process data group or its first-read element is
    // absent.
    FirstReadIndicatorLookup firstReadIndicator = FirstReadIndicatorLookup.constants.NO;
    if (notNull(processDataGroup) && notNull(processDataGroup.element(FIRST_READ_INDICATOR))) {
      firstReadIndicator = (FirstReadIndicatorLookup) LookupHelper.getLookupInstance(FirstReadIndicatorLookup.class, processDataGroup
          .elementText(FIRST_READ_INDICATOR));
    }
    subIntvInputData.setFirstReadIndicator(firstReadIndicator);

    subIntvInputData.setIgnoreInstallationConstant(measuringComponent.retrieveIgnoreInstallationConstant());

    // This value from the record's process data replaces the constant set from the device
    // configuration earlier in this method.
    BigDecimal installationConstant = ((InitialMeasurementData) this.imd.getId().getEntity())
        .retrieveProcessDataInstallationConstant();
    subIntvInputData.setInstallationConstant(installationConstant);

    subIntvInputData.setValidateRollover(measuringComponent.getMeasuringComponentType().retrieveValidateRollover());
    subIntvInputData.setAllowNegativeConsumption(measuringComponent.getMeasuringComponentType()
        .getAllowNegativeConsumption());
    
    subIntvInputData.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType()
            .getRolloverThreshold());
    
    subIntvInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
    
   
         // apply multiplier to pre VEE comes from the BO option if it exists, else it defaults to YES
    String applyMultiplerToPreVeeVal = retrieveBOOption(inputBusinessObjectInstance.getBusinessObject().getId().getIdValue(), 
    		BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
    // Only "N" turns the multiplier off. For example, "Y", any other value or no option at all
    // leave it at YES.
    if(notNull(applyMultiplerToPreVeeVal)) {
    	if ("N".equals(applyMultiplerToPreVeeVal)){
    		subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.NO);
    	}else {
    		subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
    	}
    }else {
    	subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
    }
    

    // pass spi to align with selected vee interval size
    TimeInterval spi = mcr.getMC().getMeasuringComponentType().getSecondsPerInterval();
    // The SPI comes from the component type, matching the interval count used in updateLens.
    subIntvInputData.setSecondsPerInterval(spi);

    return subIntvInputData;
  }

  /**
   * Returns the cached value when set. Otherwise it defaults to one and uses the installation
   * constant of the device's install event current at the record's to-date in legal time. Without
   * a device configuration or an install event, the default of one is kept.
   */
  private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {

    if (notNull(installConstant))
      return installConstant;

    installConstant = BigDecimal.ONE;

    if (isNull(deviceConfigId))
      return installConstant;

    DeviceConfiguration deviceConfiguration = (DeviceConfiguration) deviceConfigId.getEntity();

    if (isNull(deviceConfiguration))
      return installConstant;

    // The record's to-date is shifted from standard to legal time before the install event lookup.
    DateTime referenceDateTimeInLegal = getLegalDateTime(this.imd.getToDateTime());

    InstallEvent installEvent = deviceConfiguration.getDevice()
        .retrieveCurrentInstallationInformation(referenceDateTimeInLegal);

    if (notNull(installEvent)) {
      installConstant = installEvent.getInstallationConstant();
    }

    return installConstant;
  }

  /**
   * Shifts a standard date/time to legal time, using the installation time zone code for both time
   * zone arguments.
   */
  private DateTime getLegalDateTime(DateTime dateTime) {

    ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
    String timeZone = InstallationHelper.getTimeZoneCode();
    return shiftStandardToLegal.shiftToLegal((TimeZone) new TimeZone_Id(timeZone).getEntity(),
        (TimeZone) new TimeZone_Id(timeZone).getEntity(), dateTime);
  }
  
  /**
   * Reads the given option from the cached schema information of the named business object.
   * Returns whatever getOption gives, which can be null.
   */
  private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {
  	
  	BusinessObjectInfo boInfo =  BusinessObjectInfoCache.getBusinessObjectInfo(strBo);	
  	String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
  	
  	return strBoOptionVal;
  }
}
