/*
 * Stores the processor output in four private fields with plain accessors, as the concrete class
 * behind MultiVariableFactorProcessorOutputData. Fields start as null, and each setter stores its
 * value as given.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.factor.data.FactorValues;

import java.math.BigInteger;
import java.util.List;

public class MultiVariableFactorProcessorOutputData_Impl extends GenericBusinessComponent
    implements MultiVariableFactorProcessorOutputData {

  private Bool foundGap;

  private MultiVariableFactorClassLookup factorClassUsed;

  private BigInteger dimCombSeqNum;

  /**
   * The setter keeps the caller's list itself, not a copy, and the getter returns that same list,
   * so a change made through either reference shows up in the other.
   */
  private List<FactorValues> factorValues;

  public MultiVariableFactorProcessorOutputData_Impl() {
  }

  public Bool getFoundGap() {
    return foundGap;
  }

  public void setFoundGap(Bool value) {
    foundGap = value;
  }

  public MultiVariableFactorClassLookup getFactorClassUsed() {
    return factorClassUsed;
  }

  public void setFactorClassUsed(MultiVariableFactorClassLookup value) {
    factorClassUsed = value;
  }

  public BigInteger getDimCombSeqNum() {
    return dimCombSeqNum;
  }

  public void setDimCombSeqNum(BigInteger value) {
    dimCombSeqNum = value;
  }

  public List<FactorValues> getFactorValues() {
    return factorValues;
  }

  public void setFactorValues(List<FactorValues> value) {
    factorValues = value;
  }

}
