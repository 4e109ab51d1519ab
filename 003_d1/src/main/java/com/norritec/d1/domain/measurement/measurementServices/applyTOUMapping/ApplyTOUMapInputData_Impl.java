/*
 * Holds the inputs for applying a time-of-use map to a measuring component. These are the filter
 * values taken from a measuring component (type, UOM/TOU/SQI, seconds per interval), the TOU map
 * and its calculate function, processing mode, time zone, a measurement condition range, the
 * consumption retriever input and several Bool flags. Each getter returns exactly the reference
 * its setter last stored. Nothing is checked, copied or defaulted, so a field that was never set
 * reads as null.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

public class ApplyTOUMapInputData_Impl extends GenericBusinessComponent implements
    ApplyTOUMapInputData
{

  /**
   * One of the three mcFilter values, together with mcFilterUomTouSqi and mcFilterSPI, that the
   * interface describes as taken from a measuring component and used as a filter.
   */
  private MeasuringComponentType	   mcFilterMeasuringComponentType;

  private UomTouSqiData					   mcFilterUomTouSqi;

  /**
   * Interval length of the filtering measuring component; kept apart from tempMeasurementSPI,
   * which holds the temp measurement's interval.
   */
  private TimeInterval					   mcFilterSPI;

  private ConsumptionRetrieverInputData	consumptionRetrieverInputData;

  private TouCalculateFunctionLookup	  touCalculateFunction;

  private TimeOfUseMapD1					   touMap;

  private ProcessingModeLookup			   processingMode;

  /**
   * Wrapper Bool rather than boolean, so an unset flag is null rather than false, and readers must
   * allow for null before testing it; the same holds for buildInstallationHistory and isLocal.
   */
  private Bool									  buildTOUMapData;

  private Bool									  buildInstallationHistory;

  private TimeZone							   timeZone;

  private TimeInterval					   tempMeasurementSPI;

  /**
   * Set to null explicitly, which is the default the other reference fields get anyway; the low
   * and high range are set separately and nothing checks that they form a valid range.
   */
  private ExtendedLookupValue			  msrmtCondLowRange	= null;

  private ExtendedLookupValue			  msrmtCondHighRange	= null;

  private Bool									  isLocal;

  @Override
  public TimeInterval getTempMeasurementSPI() {
    return tempMeasurementSPI;
  }

  @Override
  public void setTempMeasurementSPI(TimeInterval tempMeasurementSPI) {
    this.tempMeasurementSPI = tempMeasurementSPI;
  }

  @Override
  public ConsumptionRetrieverInputData getConsumptionRetrieverInputData() {
    return consumptionRetrieverInputData;
  }

  /**
   * Stores the reference itself, not a copy, so later changes the caller makes to that object are
   * seen by anyone who reads it back through the getter.
   */
  @Override
  public void setConsumptionRetrieverInputData(
      ConsumptionRetrieverInputData consumptionRetrieverInputData) {
    this.consumptionRetrieverInputData = consumptionRetrieverInputData;
  }

  @Override
  public TimeInterval getMcFilterSPI() {
    return mcFilterSPI;
  }

  @Override
  public void setMcFilterSPI(TimeInterval mcFilterSPI) {
    this.mcFilterSPI = mcFilterSPI;
  }

  @Override
  public UomTouSqiData getMcFilterUomTouSqi() {
    return mcFilterUomTouSqi;
  }

  @Override
  public void setMcFilterUomTouSqi(UomTouSqiData mcFilterUomTouSqi) {
    this.mcFilterUomTouSqi = mcFilterUomTouSqi;
  }

  @Override
  public MeasuringComponentType getMcFilterMeasuringComponentType() {
    return mcFilterMeasuringComponentType;
  }

  @Override
  public void setMcFilterMeasuringComponentType(
      MeasuringComponentType mcFilterMeasuringComponentType) {
    this.mcFilterMeasuringComponentType = mcFilterMeasuringComponentType;
  }

  @Override
  public TouCalculateFunctionLookup getTouCalculateFunction() {
    return touCalculateFunction;
  }

  @Override
  public void setTouCalculateFunction(TouCalculateFunctionLookup touCalculateFunction) {
    this.touCalculateFunction = touCalculateFunction;
  }

  /**
   * Returns the stored TimeOfUseMapD1 reference, which is null until setTouMap has been called.
   */
  @Override
  public TimeOfUseMapD1 getTouMap() {
    return touMap;
  }

  @Override
  public void setTouMap(TimeOfUseMapD1 touMap) {
    this.touMap = touMap;
  }

  @Override
  public ProcessingModeLookup getProcessingMode() {
    return processingMode;
  }

  @Override
  public void setProcessingMode(ProcessingModeLookup processingMode) {
    this.processingMode = processingMode;
  }

  @Override
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @Override
  public void setTimeZone(TimeZone timeZone) {
    this.timeZone = timeZone;
  }

  @Override
  public Bool getBuildInstallationHistory() {
    return buildInstallationHistory;
  }

  @Override
  public void setBuildInstallationHistory(Bool buildInstallationHistory) {
    this.buildInstallationHistory = buildInstallationHistory;
  }

  @Override
  public Bool getBuildTOUMapData() {
    return buildTOUMapData;
  }

  @Override
  public void setBuildTOUMapData(Bool buildTOUMapData) {
    this.buildTOUMapData = buildTOUMapData;
  }

  @Override
  public ExtendedLookupValue getMsrmtCondHighRange() {
    return msrmtCondHighRange;
  }

  @Override
  public void setMsrmtCondHighRange(ExtendedLookupValue msrmtCondHighRange) {
    this.msrmtCondHighRange = msrmtCondHighRange;
  }

  @Override
  public ExtendedLookupValue getMsrmtCondLowRange() {
    return msrmtCondLowRange;
  }

  @Override
  public void setMsrmtCondLowRange(ExtendedLookupValue msrmtCondLowRange) {
    this.msrmtCondLowRange = msrmtCondLowRange;
  }

  @Override
  public Bool getIsLocal() {
    return isLocal;
  }

  /**
   * Stores the argument as given; passing null returns the flag to its unset state.
   */
  @Override
  public void setIsLocal(Bool isLocal) {
    this.isLocal = isLocal;
  }

}
