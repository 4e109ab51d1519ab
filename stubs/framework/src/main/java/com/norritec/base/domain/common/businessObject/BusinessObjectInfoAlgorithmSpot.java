// Stand-in for the application framework's business object info algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.businessObject.BusinessObjectInstance;

public interface BusinessObjectInfoAlgorithmSpot {

  void invoke();

  String getInfo();

  void setBusinessObject(BusinessObjectInstance businessObject);
}
