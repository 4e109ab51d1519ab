/*
 * Abstract base tying the interface to the algorithm component support class.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ReaderRemarkExistanceCheckAlgComp_Gen extends AbstractAlgorithmComponent implements ReaderRemarkExistanceCheckAlgComp {

   /**
    * Left empty, so no parameter type check runs here.
    */
   protected final void validateParameterTypes() {
   }
}
