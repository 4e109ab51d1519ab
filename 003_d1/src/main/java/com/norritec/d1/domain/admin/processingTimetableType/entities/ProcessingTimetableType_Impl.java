package com.norritec.d1.domain.admin.processingTimetableType.entities;

/**
 * Represents the D1_PROC_TIMETABLE_TYPE database table.
 */
public class ProcessingTimetableType_Impl extends ProcessingTimetableType_Gen {
}
