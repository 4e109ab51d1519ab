/*
 * Declares a pair of strings, a name and a value, as a business component; the nested factory
 * fetches the implementation for this interface from the current session and casts it.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ElementData extends BusinessComponent {

  public String getElementName();

  public void setElementName(String elementName);

  public void setElementValue(String elementValue);

  public String getElementValue();

  public static class Factory {

    public static ElementData newInstance() {
      return (ElementData) SessionHolder.getSession()
          .getBusinessComponent(ElementData.class);
    }
  }
}
