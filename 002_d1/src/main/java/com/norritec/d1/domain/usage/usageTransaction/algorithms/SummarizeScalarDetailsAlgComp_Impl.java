/*
 * Rewrites the scalar details list of the request given to setRequest. Entries are sorted by spId
 * and then by sequence, removed from the list, and appended again in summarized form. A run of
 * adjacent non-consumptive entries with the same spId and measuring component id becomes one row.
 * That row keeps the first entry's fields, takes end date/time, end measurement and its condition
 * from the last entry, and carries the summed final quantity, or the maximum for peak units of
 * measure. Consumptive entries are copied unchanged, and the sequence counter renumbers every
 * appended row from 1.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * <p>
 * Summarizes scalar details: consecutive entries of non-consumptive measuring components with the same spId and
 * measuring component ID are merged into one entry whose quantity is the sum of the quantities (or the maximum for
 * peak units of measure). Entries of consumptive measuring components are kept as they are.
 */

public class SummarizeScalarDetailsAlgComp_Impl extends SummarizeScalarDetailsAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

  // constants 
  private static final String SEND_DETAILS_GROUP = "sendDetails";
  /**
   * Element names used to reach the list through sendDetails and scalarDetails, and to read or
   * write the fields of each list entry.
   */
  private static final String SCALAR_DETAILS_GROUP = "scalarDetails";
  private static final String SCALAR_DETAILS_LIST ="scalarDetailsList";
  private static final String SCALAR_DETAILS_LIST_SEQUENCE = "sequence";
  private static final String SCALAR_DETAILS_LIST_SP_ID = "spId";
  private static final String SCALAR_DETAILS_LIST_MC_ID = "measuringComponentId";
  private static final String SCALAR_DETAILS_LIST_UOM = "uom";
  private static final String SCALAR_DETAILS_LIST_END_DTTM = "endDateTime";
  private static final String SCALAR_DETAILS_LIST_END_MSRMT = "endMeasurement";
  private static final String SCALAR_DETAILS_LIST_END_MSRMT_CONDITION = "endMeasurementCondition";
  private static final String SCALAR_DETAILS_LIST_QUANTITY = "quantity";
  private static final String SCALAR_DETAILS_LIST_FINAL_QUANTITY = "finalQuantity";

  // variables  
  private BusinessObjectInstance inputBusinessObjectInstance = null;
  /**
   * Running number for appended rows. invoke resets it to 1 and addRowToScalarDetailsList
   * increments it after each row, so output sequences are 1, 2, 3 in append order.
   */
  private BigDecimal sequence = null;

  // Default constructor
  public SummarizeScalarDetailsAlgComp_Impl() {
    super();
  }

  // Returns the input business object
  @Override
  public BusinessObjectInstance getRequest() {
    return inputBusinessObjectInstance;
  }

  // Action
  @Override
  public void setAction(BusinessObjectActionLookup boAction) {}

  // Sets the business object
  @Override
  public void setBusinessObject(BusinessObject bo) {
    // nothing to do
  }

  // Sets the business object instance
  @Override
  public void setRequest(BusinessObjectInstance businessObjectInstance) {
    this.inputBusinessObjectInstance = businessObjectInstance;
  }

  // Script Invocation
  @Override
  public void invoke() {
    COTSInstanceNode sendDetailsGroup = inputBusinessObjectInstance.getGroup(SEND_DETAILS_GROUP);
    COTSInstanceNode scalarDetailsGroup = sendDetailsGroup.getGroup(SCALAR_DETAILS_GROUP);
    COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList(SCALAR_DETAILS_LIST);

    // With an absent or empty list the request is left as it is.
    if(notNull(scalarDetailsList) && scalarDetailsList.getSize() > 0) {

      String currentSpId = null;
      String previousSpId = null;
      String currentMcId = null;
      String previousMcId = null;
      String uomStr = null;
      // lastEntryIndex is the sorted-list index of the entry being processed and is incremented at
      // the end of each pass. firstEntryIndex is the index of the first entry of the run not yet
      // written.
      int firstEntryIndex = 0;
      int lastEntryIndex = 0;
      MeasuringComponent mc = null;
      UnitOfMeasureD1 uom = null; 
      BigDecimal finalQuantity = BigDecimal.ZERO;
      BigDecimal aggregatedFinalQuantity = BigDecimal.ZERO;
      sequence = BigDecimal.ONE;
      // Set while a non-consumptive run is still pending, so the run is written after the loop.
      boolean addLastRow = false;
      
      // Sort the scalarDetailsList by spId, then by sequence in scalar details group
      ArrayList<COTSInstanceListNode> sortedScalarDetailsList = sortScalarDetailsList(scalarDetailsList);
      
      // Delete all entries from scalar details group 
      deleteScalarDetails(scalarDetailsList);
      
      // Process and add summarized data into scalar details group
      for(COTSInstanceListNode scalarDetails: sortedScalarDetailsList) {
        // The sorted list still holds the wrappers of the entries that were just removed, so their
        // fields can be read here and their element content copied back.
        currentSpId = scalarDetails.getString(SCALAR_DETAILS_LIST_SP_ID);
        currentMcId = scalarDetails.getString(SCALAR_DETAILS_LIST_MC_ID);
        uomStr = scalarDetails.getString(SCALAR_DETAILS_LIST_UOM);
        finalQuantity = scalarDetails.getNumber(SCALAR_DETAILS_LIST_FINAL_QUANTITY);
        mc = new MeasuringComponent_Id(currentMcId).getEntity();
        
        // A consumptive entry ends any pending run: that run is written first, ending at the
        // previous entry, and then the entry itself is appended as is.
        if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive()){
          if (notNull(previousMcId)){
            updateEndMeasurementScalarDetails(scalarDetailsList, sortedScalarDetailsList, firstEntryIndex, lastEntryIndex-1,
              aggregatedFinalQuantity);
          }
          addRowToScalarDetailsList(scalarDetailsList, scalarDetails);
          aggregatedFinalQuantity = BigDecimal.ZERO ;
          // The next run can start no earlier than the entry after this one. Clearing previousSpId
          // and previousMcId makes that next entry open a fresh run.
          firstEntryIndex = lastEntryIndex+1;
          previousSpId = null;
          previousMcId = null;
          addLastRow = false;
        }
        else{
          addLastRow = true;
          // Opens a run. firstEntryIndex already points at this entry, and the unit of measure
          // read here decides peak or sum for the whole run.
          if (isNull(previousSpId) || isNull(previousMcId)){
            uom = new UnitOfMeasureD1_Id(uomStr).getEntity();
            aggregatedFinalQuantity = finalQuantity;
          }
          else if(currentSpId.equals(previousSpId) && currentMcId.equals(previousMcId)){
            // Example: final quantities 5 and 3 give 5 for a peak unit of measure and 8 otherwise.
            aggregatedFinalQuantity = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()?aggregatedFinalQuantity.max(finalQuantity):
              aggregatedFinalQuantity.add(finalQuantity);
          }
          else{
            // Key changed: the previous run, ending at the entry before this one, is written, and
            // a new run starts here with this entry's unit of measure and quantity.
            updateEndMeasurementScalarDetails(scalarDetailsList,sortedScalarDetailsList,firstEntryIndex,lastEntryIndex-1,aggregatedFinalQuantity);
            uom = null;
            uom = new UnitOfMeasureD1_Id(uomStr).getEntity();
            aggregatedFinalQuantity = finalQuantity;
            firstEntryIndex = lastEntryIndex;
          }                           
          previousSpId = currentSpId;
          previousMcId = currentMcId;
        }
        // Trace with sorted entries A/m1 5, A/m1 3, A/m2 2 (non-consumptive, not peak) and B/m3
        // consumptive. The pass at index 1 sums to 8. Index 2 writes rows 0 to 1 as sequence 1
        // with 8. Index 3 writes row 2 as sequence 2 with 2, then B as sequence 3.
        lastEntryIndex++;
      }
      // Writes the run still pending at the end; its last entry is the final one in the sorted
      // list.
      if(addLastRow){
        updateEndMeasurementScalarDetails(scalarDetailsList, sortedScalarDetailsList, firstEntryIndex, lastEntryIndex-1,
            aggregatedFinalQuantity);
      }
    }
  }

  /**
   * Builds a merged row in place on the run's first node and appends it. Quantity and
   * finalQuantity become the aggregate, and the end fields are copied from the node at
   * lastEntryIndex. For a single-entry run both indexes are equal, so only the quantities change.
   */
  private void updateEndMeasurementScalarDetails(COTSInstanceList scalarDetailsList, ArrayList<COTSInstanceListNode> scalarDetailsArrayList, int firstEntryIndex, int lastEntryIndex, BigDecimal quantity) {        
    COTSInstanceListNode firstNode = scalarDetailsArrayList.get(firstEntryIndex);
    COTSInstanceListNode lastNode = scalarDetailsArrayList.get(lastEntryIndex);
    firstNode.set(SCALAR_DETAILS_LIST_QUANTITY,quantity);
    firstNode.set(SCALAR_DETAILS_LIST_FINAL_QUANTITY,quantity);
    firstNode.set(SCALAR_DETAILS_LIST_END_DTTM,lastNode.getDateTime(SCALAR_DETAILS_LIST_END_DTTM));
    firstNode.set(SCALAR_DETAILS_LIST_END_MSRMT,lastNode.getNumber(SCALAR_DETAILS_LIST_END_MSRMT));
    firstNode.set(SCALAR_DETAILS_LIST_END_MSRMT_CONDITION,lastNode.getExtendedLookupId(SCALAR_DETAILS_LIST_END_MSRMT_CONDITION));
    addRowToScalarDetailsList(scalarDetailsList,firstNode);    
  }

  /**
   * Detaches each entry's XML element from its parent. After this the list is empty and only the
   * wrappers kept in the sorted copy still carry the data.
   */
  private void deleteScalarDetails(COTSInstanceList scalarDetailsList) {
    Iterator<COTSInstanceListNode> scalarDetailsListIterator = scalarDetailsList.iterator();
    while(scalarDetailsListIterator.hasNext())
    {
      COTSInstanceListNode scalarDetails = scalarDetailsListIterator.next();
      scalarDetails.getElement().getParent().remove(scalarDetails.getElement());
    }
  }

  /**
   * Appends a new child, copies the whole element content of the given node into it, then
   * overwrites its sequence with the running counter.
   */
  private void addRowToScalarDetailsList(COTSInstanceList scalarDetailsList, COTSInstanceListNode node) {
    COTSInstanceListNode newRow = scalarDetailsList.newChild();
    newRow.getElement().setContent(node.getElement().content());
    newRow.set(SCALAR_DETAILS_LIST_SEQUENCE,sequence);
    sequence = sequence.add(BigDecimal.ONE);    
  }

  /**
   * Copies the list into an ArrayList before any entry is removed. Collections.sort is stable, so
   * entries that compare equal keep their list order.
   */
  private ArrayList<COTSInstanceListNode> sortScalarDetailsList(COTSInstanceList scalarDetailsList) {
    ArrayList<COTSInstanceListNode> newScalarDetailsList = new ArrayList<COTSInstanceListNode>();  
    for (COTSInstanceListNode sqListNode: scalarDetailsList) {
      newScalarDetailsList.add(sqListNode);
    }
    Collections.sort(newScalarDetailsList, new SortBySequenceComparator());
    return newScalarDetailsList;
  }

  // Sort the scalarDetailsList by spId, then by sequence
  class SortBySequenceComparator implements Comparator<COTSInstanceListNode> {
    @Override
    public int compare(COTSInstanceListNode scalarDetailsListtNode1, COTSInstanceListNode scalarDetailsListNode2) {
            
      // If either spId is null the pair counts as equal on spId and is ordered by sequence alone.
      int compare = 0;
      String spId1 = scalarDetailsListtNode1.getString(SCALAR_DETAILS_LIST_SP_ID);
      String spId2 = scalarDetailsListNode2.getString(SCALAR_DETAILS_LIST_SP_ID);
      
      if(spId1 != null && spId2 != null) {
        compare = spId1.compareTo(spId2);
      }
      
      if(compare == 0) {
        BigDecimal sequence1 = scalarDetailsListtNode1.getNumber(SCALAR_DETAILS_LIST_SEQUENCE);
        BigDecimal sequence2 = scalarDetailsListNode2.getNumber(SCALAR_DETAILS_LIST_SEQUENCE);
        compare = sequence1.compareTo(sequence2);
      }
      return compare;
    }
  }
}
