// Stand-in for the application framework's writer of a schema's document as a fixed-position record: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import com.norritec.base.domain.common.schema.Schema_Id;
import java.io.OutputStream;
import org.dom4j.Element;

/** Writes the fields of a document, at the positions its schema gives, to the stream. */
public final class DocumentToFlatFileVisitor {

  private DocumentToFlatFileVisitor() {
  }

  /** Needs the schema's field positions, which the stand-in does not hold yet. */
  public static void write(Schema_Id schemaId, Element root, StandardFixedPositionByteSchemaWriter writer,
      OutputStream out) {
    throw new UnsupportedOperationException("DocumentToFlatFileVisitor.write");
  }
}
