/*
 * Declares the input for validating field task types. It carries an activity id, an SP id, a field
 * activity BO name, a postal address split into three address lines plus city, state, postal code
 * and country, and a geocode position. Every value is a String. Instances come from the nested
 * Factory through the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateFieldTaskTypesInputData extends BusinessComponent {

	public String getActivityId();

	public void setActivityId(String activityId);

	public String getAddress1();

	public void setAddress1(String address1);

	public String getAddress2();

	public void setAddress2(String address2);

	public String getAddress3();

	public void setAddress3(String address3);

	public String getCity();

	public void setCity(String city);

	public String getCountry();

	public void setCountry(String country);

	public String getFieldActivityBO();

	public void setFieldActivityBO(String fieldActivityBO);

	/**
	 * Latitude and longitude are plain strings here, so any numeric parsing or range checking
	 * falls to whoever reads them.
	 */
	public String getGeocodeLatitude();

	public void setGeocodeLatitude(String geocodeLatitude);

	public String getGeocodeLongitude();

	public void setGeocodeLongitude(String geocodeLongitude);

	public String getPostal();

	public void setPostal(String postal);

	public String getSpId();

	public void setSpId(String spId);

	public String getState();

	public void setState(String state);

	/**
	 * Constructs new instances of <code>ValidateFieldTaskTypesInputData</code>.
	 */

	static class Factory {

		/**
		 * @return a new instance of
		 *         <code>ValidateFieldTaskTypesInputData</code>
		 */

		public static ValidateFieldTaskTypesInputData newInstance() {

			// Fetches the session's component for this interface and casts it, rather than
			// creating a new implementation object directly.
			return ((ValidateFieldTaskTypesInputData) SessionHolder
					.getSession().getBusinessComponent(
							ValidateFieldTaskTypesInputData.class));
		}
	}
}
