// Stand-in for the application framework's metadata of a schema node mapped to a field: only what this project calls.
package com.norritec.base.support.schema.metadata;

/** A node whose value is mapped to a field; the label is the one the schema shows for it. */
public abstract class MappedSchemaNodeMD extends SchemaNodeMD {

  private final String label;

  protected MappedSchemaNodeMD(String nodeName, String label) {
    super(nodeName);
    this.label = label;
  }

  public String getLabel() {
    return label;
  }
}
