// Stand-in for the framework's visitor that turns external (XSD) values of a document into internal ones: only what this project calls.
package com.oracle.ouaf.formatconversions;

import org.dom4j.Element;

/** Rewrites the values under an element from their external (XSD) form to the internal one. */
public class ExternalToInternalVisitor extends ElementChangingVisitor {

  private final Element root;

  private final Options options;

  public ExternalToInternalVisitor(Element root, Options options) {
    this.root = root;
    this.options = options;
  }

  /** Needs the schema of the document's fields, which the stand-in does not hold yet. */
  @Override
  public void visit(Element element) {
    throw new UnsupportedOperationException("ExternalToInternalVisitor.visit");
  }
}
