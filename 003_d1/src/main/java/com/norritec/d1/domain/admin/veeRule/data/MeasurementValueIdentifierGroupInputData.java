/*
 * Input contract pairing a value-identifier type lookup with three string codes. Instances come
 * from the Factory, which asks the current session for the component bound to this interface.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

public abstract interface MeasurementValueIdentifierGroupInputData
  extends BusinessComponent
{
  /**
   * Getter/setter pairs only; no member derives one code from another or from the type.
   */
  public abstract ValueIdentifierTypeLookup getValueIdType();
  
  public abstract void setValueIdType(ValueIdentifierTypeLookup valueIdType);
  
  public abstract String getSqiCode();
  
  public abstract void setSqiCode(String sqiCode);
  
  public abstract String getTouCode();
  
  public abstract void setTouCode(String touCode);
  
  public abstract String getUomCode();
  
  public abstract void setUomCode(String uomCode);
  
  public static class Factory
  {
    public static MeasurementValueIdentifierGroupInputData newInstance()
    {
      return (MeasurementValueIdentifierGroupInputData)SessionHolder.getSession().getBusinessComponent(MeasurementValueIdentifierGroupInputData.class);
    }
  }
}
