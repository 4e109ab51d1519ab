/*
 * Turns the numeric codes inherited from IntervalDataExtractMessages into ServerMessage objects,
 * using one shared instance's getMessage. Each static method picks one code. Two of them also add
 * raw-string parameters that are substituted into the message text.
 */
package com.norritec.d1.domain.intervalDataExtract.mdmMessage;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository
        extends
        IntervalDataExtractMessages {
    /**
     * Created on the first call to getInstance and returned by every later call.
     */
    private static MessageRepository instance;

    private static MessageRepository getInstance() {

        if (instance == null) {

            instance = new MessageRepository();
        }
        return instance;
    }

    /**
     * The field description becomes the message's only substitution parameter.
     */
    public static ServerMessage requiredFieldMissing(String fieldDesc) {

        MessageParameters messageParameters = new MessageParameters();
        messageParameters.addRawString(fieldDesc);
        return getInstance().getMessage(FIELD_IS_REQUIRED, messageParameters);
    }

    public static ServerMessage invalidSnapshotDA() {

        return getInstance().getMessage(INVALID_SNAPSHOT_DATA_AREA);
    }

    public static ServerMessage uomPerSpTypeMustBeSame() {

        return getInstance().getMessage(UOM_PER_SPTYPE_ARE_SAME);
    }

    public static ServerMessage multipleConditionResShouldBeBlank() {

        return getInstance().getMessage(MUL_COND_RES_MODE_SHOULD_BE_BLANK);
    }

    public static ServerMessage priorityIsRequiredForPrioritizeMc() {

        return getInstance().getMessage(PRIORITY_IS_REQUIRED_WHEN_PRIORITIZE_MC);
    }

    public static ServerMessage priorityIsUniqueForSameSpType() {

        return getInstance().getMessage(PRIORITY_IS_UNIQUE_FOR_SAME_SP_TYPE);
    }

    public static ServerMessage atLeastOneEntryForMcIdListIsRequired() {

        return getInstance().getMessage(MC_ID_LIST_ONE_ENTRY_IS_REQUIRED);
    }

    public static ServerMessage mulitipleConditionResolutionIsRequired() {

        return getInstance().getMessage(MULTIPLE_COND_RESOLUTION_IS_REQUIRED);
    }

    public static ServerMessage defaultMsrmtCondIsRequired() {

        return getInstance().getMessage(DEFAULT_MSRMST_COND_IS_REQUIRED);
    }

    /**
     * Parameters are added in order, description first and value second, which fixes their
     * positions in the message text.
     */
    public static ServerMessage invalidValue(String algoParmDesc, String value) {

        MessageParameters messageParameters = new MessageParameters();
        messageParameters.addRawString(algoParmDesc);
        messageParameters.addRawString(value);
        return getInstance().getMessage(INVALID_SOFT_PARM_MSRMT_RANGE, messageParameters);
    }
}
