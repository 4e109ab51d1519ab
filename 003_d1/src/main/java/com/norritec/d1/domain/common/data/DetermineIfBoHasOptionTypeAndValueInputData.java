/*
 * Declares an input bundle made of a business object, a business object option lookup, an option
 * value string and a boolean flag. The nested factory obtains instances from the current session,
 * and callers then fill them through the setters.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;

public interface DetermineIfBoHasOptionTypeAndValueInputData extends BusinessComponent {

  public BusinessObjectOptionLookup getBoOptionType();

  public void setBoOptionType(BusinessObjectOptionLookup boOptionType);

  public BusinessObject getBusinessObject();

  public void setBusinessObject(BusinessObject businessObject);

  public String getOptionValue();

  public void setOptionValue(String optionValue);

  /**
   * The flag is a primitive boolean, so it can never be null; the implementation starts it as
   * false.
   */
  public boolean isIncludeIfBoOptNotConfigured();

  public void setIncludeIfBoOptNotConfigured(boolean includeIfBoOptNotConfigured);


  public static class Factory {

    /**
     * Casts whatever the session returns for this interface's class, so a component of any other
     * type fails here with a ClassCastException.
     */
    public static DetermineIfBoHasOptionTypeAndValueInputData newInstance() {
      return (DetermineIfBoHasOptionTypeAndValueInputData) SessionHolder.getSession()
          .getBusinessComponent(DetermineIfBoHasOptionTypeAndValueInputData.class);
    }
  }
}
