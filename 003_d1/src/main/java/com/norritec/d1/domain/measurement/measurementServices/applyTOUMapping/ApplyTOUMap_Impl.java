package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMapping;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentFilter;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This business component is responsible for returning TOU Usage record(s) by using a measuring component's TOU mapping,
 * SPI and measurement condition high and low range
 * 
 */
public class ApplyTOUMap_Impl extends GenericBusinessComponent implements ApplyTOUMap {

  /********************************* Local variables *****************************************************************************/

  private MeasuringComponentType measuringComponentType;
  /**
   * These fields carry state between the steps of one call. retrieveApplyTouMapping reassigns all
   * of them except measuringComponentType at its start.
   */
  private DateTime startDateTime, endDateTime;
  private ProcessingModeLookup processingMode;
  private TouCalculateFunctionLookup touCalculateFunction;
  private Bool conditionFlag = Bool.FALSE;
  private MeasuringComponentTypeValueIdentifier mcTypeValueId;
  private ApplyTOUMapOutputData applyTOUMapOutputData;

  /********************************* Constructor *****************************************************************************/

  public ApplyTOUMap_Impl() {
    mcTypeValueId = null;
    processingMode = null;
  }

  /*****
   * Validate the start date and the measuring component and check the measuring component against the filter. Return TOU
   * usage data records based on the TOU Map, or null when the measuring component is filtered out.
   */
  @Override
  public ApplyTOUMapOutputData retrieveApplyTouMapping(MeasuringComponent measuringComponent,
      ApplyTOUMapInputData applyTouMapInputData) {
    // A fresh output object is made for each call, so results never pile up across calls on the
    // same instance.
    applyTOUMapOutputData = ApplyTOUMapOutputData.Factory.newInstance();

    // initialize local variables
    startDateTime = applyTouMapInputData.getConsumptionRetrieverInputData().getStartDateTime();
    endDateTime = applyTouMapInputData.getConsumptionRetrieverInputData().getEndDateTime();
    processingMode = applyTouMapInputData.getProcessingMode();
    touCalculateFunction = applyTouMapInputData.getTouCalculateFunction();
    // Must be reset here. validateMeasuringComponentFilter only ever sets the flag to TRUE, so
    // without this a component filtered out once would make every later call return null.
    conditionFlag = Bool.FALSE;
    // Must be reset here. determineMeasurementValueIdentifier only falls back to the UOM/TOU/SQI
    // lookup while this is null, so a value left from an earlier call would be reused.
    mcTypeValueId = null;

    // check start date
    checkStartDateTime();

    // validate the measuringComponent
    validateMeasuringComponent(measuringComponent);

    // Runs before the mode check below because it defaults a null or blank processing mode. In the
    // two temp-measurement modes it fills the output itself without the measuring component, and
    // the block below is skipped.
    processApplyTouMapInputData(applyTouMapInputData);

    // Only these two modes read the measuring component. Any other mode returns the output as
    // processApplyTouMapInputData left it.
    if (processingMode.isUseTempTOUMapDataAndMeasurement() || processingMode.isUseTOUMapDataAndMeasurement() ) {
      // Check that a measuring component is being returned by the filter object, otherwise exit.
      validateMeasuringComponentFilter(measuringComponent, applyTouMapInputData);

      // A filtered-out component yields null rather than an empty output. The service point
      // retriever skips null results when merging.
      if (conditionFlag.equals(Bool.TRUE)) {
        return null;
      }

      applyTOUMapOutputData.setSecondsPerInterval(measuringComponentType.getSecondsPerInterval());
      // convert start date to standard in case of local time
      if (notNull(applyTouMapInputData.getIsLocal()) && applyTouMapInputData.getIsLocal().isTrue()) {

        TimeZone timeZone = applyTouMapInputData.getTimeZone();

        if (isNull(timeZone)) {
          // With no time zone in the input, the installation's time zone is used as both source
          // and target zone.
          timeZone = InstallationHelper.fetchTimeZone();
        }

        ShiftLegalDateTimeToStandard shiftDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();

        // Convert the start date to standard if isLocal is set
        startDateTime = shiftDateTimeToStandard.shiftToStandard(timeZone, timeZone, startDateTime, Bool.FALSE);
        applyTOUMapOutputData.setStartDateTime(startDateTime);
      } else {
        applyTOUMapOutputData.setStartDateTime(startDateTime);

      }

      // Order matters: this reads the startDateTime field, which is already shifted to standard at
      // this point when the input is local.
      populateMeasuringComponentList(measuringComponent, applyTouMapInputData);

      // find the mcTypeValueId to use in the output
      determineMeasurementValueIdentifier(measuringComponent, applyTouMapInputData);

      populateOutputUomTouSqiData();

      // Must run before populateOutputTouConsumptionList, which passes the resolved function on.
      processTOUCalculateFunction();

      // process the measurement data
      populateOutputTouConsumptionList(measuringComponent, applyTouMapInputData);
    }
    return applyTOUMapOutputData;
  }

  /**
   * When no TOU calculate function is given, use SUM or MAX depending on whether the unit of measure measures peak quantity.
   */
  private void processTOUCalculateFunction() {
    // An explicit function from the input is kept. If the unit of measure matches neither peak
    // lookup value, the function stays unset.
    if (isNull(touCalculateFunction) || isBlankOrNull(touCalculateFunction.toString())) {
      MeasuresPeakQuantityLookup measuresPeak = mcTypeValueId.fetchUnitOfMeasure().getMeasuresPeakQuantity();
      if (measuresPeak.isDoesNotMeasurePeakQuantity()) {
        touCalculateFunction = TouCalculateFunctionLookup.constants.SUM;
      }

      if (measuresPeak.isMeasurePeakQuantity()) {
        touCalculateFunction = TouCalculateFunctionLookup.constants.MAX;
      }
    }

  }

  /**
   * @param applyTouMapInputData
   */
  private void processApplyTouMapInputData(ApplyTOUMapInputData applyTouMapInputData) {
    // Defaulted so the build flag passed on to ApplyTOUMapping is never null.
    if (isNull(applyTouMapInputData.getBuildTOUMapData())) {
      applyTouMapInputData.setBuildTOUMapData(Bool.FALSE);
    }

    // The default is written to the input as well as the field. The later steps pass
    // applyTouMapInputData.getProcessingMode() on, not the field.
    if (isNull(processingMode) || processingMode.isBlankLookupValue()) {
      applyTouMapInputData.setProcessingMode(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT);
      processingMode = ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT;
    }

    if (processingMode.isUseTempTOUMapDataAndTempMeasurement() || processingMode.isUseTOUMapDataAndTempMeasurement()) {
      // This path runs before processTOUCalculateFunction and sets no value identifier type. The
      // TOU calculate function is therefore passed on exactly as given, possibly null.
      populateOutputTouConsumptionListForNullMC(applyTouMapInputData);
    }
  }

  /**
   * This method checks to ensure that a start date time has been specified.
   */
  private void checkStartDateTime() {

    if (isNull(startDateTime)) {
      addError(MessageRepository.startDateTimeMustBeSpecified());
    }
  }

  /**
   * This method populates the UOM, TOU and SQI data to the output.
   */
  private void populateOutputUomTouSqiData() {
    if (mcTypeValueId != null) {
      UomTouSqiData outputUomTouSqi = UomTouSqiData.Factory.newInstance();
      outputUomTouSqi.setUOM(mcTypeValueId.fetchUnitOfMeasure());
      outputUomTouSqi.setTOU(mcTypeValueId.fetchTimeOfUse());
      outputUomTouSqi.setSQI(mcTypeValueId.fetchServiceQuantityIdentifier());
      applyTOUMapOutputData.setUomTouSqi(outputUomTouSqi);
    }

  }

  /**
   * @param applyTouMapInputData
   */
  private void populateOutputTouConsumptionListForNullMC(ApplyTOUMapInputData applyTouMapInputData) {
    ApplyTOUMappingInputData applyTOUMappingInputData = ApplyTOUMappingInputData.Factory.newInstance();

    applyTOUMappingInputData.setTouMap(applyTouMapInputData.getTouMap());
    applyTOUMappingInputData.setTouCalculateFunction(touCalculateFunction);

    if (notNull(applyTouMapInputData.getTimeZone())) {
      applyTOUMappingInputData.setTimeZone(applyTouMapInputData.getTimeZone());
    }

    applyTOUMappingInputData.setProcessingMode(applyTouMapInputData.getProcessingMode());
    applyTOUMappingInputData.setBuildTouMapData(applyTouMapInputData.getBuildTOUMapData());
    applyTOUMappingInputData.setIsLocal(applyTouMapInputData.getIsLocal());
    applyTOUMappingInputData.setStartDateTime(applyTouMapInputData.getConsumptionRetrieverInputData().getStartDateTime());
    applyTOUMappingInputData.setEndDateTime(applyTouMapInputData.getConsumptionRetrieverInputData().getEndDateTime());
    applyTOUMappingInputData.setTempMeasurementSPI(applyTouMapInputData.getTempMeasurementSPI());
    applyTOUMappingInputData.setMsrmtCondHighRange(applyTouMapInputData.getMsrmtCondHighRange());
    applyTOUMappingInputData.setMsrmtCondLowRange(applyTouMapInputData.getMsrmtCondLowRange());

    // apply the tou mapping.
    ApplyTOUMapping applyTouMapping = ApplyTOUMapping.Factory.newInstance();
    // Called with a null measuring component, unlike populateOutputTouConsumptionList.
    ApplyTOUMappingOutputData applyTOUMappingOutputData = applyTouMapping
        .applyTouMapping(null, applyTOUMappingInputData);
    if (notNull(applyTOUMappingOutputData)) {
      // Only non-empty lists are copied, so an empty result leaves the output lists unset.
      // populateOutputTouConsumptionList instead copies them as they are.
      if (notNull(applyTOUMappingOutputData.getTouUsageList()) && applyTOUMappingOutputData.getTouUsageList().size() > 0) {
        applyTOUMapOutputData.setTouUsageList(applyTOUMappingOutputData.getTouUsageList());
      }
      if (notNull(applyTOUMappingOutputData.getTouUsageDataList())
          && applyTOUMappingOutputData.getTouUsageDataList().size() > 0) {
        applyTOUMapOutputData.setTouUsageDataList(applyTOUMappingOutputData.getTouUsageDataList());
      }
    }
  }

  /**
   * This method populates the output TOU consumption list with data from applying TOU mapping.
   * 
   * @param applyTouMapInputData
   */
  private void populateOutputTouConsumptionList(MeasuringComponent measuringComponent,
      ApplyTOUMapInputData applyTouMapInputData) {

    ApplyTOUMappingInputData applyTOUMappingInputData = ApplyTOUMappingInputData.Factory.newInstance();

    applyTOUMappingInputData.setTouMap(applyTouMapInputData.getTouMap());
    applyTOUMappingInputData.setValueIdType(mcTypeValueId.fetchIdValueIdentifierType());
    applyTOUMappingInputData.setTouCalculateFunction(touCalculateFunction);

    if (notNull(applyTouMapInputData.getTimeZone())) {
      applyTOUMappingInputData.setTimeZone(applyTouMapInputData.getTimeZone());
    }

    applyTOUMappingInputData.setProcessingMode(applyTouMapInputData.getProcessingMode());
    applyTOUMappingInputData.setBuildTouMapData(applyTouMapInputData.getBuildTOUMapData());
    applyTOUMappingInputData.setIsLocal(applyTouMapInputData.getIsLocal());
    applyTOUMappingInputData.setStartDateTime(applyTouMapInputData.getConsumptionRetrieverInputData().getStartDateTime());
    applyTOUMappingInputData.setEndDateTime(applyTouMapInputData.getConsumptionRetrieverInputData().getEndDateTime());
    applyTOUMappingInputData.setTempMeasurementSPI(applyTouMapInputData.getTempMeasurementSPI());
    applyTOUMappingInputData.setMsrmtCondHighRange(applyTouMapInputData.getMsrmtCondHighRange());
    applyTOUMappingInputData.setMsrmtCondLowRange(applyTouMapInputData.getMsrmtCondLowRange());

    // apply the tou mapping.
    ApplyTOUMappingOutputData applyTOUMappingOutputData = measuringComponent.applyTOUMapping(applyTOUMappingInputData);
    if (notNull(applyTOUMappingOutputData)) {
      applyTOUMapOutputData.setTouUsageList(applyTOUMappingOutputData.getTouUsageList());
      applyTOUMapOutputData.setTouUsageDataList(applyTOUMappingOutputData.getTouUsageDataList());
    }

  }

  /**
   * Determine the value identifier to use in calculations.
   * 
   * @param measuringComponent
   * @param applyTouMapInputData
   */
  private void determineMeasurementValueIdentifier(MeasuringComponent measuringComponent,
      ApplyTOUMapInputData applyTouMapInputData) {
    // use the value identifier type from the input when given
    if (notNull(applyTouMapInputData.getConsumptionRetrieverInputData())
        && notNull(applyTouMapInputData.getConsumptionRetrieverInputData().getValueIdentifierType())) {
      mcTypeValueId = (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
          measuringComponent.getMeasuringComponentType(),
          applyTouMapInputData.getConsumptionRetrieverInputData().getValueIdentifierType()).getEntity();
    }

    // Falls back to the UOM/TOU/SQI data when no value identifier type was given, or when the
    // lookup with it returned null.
    if (isNull(mcTypeValueId)) {
      UomTouSqiData mviUomTouSqi = applyTouMapInputData.getConsumptionRetrieverInputData()
          .getMeasurementValueIdentifierUomTouSqi();
      mcTypeValueId = this.determineMCTypeValueID(measuringComponent, mviUomTouSqi);
      if (isNull(mcTypeValueId)) {
        addError(MessageRepository.mcTypeValueIdCannotBeDetermined());
      }
    }

  }

  /**
   * This method determines the MC type value identifier from the given UOM, TOU and SQI, or the measurement value
   * identifier when none of them is given.
   * 
   * @param measuringComponent
   * @param mviUomTouSqi
   * 
   * @return the measuring component type value identifier
   */
  private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(MeasuringComponent measuringComponent,
      UomTouSqiData mviUomTouSqi) {
    // With no UOM, TOU or SQI at all, the type's MEASUREMENT value identifier is used. If any one
    // of them is given, the missing ones are passed on as null.
    if (isNull(mviUomTouSqi)
        || (isNull(mviUomTouSqi.getUOM()) && isNull(mviUomTouSqi.getTOU()) && isNull(mviUomTouSqi.getSQI()))) {
      return (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(measuringComponentType,
          ValueIdentifierTypeLookup.constants.MEASUREMENT).getEntity();
    }
    return measuringComponentType.determineValueIdentifier(mviUomTouSqi.getUOM(), mviUomTouSqi.getTOU(), mviUomTouSqi.getSQI());
  }

  /**
   * This method retrieves the installation history from the measuring component.
   * 
   * @param measuringComponent
   */
  private List<MeasuringComponentInstallationData> retrieveMCInstallationHistory(MeasuringComponent measuringComponent) {

    // Get the installation history list
    List<InstallEvent> installEventList = measuringComponent.getInstallationHistory(startDateTime, endDateTime, 1);
    // A null history puts a null list on the output. An empty history gives an empty list.
    if (isNull(installEventList)) {
      return null;
    }
    // add the installation data to the component list
    List<MeasuringComponentInstallationData> mcInstallationList = new ArrayList<MeasuringComponentInstallationData>();
    Iterator iter = installEventList.iterator();
    while (iter.hasNext()) {
      InstallEvent ie = (InstallEvent) iter.next();

            MeasuringComponentInstallationData mcInstallData = MeasuringComponentInstallationData.Factory.newInstance();

            // Each entry pairs the install event with this same measuring component and copies its
            // install and removal times.
            mcInstallData.setMeasuringComponent(measuringComponent);
            mcInstallData.setInstallEvent(ie);
            mcInstallData.setInstallDateTime(ie.getInstallDateTime());
            mcInstallData.setRemovalDateTime(ie.getRemovalDateTime());
            mcInstallationList.add(mcInstallData);
    }
    return mcInstallationList;
  }

  /**
   * This method adds the measuring component's installation history to the output when it is requested.
   * 
   * @param measuringComponent
   * @param applyTouMapInputData
   */
  private void populateMeasuringComponentList(MeasuringComponent measuringComponent,
      ApplyTOUMapInputData applyTouMapInputData) {

    // Unless the flag is true, the output's installation list is left untouched.
    if (notNull(applyTouMapInputData.getBuildInstallationHistory())
        && applyTouMapInputData.getBuildInstallationHistory().isTrue()) {
      applyTOUMapOutputData.setMcInstallationList(retrieveMCInstallationHistory(measuringComponent));
    }
  }

  /**
   * This method checks the measuring component against the filter measuring component type, UOM, TOU, SQI and SPI.
   * 
   * @param measuringComponent
   * 
   * @return conditionFlag
   */
  private Bool validateMeasuringComponentFilter(MeasuringComponent measuringComponent, ApplyTOUMapInputData applyTouMapInputData) {
    MeasuringComponentFilter mcFilter = MeasuringComponentFilter.Factory.newInstance();

    if (mcFilter.isMeasuringComponentIncludedInConsumptionList(measuringComponent, applyTouMapInputData.getMcFilterMeasuringComponentType(),
        applyTouMapInputData.getMcFilterUomTouSqi()).isFalse()) {
      // Either test failing marks the component as filtered out. The flag is never cleared here,
      // so this relies on the reset at the start of retrieveApplyTouMapping.
      conditionFlag = Bool.TRUE;
    }

    // A null or zero SPI filter means no SPI check. Otherwise the type's seconds per interval must
    // equal the filter exactly.
    if (notNull(applyTouMapInputData.getMcFilterSPI())
        && applyTouMapInputData.getMcFilterSPI().isLongerThan(TimeInterval.ZERO)
        && !applyTouMapInputData.getMcFilterSPI().equals(measuringComponentType.getSecondsPerInterval())) {
      conditionFlag = Bool.TRUE;
    }
    return conditionFlag;
  }

  /**
   * Validate that the measuring component is interval.
   * 
   * @param measuringComponent
   */
  private void validateMeasuringComponent(MeasuringComponent measuringComponent) {
    // A null component skips the check and leaves measuringComponentType as it was.
    if (notNull(measuringComponent)) {
      measuringComponentType = measuringComponent.getMeasuringComponentType();

      // Only interval measuring components are accepted.
      if (!measuringComponentType.getIntervalScalar().isInterval()) {
        addError(MessageRepository.measuringComponentMustBeInterval());
      }
    }
  }

}
