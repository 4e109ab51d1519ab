// Stand-in for the application framework's schema list element changes: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchemaListElementChanges {

  private final List<SchemaChangedFieldValue> fieldChanges = new ArrayList<SchemaChangedFieldValue>();

  private final Map<SchemaFieldMD, String> pkValues = new LinkedHashMap<SchemaFieldMD, String>();

  public List<SchemaChangedFieldValue> getAllFieldChanges() {
    return fieldChanges;
  }

  public Map<SchemaFieldMD, String> getPKValues() {
    return pkValues;
  }
}
