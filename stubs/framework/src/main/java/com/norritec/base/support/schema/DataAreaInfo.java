// Stand-in for the application framework's data area schema description: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.support.schema.metadata.SchemaMD;

public class DataAreaInfo extends AbstractSchemaInfo {

  public DataAreaInfo(String name, SchemaMD schemaMD) {
    super(name, schemaMD);
  }
}
