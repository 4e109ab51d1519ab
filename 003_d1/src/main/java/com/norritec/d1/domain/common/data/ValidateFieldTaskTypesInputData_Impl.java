/*
 * Carries the input of a field task type validation: an activity id, a field activity business
 * object code, a service point id, an address of three lines with city, state, postal code and
 * country, and a geocode. Every value is a String kept exactly as set, with no parsing or checks,
 * so a blank or null value is passed on as is.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;

/**
 * Plain holder behind ValidateFieldTaskTypesInputData: each setter stores its argument and each getter returns it.
 */
public class ValidateFieldTaskTypesInputData_Impl extends GenericBusinessComponent implements ValidateFieldTaskTypesInputData {

	private String activityId;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String country;
	private String fieldActivityBO;
	/**
	 * Latitude and longitude are held as text, not numbers, so format and range checks fall to the
	 * code that reads them.
	 */
	private String geocodeLatitude;
	private String geocodeLongitude;
	private String postal;
	private String spId;
	private String state;

	/**
	 * Every accessor overrides the interface method of the same name, so renaming one here fails
	 * to compile until the interface changes too.
	 */
	@Override
	public String getActivityId() {
		return activityId;
	}

	@Override
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	@Override
	public String getAddress1() {
		return address1;
	}

	@Override
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@Override
	public String getAddress2() {
		return address2;
	}

	@Override
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@Override
	public String getAddress3() {
		return address3;
	}

	@Override
	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	@Override
	public String getCity() {
		return city;
	}

	@Override
	public void setCity(String city) {
		this.city = city;
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public String getFieldActivityBO() {
		return fieldActivityBO;
	}

	@Override
	public void setFieldActivityBO(String fieldActivityBO) {
		this.fieldActivityBO = fieldActivityBO;
	}

	@Override
	public String getGeocodeLatitude() {
		return geocodeLatitude;
	}

	@Override
	public void setGeocodeLatitude(String geocodeLatitude) {
		this.geocodeLatitude = geocodeLatitude;
	}

	@Override
	public String getGeocodeLongitude() {
		return geocodeLongitude;
	}

	@Override
	public void setGeocodeLongitude(String geocodeLongitude) {
		this.geocodeLongitude = geocodeLongitude;
	}

	@Override
	public String getPostal() {
		return postal;
	}

	@Override
	public void setPostal(String postal) {
		this.postal = postal;
	}

	@Override
	public String getSpId() {
		return spId;
	}

	@Override
	public void setSpId(String spId) {
		this.spId = spId;
	}

	@Override
	public String getState() {
		return state;
	}

	@Override
	public void setState(String state) {
		this.state = state;
	}
}
