package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated class. Do not modify this class. Modify its subclass.
 */
public abstract class NegConsumChkAlgComp_Gen extends AbstractAlgorithmComponent implements NegConsumChkAlgComp {
  /**
   * Do not modify this method.
   * Modify the validateParameterTypes() method in the subclass instead.
   */
  protected final void validateParameterTypes() {
  }



}
