// Stand-in for the application framework's stored key of a notification external id: only what this project calls.
package com.norritec.base.domain.workflow.notificationExternalId;

public class NotificationExternalId_POJO_Id {
}
