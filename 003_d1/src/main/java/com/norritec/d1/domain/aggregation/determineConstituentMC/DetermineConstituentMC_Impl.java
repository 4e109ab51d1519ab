/*
 * Looks up a measuring component by id and dispatches the find-constituent event's algorithms for
 * it. It hands each one the component through DetermineConstituentMCAlgorithmExecuter, whose
 * shouldTerminate returns true, so dispatch stops after the first algorithm runs. Nothing is
 * returned to the caller.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

/**
 * Business component implementation to fire algorithms to find constituents of a MC.
 */
public class DetermineConstituentMC_Impl extends GenericBusinessComponent
    implements DetermineConstituentMC {

  /**
   * @see com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMC#findConstituents(java.lang.String)
   */
  public void findConstituents(String mcId) {
    
    // A blank or null id returns at once, so no lookup or dispatch happens.
    if (isBlankOrNull(mcId))
      return;
    
    // Get the MC
    MeasuringComponent mc = (MeasuringComponent) new MeasuringComponent_Id(mcId).getEntity();
    // When no entity exists for the id, the method returns quietly instead of raising an error.
    if (mc == null)
      return;
    
    // The executer passes this component to each algorithm spot in prepareInputs and reads nothing
    // back afterwards.
    DetermineConstituentMCAlgorithmExecuter executer = new DetermineConstituentMCAlgorithmExecuter(mc);
    
    // Execute:
    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc,
        BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C, executer,
        DetermineConstituentMCAlgorithmSpot.class);
    
  }
  
}
