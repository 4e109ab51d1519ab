// Stand-in for the application framework's converter of the XSD date/time values of a document to internal form: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.support.schema.metadata.SchemaMD;

import org.dom4j.Element;

/** Converts, in place, the date/time elements the schema names; the formats are not part of the stand-in yet. */
public final class XsdToOuafDateTimeConverter {

  private XsdToOuafDateTimeConverter() {
  }

  public static void convert(Element root, SchemaMD schema) {
    throw new UnsupportedOperationException("XsdToOuafDateTimeConverter.convert");
  }
}
