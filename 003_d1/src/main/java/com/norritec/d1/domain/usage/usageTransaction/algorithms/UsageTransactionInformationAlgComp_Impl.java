/*
 * Builds the header text for a usage transaction. The text holds its status description, its start
 * and end date-times shifted into a display time zone, and its usage group description, joined
 * with separators. setEntity supplies the transaction, invoke fills the four description fields
 * and then the builder, and getInfo returns the builder's text. Any exception inside invoke is
 * swallowed, so the text stays empty or partly built. The builder is never cleared, so a second
 * invoke on the same instance appends the text again.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

public class UsageTransactionInformationAlgComp_Impl extends UsageTransactionInformationAlgComp_Gen implements MaintenanceObjectInformationAlgorithmSpot {

	/**
	 * Static, so it is looked up once when the class initializes. It is handed to the date-time
	 * shift routine with the transaction id.
	 */
	private static final MaintenanceObject MAINTENANCE_OBJECT = new MaintenanceObject_Id("D1-USAGETRAN").getEntity();
	private UsageTransaction usageTransaction;
	/**
	 * Set only when the status entity exists, so a missing status leaves it at its earlier value,
	 * which is null on a new instance.
	 */
	private BusinessObjectStatus currentBOStatus;
	/**
	 * Each part starts empty and stays empty when its source is null, so the build step leaves
	 * that part and its separator out.
	 */
	private String boStatusDesc = "";
	private String startDateTimeStr = "";
	private String endDateTimeStr = "";
	private String usageGroupDesc = "";
	private StringBuilder usageTransactionInfoString = new StringBuilder();

	/**
	 * Get the information string.
	 *
	 * @return The information.
	 */
	public String getInfo() {
		return usageTransactionInfoString.toString();
	}

	/**
	 * Set the entity.
	 *
	 * @param entity
	 */
	public void setEntity(BusinessEntity entity) {
		usageTransaction = (UsageTransaction)entity;
	}

	/**
	 * Set the maintenance object.
	 *
	 * @param maintenanceObject
	 */
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		// do nothing...

	}

	/**
	 * Invoke Business Component
	 */
	public void invoke() {

		// With no entity there is nothing to describe, and getInfo returns an empty string.
		if (usageTransaction == null)
			return;

		// A failure before the build step leaves getInfo empty, because only the build step
		// appends.
		try {
			boStatusDesc = retrieveCurrentBOStatusDescription();

			if (notNull(usageTransaction.getStartDateTime())) {
				startDateTimeStr = convertDateTime(usageTransaction.getStartDateTime());
			}

			if (notNull(usageTransaction.getEndDateTime())) {
				endDateTimeStr = convertDateTime(usageTransaction.getEndDateTime());
			}

			if (notNull(usageTransaction.getUsageGroupId())) {
				// The usage group entity is loaded only to read its language description.
				usageGroupDesc = usageTransaction.getUsageGroupId().getEntity().fetchLanguageDescription();
			}

			buildUsageTransactiontInfoString();

		} catch (Exception e) {
			// Errors are ignored; no information is shown
		}

	}

	private void buildUsageTransactiontInfoString() {

		// The status always comes first. For example, status S, start A, end B and group G give "S
		// / A - B / G", and with no end the result is "S / A / G".
		usageTransactionInfoString.append(boStatusDesc);

		if (!isBlankOrNull(startDateTimeStr))
			usageTransactionInfoString.append(" / ").append(startDateTimeStr);

		if (!isBlankOrNull(endDateTimeStr))
			usageTransactionInfoString.append(" - ").append(endDateTimeStr);

		if (!isBlankOrNull(usageGroupDesc))
			usageTransactionInfoString.append(" / ").append(usageGroupDesc);

	}

	/**
	 * @return String
	 */
	private String retrieveCurrentBOStatusDescription() {

		String statusDescription;

		// A blank or null status code yields null, with no entity lookups.
		if (isBlankOrNull(usageTransaction.getStatus()))
			return null;

		// Status codes belong to the effective life-cycle business object, so the status id is
		// built from that object and the code.
		BusinessObject lifeCycleBo = usageTransaction.getBusinessObject().fetchEffectiveLifeCycleBusinessObject();
		BusinessObjectStatus_Id boStatusId = new BusinessObjectStatus_Id(lifeCycleBo, usageTransaction.getStatus());

		if (boStatusId.getEntity() != null) {
			currentBOStatus = (BusinessObjectStatus) boStatusId.getEntity();
		}

		if (currentBOStatus == null)
			return null;

		statusDescription = currentBOStatus.fetchLanguageDescription();

		return statusDescription;

	}

	/**
	 * Method returns datetime adjusted based on Time Zone.
	 */
	private String convertDateTime(DateTime dateTime) {

		// Input date-times are treated as being in the installation time zone.
		TimeZone sourceTZ = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		TimeZone targetTZ = null;

		/* If Time Zone is set for the Usage Subscription, it should be considered
		 * else System Time Zone should be considered.
		 */
		if (notNull(usageTransaction.fetchUsageSubscription()) && !isBlankOrNull(usageTransaction.fetchUsageSubscription().getTimeZone())) {
			// The subscription's zone becomes the target. When it is blank, the target equals the
			// source and only formatting applies.
			targetTZ = new TimeZone_Id(usageTransaction.fetchUsageSubscription().getTimeZone()).getEntity();
		} else {
			targetTZ = sourceTZ;
		}

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		// The format switch asks for the formatted string read back at the end. The maintenance
		// object and the trimmed transaction id are passed as its identifying context.
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		inputOutputData.setInLegalSwitch(Boolean.TRUE);
		inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		inputOutputData.setPrimaryKey1(usageTransaction.getId().getTrimmedValue());
		inputOutputData.setTargetTimeZone(targetTZ);
		inputOutputData.setTimeZone(sourceTZ);

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		// The date-time is set last, and the routine writes its result into this same data object.
		inputOutputData.setDateTime(dateTime);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);

		// The result is read from the input-output object, not from the routine call itself.
		return inputOutputData.getFormattedDateTime();
	}
}
