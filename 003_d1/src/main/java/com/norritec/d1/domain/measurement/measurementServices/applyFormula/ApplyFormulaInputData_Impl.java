/*
 * Holds every ApplyFormulaInputData property in its own private field, with each getter returning
 * exactly what the matching setter stored. No setter validates, copies or defaults its argument.
 * List getters therefore hand back the caller's own list object, and any later change to that list
 * is seen by whoever reads it. Unset fields stay null. The one piece of logic is the String
 * overload of setMcId, which builds a MeasuringComponent_Id from text or clears the field.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public class ApplyFormulaInputData_Impl extends GenericBusinessComponent implements ApplyFormulaInputData
{
  /**
   * Read back as-is; this class never consults it, so any effect of overriding the business date
   * lies with the reader.
   */
  private DateTime overrideBusinessDateTime;
  /**
   * Shared by both setMcId overloads: whichever runs last wins, and getMcId always returns the
   * object form.
   */
  private MeasuringComponent_Id mcId;
  /**
   * Five independent list slots with the same element type; nothing here relates their sizes or
   * contents, and each stays null unless its own setter is called.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList1;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList2;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList3;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList4;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList5;
  private List<ScalarValuesData> scalarValuesList;
  private List<ScalarStringData> scalarStringList;
  private List<VariableDefinitionData> variableDefinitionList;
  /**
   * The three formula inputs sit side by side: a simple formula string, a list of conditional
   * formulas and a final-value formula string. None of them is parsed or checked here.
   */
  private String simpleFormula;
  private List<ConditionalFormulaData> conditionalFormulaList;
  private String finalValueFormula;
  private ServicePointD1 servicePoint;
  private Device device;
  private UsageSubscription usageSubscription;
  /**
   * Start and end of the input period are stored independently, with no ordering check between
   * them.
   */
  private DateTime inputPeriodStartDateTime;
  private DateTime inputPeriodEndDateTime;
  private ConditionCodeOptionLookup conditionCodeOption;
  
  public ConditionCodeOptionLookup getConditionCodeOption()
  {
    return this.conditionCodeOption;
  }
  
  public void setConditionCodeOption(ConditionCodeOptionLookup conditionCodeOption)
  {
    this.conditionCodeOption = conditionCodeOption;
  }
  
  /**
   * Returns the stored list reference, not a copy, so the caller shares the list with whoever set
   * it.
   */
  public List<ConditionalFormulaData> getConditionalFormulaList()
  {
    return this.conditionalFormulaList;
  }
  
  public void setConditionalFormulaList(List<ConditionalFormulaData> conditionalFormulaList)
  {
    this.conditionalFormulaList = conditionalFormulaList;
  }
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList1()
  {
    return this.intervalConsumptionList1;
  }
  
  public void setIntervalConsumptionList1(List<ConsumptionAmountAndConditionData> intervalConsumptionList1)
  {
    // Stores the reference as given; passing null clears the slot.
    this.intervalConsumptionList1 = intervalConsumptionList1;
  }
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList2()
  {
    return this.intervalConsumptionList2;
  }
  
  public void setIntervalConsumptionList2(List<ConsumptionAmountAndConditionData> intervalConsumptionList2)
  {
    this.intervalConsumptionList2 = intervalConsumptionList2;
  }
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList3()
  {
    return this.intervalConsumptionList3;
  }
  
  public void setIntervalConsumptionList3(List<ConsumptionAmountAndConditionData> intervalConsumptionList3)
  {
    this.intervalConsumptionList3 = intervalConsumptionList3;
  }
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList4()
  {
    return this.intervalConsumptionList4;
  }
  
  public void setIntervalConsumptionList4(List<ConsumptionAmountAndConditionData> intervalConsumptionList4)
  {
    this.intervalConsumptionList4 = intervalConsumptionList4;
  }
  
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList5()
  {
    return this.intervalConsumptionList5;
  }
  
  public void setIntervalConsumptionList5(List<ConsumptionAmountAndConditionData> intervalConsumptionList5)
  {
    this.intervalConsumptionList5 = intervalConsumptionList5;
  }
  
  public DateTime getOverrideBusinessDateTime()
  {
    return this.overrideBusinessDateTime;
  }
  
  public void setOverrideBusinessDateTime(DateTime overrideBusinessDateTime)
  {
    this.overrideBusinessDateTime = overrideBusinessDateTime;
  }
  
  public List<ScalarStringData> getScalarStringList()
  {
    return this.scalarStringList;
  }
  
  public void setScalarStringList(List<ScalarStringData> scalarStringList)
  {
    this.scalarStringList = scalarStringList;
  }
  
  public List<ScalarValuesData> getScalarValuesList()
  {
    return this.scalarValuesList;
  }
  
  public void setScalarValuesList(List<ScalarValuesData> scalarValuesList)
  {
    this.scalarValuesList = scalarValuesList;
  }
  
  public String getSimpleFormula()
  {
    return this.simpleFormula;
  }
  
  public void setSimpleFormula(String simpleFormula)
  {
    this.simpleFormula = simpleFormula;
  }
  
  public List<VariableDefinitionData> getVariableDefinitionList()
  {
    return this.variableDefinitionList;
  }
  
  public void setVariableDefinitionList(List<VariableDefinitionData> variableDefinitionList)
  {
    this.variableDefinitionList = variableDefinitionList;
  }
  
  public MeasuringComponent_Id getMcId()
  {
    return this.mcId;
  }
  
  /**
   * The object overload stores the given id directly, null included, without the null test that
   * the String overload makes.
   */
  public void setMcId(MeasuringComponent_Id mcId)
  {
    this.mcId = mcId;
  }
  
  /**
   * Text-based overload: unlike the object setter, it always replaces the field with either a
   * newly built id object or null.
   */
  public void setMcId(String mcId)
  {
    // When the inherited notNull check fails, the field is cleared instead of keeping the previous
    // id. Calling setMcId with null after setMcId with a value therefore leaves getMcId returning
    // null.
    if (notNull(mcId)) {
      // Example: setMcId("X") stores new MeasuringComponent_Id("X"), so getMcId returns an object
      // built from that text rather than the string itself.
      this.mcId = new MeasuringComponent_Id(mcId);
    } else {
      this.mcId = null;
    }
  }
  
  public String getFinalValueFormula()
  {
    return this.finalValueFormula;
  }
  
  public void setFinalValueFormula(String finalValueFormula)
  {
    this.finalValueFormula = finalValueFormula;
  }
  
  public Device getDevice()
  {
    return this.device;
  }
  
  public void setDevice(Device device)
  {
    this.device = device;
  }
  
  public ServicePointD1 getServicePoint()
  {
    return this.servicePoint;
  }
  
  public void setServicePoint(ServicePointD1 servicePoint)
  {
    this.servicePoint = servicePoint;
  }
  
  public UsageSubscription getUsageSubscription()
  {
    return this.usageSubscription;
  }
  
  public void setUsageSubscription(UsageSubscription usageSubscription)
  {
    this.usageSubscription = usageSubscription;
  }
  
  public DateTime getInputPeriodEndDateTime()
  {
    return this.inputPeriodEndDateTime;
  }
  
  public void setInputPeriodEndDateTime(DateTime inputPeriodEndDateTime)
  {
    this.inputPeriodEndDateTime = inputPeriodEndDateTime;
  }
  
  public DateTime getInputPeriodStartDateTime()
  {
    return this.inputPeriodStartDateTime;
  }
  
  public void setInputPeriodStartDateTime(DateTime inputPeriodStartDateTime)
  {
    this.inputPeriodStartDateTime = inputPeriodStartDateTime;
  }
}
