/*
 * Defines a business component that copies a usage rule under a new usage group code, a new rule
 * code and a new sequence; Factory.newInstance returns the implementation registered in the
 * current session.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;

@SuppressWarnings("all")
public interface UsageRuleDuplicator extends com.norritec.base.api.BusinessComponent {

  public void executeUsageRuleDuplicator(UsageRule usageRule, String newUsageGroupCode, String newUsageRuleCode,
      java.math.BigInteger newSequence);

  public static class Factory {
    public static UsageRuleDuplicator newInstance() {
      return (UsageRuleDuplicator) SessionHolder.getSession().getBusinessComponent(UsageRuleDuplicator.class);
    }
  }
}
