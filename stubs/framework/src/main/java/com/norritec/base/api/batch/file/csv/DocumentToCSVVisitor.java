// Stand-in for the application framework's writer of a schema's document as comma-separated values: only what this project calls.
package com.norritec.base.api.batch.file.csv;

import com.norritec.base.domain.common.schema.Schema_Id;
import org.dom4j.Element;

/** Writes the fields of a document, in the order its schema gives, as one record. */
public final class DocumentToCSVVisitor {

  private DocumentToCSVVisitor() {
  }

  /** Needs the schema's field order, which the stand-in does not hold yet. */
  public static CSVRecord write(Schema_Id schemaId, Element root, StandardToCSVValueConverter converter) {
    throw new UnsupportedOperationException("DocumentToCSVVisitor.write");
  }
}
