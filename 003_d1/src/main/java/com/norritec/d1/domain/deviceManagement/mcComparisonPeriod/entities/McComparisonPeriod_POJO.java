/*
 * Mutable bean holding a comparison period's values, keyed by McComparisonPeriod_POJO_Id, the
 * Hibernate-based string id in this package. Unlike McComparisonPeriod_DTO, it holds related
 * records as POJO objects rather than ids. The exception is the status reason, which stays a POJO
 * id, and the logs are carried as a Set. Setters store their arguments unchanged, and fields other
 * than logs and version read null until set.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class McComparisonPeriod_POJO
{
  private McComparisonPeriod_POJO_Id id;
  /**
   * No initializers here, unlike the DTO's "" and zero defaults, so unset strings, numbers and
   * dates are null.
   */
  private String status;
  private DateTime statusDateTime;
  private DateTime examinedStartDateTime;
  private String lowestQualityConditionCode;
  private String examinedMeasuringComponentId;
  private BigDecimal comparisonResult;
  private DateTime examinedEndDateTime;
  private DateTime startDateTime;
  private DateTime creationDateTime;
  private Document businessObjectXMLDataArea;
  private DateTime endDateTime;
  private BigInteger rank;
  private BusinessObject_POJO businessObject;
  private MeasuringComponent_POJO measuringComponent;
  private MeasuringComponentComparisonType_POJO comparisonType;
  private BusinessObjectStatusReason_POJO_Id statusReasonId;
  /**
   * Raw Set that starts empty, and its element type is not checked. getLogs returns this same
   * instance, so changes made through it alter this object. setLogs replaces it outright,
   * including with null.
   */
  private Set logs = new HashSet();
  /**
   * Public, so it can change without setVersion; it starts at 0.
   */
  public long version;
  
  public McComparisonPeriod_POJO_Id getId()
  {
    return this.id;
  }
  
  public void setId(McComparisonPeriod_POJO_Id newId)
  {
    this.id = newId;
  }
  
  public String getStatus()
  {
    return this.status;
  }
  
  public void setStatus(String value)
  {
    this.status = value;
  }
  
  public DateTime getStatusDateTime()
  {
    return this.statusDateTime;
  }
  
  public void setStatusDateTime(DateTime value)
  {
    this.statusDateTime = value;
  }
  
  public DateTime getExaminedStartDateTime()
  {
    return this.examinedStartDateTime;
  }
  
  public void setExaminedStartDateTime(DateTime value)
  {
    this.examinedStartDateTime = value;
  }
  
  public String getLowestQualityConditionCode()
  {
    return this.lowestQualityConditionCode;
  }
  
  public void setLowestQualityConditionCode(String value)
  {
    // Unlike the DTO setter, this does not pass the value through modifyVarCharString.
    this.lowestQualityConditionCode = value;
  }
  
  public String getExaminedMeasuringComponentId()
  {
    return this.examinedMeasuringComponentId;
  }
  
  public void setExaminedMeasuringComponentId(String value)
  {
    this.examinedMeasuringComponentId = value;
  }
  
  public BigDecimal getComparisonResult()
  {
    return this.comparisonResult;
  }
  
  public void setComparisonResult(BigDecimal value)
  {
    this.comparisonResult = value;
  }
  
  public DateTime getExaminedEndDateTime()
  {
    return this.examinedEndDateTime;
  }
  
  public void setExaminedEndDateTime(DateTime value)
  {
    this.examinedEndDateTime = value;
  }
  
  public DateTime getStartDateTime()
  {
    return this.startDateTime;
  }
  
  public void setStartDateTime(DateTime value)
  {
    this.startDateTime = value;
  }
  
  public DateTime getCreationDateTime()
  {
    return this.creationDateTime;
  }
  
  public void setCreationDateTime(DateTime value)
  {
    this.creationDateTime = value;
  }
  
  public Document getBusinessObjectXMLDataArea()
  {
    return this.businessObjectXMLDataArea;
  }
  
  public void setBusinessObjectXMLDataArea(Document value)
  {
    this.businessObjectXMLDataArea = value;
  }
  
  public DateTime getEndDateTime()
  {
    return this.endDateTime;
  }
  
  public void setEndDateTime(DateTime value)
  {
    this.endDateTime = value;
  }
  
  public BigInteger getRank()
  {
    return this.rank;
  }
  
  public void setRank(BigInteger value)
  {
    this.rank = value;
  }
  
  /**
   * Returns the same object reference stored by setBusinessObject.
   */
  public BusinessObject_POJO getBusinessObject()
  {
    return this.businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue)
  {
    this.businessObject = theValue;
  }
  
  public MeasuringComponent_POJO getMeasuringComponent()
  {
    return this.measuringComponent;
  }
  
  public void setMeasuringComponent(MeasuringComponent_POJO theValue)
  {
    this.measuringComponent = theValue;
  }
  
  public MeasuringComponentComparisonType_POJO getComparisonType()
  {
    return this.comparisonType;
  }
  
  public void setComparisonType(MeasuringComponentComparisonType_POJO theValue)
  {
    this.comparisonType = theValue;
  }
  
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
  {
    return this.statusReasonId;
  }
  
  /**
   * Holds a POJO id rather than a status reason POJO, so the reason record is not reachable from
   * this bean without a separate lookup.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)
  {
    this.statusReasonId = newId;
  }
  
  public Set getLogs()
  {
    return this.logs;
  }
  
  public void setLogs(Set newSet)
  {
    this.logs = newSet;
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  public String toString()
  {
    // Requires id to be set, because a null id makes this call throw NullPointerException. The
    // result is "Entity: " followed by the id's own toString.
    return "Entity: " + this.id.toString();
  }
}
