/*
 * Declares the container an interval interpolation step reads and updates. It holds four lists:
 * interval consumption entries, results, VEE exceptions and rule variable data. Instances come
 * from the nested Factory, which asks the current session for the component registered under this
 * interface.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Extends BusinessComponent so the Factory below can get it from the session by interface type.
 */
public interface IntervalInterpolationInputOutputData
  extends BusinessComponent
{
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

  public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> paramIntervalConsumptionList);

  public List<ResultsData> getResultsList();

  public void setResultsList(List<ResultsData> paramResultsList);

  public List<VeeRuleExceptionData> getVeeExceptions();

  public void setVeeExceptions(List<VeeRuleExceptionData> paramVeeExceptions);

  public List<VeeRuleVariablesData> getVeeRuleVariablesDataList();

  public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> paramVeeRuleVariablesDataList);

  public static class Factory
  {
    public static IntervalInterpolationInputOutputData newInstance()
    {
      // Same session lookup and cast as the other factories in this package. A session that
      // returns another type causes a ClassCastException.
      return (IntervalInterpolationInputOutputData)SessionHolder.getSession().getBusinessComponent(IntervalInterpolationInputOutputData.class);
    }
  }
}
