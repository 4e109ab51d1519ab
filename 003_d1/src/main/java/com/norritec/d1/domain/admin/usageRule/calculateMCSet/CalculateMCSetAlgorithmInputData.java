/*
 * Declares the input handed to the calculate-MC-set algorithm spot, which carries a usage group, a
 * usage rule, a settlement transaction and a measuring component. Callers get an instance from
 * Factory.newInstance, fill it through the setters and pass it to
 * CalculateMCSetAlgorithmSpot.setCalculateMCSetAlgorithmInputData.
 */
package com.norritec.d1.domain.admin.usageRule.calculateMCSet;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

public abstract interface CalculateMCSetAlgorithmInputData
  extends BusinessComponent
{
  /**
   * Despite the Code suffix, this accessor and getUsageRuleCode return entity objects, while the
   * retriever input's accessors of the same names return plain Strings.
   */
  public abstract UsageGroup getUsageGroupCode();
  
  public abstract void setUsageGroupCode(UsageGroup usageGroupCode);
  
  public abstract UsageRule getUsageRuleCode();
  
  public abstract void setUsageRuleCode(UsageRule usageRuleCode);
  
  public abstract UsageTransaction getSettlementTransaction();
  
  public abstract void setSettlementTransaction(UsageTransaction settlementTransaction);
  
  public abstract MeasuringComponent getMeasuringComponent();
  
  public abstract void setMeasuringComponent(MeasuringComponent measuringComponent);
  
  public static class Factory
  {
    /**
     * Gets the object from the current session's component lookup, keyed by this interface,
     * instead of calling a constructor, so the session decides which class comes back; the cast
     * throws ClassCastException if that object does not implement this interface.
     */
    public static CalculateMCSetAlgorithmInputData newInstance()
    {
      return (CalculateMCSetAlgorithmInputData)SessionHolder.getSession().getBusinessComponent(CalculateMCSetAlgorithmInputData.class);
    }
  }
}
