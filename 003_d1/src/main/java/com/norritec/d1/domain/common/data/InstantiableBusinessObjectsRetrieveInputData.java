/*
 * Declares an input bundle made of a maintenance object, a business object option lookup, an
 * option value, a SelectBOOptionLookup and a boolean flag. It carries the same option fields as
 * the business object option input, but is keyed by a maintenance object instead of a business
 * object. The nested factory obtains instances from the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.SelectBOOptionLookup;

public interface InstantiableBusinessObjectsRetrieveInputData extends BusinessComponent {

  public BusinessObjectOptionLookup getBoOptionTypeFlag();

  public void setBoOptionTypeFlag(BusinessObjectOptionLookup boOptionTypeFlag);

  public MaintenanceObject getMaintenanceObject();

  public void setMaintenanceObject(MaintenanceObject maintenanceObject);

  public String getOptionValue();

  public void setOptionValue(String optionValue);

  /**
   * This SelectBOOptionLookup is held alongside the BusinessObjectOptionLookup above; the
   * interface states no rule linking the two.
   */
  public SelectBOOptionLookup getSelectBOOptionFlag();

  public void setSelectBOOptionFlag(SelectBOOptionLookup selectBOOptionFlag);

  /**
   * The flag is a primitive boolean, so it can never be null; the implementation starts it as
   * false.
   */
  public boolean isIncludeIfBoOptNotConfigured();

  public void setIncludeIfBoOptNotConfigured(boolean includeIfBoOptNotConfigured);

  public static class Factory {

    /**
     * Each call asks the session again; whether it hands back a new instance depends on the
     * session.
     */
    public static InstantiableBusinessObjectsRetrieveInputData newInstance() {
      return (InstantiableBusinessObjectsRetrieveInputData) SessionHolder.getSession()
          .getBusinessComponent(InstantiableBusinessObjectsRetrieveInputData.class);
    }
  }
}
