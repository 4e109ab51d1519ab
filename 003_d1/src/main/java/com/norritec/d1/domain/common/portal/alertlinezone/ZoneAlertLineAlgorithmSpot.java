/*
 * Declares an algorithm spot that takes a string context map and returns a list of AlertLineData.
 */
package com.norritec.d1.domain.common.portal.alertlinezone;

import com.norritec.base.api.algorithms.AlgorithmSpot;

import java.util.List;
import java.util.Map;

public interface ZoneAlertLineAlgorithmSpot extends AlgorithmSpot
{
	public void setContext(Map<String, String> context);
	
	public List<AlertLineData> getAlerts();
}
