/*
 * Carries a registration point relationship's non-key fields, the service provider and end date,
 * together with its version. The key is held as the abstract id and returned typed by getId, and
 * newEntity builds the entity from the DTO.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class D1RegistrationPointRelationship_DTO extends AbstractDataTransferObject<D1RegistrationPointRelationship> implements Versioned
{
  public D1RegistrationPointRelationship_DTO()
  {
    // A fresh DTO has version 0, a non-null service provider and no end date, and the period
    // validation treats a missing end date as having no upper bound.
    version = 0L;
    serviceProvider = "";
    endDate = null;
  }

  public String entityName()
  {
    return "d1RegistrationPointRelationship";
  }

  public D1RegistrationPointRelationship_Id getId()
  {
    return (D1RegistrationPointRelationship_Id)getAbstractId();
  }

  public long getVersion()
  {
    return version;
  }

  public void setVersion(long version)
  {
    this.version = version;
  }
  public String getServiceProvider()
  {
    return serviceProvider;
  }
  public void setServiceProvider(String serviceProvider)
  {
	    // Passed through modifyVarCharString with 30, the same length as the service provider
	    // column metadata.
	    this.serviceProvider = modifyVarCharString("serviceProvider", serviceProvider, 30);
  }
  public Date getEndDate()
  {
    return endDate;
  }
  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }

  public D1RegistrationPointRelationship newEntity()
  {
    return (D1RegistrationPointRelationship)abstractNewEntity();
  }

  private long version;
  private String serviceProvider;
  private Date endDate;
}
