// Stand-in for the application framework's metadata of a whole schema: only what this project calls.
package com.norritec.base.support.schema.metadata;

/** The root of a schema's metadata; a schema included in another has that one as its owning schema. */
public class SchemaMD extends SchemaMDContainer {

  private final SchemaMD owningSchema;

  public SchemaMD(String schemaName) {
    this(schemaName, null);
  }

  public SchemaMD(String schemaName, SchemaMD owningSchema) {
    super(schemaName);
    this.owningSchema = owningSchema;
  }

  /** The schema's definition as an XML document (the stored one: the stand-in's schemas include none); null when none is stored. */
  public org.dom4j.Document toExpandedXMLDocument(boolean flag) {
    com.norritec.base.support.runtime.Schemas.Definition def = com.norritec.base.support.runtime.Schemas.of(getOwningSchema().getNodeName());
    return def == null ? null : (org.dom4j.Document) def.document.clone();
  }

  /** The schema this one belongs to: the owning schema, or this one when it stands alone. */
  public SchemaMD getOwningSchema() {
    return owningSchema == null ? this : owningSchema;
  }
}
