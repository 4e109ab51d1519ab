/*
 * Builds a UNION of SQL selects over a maintenance object's primary table, one select per band of
 * retention periods, each returning the row key as entityId with the cutoff date for that band.
 * The public method reads the table and key column from cached maintenance object metadata into
 * instance fields, and the private builders and getCutoffDate then read those fields along with
 * the loop counter. If the ILM_DATE_PARITION_MONTHS option is set, the builders compare ilm_dt
 * with the last day of the partition period before the cutoff; otherwise they compare it with the
 * cutoff itself.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.IlmDatePartitionMonthLookup;
import com.norritec.d1.api.lookup.MaintenanceObjectOptionTypeLookup;

import java.math.BigInteger;
import java.util.List;

/**
 * Generates the query based on the various scenarios. The partition period might be configured
 * (ILM_DATE_PARITION_MONTHS MO option), with or without the Override Cutoff date param supplied.
 * 
 */
public class GenerateQueryForRetentionPeriod_Impl extends GenericBusinessComponent
		implements GenerateQueryForRetentionPeriod {
	/**
	 * When this option is not blank, its value selects the partition lookup and the
	 * partition-aware builders.
	 */
	private static final MaintenanceObjectOptionTypeLookup MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.ILM_DATE_PARITION_MONTHS;
	/**
	 * These fields are per-call state assigned in generateQueryForRetentionPeriod, and the
	 * builders read them, so they must not run before the table, the key and (in the partition
	 * branch) lookupDesc are set.
	 */
	private IlmDatePartitionMonthLookup ilmDatePartitionMonth = null;
	private String lookupDesc = null;
	private String entityTableName = null;
	private String primaryKeyName = null;
	/**
	 * Holds the position of the current retention period and is incremented once per iteration;
	 * getCutoffDate reads it to check the override date only for the first period.
	 */
	private int count = 0;

	public GenerateQueryForRetentionPeriod_Impl() {
		super();
	}

	@Override
	public String generateQueryForRetentionPeriod(MaintenanceObject maintenanceObject,
			List<BigInteger> retentionPeriodList, Date overrideDateTime) {

		BigInteger retentionPeriodOne = null;
		BigInteger retentionPeriodTwo = null;
		String query = "";

		MaintenanceObjectInfo moinfo = (MaintenanceObjectInfo) MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObject.getId());
		entityTableName = moinfo.getPrimaryTableId().getIdValue();
		// Only the first field of the primary key constraint is used, so both entityId and the
		// :lowId/:highId range apply to one column.
		primaryKeyName = ((ConstraintField) ((Table) moinfo.getPrimaryTableId().getEntity()).fetchPrimeKeyConstraint()
				.getFields().iterator().next()).fetchField().getId().getIdValue();

		String ilmDatePartitionMonthStr = moinfo.getOption(MO_OPT_TYPE);

		// A blank option sends control to the else branch, which never reads lookupDesc or calls
		// getLastDayOfPeriod.
		if (notBlank(ilmDatePartitionMonthStr)) {

			//Partition period configured in the MO option
			this.ilmDatePartitionMonth = (IlmDatePartitionMonthLookup) LookupHelper
					.getLookupInstance(IlmDatePartitionMonthLookup.class, ilmDatePartitionMonthStr);
			this.lookupDesc = ilmDatePartitionMonth.getLookupValue().fetchLanguageDescription();

			// For periods 90, 720, 1400, iteration 1 emits retention_period between 0 and 90,
			// iteration 2 emits between 90 and 720, and iteration 3 emits retention_period > 720
			// with the cutoff taken from 1400 days, all joined by UNION.
			for (BigInteger retentionPeriod : retentionPeriodList) {
				count++;

				// The first period always opens a band at zero and leaves its value in
				// retentionPeriodTwo for the next iteration to use as its lower bound.
				if (this.count == 1) {
					// For the least/first retention period say 90 the left boundary will be 0
					retentionPeriodOne = BigInteger.ZERO;
					retentionPeriodTwo = retentionPeriod;
					query = generateQueryStringWithAdjustmentFactorBetweenRetentionPeriods(retentionPeriodOne,
							retentionPeriodTwo, overrideDateTime);
				}

				// Middle periods slide the window, so the previous upper bound becomes the new
				// lower bound.
				if (count > 1 && count != retentionPeriodList.size()) {
					retentionPeriodOne = retentionPeriodTwo;
					retentionPeriodTwo = retentionPeriod;
					query = query.concat(" UNION ");

					String queryOne = generateQueryStringWithAdjustmentFactorBetweenRetentionPeriods(retentionPeriodOne,
							retentionPeriodTwo, overrideDateTime);
					query = query.concat(queryOne);
				}

				// The last period only supplies the cutoff date, and rows must exceed the previous
				// period. With a one-element list this block never runs, so the query holds just
				// the 0-to-period band.
				if (count > 1 && count == retentionPeriodList.size()) {
					//Largest Retention period
					retentionPeriodOne = retentionPeriod;
					query = query.concat(" UNION ");
					String queryTwo = generateQueryStringWithAdjustmentFactorGreaterThanRetentionPeriod(
							retentionPeriodOne, retentionPeriodTwo, overrideDateTime);
					query = query.concat(queryTwo);
				}

			}
		} else {

			//NO Partition configured in the MO option
			for (BigInteger retentionPeriod : retentionPeriodList) {
				count++;

				if (this.count == 1) {
					retentionPeriodOne = BigInteger.ZERO;
					retentionPeriodTwo = retentionPeriod;
					query = generateQueryStringWithOutPartitionBetweenRetentionPeriods(retentionPeriodOne,
							retentionPeriodTwo, overrideDateTime);
				}

				if (count > 1 && count != retentionPeriodList.size()) {
					retentionPeriodOne = retentionPeriodTwo;
					retentionPeriodTwo = retentionPeriod;
					query = query.concat(" UNION ");
					String queryOne = generateQueryStringWithOutPartitionBetweenRetentionPeriods(retentionPeriodOne,
							retentionPeriodTwo, overrideDateTime);
					query = query.concat(queryOne);

				}

				if (count > 1 && count == retentionPeriodList.size()) {
					//Largest Retention period
					retentionPeriodOne = retentionPeriod;
					query = query.concat(" UNION ");
					// Here retentionPeriod equals retentionPeriodOne, so the cutoff comes from the
					// last period and the filter uses the one before it.
					String queryTwo = generateQueryStringWithOutPartitionAndGreaterthanRetentionPeriod(retentionPeriod,
							retentionPeriodTwo, overrideDateTime);
					query = query.concat(queryTwo);
				}

			}

		}

		// An empty retention period list runs neither loop, so an empty string is returned.
		return query.toString();
	}

	/**
	 * Utility method for queries based on a greater than boundary, i.e. retention period greater than the previous
	 * retention period
	 */
	private String generateQueryStringWithOutPartitionAndGreaterthanRetentionPeriod(BigInteger retentionPeriodOne,
			BigInteger retentionPeriodTwo, Date overrideCutoffDateTime) {
		StringBuilder query = new StringBuilder();

		// Callers pass the last period first, so it sets the cutoff, while the second argument is
		// the lower retention bound.
		Date cutoffDate = Date.fromIso(this.getCutoffDate(retentionPeriodOne, overrideCutoffDateTime).toString());

		// Each select is wrapped in an outer select so that its own order by is allowed inside the
		// caller's UNION.
		query.append("Select * from (");
		query.append("Select " + this.primaryKeyName + " as entityId, to_date(' " + cutoffDate
				+ " ','yyyy-mm-dd') as cutoffDate from " + this.entityTableName + " where " + this.primaryKeyName
				+ " between :lowId and :highId ");
		query.append(" and ilm_dt < to_date(' " + cutoffDate + " ','yyyy-mm-dd' ) ");
		query.append(" and retention_period >  " + retentionPeriodTwo + " ");
		query.append(" and ilm_arch_sw = 'N' order by entityId) ");

		return query.toString();
	}

	/**
	 * Utility method for queries based on a between boundary such as 90|720, i.e. between(0-90)|between(90-720)
	 */
	private String generateQueryStringWithOutPartitionBetweenRetentionPeriods(BigInteger retentionPeriodOne,
			BigInteger retentionPeriodTwo, Date overrideCutoffDateTime) {
		StringBuilder query = new StringBuilder();

		// Between bands take their cutoff from the upper bound, so for band 90-720 ilm_dt is
		// compared with the run date minus 720 days unless an override is given.
		Date cutoffDate = Date.fromIso(this.getCutoffDate(retentionPeriodTwo, overrideCutoffDateTime).toString());

		query.append("Select * from (");
		query.append("Select " + this.primaryKeyName + " as entityId, to_date(' " + cutoffDate
				+ " ','yyyy-mm-dd') as cutoffDate from " + this.entityTableName + " where " + this.primaryKeyName
				+ " between :lowId and :highId ");
		query.append(" and ilm_dt < to_date(' " + cutoffDate + " ','yyyy-mm-dd' ) ");
		query.append(" and retention_period  between  " + retentionPeriodOne + " and  " + retentionPeriodTwo + " ");
		query.append(" and ilm_arch_sw = 'N' order by entityId) ");

		return query.toString();
	}

	/**
	 * Utility method for queries based on the partition period and a greater than boundary, such as retention period >
	 * 1400
	 */
	private String generateQueryStringWithAdjustmentFactorGreaterThanRetentionPeriod(BigInteger retentionPeriodOne,
			BigInteger retentionPeriodTwo, Date overrideCutoffDateTime) {
		StringBuilder query = new StringBuilder();

		Date cutoffDate = Date.fromIso(this.getCutoffDate(retentionPeriodOne, overrideCutoffDateTime).toString());
		// Rows qualify when ilm_dt is on or before the end of the last partition period that ends
		// before the cutoff, not the cutoff itself.
		Date lastDayofPartition = getLastDayOfPeriod(cutoffDate);

		query.append("Select * from (");
		query.append("Select " + this.primaryKeyName + " as entityId, to_date(' " + cutoffDate
				+ " ','yyyy-mm-dd') as cutoffDate from " + this.entityTableName + " where " + this.primaryKeyName
				+ " between :lowId and :highId ");
		query.append(" and ilm_dt <= to_date(' " + lastDayofPartition + " ','yyyy-mm-dd' ) ");
		query.append(" and retention_period  >  " + retentionPeriodTwo + " ");
		query.append(" and ilm_arch_sw = 'N' order by entityId) ");

		return query.toString();
	}

	/**
	 * Utility method for queries based on the partition period and a between boundary such as 90|720, i.e.
	 * between(0-90)|between(90-720)
	 */
	private String generateQueryStringWithAdjustmentFactorBetweenRetentionPeriods(BigInteger retentionPeriodOne,
			BigInteger retentionPeriodTwo, Date overrideCutoffDateTime) {
		StringBuilder query = new StringBuilder();

		Date cutoffDate = Date.fromIso(this.getCutoffDate(retentionPeriodTwo, overrideCutoffDateTime).toString());
		Date lastDayofPartition = getLastDayOfPeriod(cutoffDate);

		query.append("Select * from (");
		query.append("Select " + this.primaryKeyName + " as entityId, to_date(' " + cutoffDate
				+ " ','yyyy-mm-dd') as cutoffDate from " + this.entityTableName + " where " + this.primaryKeyName
				+ " between :lowId and :highId ");
		query.append(" and ilm_dt <=  to_date(' " + lastDayofPartition + " ','yyyy-mm-dd') ");
		query.append(" and retention_period  between  " + retentionPeriodOne + " and " + retentionPeriodTwo + " ");
		query.append(" and ilm_arch_sw = 'N' order by entityId) ");

		return query.toString();
	}

	private Date getCutoffDate(BigInteger retentionPeriod, Date overrideDate) {
		// The cutoff is the system date minus the period in days, for example 90 days before the
		// run date for a period of 90.
		Date cutoffDate = getSystemDateTime().getDate().addDays(-retentionPeriod.intValue());

		if (overrideDate != null) {
			// An override later than the computed cutoff aborts the run, but only while count is
			// 1; every later band then uses the override without this check.
			if (this.count == 1 && overrideDate.isAfter(cutoffDate)) {
				throw new RunAbortedException(StandardMessages.overrideCutoffDateInvalid());
			}

			cutoffDate = overrideDate;
		}

		return cutoffDate;
	}

	/**
	 * Returns the last day of the latest partition period (in months, as configured for the MO) that ends before the
	 * given date. For example, with a partition period of 6 months and a date of Mar 19, 2019, Dec 31, 2018 is
	 * returned.
	 */
	private Date getLastDayOfPeriod(Date date) {
		int month = date.getMonth();
		int year = date.getYear();
		// The description must be an integer month count, otherwise Integer.valueOf throws
		// NumberFormatException, and a count of zero makes the modulo below throw
		// ArithmeticException.
		int period = Integer.valueOf(this.lookupDesc).intValue();
		int excessMonths = 0;
		Date returnDate = null;

		do {
			// A month divisible by the period ends a period, for example June and December for 6.
			excessMonths = month % period;
			if (excessMonths == 0) {
				returnDate = new Date(year, month, 1);
				Date returnDateLastDay = returnDate.getMonthValue().getLastDayOfMonth(year);
				// The period end must fall strictly before the date. For Jun 30, 2019 with period
				// 6, June ends on that very day, so the search continues back to Dec 31, 2018.
				if (returnDateLastDay.isBefore(date)) {
					return returnDateLastDay;
				}
				excessMonths = 1;
			}
			// Steps back one month, wrapping from January to December of the previous year.
			if (--month == 0) {
				month = 12;
				year--;
			}
		} while (excessMonths > 0);

		return returnDate;
	}
}
