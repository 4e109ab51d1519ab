// Stand-in for the application framework's converter of the XSD date/time values of a document to internal form: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.support.schema.metadata.SchemaMD;
import org.dom4j.Element;

/** Converts, in place, the date-time elements the schema types as such: XSD "yyyy-MM-ddTHH:mm:ss" to internal "yyyy-MM-dd-HH.mm.ss". */
public final class XsdToOuafDateTimeConverter {

  private XsdToOuafDateTimeConverter() {
  }

  public static void convert(Element root, SchemaMD schema) {
    OuafToXsdDateTimeConverter.convert(root, schema, d -> String.format("%04d-%02d-%02d-%02d.%02d.%02d", d.getYear(), d.getMonth(),
        d.getDay(), d.getHours(), d.getMinutes(), d.getSeconds()));
  }
}
