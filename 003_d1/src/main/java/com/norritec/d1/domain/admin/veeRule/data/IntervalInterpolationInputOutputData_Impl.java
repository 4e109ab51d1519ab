/*
 * Stores the four lists of the input/output contract as plain fields. Setters keep the list
 * reference they are given, and getters hand back that same reference. The caller and this object
 * therefore share one list, and edits made through either are visible to the other. All four lists
 * stay null until set, because nothing here creates empty lists.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class IntervalInterpolationInputOutputData_Impl extends GenericBusinessComponent
  implements IntervalInterpolationInputOutputData
{
  /**
   * Null until setIntervalConsumptionList is called. A caller that adds entries must set or check
   * the list first, or it gets a NullPointerException.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private List<VeeRuleExceptionData> veeExceptions;
  private List<ResultsData> resultsList;
  private List<VeeRuleVariablesData> veeRuleVariablesDataList;

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList()
  {
    return this.intervalConsumptionList;
  }

  public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> paramIntervalConsumptionList)
  {
    // Keeps the caller's list itself, not a copy.
    this.intervalConsumptionList = paramIntervalConsumptionList;
  }

  public List<ResultsData> getResultsList()
  {
    return this.resultsList;
  }

  public void setResultsList(List<ResultsData> paramResultsList)
  {
    this.resultsList = paramResultsList;
  }

  public List<VeeRuleExceptionData> getVeeExceptions()
  {
    return this.veeExceptions;
  }

  public void setVeeExceptions(List<VeeRuleExceptionData> paramVeeExceptions)
  {
    this.veeExceptions = paramVeeExceptions;
  }

  public List<VeeRuleVariablesData> getVeeRuleVariablesDataList()
  {
    return this.veeRuleVariablesDataList;
  }

  public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> paramVeeRuleVariablesDataList)
  {
    this.veeRuleVariablesDataList = paramVeeRuleVariablesDataList;
  }
}
