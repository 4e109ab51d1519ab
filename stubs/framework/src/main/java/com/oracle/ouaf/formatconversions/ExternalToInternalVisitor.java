// Stand-in for the framework's visitor that turns external (XSD) values of a document into internal ones: only what this project calls.
package com.oracle.ouaf.formatconversions;

import com.oracle.ouaf.datetime.XsdDateTimeFormatter;
import java.time.ZoneId;
import org.dom4j.Element;
import org.dom4j.Node;

/** Rewrites the values under an element from their external (XSD) form to the internal one. */
public class ExternalToInternalVisitor extends ElementChangingVisitor {

  private final Element root;

  private final Options options;

  public ExternalToInternalVisitor(Element root, Options options) {
    this.root = root;
    this.options = options;
  }

  /**
   * Visits a node of the schema: the document's elements at the same place under the root, when the
   * node is a date-time, get their XSD value in internal form in the base time zone (an offset
   * converted to it).
   */
  @Override
  public void visit(Element element) {
    if (!"dateTime".equals(element.attributeValue("dataType")) || element.isRootElement()) {
      return;
    }
    String path = element.getPath(element.getDocument().getRootElement()).replaceFirst("^" + element.getDocument().getRootElement().getName() + "/", "");
    ZoneId base = ZoneId.of(OuafTimeZone.getBaseTimeZone().getID());
    for (Object o : root.selectNodes(path)) {
      Node value = (Node) o;
      if (!value.getText().trim().isEmpty()) {
        value.setText(XsdDateTimeFormatter.convertXsdDatetimetoOuaf(value.getText(), base, base));
      }
    }
  }
}
