// Stand-in for the application framework's metadata of a raw (free XML) schema node: only what this project calls.
package com.norritec.base.support.schema.metadata;

public class SchemaRawMD extends MappedSchemaNodeMD {

  public SchemaRawMD(String nodeName, String label) {
    super(nodeName, label);
  }
}
