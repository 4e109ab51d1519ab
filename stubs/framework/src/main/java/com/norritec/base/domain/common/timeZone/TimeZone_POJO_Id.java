// Stand-in for the application framework's stored key of a time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

public class TimeZone_POJO_Id {
}
