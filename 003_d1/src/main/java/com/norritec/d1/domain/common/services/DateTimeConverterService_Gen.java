/*
 * Names the fields of the item that DateTimeConverterService reads and writes: the target format
 * flag, the schema name and type, and the XML request. The service reads all four and writes only
 * XML_REQUEST.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;

/**
 *
 * Converts date/time values of an XML request between XSD and OUAF formats
 */
@SuppressWarnings({ "serial", "unused" })
abstract class DateTimeConverterService_Gen extends AbstractPageMaintenance {

	public interface STRUCTURE {
		interface HEADER {
		}

		/**
		 * Chooses the direction of conversion: XSD or OUAF.
		 */
		public static final LookupField<DateTimeFormatLookup, DateTimeFormatLookup> DTTM_FORMAT_FLG = new LookupField<DateTimeFormatLookup, DateTimeFormatLookup>("DTTM_FORMAT_FLG");
		public static final StringField SCHEMA_NAME = new StringField("SCHEMA_NAME");
		public static final LookupField<SchemaTypeLookup, SchemaTypeLookup> SCHEMA_TYPE_FLG = new LookupField<SchemaTypeLookup, SchemaTypeLookup>("SCHEMA_TYPE_FLG");
		/**
		 * Holds the request XML on input and the converted XML on output.
		 */
		public static final StringField XML_REQUEST = new StringField("XML_REQUEST");
	}

	public interface DEFAULTS {
	}

}
