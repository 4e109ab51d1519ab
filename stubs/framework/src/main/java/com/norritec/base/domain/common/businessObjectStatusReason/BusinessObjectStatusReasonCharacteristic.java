// Stand-in for the application framework's business object status reason characteristic: only what this project calls.
package com.norritec.base.domain.common.businessObjectStatusReason;

public interface BusinessObjectStatusReasonCharacteristic {

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValue();
}
