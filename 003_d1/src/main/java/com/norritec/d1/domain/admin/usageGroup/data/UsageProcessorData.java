/*
 * Carries the inputs and results of one usage-processing run as a mutable bundle: the usage group,
 * a period start and stop, the subscription, a rule category, a transaction schema instance,
 * initial-entry and trace settings, and four lists for rule exceptions, traces, scalar snapshots
 * and interval snapshots. UsageGroup.executeUsageProcessor takes one of these and returns one.
 * Factory.newInstance gets an instance by asking the current session for the registered component
 * rather than calling a constructor.
 */
package com.norritec.d1.domain.admin.usageGroup.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleIntervalSnapshotData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleScalarSnapshotData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * 
 * Business component interface. 
 *
 */
public interface UsageProcessorData extends BusinessComponent{
  
  /**
   * Holds the UsageGroup entity itself, not an identifier string, so a caller can invoke
   * executeUsageProcessor on it directly.
   */
  public UsageGroup getUsageGroupCode();
  
  public void setUsageGroupCode(UsageGroup anUsageGroup);  
  
  public DateTime getUsagePeriodStartDateTime();
  
  public void setUsagePeriodStartDateTime(DateTime aDateTime);
  
  public DateTime getUsagePeriodStopDateTime();
  
  public void setUsagePeriodStopDateTime(DateTime aDateTime);

  public UsageSubscription getUsageSubscription();
  
  public void setUsageSubscription(UsageSubscription anUsageSubscription);
  
  public UsageRuleCategoryLookup getUsageRuleCatagory();
  
  public void setUsageRuleCatagory(
      UsageRuleCategoryLookup aUsageRuleCategoryLookup);
  
  public SchemaInstance getUsageTransactionBOData();
  
  public void  setUsageTransactionBOData(SchemaInstance aBoschInstance);
  
  public Bool getInitialEntry();
  
  public void setInitialEntry(Bool initial);
  
  public TraceOnLookup getIsTrace();
  
  public void  setIsTrace(TraceOnLookup value);
  
  /**
   * Each list property is read and replaced as a whole list. There are no add methods, so callers
   * build or change the list themselves.
   */
  public List<UsageRuleExceptionData> getUsageRuleExceptionDataList();

  public void setUsageRuleExceptionDataList(List<UsageRuleExceptionData> aUsageRuleExceptionDataList);
  
  public List<UsageRuleTraceData> getUsageRuleTraceDataList();
  
  public void setUsageRuleTraceDataList(List<UsageRuleTraceData> aUsageRuleTraceDataList);
  
  public List<UsageRuleScalarSnapshotData> getUsageRuleScalarSnapshotDataList();

  public void setUsageRuleScalarSnapshotDataList(
      List<UsageRuleScalarSnapshotData> aUsageRuleScalarSnapshotDataList);
  
  public List<UsageRuleIntervalSnapshotData> getUsageRuleIntervalSnapshotDataList();

  public void setUsageRuleIntervalSnapshotDataList(
      List<UsageRuleIntervalSnapshotData> aUsageRuleIntervalSnapshotDataList);

 
  /**
   * 
   * Static factory class for creating entities and business components.
   *
   */
  public static class Factory{
    /**
     * Needs an active session from SessionHolder. The cast throws ClassCastException if the
     * session hands back a component that does not implement this interface.
     */
    public static UsageProcessorData newInstance() {
      return (UsageProcessorData) SessionHolder.getSession().getBusinessComponent(UsageProcessorData.class);
    }
  }
}
