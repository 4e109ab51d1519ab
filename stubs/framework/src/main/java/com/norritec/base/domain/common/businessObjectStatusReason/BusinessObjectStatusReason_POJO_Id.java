// Stand-in for the application framework's stored key of a business object status reason: only what this project calls.
package com.norritec.base.domain.common.businessObjectStatusReason;

public class BusinessObjectStatusReason_POJO_Id {
}
