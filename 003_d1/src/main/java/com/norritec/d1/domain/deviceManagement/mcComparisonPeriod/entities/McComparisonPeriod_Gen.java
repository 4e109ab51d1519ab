/*
 * Declares the McComparisonPeriod entity's read, DTO, log and delete operations as an abstract
 * base over AbstractBusinessEntity. Every method body here throws UnsupportedOperationException,
 * so each operation works only in a subclass that overrides it. The business object, measuring
 * component and comparison type are exposed as loaded entities. The status reason is exposed both
 * as an id and through fetchStatusReason, as in McComparisonPeriod_DTO. State is written through
 * setDTO rather than individual setters.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measuringComponentComparisonType.entities.MeasuringComponentComparisonType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

import org.w3c.dom.Document;

public abstract class McComparisonPeriod_Gen
  extends AbstractBusinessEntity<McComparisonPeriod>
{
  protected McComparisonPeriod thisEntity()
  {
    // Typed view of this; the cast succeeds only when the runtime object implements
    // McComparisonPeriod, which this class itself does not declare.
    return (McComparisonPeriod)this;
  }
  
  public McComparisonPeriod_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getStatus()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getStatusDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getExaminedStartDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getLowestQualityConditionCode()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getExaminedMeasuringComponentId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getComparisonResult()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getExaminedEndDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getStartDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getCreationDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Document getBusinessObjectXMLDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getEndDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigInteger getRank()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * The DTO stores BusinessObject_Id and resolves it in fetchBusinessObject, but this accessor
   * returns the related object itself; getMeasuringComponent and getComparisonType follow the same
   * shape.
   */
  public BusinessObject getBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasuringComponent getMeasuringComponent()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasuringComponentComparisonType getComparisonType()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Status reason is the one relation kept as an id here, with fetchStatusReason resolving it,
   * matching the DTO's pair of methods.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BusinessObjectStatusReason fetchStatusReason()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Typed overload: a caller whose argument has the static type McComparisonPeriod_DTO binds here
   * at compile time, while any other DataTransferObject binds to the generic overload below.
   */
  public void setDTO(McComparisonPeriod_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public McComparisonPeriod_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Logs come back as McComparisonPeriodLogs, whereas the POJO keeps them as a raw Set.
   */
  public McComparisonPeriodLogs getLogs()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<McComparisonPeriod> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Throws like every other method here unless a subclass overrides it, and
   * McComparisonPeriod_Impl does not.
   */
  public void delete()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
