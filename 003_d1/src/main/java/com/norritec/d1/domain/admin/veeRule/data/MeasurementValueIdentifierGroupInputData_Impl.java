/*
 * Field-backed implementation of MeasurementValueIdentifierGroupInputData in which each accessor
 * reads or writes one field with no checks.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

public class MeasurementValueIdentifierGroupInputData_Impl
  extends GenericBusinessComponent
  implements MeasurementValueIdentifierGroupInputData
{
  /**
   * These fields have package access rather than private, so other classes in this package can
   * read or overwrite them directly and bypass the setters. All of them start null.
   */
  ValueIdentifierTypeLookup valueIdType;
  String uomCode;
  String touCode;
  String sqiCode;
  
  public MeasurementValueIdentifierGroupInputData_Impl() {}
  
  public ValueIdentifierTypeLookup getValueIdType()
  {
    return this.valueIdType;
  }
  
  public void setValueIdType(ValueIdentifierTypeLookup valueIdType)
  {
    this.valueIdType = valueIdType;
  }
  
  public String getSqiCode()
  {
    return this.sqiCode;
  }
  
  /**
   * Stores any string as given, including null or empty, with no trimming or case change.
   */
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
}
