// Stand-in for the application framework's metadata of one schema node: only what this project calls.
package com.norritec.base.support.schema.metadata;

/** A named node of a schema, inside its parent group (null for the schema itself). */
public abstract class SchemaNodeMD {

  private final String nodeName;

  private SchemaMDContainer parent;

  protected SchemaNodeMD(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  public String getName() {
    return nodeName;
  }

  public SchemaMDContainer getParent() {
    return parent;
  }

  void setParent(SchemaMDContainer parent) {
    this.parent = parent;
  }

  /** True for a field node, false for groups, lists and raw nodes. */
  public boolean isField() {
    return false;
  }
}
