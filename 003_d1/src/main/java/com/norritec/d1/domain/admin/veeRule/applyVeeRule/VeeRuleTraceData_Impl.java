/*
 * Holds the fields of the trace entry contract in private fields with plain getters and setters,
 * with no checks, defaults or copies. Each field is null until it is set.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;
import java.util.List;

/**
 * DESCRIPTION: Business Component used to store the VEE Rule trace list information
 */

public class VeeRuleTraceData_Impl extends GenericBusinessComponent implements VeeRuleTraceData {

  private BigInteger sequence;
  private VeeRule veeRule;
  private BigInteger criteriaSequence;
  private BigInteger duration;
  private MdmMessageData mdmMessageData;
  /**
   * The setter keeps the caller's list reference rather than a copy, so the UOM check's list in
   * its veeRuleVariablesDataList field and this entry share one list object.
   */
  private List<VeeRuleVariablesData> veeRuleVariables;

  @Override
  public BigInteger getCriteriaSequence() {
    
    return criteriaSequence;
  }

  @Override
  public void setCriteriaSequence(BigInteger criteriaSequence) {
    
    this.criteriaSequence = criteriaSequence;
  }

  @Override
  public BigInteger getSequence() {
    
    return this.sequence;
  }

  @Override
  public void setSequence(BigInteger sequence) {
    
    this.sequence = sequence;
  }

  @Override
  public BigInteger getDuration() {
    
    return duration;
  }

  @Override
  public void setDuration(BigInteger duration) {
    
    this.duration = duration;
  }

  @Override
  public VeeRule getVeeRule() {
    
    return veeRule;
  }

  @Override
  public void setVeeRule(VeeRule veeRule) {

    this.veeRule = veeRule;
  }

  @Override
  public MdmMessageData getMdmMessageData() {

    return mdmMessageData;
  }

  @Override
  public void setMdmMessageData(MdmMessageData mdmMessageData) {

    this.mdmMessageData = mdmMessageData;
  }

  @Override
  public List<VeeRuleVariablesData> getVeeRuleVariables() {
    
    return veeRuleVariables;
  }

  @Override
  public void setVeeRuleVariables(List<VeeRuleVariablesData> veeRuleVariables) {
    
    this.veeRuleVariables = veeRuleVariables;
  }
}
