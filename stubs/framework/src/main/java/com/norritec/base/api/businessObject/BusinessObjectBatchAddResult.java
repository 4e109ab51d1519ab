// Stand-in for the application framework's business object batch add result: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.api.datatypes.EntityId;

public class BusinessObjectBatchAddResult {

  private final EntityId<?> id;

  private final String resultDocument;

  public BusinessObjectBatchAddResult(EntityId<?> id, String resultDocument) {
    this.id = id;
    this.resultDocument = resultDocument;
  }

  /** The id of the entity the batch add stored. */
  public EntityId<?> getId() {
    return id;
  }

  public String getResultDocument() {
    return resultDocument;
  }
}
