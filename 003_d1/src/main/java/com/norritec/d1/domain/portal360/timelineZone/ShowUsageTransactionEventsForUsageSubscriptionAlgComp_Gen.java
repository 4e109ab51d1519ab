/*
 * Abstract base that reads the algorithm's sixteen soft parameters, positions 0 through 15,
 * through typed getters, and implements the usage transaction timeline component interface. A
 * required parameter calls reportRequiredParameter with its name and position when its value is
 * null. The four icon parameters instead return null when unset, and positions 10 and 11 have no
 * required check at all. Parameters that name an entity build its id, load the entity and pass
 * both to validateSoftEntityExists. validateParameterTypes calls every getter once, so all of
 * these checks fire together.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.displayIcon.DisplayIcon_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class ShowUsageTransactionEventsForUsageSubscriptionAlgComp_Gen extends AbstractAlgorithmComponent implements ShowUsageTransactionEventsForUsageSubscriptionAlgComp {

	public ShowUsageTransactionEventsForUsageSubscriptionAlgComp_Gen() {

	}

	/**
	 * Position 0 holds the category id as an integer; the category is loaded and checked for
	 * existence before it is returned.
	 */
	public final MessageCategory getMessageCategory() {

		BigInteger idValue = getIntegerSoftParameter(0);

		if (idValue == null) reportRequiredParameter("messageCategory", 0);

		MessageCategory_Id id = new MessageCategory_Id(idValue);

		MessageCategory messageCategory = id.getEntity();

		validateSoftEntityExists("messageCategory", 0, (EntityId) id, (BusinessEntity) messageCategory);

		return messageCategory;
	}

	/**
	 * Position 1, returned as a plain integer with no range check.
	 */
	public final BigInteger getMessageNumber() {

		BigInteger result = getIntegerSoftParameter(1);

		if (result == null) reportRequiredParameter("messageNumber", 1);

		return (result);
	}

	/**
	 * Position 2 is returned as the stored string; only its presence is checked.
	 */
	public final String getDateToUse() {

		String result = getSoftParameter(2);

		if (result == null) reportRequiredParameter("dateToUse", 2);

		return (result);
	}

	public final Bool getExcludeNonFinalUsageTransactions() {

		Bool result = getBooleanSoftParameter(3);

		if (result == null) reportRequiredParameter("excludeNonFinalUsageTransactions", 3);

		return (result);
	}

	/**
	 * Colors are returned as the stored strings; no format check is made on them.
	 */
	public final String getDefaultFormatBackgroundColor() {

		String result = getSoftParameter(4);

		if (result == null) reportRequiredParameter("defaultFormatBackgroundColor", 4);

		return (result);
	}

	public final String getDefaultFormatTextColor() {

		String result = getSoftParameter(5);

		if (result == null) reportRequiredParameter("defaultFormatTextColor", 5);

		return (result);
	}

	/**
	 * Optional: an unset position 6 returns null instead of reporting a missing parameter, while a
	 * set value must name an existing display icon.
	 */
	public final DisplayIcon getDefaultFormatIconReference() {

		String idValue = getSoftParameter(6);

		if (idValue == null) return null;

		DisplayIcon_Id id = new DisplayIcon_Id(idValue);

		DisplayIcon defaultFormatIconReference = id.getEntity();

		validateSoftEntityExists("defaultFormatIconReference", 6, (EntityId) id,
				(BusinessEntity) defaultFormatIconReference);

		return defaultFormatIconReference;
	}

	public final String getChangesAfterSentStateFormatBackgroundColor() {

		String result = getSoftParameter(7);

		if (result == null) reportRequiredParameter("changesAfterSentStateFormatBackgroundColor", 7);

		return (result);
	}

	public final String getChangesAfterSentStateFormatTextColor() {

		String result = getSoftParameter(8);

		if (result == null) reportRequiredParameter("changesAfterSentStateFormatTextColor", 8);

		return (result);
	}

	public final DisplayIcon getChangesAfterSentStateFormatIconReference() {

		String idValue = getSoftParameter(9);

		if (idValue == null) return null;

		DisplayIcon_Id id = new DisplayIcon_Id(idValue);

		DisplayIcon changesAfterSentStateFormatIconReference = id.getEntity();

		validateSoftEntityExists("changesAfterSentStateFormatIconReference", 9, (EntityId) id,
				(BusinessEntity) changesAfterSentStateFormatIconReference);

		return changesAfterSentStateFormatIconReference;
	}

	/**
	 * Unlike the other color pairs, positions 10 and 11 are optional and may return null.
	 */
	public final String getNonFinalStateFormatBackgroundColor() {

		String result = getSoftParameter(10);

		return (result);
	}

	public final String getNonFinalStateFormatTextColor() {

		String result = getSoftParameter(11);

		return (result);
	}

	public final DisplayIcon getNonFinalStateFormatIconReference() {

		String idValue = getSoftParameter(12);

		if (idValue == null) return null;

		DisplayIcon_Id id = new DisplayIcon_Id(idValue);

		DisplayIcon nonFinalStateFormatIconReference = id.getEntity();

		validateSoftEntityExists("nonFinalStateFormatIconReference", 12, (EntityId) id,
				(BusinessEntity) nonFinalStateFormatIconReference);

		return nonFinalStateFormatIconReference;
	}

	public final String getProratedStateFormatBackgroundColor() {

		String result = getSoftParameter(13);

		if (result == null) reportRequiredParameter("proratedStateFormatBackgroundColor", 13);

		return (result);
	}

	public final String getProratedStateFormatTextColor() {

		String result = getSoftParameter(14);

		if (result == null) reportRequiredParameter("proratedStateFormatTextColor", 14);

		return (result);
	}

	public final DisplayIcon getProratedStateFormatIconReference() {

		String idValue = getSoftParameter(15);

		if (idValue == null) return null;

		DisplayIcon_Id id = new DisplayIcon_Id(idValue);

		DisplayIcon proratedStateFormatIconReference = id.getEntity();

		validateSoftEntityExists("proratedStateFormatIconReference", 15, (EntityId) id,
				(BusinessEntity) proratedStateFormatIconReference);

		return proratedStateFormatIconReference;
	}

	/**
	 * Calls every getter in position order, so each required-parameter and entity-existence check
	 * runs; the values returned are discarded.
	 */
	protected final void validateParameterTypes() {

		this.getMessageCategory();

		this.getMessageNumber();

		this.getDateToUse();

		this.getExcludeNonFinalUsageTransactions();

		this.getDefaultFormatBackgroundColor();

		this.getDefaultFormatTextColor();

		this.getDefaultFormatIconReference();

		this.getChangesAfterSentStateFormatBackgroundColor();

		this.getChangesAfterSentStateFormatTextColor();

		this.getChangesAfterSentStateFormatIconReference();

		this.getNonFinalStateFormatBackgroundColor();

		this.getNonFinalStateFormatTextColor();

		this.getNonFinalStateFormatIconReference();

		this.getProratedStateFormatBackgroundColor();

		this.getProratedStateFormatTextColor();

		this.getProratedStateFormatIconReference();
	}
}
