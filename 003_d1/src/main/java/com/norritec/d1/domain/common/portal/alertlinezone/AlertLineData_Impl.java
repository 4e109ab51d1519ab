/*
 * Keeps one alert line's text, hover text, colour, navigation option and key map in plain fields;
 * AlertLineQuery reads these when it builds each result row. The key map starts as an empty
 * HashMap, so a component whose keys were never set produces no key fields. setAlertKeys replaces
 * the map by reference and must not be given null, because the query iterates over the map's
 * entries.
 */
package com.norritec.d1.domain.common.portal.alertlinezone;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.HashMap;
import java.util.Map;

public class AlertLineData_Impl extends GenericBusinessComponent implements AlertLineData {

	private String alertText;
	private String textColor;
	private String navigationOption;
	/**
	 * A HashMap has no fixed ordering, so when more than five keys are present, which five the
	 * query writes, and in what order, is not fixed.
	 */
	private Map<String, String> alertKeys = new HashMap<String, String>();
	private String hoverText;

	@Override
	public String getAlertText() {

		return alertText;
	}

	@Override
	public void setAlertText(String alertText) {

		this.alertText = alertText;

	}

	@Override
	public String getHoverText() {

		return hoverText;
	}

	@Override
	public void setHoverText(String hoverText) {

		this.hoverText = hoverText;
	}

	@Override
	public String getNavigationOption() {

		return navigationOption;
	}

	@Override
	public void setNavigationOption(String navigationOption) {

		this.navigationOption = navigationOption;
	}

	@Override
	public String getTextColor() {

		return textColor;
	}

	@Override
	public void setTextColor(String textColor) {

		this.textColor = textColor;

	}

	@Override
	public Map<String, String> getAlertKeys() {

		return alertKeys;
	}

	@Override
	public void setAlertKeys(Map<String, String> alertKeys) {

		this.alertKeys = alertKeys;
	}

}
