/*
 * When an initial measurement record enters a status, maps the status codes of each pre-VEE
 * measurement to one reading condition and saves the result back. invoke first loads the record
 * and parses its pre-VEE and data-area XML, then gets the condition map and an optional event set
 * from lookup business objects. mapStatuses then walks every measurement and picks the
 * highest-priority mapped condition, or the regular condition. It writes that into the
 * final-condition element or the configured element and updates the record through the maintenance
 * service. All working state lives in instance fields filled by the first phase, so the two phases
 * must run in that order; lookup results are cached per business object code in MappingCache.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectOptionService_Gen;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.common.ConditionEnt;
import com.norritec.d1.domain.measurement.initialMeasurementData.common.MappingCache;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PrBasedStsToCondMapAlgComp_Impl extends PrBasedStsToCondMapAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * These wrap stored XML fragments so that text with several top-level elements parses as one
	 * document; their lengths are used later to cut the wrapper off again.
	 */
	private static  final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	private static final Logger logger = LoggerFactory.getLogger(PrBasedStsToCondMapAlgComp_Impl.class);
	/**
	 * Status codes that count as events; filled only when the data area has a hasEvents element
	 * and an event lookup is configured.
	 */
	private HashSet<String> eventSet = null;
	/**
	 * Maps condition lookup codes to their ConditionEnt and is shared through MappingCache; it
	 * stays null when the business object has no interval status option, and then every
	 * measurement gets the regular condition.
	 */
	private HashMap<String, ConditionEnt> currentCondMap = null;
	private String preserveExistingFinalConditions = null;
	private String readingConditionElementName = null;
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String MSRMT_GROUP = "msrs";
	private static final String MSRMT_GROUP_STS = "sts";
	private static final String MSRMT_LIST_STSL_ST = "st";
	private static final String FINAL_CONDITION = "fc";
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private Element preVEEGroup = null;
	private Element preVEEMsrmtGroup = null;
	private List<Element> preVEEMsrmtList = null;
	/**
	 * Reused for each measurement: holds that measurement's configured reading-condition element,
	 * or null when no element name is configured.
	 */
	private Element rcNode = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * hasEvents starts true and is cleared only when checkEvents is switched on; it then turns
	 * true again as soon as any status in any measurement is in eventSet.
	 */
	private Boolean checkEvents = false;
	private Boolean hasEvents = true;
	private InitialMeasurementData imd;
	private Element hasEventsElement = null;
	Document imdBODataAreaDocument;
	private PageBody result;

	/**
	 * Returns null here, and getUseDefaultNextStatus returns false, so this algorithm never
	 * chooses a next status; it only rewrites measurement data.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	/**
	 * Returns null when no extended lookup value exists for the code; otherwise reads the full
	 * lookup instance through the dispatcher, keyed by the trimmed business object code and the
	 * lookup value id.
	 */
	private BusinessObjectInstance getExtendedLookupInstance(BusinessObject_Id boId, String code) {
		BusinessObjectInstance lookupInstance = null;
		ExtendedLookupValue_Id elvId = new ExtendedLookupValue_Id(boId, code);
		if (elvId.getEntity() == null) {
			return lookupInstance;
		}

		lookupInstance = BusinessObjectInstance.create(elvId.getBusinessObject());
		lookupInstance.set("bo", elvId.getBusinessObjectId().getTrimmedValue());
		lookupInstance.set("lookupValue", ((ExtendedLookupValue)elvId.getEntity()).fetchIdValue());
		lookupInstance = (BusinessObjectInstance)BusinessObjectDispatcher.read(lookupInstance);
		return lookupInstance;
	}

	/**
	 * Double-checked cache load: a fast MappingCache read first, then a second read under the
	 * class lock so only one thread queries the table for a code. Keys are lookup value codes, and
	 * each value wraps the full lookup instance so its priority and condition can be read.
	 */
	private HashMap<String, ConditionEnt> getConditionList(String lookupBo) {
		HashMap<String, ConditionEnt> cMap = MappingCache.getConditionMap(lookupBo);
		if (cMap != null) {
			return cMap;
		}
		BusinessObject_Id boId = new BusinessObject_Id(lookupBo);

		synchronized (PrBasedStsToCondMapAlgComp_Impl.class) {
			cMap = MappingCache.getConditionMap(lookupBo);
			if (cMap != null) {
				return cMap;
			}
			cMap = new HashMap<String, ConditionEnt>();
			String sqlStr = "select F1_EXT_LOOKUP_VALUE from F1_EXT_LOOKUP_VAL   where BUS_OBJ_CD = :bo and F1_EXT_LOOKUP_USAGE_FLG='F1AC' ";
			PreparedStatement statement = null;
			try {
				statement = createPreparedStatement(sqlStr);
				statement.bindId("bo", (StringId) new BusinessObject_Id(lookupBo));
				for (SQLResultRow row : statement.list()) {
					String st = row.getString("F1_EXT_LOOKUP_VALUE");
					BusinessObjectInstance bi = getExtendedLookupInstance(boId, st);
					cMap.put(st, new ConditionEnt(bi));
				}
			}
			finally {
				// Closed in finally so the statement is released even when reading a lookup
				// instance throws.
				if (notNull(statement)) {
					statement.close();
				}
			}
		}
		MappingCache.setConditionMap(lookupBo, cMap);
		return cMap;
	}

	/**
	 * Uses the same cache pattern as getConditionList but keeps only the lookup value codes as a
	 * set; a lookup with no rows caches an empty set, which still turns checkEvents on but never
	 * matches an event.
	 */
	private HashSet<String> getEventMap(String eventLookupBo) {
		HashSet<String> evtSet = MappingCache.getEventMap(eventLookupBo);
		if (evtSet != null) {
			return evtSet;
		}

		synchronized (PrBasedStsToCondMapAlgComp_Impl.class) {
			evtSet = MappingCache.getEventMap(eventLookupBo);
			if (evtSet != null) {
				return evtSet;
			}
			evtSet = new HashSet<String>();
			String sqlStr = "select F1_EXT_LOOKUP_VALUE from F1_EXT_LOOKUP_VAL   where BUS_OBJ_CD = :bo and F1_EXT_LOOKUP_USAGE_FLG='F1AC' ";
			PreparedStatement statement = null;
			try {
				statement = createPreparedStatement(sqlStr);
				statement.bindId("bo", (StringId) new BusinessObject_Id(eventLookupBo));
				for (SQLResultRow row : statement.list()) {
					evtSet.add(row.getString("F1_EXT_LOOKUP_VALUE"));
				}
			}
			finally {
				if (notNull(statement)) {
					statement.close();
				}
			}
			MappingCache.setEventMap(eventLookupBo, evtSet);

			return evtSet;
		}
	}

	/**
	 * Does nothing unless both the business object and its key were set; the read phase must come
	 * first because mapStatuses relies on the fields it fills.
	 */
	public void invoke() {
		if ((this.inputBusinessObject == null) | (this.inputBusinessObjectKey == null)) {
			return;
		}
		//Read the details
		readIMDBOAndInstanceDetails();
		//Map the Statuses
		mapStatuses();

	}

	/**
	 * Asks the option service for the single interval status code option of the input business
	 * object, and uses only the first returned value as the code of the condition lookup business
	 * object. With no option, currentCondMap is left unchanged.
	 */
	private void loadStatusMapBo() {
		if (this.inputBusinessObject == null) {
			return;
		}
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(RetrieveBusinessObjectOptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, this.inputBusinessObject.getId().getIdValue());
		pageHeader.put(RetrieveBusinessObjectOptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_OPT_FLG, BusinessObjectOptionLookup.constants.INTERVAL_STATUS_CODE);
		pageHeader.put(RetrieveBusinessObjectOptionService_Gen.STRUCTURE.HEADER.F1_BO_OPT_IS_MULT, Boolean.FALSE);
		PageBody resultOptionList = (PageBody)ServiceDispatcher.readItemInSession("F1RTBOOP", pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		ItemList<ListBody> boOptionList = resultOptionList.getList(RetrieveBusinessObjectOptionService_Gen.STRUCTURE.list_VALUES.name);
		if ((boOptionList == null) || (boOptionList.size() == 0)) {
			return;
		}
		List boOptionListDataElements = boOptionList.getDataElements();
		ListBody boOptionListBody = (ListBody)boOptionListDataElements.iterator().next();
		String boOptionValue = (String)boOptionListBody.get(RetrieveBusinessObjectOptionService_Gen.STRUCTURE.list_VALUES.BUS_OBJ_OPT_VAL);
		if (notNull(boOptionValue))
			this.currentCondMap = getConditionList(boOptionValue);
	}

	/**
	 * Loads the entity from the key's initialMeasurementDataId and also reads the same record
	 * through the maintenance service, keeping that page in result so mapStatuses can change and
	 * save it.
	 */
	private void readIMDBOAndInstanceDetails() {
		if ((this.inputBusinessObject == null) | (this.inputBusinessObjectKey == null)) {
			return;
		}
		this.imd = ((InitialMeasurementData)new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID)).getEntity());
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, this.inputBusinessObjectKey.getString(INITIAL_MSRMT_DATA_ID));
		this.result = ((PageBody)ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY));
		try
		{
			// The preVEE element must hold a msrs group, whose child elements become the
			// measurement list; a parse failure is only logged at debug level.
			Document preVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT + this.imd.getPreVeeBOData() + ROOT_END);
			this.preVEEGroup = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
			this.preVEEMsrmtGroup = this.preVEEGroup.element(MSRMT_GROUP);
			this.preVEEMsrmtList = this.preVEEMsrmtGroup.elements();
		}
		catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading PreVEE Document");
			}
		}
		try {
			this.imdBODataAreaDocument = Dom4JHelper.parseText(ROOT + this.imd.getImdDataArea() + ROOT_END);

			// Only a top-level hasEvents element of the data area is looked up; deeper ones are
			// ignored.
			this.hasEventsElement = this.imdBODataAreaDocument.getRootElement().element("hasEvents");
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading PreVEE Document");
			}
		}
		// Event checking turns on only when the data area carries hasEvents and the eventMapLookup
		// parameter is non-empty; hasEvents is then reset to false until a matching status is
		// seen.
		if ((notNull(this.hasEventsElement)) && (getEventMapLookup() != null) && (getEventMapLookup().length() != 0)) {
			this.eventSet = getEventMap(getEventMapLookup());
			if (this.eventSet != null) {
				this.checkEvents = true;
				this.hasEvents = false;
			}

		}

		// Runs after the documents are parsed, so currentCondMap is ready before mapping starts.
		loadStatusMapBo();
	}

	private void mapStatuses() {

		Element stsGroup = null;
		List<Element> stsList = null;

		this.preserveExistingFinalConditions = getPresExistingFinalConditions();

		Iterator<Element> mlListItr = this.preVEEMsrmtList.iterator();
		while (mlListItr.hasNext()) {
			Element msrmtListNode = mlListItr.next();

			stsGroup = msrmtListNode.element(MSRMT_GROUP_STS);
			// A measurement without an sts group has no status, so it gets the regular condition.
			stsList = isNull(stsGroup) ? new ArrayList<Element>() : stsGroup.elements();

			ConditionEnt ent = null;
			ConditionEnt highPrEnt = null;

			Iterator<Element> stsListItr = stsList.iterator();
			while (stsListItr.hasNext()) {
				Element stsNode = stsListItr.next();
				Element status = stsNode.element(MSRMT_LIST_STSL_ST);

				// Statuses missing from the condition map are skipped; when none match, highPrEnt
				// stays null and the regular condition is written.
				if ((this.currentCondMap != null) && (notNull(status)) && (this.currentCondMap.containsKey(status.getData()))) {

					ent = this.currentCondMap.get(status.getData());

					// Keeps the highest priority, and the strict comparison means a tie keeps the
					// earlier status: with priorities 2, 5 and 5, the first status with 5 wins.
					if (highPrEnt == null) {
						highPrEnt = ent;
					}else if (ent.getPriority() > highPrEnt.getPriority()) {
						highPrEnt = ent;
					}

				}

				// Once any status matches the event set, checks stop for all later measurements,
				// because hasEvents is no longer false.
				if ((this.checkEvents) && (this.hasEvents == false) && (notNull(status))) {
					this.hasEvents = this.eventSet.contains(status.getData());
				}
			}

			Element fcNode = msrmtListNode.element(FINAL_CONDITION);
			// The target element name is read for each measurement; a blank name sends the
			// condition to fc, otherwise it goes to the named element and fc is left untouched.
			this.readingConditionElementName = getReadingConditionElementName();

			if (isBlankOrNull(this.readingConditionElementName))
				this.rcNode = null;
			else {
				this.rcNode = msrmtListNode.element(this.readingConditionElementName);
			}
			// With the preserve option set to true in any case, and the target element already
			// present with data, the measurement is skipped so its existing condition stays.
			if (
					!(isBlankOrNull(this.readingConditionElementName)) ?
							(notNull(this.preserveExistingFinalConditions)) && (this.preserveExistingFinalConditions.equalsIgnoreCase("true"))
							&& (notNull(this.rcNode)) && (notNull(this.rcNode.getData())) :
								(notNull(this.preserveExistingFinalConditions)) && (this.preserveExistingFinalConditions.equalsIgnoreCase("true"))
								&& (notNull(fcNode)) && (notNull(fcNode.getData()))){
				continue;
			}

			// A missing target element is created and an existing one is overwritten, so every
			// measurement that was not skipped ends with the target holding either the winning
			// condition's value or the regular condition.
			if (isBlankOrNull(this.readingConditionElementName)) {

				if (highPrEnt != null) {
					if (isNull(fcNode)) {
						fcNode = msrmtListNode.addElement(FINAL_CONDITION);
						fcNode.setText(highPrEnt.getCondition().getValue());
					} else if (notNull(fcNode)) {
						fcNode.setText(highPrEnt.getCondition().getValue());
					}
				} else if (isNull(fcNode)) {
					fcNode = msrmtListNode.addElement(FINAL_CONDITION);
					fcNode.setText(getRegularCondition());
				} else if (notNull(fcNode)) {
					fcNode.setText(getRegularCondition());
				}
			}
			else if (highPrEnt != null) {
				if (isNull(this.rcNode)) {
					this.rcNode = msrmtListNode.addElement(this.readingConditionElementName);
					this.rcNode.setText(highPrEnt.getCondition().getValue());
				} else if (notNull(this.rcNode)) {
					this.rcNode.setText(highPrEnt.getCondition().getValue());
				}
			} else if (isNull(this.rcNode)) {
				this.rcNode = msrmtListNode.addElement(this.readingConditionElementName);
				this.rcNode.setText(getRegularCondition());
			} else if (notNull(this.rcNode)) {
				this.rcNode.setText(getRegularCondition());
			}
		}
		if (notNull(this.hasEventsElement)) {
			// Written as the text "true" or "false". The whole data area, without the wrapper, is
			// put back, so its other elements are kept.
			this.hasEventsElement.setText(this.hasEvents.toString());
			this.result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, this.imdBODataAreaDocument.getRootElement().asXML().substring(ROOT.length(), this.imdBODataAreaDocument.getRootElement().asXML().length()-ROOT_END.length()));
		}
		// The preVEE element is stored as it is, with no root wrapper to strip, and the page
		// loaded earlier is then saved without a fresh read.
		this.result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA, this.preVEEGroup.asXML());
		ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", this.result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
	}
}
