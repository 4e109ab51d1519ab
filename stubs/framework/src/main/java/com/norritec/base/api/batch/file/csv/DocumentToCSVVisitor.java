// Stand-in for the application framework's writer of a schema's document as comma-separated values: only what this project calls.
package com.norritec.base.api.batch.file.csv;

import com.norritec.base.domain.common.schema.Schema_Id;
import org.dom4j.Element;

/** Writes the fields of a document, in the order its schema gives, as one record. */
public final class DocumentToCSVVisitor {

  private DocumentToCSVVisitor() {
  }

  /** One value per field of the schema, in its order (a group's fields in place): the text of the document's element there. */
  public static CSVRecord write(Schema_Id schemaId, Element root, StandardToCSVValueConverter converter) {
    com.norritec.base.support.runtime.Schemas.Definition schema = com.norritec.base.support.runtime.Schemas.of(schemaId.getSchemaName());
    if (schema == null) {
      throw new IllegalArgumentException("no schema " + schemaId.getSchemaName());
    }
    CSVRecord record = new CSVRecord();
    write(schema.md, root, converter, record);
    return record;
  }

  private static void write(com.norritec.base.support.schema.metadata.SchemaMDContainer container, Element element,
      StandardToCSVValueConverter converter, CSVRecord record) {
    for (com.norritec.base.support.schema.metadata.SchemaNodeMD node : container.getChildren()) {
      Element child = element == null ? null : element.element(node.getNodeName());
      if (node instanceof com.norritec.base.support.schema.metadata.SchemaMDContainer) {
        write((com.norritec.base.support.schema.metadata.SchemaMDContainer) node, child, converter, record);
      } else if (node.isField()) {
        record.add(converter.convert(child == null ? null : child.getText()));
      }
    }
  }
}
