// Stand-in for the application framework's preprocess business object request algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.businessObject.BusinessObjectInstance;

public interface PreprocessBusinessObjectRequestAlgorithmSpot {

  void invoke();

  void setBusinessObject(BusinessObject businessObject);

  BusinessObjectInstance getRequest();

  void setRequest(BusinessObjectInstance request);

  /** Not every algorithm uses the action; by default it is ignored. */
  default void setAction(BusinessObjectActionLookup action) {
  }
}
