/*
 * Declares a business component holding a business object code and a description. The nested
 * factory supplies instances.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.SessionHolder;

public interface BusinessObjectsData extends BusinessComponent {
  public BusinessObject_Id getBoCode();

  public void setBoCode(BusinessObject_Id boCode);

  public String getDescription();

  public void setDescription(String description);

  public static class Factory {

    /**
     * Asks the current session for the component registered under this interface's class and casts
     * the result to this interface.
     */
    public static BusinessObjectsData newInstance() {
      return (BusinessObjectsData) SessionHolder.getSession()
          .getBusinessComponent(BusinessObjectsData.class);
    }
  }
}
