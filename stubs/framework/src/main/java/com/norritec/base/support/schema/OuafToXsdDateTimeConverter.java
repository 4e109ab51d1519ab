// Stand-in for the application framework's converter of the internal date/time values of a document to XSD form: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.base.support.schema.metadata.SchemaMDContainer;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import com.norritec.base.support.schema.metadata.constants.SchemaDataType;
import java.util.function.Function;
import org.dom4j.Element;

/** Converts, in place, the date-time elements the schema types as such: internal "yyyy-MM-dd-HH.mm.ss" to XSD "yyyy-MM-ddTHH:mm:ss". */
public final class OuafToXsdDateTimeConverter {

  private OuafToXsdDateTimeConverter() {
  }

  public static void convert(Element root, SchemaMD schema) {
    convert(root, schema, d -> String.format("%04d-%02d-%02dT%02d:%02d:%02d", d.getYear(), d.getMonth(), d.getDay(),
        d.getHours(), d.getMinutes(), d.getSeconds()));
  }

  /** Rewrites the text of each non-empty date-time element below the element (the container's nodes by name) in the form. */
  static void convert(Element element, SchemaMDContainer container, Function<DateTime, String> form) {
    for (Object o : element.elements()) {
      Element child = (Element) o;
      SchemaNodeMD node = null;
      for (SchemaNodeMD n : container.getChildren()) {
        if (n.getNodeName().equals(child.getName())) {
          node = n;
        }
      }
      if (node instanceof SchemaMDContainer) {
        convert(child, (SchemaMDContainer) node, form);
      } else if (node instanceof SchemaFieldMD && ((SchemaFieldMD) node).getDataType() == SchemaDataType.DATE_TIME
          && !child.getTextTrim().isEmpty()) {
        child.setText(form.apply(DateTime.fromIso(child.getTextTrim())));
      }
    }
  }
}
