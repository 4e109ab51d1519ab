// Stand-in for the application framework's business object option: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public interface BusinessObjectOption {

  public com.norritec.base.api.lookup.BusinessObjectOptionLookup fetchIdBusinessObjectOptionType();

  public String fetchIdBusinessObjectOptionValue();
}
