package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent (softParameters={})
 */
public abstract class OutboundCommDiffersByDeviceTypeAlgComp_Gen extends AbstractAlgorithmComponent implements OutboundCommDiffersByDeviceTypeAlgComp
{
  
    /**
     *Default constructor.
     */
    public OutboundCommDiffersByDeviceTypeAlgComp_Gen()
    {
    }

   /**
    */
    protected final void validateParameterTypes()
    {
    }

}
