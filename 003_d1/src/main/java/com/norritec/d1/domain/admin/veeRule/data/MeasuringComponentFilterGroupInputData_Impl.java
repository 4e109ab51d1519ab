/*
 * Stores each filter value in a private field and returns it unchanged, so an unset member reads
 * as null and no value is checked.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;

public class MeasuringComponentFilterGroupInputData_Impl
  extends GenericBusinessComponent
  implements MeasuringComponentFilterGroupInputData
{
  private String mcType;
  private String uomCode;
  private String touCode;
  private String sqiCode;
  /**
   * Holds the caller's TimeInterval reference as given rather than a copy.
   */
  private TimeInterval spi;
  
  public MeasuringComponentFilterGroupInputData_Impl() {}
  
  public String getMcType()
  {
    return this.mcType;
  }
  
  /**
   * mcType is a free string, not a lookup, so no set of allowed values is enforced here.
   */
  public void setMcType(String mcType)
  {
    this.mcType = mcType;
  }
  
  public String getSqiCode()
  {
    return this.sqiCode;
  }
  
  public void setSqiCode(String sqiCode)
  {
    this.sqiCode = sqiCode;
  }
  
  public String getTouCode()
  {
    return this.touCode;
  }
  
  public void setTouCode(String touCode)
  {
    this.touCode = touCode;
  }
  
  public String getUomCode()
  {
    return this.uomCode;
  }
  
  public void setUomCode(String uomCode)
  {
    this.uomCode = uomCode;
  }
  
  public TimeInterval getSpi()
  {
    return this.spi;
  }
  
  public void setSpi(TimeInterval spi)
  {
    this.spi = spi;
  }
}
