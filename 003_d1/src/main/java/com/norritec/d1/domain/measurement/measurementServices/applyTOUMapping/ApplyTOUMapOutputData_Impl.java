/*
 * Holds what applying a time-of-use mapping produces: the UOM/TOU/SQI, seconds per interval and
 * start date/time, plus three lists of measuring component installations, TOU usage routines and
 * TOU usage data. Getters hand back the stored references, so each list stays null until it is set
 * and is shared with whoever supplied it.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingTouUsageData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

public class ApplyTOUMapOutputData_Impl extends GenericBusinessComponent implements
    ApplyTOUMapOutputData
{
  private UomTouSqiData							  uomTouSqi;

  private TimeInterval							   secondsPerInterval;

  private DateTime									  startDateTime;

  /**
   * Lists are kept by reference, so a caller who adds to the list returned by getTouUsageList
   * changes the content of this object.
   */
  private List<ApplyTOUMappingTouUsage>	  touUsageList;

  private List<MeasuringComponentInstallationData>	mcInstallationList;

  private List<ApplyTOUMappingTouUsageData>	  touUsageDataList;

  @Override
  public List<MeasuringComponentInstallationData> getMcInstallationList() {
    return mcInstallationList;
  }

  @Override
  public void setMcInstallationList(
      List<MeasuringComponentInstallationData> mcInstallationList) {
    this.mcInstallationList = mcInstallationList;
  }

  @Override
  public List<ApplyTOUMappingTouUsage> getTouUsageList() {
    return touUsageList;
  }

  @Override
  public void setTouUsageList(List<ApplyTOUMappingTouUsage> touUsageList) {
    this.touUsageList = touUsageList;
  }

  @Override
  public TimeInterval getSecondsPerInterval() {
    return secondsPerInterval;
  }

  @Override
  public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
    this.secondsPerInterval = secondsPerInterval;
  }

  @Override
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * The parameter name differs from the interface's, but the value goes into startDateTime, the
   * field that getStartDateTime reads.
   */
  @Override
  public void setStartDateTime(DateTime startDate) {
    this.startDateTime = startDate;
  }

  @Override
  public UomTouSqiData getUomTouSqi() {
    return uomTouSqi;
  }

  @Override
  public void setUomTouSqi(UomTouSqiData uomTouSqi) {
    this.uomTouSqi = uomTouSqi;
  }

  @Override
  public List<ApplyTOUMappingTouUsageData> getTouUsageDataList() {
    return touUsageDataList;
  }

  @Override
  public void setTouUsageDataList(List<ApplyTOUMappingTouUsageData> touUsageDataList) {
    // Replaces the whole list reference; passing null makes getTouUsageDataList return null again.
    this.touUsageDataList = touUsageDataList;
  }

}
