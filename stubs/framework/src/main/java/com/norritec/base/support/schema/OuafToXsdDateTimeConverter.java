// Stand-in for the application framework's converter of the internal date/time values of a document to XSD form: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.support.schema.metadata.SchemaMD;

import org.dom4j.Element;

/** Converts, in place, the date/time elements the schema names; the formats are not part of the stand-in yet. */
public final class OuafToXsdDateTimeConverter {

  private OuafToXsdDateTimeConverter() {
  }

  public static void convert(Element root, SchemaMD schema) {
    throw new UnsupportedOperationException("OuafToXsdDateTimeConverter.convert");
  }
}
