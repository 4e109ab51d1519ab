/*
 * Backs the row contract with four plain fields and accessors, so seq and prevSeq change only
 * through their setters and are never compared or checked here.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;

public class ServicePointMeasurementCycleRouteSequencestData_Impl
  extends GenericBusinessComponent
  implements ServicePointMeasurementCycleRouteSequencestData
{
  private ServicePointD1 spId;
  private BigInteger seq;
  private BigInteger prevSeq;
  /**
   * Explicitly null, which is also the default the other three fields get, so a fresh row returns
   * null from every getter.
   */
  private String remarks = null;
  
  public String getRemarks()
  {
    return this.remarks;
  }
  
  public void setRemarks(String remarks)
  {
    this.remarks = remarks;
  }
  
  public BigInteger getPrevSeq()
  {
    return this.prevSeq;
  }
  
  public void setPrevSeq(BigInteger prevSeq)
  {
    this.prevSeq = prevSeq;
  }
  
  public BigInteger getSeq()
  {
    return this.seq;
  }
  
  public void setSeq(BigInteger seq)
  {
    this.seq = seq;
  }
  
  public ServicePointD1 getSpId()
  {
    return this.spId;
  }
  
  public void setSpId(ServicePointD1 spId)
  {
    this.spId = spId;
  }
}
