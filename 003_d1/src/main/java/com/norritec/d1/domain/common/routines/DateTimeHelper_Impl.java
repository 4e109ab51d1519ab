/*
 * Chooses between the standard and the raw system date-time, depending on how a maintenance
 * object's metadata marks a field's time type. It also converts XSD date-time strings using the
 * session user's time zone. Whenever the maintenance object info is null, or no standard physical
 * time type is found for the field, each getter falls back to getSystemDateTime.
 */
package com.norritec.d1.domain.common.routines;

import com.oracle.ouaf.datetime.XsdDateTimeFormatter;
import com.oracle.ouaf.formatconversions.OuafTimeZone;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.StandardTimeTypeLookup;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.TableField;
import com.norritec.base.domain.database.table.TableFields;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.time.ZoneId;

/**
 * Provides date and time utility methods.
 */

public class DateTimeHelper_Impl extends GenericBusinessComponent implements DateTimeHelper {

	/**
	 * Public so that the DateTimeHelper interface can reuse this logger, even though it is created
	 * under the interface's class.
	 */
	public static final Logger logger = LoggerFactory.getLogger(DateTimeHelper.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.common.routines.DateTimeHelper#
	 * getDateTimeForField(com.norritec.base.support.schema.MaintenanceObjectInfo,
	 * java.lang.String)
	 */

	@Override
	public DateTime getDateTimeForField(MaintenanceObjectInfo moInfo, String field) {
		if (isNull(moInfo)) {
			return getSystemDateTime();
		}
		// If the field name is not a known property, fieldProperty is null, so
		// getStandardDateTimeType returns null and the raw system time is returned.
		Property fieldProperty = moInfo.getMetaInfo().getPropertyHolder().getProperty(field);
		StandardTimeTypeLookup StandardTimeTypeLookupForField = getStandardDateTimeType(moInfo.getMetaInfo().getTable(), fieldProperty);
		// Standard time is used only when the table field's type is physical standard time; any
		// other lookup value, or null, gives the system time.
		if (notNull(StandardTimeTypeLookupForField) && StandardTimeTypeLookupForField.isPhysicalStandardTime()) {
			return getStandardSystemDateTime();
		}
		return getSystemDateTime();
	}

	/**
	 * Scans the table's fields for one whose id matches the property's database column name, with
	 * both names trimmed. It returns that field's standard time type, or null if the property is
	 * null or no field matches.
	 */
	private StandardTimeTypeLookup getStandardDateTimeType(Table table, Property fieldProperty) {
		if (notNull(fieldProperty)) {
			String trimmedFieldName = fieldProperty.getDbName().trim();
			TableFields tableFields = table.getFields();
			for (TableField tableField : tableFields) {
				// Both sides are trimmed because the stored names may carry padding; for example,
				// "CRE_DTTM " still matches "CRE_DTTM".
				if (trimmedFieldName.equals(tableField.fetchIdField().getId().getIdValue().trim())) {
					return (tableField.getStandardTimeType());
				}
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.common.routines.DateTimeHelper#
	 * getCreationDateTime(com.norritec.base.support.schema.MaintenanceObjectInfo)
	 */

	@Override
	public DateTime getCreationDateTime(MaintenanceObjectInfo moInfo) {

		if (isNull(moInfo)) {
			return getSystemDateTime();
		}
		Property creationDateTimeProperty = moInfo.getCreationDateTimeProperty();
		// Both the creation property and its lookup must be present, and the lookup must be
		// physical standard time; a missing property or lookup falls through to the system time.
		if ((notNull(creationDateTimeProperty))
				&& (notNull(moInfo.getCreationDateTimeLookup()) && moInfo.getCreationDateTimeLookup().isPhysicalStandardTime())) {
			return getStandardSystemDateTime();
		}
		return getSystemDateTime();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.common.routines.DateTimeHelper#
	 * getStatusUpdateDateTime(com.norritec.base.support.schema.MaintenanceObjectInfo)
	 */

	@Override
	public DateTime getStatusUpdateDateTime(MaintenanceObjectInfo moInfo) {
		if (isNull(moInfo)) {
			return getSystemDateTime();
		}
		Property statusUpdateDateTimeProperty = moInfo.getStatusUpdateDateTimeProperty();
		// This mirrors the creation check, but uses the status-update property and its lookup.
		if ((notNull(statusUpdateDateTimeProperty)) && (notNull(moInfo.getStatusUpdateDateTimeLookup())
				&& moInfo.getStatusUpdateDateTimeLookup().isPhysicalStandardTime())) {
			return getStandardSystemDateTime();
		}
		return getSystemDateTime();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.common.routines.DateTimeHelper#
	 * dateTimeConvertXSDToOUAF(java.lang.String)
	 */

	@Override
	public String dateTimeConvertXSDToOUAF(String dateTimeXSD) {
		// When the session has no user time zone, or it is blank, the base time zone's id is used
		// instead.
		String toTimeZoneID = SessionHolder.getSession().getRequestContext().getUserTimeZone();
		if (StringUtilities.isEmptyOrNull(toTimeZoneID)) {
			toTimeZoneID = OuafTimeZone.getBaseTimeZone().getID();
		}

		// ZoneId.of throws if the id is not a valid zone identifier.
		ZoneId toTZ = ZoneId.of(toTimeZoneID);

		ZoneId inputTZ = toTZ;

		return XsdDateTimeFormatter.convertXsdDatetimetoOuaf(dateTimeXSD, inputTZ, toTZ);
	}

}
