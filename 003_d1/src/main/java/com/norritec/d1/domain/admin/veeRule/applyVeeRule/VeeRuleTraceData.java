/*
 * Defines one trace entry recorded while VEE rules are applied: the rule, a sequence and a
 * criteria sequence, a duration, a message and a list of variables. The UOM check adds its
 * variables only to the last entry of the trace list. The nested factory gets instances from the
 * current session.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;
import java.util.List;

/**
 * DESCRIPTION: Business Component used to store the VEE Rule trace list information
 */

public interface VeeRuleTraceData extends BusinessComponent {

  BigInteger getCriteriaSequence();
  
  void setCriteriaSequence(BigInteger criteriaSequence); 

  BigInteger getSequence();

  void setSequence(BigInteger sequence);

  BigInteger getDuration();

  void setDuration(BigInteger duration);

  VeeRule getVeeRule();

  void setVeeRule(VeeRule veeRule);

  MdmMessageData getMdmMessageData();

  void setMdmMessageData(MdmMessageData mdmMessageData);

  /**
   * The UOM check replaces this whole list rather than appending to it.
   */
  List<VeeRuleVariablesData> getVeeRuleVariables();

  void setVeeRuleVariables(List<VeeRuleVariablesData> veeRuleVariables);
  
  /**
   *	Factory for {@linkplain VeeRuleTraceData}.
   */
  public static class Factory {

    public static VeeRuleTraceData newInstance() {

      return (VeeRuleTraceData) SessionHolder.getSession().getBusinessComponent(VeeRuleTraceData.class);
    }
  }
}
