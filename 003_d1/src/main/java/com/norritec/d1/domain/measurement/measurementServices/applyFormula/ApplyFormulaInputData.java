/*
 * Defines the request object that is the sole argument of ApplyFormula.applyFormula. It carries
 * the formula inputs (a simple formula string, a list of conditional formulas and a final-value
 * formula string) and the values they can draw on: five interval consumption lists, scalar number
 * and string lists, and variable definitions. It also carries context entities (device, service
 * point, usage subscription, a MeasuringComponent_Id), a condition code option lookup, the input
 * period and a business date override. An instance comes from Factory and is filled through
 * setters; every property is a get/set pair except the id, which has two setters.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public abstract interface ApplyFormulaInputData
  extends BusinessComponent
{
  public abstract ConditionCodeOptionLookup getConditionCodeOption();
  
  public abstract void setConditionCodeOption(ConditionCodeOptionLookup conditionCodeOption);
  
  public abstract List<ConditionalFormulaData> getConditionalFormulaList();
  
  public abstract void setConditionalFormulaList(List<ConditionalFormulaData> conditionalFormulaList);
  
  /**
   * Five separately named slots with the same element type; this interface ties neither their
   * sizes nor their contents together, and it does not say which slot a formula reads.
   */
  public abstract List<ConsumptionAmountAndConditionData> getIntervalConsumptionList1();
  
  public abstract void setIntervalConsumptionList1(List<ConsumptionAmountAndConditionData> intervalConsumptionList1);
  
  public abstract List<ConsumptionAmountAndConditionData> getIntervalConsumptionList2();
  
  public abstract void setIntervalConsumptionList2(List<ConsumptionAmountAndConditionData> intervalConsumptionList2);
  
  public abstract List<ConsumptionAmountAndConditionData> getIntervalConsumptionList3();
  
  public abstract void setIntervalConsumptionList3(List<ConsumptionAmountAndConditionData> intervalConsumptionList3);
  
  public abstract List<ConsumptionAmountAndConditionData> getIntervalConsumptionList4();
  
  public abstract void setIntervalConsumptionList4(List<ConsumptionAmountAndConditionData> intervalConsumptionList4);
  
  public abstract List<ConsumptionAmountAndConditionData> getIntervalConsumptionList5();
  
  public abstract void setIntervalConsumptionList5(List<ConsumptionAmountAndConditionData> intervalConsumptionList5);
  
  /**
   * Carried next to the input period with no rule attached here, so whether and how it replaces
   * the business date is up to applyFormula's implementation.
   */
  public abstract DateTime getOverrideBusinessDateTime();
  
  public abstract void setOverrideBusinessDateTime(DateTime overrideBusinessDateTime);
  
  public abstract List<ScalarStringData> getScalarStringList();
  
  public abstract void setScalarStringList(List<ScalarStringData> scalarStringList);
  
  public abstract List<ScalarValuesData> getScalarValuesList();
  
  public abstract void setScalarValuesList(List<ScalarValuesData> scalarValuesList);
  
  public abstract String getSimpleFormula();
  
  public abstract void setSimpleFormula(String simpleFormula);
  
  public abstract List<VariableDefinitionData> getVariableDefinitionList();
  
  public abstract void setVariableDefinitionList(List<VariableDefinitionData> variableDefinitionList);
  
  public abstract MeasuringComponent_Id getMcId();
  
  public abstract void setMcId(MeasuringComponent_Id mcId);
  
  /**
   * String overload, so callers need not build a MeasuringComponent_Id themselves; the
   * implementation wraps the text or clears the id.
   */
  public abstract void setMcId(String mcId);
  
  public abstract String getFinalValueFormula();
  
  public abstract void setFinalValueFormula(String finalValueFormula);
  
  public abstract Device getDevice();
  
  public abstract void setDevice(Device device);
  
  public abstract ServicePointD1 getServicePoint();
  
  public abstract void setServicePoint(ServicePointD1 servicePoint);
  
  public abstract UsageSubscription getUsageSubscription();
  
  public abstract void setUsageSubscription(UsageSubscription usageSubscription);
  
  /**
   * Start and end are independent properties; any ordering between them is left to the code that
   * reads them.
   */
  public abstract DateTime getInputPeriodEndDateTime();
  
  public abstract void setInputPeriodEndDateTime(DateTime inputPeriodEndDateTime);
  
  public abstract DateTime getInputPeriodStartDateTime();
  
  public abstract void setInputPeriodStartDateTime(DateTime inputPeriodStartDateTime);
  
  public static class Factory
  {
    /**
     * Returns whatever the current session supplies for this interface, cast to it; the factory
     * itself keeps no instance, and each call goes to the session.
     */
    public static ApplyFormulaInputData newInstance()
    {
      return (ApplyFormulaInputData)SessionHolder.getSession().getBusinessComponent(ApplyFormulaInputData.class);
    }
  }
}
