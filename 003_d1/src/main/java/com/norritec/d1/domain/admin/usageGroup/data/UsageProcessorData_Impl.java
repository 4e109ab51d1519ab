/*
 * Implements UsageProcessorData with one private field per property. Each getter returns its field
 * and each setter overwrites it, with no validation, copying or defaults. Every field, including
 * the four lists, starts as null, so code that reads a list before any setter has run gets null
 * rather than an empty list. Lists are kept by reference, so changes a caller makes to a list
 * after passing it in show up through the getter, and the reverse.
 */
package com.norritec.d1.domain.admin.usageGroup.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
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
 * Business component generated object implementation
 *
 */
public class UsageProcessorData_Impl extends GenericBusinessComponent implements UsageProcessorData{

  /**
   * Uses the framework Bool type rather than a primitive, so it stays null until setInitialEntry
   * runs.
   */
  private Bool initialEntry;
  
  private UsageGroup usageGroupCode;
  
  private UsageSubscription usageSubscription;
  
 private DateTime usagePeriodStartDateTime;
  
  private DateTime usagePeriodStopDateTime;
  
  private UsageRuleCategoryLookup usageRuleCatagory;
  
  private TraceOnLookup isTrace;
  
  private List<UsageRuleExceptionData> usageRuleExceptionDataList;
  
  private List<UsageRuleTraceData> usageRuleTraceDataList;
  
  private List<UsageRuleScalarSnapshotData> usageRuleScalarSnapshotDataList;
  
  private List<UsageRuleIntervalSnapshotData> usageRuleIntervalSnapshotDataList;
  
  /**
   * Holds a generic SchemaInstance, not a typed entity. Nothing here checks which schema it
   * belongs to.
   */
  private SchemaInstance usageTransactionBOData;
 
  public UsageGroup getUsageGroupCode() {
    return usageGroupCode;
  }
  
  /**
   * Assigns directly, like every setter in this class. The group is not loaded or checked here.
   */
  public void setUsageGroupCode(UsageGroup anUsageGroup) {
    this.usageGroupCode = anUsageGroup;
  }

  public DateTime getUsagePeriodStartDateTime() {
    return usagePeriodStartDateTime;
  }

  /**
   * The parameter shares the field's name, so the this. qualifier is what makes the assignment
   * reach the field. Without it, the parameter would be assigned to itself.
   */
  public void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime) {
    this.usagePeriodStartDateTime = usagePeriodStartDateTime;
  }

  public DateTime getUsagePeriodStopDateTime() {
    return usagePeriodStopDateTime;
  }

  public void setUsagePeriodStopDateTime(DateTime usagePeriodStopDateTime) {
    this.usagePeriodStopDateTime = usagePeriodStopDateTime;
  }

  public UsageSubscription getUsageSubscription() {
    return usageSubscription;
  }

  public void setUsageSubscription(UsageSubscription usageSubscription) {
    this.usageSubscription = usageSubscription;
  }

  public UsageRuleCategoryLookup getUsageRuleCatagory() {
    return usageRuleCatagory;
  }

  public void setUsageRuleCatagory(UsageRuleCategoryLookup usageRuleCatagory) {
    this.usageRuleCatagory = usageRuleCatagory;
  }
  
  public SchemaInstance getUsageTransactionBOData() {
    return usageTransactionBOData;
  }

  public void setUsageTransactionBOData(SchemaInstance usageTransactionBOData) {
    this.usageTransactionBOData = usageTransactionBOData;
  }

  public Bool getInitialEntry() {
    return initialEntry;
  }

  public void setInitialEntry(Bool initialEntry) {
    this.initialEntry = initialEntry;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller appending to it changes this
   * component's state.
   */
  public List<UsageRuleExceptionData> getUsageRuleExceptionDataList() {
    return usageRuleExceptionDataList;
  }

  public void setUsageRuleExceptionDataList(
      List<UsageRuleExceptionData> usageRuleExceptionDataList) {
    // Stores the caller's list reference. Passing null here returns the property to its initial
    // state.
    this.usageRuleExceptionDataList = usageRuleExceptionDataList;
  }

  public List<UsageRuleTraceData> getUsageRuleTraceDataList() {
    return usageRuleTraceDataList;
  }

  public void setUsageRuleTraceDataList(
      List<UsageRuleTraceData> usageRuleTraceDataList) {
    this.usageRuleTraceDataList = usageRuleTraceDataList;
  }
  

  public TraceOnLookup getIsTrace() {
    return isTrace;
  }

  /**
   * No code ties isTrace to the trace list. Setting one neither creates nor clears the other.
   */
  public void setIsTrace(TraceOnLookup isTrace) {
    this.isTrace = isTrace;
  }

  public List<UsageRuleScalarSnapshotData> getUsageRuleScalarSnapshotDataList() {
    return usageRuleScalarSnapshotDataList;
  }

  public void setUsageRuleScalarSnapshotDataList(
      List<UsageRuleScalarSnapshotData> usageRuleScalarSnapshotDataList) {
    this.usageRuleScalarSnapshotDataList = usageRuleScalarSnapshotDataList;
  }

  public List<UsageRuleIntervalSnapshotData> getUsageRuleIntervalSnapshotDataList() {
    return usageRuleIntervalSnapshotDataList;
  }

  public void setUsageRuleIntervalSnapshotDataList(
      List<UsageRuleIntervalSnapshotData> usageRuleIntervalSnapshotDataList) {
    this.usageRuleIntervalSnapshotDataList = usageRuleIntervalSnapshotDataList;
  }

  
}
