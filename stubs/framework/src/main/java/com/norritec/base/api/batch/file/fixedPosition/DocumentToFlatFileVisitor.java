// Stand-in for the application framework's writer of a schema's document as a fixed-position record: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.support.runtime.Schemas;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import com.norritec.base.web.common.FieldMetaDataRepository;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import org.dom4j.Element;

/**
 * Writes the fields of a document, at the positions its schema gives, to the stream: each field of the schema in
 * its order (a group's fields in place) takes the width of its metadata field's precision (CI_MD_FLD.PRECS of its
 * mdField).
 */
public final class DocumentToFlatFileVisitor {

  private DocumentToFlatFileVisitor() {
  }

  public static void write(Schema_Id schemaId, Element root, StandardFixedPositionByteSchemaWriter writer,
      OutputStream out) {
    Schemas.Definition schema = Schemas.of(schemaId.getSchemaName());
    if (schema == null) {
      throw new IllegalArgumentException("no schema " + schemaId.getSchemaName());
    }
    try {
      write(schema.md, root, writer, out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void write(SchemaMDContainer container, Element element, StandardFixedPositionByteSchemaWriter writer,
      OutputStream out) throws IOException {
    for (SchemaNodeMD node : container.getChildren()) {
      Element child = element == null ? null : element.element(node.getNodeName());
      if (node instanceof SchemaMDContainer) {
        write((SchemaMDContainer) node, child, writer, out);
      } else if (node.isField()) {
        String md = ((SchemaFieldMD) node).getMdFieldName();
        if (md == null) {
          throw new IllegalArgumentException("the field " + node.getNodeName() + " of " + container.getNodeName()
              + " names no metadata field (mdField) to give its width");
        }
        out.write(writer.field(child == null ? null : child.getText(), FieldMetaDataRepository.getFieldMetaData(md).getIntPrecision()));
      }
    }
  }
}
