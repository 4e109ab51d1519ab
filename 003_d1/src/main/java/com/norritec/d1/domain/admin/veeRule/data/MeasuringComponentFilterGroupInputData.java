/*
 * Filter input contract holding a type string, three codes and a TimeInterval. It is the nested
 * object carried by LogicalChannelGroupInputData, and the Factory creates instances through the
 * current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;

public abstract interface MeasuringComponentFilterGroupInputData
  extends BusinessComponent
{
  public abstract String getMcType();
  
  public abstract void setMcType(String mcType);
  
  public abstract String getSqiCode();
  
  public abstract void setSqiCode(String sqiCode);
  
  public abstract String getTouCode();
  
  public abstract void setTouCode(String touCode);
  
  public abstract String getUomCode();
  
  public abstract void setUomCode(String uomCode);
  
  /**
   * The interval is a TimeInterval object, not a string code like the other filter fields.
   */
  public abstract TimeInterval getSpi();
  
  public abstract void setSpi(TimeInterval spi);
  
  public static class Factory
  {
    public static MeasuringComponentFilterGroupInputData newInstance()
    {
      return (MeasuringComponentFilterGroupInputData)SessionHolder.getSession().getBusinessComponent(MeasuringComponentFilterGroupInputData.class);
    }
  }
}
