/*
 * Backs CalculateMCSetAlgorithmInputData with four private fields and a getter and setter for
 * each. Each setter only assigns its argument, with no validation, copying or defaulting, and each
 * getter returns the stored reference. Every field therefore reads null until it is set.
 */
package com.norritec.d1.domain.admin.usageRule.calculateMCSet;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

public class CalculateMCSetAlgorithmInputData_Impl
  extends GenericBusinessComponent
  implements CalculateMCSetAlgorithmInputData
{
  /**
   * Holds the UsageGroup entity itself, not a code string.
   */
  private UsageGroup usageGroupCode;
  private UsageRule usageRuleCode;
  /**
   * Kept by reference, so changes to the transaction object after it is set are visible through
   * the getter.
   */
  private UsageTransaction settlementTransaction;
  private MeasuringComponent measuringComponent;
  
  public UsageGroup getUsageGroupCode()
  {
    return this.usageGroupCode;
  }
  
  /**
   * Null is accepted and simply overwrites the earlier value, and a later call replaces an earlier
   * one.
   */
  public void setUsageGroupCode(UsageGroup usageGroupCode)
  {
    this.usageGroupCode = usageGroupCode;
  }
  
  public UsageRule getUsageRuleCode()
  {
    return this.usageRuleCode;
  }
  
  public void setUsageRuleCode(UsageRule usageRuleCode)
  {
    this.usageRuleCode = usageRuleCode;
  }
  
  public UsageTransaction getSettlementTransaction()
  {
    return this.settlementTransaction;
  }
  
  public void setSettlementTransaction(UsageTransaction settlementTransaction)
  {
    this.settlementTransaction = settlementTransaction;
  }
  
  public MeasuringComponent getMeasuringComponent()
  {
    return this.measuringComponent;
  }
  
  public void setMeasuringComponent(MeasuringComponent measuringComponent)
  {
    this.measuringComponent = measuringComponent;
  }
}
