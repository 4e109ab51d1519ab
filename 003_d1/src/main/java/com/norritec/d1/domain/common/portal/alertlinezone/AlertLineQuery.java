/*
 * Builds the alert zone's data. read loads the content zone named in the page header, echoes the
 * five context values, maps them to the zone's context parameter names, and then runs each
 * alert-line algorithm configured on the zone. Every algorithm gets the same context map. The
 * alerts an algorithm returns become rows in the alerts list, which holds at most ten rows, each
 * with up to five key name/value pairs. The zone is kept in a field that the helper methods read,
 * so they must run after read sets it.
 */
package com.norritec.d1.domain.common.portal.alertlinezone;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.portal.contentZone.ContentZone;
import com.norritec.base.domain.portal.contentZone.ContentZoneParameters;
import com.norritec.base.domain.portal.contentZone.ContentZone_Id;
import com.norritec.base.domain.portal.contentZone.ZoneParameter;
import com.norritec.base.domain.portal.timelineZone.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This business service loads the alert zone and executes all the algorithms linked as parameters to the alert zone,
 * returning at most 10 alert records.
 */
public class AlertLineQuery extends AlertLineQuery_Gen {

	/**
	 * Context values are numbered 1 to 5, both in the header fields CONTEXT_VALUE1 to
	 * CONTEXT_VALUE5 and in the zone parameters CONTEXT1 to CONTEXT5.
	 */
	private static final int MAX_CONTEXT_VALUES = 5;
	private static final int MAX_KEY_VALUES = 5;
	/**
	 * This is the row limit for the alerts list. It is checked before each algorithm runs and
	 * again before each row is added.
	 */
	private static final int MAX_LIST_SIZE = 10;
	private static final String ZONE_CONTEXT_PARAMETER_NAME_BASE = "CONTEXT";
	private static final String INPUT_CONTEXT_VALUE_BASE = "CONTEXT_VALUE";
	private static final String PK_VALUE_STRING = "PK_VALUE";
	private static final String PK_FIELD_NAME_STRING = "PK_FIELDNAME";
	private ContentZone alertZone = null;

	@Override
	protected DataElement read(PageHeader header) throws ApplicationError {

		DataElement root = new DataElement();
		String headerFieldName = null;
		String contextValue = null;

		// The zone is stored in a field because getGlobalContextValues and getAlertlineAlgorithms
		// read it from there instead of taking it as a parameter.
		this.alertZone = new ContentZone_Id(header.get(STRUCTURE.HEADER.ZONE_CD)).getEntity();

		if (alertZone != null) {
			root.put(STRUCTURE.ZONE_CD, this.alertZone.getId().getIdValue());
		} else {
			addError(MessageRepository.zoneCodeNotValid());
		}
		// Each header context value is copied into the output under the same name, for example
		// CONTEXT_VALUE3, whether or not the zone defines a matching context name.
		for (int i = 1; i <= MAX_CONTEXT_VALUES; i++) {
			headerFieldName = INPUT_CONTEXT_VALUE_BASE + i;
			contextValue = header.getString(headerFieldName);
			root.putString(headerFieldName, contextValue);
		}

		Map<String, String> contextValues = getGlobalContextValues(header);

		this.executeAlertLineAlgorithms(contextValues, root);

		return root;
	}

	/**
	 * Pairs each zone parameter CONTEXTi with header field CONTEXT_VALUEi. For example, if
	 * CONTEXT2 holds ACCT_ID and the header has CONTEXT_VALUE2 = 123, the map gets ACCT_ID -> 123.
	 * Positions whose zone parameter is unset are skipped.
	 */
	private Map<String, String> getGlobalContextValues(PageHeader header) {

		Map<String, String> contextMap = new HashMap<String, String>();
		Map valuesByName = alertZone.getParameterValuesByName();

		String contextName = null;

		for (int i = 1; i <= MAX_CONTEXT_VALUES; i++) {
			contextName = (String) valuesByName.get(ZONE_CONTEXT_PARAMETER_NAME_BASE + i);
			if (contextName != null) {
				contextMap.put(contextName, header.getString(INPUT_CONTEXT_VALUE_BASE + i));
			}
		}
		return contextMap;
	}

	@SuppressWarnings("unchecked")
	private void executeAlertLineAlgorithms(Map<String, String> contextValues, DataElement root) {

		List<Algorithm> algorithms = this.getAlertlineAlgorithms();

		// When no algorithms are configured, the alerts list is never created in the output.
		if (algorithms.isEmpty()) {
			return;
		}

		ItemList<DataElement> alertList = root.newList(STRUCTURE.list_ALERTS_LIST.name);
		Algorithm alg = null;
		ZoneAlertLineAlgorithmSpot algComp = null;

		for (Iterator iter = algorithms.iterator(); iter.hasNext();) {

			alg = (Algorithm) iter.next();
			algComp = AlgorithmComponentCache.getAlgorithmComponent(alg.getId(), ZoneAlertLineAlgorithmSpot.class);
			algComp.setContext(contextValues);
			// Once ten rows exist, no further algorithm is invoked. The check comes after
			// setContext, so the algorithm that gets skipped has still received the context.
			if (alertList.size() >= MAX_LIST_SIZE) {
				return;
			}
			algComp.invoke();

			populateLineElement(alertList, algComp.getAlerts());
		}
	}

	/**
	 * Collects algorithms from zone parameters whose names match AL followed by any number of
	 * digits, including a bare AL, in the order the parameters are iterated. A non-blank override
	 * value takes priority; otherwise the base value is used.
	 */
	private List<Algorithm> getAlertlineAlgorithms() {

		ContentZoneParameters parameters = this.alertZone.getParameters();
		List<Algorithm> algorithms = new ArrayList<Algorithm>();

		ZoneParameter parameter = null;
		String paramName = null;
		String algorithmCode = null;
		Algorithm algorithm = null;

		for (Iterator iter = parameters.iterator(); iter.hasNext();) {
			parameter = (ZoneParameter) iter.next();
			paramName = parameter.fetchIdZoneHandlerParameter().getId().getParameterName().trim();

			algorithmCode = parameter.getOverrideParameterValue().trim();
			if (isNull(algorithmCode) || (algorithmCode.length() == 0)) {
				algorithmCode = parameter.getParameterValue().trim();
			}
			// A blank code skips the parameter without comment. A non-blank code that resolves to
			// no algorithm records an invalid-alert-algorithm error through addError.
			if (paramName.matches("AL\\d*") && (algorithmCode.length() > 0)) {
				algorithm = new Algorithm_Id(algorithmCode).getEntity();
				if (isNull(algorithm)) {
					addError(com.norritec.d1.domain.common.MessageRepository.invalidAlertAlgorithm(algorithmCode));
				} else {
					algorithms.add(algorithm);
				}
			}
		}

		return algorithms;
	}

	/**
	 * Null alerts are skipped and do not use up a row. Once the list reaches ten rows, the
	 * remaining alerts are dropped: with 8 rows already present, only the first 2 non-null alerts
	 * of a new batch are added.
	 */
	private void populateLineElement(ItemList<DataElement> alertList, List<AlertLineData> alerts) {

		if (isNull(alerts) || (alerts.size() == 0)) {
			return;
		}

		Iterator<AlertLineData> iter = alerts.iterator();
		AlertLineData alert = null;

		while (iter.hasNext()) {

			alert = iter.next();
			if (alert != null) {
				if (alertList.size() < MAX_LIST_SIZE) {
					populateAlert(alert, alertList);
				} else {
					return;
				}
			}
		}
	}

	/**
	 * Creates a new row in the list, fills its four display fields from the alert, and then adds
	 * up to five key pairs.
	 */
	private void populateAlert(AlertLineData alert, ItemList<DataElement> alertList) {

		DataElement alertElement = alertList.newDataElement();

		alertElement.put(STRUCTURE.list_ALERTS_LIST.HOVER_TXT, alert.getHoverText());
		alertElement.put(STRUCTURE.list_ALERTS_LIST.NAV_OPT_CD, alert.getNavigationOption());
		alertElement.put(STRUCTURE.list_ALERTS_LIST.TEXT_COLOR, alert.getTextColor());
		alertElement.put(STRUCTURE.list_ALERTS_LIST.D1_ALERT_TXT, alert.getAlertText());
		Map<String, String> alertKeys = alert.getAlertKeys();
		this.getAlertKeys(alertKeys, alertElement);
	}

	/**
	 * This method writes key pairs rather than reading them. The i-th map entry goes to
	 * PK_FIELDNAMEi (its key) and PK_VALUEi (its value), for i from 1 to 5. A map with seven
	 * entries yields five pairs and the other two are dropped; which two depends on the map's
	 * iteration order.
	 */
	@SuppressWarnings("unchecked")
	private void getAlertKeys(Map alertKeys, DataElement alertElement) {

		Set<Map.Entry> elementObjs = alertKeys.entrySet();
		Iterator it = elementObjs.iterator();

		for (int i = 1; it.hasNext() && (i <= MAX_KEY_VALUES); i++) {
			Map.Entry<String, String> entry = (Map.Entry) it.next();
			alertElement.putString(PK_VALUE_STRING + i, entry.getValue());
			alertElement.putString(PK_FIELD_NAME_STRING + i, entry.getKey());
		}
	}

}
