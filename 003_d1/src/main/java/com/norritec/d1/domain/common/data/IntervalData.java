/*
 * Declares one interval entry as a business component: a condition string, a date and time, a
 * quantity and a sequence number. The nested factory fetches the implementation from the current
 * session.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface IntervalData extends BusinessComponent {

  public String getCondition();

  public void setCondition(String condition);

  public DateTime getDateTime();

  public void setDateTime(DateTime dateTime);

  public BigDecimal getQuantity();

  public void setQuantity(BigDecimal quantity);

  public BigInteger getSequence();

  public void setSequence(BigInteger element);

  public static class Factory {

    public static IntervalData newInstance() {
      return (IntervalData) SessionHolder.getSession()
          .getBusinessComponent(IntervalData.class);
    }
  }
}
