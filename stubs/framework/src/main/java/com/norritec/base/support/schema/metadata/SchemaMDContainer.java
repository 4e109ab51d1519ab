// Stand-in for the application framework's metadata of a schema node holding other nodes: only what this project calls.
package com.norritec.base.support.schema.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A node holding child nodes in order. Paths name child nodes step by step, separated by "/". */
public abstract class SchemaMDContainer extends SchemaNodeMD {

  private final List<SchemaNodeMD> children = new ArrayList<>();

  protected SchemaMDContainer(String nodeName) {
    super(nodeName);
  }

  /** Adds a child node at the end. */
  public void add(SchemaNodeMD child) {
    children.add(child);
    child.setParent(this);
  }

  public List<SchemaNodeMD> getChildren() {
    return Collections.unmodifiableList(children);
  }

  /** The node the path names, or null when there is none. */
  private SchemaNodeMD find(String path) {
    SchemaNodeMD node = this;
    for (String step : path.split("/")) {
      if (step.isEmpty()) {
        continue;
      }
      if (!(node instanceof SchemaMDContainer)) {
        return null;
      }
      SchemaNodeMD next = null;
      for (SchemaNodeMD child : ((SchemaMDContainer) node).children) {
        if (child.getNodeName().equals(step)) {
          next = child;
          break;
        }
      }
      if (next == null) {
        return null;
      }
      node = next;
    }
    return node;
  }

  /** The node the path names; a path naming no node is an error. */
  public SchemaNodeMD getNodeMDForPath(String path) {
    SchemaNodeMD node = find(path);
    if (node == null) {
      throw new ApplicationSchemaXPathException("No node " + path + " in " + getNodeName());
    }
    return node;
  }

  /** The field the path names, or null when it names no field. */
  public SchemaFieldMD getFieldNamed(String path) {
    SchemaNodeMD node = find(path);
    return node instanceof SchemaFieldMD ? (SchemaFieldMD) node : null;
  }

  public SchemaGroupMD getGroupNamed(String path) {
    SchemaNodeMD node = find(path);
    return node instanceof SchemaGroupMD ? (SchemaGroupMD) node : null;
  }

  public SchemaRawMD getRawNamed(String path) {
    SchemaNodeMD node = find(path);
    return node instanceof SchemaRawMD ? (SchemaRawMD) node : null;
  }
}
