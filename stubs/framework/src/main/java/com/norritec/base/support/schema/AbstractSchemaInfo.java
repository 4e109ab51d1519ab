// Stand-in for the application framework's description of a schema (business object, data area, ...): only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.support.schema.metadata.SchemaMD;

import org.dom4j.Document;

/** A schema by name with its element metadata. */
public abstract class AbstractSchemaInfo {

  private final String name;

  private final SchemaMD schemaMD;

  protected AbstractSchemaInfo(String name, SchemaMD schemaMD) {
    this.name = name;
    this.schemaMD = schemaMD;
  }

  public String getName() {
    return name;
  }

  public SchemaMD getSchemaMD() {
    return schemaMD;
  }

  /** The document as an instance of this schema. */
  public SchemaInstance createSchemaInstance(Document document) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".createSchemaInstance");
  }
}
