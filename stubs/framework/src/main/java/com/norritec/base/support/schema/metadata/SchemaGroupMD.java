// Stand-in for the application framework's metadata of a group in a schema: only what this project calls.
package com.norritec.base.support.schema.metadata;

public class SchemaGroupMD extends SchemaMDContainer {

  public SchemaGroupMD(String nodeName) {
    super(nodeName);
  }
}
