package com.norritec.d1.domain.admin.processingTimetableType.entities;

/**
 * Class for page service scripts for page ProcessingTimetableType.
 */
public class ProcessingTimetableTypeMaintenance extends ProcessingTimetableTypeMaintenance_Gen {
}
