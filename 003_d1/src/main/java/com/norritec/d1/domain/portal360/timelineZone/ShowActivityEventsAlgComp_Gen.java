/*
 * Reads the algorithm's configured soft parameters by position and turns each one into a typed
 * value: BigInteger numbers, Bool flags, colour strings, or entities looked up from integer or
 * string ids. The first eight slots (0 to 7) are required, and each getter for them reports the
 * parameter by name and slot when its value is missing. Slots 8 to 47 form twenty optional pairs
 * of an activity type followed by an icon, which simply yield null when unset. Every entity getter
 * builds an id object, fetches the entity through it and passes both, with the parameter's name
 * and slot, to validateSoftEntityExists. validateParameterTypes calls all forty-eight getters in
 * slot order, so a whole configuration is checked in one pass.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.datatypes.Bool;

import java.math.BigInteger;

/**
 * Abstract base for the show-activity-events timeline component that supplies only the parameter
 * accessors and validateParameterTypes; none of the interface's own methods, such as invoke,
 * getEvents or the date and limit setters, is implemented in this class. Each accessor is final,
 * so a subclass cannot rebind a parameter to another slot. Changing the slot layout means editing
 * the getters here and keeping the call list in validateParameterTypes in step with them.
 */
public abstract class ShowActivityEventsAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent implements com.norritec.d1.domain.portal360.timelineZone.ShowActivityEventsAlgComp { //NOSONAR:squid:S00101
	/**
	 * Soft Parameter: Message Category
	 */
	
	public final com.norritec.base.domain.common.message.MessageCategory getMessageCategory(){
		// Slot 0 holds the category id as an integer, and the id type is built from this
		// BigInteger. The activity type and icon ids further down are read as strings instead.
		BigInteger idValue = this.getIntegerSoftParameter(0);
		// A missing value is reported under the name "messageCategory" with slot 0, so the error
		// names both the parameter and its position. No return follows the report, so the rest of
		// the method runs unless reportRequiredParameter itself leaves it.
		if (idValue == null) {
			this.reportRequiredParameter("messageCategory", 0);
		}
		// The id object turns the raw configured number into a key for the lookup; getEntity on
		// the next line performs the fetch.
		com.norritec.base.domain.common.message.MessageCategory_Id id = new com.norritec.base.domain.common.message.MessageCategory_Id(idValue);
		com.norritec.base.domain.common.message.MessageCategory messageCategory = id.getEntity();
		// Both the id and the fetched entity go to validateSoftEntityExists, which gives it what
		// it needs to report a configured id whose lookup found no entity, using the same name and
		// slot as the missing-value report above.
		this.validateSoftEntityExists("messageCategory", 0, id, messageCategory);
		// This class keeps no fields, so each call to this getter repeats the parameter read and
		// the entity lookup here.
		return messageCategory;
	}
	/**
	 * Soft Parameter: Message Number
	 */
	
	public final BigInteger getMessageNumber(){
		// Slot 1 is read as an integer and returned as the raw BigInteger. Unlike slot 0 it is not
		// resolved to an entity, and no range check is made on the number here.
		BigInteger result = this.getIntegerSoftParameter(1);
		// Required like slot 0: a null is reported as "messageNumber" at slot 1, and if the report
		// call comes back, that same null is what the method returns.
		if (result == null) {
			this.reportRequiredParameter("messageNumber", 1);
		}
		return result;
	}
	/**
	 * Soft Parameter: Exclude Activities in a Final State?
	 */
	
	public final Bool getExcludeActivitiesInAFinalState(){
		// Slot 2 goes through the Boolean reader and yields the platform Bool type rather than a
		// Java boolean, so the result can be null when the slot is unset; the check below reports
		// that case.
		Bool result = this.getBooleanSoftParameter(2);
		if (result == null) {
			this.reportRequiredParameter("excludeActivitiesInAFinalState", 2);
		}
		return result;
	}
	/**
	 * Soft Parameter: Open Activities Format Background Color
	 */
	
	public final String getOpenActivitiesFormatBackgroundColor(){
		// Slots 3 to 6 are the four colour settings, read as plain strings and returned unchanged.
		// The colour text gets no format check here, so whatever is configured reaches the caller
		// as it stands.
		String result = this.getSoftParameter(3);
		if (result == null) {
			this.reportRequiredParameter("openActivitiesFormatBackgroundColor", 3);
		}
		return result;
	}
	/**
	 * Soft Parameter: Open Activities Format Text Color
	 */
	
	public final String getOpenActivitiesFormatTextColor(){
		// Slot 4 is the text colour that goes with the background colour in slot 3; both apply to
		// open activities and both are required.
		String result = this.getSoftParameter(4);
		if (result == null) {
			this.reportRequiredParameter("openActivitiesFormatTextColor", 4);
		}
		return result;
	}
	/**
	 * Soft Parameter: Closed Activities Format Background Color
	 */
	
	public final String getClosedActivitiesFormatBackgroundColor(){
		// Slots 5 and 6 mirror slots 3 and 4 for closed activities, under the same required-value
		// rule and the same lack of format checks.
		String result = this.getSoftParameter(5);
		if (result == null) {
			this.reportRequiredParameter("closedActivitiesFormatBackgroundColor", 5);
		}
		return result;
	}
	/**
	 * Soft Parameter: Closed Activities Format Text Color
	 */
	
	public final String getClosedActivitiesFormatTextColor(){
		String result = this.getSoftParameter(6);
		if (result == null) {
			this.reportRequiredParameter("closedActivitiesFormatTextColor", 6);
		}
		return result;
	}
	/**
	 * Soft Parameter: Process Selected Activity Types?
	 */
	
	public final Bool getProcessSelectedActivityTypes(){
		// Slot 7 is the last required parameter, and from slot 8 on every parameter is optional.
		// Like slot 2, it is read through the Boolean reader as a Bool that may be null.
		Bool result = this.getBooleanSoftParameter(7);
		if (result == null) {
			this.reportRequiredParameter("processSelectedActivityTypes", 7);
		}
		return result;
	}
	/**
	 * Soft Parameter: Activity Type 1
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType1(){
		// Activity type n lives at slot 8 + 2 × (n − 1): type 1 is slot 8, and type 20 is 8 + 38 =
		// 46. The icon for the same n is always the next slot. The id here is read as a string,
		// not as an integer like the message category id.
		String idValue = this.getSoftParameter(8);
		// An unset activity type is not reported, unlike the first eight parameters. The method
		// returns null before any id is built, so a caller has to treat null as a pair that is not
		// configured.
		if (idValue == null) {
			return null;
		}
		// This line is reached only with a non-null string, so the id is never built from null in
		// the optional getters.
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType1 = id.getEntity();
		// A filled-in id whose entity cannot be found still goes through validateSoftEntityExists.
		// Leaving a pair empty is allowed, but a value that has been set is checked for existence.
		this.validateSoftEntityExists("activityType1", 8, id, activityType1);
		return activityType1;
	}
	/**
	 * Soft Parameter: Icon 1
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon1(){
		// Icon n sits at slot 9 + 2 × (n − 1), right after its activity type, so icon 1 is slot 9.
		// The type and the icon of a pair are read independently, so one can be set while the
		// other comes back null.
		String idValue = this.getSoftParameter(9);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon1 = id.getEntity();
		this.validateSoftEntityExists("icon1", 9, id, icon1);
		return icon1;
	}
	/**
	 * Soft Parameter: Activity Type 2
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType2(){
		// Pair 2 starts here, with its activity type at slot 10 = 8 + 2 × 1. It follows the same
		// return-null-then-look-up pattern as pair 1.
		String idValue = this.getSoftParameter(10);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType2 = id.getEntity();
		this.validateSoftEntityExists("activityType2", 10, id, activityType2);
		return activityType2;
	}
	/**
	 * Soft Parameter: Icon 2
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon2(){
		// Icon 2 takes slot 11, directly after activity type 2 at slot 10.
		String idValue = this.getSoftParameter(11);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon2 = id.getEntity();
		this.validateSoftEntityExists("icon2", 11, id, icon2);
		return icon2;
	}
	/**
	 * Soft Parameter: Activity Type 3
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType3(){
		String idValue = this.getSoftParameter(12);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType3 = id.getEntity();
		this.validateSoftEntityExists("activityType3", 12, id, activityType3);
		return activityType3;
	}
	/**
	 * Soft Parameter: Icon 3
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon3(){
		String idValue = this.getSoftParameter(13);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon3 = id.getEntity();
		this.validateSoftEntityExists("icon3", 13, id, icon3);
		return icon3;
	}
	/**
	 * Soft Parameter: Activity Type 4
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType4(){
		// Pair 4: activity type at slot 14 = 8 + 2 × 3. Like every optional getter, it makes no
		// report when the slot is empty.
		String idValue = this.getSoftParameter(14);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType4 = id.getEntity();
		this.validateSoftEntityExists("activityType4", 14, id, activityType4);
		return activityType4;
	}
	/**
	 * Soft Parameter: Icon 4
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon4(){
		String idValue = this.getSoftParameter(15);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon4 = id.getEntity();
		this.validateSoftEntityExists("icon4", 15, id, icon4);
		return icon4;
	}
	/**
	 * Soft Parameter: Activity Type 5
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType5(){
		// Pair 5: activity type at slot 16 = 8 + 2 × 4, and its icon follows at slot 17.
		String idValue = this.getSoftParameter(16);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType5 = id.getEntity();
		this.validateSoftEntityExists("activityType5", 16, id, activityType5);
		return activityType5;
	}
	/**
	 * Soft Parameter: Icon 5
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon5(){
		String idValue = this.getSoftParameter(17);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon5 = id.getEntity();
		this.validateSoftEntityExists("icon5", 17, id, icon5);
		return icon5;
	}
	/**
	 * Soft Parameter: Activity Type 6
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType6(){
		String idValue = this.getSoftParameter(18);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType6 = id.getEntity();
		this.validateSoftEntityExists("activityType6", 18, id, activityType6);
		return activityType6;
	}
	/**
	 * Soft Parameter: Icon 6
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon6(){
		String idValue = this.getSoftParameter(19);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon6 = id.getEntity();
		this.validateSoftEntityExists("icon6", 19, id, icon6);
		return icon6;
	}
	/**
	 * Soft Parameter: Activity Type 7
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType7(){
		String idValue = this.getSoftParameter(20);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType7 = id.getEntity();
		this.validateSoftEntityExists("activityType7", 20, id, activityType7);
		return activityType7;
	}
	/**
	 * Soft Parameter: Icon 7
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon7(){
		String idValue = this.getSoftParameter(21);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon7 = id.getEntity();
		this.validateSoftEntityExists("icon7", 21, id, icon7);
		return icon7;
	}
	/**
	 * Soft Parameter: Activity Type 8
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType8(){
		String idValue = this.getSoftParameter(22);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType8 = id.getEntity();
		this.validateSoftEntityExists("activityType8", 22, id, activityType8);
		return activityType8;
	}
	/**
	 * Soft Parameter: Icon 8
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon8(){
		String idValue = this.getSoftParameter(23);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon8 = id.getEntity();
		this.validateSoftEntityExists("icon8", 23, id, icon8);
		return icon8;
	}
	/**
	 * Soft Parameter: Activity Type 9
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType9(){
		String idValue = this.getSoftParameter(24);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType9 = id.getEntity();
		this.validateSoftEntityExists("activityType9", 24, id, activityType9);
		return activityType9;
	}
	/**
	 * Soft Parameter: Icon 9
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon9(){
		String idValue = this.getSoftParameter(25);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon9 = id.getEntity();
		this.validateSoftEntityExists("icon9", 25, id, icon9);
		return icon9;
	}
	/**
	 * Soft Parameter: Activity Type 10
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType10(){
		// Pair 10: activity type at slot 26 = 8 + 2 × 9. The name passed to
		// validateSoftEntityExists changes with the pair number, so a report points at the right
		// pair.
		String idValue = this.getSoftParameter(26);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType10 = id.getEntity();
		this.validateSoftEntityExists("activityType10", 26, id, activityType10);
		return activityType10;
	}
	/**
	 * Soft Parameter: Icon 10
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon10(){
		// Icon 10 is at slot 27. A set id with no matching icon entity is reported as "icon10" at
		// slot 27.
		String idValue = this.getSoftParameter(27);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon10 = id.getEntity();
		this.validateSoftEntityExists("icon10", 27, id, icon10);
		return icon10;
	}
	/**
	 * Soft Parameter: Activity Type 11
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType11(){
		String idValue = this.getSoftParameter(28);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType11 = id.getEntity();
		this.validateSoftEntityExists("activityType11", 28, id, activityType11);
		return activityType11;
	}
	/**
	 * Soft Parameter: Icon 11
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon11(){
		String idValue = this.getSoftParameter(29);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon11 = id.getEntity();
		this.validateSoftEntityExists("icon11", 29, id, icon11);
		return icon11;
	}
	/**
	 * Soft Parameter: Activity Type 12
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType12(){
		String idValue = this.getSoftParameter(30);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType12 = id.getEntity();
		this.validateSoftEntityExists("activityType12", 30, id, activityType12);
		return activityType12;
	}
	/**
	 * Soft Parameter: Icon 12
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon12(){
		String idValue = this.getSoftParameter(31);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon12 = id.getEntity();
		this.validateSoftEntityExists("icon12", 31, id, icon12);
		return icon12;
	}
	/**
	 * Soft Parameter: Activity Type 13
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType13(){
		String idValue = this.getSoftParameter(32);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType13 = id.getEntity();
		this.validateSoftEntityExists("activityType13", 32, id, activityType13);
		return activityType13;
	}
	/**
	 * Soft Parameter: Icon 13
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon13(){
		String idValue = this.getSoftParameter(33);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon13 = id.getEntity();
		this.validateSoftEntityExists("icon13", 33, id, icon13);
		return icon13;
	}
	/**
	 * Soft Parameter: Activity Type 14
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType14(){
		// Pair 14: activity type at slot 34 = 8 + 2 × 13, with the same optional handling as the
		// other pairs.
		String idValue = this.getSoftParameter(34);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType14 = id.getEntity();
		this.validateSoftEntityExists("activityType14", 34, id, activityType14);
		return activityType14;
	}
	/**
	 * Soft Parameter: Icon 14
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon14(){
		String idValue = this.getSoftParameter(35);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon14 = id.getEntity();
		this.validateSoftEntityExists("icon14", 35, id, icon14);
		return icon14;
	}
	/**
	 * Soft Parameter: Activity Type 15
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType15(){
		String idValue = this.getSoftParameter(36);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType15 = id.getEntity();
		this.validateSoftEntityExists("activityType15", 36, id, activityType15);
		return activityType15;
	}
	/**
	 * Soft Parameter: Icon 15
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon15(){
		String idValue = this.getSoftParameter(37);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon15 = id.getEntity();
		this.validateSoftEntityExists("icon15", 37, id, icon15);
		return icon15;
	}
	/**
	 * Soft Parameter: Activity Type 16
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType16(){
		String idValue = this.getSoftParameter(38);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType16 = id.getEntity();
		this.validateSoftEntityExists("activityType16", 38, id, activityType16);
		return activityType16;
	}
	/**
	 * Soft Parameter: Icon 16
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon16(){
		String idValue = this.getSoftParameter(39);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon16 = id.getEntity();
		this.validateSoftEntityExists("icon16", 39, id, icon16);
		return icon16;
	}
	/**
	 * Soft Parameter: Activity Type 17
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType17(){
		// Pair 17: activity type at slot 40 = 8 + 2 × 16, and icon 17 follows at slot 41.
		String idValue = this.getSoftParameter(40);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType17 = id.getEntity();
		this.validateSoftEntityExists("activityType17", 40, id, activityType17);
		return activityType17;
	}
	/**
	 * Soft Parameter: Icon 17
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon17(){
		String idValue = this.getSoftParameter(41);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon17 = id.getEntity();
		this.validateSoftEntityExists("icon17", 41, id, icon17);
		return icon17;
	}
	/**
	 * Soft Parameter: Activity Type 18
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType18(){
		String idValue = this.getSoftParameter(42);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType18 = id.getEntity();
		this.validateSoftEntityExists("activityType18", 42, id, activityType18);
		return activityType18;
	}
	/**
	 * Soft Parameter: Icon 18
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon18(){
		String idValue = this.getSoftParameter(43);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon18 = id.getEntity();
		this.validateSoftEntityExists("icon18", 43, id, icon18);
		return icon18;
	}
	/**
	 * Soft Parameter: Activity Type 19
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType19(){
		String idValue = this.getSoftParameter(44);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType19 = id.getEntity();
		this.validateSoftEntityExists("activityType19", 44, id, activityType19);
		return activityType19;
	}
	/**
	 * Soft Parameter: Icon 19
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon19(){
		String idValue = this.getSoftParameter(45);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon19 = id.getEntity();
		this.validateSoftEntityExists("icon19", 45, id, icon19);
		return icon19;
	}
	/**
	 * Soft Parameter: Activity Type 20
	 */
	
	public final com.norritec.d1.domain.admin.activityType.entities.ActivityType getActivityType20(){
		// Pair 20 is the last pair: activity type at slot 46 = 8 + 2 × 19. No getter reads a slot
		// beyond the icon that follows.
		String idValue = this.getSoftParameter(46);
		if (idValue == null) {
			return null;
		}
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id id = new com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id(idValue);
		com.norritec.d1.domain.admin.activityType.entities.ActivityType activityType20 = id.getEntity();
		this.validateSoftEntityExists("activityType20", 46, id, activityType20);
		return activityType20;
	}
	/**
	 * Soft Parameter: Icon 20
	 */
	
	public final com.norritec.base.domain.common.displayIcon.DisplayIcon getIcon20(){
		// Icon 20 takes slot 47, the highest slot read, which makes forty-eight soft parameters in
		// all: 8 required plus 20 pairs of 2.
		String idValue = this.getSoftParameter(47);
		if (idValue == null) {
			return null;
		}
		com.norritec.base.domain.common.displayIcon.DisplayIcon_Id id = new com.norritec.base.domain.common.displayIcon.DisplayIcon_Id(idValue);
		com.norritec.base.domain.common.displayIcon.DisplayIcon icon20 = id.getEntity();
		this.validateSoftEntityExists("icon20", 47, id, icon20);
		return icon20;
	}
	/**
	 * Calls every getter once, in slot order 0 to 47, and discards the results; what counts is
	 * what the calls do along the way. That means required-value reports for slots 0 to 7 and
	 * existence checks for every configured entity id. A new parameter needs both a getter and a
	 * call here, or this pass never checks it.
	 */
	protected final void validateParameterTypes() {
        // The lookups run here too, so one validation pass can fetch up to 41 entities: 1 message
        // category plus 20 activity types and 20 icons, when every optional slot is set.
        this.getMessageCategory();
        this.getMessageNumber();
        // The two Bool flags and four colour strings are only checked for presence; no entity
        // lookup happens for them.
        this.getExcludeActivitiesInAFinalState();
        this.getOpenActivitiesFormatBackgroundColor();
        this.getOpenActivitiesFormatTextColor();
        this.getClosedActivitiesFormatBackgroundColor();
        this.getClosedActivitiesFormatTextColor();
        this.getProcessSelectedActivityTypes();
        // From here the calls alternate between type and icon, pair by pair, in the same order as
        // the slots. An unset slot returns null at once and adds no lookup or report.
        this.getActivityType1();
        this.getIcon1();
        this.getActivityType2();
        this.getIcon2();
        this.getActivityType3();
        this.getIcon3();
        this.getActivityType4();
        this.getIcon4();
        this.getActivityType5();
        this.getIcon5();
        this.getActivityType6();
        this.getIcon6();
        this.getActivityType7();
        this.getIcon7();
        this.getActivityType8();
        this.getIcon8();
        this.getActivityType9();
        this.getIcon9();
        this.getActivityType10();
        this.getIcon10();
        this.getActivityType11();
        this.getIcon11();
        this.getActivityType12();
        this.getIcon12();
        this.getActivityType13();
        this.getIcon13();
        this.getActivityType14();
        this.getIcon14();
        this.getActivityType15();
        this.getIcon15();
        this.getActivityType16();
        this.getIcon16();
        this.getActivityType17();
        this.getIcon17();
        this.getActivityType18();
        this.getIcon18();
        this.getActivityType19();
        this.getIcon19();
        // The last pair, slots 46 and 47, ends the list. Any report from this pass therefore comes
        // out in ascending slot order, assuming the earlier calls return.
        this.getActivityType20();
        this.getIcon20();
	}	
}
