/*
 * Holds one comparison period's values as a detached, mutable set of fields that travels between
 * callers and the entity. Getters and setters read and write the fields directly. The four fetch
 * methods turn stored ids into loaded entities on demand, and newEntity asks the superclass to
 * build an McComparisonPeriod. The record's own id is not a field here; it comes from the
 * superclass through getAbstractId, while version backs the Versioned contract.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public class McComparisonPeriod_DTO
  extends AbstractDataTransferObject<McComparisonPeriod>
  implements Versioned
{
  /**
   * Starts at 0 until setVersion is called, and is read and written through the Versioned
   * contract.
   */
  private long version;
  /**
   * String fields start empty and DateTime fields start null, so a new DTO reports "" or null for
   * anything never set rather than failing.
   */
  private String status = "";
  private DateTime statusDateTime = null;
  private DateTime examinedStartDateTime = null;
  private String lowestQualityConditionCode = "";
  private String examinedMeasuringComponentId = "";
  /**
   * Numeric fields start at zero instead of null, so a fresh DTO can be used in arithmetic without
   * null checks.
   */
  private BigDecimal comparisonResult = BigDecimal.ZERO;
  private DateTime examinedEndDateTime = null;
  private DateTime startDateTime = null;
  private DateTime creationDateTime = null;
  private Document businessObjectXMLDataArea = null;
  private DateTime endDateTime = null;
  private BigInteger rank = BigInteger.ZERO;
  /**
   * The four reference ids start null, and each fetch method treats null the same as an id whose
   * isNull is true.
   */
  private BusinessObject_Id businessObjectId;
  private MeasuringComponent_Id measuringComponentId;
  private MeasuringComponentComparisonType_Id comparisonTypeId;
  private BusinessObjectStatusReason_Id statusReasonId;
  
  public String entityName()
  {
    // Must agree with the entity name reported by McComparisonPeriod_Id.getEntityName.
    return "mcComparisonPeriod";
  }
  
  public McComparisonPeriod_Id getId()
  {
    // The cast fails with ClassCastException if the superclass holds an id of another type.
    return (McComparisonPeriod_Id)getAbstractId();
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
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
    // The only setter that routes its value through modifyVarCharString, passing the field name
    // and a size of 30; every other String setter stores its argument unchanged.
    this.lowestQualityConditionCode = modifyVarCharString("lowestQualityConditionCode", value, 30);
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
    // Accepts null, which replaces the zero default.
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
  
  public BusinessObject_Id getBusinessObjectId()
  {
    return this.businessObjectId;
  }
  
  public void setBusinessObjectId(BusinessObject_Id theValue)
  {
    this.businessObjectId = theValue;
  }
  
  /**
   * Returns null both for a missing id and for an id whose isNull is true. Otherwise it resolves
   * the entity through id.getEntity on every call, with no caching in this class, and casts the
   * result. fetchMeasuringComponent, fetchComparisonType and fetchStatusReason follow the same
   * pattern.
   */
  public BusinessObject fetchBusinessObject()
  {
    BusinessObject_Id id = getBusinessObjectId();
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (BusinessObject)id.getEntity();
  }
  
  public MeasuringComponent_Id getMeasuringComponentId()
  {
    return this.measuringComponentId;
  }
  
  public void setMeasuringComponentId(MeasuringComponent_Id theValue)
  {
    this.measuringComponentId = theValue;
  }
  
  public MeasuringComponent fetchMeasuringComponent()
  {
    MeasuringComponent_Id id = getMeasuringComponentId();
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (MeasuringComponent)id.getEntity();
  }
  
  public MeasuringComponentComparisonType_Id getComparisonTypeId()
  {
    return this.comparisonTypeId;
  }
  
  public void setComparisonTypeId(MeasuringComponentComparisonType_Id theValue)
  {
    this.comparisonTypeId = theValue;
  }
  
  public MeasuringComponentComparisonType fetchComparisonType()
  {
    MeasuringComponentComparisonType_Id id = getComparisonTypeId();
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (MeasuringComponentComparisonType)id.getEntity();
  }
  
  public BusinessObjectStatusReason_Id getStatusReasonId()
  {
    return this.statusReasonId;
  }
  
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue)
  {
    this.statusReasonId = theValue;
  }
  
  public BusinessObjectStatusReason fetchStatusReason()
  {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (BusinessObjectStatusReason)id.getEntity();
  }
  
  public McComparisonPeriod newEntity()
  {
    // Narrows the superclass result to McComparisonPeriod; the cast fails if abstractNewEntity
    // returns another type.
    return (McComparisonPeriod)super.abstractNewEntity();
  }
}
