package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Key Class
 */
@SuppressWarnings("deprecation")
public class ProcessingTimetableType_POJO_Id extends HibernatePOJOStringId {

    /** Size of the id field. */
    public static final int FIELD_SIZE = 30;

    /**
     * Constructor using each attribute.
     * 
     * @param processingTimetableType The id of Processing Timetable Type
     */
    public ProcessingTimetableType_POJO_Id(String processingTimetableType) {

        super(processingTimetableType);
    }

    public String getFieldName() {

        // Key column name reported for this id.
        return "PROC_TIMETABLE_TYPE_CD";
    }

    public int fieldSize() {

        // Declared maximum length of the key value: 30.
        return FIELD_SIZE;
    }

    public String getEntityName() {

        return "processingTimetableType";
    }

    public String getSimpleIdClassName() {

        // Names the non-POJO key class, ProcessingTimetableType_Id, which the persistence class
        // uses.
        return "ProcessingTimetableType_Id";
    }
}
