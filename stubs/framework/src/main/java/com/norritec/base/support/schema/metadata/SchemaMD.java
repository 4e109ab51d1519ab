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

  /** The schema's definition as an XML document, included schemas expanded; needs the stored schema text. */
  public org.dom4j.Document toExpandedXMLDocument(boolean flag) {
    throw new UnsupportedOperationException("SchemaMD.toExpandedXMLDocument");
  }

  /** The schema this one belongs to: the owning schema, or this one when it stands alone. */
  public SchemaMD getOwningSchema() {
    return owningSchema == null ? this : owningSchema;
  }
}
