package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated class. Do not modify this class. Modify its subclass.
 */

public abstract class IntervalSpikeCheckAlgComp_Gen
  extends
    AbstractAlgorithmComponent
  implements
    IntervalSpikeCheckAlgComp
{
  /**
   * Do not modify this method.
   * Modify the validateParameterTypes() method in the subclass instead.
   */
  protected final void validateParameterTypes() {}


/**
* This Java class is a javadoc link to {@link com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalSpikeCheckAlgComp IntervalSpikeCheckAlgComp}
*/
}
