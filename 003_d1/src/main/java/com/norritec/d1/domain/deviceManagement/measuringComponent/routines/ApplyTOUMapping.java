package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Business component contract. Get instances through Factory rather than constructing an
 * implementation, so the session supplies the registered one.
 */
public interface ApplyTOUMapping extends BusinessComponent {
  /**
   * Applies the TOU mapping to the consumption passed for the measuring component.
   */ 
	public ApplyTOUMappingOutputData applyTouMapping(MeasuringComponent measuringComponent, ApplyTOUMappingInputData applyTOUMappingInputData) ;

  /**
   * Factory for instantiating a new ApplyTOUMapping.
   */
  public static class Factory {

    /**
     * Returns a new instance of ApplyTOUMapping.
     */
    public static ApplyTOUMapping newInstance() {
      // The session maps the interface to its registered implementation. The cast assumes the
      // session returns an object of the requested type.
      return (ApplyTOUMapping)SessionHolder.getSession().getBusinessComponent(ApplyTOUMapping.class);
    }
  }
}
