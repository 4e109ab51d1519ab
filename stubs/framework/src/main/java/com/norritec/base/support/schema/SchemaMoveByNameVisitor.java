// Stand-in for the application framework's copier of same-named elements between schema instances: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.businessObject.SchemaMoveByNameContext;

import org.dom4j.Document;

/** Copies each element of the source document into the same-named element of the target, as the context says. */
public final class SchemaMoveByNameVisitor {

  private SchemaMoveByNameVisitor() {
  }

  public static void moveByName(AbstractSchemaInfo sourceSchema, AbstractSchemaInfo sourceInstanceSchema,
      Document source, AbstractSchemaInfo targetSchema, Document target, SchemaMoveByNameContext context) {
    throw new UnsupportedOperationException("SchemaMoveByNameVisitor.moveByName");
  }
}
