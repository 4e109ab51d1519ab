/*
 * Contract for one status code string with a BigInteger sequence; the Factory asks the current
 * session for the component bound to this interface and casts it.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public abstract interface StatusCodeData
  extends BusinessComponent
{
  public abstract BigInteger getSequence();
  
  public abstract void setSequence(BigInteger sequence);
  
  public abstract String getStatusCode();
  
  public abstract void setStatusCode(String statusCode);
  
  public static class Factory
  {
    public static StatusCodeData newInstance()
    {
      return (StatusCodeData)SessionHolder.getSession().getBusinessComponent(StatusCodeData.class);
    }
  }
}
