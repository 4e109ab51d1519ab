// Stand-in for the application framework's business object exit status algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;

public interface BusinessObjectExitStatusAlgorithmSpot {

  void invoke();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  /** Not every algorithm uses the action; by default it is ignored. */
  default void setAction(BusinessObjectActionLookup action) {
  }

  default boolean getForcePostProcessing() {
    return false;
  }
}
