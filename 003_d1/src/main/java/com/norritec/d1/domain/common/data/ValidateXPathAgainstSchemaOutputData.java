/*
 * Declares the result of an XPath-against-schema check as one Boolean. Because the Boolean is
 * boxed, it can be true, false or null.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateXPathAgainstSchemaOutputData extends BusinessComponent {

  /**
   * The return is a boxed Boolean, so callers that unbox it must first handle null, which means
   * the result was never set.
   */
  public Boolean getIsValid();

  public void setIsValid( Boolean isValid );

  /**
   * Constructs new instances of <code>ValidateXPathAgainstSchemaOutputData</code>.
   */

  static class Factory {

    /**
     * @return a new instance of <code>ValidateXPathAgainstSchemaOutputData</code>
     */

    public static ValidateXPathAgainstSchemaOutputData newInstance() {

      return ((ValidateXPathAgainstSchemaOutputData) SessionHolder.getSession()
          .getBusinessComponent(ValidateXPathAgainstSchemaOutputData.class));
    }
  }
}
