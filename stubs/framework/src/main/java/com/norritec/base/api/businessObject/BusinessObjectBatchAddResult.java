// Stand-in for the application framework's business object batch add result: only what this project calls.
package com.norritec.base.api.businessObject;


public class BusinessObjectBatchAddResult {

  private final String id;

  private final String resultDocument;

  public BusinessObjectBatchAddResult(String id, String resultDocument) {
    this.id = id;
    this.resultDocument = resultDocument;
  }

  public String getId() {
    return id;
  }

  public String getResultDocument() {
    return resultDocument;
  }
}
