/*
 * Converts a measuring component's interval data between two forms on the same element: three
 * comma-separated strings (values, conditions, user edits) and the IMD_LIST detail list, with one
 * entry per interval. change() first loads the seconds per interval and the peak flag from the
 * component's type and aligns the start times, keeping them in instance fields. The restore and
 * populate helpers then read those fields, so they must run after that setup. A non-empty value
 * string is expanded into the list; otherwise the list is folded back into the strings.
 */
package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.Interval;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class InitialConverterService extends InitialConverterService_Gen {

	public static final Logger logger = LoggerFactory.getLogger(InitialConverterService.class);

	/**
	 * Seconds per interval of the component type, cut to int; set in change() and passed into
	 * every Cut built here.
	 */
	private int spi = 0;
	/**
	 * Whether the primary value's unit measures a peak quantity; it keeps its earlier value when
	 * the type has no primary identifier or no unit.
	 */
	private boolean isPeak = false;

	private DateTime startTime = null;
	private DateTime endTime = null;
	private DateTime actualStartTime = null;
	
	@Override
	protected void change(final DataElement item) throws ApplicationError {
		startChanges();

		try {
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) item.getRequiredId(STRUCTURE.MEASR_COMP_ID, MeasuringComponent.class);
			MeasuringComponent mc = mcId.getEntity();
			MeasuringComponentType mcType = mc.getMeasuringComponentType();
			spi = (int)mcType.getSecondsPerInterval().getAsSeconds();

			MeasuringComponentTypeValueIdentifier mcTypeValueId = mcType.determinePrimaryMeasurementValueIdentifier();

			actualStartTime = item.get(STRUCTURE.ACT_START_DTTM);
			startTime = item.get(STRUCTURE.START_DTTM);
			endTime = item.get(STRUCTURE.END_DTTM);

			// Actual start takes precedence and start becomes one interval later; with 900
			// seconds, an actual start of 10:00 gives a start of 10:15.
			if (notNull(actualStartTime)) {
				startTime = actualStartTime.add(mcType.getSecondsPerInterval());
				item.put(STRUCTURE.START_DTTM, startTime);
			}

			// Keeps actual start exactly one interval before start, deriving it when only start
			// was supplied.
			if (notNull(startTime)) {
				actualStartTime = startTime.subtract(mcType.getSecondsPerInterval());
				item.put(STRUCTURE.ACT_START_DTTM, actualStartTime);
			}

			if (notNull(mcTypeValueId)) {
				UnitOfMeasureD1 uom = mcTypeValueId.fetchUnitOfMeasure();
				if (notNull(uom)) {
					isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
				}
			}

			// Examine CSV first
			String csvValues = item.get(STRUCTURE.CSV_VALUES);
			// Any non-empty string, including the single space written below, takes this branch.
			if (notNull(csvValues) && csvValues.length() > 0) {
				Cut cut = restoreCsv(item);
				if (notNull(cut)) {
					populateIMD(item, cut);
				}
			} else {
				Cut cut = restoreIMD(item);
				if (notNull(cut)) {
					populateCsv(item, cut);
				}
				else {
					// With no list entries, the period collapses to its start and all three
					// strings are set to a single space.
					item.put(STRUCTURE.END_DTTM, startTime);
					item.put(STRUCTURE.CSV_VALUES, " ");
					item.put(STRUCTURE.CSV_COND, " ");
					item.put(STRUCTURE.CSV_UE, " ");
				}
			}
		} finally {
			// Runs even when loading or conversion throws, so the change result is always set and
			// saveChanges follows startChanges.
			setOverrideResultForChange(item);

			saveChanges();
		}
	}

	private void populateCsv(final DataElement item, Cut cut) {
		item.put(STRUCTURE.CSV_VALUES, FormatHelper.toCSV(cut.values));
		item.put(STRUCTURE.CSV_COND, FormatHelper.toCSV(cut.conditions));
		item.put(STRUCTURE.CSV_UE, FormatHelper.toCSV(cut.userEdits));
	}

	/**
	 * Parses the three strings from startTime with the current spi and peak flag. END_DTTM becomes
	 * the time of the last interval, or startTime when nothing was parsed.
	 */
	private Cut restoreCsv(final DataElement item) {
		String csvValues = item.get(STRUCTURE.CSV_VALUES);
		String csvCond = item.get(STRUCTURE.CSV_COND);
		String csvUE = item.get(STRUCTURE.CSV_UE);

		Cut cut = Cut.fromCSV(csvValues, csvCond, csvUE, startTime.toString(), spi, isPeak);
		if (cut.count > 0) {
			cut.endTime = cut.getDateTime(cut.count - 1);
			endTime = cut.endTime;
		} else {
			endTime = startTime;
		}

		item.put(STRUCTURE.END_DTTM, endTime);
		return cut;
	}

	private void populateIMD(final DataElement item, Cut cut) {
		// Creates IMD_LIST anew on the element; each entry gets a 1-based SEQNO and the interval
		// time from the Cut's index.
		ItemList<DataElement> detailItemList = item.newList(InitialConverterService_Gen.STRUCTURE.list_IMD_LIST.name);
		
		if (notNull(cut)) {
			for (int i = 0; i < cut.count; i++) {
				DataElement detailItem = detailItemList.newDataElement();

				detailItem.put(STRUCTURE.list_IMD_LIST.SEQNO, i + 1);
				detailItem.put(STRUCTURE.list_IMD_LIST.MSRMT_DTTM, cut.getDateTime(i));
				detailItem.put(STRUCTURE.list_IMD_LIST.MSRMT_VAL, cut.values[i]);
				// Conditions and user edits are optional; a missing array or entry leaves that
				// field unset.
				if (notNull(cut.conditions)) {
					detailItem.put(STRUCTURE.list_IMD_LIST.MSRMT_COND_FLG, cut.conditions[i]);
				}
				
				if (notNull(cut.userEdits) && notNull(cut.userEdits[i])) {
					detailItem.put(STRUCTURE.list_IMD_LIST.USER_EDITED_FLG, LookupHelper.getLookupInstance(UserEditedLookup.class, cut.userEdits[i]));
				}
			}
		}
	}

	/**
	 * Returns null when the list is absent or empty. Otherwise it sizes the arrays to the list
	 * length and sets END_DTTM from the last index before reading entries. It then copies each
	 * entry's value, condition and trimmed user-edit code into position i.
	 */
	private Cut restoreIMD(final DataElement item) {
		ItemList<DataElement> detailItemList = item.getList(STRUCTURE.list_IMD_LIST.name);
		if (isNull(detailItemList)) {
			return null;
		}

		Cut cut = new Cut();
		cut.count = detailItemList.size();
		if (cut.count <= 0) {
			return null;
		}

		cut.values = new BigDecimal[cut.count];
		cut.conditions = new String[cut.count];
		cut.userEdits = new String[cut.count];
		cut.startTime = startTime;
		cut.SPI = spi;
		cut.isPeak = isPeak;
		cut.endTime = cut.getDateTime(cut.count - 1);
		endTime = cut.endTime;

		item.put(STRUCTURE.END_DTTM, endTime);
		
		Interval interval = new Interval();
		int i = 0;
		for (DataElement detailItem : detailItemList) {
			BigDecimal value = detailItem.get(STRUCTURE.list_IMD_LIST.MSRMT_VAL);
			interval.setValue(value);
			interval.setCondition(detailItem.get(STRUCTURE.list_IMD_LIST.MSRMT_COND_FLG));
			UserEditedLookup ue = (UserEditedLookup) detailItem.get(STRUCTURE.list_IMD_LIST.USER_EDITED_FLG);
			if (notNull(ue)) {
				interval.setUserEdit(ue.trimmedValue());
			} else {
				interval.setUserEdit(null);
			}
			
			cut.set(i, interval);
			i++;
		}
		
		return cut;
	}
}
