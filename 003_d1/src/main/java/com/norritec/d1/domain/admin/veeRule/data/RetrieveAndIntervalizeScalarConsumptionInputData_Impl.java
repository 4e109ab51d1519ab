/*
 * Field-backed implementation of RetrieveAndIntervalizeScalarConsumptionInputData: each of the ten
 * fields has one getter and one setter that read or replace it directly. No setter checks its
 * argument or relates it to another field, so an end before the start, or a null component, is
 * stored as given.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class RetrieveAndIntervalizeScalarConsumptionInputData_Impl
  extends GenericBusinessComponent
  implements RetrieveAndIntervalizeScalarConsumptionInputData
{
  /**
   * measuringComponent and intervalMC are separate references and setting one never changes the
   * other, so both must be filled when a caller needs both.
   */
  private MeasuringComponent measuringComponent;
  private DateTime startDateTime;
  private DateTime endDateTime;
  /**
   * A YesNoOptionLookup rather than a boolean, so it is null when never set and readers must
   * handle that case themselves.
   */
  private YesNoOptionLookup intervalizePartialScalarMeasurements;
  private UnitOfMeasureD1 targetUOM;
  private TimeInterval targetSPI;
  private String highQualityThreshold;
  private BigDecimal relatedMcMeasurementPercentageRequired;
  private String minimumRelatedMeasurementCondition;
  private MeasuringComponent intervalMC;
  
  public RetrieveAndIntervalizeScalarConsumptionInputData_Impl() {}
  
  public MeasuringComponent getIntervalMC()
  {
    return this.intervalMC;
  }
  
  public void setIntervalMC(MeasuringComponent intervalMC)
  {
    this.intervalMC = intervalMC;
  }
  
  public DateTime getEndDateTime()
  {
    return this.endDateTime;
  }
  
  public void setEndDateTime(DateTime endDateTime)
  {
    this.endDateTime = endDateTime;
  }
  
  public MeasuringComponent getMeasuringComponent()
  {
    return this.measuringComponent;
  }
  
  public void setMeasuringComponent(MeasuringComponent measuringComponent)
  {
    this.measuringComponent = measuringComponent;
  }
  
  public DateTime getStartDateTime()
  {
    return this.startDateTime;
  }
  
  /**
   * Stores the start as given; no ordering against the end set through setEndDateTime is enforced
   * here.
   */
  public void setStartDateTime(DateTime startDateTime)
  {
    this.startDateTime = startDateTime;
  }
  
  public TimeInterval getTargetSPI()
  {
    return this.targetSPI;
  }
  
  public void setTargetSPI(TimeInterval targetSPI)
  {
    this.targetSPI = targetSPI;
  }
  
  public UnitOfMeasureD1 getTargetUOM()
  {
    return this.targetUOM;
  }
  
  public void setTargetUOM(UnitOfMeasureD1 targetUOM)
  {
    this.targetUOM = targetUOM;
  }
  
  public String getHighQualityThreshold()
  {
    return this.highQualityThreshold;
  }
  
  public void setHighQualityThreshold(String highQualityThreshold)
  {
    this.highQualityThreshold = highQualityThreshold;
  }
  
  public YesNoOptionLookup getIntervalizePartialScalarMeasurements()
  {
    return this.intervalizePartialScalarMeasurements;
  }
  
  public void setIntervalizePartialScalarMeasurements(YesNoOptionLookup intervalizePartialScalarMeasurements)
  {
    this.intervalizePartialScalarMeasurements = intervalizePartialScalarMeasurements;
  }
  
  public BigDecimal getRelatedMcMeasurementPercentageRequired()
  {
    return this.relatedMcMeasurementPercentageRequired;
  }
  
  /**
   * Stores the percentage as an ICU BigDecimal with no range check, so values above 100 or below 0
   * are accepted.
   */
  public void setRelatedMcMeasurementPercentageRequired(BigDecimal relatedMcMeasurementPercentageRequired)
  {
    this.relatedMcMeasurementPercentageRequired = relatedMcMeasurementPercentageRequired;
  }
  
  public String getMinimumRelatedMeasurementCondition()
  {
    return this.minimumRelatedMeasurementCondition;
  }
  
  public void setMinimumRelatedMeasurementCondition(String minimumRelatedMeasurementCondition)
  {
    this.minimumRelatedMeasurementCondition = minimumRelatedMeasurementCondition;
  }
}
