/*
 * Reports which of eight related-object types the current lookup holds. Every predicate tests
 * getLookup(), from AbstractComponentLookup, for equality with one field of
 * ActivityRelatedObjectTypeLookup.constants. Those fields are assigned only by
 * Constants.initialize, so it must run before these checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityRelatedObjectTypeLookup_Gen extends AbstractComponentLookup<ActivityRelatedObjectTypeLookup> {

    public ActivityRelatedObjectTypeLookup_Gen() {
    }

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters, the width shared by every lookup field
        // name here.
        return "ACTIVITY_REL_OBJ_TYPE_FLG     ";
    }

    /**
     * isRequesterUserId and isRequester test two different constants, so a value can satisfy one
     * without satisfying the other.
     */
    public boolean isRequesterUserId() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.REQUESTER_USER_ID);
    }

    public boolean isTransactionId() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.TRANSACTION_ID);
    }

    public boolean isRelatedObjectForeignKey() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
    }

    public boolean isInitiatingEvent() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.INITIATING_EVENT);
    }

    public boolean isSender() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.SENDER);
    }

    public boolean isRecipient() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.RECIPIENT);
    }

    public boolean isEndingEvent() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.ENDING_EVENT);
    }

    public boolean isRequester() {
        return getLookup().equals(ActivityRelatedObjectTypeLookup.constants.REQUESTER);
    }
}
