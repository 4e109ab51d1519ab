/*
 * Declares the typed keys that RetrieveSPStateService uses to read its page header and fill its
 * output. STRUCTURE holds one constant per output field, each built from its element name, and its
 * nested HEADER interface holds the two header inputs. DEFAULTS declares nothing.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;

/**
 * Subclasses implement read(), the page-maintenance hook that returns the output built from these
 * keys.
 */
abstract class RetrieveSPStateService_Gen extends AbstractPageMaintenance {

	/**
	 * Each field type fixes the kind of value put under it: lookups for the three flag fields,
	 * DateTime for the time stamps, boolean for the switches and String for the ids and codes.
	 */
	public interface STRUCTURE {

		/**
		 * Both type arguments are the same lookup class, so the flag is put as an
		 * ArmingStatusLookup value.
		 */
		LookupField<ArmingStatusLookup, ArmingStatusLookup> ARM_STAT_FLG = new LookupField<ArmingStatusLookup, ArmingStatusLookup>("ARM_STAT_FLG");

		StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

		DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");

		DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");

		StringField D1_SPR_CD = new StringField("D1_SPR_CD");

		StringField DEVICE_CONFIG_ID = new StringField("DEVICE_CONFIG_ID");

		/**
		 * Boolean field: the service puts it only when the routine's switch value is non-null.
		 */
		BooleanField DEVICE_INSTALLED_AT_SP_SW = new BooleanField("DEVICE_INSTALLED_AT_SP_SW");

		BooleanField DEVICE_REQUIRES_ARMING_SW = new BooleanField("DEVICE_REQUIRES_ARMING_SW");

		LookupField<DisconnectLocationLookup, DisconnectLocationLookup> DISCONN_LOC_FLG = new LookupField<DisconnectLocationLookup, DisconnectLocationLookup>("DISCONN_LOC_FLG");

		DateTimeField DVC_OFF_DATE_TIME = new DateTimeField("DVC_OFF_DATE_TIME");

		DateTimeField DVC_ON_DATE_TIME = new DateTimeField("DVC_ON_DATE_TIME");

		StringField INSTALL_EVENT_STATUS_OVERRIDE = new StringField("INSTALL_EVENT_STATUS_OVERRIDE");

		StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");

		LookupField<ServicePointCategoryLookup, ServicePointCategoryLookup> SP_CATEGORY_FLG = new LookupField<ServicePointCategoryLookup, ServicePointCategoryLookup>("SP_CATEGORY_FLG");

		BooleanField SP_CONNECTED_SW = new BooleanField("SP_CONNECTED_SW");

		/**
		 * Header fields are read from the PageHeader rather than written, and read() uses both of
		 * them.
		 */
		public interface HEADER {
			DateTimeHeaderField REF_DATE_TIME = new DateTimeHeaderField("REF_DATE_TIME");

			StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");
		}
	}

	/**
	 * No default values are declared.
	 */
	public interface DEFAULTS {

	}
}
