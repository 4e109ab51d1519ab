package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * ProcessingTimetableType id implementation.
 */
public class ProcessingTimetableType_Id extends StringId<ProcessingTimetableType>{
    /** The size of the field. **/
    public static final int FIELD_SIZE = 30;

    /** The null ID. */
    public static final ProcessingTimetableType_Id NULL = new ProcessingTimetableType_Id("");

    /**
     * Constructor.
     * @param processingTimetableType
     */
    public  ProcessingTimetableType_Id(String processingTimetableType) {
            // The empty string is used for the NULL constant.
            super(processingTimetableType);
    }

    /**
     * Constructor
     *
     * @param valuePairs A Map of field names and values used to construct
     * an entity ID.
     */
    public ProcessingTimetableType_Id(Map valuePairs) {
        super(valuePairs);
    }


    /**
     * Return the name of the id field.
     * @return the id field name
     */
    public String getFieldName() {
        // Matches the PROC_TIMETABLE_TYPE_CD field names used by the page service structure.
        return "PROC_TIMETABLE_TYPE_CD";
    }

    /**
     * Return the entity name.
     * @return the entity name for this id.
     */
    public String getEntityName() {
        return "processingTimetableType";
    }

    /**
     * Size of Field.
     * @return The field size
     */
    public int fieldSize() {
        // Key values are limited to 30 characters.
        return FIELD_SIZE;
    }

    /**
     * This method may be overridden by entity IDs that are based on other non-standard types.
     *
     * @return the UserType of the ID.
     */
    protected Class getUserTypeClass()
    {
        // Together with isVarChar below, this treats the key as a variable-length string rather
        // than a number.
        return StringIdType.class;
    }
    /**
     * This method may be overridden by entity IDs that are based on non-numeric types.
     *
     * @return true if its varchar
     */
    protected boolean isVarChar()
    {
        // Returns true, so the key is handled as a varchar column.
        return true;
    }
    /**
     * Return the entity interface for this entity.
     * @return the entity interface for this entity.
     */
    @SuppressWarnings("unchecked")
    public Class<ProcessingTimetableType> getEntityInterface() {
        return ProcessingTimetableType.class;
    }
}
