/*
 * Contract for one measurement entry: timestamp, quantity, sequence number, status codes in two
 * separate forms, a final-condition identifier and a user-edited lookup. Instances come from the
 * nested Factory through the current session. Every accessor is an abstract get/set pair with no
 * rules of its own.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UserEditedLookup;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public abstract interface MeasurementListData
  extends BusinessComponent
{
  public abstract DateTime getDateTime();
  
  public abstract void setDateTime(DateTime dateTime);
  
  public abstract BigDecimal getQuantity();
  
  public abstract void setQuantity(BigDecimal quantity);
  
  public abstract BigInteger getSequence();
  
  public abstract void setSequence(BigInteger sequence);
  
  /**
   * Status codes appear both as a StatusCodesListData holder and as a plain List of
   * StatusCodeData. The interface does not tie the two together, so a caller that fills one must
   * not assume the other is filled.
   */
  public abstract StatusCodesListData getStatusCodesListData();
  
  public abstract void setStatusCodesListData(StatusCodesListData statusCodesListData);
  
  public abstract List<StatusCodeData> getStatusCodeDataList();
  
  public abstract void setStatusCodeDataList(List<StatusCodeData> statusCodeDataList);
  
  public abstract ExtendedLookupValue_Id getFinalCondition();
  
  public abstract void setFinalCondition(ExtendedLookupValue_Id finalCondition);
  
  public abstract UserEditedLookup getUserEditedFlag();
  
  public abstract void setUserEditedFlag(UserEditedLookup userEditedFlag);
  
  public static class Factory
  {
    public static MeasurementListData newInstance()
    {
      return (MeasurementListData)SessionHolder.getSession().getBusinessComponent(MeasurementListData.class);
    }
  }
}
