/*
 * Resolves the algorithm's soft parameters 0, 1 and 2 to business object entities: the scalar
 * on-demand read BO, the interval on-demand read BO and the service request read device BO. Each
 * getter reads its parameter by index and returns null when the parameter is not set. Otherwise it
 * builds a BusinessObject_Id, loads the entity and passes it to validateSoftEntityExists, along
 * with the parameter's name and index, before returning it. validateParameterTypes calls all three
 * getters so that every configured value is checked.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetermineReadDeviceTransactionBusinessObjectAlgComp_Gen extends AbstractAlgorithmComponent implements DetermineReadDeviceTransactionBusinessObjectAlgComp
{

  public final BusinessObject getOnDemandReadScalarBusinessObject()
  {
    String idValue = this.getSoftParameter(0);
    // An unset parameter is allowed here; the subclass reports a missing BO only when its chosen
    // branch needs that one.
    if(idValue == null) {
      return null;
    }
    BusinessObject_Id id = new BusinessObject_Id(idValue);
    final BusinessObject onDemandReadScalarBusinessObject = (BusinessObject)id.getEntity();
    // The name and index passed here must match the parameter read above, so that a failed check
    // points to the right parameter.
    validateSoftEntityExists("onDemandReadScalarBusinessObject", 0, id, onDemandReadScalarBusinessObject);
    return onDemandReadScalarBusinessObject;
  }
  public final BusinessObject getOnDemandReadIntervalBusinessObject()
  {
    String idValue = this.getSoftParameter(1);
    if(idValue == null) {
      return null;
    }
    BusinessObject_Id id = new BusinessObject_Id(idValue);
    final BusinessObject onDemandReadIntervalBusinessObject = (BusinessObject)id.getEntity();
    validateSoftEntityExists("onDemandReadIntervalBusinessObject", 1, id, onDemandReadIntervalBusinessObject);
    return onDemandReadIntervalBusinessObject;
  }
  public final BusinessObject getServiceRequestReadDeviceBusinessObject()
  {
    String idValue = this.getSoftParameter(2);
    if(idValue == null) {
      return null;
    }
    BusinessObject_Id id = new BusinessObject_Id(idValue);
    final BusinessObject serviceRequestReadDeviceBusinessObject = (BusinessObject)id.getEntity();
    validateSoftEntityExists("serviceRequestReadDeviceBusinessObject", 2, id, serviceRequestReadDeviceBusinessObject);
    return serviceRequestReadDeviceBusinessObject;
  }
  protected final void validateParameterTypes()
  {
    this.getOnDemandReadScalarBusinessObject();
    this.getOnDemandReadIntervalBusinessObject();
    this.getServiceRequestReadDeviceBusinessObject();
  }
}
