// Stand-in for the framework's visitor that rewrites element values of an XML document: only what this project calls.
package com.oracle.ouaf.formatconversions;

import org.dom4j.VisitorSupport;

/** Base of the visitors that rewrite element values of a document, with its options. */
public abstract class ElementChangingVisitor extends VisitorSupport {

  /** How the values are rewritten; the defaults are all callers use. */
  public static class Options {
  }
}
