/*
 * Declares the input for checking an XPath expression against a schema. It holds the expression
 * text, the schema as a string and a schema type lookup that qualifies how the schema is
 * identified. Instances come from the nested Factory through the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateXPathAgainstSchemaInputData extends BusinessComponent {

  public String getSchema();

  public void setSchema( String schema );

  public SchemaTypeLookup getSchemaType();

  public void setSchemaType( SchemaTypeLookup schemaType );

  public String getXpath();

  public void setXpath( String xpath );

  /**
   * Constructs new instances of <code>ValidateXPathAgainstSchemaInputData</code>.
   */

  static class Factory {

    /**
     * @return a new instance of <code>ValidateXPathAgainstSchemaInputData</code>
     */

    public static ValidateXPathAgainstSchemaInputData newInstance() {

      // Fetches the session's component registered for this interface and casts it.
      return ((ValidateXPathAgainstSchemaInputData) SessionHolder.getSession()
          .getBusinessComponent(ValidateXPathAgainstSchemaInputData.class));
    }
  }
}
