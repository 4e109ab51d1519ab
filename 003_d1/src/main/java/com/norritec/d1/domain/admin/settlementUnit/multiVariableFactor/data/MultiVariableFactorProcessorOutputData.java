/*
 * Declares the result that a multi-variable factor lookup returns: a Bool saying whether a gap was
 * found, the factor class that was used, the BigInteger dimCombSeqNum and the list of
 * FactorValues. Instances come from Factory and are returned by
 * MultiVariableFactor.retrieveFactorValues.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.factor.data.FactorValues;

import java.math.BigInteger;
import java.util.List;

public interface MultiVariableFactorProcessorOutputData extends BusinessComponent {

  public Bool getFoundGap();

  public void setFoundGap(Bool value);

  public MultiVariableFactorClassLookup getFactorClassUsed();

  public void setFactorClassUsed(MultiVariableFactorClassLookup value);

  public BigInteger getDimCombSeqNum();

  public void setDimCombSeqNum(BigInteger value);

  public List<FactorValues> getFactorValues();

  public void setFactorValues(List<FactorValues> value);

  /**
   * This method returns a new, empty instance implementing the business component.
   */
  public static class Factory {
    /**
     * Like the input factory, this gets the implementation through the current session rather than
     * naming the _Impl class.
     */
    public static MultiVariableFactorProcessorOutputData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(
          MultiVariableFactorProcessorOutputData.class);
    }
  }

}
