/*
 * Declares a session-provided component that returns a list of date-times for a usage transaction
 * id, with a boolean flag passed alongside. The Factory fetches the current session's registered
 * instance.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

/**
 * @BusinessComponent
 */
public interface RetrieveMeterExchangeDatesAndDateBreaks extends BusinessComponent {

  /**
   * The boolean is passed through as the retrieveDateBreaks argument, and the result is a plain
   * list of DateTime values.
   */
  public List<DateTime> retrieveMeterExchangeDates(UsageTransaction_Id usageTransactionId, boolean retrieveDateBreaks);

  public static class Factory {

    public static RetrieveMeterExchangeDatesAndDateBreaks newInstance() {
      return (RetrieveMeterExchangeDatesAndDateBreaks) SessionHolder.getSession()
          .getBusinessComponent(RetrieveMeterExchangeDatesAndDateBreaks.class);
    }

  }

}
