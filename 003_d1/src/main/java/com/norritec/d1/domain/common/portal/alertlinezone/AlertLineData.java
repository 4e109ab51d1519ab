package com.norritec.d1.domain.common.portal.alertlinezone;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.Map;

/**
 * One alert line returned by a zone alert line algorithm. AlertLineQuery copies only the first
 * five alert key entries into its output.
 */
public interface AlertLineData extends BusinessComponent {

	public String getAlertText();

	public void setAlertText(String alertText);

	public String getHoverText();

	public void setHoverText(String hoverText);

	public String getNavigationOption();

	public void setNavigationOption(String navigationOption);

	public String getTextColor();

	public void setTextColor(String textColor);

	/**
	 * A Map of key/value pairs objects that uniquely identify the object for which the alert was generated. Key should
	 * be a locale-independent token that can be used for later looking up the actual field name.
	 * 
	 * Exmple: ACCT_ID would be passed as ("ACCT_ID_token", "123456789-12")
	 */
	public Map<String, String> getAlertKeys();

	/**
	 * A Map of key/value pairs objects that uniquely identify the object for which the alert was generated. Key should
	 * be a locale-independent token that can be used for later looking up the actual field.
	 * 
	 * Exmple: ACCT_ID would be passed as ("ACCT_ID_token", "123456789-12")
	 */
	public void setAlertKeys(Map<String, String> alertKeys);

	public static class Factory {

		public static AlertLineData newInstance() {
			// The instance comes from the current session's business component lookup, so this
			// needs a current SessionHolder session.
			AlertLineData impl = SessionHolder.getSession().getBusinessComponent(AlertLineData.class);
			return impl;
		}
	}

}
