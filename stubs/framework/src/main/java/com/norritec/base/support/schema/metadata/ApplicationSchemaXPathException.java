// Stand-in for the application framework's error for a path that names no node of a schema: only what this project calls.
package com.norritec.base.support.schema.metadata;

public class ApplicationSchemaXPathException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public ApplicationSchemaXPathException(String message) {
    super(message);
  }
}
