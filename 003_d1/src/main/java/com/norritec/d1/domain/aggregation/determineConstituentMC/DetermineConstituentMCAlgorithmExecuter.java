package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Algorithm executer that stops after the first algorithm executed for the
 * 'find constituent MCs' event.
 */
public class DetermineConstituentMCAlgorithmExecuter
    extends BusinessObjectEventAlgorithmExecuter<DetermineConstituentMCAlgorithmSpot> {

  /**
   * This is the MC passed into every algorithm this executer runs. It is fixed at construction and
   * never reassigned.
   */
  private MeasuringComponent measuringComponent;
  
  public DetermineConstituentMCAlgorithmExecuter(MeasuringComponent measuringComponent) {
    this.measuringComponent = measuringComponent;
  }
  
  /**
   * @see com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter#prepareInputs(com.norritec.base.api.businessObject.BusinessObjectAlgorithmSpot)
   */
  @Override
  public void prepareInputs(DetermineConstituentMCAlgorithmSpot algComp) {
    // The same MC reference is handed to each algorithm; nothing is copied or changed here.
    algComp.setMeasuringComponent(this.measuringComponent);
  }

  /**
   * @see com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter#prepareOutputs(com.norritec.base.api.businessObject.BusinessObjectAlgorithmSpot)
   */
  @Override
  protected void prepareOutputs(DetermineConstituentMCAlgorithmSpot algComp) {
    // No outputs - indeed, the measuringComponent that was an "input" is unchanged
  }

  /**
   * @see com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter#shouldTerminate
   * (com.norritec.base.api.businessObject.BusinessObjectAlgorithmSpot)
   */
  @Override
  protected boolean shouldTerminate(DetermineConstituentMCAlgorithmSpot algComp) {
    // Returning true unconditionally stops the event after the first algorithm that runs, so any
    // further algorithms on the event are never reached.
    return true;
  }

}
