package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent (softParameters={})
 */
public abstract class MethodDiffersByDeviceEventTypeAlgComp_Gen extends AbstractAlgorithmComponent implements MethodDiffersByDeviceEventTypeAlgComp
{
  
    /**
     *Default constructor.
     */
    public MethodDiffersByDeviceEventTypeAlgComp_Gen()
    {
    }

   /**
    */
    protected final void validateParameterTypes()
    {
    }

}
