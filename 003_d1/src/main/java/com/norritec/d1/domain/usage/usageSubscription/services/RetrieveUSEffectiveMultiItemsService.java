/*
 * Builds a read-only response listing the multi-item entries a usage subscription has in effect
 * for a usage period. read takes the subscription ID and period bounds from the page header and
 * asks the UsageSubscription entity for its effective multi items. It turns each returned record
 * into one MULTI_ITEM_LIST row, nesting a MULTI_ITEM_COUNT_LIST when the record carries count XML
 * elements. A blank ID, or a null or empty result, yields a DataElement with no list at all.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

public class RetrieveUSEffectiveMultiItemsService extends RetrieveUSEffectiveMultiItemsService_Gen {
  /**
   * Child element names read from each count XML record, distinct from the upper-case output field
   * names in the generated structure.
   */
  private static final String ITEM_TYPE = "itemType";

  private static final String COUNT = "count";

  @Override
  protected DataElement read(PageHeader header) {
    String usIdStr = header.get(STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
    DateTime usagePeriodStartDateTime = header.get(STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM);
    DateTime usagePeriodEndDateTime = header.get(STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM);

    DataElement dataElement = new DataElement();
    // Returning here skips the entity lookup entirely for a blank ID.
    if (isBlankOrNull(usIdStr)) {
      return dataElement;
    }

    UsageSubscription usageSubscription =
        new UsageSubscription_Id(usIdStr).getEntity();
    // Selecting items by period happens inside retrieveEffectiveMultiItems; this method only
    // passes the header dates through.
    RetrieveUSEffectiveMultiItemsInputData inputData = RetrieveUSEffectiveMultiItemsInputData.Factory.newInstance();
    inputData.setUsageStartDateTime(usagePeriodStartDateTime);
    inputData.setUsageEndDateTime(usagePeriodEndDateTime);
    List<RetrieveUSEffectiveMultiItemsOutputData> outputDataList = usageSubscription.retrieveEffectiveMultiItems(inputData);

    if (isNull(outputDataList) || outputDataList.isEmpty()) {
      return dataElement;
    }
    // Rows are collected in a separate ArrayList and attached with a single setList call after the
    // loop.
    ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_MULTI_ITEM_LIST.name);
    List<DataElement> dataElementList = new ArrayList<DataElement>();

    for (RetrieveUSEffectiveMultiItemsOutputData outputData : outputDataList) {
      DataElement fieldElement = new DataElement();
      fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.SP_ID,
          outputData.getServicePoint().getId().getIdValue());
      fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.START_DTTM,
          outputData.getStartDateTime());
      fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.END_DTTM,
          outputData.getEndDateTime());
      fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.INSTALLATION_OVERRIDE_QUANTITY,
          outputData.getInstallationOverrideQuantity());
      // UOM and SQI are optional and left unset when absent, whereas the service point is
      // dereferenced without a check.
      if (notNull(outputData.getUom())) {
        fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.UOM,
            outputData.getUom().getId().getIdValue());
      }
      if (notNull(outputData.getSqi())) {
        fieldElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_LIST.SQI,
            outputData.getSqi().getId().getIdValue());
      }
      if (notNull(outputData.getMultiItemCountList()) && outputData.getMultiItemCountList().size() > 0) {
        fieldElement = setMultiItemCountList(fieldElement, outputData.getMultiItemCountList());
      }
      dataElementList.add(fieldElement);
    }

    itemList.setList(dataElementList);
    return dataElement;
  }

  /**
   * Nests a MULTI_ITEM_COUNT_LIST under one MULTI_ITEM_LIST row and returns the same fieldElement.
   * Each XML record becomes a child taken from itemList.newDataElement, so children are added
   * through the list itself. The list is created before the emptiness check, so empty input still
   * leaves an empty nested list.
   */
  private DataElement setMultiItemCountList(DataElement fieldElement, List<Element> mulItemCountList) {
    ItemList<DataElement> itemList = fieldElement.newList(STRUCTURE.list_MULTI_ITEM_COUNT_LIST.name);

    if (isNull(mulItemCountList) || mulItemCountList.isEmpty()) {
      return fieldElement;
    }
    for (Element mulItemCountRecord : mulItemCountList) {
      DataElement childDataElement = itemList.newDataElement();
      childDataElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_COUNT_LIST.ITEM_TYPE,
          mulItemCountRecord.elementText(ITEM_TYPE));
      // Blank count text gives BigDecimal.ZERO; otherwise the text is parsed, e.g. "12.5" gives
      // 12.5, and non-numeric text makes the ICU BigDecimal constructor throw
      // NumberFormatException.
      childDataElement.put(RetrieveUSEffectiveMultiItemsService_Gen.STRUCTURE.list_MULTI_ITEM_COUNT_LIST.COUNT,
          notBlank(mulItemCountRecord.elementText(COUNT)) ? new BigDecimal(mulItemCountRecord.elementText(COUNT)) : BigDecimal.ZERO);
    }
    return fieldElement;
  }
}
