package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.FindMeasurementForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

/**
 * Plain field holder for the search criteria. Setters store values unchanged and apply no
 * validation or defaults. No field is derived from another.
 */
public class FindMeasurementsInputData_Impl extends GenericBusinessComponent implements
    FindMeasurementsInputData {

  /**
   * Device and device configuration are held independently. Nothing here checks that they belong
   * together.
   */
  private Device device;
  private DeviceConfiguration deviceConfiguration;
  /**
   * Null until set. Nothing here supplies a default such as the current time.
   */
  private DateTime referenceDateTime;
  private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement;
  private LookMeasurementsWithinDayScalarLookup measurementsWithinTheDayForScalar;
  /**
   * Null until set. Unboxing it into an int without a null check throws NullPointerException.
   */
  private Integer beforeNoOfDaysForScalar;
  /**
   * Same rule as the before count: null until set, so check before unboxing.
   */
  private Integer afterNoOfDaysForScalar;
  /**
   * The start, end and minimum condition ranges are kept as raw strings. No parsing or comparison
   * happens here, so start may even exceed end.
   */
  private String startRangeForMsrmtCond;
  private String endRangeForMsrmtCond;
  private String minimumRangeForMsrmtCond;
  private FindMeasurementForMCLookup findMeasurementForMCLookup;
  /**
   * Boolean wrapper, so it is null until set. Using it directly in an if condition unboxes it and
   * throws NullPointerException when unset.
   */
  private Boolean excludeManualReadMCs;
  private FindIMDForMCLookup findIMDForMCLookup;
  /**
   * Primitive flag that defaults to false when never set.
   */
  private boolean preferMeasurementsWithinTheDay;
  /**
   * Primitive flag that defaults to false when never set.
   */
  private boolean skipCheckForDemandMC;

  /**
   * Takes no arguments, so every criterion is filled in afterwards through the setters.
   */
  public FindMeasurementsInputData_Impl() {

  }

  /**
   * @return the afterNoOfDaysForScalar
   */
  @Override
  public Integer getAfterNoOfDaysForScalar() {
    return afterNoOfDaysForScalar;
  }

  /**
   * @param afterNoOfDaysForScalar the afterNoOfDaysForScalar to set
   */
  @Override
  public void setAfterNoOfDaysForScalar(Integer afterNoOfDaysForScalar) {
    this.afterNoOfDaysForScalar = afterNoOfDaysForScalar;
  }

  /**
   * @return the beforeNoOfDaysForScalar
   */
  @Override
  public Integer getBeforeNoOfDaysForScalar() {
    return beforeNoOfDaysForScalar;
  }

  /**
   * @param beforeNoOfDaysForScalar the beforeNoOfDaysForScalar to set
   */
  @Override
  public void setBeforeNoOfDaysForScalar(Integer beforeNoOfDaysForScalar) {
    this.beforeNoOfDaysForScalar = beforeNoOfDaysForScalar;
  }

  /**
   * @return the device
   */
  @Override
  public Device getDevice() {
    return device;
  }

  /**
   * @param device the device to set
   */
  @Override
  public void setDevice(Device device) {
    this.device = device;
  }

  /**
   * @return the deviceConfiguration
   */
  @Override
  public DeviceConfiguration getDeviceConfiguration() {
    return deviceConfiguration;
  }

  /**
   * @param deviceConfiguration the deviceConfiguration to set
   */
  @Override
  public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
    this.deviceConfiguration = deviceConfiguration;
  }

  /**
   * @return the endRangeForMsrmtCond
   */
  @Override
  public String getEndRangeForMsrmtCond() {
    return endRangeForMsrmtCond;
  }

  /**
   * @param endRangeForMsrmtCond the endRangeForMsrmtCond to set
   */
  @Override
  public void setEndRangeForMsrmtCond(String endRangeForMsrmtCond) {
    this.endRangeForMsrmtCond = endRangeForMsrmtCond;
  }

  /**
   * @return the excludeManualReadMCs
   */
  @Override
  public Boolean getExcludeManualReadMCs() {
    return excludeManualReadMCs;
  }

  /**
   * @param excludeManualReadMCs the excludeManualReadMCs to set
   */
  @Override
  public void setExcludeManualReadMCs(Boolean excludeManualReadMCs) {
    this.excludeManualReadMCs = excludeManualReadMCs;
  }

  /**
   * @return the findIMDForMCLookup
   */
  @Override
  public FindIMDForMCLookup getFindIMDForMCLookup() {
    return findIMDForMCLookup;
  }

  /**
   * @param findIMDForMCLookup the findIMDForMCLookup to set
   */
  @Override
  public void setFindIMDForMCLookup(FindIMDForMCLookup findIMDForMCLookup) {
    this.findIMDForMCLookup = findIMDForMCLookup;
  }

  /**
   * @return the findMeasurementForMCLookup
   */
  @Override
  public FindMeasurementForMCLookup getFindMeasurementForMCLookup() {
    return findMeasurementForMCLookup;
  }

  /**
   * @param findMeasurementForMCLookup the findMeasurementForMCLookup to set
   */
  @Override
  public void setFindMeasurementForMCLookup(FindMeasurementForMCLookup findMeasurementForMCLookup) {
    this.findMeasurementForMCLookup = findMeasurementForMCLookup;
  }

  /**
   * @return the includeFirstIntervalMeasurement
   */
  @Override
  public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement() {
    return includeFirstIntervalMeasurement;
  }

  /**
   * @param includeFirstIntervalMeasurement the includeFirstIntervalMeasurement to set
   */
  @Override
  public void setIncludeFirstIntervalMeasurement(
      IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement) {
    this.includeFirstIntervalMeasurement = includeFirstIntervalMeasurement;
  }

  /**
   * @return the measurementsWithinTheDayForScalar
   */
  @Override
  public LookMeasurementsWithinDayScalarLookup getMeasurementsWithinTheDayForScalar() {
    return measurementsWithinTheDayForScalar;
  }

  /**
   * @param measurementsWithinTheDayForScalar the measurementsWithinTheDayForScalar to set
   */
  @Override
  public void setMeasurementsWithinTheDayForScalar(
      LookMeasurementsWithinDayScalarLookup measurementsWithinTheDayForScalar) {
    this.measurementsWithinTheDayForScalar = measurementsWithinTheDayForScalar;
  }

  /**
   * @return the minimumRangeForMsrmtCond
   */
  @Override
  public String getMinimumRangeForMsrmtCond() {
    return minimumRangeForMsrmtCond;
  }

  /**
   * @param minimumRangeForMsrmtCond the minimumRangeForMsrmtCond to set
   */
  @Override
  public void setMinimumRangeForMsrmtCond(String minimumRangeForMsrmtCond) {
    this.minimumRangeForMsrmtCond = minimumRangeForMsrmtCond;
  }

  /**
   * @return the referenceDateTime
   */
  @Override
  public DateTime getReferenceDateTime() {
    return referenceDateTime;
  }

  /**
   * @param referenceDateTime the referenceDateTime to set
   */
  @Override
  public void setReferenceDateTime(DateTime referenceDateTime) {
    this.referenceDateTime = referenceDateTime;
  }

  /**
   * @return the startRangeForMsrmtCond
   */
  @Override
  public String getStartRangeForMsrmtCond() {
    return startRangeForMsrmtCond;
  }

  /**
   * @param startRangeForMsrmtCond the startRangeForMsrmtCond to set
   */
  @Override
  public void setStartRangeForMsrmtCond(String startRangeForMsrmtCond) {
    this.startRangeForMsrmtCond = startRangeForMsrmtCond;
  }

  /**
   * @return the preferMeasurementsWithinTheDay
   */
  @Override
  public boolean isPreferMeasurementsWithinTheDay() {
    return preferMeasurementsWithinTheDay;
  }

  /**
   * @param preferMeasurementsWithinTheDay the preferMeasurementsWithinTheDay to set
   */
  @Override
  public void setPreferMeasurementsWithinTheDay(boolean preferMeasurementsWithinTheDay) {
    this.preferMeasurementsWithinTheDay = preferMeasurementsWithinTheDay;
  }

  /**
   * @return the SkipCheckForDemandMC
   */
  @Override
  public boolean isSkipCheckForDemandMC() {
    return skipCheckForDemandMC;
  }

  /**
   * @param skipCheckForDemandMC the skipCheckForDemandMC to set
   */
  @Override
  public void setSkipCheckForDemandMC(boolean skipCheckForDemandMC) {
    this.skipCheckForDemandMC = skipCheckForDemandMC;
  }

}
