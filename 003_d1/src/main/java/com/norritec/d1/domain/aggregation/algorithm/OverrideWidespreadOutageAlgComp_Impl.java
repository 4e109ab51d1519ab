/*
 * Marks an aggregator measuring component's widespread outage indicator as user-overridden and
 * completes its related to-do entries. invoke reads the aggregator by the key from
 * setBusinessObjectKey and sets the indicator inside outageControls, creating the group or element
 * when absent. It then updates the business object, and afterwards completes every to-do entry
 * that closeWidespreadOutageToDo finds for that component. getUseDefaultNextStatus returns true
 * only once all of this finishes without an exception.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.WidespreadOutageCheckLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

public class OverrideWidespreadOutageAlgComp_Impl extends OverrideWidespreadOutageAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	// Logger
	private final static Logger logger = LoggerFactory.getLogger(OverrideWidespreadOutageAlgComp.class);

	// Local Variables
	private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;
	/**
	 * Never assigned here, so getNextStatusCondition returns null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * False until invoke completes, so the transition falls back to the default next status only
	 * after a successful run.
	 */
	private boolean defaultNextStatus;

	// Constants
	private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String WIDESPREAD_OUTAGE_INDICATOR = "widespreadOutageIndicator";
	private static final String OUTAGE_CONTROLS = "outageControls";

	@Override
	public void invoke() {
		BusinessObjectInstance aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);
		// Loads the measuring component entity now so its id is at hand for the to-do search after
		// the update.
		MeasuringComponent mc = new MeasuringComponent_Id(aggMCBOInstance.getElement().elementText(AGGREGATOR_MEASURING_COMPONENT_ID)).getEntity();
		// Covers three cases: the group and element both exist and the element's text is
		// overwritten, the group exists without the element and the element is added, or neither
		// exists and both are added.
		Element outageControls = aggMCBOInstance.getElement().element(OUTAGE_CONTROLS);
		if (notNull(outageControls)) {
			if (notNull(outageControls.element(WIDESPREAD_OUTAGE_INDICATOR))) {
				outageControls.element(WIDESPREAD_OUTAGE_INDICATOR).setText(WidespreadOutageCheckLookup.constants.USER_OVERRIDE.value());
			} else {
				// element does not exist - create and add :Widespread Outage Indicator
				outageControls.addElement(WIDESPREAD_OUTAGE_INDICATOR).setText(WidespreadOutageCheckLookup.constants.USER_OVERRIDE.value());
			}
		} else {
			// element does not exist - create and add :Outage Controls AND Widespread Outage Indicator
			aggMCBOInstance.getElement().addElement(OUTAGE_CONTROLS).addElement(WIDESPREAD_OUTAGE_INDICATOR).setText(WidespreadOutageCheckLookup.constants.USER_OVERRIDE.value());
		}
		// Saves the indicator change before any to-do entry is completed.
		aggMCBOInstance = BusinessObjectDispatcher.update(aggMCBOInstance);
		closeWidespreadOutageToDo(mc);
		defaultNextStatus = true;
	}

	/**
	 * 
	 * @param mc
	 * Finds the open to-do entries whose drill key with sequence 10 is the given mc's id and completes each of them.
	 */
	private void closeWidespreadOutageToDo(MeasuringComponent mc) {
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID ");
		queryString.append(" FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD ");
		// The join keeps only drill key rows with sequence 10 whose entry's status flag is not
		// 'C'; DISTINCT stops an entry from being completed twice if several rows match.
		queryString.append(" WHERE DRILLKEY1.SEQ_NUM = 10" + " AND DRILLKEY1.KEY_VALUE =:currentAggregatorMCId   " + "AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C' ");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), getClass().getName());
			// Binds the component's id with surrounding spaces removed as the key value to match.
			statement.bindStringProperty("currentAggregatorMCId", ToDoDrillKeyValue.properties.keyValue, mc.getId().getIdValue().trim());
			for (SQLResultRow row : statement.list()) {
				String tdId = row.getString("TD_ENTRY_ID");
				ToDoEntry toDo = new ToDoEntry_Id(tdId).getEntity();
				toDo.complete();
				logger.debug("To Do Entry Completed ");
			}
		} finally {
			// Runs even if completing an entry throws, so the statement is always closed.
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.aggregatorMCBOInstanceKey = boRequest;
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Always null; the next status comes from the default once defaultNextStatus is true.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return defaultNextStatus;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

}
