/*
 * Declares a business component that exposes four parameterized extract queries. Each query
 * returns a QueryIterator of SQLResultRow, so callers walk the rows one at a time. The parameters
 * combine service point, measuring component, time-of-use, quality rating, device identifier,
 * alias and unit-of-measure values with typed lookup constants. Callers obtain an implementation
 * through the nested Factory instead of constructing one.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

import java.math.BigInteger;

public interface ExtractSQL extends BusinessComponent{

	/**
	 * Takes an IMD date range and a lastEdEfDtm as DateTime values. Identifier and peak-quantity
	 * selectors are passed as lookup constants, and the remaining filters are passed as strings.
	 */
	QueryIterator<SQLResultRow> executeConstituentsSPMarketParticipantIntervalScalarQuery(String servicePointId, String measuringComponentId,
			String tou, DateTime imdFromDate, DateTime imdToDate, String qualityRating,
			ServicePointIdentifierTypeLookup statusName, ServicePointIdentifierTypeLookup typeName,
			DeviceIdentifierTypeLookup valueType, String realTimeExtractStatus, String remotelyRead, String reason,
			String identifier, String moLookupField, MeasuresPeakQuantityLookup distinction,
			ServicePointIdentifierTypeLookup typeName1, String apId, String apIdValOld, String apIdValNew,DeviceIdentifierTypeLookup valueType1,
			String serialNumberOld, String serialNumberNew, String UOM, String unitsOM, String measuredOM,
			DateTime lastEdEfDtm, String externalIdCcim);

	QueryIterator<SQLResultRow> executeConstituentsWithMarketParticipantScalarQuery(String servicePointId, String measuringComponentId,
			DateTime imdFromDate, DateTime imdToDate, String qualityRating, String tou,
			ServicePointIdentifierTypeLookup statusName, ServicePointIdentifierTypeLookup serialNumber,
			String externalMktOff, String extRefOLD, String status, String realTimeExtnStatus,
			String remotelyRead, String extAliasNew, String extAliasOld, DeviceIdentifierTypeLookup typeName, String unitOfMeasure, String calendar);

	/**
	 * Replacement variant: it takes paired old and new values for the service point, measuring
	 * component, time-of-use, device status, installation date, route and alias. The pair is
	 * compared across a device change.
	 */
	QueryIterator<SQLResultRow> executeConstituentsSPMarketParticipantIntervalScalarReplacementQuery(String newServicePointId,
			String newMeasuringComponentId, String newTou, String servicePointId, String measuringComponentId,
			String qualityRating, ServicePointIdentifierTypeLookup statusName, ServicePointIdentifierTypeLookup serialNumber,
			DeviceIdentifierTypeLookup typeName, String uom, String newExtAlias, String extAliasOld, String lookUp,
			String newStatusDevice, MeasuresPeakQuantityLookup recordPeakQty, ServicePointIdentifierTypeLookup typeName1,
			String oldStatusDevice, String oldInstallationDate, String newInstallationDate, DeviceIdentifierTypeLookup valueType,
			String routeForNewDevice, String routeForOldDevice, String unitsOM, String measuredOM, String serialNumberNew,
			DateTime lastEdEfDtm, String extIdCcim);

	/**
	 * Differs from the other queries: it takes maxCnt_i as a BigInteger, takes recordPeakQty as a
	 * plain String instead of a MeasuresPeakQuantityLookup, and takes no date range.
	 */
	QueryIterator<SQLResultRow> executeConstituentsWithMarketParticipantScalarhistQuery(String servicePointDevice, String sareaDeviceId,
			String measuringComponent, String tou, ServicePointIdentifierTypeLookup typeName,
			ServicePointIdentifierTypeLookup serialNumber, String uom, String qualityRating, String extOld,
			String aliasExtNew, String extAliasOld, String recordPeakQty, String instReason, String rtxReason,
			BigInteger maxCnt_i, DeviceIdentifierTypeLookup valueType, String styEsStatus, String realExtStatus);

	public static class Factory {
	    public static ExtractSQL newInstance() {
	        // Resolves the implementation at call time from the session held by SessionHolder, so
	        // callers depend only on this interface.
	        return SessionHolder.getSession().getBusinessComponent(ExtractSQL.class);
	    }
	}

	void dummyMethod();
}
