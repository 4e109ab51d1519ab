/*
 * Plain field-backed implementation of MeasurementListData: each setter stores the given reference
 * unchanged and each getter returns it, with no validation, copying or defaults.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.UserEditedLookup;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class MeasurementListData_Impl
  extends GenericBusinessComponent
  implements MeasurementListData
{
  /**
   * All fields start null until set. Nothing here checks that sequence, dateTime or quantity are
   * present, so readers must handle null.
   */
  private BigInteger sequence;
  private DateTime dateTime;
  private BigDecimal quantity;
  private StatusCodesListData statusCodesListData;
  private List<StatusCodeData> statusCodeDataList;
  private ExtendedLookupValue_Id finalCondition;
  private UserEditedLookup userEditedFlag;
  
  public MeasurementListData_Impl() {}
  
  public DateTime getDateTime()
  {
    return this.dateTime;
  }
  
  public void setDateTime(DateTime dateTime)
  {
    this.dateTime = dateTime;
  }
  
  public BigDecimal getQuantity()
  {
    return this.quantity;
  }
  
  public void setQuantity(BigDecimal quantity)
  {
    this.quantity = quantity;
  }
  
  public BigInteger getSequence()
  {
    return this.sequence;
  }
  
  public void setSequence(BigInteger sequence)
  {
    this.sequence = sequence;
  }
  
  public StatusCodesListData getStatusCodesListData()
  {
    return this.statusCodesListData;
  }
  
  /**
   * Independent of statusCodeDataList: setting this holder leaves the list field untouched, and
   * the reverse is also true.
   */
  public void setStatusCodesListData(StatusCodesListData statusCodesListData)
  {
    this.statusCodesListData = statusCodesListData;
  }
  
  /**
   * Returns the stored list itself, not a copy, so additions or removals by the caller change this
   * object's contents.
   */
  public List<StatusCodeData> getStatusCodeDataList()
  {
    return this.statusCodeDataList;
  }
  
  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show through
   * getStatusCodeDataList.
   */
  public void setStatusCodeDataList(List<StatusCodeData> statusCodeDataList)
  {
    this.statusCodeDataList = statusCodeDataList;
  }
  
  public ExtendedLookupValue_Id getFinalCondition()
  {
    return this.finalCondition;
  }
  
  public void setFinalCondition(ExtendedLookupValue_Id finalCondition)
  {
    this.finalCondition = finalCondition;
  }
  
  public UserEditedLookup getUserEditedFlag()
  {
    return this.userEditedFlag;
  }
  
  public void setUserEditedFlag(UserEditedLookup userEditedFlag)
  {
    this.userEditedFlag = userEditedFlag;
  }
}
