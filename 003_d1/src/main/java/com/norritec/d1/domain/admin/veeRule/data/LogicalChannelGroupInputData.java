/*
 * Input bean for an identifier type and value, a lookup-typed source, and a nested
 * measuring-component filter group; its abstract accessors leave storage and defaults to the
 * implementation.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;

public abstract interface LogicalChannelGroupInputData
  extends BusinessComponent
{
  public abstract String getIdType();
  
  public abstract void setIdType(String idType);
  
  public abstract String getIdValue();
  
  public abstract void setIdValue(String idValue);
  
  public abstract LogicalChannelGroupSourceLookup getLcgSource();
  
  public abstract void setLcgSource(LogicalChannelGroupSourceLookup lcgSource);
  
  public abstract MeasuringComponentFilterGroupInputData getMeasuringComponentFilterGroupInputData();
  
  public abstract void setMeasuringComponentFilterGroupInputData(MeasuringComponentFilterGroupInputData measuringComponentFilterGroupInputData);
  
  public static class Factory
  {
    public static LogicalChannelGroupInputData newInstance()
    {
      // Asks the current session for the component bound to this interface and casts it, so a
      // session that returns another type fails here with ClassCastException.
      return (LogicalChannelGroupInputData)SessionHolder.getSession().getBusinessComponent(LogicalChannelGroupInputData.class);
    }
  }
}
