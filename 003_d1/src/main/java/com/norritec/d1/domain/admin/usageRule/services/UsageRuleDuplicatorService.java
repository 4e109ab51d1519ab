/*
 * Duplicates a usage rule. add reads the source group and rule ids, the target group and rule ids
 * and a new execution sequence from the submitted element, loads the source rule, and has it
 * perform the duplication. add returns an empty header and read returns an empty element, so
 * nothing is echoed back to the page.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;

public class UsageRuleDuplicatorService
  extends UsageRuleDuplicatorService_Gen {

  @Override
  protected PageHeader add(DataElement item) throws ApplicationError {
    PageHeader header = new PageHeader();

    String currentUsageGroupId = item.get(STRUCTURE.CURRENT_USAGE_GROUP);

    String newUsageGroupId = item.get(STRUCTURE.NEW_USAGE_GROUP);

    String currentUsageRuleId = item.get(STRUCTURE.CURRENT_USAGE_RULE);

    String newUsageRuleId = item.get(STRUCTURE.NEW_USAGE_RULE);

    BigInteger newExecutionSequence = item.get(STRUCTURE.NEW_EXEC_SEQ);

    // The group id is resolved to its entity first because the rule key is built from the owning
    // group entity plus the rule id string.
    UsageRule_Id currentUsageRuleIds = new UsageRule_Id((UsageGroup) new UsageGroup_Id(currentUsageGroupId).getEntity(), currentUsageRuleId);

    UsageRule usageRule = (UsageRule) currentUsageRuleIds.getEntity();

    usageRule.executeUsageRuleDuplicator(newUsageGroupId, newUsageRuleId, newExecutionSequence);

    return header;
  }

  @Override
  protected DataElement read(PageHeader header) {

    return new DataElement();
  }

}
