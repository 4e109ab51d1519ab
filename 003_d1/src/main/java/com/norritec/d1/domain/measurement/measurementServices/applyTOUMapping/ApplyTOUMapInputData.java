package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

/**
 * Input for retrieveApplyTouMapping. ApplyTOUMapInputData_Impl starts every field as null, so each
 * getter may return null until its setter is called.
 */
public interface ApplyTOUMapInputData extends BusinessComponent
{

  /**
   * This method is used to get temp measurement's seconds per interval.
   * 
   * @return time interval.
   */
  TimeInterval getTempMeasurementSPI();

  /**
   * This method is used to set temp measurement's seconds per interval.
   * 
   * @param tempMeasurementSPI
   *          .
   */
  void setTempMeasurementSPI(TimeInterval tempMeasurementSPI);

  /**
   * This method is used to get consumption retriever input data.
   * 
   * @return consumption retriever input data.
   */
  ConsumptionRetrieverInputData getConsumptionRetrieverInputData();

  /**
   * This method is used to set consumption retriever input data.
   * 
   * @param consumptionRetrieverInputData
   *          ConsumptionRetrieverInputData.
   */
  void setConsumptionRetrieverInputData(
      ConsumptionRetrieverInputData consumptionRetrieverInputData);

  /**
   * This method is used to get time interval from measuring component used as filter.
   * 
   * @return time interval.
   */
  TimeInterval getMcFilterSPI();

  /**
   * This method is used to set time interval from measuring component used as filter.
   * 
   * @param mcFilterSPI
   *          .
   */
  void setMcFilterSPI(TimeInterval mcFilterSPI);

  /**
   * This method is used to get Unit Of Measure, Time Of Use, Service Quantity Identifier from
   * measuring component used as filter.
   * 
   * @return uomTouSqi
   *          .
   */
  UomTouSqiData getMcFilterUomTouSqi();

  /**
   * This method is used to set Unit Of Measure, Time Of Use, Service Quantity Identifier from
   * measuring component used as filter.
   * 
   * @param mcFilterUomTouSqi
   *          .
   */
  void setMcFilterUomTouSqi(UomTouSqiData mcFilterUomTouSqi);

  /**
   * This method is used to get measurement component type.
   * 
   * @return measurement component type.
   */
  MeasuringComponentType getMcFilterMeasuringComponentType();

  /**
   * This method is used to set Measurement component type used as filter.
   * 
   * @param mcFilterMeasuringComponentType
   *          .
   */
  void setMcFilterMeasuringComponentType(MeasuringComponentType mcFilterMeasuringComponentType);

  /**
   * This method is used to get Time of Use Map Method.
   * 
   * @return touCalculateFunction variable.
   */
  TouCalculateFunctionLookup getTouCalculateFunction();

  /**
   * This method is used to set Time of Use Map Method.
   * 
   * @param touCalculateFunction
   *          lookup.
   */
  void setTouCalculateFunction(TouCalculateFunctionLookup touCalculateFunction);

  /**
   * This method is used to get time of use map.
   * 
   * @return touMap variable
   */
  TimeOfUseMapD1 getTouMap();

  /**
   * This method is used to set Time of Use Map.
   * 
   * @param touMap
   *          .
   */
  void setTouMap(TimeOfUseMapD1 touMap);

  /**
   * This method is used to get processing mode.
   * 
   * @return processingMode.
   */
  ProcessingModeLookup getProcessingMode();

  /**
   * This method is used to set Processing Mode Lookup.
   * 
   * @param processingMode
   *          .
   */
  void setProcessingMode(ProcessingModeLookup processingMode);

  /**
   * This method is used to get time zone.
   * 
   * @return time zone.
   */
  TimeZone getTimeZone();

  /**
   * This method is used to set Time Zone.
   * 
   * @param timeZone
   *          .
   */
  void setTimeZone(TimeZone timeZone);

  /**
   * This method is used to get build installation history.
   * 
   * @return build installation history.
   */
  Bool getBuildInstallationHistory();

  /**
   * This method is used to set build installation history.
   * 
   * @param buildInstallationHistory
   *          .
   */
  void setBuildInstallationHistory(Bool buildInstallationHistory);

  /**
   * This method is used to get build TOU Map Data flag.
   * 
   * @return build TOU Map Data flag.
   */
  Bool getBuildTOUMapData();

  /**
   * This method is used to set build TOU Map Data flag.
   * 
   * @param buildTOUMapData
   *          .
   */
  void setBuildTOUMapData(Bool buildTOUMapData);

  /**
   * This method is used to get Measurement Condition High Range.
   * 
   * @return Extended Lookup Value.
   */
  ExtendedLookupValue getMsrmtCondHighRange();

  /**
   * This method is used to set Measurement Condition High Range.
   * 
   * @param msrmtCondHighRange
   *          Extended Lookup Value.
   */
  void setMsrmtCondHighRange(ExtendedLookupValue msrmtCondHighRange);

  /**
   * This method is used to get Measurement Condition Low Range.
   * 
   * @return Extended Lookup Value.
   */
  ExtendedLookupValue getMsrmtCondLowRange();

  /**
   * This method is used to set Measurement Condition Low Range.
   * 
   * @param msrmtCondLowRange
   *          - Extended Lookup Value.
   */
  void setMsrmtCondLowRange(ExtendedLookupValue msrmtCondLowRange);

  /**
   * This method is used to get is local.
   * 
   * @return is local flag.
   */
  Bool getIsLocal();

  /**
   * This method is used to set is local.
   * 
   * @param isLocal
   *          .
   */
  void setIsLocal(Bool isLocal);

  /**
   * Factory for ApplyTOUMapInputData.
   */
  static class Factory
  {
    /**
     * Resolved through the current session rather than constructed directly.
     */
    public static ApplyTOUMapInputData newInstance()
    {
      return (ApplyTOUMapInputData) SessionHolder.getSession().getBusinessComponent(
          ApplyTOUMapInputData.class);
    }
  }
}
