/*
 * Adds records for a business object from one XML request and writes the new record's key back
 * into the same item. change reads the business object code and the request document, then hands
 * both to BusinessObjectDispatcher.batchAdd. It stores the returned id and its ordered key values
 * in fields. The getPKValue helpers then copy up to five key parts into PK_VALUE1 to PK_VALUE5,
 * and the result document replaces the request XML.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.businessObject.BusinessObjectBatchAddResult;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;

public class BatchAddService extends BatchAddService_Gen {
  private EntityId<?> id;
  /**
   * Set by change before any getPKValue call reads it, so the helpers depend on change having run
   * first.
   */
  private List<Object> orderedPKFieldValues;

  public static final Logger logger = LoggerFactory.getLogger(BatchAddService.class);

  @Override
  protected void change(DataElement item) throws ApplicationError {
    // The add and the item updates run between startChanges and the saveChanges call at the end.
    startChanges();
    BusinessObject_Id businessObjectId =
        item.getRequiredId(STRUCTURE.BUS_OBJ_CD, BusinessObject.class);
    Document boRequestDoc = item.getRequiredDocument(STRUCTURE.XML_REQUEST);

    BusinessObjectBatchAddResult result =
        BusinessObjectDispatcher.batchAdd(boRequestDoc, businessObjectId.getIdValue());

    id = result.getId();
    orderedPKFieldValues = id.getOrderedPKFieldValues();

    item.put(STRUCTURE.PK_VALUE1, getPKValue1());
    item.put(STRUCTURE.PK_VALUE2, getPKValue2());
    item.put(STRUCTURE.PK_VALUE3, getPKValue3());
    item.put(STRUCTURE.PK_VALUE4, getPKValue4());
    item.put(STRUCTURE.PK_VALUE5, getPKValue5());
    // XML_REQUEST is both input and output: after the add it carries the dispatcher's result
    // document instead of the request.
    item.put(STRUCTURE.XML_REQUEST, result.getResultDocument());

    setOverrideResultForChange(item);

    saveChanges();
  }

  private String getPKValue(int index) {
    // Key parts beyond the key's length come back as null. For example, a two-part key fills
    // PK_VALUE1 and PK_VALUE2 and leaves PK_VALUE3 to PK_VALUE5 null.
    if (index >= orderedPKFieldValues.size()) {
      return null;
    }
    // Each key part is turned into text and trimmed of surrounding spaces.
    return orderedPKFieldValues.get(index).toString().trim();
  }

  private String getPKValue1() {
    return getPKValue(0);
  }

  private String getPKValue2() {
    return getPKValue(1);
  }

  private String getPKValue3() {
    return getPKValue(2);
  }

  private String getPKValue4() {
    return getPKValue(3);
  }

  private String getPKValue5() {
    return getPKValue(4);
  }
}
