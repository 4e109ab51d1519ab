/*
 * Rebuilds the scalar details list of the request handed to setRequest, editing that instance in
 * place. invoke copies the rows into a list sorted by sequence, empties the original list, then
 * walks the sorted copy and appends rows back. Rows whose measuring component type is consumptive
 * are appended as they are. Each run of consecutive other rows with the same spId and
 * measuringComponentId is merged into its first row, which carries the run's total final quantity
 * (or its maximum when the unit of measure measures peak quantity) and the end values of the run's
 * last row. Every appended row is renumbered from a running counter that starts at 1.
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

public class SummarizeScalarDetailsAlgComp_Impl extends SummarizeScalarDetailsAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

	private static final String SEND_DETAILS_GROUP = "sendDetails";
	private static final String SCALAR_DETAILS_GROUP = "scalarDetails";
	private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";
	private static final String SCALAR_DETAILS_LIST_SEQUENCE = "sequence";
	private static final String SCALAR_DETAILS_LIST_SP_ID = "spId";
	private static final String SCALAR_DETAILS_LIST_MC_ID = "measuringComponentId";
	private static final String SCALAR_DETAILS_LIST_UOM = "uom";
	private static final String SCALAR_DETAILS_LIST_END_DTTM = "endDateTime";
	private static final String SCALAR_DETAILS_LIST_END_MSRMT = "endMeasurement";
	private static final String SCALAR_DETAILS_LIST_END_MSRMT_CONDITION = "endMeasurementCondition";
	private static final String SCALAR_DETAILS_LIST_QUANTITY = "quantity";
	private static final String SCALAR_DETAILS_LIST_FINAL_QUANTITY = "finalQuantity";

	/**
	 * Request captured by setRequest. invoke reads and rewrites its list, so setRequest must be
	 * called before invoke.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * Next sequence number to stamp on an appended row. invoke resets it to 1 and
	 * addRowToScalarDetailsList advances it by one per row, so the rebuilt list is numbered 1, 2,
	 * 3 in append order.
	 */
	private BigDecimal sequence = null;

	//Overriding to capture the input BO Instance
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	//Unused Methods
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	public void setBusinessObject(BusinessObject bo) {
	}

	//Overriding to save the input BO instance
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.inputBusinessObjectInstance = businessObjectInstance;
	}

	public void invoke() {
		// Get scalar Details from input BO Instance
		COTSInstanceNode sendDetailsGroup = inputBusinessObjectInstance
				.getGroup(SEND_DETAILS_GROUP);
		COTSInstanceNode scalarDetailsGroup = sendDetailsGroup
				.getGroup(SCALAR_DETAILS_GROUP);
		COTSInstanceList scalarDetailsList = scalarDetailsGroup
				.getList(SCALAR_DETAILS_LIST);
		
		//If no scalarDetails found, then end. Otherwise proceed
		if (notNull(scalarDetailsList) && scalarDetailsList.getSize() > 0) {
			String currentSpId = null;
			String previousSpId = null;
			String currentMcId = null;
			String previousMcId = null;
			String uomStr = null;
			// firstEntryIndex is the position in the sorted list of the first row of the run being
			// merged. lastEntryIndex is the index of the row being processed and is advanced at
			// the end of each pass.
			int firstEntryIndex = 0;
			int lastEntryIndex = 0;
			MeasuringComponent mc = null;
			UnitOfMeasureD1 uom = null;
			BigDecimal finalQuantity = BigDecimal.ZERO;
			BigDecimal aggregatedFinalQuantity = BigDecimal.ZERO;
			sequence = BigDecimal.ONE;
			// True while a run of non-consumptive rows is open and has not yet been appended.
			boolean addLastRow = false;
			
			//Sort the scalarDetailsList based on Sequence
			ArrayList<COTSInstanceListNode> sortedScalarDetailsList = sortScalarDetailsList(scalarDetailsList);
			
			//remove all the entries in scalarDetailsList
			deleteScalarDetails(scalarDetailsList);

			// The sorted copy still references the row nodes after the list is emptied, so their
			// values stay readable while rebuilt rows are appended.
			for (COTSInstanceListNode scalarDetails : sortedScalarDetailsList) {
				currentSpId = scalarDetails.getString(SCALAR_DETAILS_LIST_SP_ID);
				currentMcId = scalarDetails
						.getString(SCALAR_DETAILS_LIST_MC_ID);
				uomStr = scalarDetails.getString(SCALAR_DETAILS_LIST_UOM);
				finalQuantity = scalarDetails
						.getNumber(SCALAR_DETAILS_LIST_FINAL_QUANTITY);
				
				//Check if its Consumptive or Subtractive and handle the processing
				mc = (MeasuringComponent) (new MeasuringComponent_Id(currentMcId))
						.getEntity();
				// Each row's measuring component is loaded to choose its branch. A consumptive row
				// ends any open run.
				if (mc.getMeasuringComponentType()
						.getConsumptiveSubtractive().isConsumptive()) {
					// previousMcId is non-null only while a run is open. The run ending at the
					// prior row (lastEntryIndex - 1) is flushed before this consumptive row is
					// appended, which keeps the original order in the renumbered list.
					if (notNull(previousMcId)) {
						updateEndMeasurementScalarDetails(scalarDetailsList,
								sortedScalarDetailsList, firstEntryIndex,
								lastEntryIndex - 1, aggregatedFinalQuantity);
					}
					addRowToScalarDetailsList(scalarDetailsList, scalarDetails);
					aggregatedFinalQuantity = BigDecimal.ZERO;
					// lastEntryIndex still holds this row's index here, so the next run can start
					// no earlier than the following row.
					firstEntryIndex = lastEntryIndex + 1;
					previousSpId = null;
					previousMcId = null;
					addLastRow = false;
				} else {
					addLastRow = true;
					// First row of a new run: its unit of measure is loaded and its final quantity
					// seeds the total, while firstEntryIndex already points at it.
					if (isNull(previousSpId) || isNull(previousMcId)) {
						uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr).getEntity();
						aggregatedFinalQuantity = finalQuantity;
					} else if (!currentSpId.equals(previousSpId)
							|| !currentMcId.equals(previousMcId)) {
						// A change of spId or measuringComponentId closes the previous run at the
						// prior row and opens a new run at this row.
						updateEndMeasurementScalarDetails(scalarDetailsList,
								sortedScalarDetailsList, firstEntryIndex,
								lastEntryIndex - 1, aggregatedFinalQuantity);
						uom = null;
						uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr).getEntity();
						aggregatedFinalQuantity = finalQuantity;
						firstEntryIndex = lastEntryIndex;
					} else {
						// Same run: peak-quantity units keep the largest value and other units
						// sum. Example: final quantities 5 and 3 give 8, or give 5 when the unit
						// measures peak.
						aggregatedFinalQuantity = (uom.getMeasuresPeakQuantity()
								.isMeasurePeakQuantity() ? aggregatedFinalQuantity
								.max(finalQuantity)
								: aggregatedFinalQuantity.add(finalQuantity));
					}
					previousSpId = currentSpId;
					previousMcId = currentMcId;
				}
				lastEntryIndex ++;
			}
			// Trace: sorted rows A and B are non-consumptive with the same ids (5 and 3), C is
			// consumptive, and D is non-consumptive (4). A seeds 5 and B makes 8. C flushes A with
			// quantity 8 and B's end values as sequence 1, then C is appended as 2. D seeds 4, and
			// this final flush appends D as 3.
			if (addLastRow) {
				updateEndMeasurementScalarDetails(scalarDetailsList,
						sortedScalarDetailsList, firstEntryIndex,
						lastEntryIndex - 1, aggregatedFinalQuantity);
			}

		}
	}

	/*
	 * For given first and lastRowIndex, updates the quantity, final quantity, end and endMeasurementCondition for the entry
	 * at first index.After updating the quantity, final quantity, end and endMeasurementCondition 
	 * trimmed record is added to scalarDetailList
	 * */
	
	private void updateEndMeasurementScalarDetails(
			COTSInstanceList scalarDetailsList,
			ArrayList<COTSInstanceListNode> scalarDetailsArrayList,
			int firstEntryIndex, int lastEntryIndex, BigDecimal quantity) {

		// Fields not set here keep the first row's values, so the merged row runs from the first
		// row to the last row's end values. When both indexes are equal, only the quantities are
		// replaced by the given total. The node in the sorted list is itself modified before being
		// copied out.
		COTSInstanceListNode firstNode = scalarDetailsArrayList
				.get(firstEntryIndex);
		COTSInstanceListNode lastNode = scalarDetailsArrayList
				.get(lastEntryIndex);

		// Both quantity and final quantity get the run total, whatever the first row held before.
		firstNode.set(SCALAR_DETAILS_LIST_QUANTITY, quantity);
		firstNode.set(SCALAR_DETAILS_LIST_FINAL_QUANTITY, quantity);
		firstNode.set(SCALAR_DETAILS_LIST_END_DTTM,
				lastNode.getDateTime(SCALAR_DETAILS_LIST_END_DTTM));
		firstNode.set(SCALAR_DETAILS_LIST_END_MSRMT,
				lastNode.getNumber(SCALAR_DETAILS_LIST_END_MSRMT));
		firstNode.set(SCALAR_DETAILS_LIST_END_MSRMT_CONDITION,
				lastNode.getExtendedLookupId(SCALAR_DETAILS_LIST_END_MSRMT_CONDITION));
		addRowToScalarDetailsList(scalarDetailsList, firstNode);

	}

	/*
	 * Deletes all entries in given scalarDetailsList
	 * */
	private void deleteScalarDetails(COTSInstanceList scalarDetailsList) {

		// Detaches each row's element from its parent, leaving the list empty so the rows appended
		// afterwards are the only ones in it.
		Iterator<COTSInstanceListNode> scalarDetailsListIterator = scalarDetailsList
				.iterator();
		while (scalarDetailsListIterator.hasNext()) {
			COTSInstanceListNode scalarDetails = scalarDetailsListIterator
					.next();
			scalarDetails.getElement().getParent()
					.remove(scalarDetails.getElement());

		}
	}

	/*Insert a new row at the end of the scalarDetailsList and adds the 
	 * node details to that row*/
	private void addRowToScalarDetailsList(COTSInstanceList scalarDetailsList,
			COTSInstanceListNode node) {
		// newChild adds an empty row at the end of the list, so rows appear in the order this
		// method is called.
		COTSInstanceListNode newRow = scalarDetailsList.newChild();
		newRow.getElement().setContent(node.getElement().elements());
		// Set after the content is copied in, so the row carries the running counter rather than
		// the sequence it came with.
		newRow.set(SCALAR_DETAILS_LIST_SEQUENCE, sequence);
		sequence = sequence.add(BigDecimal.ONE);

	}

	/*
	 * This methods sorts and returns ArrayList(ascending) based on Sequence field
	 * */
	private ArrayList<COTSInstanceListNode> sortScalarDetailsList(
			COTSInstanceList scalarDetailsList) {
		// Added sort logic based on sequence
		ArrayList<COTSInstanceListNode> newScalarDetailsList = new ArrayList<COTSInstanceListNode>();
		// Sorting a separate ArrayList leaves the list itself untouched until deleteScalarDetails
		// empties it.
		for (COTSInstanceListNode sqListNode : scalarDetailsList) {
			newScalarDetailsList.add(sqListNode);
		}

		// Collections.sort is stable, so rows with equal sequence keep their list order.
		Collections.sort(newScalarDetailsList, new SortBySequenceComparator());
		return newScalarDetailsList;
	}

	/*
	 * Comparator used for sorting ArrayList of scalarDetailsList based on
	 * Sequence
	 * */
	class SortBySequenceComparator implements Comparator<COTSInstanceListNode> {
		public int compare(COTSInstanceListNode scalarDetailsListtNode1,
				COTSInstanceListNode scalarDetailsListNode2) {
			BigDecimal sequence1 = scalarDetailsListtNode1
					.getNumber(SCALAR_DETAILS_LIST_SEQUENCE);
			BigDecimal sequence2 = scalarDetailsListNode2
					.getNumber(SCALAR_DETAILS_LIST_SEQUENCE);

			// Ascending by numeric value. compareTo is called on the first row's sequence, so a
			// row without a sequence makes the sort throw.
			return sequence1.compareTo(sequence2);
		}
	}

}
