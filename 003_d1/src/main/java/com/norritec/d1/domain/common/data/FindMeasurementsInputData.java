package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.FindMeasurementForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

/**
 * Criteria for a measurement search. They cover a device and a device configuration, a reference
 * date/time, before and after day counts, three condition range strings, and several lookup
 * switches. The day counts and excludeManualReadMCs are wrapper types, so they can be null to mean
 * "not given". The two boolean flags are primitives and always read as true or false. The
 * condition ranges are strings, and nothing here checks their format or order.
 */
public interface FindMeasurementsInputData extends BusinessComponent {

  /**
   * @return the afterNoOfDaysForScalar
   */
  public Integer getAfterNoOfDaysForScalar();

  /**
   * @param afterNoOfDaysForScalar the afterNoOfDaysForScalar to set
   */
  public void setAfterNoOfDaysForScalar(Integer afterNoOfDaysForScalar);

  /**
   * @return the beforeNoOfDaysForScalar
   */
  public Integer getBeforeNoOfDaysForScalar();

  /**
   * @param beforeNoOfDaysForScalar the beforeNoOfDaysForScalar to set
   */
  public void setBeforeNoOfDaysForScalar(Integer beforeNoOfDaysForScalar);

  /**
   * @return the device
   */
  public Device getDevice();

  /**
   * @param device the device to set
   */
  public void setDevice(Device device);

  /**
   * @return the deviceConfiguration
   */
  public DeviceConfiguration getDeviceConfiguration();

  /**
   * @param deviceConfiguration the deviceConfiguration to set
   */
  public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration);

  /**
   * @return the endRangeForMsrmtCond
   */
  public String getEndRangeForMsrmtCond();

  /**
   * @param endRangeForMsrmtCond the endRangeForMsrmtCond to set
   */
  public void setEndRangeForMsrmtCond(String endRangeForMsrmtCond);

  /**
   * @return the excludeManualReadMCs
   */
  public Boolean getExcludeManualReadMCs();

  /**
   * @param excludeManualReadMCs the excludeManualReadMCs to set
   */
  public void setExcludeManualReadMCs(Boolean excludeManualReadMCs);

  /**
   * @return the findIMDForMCLookup
   */
  public FindIMDForMCLookup getFindIMDForMCLookup();

  /**
   * @param findIMDForMCLookup the findIMDForMCLookup to set
   */
  public void setFindIMDForMCLookup(FindIMDForMCLookup findIMDForMCLookup);

  /**
   * @return the findMeasurementForMCLookup
   */
  public FindMeasurementForMCLookup getFindMeasurementForMCLookup();

  /**
   * @param findMeasurementForMCLookup the findMeasurementForMCLookup to set
   */
  public void setFindMeasurementForMCLookup(FindMeasurementForMCLookup findMeasurementForMCLookup);

  /**
   * @return the includeFirstIntervalMeasurement
   */
  public IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalMeasurement();

  /**
   * @param includeFirstIntervalMeasurement the includeFirstIntervalMeasurement to set
   */
  public void setIncludeFirstIntervalMeasurement(
      IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement);

  /**
   * @return the measurementsWithinTheDayForScalar
   */
  public LookMeasurementsWithinDayScalarLookup getMeasurementsWithinTheDayForScalar();

  /**
   * @param measurementsWithinTheDayForScalar the measurementsWithinTheDayForScalar to set
   */
  public void setMeasurementsWithinTheDayForScalar(
      LookMeasurementsWithinDayScalarLookup measurementsWithinTheDayForScalar);

  /**
   * @return the minimumRangeForMsrmtCond
   */
  public String getMinimumRangeForMsrmtCond();

  /**
   * @param minimumRangeForMsrmtCond the minimumRangeForMsrmtCond to set
   */
  public void setMinimumRangeForMsrmtCond(String minimumRangeForMsrmtCond);

  /**
   * @return the referenceDateTime
   */
  public DateTime getReferenceDateTime();

  /**
   * @param referenceDateTime the referenceDateTime to set
   */
  public void setReferenceDateTime(DateTime referenceDateTime);

  /**
   * @return the startRangeForMsrmtCond
   */
  public String getStartRangeForMsrmtCond();

  /**
   * @param startRangeForMsrmtCond the startRangeForMsrmtCond to set
   */
  public void setStartRangeForMsrmtCond(String startRangeForMsrmtCond);

  /**
   * @return the preferMeasurementsWithinTheDay
   */
  public boolean isPreferMeasurementsWithinTheDay();

  /**
   * @param preferMeasurementsWithinTheDay the preferMeasurementsWithinTheDay to set
   */
  public void setPreferMeasurementsWithinTheDay(boolean preferMeasurementsWithinTheDay);

  /**
   * @return the SkipCheckForDemandMC
   */
  public boolean isSkipCheckForDemandMC();

  /**
   * @param skipCheckForDemandMC the skipCheckForDemandMC to set
   */
  public void setSkipCheckForDemandMC(boolean skipCheckForDemandMC);

  /**
   * Callers get instances through this factory rather than by constructing the implementation
   * class.
   */
  public static class Factory {

    public static FindMeasurementsInputData newInstance() {
      // The session's component lookup decides the concrete instance, and the result is cast to
      // this interface.
      return (FindMeasurementsInputData) SessionHolder.getSession()
          .getBusinessComponent(FindMeasurementsInputData.class);
    }
  }
}
