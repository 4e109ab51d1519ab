// Stand-in for the application framework's stored key of a work calendar: only what this project calls.
package com.norritec.base.domain.common.workCalendar;

public class WorkCalendar_POJO_Id {
}
