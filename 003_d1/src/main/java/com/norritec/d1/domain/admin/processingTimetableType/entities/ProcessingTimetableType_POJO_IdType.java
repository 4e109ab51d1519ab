/*
 * Maps a stored string to and from the Processing Timetable Type key, telling the inherited
 * Hibernate string-id type which key class to build and report.
 */
package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate type
 */
public class ProcessingTimetableType_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {

        return ProcessingTimetableType_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {

        return new ProcessingTimetableType_POJO_Id(value);
    }
}
