// Stand-in for the application framework's finder of a business object's key elements: only what this project calls.
package com.norritec.base.support.schema.domainOriented;

import com.norritec.base.support.schema.BusinessObjectInfo;

import java.util.Map;

public final class KeySchemaElementExtractor {

  private KeySchemaElementExtractor() {
  }

  /** The XPath of each prime key field in the business object's schema (from its root, "/element"), by field name. */
  public static Map<String, String> extractKeySchemaFields(BusinessObjectInfo businessObject) {
    Map<String, String> xpaths = new java.util.LinkedHashMap<String, String>();
    com.norritec.base.support.runtime.BusinessObjects.keyElementsByColumn(businessObject.getName())
        .forEach((field, element) -> xpaths.put(field, "/" + element));
    return xpaths;
  }
}
