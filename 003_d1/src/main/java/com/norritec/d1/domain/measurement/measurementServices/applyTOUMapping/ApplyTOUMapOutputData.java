package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingTouUsageData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

/**
 * Result of retrieveApplyTouMapping. Each list may be null when it has not been filled.
 */
public interface ApplyTOUMapOutputData extends BusinessComponent
{
  /**
   * This method is used to retrieve list of Measuring Component Installation details.
   * 
   * @return List of MeasuringComponentInstallationData.
   */
  List<MeasuringComponentInstallationData> getMcInstallationList();

  /**
   * This method is used to set list of Measuring Component Installation details.
   * 
   * @param mcInstallationList
   *          List of MeasuringComponentInstallationData.
   */
  void setMcInstallationList(List<MeasuringComponentInstallationData> mcInstallationList);

  /**
   * This method is used to retrieve Time Of Use list.
   * 
   * @return Time Of Use list.
   */
  List<ApplyTOUMappingTouUsage> getTouUsageList();

  /**
   * This method is used to set Time Of Use list.
   * 
   * @param touUsageList
   */
  void setTouUsageList(List<ApplyTOUMappingTouUsage> touUsageList);

  /**
   * This method is used to retrieve seconds per interval.
   * 
   * @return seconds per interval time interval.
   */
  TimeInterval getSecondsPerInterval();

  /**
   * This method is used to set seconds per interval.
   * 
   * @param seconds
   */
  void setSecondsPerInterval(TimeInterval seconds);

  /**
   * This method is used to retrieve start date time.
   * 
   * @return start date time.
   */
  DateTime getStartDateTime();

  /**
   * This method is used to set start date time.
   * 
   * @param startDateTime
   */
  void setStartDateTime(DateTime startDateTime);

  /**
   * This method is used to retrieve Unit Of Measure, Time Of Use, Service Quantity Identifier.
   * 
   * @return UomTouSqiData.
   */
  UomTouSqiData getUomTouSqi();

  /**
   * This method is used to set Unit Of Measure, Time Of Use, Service Quantity Identifier.
   * 
   * @param uomTouSqi
   */
  void setUomTouSqi(UomTouSqiData uomTouSqi);

  /**
   * This method is used to get list of Time Of Use details data.
   * 
   * @return ApplyTOUMappingTouUsageData list.
   */
  List<ApplyTOUMappingTouUsageData> getTouUsageDataList();

  /**
   * This method is used to set ApplyTOUMappingTouUsageData list.
   * 
   * @param touUsageDataList
   */
  void setTouUsageDataList(List<ApplyTOUMappingTouUsageData> touUsageDataList);

  /**
   * Factory for ApplyTOUMapOutputData.
   */
  static class Factory
  {
    /**
     * Returns the implementation registered in the current session.
     */
    public static ApplyTOUMapOutputData newInstance()
    {
      return (ApplyTOUMapOutputData) SessionHolder.getSession().getBusinessComponent(
          ApplyTOUMapOutputData.class);
    }
  }
}
