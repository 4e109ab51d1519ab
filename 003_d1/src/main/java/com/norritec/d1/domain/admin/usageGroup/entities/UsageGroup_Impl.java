/*
 * Adds two business operations to the usage group entity. Each operation creates a new routine
 * object from that routine's factory on every call and hands the work to it, so no state is kept
 * between calls.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.d1.domain.admin.usageGroup.routines.UsageGroupDuplicator;
import com.norritec.d1.domain.admin.usageGroup.routines.UsageProcessor;

public class UsageGroup_Impl
  extends UsageGroup_Gen
{
  public UsageProcessorData executeUsageProcessor(UsageProcessorData usageProcessorData)
  {
    // A new processor is created for each call, and its result is returned to the caller
    // unchanged.
    UsageProcessor usageProcessor = UsageProcessor.Factory.newInstance();
    return usageProcessor.invokeUsageProcessor(usageProcessorData);
  }
  
  public void executeUsageGroupDuplicator(String newUsageGroupCode)
  {
    UsageGroupDuplicator usageGroupDuplicator = UsageGroupDuplicator.Factory.newInstance();
    // thisEntity() passes this usage group, together with the new code, to the duplicator.
    usageGroupDuplicator.executeUsageGroupDuplicator(thisEntity(), newUsageGroupCode);
  }
}
